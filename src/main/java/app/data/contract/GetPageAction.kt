/*
 * Fetches the page named by pageId, switching to the remote I/O dispatcher before the coroutine
 * object is built and called.
 */
package app.data.contract

import app.data.remote.GetPageCoroutine
import kotlinx.coroutines.withContext

class GetPageAction(private val repository: PhotoAppRepositoryImpl, private val pageId: String){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { GetPageCoroutine(repository.remoteDataSource, pageId)() }
}
