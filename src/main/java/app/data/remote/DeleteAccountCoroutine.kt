/*
 * Calls the API's deleteAccount, returning its result as Success or any exception as Failure.
 */
package app.data.remote

import app.data.convert.Resource

class DeleteAccountCoroutine(
    private val dataSource: RemoteDataSource
) {
    suspend operator fun invoke() = try {
        Resource.Success(dataSource.api.deleteAccount())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
