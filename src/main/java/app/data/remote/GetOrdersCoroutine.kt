/*
 * Runs the orders request once per invoke, turning the API result into Success and any thrown
 * Exception into Failure.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.CustomerOrderResponse

class GetOrdersCoroutine(private val remoteDataSource: RemoteDataSource) {
    suspend operator fun invoke(): Resource<CustomerOrderResponse> {
        return try {
            Resource.Success(remoteDataSource.api.getOrders())
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
