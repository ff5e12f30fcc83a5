/*
 * Implements CacheContract by routing each call to a coroutine object over the local or remote
 * data source. Local order reads and writes plus the country lookup run inside two nested
 * dispatcher switches, first to the repository's own dispatcher and then to the data source's,
 * with the inner result passed straight out. Order listing and order details are instead delegated
 * to action objects that are handed this repository.
 */
package app.data.contract

import app.data.convert.Resource
import app.data.local.db.DeleteAllLocalOrdersCoroutine
import app.data.local.db.GetLocalOrderCoroutine
import app.data.local.db.GetLocalOrdersCoroutine
import app.data.local.db.LocalDataSource
import app.data.local.db.UpdateLocalOrderCoroutine
import app.data.remote.GetCountriesCoroutine
import app.data.remote.RemoteDataSource
import com.ralreria.photoapp.data.model.CustomerOrderResponse
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.OrderDetails
import com.ralreria.photoapp.data.model.response.CountriesResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO; the public data sources and dispatcher are read by the
 * continuation and action classes that receive this instance.
 */
class PhotoAppRepositoryImpl(
    val remoteDataSource: RemoteDataSource,
    val localDataSource: LocalDataSource,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CacheContract {

    override suspend fun getLocalOrder(orderId: Int): Resource<LocalOrder> =
        withContext(ioDispatcher) {
            // Whatever the outer dispatcher is, the local call itself runs on the data source's
            // dispatcher, and its Resource is returned unchanged.
            withContext(localDataSource.ioDispatcher) { GetLocalOrderCoroutine(localDataSource, orderId)() }
        }

    override suspend fun updateLocalOrder(localOrder: LocalOrder): Resource<Boolean> =
        withContext(ioDispatcher) {
            withContext(localDataSource.ioDispatcher) { UpdateLocalOrderCoroutine(localDataSource, localOrder)() }
        }

    override suspend fun deleteAllLocalOrders(): Resource<Boolean> =
        withContext(ioDispatcher) {
            withContext(localDataSource.ioDispatcher) { DeleteAllLocalOrdersCoroutine(localDataSource)() }
        }

    override suspend fun getCountries(): Resource<CountriesResponse> =
        withContext(ioDispatcher) {
            withContext(remoteDataSource.ioDispatcher) { GetCountriesCoroutine(remoteDataSource)() }
        }

    override suspend fun getLocalOrders(): Resource<List<LocalOrder>> =
        withContext(ioDispatcher) {
            withContext(localDataSource.ioDispatcher) { GetLocalOrdersCoroutine(localDataSource)() }
        }

    override suspend fun getOrders(): Resource<CustomerOrderResponse> = GetOrdersAction(this)()

    override suspend fun getOrderDetails(orderId: Int): Resource<OrderDetails> = GetOrderDetailsAction(this, orderId)()
}
