/*
 * Stores the held order through SaveLocalOrderCoroutine, using the local data source and its I/O
 * dispatcher rather than the remote one.
 */
package app.data.contract

import app.data.local.db.SaveLocalOrderCoroutine
import com.ralreria.photoapp.data.model.LocalOrder
import kotlinx.coroutines.withContext

class SaveLocalOrderAction(private val repository: PhotoAppRepositoryImpl, private val order: LocalOrder) {
    suspend operator fun invoke() = withContext(repository.localDataSource.ioDispatcher) { SaveLocalOrderCoroutine(repository.localDataSource, order)() }
}
