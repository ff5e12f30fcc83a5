/*
 * Updates one stored order inside a Room write transaction and returns Success(true), or Failure
 * carrying any exception, including a failed cast.
 */
package app.data.local.db

import androidx.room.CoroutinesRoom
import app.data.convert.Resource
import app.data.local.order.OrderDaoImpl
import app.data.local.order.UpdateOrderCallable
import com.ralreria.photoapp.data.model.LocalOrder

class UpdateLocalOrderCoroutine(
    private val dataSource: LocalDataSource,
    private val order: LocalOrder
) {
    suspend operator fun invoke(): Resource<Boolean> = try {
        val orderDaoImpl = dataSource.database.orderDao() as OrderDaoImpl
        // The true argument makes Room wrap UpdateOrderCallable in a transaction.
        CoroutinesRoom.execute(orderDaoImpl.database, true, UpdateOrderCallable(orderDaoImpl, order))
        Resource.Success(true)
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
