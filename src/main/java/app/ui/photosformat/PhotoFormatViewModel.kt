/*
 * Holds the photo size list for the format screen, plus the image and size the user picked.
 * fetchPhotoSizes runs a GetPhotoSizesAction and publishes its Resource through photoSizes.
 * clearPhotoSizes resets that value to null. The repository must be a PhotoAppRepositoryImpl at
 * runtime, or the cast in fetchPhotoSizes throws ClassCastException inside the coroutine.
 */
package app.ui.photosformat

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.convert.Resource
import app.data.contract.CacheContract
import app.data.contract.GetPhotoSizesAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.response.PhotoSize
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoFormatViewModel(repository: CacheContract, prefs: SharedPrefsStore) : BaseViewModel(repository, prefs) {

    private val photoSizesData = MutableLiveData<Resource<List<PhotoSize>>>()
    /**
     * selectedUri and selectedPhotoSize are plain properties rather than LiveData, so nothing is
     * notified when they change.
     */
    var selectedUri: Uri? = null
    var selectedPhotoSize: PhotoSize? = null

    val photoSizes: LiveData<Resource<List<PhotoSize>>>
        get() = photoSizesData

    fun fetchPhotoSizes() {
        viewModelScope.launch {
            // The request runs on the repository implementation's IO dispatcher
            val repositoryImpl = repository as PhotoAppRepositoryImpl
            // GetPhotoSizesAction runs on the IO dispatcher. The value is assigned after withContext
            // returns to viewModelScope's main dispatcher.
            withContext(repositoryImpl.ioDispatcher) { GetPhotoSizesAction(repositoryImpl)() }.let {
                this@PhotoFormatViewModel.photoSizesData.value = it
            }
        }
    }

    fun clearPhotoSizes() {
        // Observers of photoSizes then receive null, so they must handle a null value as well as a
        // Resource.
        this.photoSizesData.value = null
    }
}
