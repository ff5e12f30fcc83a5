/*
 * Calls the API's getCountries, returning its result as Success or any exception as Failure.
 */
package app.data.remote

import app.data.convert.Resource

class GetCountriesCoroutine(
    private val dataSource: RemoteDataSource
) {
    suspend operator fun invoke() = try {
        Resource.Success(dataSource.api.getCountries())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
