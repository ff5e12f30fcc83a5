/*
 * Reads the stored orders through getAll and wraps the resulting list, or any exception including
 * a failed cast to OrderDaoImpl, in a Resource.
 */
package app.data.local.db

import app.data.convert.Resource
import app.data.local.order.OrderDaoImpl
import com.ralreria.photoapp.data.model.LocalOrder

class GetLocalOrdersCoroutine(
    private val dataSource: LocalDataSource
) {
    suspend operator fun invoke(): Resource<List<LocalOrder>> = try {
        val orderDaoImpl = dataSource.database.orderDao() as OrderDaoImpl
        Resource.Success(orderDaoImpl.getAll())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
