/*
 * Deletes all stored orders through a Room transaction, wrapping success or any exception in a
 * Resource.
 */
package app.data.local.db

import androidx.room.CoroutinesRoom
import app.data.convert.Resource
import app.data.local.order.DeleteAllOrdersCallable
import app.data.local.order.OrderDaoImpl

class DeleteAllLocalOrdersCoroutine(
    private val dataSource: LocalDataSource
) {
    suspend operator fun invoke(): Resource<Boolean> = try {
        val orderDaoImpl: OrderDaoImpl = dataSource.database.orderDao() as OrderDaoImpl
        // Passing true makes Room run the delete callable inside a transaction.
        CoroutinesRoom.execute(orderDaoImpl.database, true, DeleteAllOrdersCallable(orderDaoImpl))
        Resource.Success(true)
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
