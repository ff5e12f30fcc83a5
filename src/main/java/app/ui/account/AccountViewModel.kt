/*
 * Backs an account screen. On creation it loads the user's account through the repository into
 * accountResult, and it can copy that account into ObservableField inputs for editing. Edits go
 * back through UpdateUserAction, and delete and export calls each publish a Resource through their
 * own LiveData. Requests such as back, home, settings, logout and delete are posted as
 * Wrapper(Unit) values in separate LiveData, which resetEvents sets back to null. Every repository
 * call runs in viewModelScope with the work moved to ioDispatcher. updateAccount depends on an
 * earlier successful load, because it edits the Success data already held in accountResult.
 */
package app.ui.account

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.convert.Resource
import app.data.convert.Wrapper
import app.data.contract.CacheContract
import app.data.contract.DeleteAccountContinuation
import app.data.contract.ExportUserDataContinuation
import app.data.contract.GetUserAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.UpdateUserAction
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.response.UserAccount
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class AccountViewModel(
    repository: CacheContract,
    prefs: SharedPrefsStore
) : BaseViewModel(repository, prefs) {

    private val backEvent = MutableLiveData<Wrapper<Unit>?>()

    val backEventLiveData: LiveData<Wrapper<Unit>?> = backEvent

    private val homeEvent = MutableLiveData<Wrapper<Unit>?>()

    val homeEventLiveData: LiveData<Wrapper<Unit>?> = homeEvent

    private val settingsEvent = MutableLiveData<Wrapper<Unit>?>()

    val settingsEventLiveData: LiveData<Wrapper<Unit>?> = settingsEvent

    private val deleteEvent = MutableLiveData<Wrapper<Unit>?>()

    val deleteEventLiveData: LiveData<Wrapper<Unit>?> = deleteEvent

    private val logoutEvent = MutableLiveData<Wrapper<Unit>?>()
    val logoutEventLiveData: LiveData<Wrapper<Unit>?> = logoutEvent

    /**
     * Holds the last loaded account. updateAccount edits its Success data in place, and
     * resetEvents leaves it alone, so it survives a reset.
     */
    private val accountResult = MutableLiveData<Resource<UserAccount>?>()

    val accountResultLiveData: LiveData<Resource<UserAccount>?> = accountResult

    private val updateResult = MutableLiveData<Resource<ResponseBody>?>()

    val updateResultLiveData: LiveData<Resource<ResponseBody>?> = updateResult

    private val deleteResult = MutableLiveData<Resource<ResponseBody>?>()

    val deleteResultLiveData: LiveData<Resource<ResponseBody>?> = deleteResult

    private val exportResult = MutableLiveData<Resource<ResponseBody>?>()

    val exportResultLiveData: LiveData<Resource<ResponseBody>?> = exportResult

    val emailInput = ObservableField<String>()

    val firstNameInput = ObservableField<String>()

    val lastNameInput = ObservableField<String>()

    val addressInput = ObservableField<String>()

    val houseNumberInfoInput = ObservableField<String>()

    val cityInput = ObservableField<String>()

    val zipCodeInput = ObservableField<String>()

    val countryInput = ObservableField<String>()

    val phoneNumberInput = ObservableField<String>()

    val companyNameInput = ObservableField<String>()

    val vatIdInput = ObservableField<String>()

    /**
     * In this class only initEditAccount posts to it, copying the loaded account's is_company
     * value.
     */
    val isCompanyResult = MutableLiveData<Int>()

    val isCompanyResultLiveData: LiveData<Int> = isCompanyResult

    /**
     * Loading starts at construction, so no explicit call is needed. Until that post is delivered,
     * accountResult.value is null.
     */
    init {
        loadUserAccount()
    }

    fun updateAccount(
        firstName: String,
        lastName: String,
        password: String,
        country: String,
        address: String,
        houseNumber: Int,
        house_number_info: String,
        city: String,
        zip: String,
        phone: String,
        company: String,
        vat: String
    ) {
        // postValue is applied later on the main thread. A call made before the first load is
        // delivered, or after a failed load, finds no Success and sends nothing.
        val res = accountResult.value
        if (res is Resource.Success) {
            val model = res.data
            // Empty strings and non-positive house numbers keep the stored value. For example,
            // firstName "" leaves first_name as loaded, and houseNumber 0 keeps the old number.
            if (password.isNotEmpty()) model.password = password
            if (firstName.isNotEmpty()) model.first_name = firstName
            if (lastName.isNotEmpty()) model.last_name = lastName
            if (country.isNotEmpty()) model.country = country
            if (address.isNotEmpty()) model.address = address
            if (houseNumber > 0) model.house_number = houseNumber
            // Unlike the other fields, this one is always overwritten, so an empty argument
            // replaces the stored info with "".
            model.house_number_info = house_number_info
            if (city.isNotEmpty()) model.city = city
            if (zip.isNotEmpty()) model.zip_code = zip
            if (phone.isNotEmpty()) model.phone_number = phone
            if (company.isNotEmpty()) model.company_name = company
            if (vat.isNotEmpty()) model.vat_id = vat
            // The account counts as a company only when both company name and VAT id are given.
            if (company.isNotEmpty() && vat.isNotEmpty()) {
                model.is_company = 1
            } else {
                model.is_company = 0
            }

            viewModelScope.launch {
                // The cast throws ClassCastException if the repository is any other CacheContract.
                // this@with hands the cast repository to the action, which is then invoked on the
                // IO dispatcher.
                val result = with(repository as PhotoAppRepositoryImpl) {
                    withContext(ioDispatcher) { UpdateUserAction(this@with, model)() }
                }

                updateResult.postValue(result)
            }
        }
    }

    fun loadUserAccount() {
        viewModelScope.launch {
            val result = with(repository as PhotoAppRepositoryImpl) {
                withContext(ioDispatcher) { GetUserAction(this@with)() }
            }

            accountResult.postValue(result)
        }
    }

    /**
     * Runs the same fetch as loadUserAccount, but on success it also fills the input fields from
     * the fresh data, replacing whatever they held.
     */
    fun initEditAccount() {
        viewModelScope.launch {
            val result = with(repository as PhotoAppRepositoryImpl) {
                withContext(ioDispatcher) { GetUserAction(this@with)() }
            }

            accountResult.postValue(result)

            if (result is Resource.Success) {
                val model = result.data

                emailInput.set(model.email)
                firstNameInput.set(model.first_name)
                lastNameInput.set(model.last_name)
                addressInput.set(model.address)
                cityInput.set(model.city)
                zipCodeInput.set(model.zip_code)
                countryInput.set(model.country)
                phoneNumberInput.set(model.phone_number)
                companyNameInput.set(model.company_name)
                vatIdInput.set(model.vat_id)
                // House number and extra info share one field. For example, house_number 12 with
                // info "B" gives "12 B", and a null info gives "12 " with a trailing space.
                houseNumberInfoInput.set("${model.house_number} ${model.house_number_info ?: ""}")
                isCompanyResult.postValue(model.is_company)
            }
        }
    }

    fun emitBackEvent() {
        backEvent.postValue(Wrapper(Unit))
    }

    /**
     * Posts null to the eight event and operation-result streams, so observers receive null.
     * accountResult and isCompanyResult keep their values.
     */
    override fun resetEvents() {
        backEvent.postValue(null)
        updateResult.postValue(null)
        homeEvent.postValue(null)
        logoutEvent.postValue(null)
        settingsEvent.postValue(null)
        exportResult.postValue(null)
        deleteEvent.postValue(null)
        deleteResult.postValue(null)
    }

    /**
     * Clears only the back request and leaves any other pending events in place.
     */
    fun resetBackEvent() {
        backEvent.postValue(null)
    }

    fun emitLogoutEvent() {
        logoutEvent.postValue(Wrapper(Unit))
    }

    fun emitDeleteEvent() {
        deleteEvent.postValue(Wrapper(Unit))
    }

    /**
     * The outcome arrives only through deleteResult. Nothing here clears local state or emits a
     * logout event.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            val result = with(repository as PhotoAppRepositoryImpl) {
                withContext(ioDispatcher) { DeleteAccountContinuation(this@with)() }
            }

            deleteResult.postValue(result)
        }
    }

    /**
     * The export response body reaches observers unchanged through exportResult, wrapped in
     * whatever Resource the action returns.
     */
    fun exportData() {
        viewModelScope.launch {
            val result = with(repository as PhotoAppRepositoryImpl) {
                withContext(ioDispatcher) { ExportUserDataContinuation(this@with)() }
            }

            exportResult.postValue(result)
        }
    }

    fun emitHomeEvent() {
        homeEvent.postValue(Wrapper(Unit))
    }

    fun emitSettingsEvent() {
        settingsEvent.postValue(Wrapper(Unit))
    }
}
