/*
 * Retrieves photo sizes on the remote data source's I/O dispatcher; withContext resumes the caller
 * on its own context afterwards.
 */
package app.data.contract

import app.data.remote.GetPhotoSizesCoroutine
import kotlinx.coroutines.withContext

class GetPhotoSizesAction(private val repository: PhotoAppRepositoryImpl){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { GetPhotoSizesCoroutine(repository.remoteDataSource)() }
}
