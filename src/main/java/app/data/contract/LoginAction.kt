/*
 * Sends the stored login body through LoginCoroutine on the remote I/O dispatcher, building a new
 * coroutine object on each invoke.
 */
package app.data.contract

import app.data.remote.LoginCoroutine
import com.ralreria.photoapp.data.model.LoginBody
import kotlinx.coroutines.withContext

class LoginAction(private val repository: PhotoAppRepositoryImpl, private val loginBody: LoginBody) {
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { LoginCoroutine(repository.remoteDataSource, loginBody)() }
}
