/*
 * Submits the stored OrderRequest as a new order and returns the resulting order; each invoke
 * sends the request again, so two calls send it twice.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.OrderRequest
import com.ralreria.photoapp.data.model.response.PhotoappOrder

class NewOrderCoroutine(private val remoteDataSource: RemoteDataSource, private val orderRequest: OrderRequest) {
    suspend operator fun invoke(): Resource<PhotoappOrder> {
        return try {
            Resource.Success(remoteDataSource.api.newOrder(orderRequest))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
