/*
 * Fetches the user through a GetUserCoroutine that runs on the remote data source's I/O
 * dispatcher.
 */
package app.data.contract

import app.data.remote.GetUserCoroutine
import kotlinx.coroutines.withContext

class GetUserAction(private val repository: PhotoAppRepositoryImpl){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { GetUserCoroutine(repository.remoteDataSource)() }
}
