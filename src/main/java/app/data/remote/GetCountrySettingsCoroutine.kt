/*
 * Calls the API's getCountrySettings, returning its result as Success or any exception as Failure.
 */
package app.data.remote

import app.data.convert.Resource

class GetCountrySettingsCoroutine(
    private val dataSource: RemoteDataSource
) {
    suspend operator fun invoke() = try {
        Resource.Success(dataSource.api.getCountrySettings())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
