/*
 * Inserts one order in a Room transaction, reporting success as a plain Boolean instead of a
 * Resource.
 */
package app.data.local.db

import androidx.room.CoroutinesRoom
import app.data.local.order.InsertOrderCallable
import app.data.local.order.OrderDaoImpl
import com.ralreria.photoapp.data.model.LocalOrder

class SaveLocalOrderCoroutine(
    private val dataSource: LocalDataSource,
    private val order: LocalOrder
) {
    suspend operator fun invoke(): Boolean = try {
        val orderDaoImpl = dataSource.database.orderDao() as OrderDaoImpl
        CoroutinesRoom.execute(orderDaoImpl.database, true, InsertOrderCallable(orderDaoImpl, order))
        true
    } catch (e: Exception) {
        // The exception is dropped here, so callers get false without the cause.
        false
    }
}
