/*
 * Calls the API's exportUserData, returning its result as Success or any exception as Failure.
 */
package app.data.remote

import app.data.convert.Resource

class ExportUserDataCoroutine(
    private val dataSource: RemoteDataSource
) {
    suspend operator fun invoke() = try {
        Resource.Success(dataSource.api.exportUserData())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
