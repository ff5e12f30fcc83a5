/*
 * Robolectric tests that drive the app from a cold start through the country choice, the home
 * screen, its navigation drawer and the screens the drawer opens, checking both the logged-out and
 * logged-in cases. Every test starts from state it sets up itself: it logs in, writes preferences,
 * or saves local draft orders through the repository, and only then launches. After that, the path
 * goes through inherited helpers that click views, let navigation settle and read the current
 * destination or child fragment. Helpers in this class find views and text, and open drawer
 * entries.
 */
package com.ralreria.photoapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.ScreenTest
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import app.orders.list.OrdersFragment
import app.ui.account.AccountFragment
import app.ui.settings.SettingsFragment
import app.ui.terms.TermsFragment
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.feature.crop.main.CroppyActivity
import com.ralreria.photoapp.ui.about.AboutUsFragment
import com.ralreria.photoapp.ui.homeorder.EmptyOrderFragment
import com.ralreria.photoapp.ui.homeorder.OrderFragment
import com.ralreria.photoapp.ui.login.LoginPopupFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starting the app: splash, country choice, home, its drawer and its child screens. */
class StartAndHomeTest : ScreenTest() {
    /**
     * A getter rather than a stored value, so each use asks Koin for the store again instead of
     * holding one instance.
     */
    private val prefs get() = koinGet<SharedPrefsStore>()
    private val size = PhotoSize(2, 13, 18, 0.49f)

    private fun saveDraft(vararg photos: String) = runBlocking {
        SaveLocalOrderAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl, LocalOrder(0, "EUR",
            photos.map { OrderPhotoItem(it, "file:///photos/$it", "file:///photos/$it", false, size.id, size) }, size))()
    }

    /**
     * Reads a TextView's text as a String. By default it searches the whole window, so callers
     * pass a fragment's view when the same id could also appear elsewhere.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    private fun toolbarTitle() = text(R.id.toolbarTitleLabel)

    /** The country screen's continue button, then home (logged out). */
    private fun launchToHome() {
        // With no token saved, launch lands on the country choice, whose continue button is the
        // first Button found in its view tree.
        launch()
        (screen.view as ViewGroup).findButton().performClick()
        settle(400)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    /**
     * Throws if the tree holds no Button at all.
     */
    private fun View.findButton(): Button = buttonIn(this)!!

    /**
     * Depth-first search in child order that returns the first Button it meets, so the result
     * depends on layout order.
     */
    private fun buttonIn(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Opens the drawer, then hands the menu item straight to the home fragment's selection handler
     * instead of tapping its row in the list.
     */
    private fun menu(id: Int) {
        click(R.id.navigationDrawerMenuButton)
        home.onNavigationItemSelected(home.view!!.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView).menu.findItem(id))
        settle(400)
    }

    @Test
    fun startWithoutTokenShowsTheCountryChoice() {
        launch()
        assertEquals(R.id.selectCountryFragment, nav.currentDestination!!.id)
    }

    @Test
    fun startWithTokenShowsHomeAndConfirmsAPendingUpload() {
        // A saved token and country id are what let launch skip the country choice and open home.
        logIn()
        prefs.setCountryId(1)
        // Places a real order on the test server, so it returns an order id and file name that the
        // upload below can use.
        val placed = runBlocking {
            app.data.contract.NewOrderAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl,
                com.ralreria.photoapp.data.model.OrderRequest("Demo User", "Hauptstrasse", 1, "", "10115", "Berlin",
                    "Germany", "", 0, """[{"name":"PHOTOS 13x18","unit_price":0.49,"unit_count":2,"qty":1,"price":0.98,"orderitemable_id":2}]"""))()
        } as Resource.Success
        val zip = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", placed.data.file_name,
            RequestBody.create(MediaType.get("application/zip"), byteArrayOf(1, 2, 3))).build()
        // Uploads a three-byte zip under the order's file name, so the server holds a file for
        // that order before the app starts.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "order/upload").post(zip).build()).execute().close()
        // Marks the order as pending, which is the condition the app must act on at startup.
        prefs.preferences.edit().putInt("key_pending_order_id", placed.data.order_id).apply()

        launch()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // The app marks the pending order as handled by storing -1, and the server should then
        // report status 2 for it.
        waitFor { prefs.preferences.getInt("key_pending_order_id", 0) == -1 }
        assertEquals(2, server.orderStatus(placed.data.order_id))
    }

    @Test
    fun chooseTheCountry() {
        prefs.setCountry2("Switzerland")
        launch()
        assertEquals("Switzerland", text(R.id.selectCountryTitle))
        click(R.id.selectCountryButton)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // The dialog lists the countries in this fixed order, and the click below picks position
        // 1.
        assertEquals(listOf("Germany", "Austria", "Switzerland"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        settle()
        // Choosing Austria stores both its name and its id, 2.
        assertEquals(listOf("Austria", 2), listOf(prefs.country2, prefs.countryId))
        assertEquals("Austria", text(R.id.selectCountryTitle))
        (screen.view as ViewGroup).findButton().performClick()
        settle(400)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun drawerLoggedOut() {
        launchToHome()
        // First checks the drawer itself: it opens, shows the login button rather than an account
        // name, and Back closes it.
        click(R.id.navigationDrawerMenuButton)
        drawFrames()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.headerLoginButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.headerAccountNameLabel).visibility)
        activity.onBackPressed()
        drawFrames()
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))

        // Each protected entry opens a login popup with its own message, and Cancel must remove
        // the popup again.
        for ((item, message) in listOf(R.id.navMenuProfile to R.string.you_must_be_logged_in_to_view_your_profile,
                R.id.navMenuOrders to R.string.you_must_be_logged_in_to_view_orders)) {
            menu(item)
            assertTrue(child is LoginPopupFragment)
            assertEquals(activity.getString(message), text(R.id.loginPopupMessage, child.view!!))
            click(R.id.buttonCancel, child.view!!)
            assertFalse(child is LoginPopupFragment)
        }
        // Back also closes the popup and leaves home as the destination.
        menu(R.id.navMenuProfile)
        activity.onBackPressed()
        settle(400)
        assertFalse(child is LoginPopupFragment)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)

        menu(R.id.navMenuOrders)
        // From the popup, Register opens the registration screen. After Back, the drawer header's
        // login button opens the login screen.
        click(R.id.popupRegisterButton, child.view!!)
        assertEquals(R.id.registrationFragment, nav.currentDestination!!.id)
        activity.onBackPressed()
        settle(400)
        click(R.id.navigationDrawerMenuButton)
        click(R.id.headerLoginButton)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
    }

    @Test
    fun drawerLoggedInShowsEachScreenWithItsTitle() {
        // Logged in, the drawer header shows the account's name and email.
        logIn()
        launch()
        assertEquals(listOf("Demo User", "demo@example.com"), listOf(text(R.id.headerAccountNameLabel), text(R.id.headerAccountEmailLabel)))
        val screens = listOf(R.id.navMenuProfile to AccountFragment::class, R.id.navMenuOrders to OrdersFragment::class,
            R.id.navMenuSettings to SettingsFragment::class, R.id.navMenuTerms to TermsFragment::class,
            R.id.navMenuAboutUs to AboutUsFragment::class)
        // Paired by index with screens, so both lists must keep the same order.
        val titles = listOf(R.string.profile, R.string.my_orders, R.string.settings, R.string.terms_and_conditions, R.string.about_us)
        for ((i, pair) in screens.withIndex()) {
            menu(pair.first)
            assertEquals(pair.second, child::class)
            assertEquals(activity.getString(titles[i]), toolbarTitle())
        }
        // New order goes back to home. With no drafts it shows the empty order screen, and the
        // toolbar shows the logo instead of a title.
        menu(R.id.navMenuNewOrder)
        assertTrue(child is EmptyOrderFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbarLogoImage).visibility)
    }

    @Test
    fun homeWithoutDraftsStartsAnOrder() {
        // With no drafts, home shows the empty screen, and its button opens the format list.
        logIn()
        launch()
        assertTrue(child is EmptyOrderFragment)
        click(R.id.createOrderButton)
        assertEquals(R.id.photosFormatListFragment, nav.currentDestination!!.id)
    }

    @Test
    fun homeWithDraftsShowsThemWithTheirSummary() {
        // Tax and shipping are written before launch so that the summary reads them: 3 × 0.49 =
        // 1.47, plus 5 = 6.47, plus 20 % = 7.764, which shows as 7.76.
        prefs.preferences.edit().putFloat("key_tax", 20f).putFloat("key_shipping", 5f).apply()
        saveDraft("a.jpg", "b.jpg")
        saveDraft("c.jpg")
        launchToHome()
        assertTrue(child is OrderFragment)
        val rows = child.view!!.findViewById<ViewGroup>(R.id.orderItemsContainer)
        // One row per saved draft: two drafts give two rows.
        assertEquals(2, rows.childCount)
        // 3 photos at 0.49, shipping 5, VAT 20 % of both
        assertEquals("7.76 EUR", text(R.id.summaryTotalCostLabel, child.view!!))
        // The add button stands above the row of buttons, so Order shows whole.
        val add = child.view!!.findViewById<View>(R.id.addOrderItemButton)
        // The y coordinate of the view's top within the window.
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        // The add button's bottom must not pass the order button's top.
        assertTrue(top(add) + add.height <= top(child.view!!.findViewById(R.id.localOrderOrderButton)))

        // Ordering while logged out asks for a login first.
        click(R.id.localOrderOrderButton, child.view!!)
        assertTrue(child is LoginPopupFragment)
        assertEquals(activity.getString(R.string.you_must_be_logged_in_to_make_an_order), text(R.id.loginPopupMessage, child.view!!))
        click(R.id.buttonCancel, child.view!!)

        // A draft row opens that draft's photo list. After Back, Cancel deletes every draft, so
        // home shows the empty screen and the repository returns an empty list.
        rows.getChildAt(0).performClick()
        settle(400)
        assertEquals(R.id.localOrderPhotoListFragment, nav.currentDestination!!.id)
        activity.onBackPressed()
        settle(400)
        click(R.id.localOrderCancelButton, child.view!!)
        settle(400)
        assertTrue(child is EmptyOrderFragment)
        assertEquals(Resource.Success(emptyList<LocalOrder>()), runBlocking { koinGet<CacheContract>().getLocalOrders() })
    }

    @Test
    fun draftPhotoListChangesQuantityDeletesAndCrops() {
        saveDraft("a.jpg", "b.jpg")
        launchToHome()
        child.view!!.findViewById<ViewGroup>(R.id.orderItemsContainer).getChildAt(0).performClick()
        settle(400)
        val list = screen.view!!.findViewById<RecyclerView>(R.id.photoListRecyclerView)
        // Scrolls first so the RecyclerView has bound a holder for that position; the !! throws if
        // it has not.
        fun row(i: Int): View {
            list.scrollToPosition(i)
            settle()
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        fun label(i: Int) = row(i).findViewById<TextView>(R.id.localOrderItemQuantityLabel).text.toString()
        // Each photo starts with quantity 1.
        assertEquals(listOf("-1+", "-1+"), listOf(label(0), label(1)))

        row(0).findViewById<View>(R.id.localOrderItemQuantityButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, 2, 2) }
        settle(400)
        assertEquals("-3+", label(0))

        // Deleting the second photo leaves one item in the list.
        row(1).findViewById<View>(R.id.localOrderItemDeleteButton).performClick()
        settle(400)
        assertEquals(1, list.adapter!!.itemCount)

        row(0).findViewById<View>(R.id.localOrderItemCropButton).performClick()
        // Cropping starts the cropper for a result with request code 333.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CroppyActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(333, crop.requestCode)
        // The cropper's result carries the stored photo item back, together with the cropped
        // file's URI.
        val item = (runBlocking { koinGet<CacheContract>().getLocalOrders() } as Resource.Success).data[0].photoItems[0]
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("file:///cropped/a.jpg")).putExtra("photoItem", item))
        settle(400)
        val stored = (runBlocking { koinGet<CacheContract>().getLocalOrders() } as Resource.Success).data[0].photoItems[0]
        // The stored photo takes the new URI and is marked cropped, while its quantity of 3 stays
        // as it was.
        assertEquals(listOf("file:///cropped/a.jpg", true, 3), listOf(stored.uriString, stored.isCropped, stored.quantity))
    }

    @Test
    fun settingsTermsAndAboutUs() {
        prefs.setCountry2("Germany")
        launchToHome()
        menu(R.id.navMenuSettings)
        // The country name is the second child of the settings row.
        assertEquals("Germany", (child.view!!.findViewById<ViewGroup>(R.id.selectCountrySettingsButton).getChildAt(1) as TextView).text.toString())
        val wifi = (child.view!!.findViewById<ViewGroup>(R.id.useOnlyWifiButton)).getChildAt(1) as SwitchCompat
        assertFalse(wifi.isChecked)
        // Toggling the Wi-Fi switch writes key_use_wifi straight to preferences.
        wifi.performClick()
        assertTrue(prefs.preferences.getBoolean("key_use_wifi", false))

        menu(R.id.navMenuTerms)
        // The terms page is loaded into the WebView as data, so the test waits until something has
        // been loaded before reading it.
        waitFor { shadowOf(child.view!!.findViewById<WebView>(R.id.contentWebView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(child.view!!.findViewById<WebView>(R.id.contentWebView)).lastLoadDataWithBaseURL.data.contains("Terms"))

        menu(R.id.navMenuAboutUs)
        assertTrue(text(R.id.aboutUsTitle, child.view!!).isNotEmpty())
    }
}
