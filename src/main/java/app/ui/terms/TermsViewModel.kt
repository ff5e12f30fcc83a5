/*
 * Loads the terms-of-use page once at creation and exposes it as LiveData for TermsFragment to
 * observe.
 */
package app.ui.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.contract.CacheContract
import app.data.contract.GetPageAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.response.PageContent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseViewModel

class TermsViewModel(
    repository: CacheContract,
    prefs: SharedPrefsStore
) : BaseViewModel(repository, prefs) {

    private val terms = MutableLiveData<Resource<PageContent>>()

    init {
        getTerms()
    }

    fun getTerms() {
        viewModelScope.launch {
            // Both casts require the injected CacheContract to be a PhotoAppRepositoryImpl,
            // otherwise a ClassCastException is thrown; the result is assigned to value after
            // withContext returns, back on the launching scope's main thread.
            terms.value = withContext((repository as PhotoAppRepositoryImpl).ioDispatcher) {
                GetPageAction(this@TermsViewModel.repository as PhotoAppRepositoryImpl, "terms-of-use")()
            }
        }
    }

    fun getTermsData() = terms
}
