/*
 * Calls resetPasswordSendCode with the SendCodeBody given at construction, returning the
 * ResponseBody unread as Success or a thrown Exception as Failure.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.SendCodeBody
import okhttp3.ResponseBody

class ResetPasswordSendCodeCoroutine(private val remoteDataSource: RemoteDataSource, private val sendCodeBody: SendCodeBody) {
    suspend operator fun invoke(): Resource<ResponseBody> {
        return try {
            Resource.Success(remoteDataSource.api.resetPasswordSendCode(sendCodeBody))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
