package app.data.contract

import app.data.convert.Resource
import app.data.remote.ConfirmUploadCoroutine
import com.ralreria.photoapp.data.model.ConfirmOrder
import com.ralreria.photoapp.data.model.response.ConfirmResponse
import kotlinx.coroutines.withContext

/**
 * Building this does no work. The confirmation for order is sent only when invoke runs, on the
 * remote source's dispatcher.
 */
internal class ConfirmUploadContinuation (
    private val repository: PhotoAppRepositoryImpl,
    private val order: ConfirmOrder
) : suspend () -> Resource<ConfirmResponse> {

    override suspend fun invoke() : Resource<ConfirmResponse> =
        withContext(repository.remoteDataSource.ioDispatcher) {
            ConfirmUploadCoroutine(repository.remoteDataSource, order)
        }
}
