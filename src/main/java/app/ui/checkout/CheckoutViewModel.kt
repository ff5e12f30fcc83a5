/*
 * Drives checkout. It loads the user's account into bindable shipping fields, reads payment
 * options from shared preferences, turns locally stored orders into one order request and
 * publishes the server's reply. A successful newOrder stores the new order id under
 * key_pending_order_id, builds the order archive and records per order whether it goes over HTTP
 * (2) or FTP (1). uploadZip and confirmOrder act only while that stored id is positive, and a
 * successful confirmation resets it to -1. Repository calls run on the repository's IO dispatcher,
 * and their results are set on LiveData back in viewModelScope.
 */
package app.ui.checkout

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.contract.CacheContract
import app.data.contract.ConfirmUploadContinuation
import app.data.contract.GetUserAction
import app.data.contract.NewOrderAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.ConfirmOrder
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.OrderItemRequest
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.OrderRequest
import com.ralreria.photoapp.data.model.ShippingAddress
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.data.model.response.PhotoappOrder
import com.ralreria.photoapp.data.model.response.UserAccount
import com.ralreria.photoapp.feature.crop.util.file.FileCreator
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.UploadNotificationConfig
import net.gotev.uploadservice.ftp.FTPUploadRequest
import net.gotev.uploadservice.ftp.UnixPermissions
import timber.log.Timber

class CheckoutViewModel(
    private val repository: CacheContract,
    private val prefs: SharedPrefsStore,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Display strings filled only by setShippingFromMyAccount; they are separate from
     * shippingAddress, so changing the address object does not update them.
     */
    private val nameLiveData = ObservableField<String>()
    private val addressLiveData = ObservableField<String>()
    private val cityLiveData = ObservableField<String>()
    private val zipLiveData = ObservableField<String>()
    private val countryLiveData = ObservableField<String>()
    private val phoneLiveData = ObservableField<String>()

    /**
     * Address that newOrder sends; it starts empty, and the account load writes into whichever
     * object this field holds when that load finishes.
     */
    private var shippingAddress = ShippingAddress()

    private val orderResult = MutableLiveData<Resource<PhotoappOrder>>()
    val orderResultView: LiveData<Resource<PhotoappOrder>> = orderResult

    private val confirmResult = MutableLiveData<Resource<ResponseBody>>()

    private val zipFile = MutableLiveData<Resource<File>>()
    val zipFileView: LiveData<Resource<File>> = zipFile

    private val createdOrder = MutableLiveData<PhotoappOrder>()

    /**
     * Set only by parsePaymentMethods: code 0 enables cash and code 1 enables card.
     */
    private val cashPaymentEnabled = ObservableBoolean(false)
    private val cardPaymentEnabled = ObservableBoolean(false)

    /**
     * The account fetch is launched asynchronously, so the shipping fields stay empty until it
     * returns, while the payment flags are set before construction ends.
     */
    init {
        setShippingFromMyAccount()
        parsePaymentMethods()
    }

    /**
     * Does nothing when no order is pending, because the stored id defaults to -1 and only ids
     * above zero pass.
     */
    fun confirmOrder() {

        val lastOrderId = prefs.preferences.getInt("key_pending_order_id", -1)

        if (lastOrderId > 0) {

            // A missing (negative) upload type falls back to 2, the same HTTP choice uploadZip
            // makes.
            val uploadType = prefs.getPendingOrderUploadType(lastOrderId).let {
                if (it < 0) 2 else it
            }

            viewModelScope.launch {
                val result = withContext((repository as PhotoAppRepositoryImpl).ioDispatcher) {
                    ConfirmUploadContinuation(repository as PhotoAppRepositoryImpl, ConfirmOrder(lastOrderId, uploadType))()
                }

                // The pending id is cleared only on success, so a failed confirmation can be
                // retried later for the same order.
                if (result is Resource.Success) prefs.preferences.edit().putInt("key_pending_order_id", -1).apply()
                confirmResult.value = result
            }

        }
    }


    /**
     * Returns an empty string when no currency has been stored.
     */
    fun getCurrency(): String {
        return prefs.preferences.getString("key_currency", "") ?: ""
    }

    /**
     * Splits the stored comma-separated codes, so "0,1" enables both flags and "1" only card; an
     * empty preference splits into one blank entry, leaving both flags false. All entries are
     * returned, including ones that are not numbers.
     */
    fun parsePaymentMethods(): List<String> {

        val array = prefs.preferences.getString("key_payments", "") ?: ""

        val paymentMethods = array.split(",")

        // Read again when the country's settings change: an option no longer offered goes.
        cashPaymentEnabled.set(false)
        cardPaymentEnabled.set(false)

        for (s in paymentMethods) {

            // toIntOrNull skips bad entries without throwing; " 1" with a space gives null and so
            // enables nothing.
            val intValue = s.toIntOrNull()

            if (intValue == 0) {
                cashPaymentEnabled.set(true)
            }

            if (intValue == 1) {
                cardPaymentEnabled.set(true)
            }
        }

        return paymentMethods
    }

    /**
     * Suspends, so it must be called from a coroutine; newOrder calls it only after the server
     * accepted the order and the archive was built.
     */
    suspend fun deleteLocalOrders() {
        (repository as PhotoAppRepositoryImpl).deleteAllLocalOrders()
    }


    fun getShippingAddress(): ShippingAddress {
        return shippingAddress
    }

    /**
     * Replaces the reference newOrder reads; the bound display fields keep their old text.
     */
    fun setShippingAddress(newAddress: ShippingAddress) {
        shippingAddress = newAddress
    }

    /**
     * paymentOption is sent as the order's payment value through getPaymentOption and stays 0
     * until setCountryId is called.
     */
    private var paymentOption = 0
    private var deliveryOption = 0

    fun getCountry2() = deliveryOption
    /**
     * Stores the given id as the payment option used by the next newOrder.
     */
    fun setCountryId(id: Int) {
        paymentOption = id
    }

    /**
     * Returns the cash-enabled flag that parsePaymentMethods sets.
     */
    fun getCountryId() = cashPaymentEnabled

    fun getCardPaymentEnabled() = cardPaymentEnabled

    /**
     * Starts a background upload of the archive only while an order is pending: upload type 1 goes
     * over FTP, anything else as a multipart HTTP post. No outcome is written to any LiveData
     * here.
     */
    fun uploadZip(zip: File, uploadId: String) {

        val lastOrderId = prefs.preferences.getInt("key_pending_order_id", -1)

        if (lastOrderId > 0) {

            val uploadType = prefs.getPendingOrderUploadType(lastOrderId).let {
                if (it < 0) 2 else it
            }

            if (uploadType == 1) {

                try {
                    // Host and port come from app resources; the FTP request allows 4 retries over
                    // SSL with 5-second socket and connect timeouts, and the file is deleted after
                    // success.
                    FTPUploadRequest(getApplication<Application>(), uploadId, getApplication<Application>().getString(R.string.ftp_host), getApplication<Application>().resources.getInteger(R.integer.ftp_port))
                        .addFileToUpload(zip.absolutePath, File(zip.absolutePath).name)
                        .setMaxRetries(4)
                        .setNotificationConfig(UploadNotificationConfig())
                        .useSSL(true)
                        .setUsernameAndPassword("<ftp-username>", "<ftp-password>")
                        .setCreatedDirectoriesPermissions(UnixPermissions("755"))
                        .setSocketTimeout(5000)
                        .setConnectTimeout(5000)
                        .setAutoDeleteFilesAfterSuccessfulUpload(true)
                        .startUpload()

                } catch (e: Exception) {
                    // Errors raised while building or starting the request are only logged.
                    Timber.e(e)
                }

            } else {

                // The path is appended with no separator, so any slash before it must come from
                // the server_url resource.
                val serverUrl = String() + getApplication<Application>().getString(R.string.server_url) + "api/order/upload"

                try {
                    // Sends the archive in the multipart field "file" with 3 retries and deletes
                    // it after success.
                    MultipartUploadRequest(getApplication<Application>(), uploadId, serverUrl)
                        .addFileToUpload(zip.absolutePath, "file")
                        .setNotificationConfig(UploadNotificationConfig())
                        .setMaxRetries(3)
                        .setAutoDeleteFilesAfterSuccessfulUpload(true)
                        .startUpload()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Returns silently when the address is invalid, leaving orderResult unchanged.
     */
    fun newOrder() {

        if (!shippingAddress.isValid()) return

        viewModelScope.launch {

            orderResult.value = Resource.Loading

            val localOrdersResult = (repository as PhotoAppRepositoryImpl).getLocalOrders()

            // A Failure is forwarded to observers; any result that is neither Success nor Failure
            // ends the coroutine with orderResult still Loading.
            if (localOrdersResult is Resource.Failure) orderResult.value = localOrdersResult
            if (localOrdersResult !is Resource.Success) return@launch

            val localOrders: List<LocalOrder> = localOrdersResult.data

            val orderItems = ArrayList<OrderItemRequest>()
            for (order in localOrders) {
                val photoSize: PhotoSize = order.photoSize

                // Sums the per-photo quantities: items of 2 and 3 give 5 photos and a line total
                // of price × 5, while order.quantity is sent separately and does not enter the
                // total.
                var photoCount = 0
                for (item: OrderPhotoItem in order.photoItems) {
                    photoCount += item.quantity
                }

                orderItems.add(
                    OrderItemRequest(
                        "PHOTOS " + photoSize.width + "x" + photoSize.height,
                        photoSize.price,
                        photoCount,
                        order.quantity,
                        photoSize.price * photoCount,
                        photoSize.id
                    )
                )
            }

            // All item lines travel as one JSON string inside the request.
            val jsonOrderItems = Gson().toJson(orderItems)

            val orderRequest = OrderRequest(
                shippingAddress.name,
                shippingAddress.address,
                shippingAddress.house_number,
                shippingAddress.house_number_info,
                shippingAddress.postalCode,
                shippingAddress.city,
                shippingAddress.country,
                "",
                getPaymentOption(),
                jsonOrderItems
            )

            val orderResponse = withContext((repository as PhotoAppRepositoryImpl).ioDispatcher) {
                NewOrderAction(repository as PhotoAppRepositoryImpl, orderRequest)()
            }

            if (orderResponse is Resource.Success) {

                val order = orderResponse.data

                createdOrder.value = order

                // The pending id is stored before the archive exists, so uploadZip and
                // confirmOrder can find it once zipFile is set.
                prefs.preferences.edit().putInt("key_pending_order_id", order.order_id).apply()

                val file = FileCreator.createOrderItemFolder(
                    order.order_id,
                    order.file_name,
                    localOrders,
                    getApplication<Application>()
                )

                // Integer division truncates: 160,000,000 bytes give 156,250 KB and 152 MB, so FTP
                // is used, while 149.9 MB truncates to 149 and stays on HTTP.
                val sizeKb = file.length() / 1024
                val sizeMb = sizeKb / 1024

                // Archives under 150 MB are uploaded over HTTP (2), larger ones over FTP (1)
                val uploadType = if (sizeMb < 150) 2 else 1

                // Stored under a key that includes the order id, so each pending order keeps its
                // own transport choice.
                prefs.preferences.edit()
                    .putInt("key_pending_order_upload_type_" + order.order_id, uploadType)
                    .apply()

                // The archive is published before orderResult gets its final value.
                zipFile.value = Resource.Success(file)

                // Local orders are deleted only after the archive has been built from them.
                deleteLocalOrders()
            }

            // Set for every response, success or failure, after any archive has been published.
            orderResult.value = orderResponse
        }
    }

    /**
     * Clears the last result so observers do not react to it again; they must accept null.
     */
    fun clearOrderResult() {
        orderResult.value = null
    }

    /**
     * Clears the published archive; observers must accept null.
     */
    fun clearZipFile() {
        zipFile.value = null
    }

    /**
     * A failed fetch is ignored and leaves earlier values in place. On success the display text
     * joins fields, so the city line reads zip code then city.
     */
    fun setShippingFromMyAccount() {

        viewModelScope.launch {

            val result = withContext((repository as PhotoAppRepositoryImpl).ioDispatcher) {
                GetUserAction(repository as PhotoAppRepositoryImpl)()
            }

            if (result is Resource.Success) {

                val userAccount: UserAccount = result.data

                // A null extra house-number note becomes empty, so the address line does not show
                // "null".
                val info = userAccount.house_number_info ?: ""

                nameLiveData.set(userAccount.first_name + " " + userAccount.last_name)
                addressLiveData.set(
                    userAccount.address + " " +
                            userAccount.house_number + " " + info
                )
                cityLiveData.set(userAccount.zip_code + " " + userAccount.city)
                countryLiveData.set(userAccount.country)
                phoneLiveData.set(userAccount.phone_number)
                zipLiveData.set(userAccount.zip_code)

                shippingAddress.name = userAccount.first_name + " " + userAccount.last_name
                shippingAddress.address = userAccount.address
                shippingAddress.house_number = userAccount.house_number
                shippingAddress.house_number_info = info
                shippingAddress.postalCode = userAccount.zip_code
                shippingAddress.city = userAccount.city
                shippingAddress.country = userAccount.country
                shippingAddress.phone = userAccount.phone_number
            }
        }
    }

    /**
     * Stores the argument as deliveryOption, which getCountry2 returns; nothing is returned here.
     */
    fun getPendingOrderUploadType(userToken: Int) {
        deliveryOption = userToken
    }

    fun getNameLiveData() = nameLiveData
    fun getAddressLiveData() = addressLiveData
    fun getCityLiveData() = cityLiveData
    fun getZipLiveData() = zipLiveData
    fun getCountryLiveData() = countryLiveData
    fun getPhoneLiveData() = phoneLiveData
    fun getPaymentOption() = paymentOption
}
