/*
 * Holds the two steps of the forgot-password screen as LiveData. A click first raises a submit
 * event, the screen then calls sendCode or resetPassword, and each request's Resource arrives on
 * its own result stream. Requests run in viewModelScope, so they are cancelled when the view model
 * is cleared and their results are set on the main thread.
 */
package app.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.ResetPasswordAction
import app.data.contract.ResetPasswordSendCodeRequestAction
import app.data.convert.Resource
import app.data.convert.Wrapper
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.ResetPasswordBody
import com.ralreria.photoapp.data.model.SendCodeBody
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/** Forgot password: a code sent to an e-mail, then a new password set with that code. */
class ForgotPasswordViewModel(repository: CacheContract, prefs: SharedPrefsStore) : BaseViewModel(repository, prefs) {

    /**
     * Click events and results are exposed read-only through the getters below; only this class
     * sets them.
     */
    private val submitEvent = MutableLiveData<Wrapper<Unit>?>()
    private val resetSubmitEvent = MutableLiveData<Wrapper<Unit>?>()
    private val sendCodeData = MutableLiveData<Resource<ResponseBody>?>()
    private val resetData = MutableLiveData<Resource<ResponseBody>?>()

    fun submitEmail() {
        submitEvent.value = Wrapper(Unit)
    }

    fun submitCodePassword() {
        resetSubmitEvent.value = Wrapper(Unit)
    }

    fun submitEvents(): LiveData<Wrapper<Unit>?> = submitEvent

    fun resetSubmitEvents(): LiveData<Wrapper<Unit>?> = resetSubmitEvent

    fun sendCodeResult(): LiveData<Resource<ResponseBody>?> = sendCodeData

    fun resetResult(): LiveData<Resource<ResponseBody>?> = resetData

    fun sendCode(body: SendCodeBody) {
        viewModelScope.launch {
            sendCodeData.value = ResetPasswordSendCodeRequestAction(repository as PhotoAppRepositoryImpl, body)()
        }
    }

    fun resetPassword(body: ResetPasswordBody) {
        viewModelScope.launch {
            resetData.value = ResetPasswordAction(repository as PhotoAppRepositoryImpl, body)()
        }
    }

    /**
     * Sets every stream to null. An observer attached afterwards then sees null instead of an old
     * click or result, so observers must accept null.
     */
    fun clear() {
        submitEvent.value = null
        resetSubmitEvent.value = null
        sendCodeData.value = null
        resetData.value = null
    }
}
