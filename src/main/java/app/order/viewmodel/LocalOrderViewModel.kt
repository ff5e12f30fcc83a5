/*
 * Backs screens that view and edit locally cached orders by exposing one LiveData per kind of
 * result. Each operation launches a coroutine in viewModelScope, casts the injected CacheContract
 * to PhotoAppRepositoryImpl, calls it, and posts a Resource or Boolean. Photo edits follow one
 * read-modify-write path: load the order by id, change its photoItems, persist the whole order
 * with updateLocalOrder on the repository's ioDispatcher, then post the outcome. Posted results
 * stay in their LiveData until reset sets them back to null.
 */
package app.order.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import app.base.BaseViewModel
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.OrderPhotoItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LocalOrderViewModel(
    repository: CacheContract,
    prefs: SharedPrefsStore
) : BaseViewModel(repository, prefs) {

    private val localOrderListData: MutableLiveData<Resource<List<LocalOrder>>> = MutableLiveData()
    val localOrderListLive: LiveData<Resource<List<LocalOrder>>>
        get() = localOrderListData

    private val localOrderData: MutableLiveData<Resource<LocalOrder>> = MutableLiveData()
    val localOrderLive: LiveData<Resource<LocalOrder>>
        get() = localOrderData

    private val savedData: MutableLiveData<Boolean> = MutableLiveData()
    val savedLive: LiveData<Boolean>
        get() = savedData

    private val deleteData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val deleteLive: LiveData<Resource<Boolean>>
        get() = deleteData

    private val updateData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    private val uriData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val uriLive: LiveData<Resource<Boolean>>
        get() = uriData

    private val quantityData: MutableLiveData<Resource<Int>> = MutableLiveData()
    val quantityLive: LiveData<Resource<Int>>
        get() = quantityData

    private val removeData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val removeLive: LiveData<Resource<Boolean>>
        get() = removeData

    var currentUri: Uri? = null

    fun saveLocalOrder(localOrder: LocalOrder) {
        viewModelScope.launch {
            // The cast throws ClassCastException if the repository is any other CacheContract
            // implementation, and every repository call in this class goes through this same cast.
            val cacheRepo = repository as PhotoAppRepositoryImpl
            // The action runs on ioDispatcher, and the result is assigned after withContext
            // returns, back on viewModelScope's main dispatcher, where setting value is allowed.
            val result = withContext(cacheRepo.ioDispatcher) { SaveLocalOrderAction(cacheRepo, localOrder)() }
            savedData.value = result
            Timber.d("Inserted: %s", result.toString())
        }
    }

    fun loadLocalOrder(orderId: Int) {
        Timber.d("getLocalOrder")
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            val result = cacheRepo.getLocalOrder(orderId)
            if (result is Resource.Success) {
                localOrderData.value = result
            } else {
                // Any non-success result, including a Failure with its own cause, is replaced by a
                // Failure wrapping a new NullPointerException, so observers never see the original
                // error.
                localOrderData.value = Resource.Failure(NullPointerException())
            }
        }
    }

    fun addPhotos(orderId: Int, photos: MutableList<OrderPhotoItem>) {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            val result = cacheRepo.getLocalOrder(orderId)
            if (result !is Resource.Success) {
                // Only this method posts to removeData, so removeLive reports the outcome of
                // adding photos.
                removeData.value = Resource.Failure(NullPointerException())
                return@launch
            }
            val order = result.data

            // The new photos come first and the existing ones are appended after them; with 2 new
            // and 3 existing, the stored order is new1, new2, old1, old2, old3. The caller's list
            // is changed in place, and toList gives the order its own copy.
            photos.run {
                addAll(order.photoItems)
                order.photoItems = photos.toList()
            }

            // The result of the update is not checked, so Success(true) is posted even if the
            // write fails.
            withContext(cacheRepo.ioDispatcher) { cacheRepo.updateLocalOrder(order) }
            removeData.value = Resource.Success(true)
        }
    }

    fun removePhotoItem(orderId: Int, photoItem: OrderPhotoItem, itemSize: Int) {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            val result = cacheRepo.getLocalOrder(orderId)
            if (result is Resource.Success) {
                val order = result.data

                photoItem.run {
                    val photoItems = order.photoItems.toMutableList()
                    // remove matches by equals and drops only the first equal item; if nothing
                    // matches, control falls through to the Failure below.
                    val removed = photoItems.remove(photoItem)
                    if (removed) {
                        order.photoItems = photoItems.toList()
                        withContext(cacheRepo.ioDispatcher) {
                            cacheRepo.updateLocalOrder(order)
                        }
                        // itemSize is passed through from the caller and is not derived from the
                        // list, so a caller passing 4 makes observers receive Success(4).
                        quantityData.value = Resource.Success(itemSize)
                        return@launch
                    }
                }
            }
            // Reached when the order fails to load or when no item was removed.
            quantityData.value = Resource.Failure(NullPointerException())
        }
    }

    fun updatePhotoItemUri(orderId: Int, photoItem: OrderPhotoItem, uri: Uri) {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            val result = cacheRepo.getLocalOrder(orderId)
            if (result is Resource.Success) {
                val order = result.data

                photoItem.run {
                    var uriWasUpdated = false
                    // This is the order's own list, and the matching item is changed in place, so
                    // the reassignment below stores the same list object.
                    val photoItems = order.photoItems
                    // Only the first item with a matching uri is replaced
                    for (localOrderPhotoItem in photoItems) {
                        if (localOrderPhotoItem.uriString.contentEquals(photoItem.uriString)) {
                            localOrderPhotoItem.uriString = uri.toString()
                            localOrderPhotoItem.isCropped = true
                            Timber.d("found uri")
                            uriWasUpdated = true
                            break
                        }
                    }
                    if (uriWasUpdated) {
                        order.photoItems = photoItems
                        withContext(cacheRepo.ioDispatcher) {
                            cacheRepo.updateLocalOrder(order)
                        }
                        uriData.value = Resource.Success(true)
                        return@launch
                    }
                }
            }
            // Reached when the load fails or no item's uriString matches.
            uriData.value = Resource.Failure(NullPointerException())
        }
    }

    fun updatePhotoItemQuantity(orderId: Int, photoItem: OrderPhotoItem, quantity: Int) {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            val result = cacheRepo.getLocalOrder(orderId)
            // A failed load returns without posting anything; this method never posts a result on
            // any path.
            if (result !is Resource.Success) return@launch
            val order = result.data

            photoItem.run {
                var quantityWasUpdated = false
                val photoItems = order.photoItems
                // Only the first item with a matching original uri is changed
                for (localOrderPhotoItem in photoItems) {
                    // Matching uses originalUriString rather than uriString, so an item can still
                    // be found after updatePhotoItemUri has replaced its uriString.
                    if (localOrderPhotoItem.originalUriString.contentEquals(photoItem.originalUriString)) {
                        localOrderPhotoItem.quantity = quantity
                        quantityWasUpdated = true
                        break
                    }
                }
                if (quantityWasUpdated) {
                    order.photoItems = photoItems
                    withContext(cacheRepo.ioDispatcher) {
                        cacheRepo.updateLocalOrder(order)
                    }
                }
            }
        }
    }

    fun updateLocalOrder(localOrder: LocalOrder) {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            // Unlike the photo methods, this call is made without switching to ioDispatcher, so
            // the thread it runs on depends on the repository.
            val result = cacheRepo.updateLocalOrder(localOrder)
            updateData.value = result
        }
    }

    fun loadLocalOrderItems() {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            // The repository's Resource is posted unchanged, so failures reach observers with
            // their original cause.
            localOrderListData.value = cacheRepo.getLocalOrders()
        }
    }

    fun deleteOrderItems() {
        viewModelScope.launch {
            val cacheRepo = repository as PhotoAppRepositoryImpl
            // As with the list load, the Resource from the delete is posted unchanged.
            deleteData.value = cacheRepo.deleteAllLocalOrders()
        }
    }

    fun getTaxRate(): Float {
        // Returns 0.0f when no tax rate has been stored.
        return prefs.preferences.getFloat("key_tax", 0.0f)
    }

    fun getShippingRate(): Float {
        // Returns 0.0f when no shipping rate has been stored.
        return prefs.preferences.getFloat("key_shipping", 0.0f)
    }

    // Clears every result except the order list
    public override fun reset() {
        // Observers of these LiveData receive null after a reset, so they must handle a null value
        // as well as a Resource.
        localOrderData.value = null
        savedData.value = null
        deleteData.value = null
        updateData.value = null
        uriData.value = null
        quantityData.value = null
        removeData.value = null
    }
}
