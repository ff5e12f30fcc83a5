/*
 * Fetches one order's details by running a new GetOrderDetailsCoroutine with the stored orderId on
 * the remote I/O dispatcher.
 */
package app.data.contract

import app.data.remote.GetOrderDetailsCoroutine
import kotlinx.coroutines.withContext

class GetOrderDetailsAction(private val repository: PhotoAppRepositoryImpl, private val orderId: Int) {
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { GetOrderDetailsCoroutine(repository.remoteDataSource, orderId)() }
}
