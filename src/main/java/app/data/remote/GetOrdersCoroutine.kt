package app.data.remote

import app.data.convert.Resource

class GetOrdersCoroutine(private val remoteDataSource: RemoteDataSource) {
    suspend operator fun invoke(): Resource<List<PhotoOrder>> {
        // Returns Failure for any Exception the call throws; Errors still propagate.
        return try {
            Resource.Success(remoteDataSource.api.getOrders())
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
