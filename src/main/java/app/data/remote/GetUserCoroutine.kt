/*
 * Fetches the user account through a parameterless API call, so this class adds no user identifier
 * to the request.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.response.UserAccount

class GetUserCoroutine(private val remoteDataSource: RemoteDataSource) {
    suspend operator fun invoke(): Resource<UserAccount> {
        return try {
            Resource.Success(remoteDataSource.api.getUser())
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
