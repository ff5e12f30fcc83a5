/*
 * Sends the given UserAccount to UpdateUserCoroutine on the remote I/O dispatcher and returns its
 * result to the suspended caller.
 */
package app.data.contract

import app.data.remote.UpdateUserCoroutine
import com.ralreria.photoapp.data.model.response.UserAccount
import kotlinx.coroutines.withContext

class UpdateUserAction(private val repository: PhotoAppRepositoryImpl, private val account: UserAccount){
    suspend operator fun invoke() = withContext(repository.remoteDataSource.ioDispatcher) { UpdateUserCoroutine(repository.remoteDataSource, account)() }
}
