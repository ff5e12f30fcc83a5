/*
 * Submits the RegistrationBody given at construction; the API's ResponseBody is passed through as
 * is inside Success, and any thrown Exception becomes Failure.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.RegistrationBody
import okhttp3.ResponseBody

class RegisterCoroutine(private val remoteDataSource: RemoteDataSource, private val registrationBody: RegistrationBody) {
    suspend operator fun invoke(): Resource<ResponseBody> {
        return try {
            Resource.Success(remoteDataSource.api.register(registrationBody))
        } catch (e: Exception) {
            // The exception is kept whole in Failure, so callers can inspect its type or message.
            Resource.Failure(e)
        }
    }
}
