/*
 * Sends the UserAccount given at construction through the updateUser call and returns the API's
 * ResponseBody; this class does not change the account object first.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.response.UserAccount
import okhttp3.ResponseBody

class UpdateUserCoroutine(private val remoteDataSource: RemoteDataSource, private val userAccount: UserAccount) {
    /**
     * Any Exception is returned as Failure.
     */
    suspend operator fun invoke(): Resource<ResponseBody> {
        return try {
            Resource.Success(remoteDataSource.api.updateUser(userAccount))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
