/*
 * Sends the stored ResetPasswordBody through the resetPassword call, returning the ResponseBody
 * unread as Success or a thrown Exception as Failure.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.ResetPasswordBody
import okhttp3.ResponseBody

class ResetPasswordCoroutine(private val remoteDataSource: RemoteDataSource, private val resetPasswordBody: ResetPasswordBody) {
    suspend operator fun invoke(): Resource<ResponseBody> {
        return try {
            Resource.Success(remoteDataSource.api.resetPassword(resetPasswordBody))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
