/*
 * Places an order from saved drafts through CheckoutViewModel, then uploads the resulting zip and
 * confirms it, checking each step against the test server and the stored preferences.
 * loggedInCheckout sets the country and payment types, logs in and waits for a valid shipping
 * address. placeOrder saves two drafts and calls newOrder, which leaves the zip on zipFileView.
 * Uploads are followed through an upload service broadcast receiver that records each finished
 * upload id in completed, which awaitCompleted polls. The pending order id and its upload type are
 * kept in the preferences.
 */
package app.ui.checkout

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.viewModelScope
import app.ServerTest
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import app.ui.registration.RegistrationViewModel
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.data.model.response.PhotoSize
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadServiceSingleBroadcastReceiver
import net.gotev.uploadservice.UploadStatusDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Ordering the drafts: the order placed, its photos zipped, uploaded and confirmed. */
class OrderUploadTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = koinGet<SharedPrefsStore>()
    /**
     * Filled from the receiver's callback and read by awaitCompleted; it holds the ids of uploads
     * that have finished.
     */
    private val completed = mutableListOf<String>()

    private fun loggedInCheckout(): CheckoutViewModel {
        prefs.setCountryId(1)
        // Payment types are written directly, so the test does not wait for the country settings
        // to load.
        prefs.preferences.edit().putString("key_payments", "0,1").apply()
        val login = koinGet<RegistrationViewModel>()
        login.setClientCredentials(app.resources.getInteger(R.integer.client_id), app.getString(R.string.client_secret))
        login.login(LoginBody("demo@example.com", "demo1234"))
        assertTrue(await(login.getLoginResult()) is Resource.Success)
        val checkout = koinGet<CheckoutViewModel>()
        // newOrder needs a valid shipping address, which comes from the logged-in account. Without
        // a valid address no order is placed, as the last test shows.
        waitFor { checkout.getShippingAddress().isValid() }
        return checkout
    }

    private fun saveDraft(size: PhotoSize, vararg photos: String) = runBlocking {
        val items = photos.map {
            val file = File(app.cacheDir, it).apply { writeText("pixels of $it") }
            // Every photo has print count 2 and points at a real file whose content includes its
            // name, so the zip has real entries.
            OrderPhotoItem(it, file.toURI().toString(), file.toURI().toString(), true, size.id, size, 2)
        }
        SaveLocalOrderAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl, LocalOrder(0, "EUR", items, size))()
    }

    private fun placeOrder(checkout: CheckoutViewModel): File {
        saveDraft(PhotoSize(1, 10, 15, 0.29f), "a.jpg", "b.jpg")
        saveDraft(PhotoSize(3, 20, 30, 1.99f), "c.jpg")
        checkout.newOrder()
        // The predicate skips any value before Success. The zip is then read from zipFileView's
        // current value.
        await(checkout.orderResultView) { it is Resource.Success }
        return (checkout.zipFileView.value as Resource.Success).data
    }

    private fun registerReceiver(uploadId: String) {
        // Only onCompleted records anything; progress, errors and cancels are ignored. A failed
        // upload therefore shows up as awaitCompleted never seeing the id.
        val receiver = UploadServiceSingleBroadcastReceiver(object : UploadStatusDelegate {
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {}
            override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, exception: Exception?) {}
            override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?) {
                completed += uploadInfo.uploadId
            }
            override fun onCancelled(context: Context, uploadInfo: UploadInfo) {}
        })
        // The receiver reacts only to broadcasts for this upload id.
        receiver.setUploadID(uploadId)
        app.registerReceiver(receiver, IntentFilter(UploadService.getActionBroadcast()), Context.RECEIVER_NOT_EXPORTED)
    }

    private fun awaitCompleted(uploadId: String) = waitFor { completed.contains(uploadId) }

    @Test
    fun placeZipUploadOverHttpAndConfirm() {
        val checkout = loggedInCheckout()
        val zip = placeOrder(checkout)
        val orderId = prefs.preferences.getInt("key_pending_order_id", -1)
        val order = server.order(orderId)
        assertEquals(zip.name, order.get("file_name").asString)
        assertEquals(listOf("PHOTOS 10x15", "PHOTOS 20x30"), order.getAsJsonArray("lines").map { it.asJsonObject.get("name").asString })
        // The 4 prints of 10x15 come from a and b at 2 each; the 2 prints of 20x30 come from c.
        assertEquals(listOf(4, 2), order.getAsJsonArray("lines").map { it.asJsonObject.get("unit_count").asInt })
        // Upload type 2 is stored for this order; uploadTypeOneGoesOverFtp overrides it with 1.
        assertEquals(2, prefs.getPendingOrderUploadType(orderId))
        // Placing the order empties the stored drafts.
        assertEquals(Resource.Success(emptyList<LocalOrder>()), runBlocking { (koinGet<CacheContract>()).getLocalOrders() })

        checkout.confirmOrder() // refused: the file has not come in yet, so the order stays pending
        // Waits until no child job of the view model's scope is active, so the confirm attempt has
        // finished before the pending id is checked.
        waitFor { checkout.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        assertEquals(orderId, prefs.preferences.getInt("key_pending_order_id", -1))
        registerReceiver("upload-1")
        checkout.uploadZip(zip, "upload-1")
        awaitCompleted("upload-1")
        val entries = mutableListOf<String>()
        ZipInputStream(ByteArrayInputStream(server.uploadedFile(zip.name))).use { z ->
            generateSequence { z.nextEntry }.forEach { entries += it.name }
        }
        // Entries are grouped into one folder per size, named position_size, with each file named
        // position_countx_name. They appear in the order the drafts and photos were saved.
        assertEquals(listOf("1_10x15/1_2x_a.jpg", "1_10x15/2_2x_b.jpg", "2_20x30/1_2x_c.jpg"), entries)
        // The zip file is deleted once it has been uploaded.
        assertTrue(!zip.exists())

        checkout.confirmOrder()
        // A successful confirm resets the pending order id to -1.
        waitFor { prefs.preferences.getInt("key_pending_order_id", 0) == -1 }
        assertEquals(2, server.orderStatus(orderId))
    }

    @Test
    fun uploadTypeOneGoesOverFtp() {
        val checkout = loggedInCheckout()
        val zip = placeOrder(checkout)
        val orderId = prefs.preferences.getInt("key_pending_order_id", -1)
        // Overrides the stored upload type for this order before uploading.
        prefs.preferences.edit().putInt("key_pending_order_upload_type_$orderId", 1).apply()
        registerReceiver("upload-2")
        checkout.uploadZip(zip, "upload-2")
        awaitCompleted("upload-2")
        assertTrue(server.uploadedFile(zip.name)!!.isNotEmpty())
        // The server records status 1 after this upload, without confirmOrder being called.
        assertEquals(1, server.orderStatus(orderId))
    }

    @Test
    fun invalidAddressOrNoPendingOrderSendsNothing() {
        val checkout = loggedInCheckout()
        saveDraft(PhotoSize(1, 10, 15, 0.29f), "a.jpg")
        // Emptying the phone makes the shipping address invalid.
        checkout.getShippingAddress().phone = ""
        checkout.newOrder()
        checkout.confirmOrder()
        // With the address invalid, nothing reaches the server. No order result is posted, no
        // pending id is stored, and the draft is kept, as the next lines check.
        assertNull(checkout.orderResultView.value)
        assertNull(server.order(1))
        assertEquals(-1, prefs.preferences.getInt("key_pending_order_id", -1))
        assertEquals(1, (runBlocking { koinGet<CacheContract>().getLocalOrders() } as Resource.Success).data.size)
    }
}
