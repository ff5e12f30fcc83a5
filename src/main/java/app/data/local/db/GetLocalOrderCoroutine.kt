package app.data.local.db

import app.data.convert.Resource
import app.data.local.order.OrderDaoImpl
import app.data.model.LocalOrder

class GetLocalOrderCoroutine(
    private val dataSource: LocalDataSource,
    private val orderId: Int
) {
    /**
     * Success may hold null, so callers must tell an absent order apart from Failure.
     */
    suspend operator fun invoke(): Resource<LocalOrder?> = try {
        val orderDaoImpl = dataSource.database.orderDao() as OrderDaoImpl
        Resource.Success(orderDaoImpl.findById(orderId))
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
