package app.data.contract

import app.data.convert.Resource
import app.data.remote.DeleteAccountCoroutine
import com.ralreria.photoapp.data.model.response.AccountResponse
import kotlinx.coroutines.withContext

/**
 * Nothing is deleted at construction. Each invoke call issues the delete again on the remote
 * source's dispatcher.
 */
internal class DeleteAccountContinuation(
    private val repository: PhotoAppRepositoryImpl
) : suspend () -> Resource<AccountResponse> {

    override suspend fun invoke(): Resource<AccountResponse> =
        withContext(repository.remoteDataSource.ioDispatcher) {
            DeleteAccountCoroutine(repository.remoteDataSource)
        }
}
