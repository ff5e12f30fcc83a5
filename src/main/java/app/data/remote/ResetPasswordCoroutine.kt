package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.ResetPasswordBody

class ResetPasswordCoroutine(private val remoteDataSource: RemoteDataSource, private val resetPasswordBody: ResetPasswordBody) {
    /**
     * An Exception from resetPassword yields a Failure holding that exception instead of being
     * thrown.
     */
    suspend operator fun invoke(): Resource<ResetPasswordResponse> {
        return try {
            Resource.Success(remoteDataSource.api.resetPassword(resetPasswordBody))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
