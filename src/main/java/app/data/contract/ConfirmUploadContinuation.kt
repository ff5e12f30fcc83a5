/*
 * Wraps confirming an upload as a no-argument suspend function: invoking it moves to the remote
 * data source's IO dispatcher and runs ConfirmUploadCoroutine on the held order, returning its
 * Resource.
 */
package app.data.contract

import app.data.convert.Resource
import app.data.remote.ConfirmUploadCoroutine
import com.ralreria.photoapp.data.model.ConfirmOrder
import okhttp3.ResponseBody
import kotlinx.coroutines.withContext

internal class ConfirmUploadContinuation (
    private val repository: PhotoAppRepositoryImpl,
    private val order: ConfirmOrder
) : suspend () -> Resource<ResponseBody> {

    override suspend fun invoke() : Resource<ResponseBody> =
        withContext(repository.remoteDataSource.ioDispatcher) {
            ConfirmUploadCoroutine(repository.remoteDataSource, order)()
        }
}
