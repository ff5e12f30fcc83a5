/*
 * Drives the login and registration screens through one-shot Wrapper events, Resource results and
 * client credentials. login copies those credentials into the request body. A successful login
 * saves the access token in shared preferences. A successful registerAccount then calls login with
 * the same email and password, so one registration can produce a registrationResult followed by a
 * loginResult.
 */
package app.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.convert.Resource
import app.data.convert.Wrapper
import app.data.convert.succeeded
import app.data.contract.CacheContract
import app.data.contract.LoginAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.RegisterAction
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.data.model.RegistrationBody
import com.ralreria.photoapp.data.model.response.LoginResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

class RegistrationViewModel(repository: CacheContract, prefs: SharedPrefsStore) : BaseViewModel(repository, prefs) {

    private val navigateToHome = MutableLiveData<Wrapper<Unit>>()
    private val showLoginEvent = MutableLiveData<Wrapper<Unit>>()
    private val showRegistrationEvent = MutableLiveData<Wrapper<Unit>>()
    private val loginResult = MutableLiveData<Resource<LoginResponse>>()
    private val registrationResult = MutableLiveData<Resource<ResponseBody>>()
    private val clientId = MutableLiveData<Int>()
    private val clientSecret = MutableLiveData<String>()
    /**
     * Starts as false and is handed out as MutableLiveData by getRegistrationInProgress, so
     * callers can write to it.
     */
    private val loading = MutableLiveData<Boolean>().apply { value = false }

    fun showLogin() {
        showLoginEvent.value = Wrapper(Unit)
    }

    fun showRegistration() {
        showRegistrationEvent.value = Wrapper(Unit)
    }

    fun login(loginBody: LoginBody) {
        // If setClientCredentials has not run yet, the body is sent with 0 and an empty secret.
        loginBody.clientId = clientId.value ?: 0
        loginBody.clientSecret = clientSecret.value ?: ""

        viewModelScope.launch {
            val repositoryImpl = repository as PhotoAppRepositoryImpl
            withContext(repositoryImpl.ioDispatcher) { LoginAction(repositoryImpl, loginBody)() }.also {
                if (it.succeeded) {
                    // The cast relies on succeeded being true only for Resource.Success; any other
                    // type would throw here.
                    val loginResponse = (it as Resource.Success).data
                    // apply updates the in-memory preferences at once, so the token is readable
                    // before loginResult is published below.
                    prefs.preferences.edit().putString("key_access_token", loginResponse.access_token).apply()
                    Timber.d(loginResponse.toString())
                }
                // This is published for both success and failure, so observers must check the
                // Resource type themselves.
                loginResult.value = it
            }
        }
    }

    fun registerAccount(registrationBody: RegistrationBody) {
        viewModelScope.launch {
            val repositoryImpl = repository as PhotoAppRepositoryImpl
            withContext(repositoryImpl.ioDispatcher) { RegisterAction(repositoryImpl, registrationBody)() }.also {
                if (it is Resource.Success) {
                    Timber.d(it.data.toString())
                    // login starts its own coroutine and suspends in withContext, so
                    // registrationResult below is set before the matching loginResult arrives.
                    login(LoginBody(registrationBody.email, registrationBody.password))
                }
                registrationResult.value = it
            }
        }
    }

    fun setClientCredentials(clientId: Int, clientSecret: String) {
        this.clientId.value = clientId
        this.clientSecret.value = clientSecret
    }

    fun getShowLoginEvent(): LiveData<Wrapper<Unit>> {
        return showLoginEvent
    }

    fun getShowRegistrationEvent(): LiveData<Wrapper<Unit>> {
        return showRegistrationEvent
    }

    fun getLoginResult(): LiveData<Resource<LoginResponse>> {
        return loginResult
    }

    fun getNavigateToHome(): LiveData<Wrapper<Unit>> {
        return navigateToHome
    }

    fun getRegistrationResult(): LiveData<Resource<ResponseBody>> {
        return registrationResult
    }

    fun getRegistrationInProgress(): MutableLiveData<Boolean> {
        return loading
    }

    fun navigateToHome() {
        navigateToHome.value = Wrapper(Unit)
    }

    // Resets the results and one-shot events
    override fun clearEvents() {
        // clientId, clientSecret and loading are left unchanged, so the credentials stay set for
        // later login calls.
        loginResult.value = null
        registrationResult.value = null
        navigateToHome.value = null
        showLoginEvent.value = null
        showRegistrationEvent.value = null
    }
}
