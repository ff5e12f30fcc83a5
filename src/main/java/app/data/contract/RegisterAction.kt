/*
 * Registers with the held body by running RegisterCoroutine on the remote data source's I/O
 * dispatcher and returning whatever it yields.
 */
package app.data.contract

import app.data.remote.RegisterCoroutine
import com.ralreria.photoapp.data.model.RegistrationBody
import kotlinx.coroutines.withContext

class RegisterAction(private val repository: PhotoAppRepositoryImpl, private val body: RegistrationBody) {
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { RegisterCoroutine(repository.remoteDataSource, body)() }
}
