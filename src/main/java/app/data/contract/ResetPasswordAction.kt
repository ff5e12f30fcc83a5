/*
 * Performs the password-reset request by passing the stored body to RegisterCoroutine's
 * counterpart, ResetPasswordCoroutine, inside withContext on the remote I/O dispatcher.
 */
package app.data.contract

import app.data.remote.ResetPasswordCoroutine
import com.ralreria.photoapp.data.model.ResetPasswordBody
import kotlinx.coroutines.withContext

class ResetPasswordAction(private val repository: PhotoAppRepositoryImpl, private val body: ResetPasswordBody){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { ResetPasswordCoroutine(repository.remoteDataSource, body)() }
}
