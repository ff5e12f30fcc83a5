/*
 * Holds the orders list and one order's details as LiveData. Each is filled from the repository in
 * a coroutine that lives as long as the view model. Results arrive through postValue, so observers
 * receive them on the main thread. The loading flag is cleared at the start of each list request
 * and set only for an empty first page.
 */
package app.orders.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.contract.CacheContract
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.CustomerOrderResponse
import com.ralreria.photoapp.data.model.response.OrderDetails
import kotlinx.coroutines.launch

class OrdersViewModel(repository: CacheContract, prefs: SharedPrefsStore) :
    BaseViewModel(repository, prefs) {

    private val orderDetailsData = MutableLiveData<Resource<OrderDetails>>()
    val orderDetails: LiveData<Resource<OrderDetails>> = orderDetailsData

    private val customerOrdersData = MutableLiveData<Resource<CustomerOrderResponse>>()
    val customerOrders: LiveData<Resource<CustomerOrderResponse>> = customerOrdersData

    /**
     * Bound through data binding. getOrders sets it true only when a successful response's first
     * page holds no orders.
     */
    val loading = ObservableBoolean(false)

    /**
     * Loads order details
     */
    fun getOrderDetails(orderId: Int) {
        viewModelScope.launch {
            val data = repository.getOrderDetails(orderId)
            orderDetailsData.postValue(data)
        }
    }

    /**
     * loads list of orders
     */
    fun getOrders() {
        loading.set(false)
        viewModelScope.launch {
                val data = repository.getOrders()

                customerOrdersData.postValue(data)
                if (data is Resource.Success) {
                    // For example, current_page 1 with an empty list sets the flag. Page 2 with no
                    // items, or page 1 with items, leaves it false.
                    if (data.data.current_page == 1 && data.data.data.isEmpty()) {
                        loading.set(true)
                    }
                }
            }

    }

    override fun reset(){
        // Clears only the details, so orderDetails observers receive null while customerOrders
        // keeps its last value.
        orderDetailsData.postValue(null)
    }
}
