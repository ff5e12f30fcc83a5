/*
 * Declares the suspending data calls the view models use: one local order by id, all local orders,
 * update and delete-all, plus countries, the customer's orders and one order's details. Every
 * result is wrapped in a Resource, so callers branch on Success or Failure instead of reading the
 * data directly.
 */
package app.data.contract

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.CustomerOrderResponse
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.CountriesResponse
import com.ralreria.photoapp.data.model.response.OrderDetails

/**
 * The repository the view models are given.
 */
interface CacheContract {
    suspend fun getLocalOrder(orderId: Int): Resource<LocalOrder>
    suspend fun updateLocalOrder(localOrder: LocalOrder): Resource<Boolean>
    suspend fun deleteAllLocalOrders(): Resource<Boolean>
    suspend fun getCountries(): Resource<CountriesResponse>
    suspend fun getLocalOrders(): Resource<List<LocalOrder>>
    suspend fun getOrders(): Resource<CustomerOrderResponse>
    suspend fun getOrderDetails(orderId: Int): Resource<OrderDetails>
}
