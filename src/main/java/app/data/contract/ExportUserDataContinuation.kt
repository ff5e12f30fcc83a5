/*
 * Wraps the user data export as a no-argument suspend function; invoking it runs
 * ExportUserDataCoroutine on the remote data source's IO dispatcher and returns its Resource
 * unchanged.
 */
package app.data.contract

import app.data.convert.Resource
import app.data.remote.ExportUserDataCoroutine
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

internal class ExportUserDataContinuation (
    private val repository: PhotoAppRepositoryImpl
) : suspend () -> Resource<ResponseBody> {

    override suspend fun invoke(): Resource<ResponseBody> {
        return withContext(repository.remoteDataSource.ioDispatcher) {
            ExportUserDataCoroutine(repository.remoteDataSource)()
        }
    }
}
