/*
 * Passes the LoginBody given at construction to the login call; each invoke resends that same body
 * and wraps the outcome in Resource.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.data.model.response.LoginResponse

class LoginCoroutine(private val remoteDataSource: RemoteDataSource, private val loginBody: LoginBody) {
    suspend operator fun invoke(): Resource<LoginResponse> {
        return try {
            Resource.Success(remoteDataSource.api.login(loginBody))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
