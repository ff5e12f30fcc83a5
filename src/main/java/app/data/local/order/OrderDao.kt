/*
 * Because findById returns a nullable order, a missing id can come back as null.
 */
package app.data.local.order

import com.ralreria.photoapp.data.model.LocalOrder

/**
 * The queries on local_order; OrderDaoImpl implements them.
 */
interface OrderDao {
    suspend fun findById(id: Int): LocalOrder?
    suspend fun getAll(): List<LocalOrder>
}
