/*
 * Sends a ConfirmOrder to the API's confirmUpload call and wraps its result, or any thrown
 * exception, in a Resource.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.ConfirmOrder

class ConfirmUploadCoroutine(
    private val dataSource: RemoteDataSource,
    private val order: ConfirmOrder
) {
    suspend operator fun invoke() = try {
        Resource.Success(dataSource.api.confirmUpload(order))
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
