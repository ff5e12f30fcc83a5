/*
 * Requests a reset code by running ResetPasswordSendCodeCoroutine with the stored body on the
 * remote I/O dispatcher; the invoke operator lets callers write action().
 */
package app.data.contract

import app.data.remote.ResetPasswordSendCodeCoroutine
import com.ralreria.photoapp.data.model.SendCodeBody
import kotlinx.coroutines.withContext

class ResetPasswordSendCodeRequestAction(private val repository: PhotoAppRepositoryImpl, private val body: SendCodeBody){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { ResetPasswordSendCodeCoroutine(repository.remoteDataSource, body)() }
}
