/*
 * Runs the country-settings request on the remote data source's I/O dispatcher and returns its
 * result to the suspended caller.
 */
package app.data.contract

import app.data.remote.GetCountrySettingsCoroutine
import kotlinx.coroutines.withContext

class GetCountrySettingsAction(private val repository: PhotoAppRepositoryImpl){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { GetCountrySettingsCoroutine(repository.remoteDataSource)() }
}
