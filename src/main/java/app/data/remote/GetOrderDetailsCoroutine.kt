/*
 * Calls the API's getOrderDetails with orderId, returning the result as Success or any exception
 * as Failure.
 */
package app.data.remote

import app.data.convert.Resource

class GetOrderDetailsCoroutine(
    private val dataSource: RemoteDataSource,
    private val orderId: Int
) {
    suspend operator fun invoke() = try {
        Resource.Success(dataSource.api.getOrderDetails(orderId))
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
