/*
 * Loads one stored order by id, returning it as Success or any exception as Failure.
 */
package app.data.local.db

import app.data.convert.Resource
import app.data.local.order.OrderDaoImpl
import com.ralreria.photoapp.data.model.LocalOrder

class GetLocalOrderCoroutine(
    private val dataSource: LocalDataSource,
    private val orderId: Int
) {
    /**
     * An absent order is a Failure (NullPointerException).
     */
    suspend operator fun invoke(): Resource<LocalOrder> = try {
        val orderDaoImpl = dataSource.database.orderDao() as OrderDaoImpl
        // Unlike the write classes, this read is not wrapped in CoroutinesRoom.execute.
        Resource.Success(orderDaoImpl.findById(orderId)!!)
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
