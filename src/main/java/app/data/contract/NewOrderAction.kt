/*
 * Submits the held order request through NewOrderCoroutine, switching to the remote dispatcher so
 * the call runs off the caller's context.
 */
package app.data.contract

import app.data.remote.NewOrderCoroutine
import com.ralreria.photoapp.data.model.OrderRequest
import kotlinx.coroutines.withContext

class NewOrderAction(private val repository: PhotoAppRepositoryImpl, private val request: OrderRequest) {
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { NewOrderCoroutine(repository.remoteDataSource, request)() }
}
