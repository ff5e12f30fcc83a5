/*
 * Loads the order list by invoking a new GetOrdersCoroutine on the remote data source's I/O
 * dispatcher.
 */
package app.data.contract

import app.data.remote.GetOrdersCoroutine
import kotlinx.coroutines.withContext

class GetOrdersAction(private val repository: PhotoAppRepositoryImpl) {
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { GetOrdersCoroutine(repository.remoteDataSource)() }
}
