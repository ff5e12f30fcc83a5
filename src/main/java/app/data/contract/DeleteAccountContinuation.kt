/*
 * Wraps account deletion as a no-argument suspend function that, when invoked, runs
 * DeleteAccountCoroutine on the remote data source's IO dispatcher and returns its Resource
 * result.
 */
package app.data.contract

import app.data.convert.Resource
import app.data.remote.DeleteAccountCoroutine
import okhttp3.ResponseBody
import kotlinx.coroutines.withContext

internal class DeleteAccountContinuation(
    private val repository: PhotoAppRepositoryImpl
) : suspend () -> Resource<ResponseBody> {

    override suspend fun invoke(): Resource<ResponseBody> =
        withContext(repository.remoteDataSource.ioDispatcher) {
            DeleteAccountCoroutine(repository.remoteDataSource)()
        }
}
