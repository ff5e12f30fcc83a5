package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.response.UserAccount

class UpdateUserCoroutine(private val remoteDataSource: RemoteDataSource, private val userAccount: UserAccount) {
    /**
     * Resource<Any> accepts whatever updateUser returns; any Exception is returned as Failure.
     */
    suspend operator fun invoke(): Resource<Any> {
        return try {
            Resource.Success(remoteDataSource.api.updateUser(userAccount))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
