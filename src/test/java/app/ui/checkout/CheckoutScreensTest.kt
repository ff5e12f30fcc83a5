/*
 * Runs checkout and the orders screens through MainActivity under Robolectric, against the test
 * server. Every test first calls start, which logs in through RegistrationViewModel, saves a draft
 * through the repository, launches the activity and waits until home is shown. The view, text and
 * click helpers wait until a view with the given id exists before using it. This is needed because
 * navigation and loading finish later than the calls that start them. Server-side assertions read
 * back what the app sent, through the server helpers from ServerTest.
 */
package app.ui.checkout

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ServerTest
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import app.ui.registration.RegistrationViewModel
import com.google.android.material.navigation.NavigationView
import com.ralreria.photoapp.MainActivity
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.util.views.OrderSummaryView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Checkout and my orders, tried from MainActivity as a user would. */
class CheckoutScreensTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by start, so every test must call start before any helper that uses it.
     */
    private lateinit var activity: MainActivity

    /** Logged in, country [countryId] chosen, one draft of [photos] 10x15 prints; home shown. */
    private fun start(countryId: Int = 1, photos: Int = 2) {
        val prefs = koinGet<SharedPrefsStore>()
        prefs.setCountryId(countryId)
        val login = koinGet<RegistrationViewModel>()
        login.setClientCredentials(app.resources.getInteger(R.integer.client_id), app.getString(R.string.client_secret))
        login.login(LoginBody("demo@example.com", "demo1234"))
        assertTrue(await(login.getLoginResult()) is Resource.Success)
        // With photos at 0 no draft is saved, and home has no order to offer.
        if (photos > 0) runBlocking {
            val size = PhotoSize(1, 10, 15, 0.29f)
            // A real file in the cache directory backs the photo, and its URI fills both URI
            // fields, so the photo points at an existing file.
            val file = File(app.cacheDir, "a.jpg").apply { writeText("pixels") }
            // The last argument is the print count, 2 by default.
            val item = OrderPhotoItem("a.jpg", file.toURI().toString(), file.toURI().toString(), true, 1, size, photos)
            SaveLocalOrderAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl, LocalOrder(0, "EUR", listOf(item), size))()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper by 1600 ms of simulated time. It then waits for home and for
        // the payment types to be stored, so the country's settings are in place before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        waitFor { at(R.id.homeFragment) && prefs.preferences.contains("key_payments") }
    }

    /**
     * True only when the nav host's current destination has the given id. It is false while no
     * destination is set.
     */
    private fun at(destination: Int) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == destination
    /**
     * Waits for the view to exist before returning it, so callers may ask for views of a screen
     * that is still being shown.
     */
    private fun <T : View> view(id: Int): T {
        waitFor { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun click(id: Int) = view<View>(id).performClick()

    /** Home's Order button, and the shipping screen once the account's address is in. */
    private fun toShipping() {
        click(R.id.localOrderOrderButton)
        // Waits until the first address label has text, which only happens once the account's
        // address has arrived.
        waitFor { (activity.findViewById<LinearLayout>(R.id.shippingMyAddressContainer)?.getChildAt(0) as TextView?)?.text?.isNotEmpty() == true }
    }

    /**
     * Selects My orders through the drawer menu's item action, without opening the drawer.
     */
    private fun openMyOrders() = view<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.navMenuOrders, 0)

    @Test
    fun orderDraftsThenFollowTheOrder() {
        start()
        toShipping()
        val labels = view<LinearLayout>(R.id.shippingMyAddressContainer)
        // The account address shows as five labels in this order: name, street with house number
        // and letter, postal code with city, country, and phone.
        assertEquals(listOf("Demo User", "Hauptstrasse 1 a", "10115 Berlin", "Germany", "+49 30 1234567"),
            (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() })
        click(R.id.shippingOtherAddressCheckbox)
        // The other-address form starts filled from the account, so only the city needs changing.
        assertEquals("Berlin", text(R.id.otherAddressCityEditText))
        view<EditText>(R.id.otherAddressCityEditText).setText("Potsdam")
        click(R.id.continueCheckoutButton)
        waitFor { at(R.id.billingFragment) }

        // Waits for the billing summary to show the total, which is filled in after the screen
        // appears.
        waitFor { text(R.id.summaryTotalCostLabel) == "6.64 EUR" }
        // Germany offers cash and card; card is chosen.
        val options = view<View>(R.id.confirmOrderButton).parent as LinearLayout
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(options.getChildAt(1).visibility, options.getChildAt(2).visibility))
        // Child 2 is the card option, which the server records as payment_method 1.
        options.getChildAt(2).performClick()
        click(R.id.confirmOrderButton)
        waitFor { at(R.id.thankyouFragment) }
        val order = server.order(1)
        assertEquals(1, order.get("payment_method").asInt)
        assertTrue(order.get("address").toString().contains("Potsdam"))
        // Status 2 is reached without the test uploading or confirming anything. OrderUploadTest
        // sees the same status only after confirmOrder.
        waitFor { server.orderStatus(1) == 2 }

        click(R.id.thankYouOkButton)
        waitFor { at(R.id.homeFragment) && activity.findViewById<View>(R.id.createOrderButton) != null }

        openMyOrders()
        val list = view<RecyclerView>(R.id.customerOrdersRecyclerView)
        waitFor { list.childCount == 1 }
        // The no-orders header above the list is hidden once an order is listed.
        assertEquals(View.GONE, (list.parent as LinearLayout).getChildAt(0).visibility)
        assertEquals("Order #1", list.getChildAt(0).findViewById<TextView>(R.id.orderItemNameLabel).text.toString())
        list.getChildAt(0).performClick()
        waitFor { at(R.id.orderDetails) && text(R.id.orderDetailsTitle) == "Order #1" }
        assertEquals("Payment authorization", text(R.id.orderDetailsStatus))
        // The status history holds three entries for this order.
        assertEquals(3, view<LinearLayout>(R.id.orderDetailsStatusHistoryContainer).childCount)
        assertTrue(text(R.id.summaryTotalCostLabel).endsWith(" EUR"))
        val summary = generateSequence(view<View>(R.id.summaryTotalCostLabel)) { it.parent as? View }.filterIsInstance<OrderSummaryView>().first()
        assertEquals("", summary.getLabels()) // details set no labels
    }

    @Test
    fun anIncompleteAddressStopsAtShipping() {
        start()
        toShipping()
        click(R.id.shippingOtherAddressCheckbox)
        // An empty phone makes the address incomplete.
        view<EditText>(R.id.otherAddressPhoneEditText).setText("")
        click(R.id.continueCheckoutButton)
        shadowOf(Looper.getMainLooper()).idle()
        // Continue does nothing while the phone is empty: after the looper runs, the screen is
        // still shipping.
        assertTrue(at(R.id.shippingFragment))
        view<EditText>(R.id.otherAddressPhoneEditText).setText("0123")
        click(R.id.continueCheckoutButton)
        waitFor { at(R.id.billingFragment) }
    }

    @Test
    fun billingOffersTheCountrysPaymentsAndShowsARefusedOrder() {
        // Austria: cash only, and orders below 2 EUR are refused.
        start(countryId = 2, photos = 1)
        toShipping()
        click(R.id.continueCheckoutButton)
        waitFor { at(R.id.billingFragment) }
        val options = view<View>(R.id.confirmOrderButton).parent as LinearLayout
        // Waits for the card option to be hidden; cash stays visible.
        waitFor { options.getChildAt(2).visibility == View.GONE }
        assertEquals(View.VISIBLE, options.getChildAt(1).visibility)
        click(R.id.confirmOrderButton)
        waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "The order could not be placed." }
        // A refused order keeps the user on billing, with the refusal shown in a snackbar.
        assertTrue(at(R.id.billingFragment))
    }

    @Test
    fun noOrdersShowsItsLabel() {
        start(photos = 0)
        openMyOrders()
        val header = (view<RecyclerView>(R.id.customerOrdersRecyclerView).parent as LinearLayout).getChildAt(0) as TextView
        // The header starts hidden and is shown once the empty list has loaded.
        waitFor { header.visibility == View.VISIBLE }
        assertEquals("You have no orders yet.", header.text.toString())
    }
}
