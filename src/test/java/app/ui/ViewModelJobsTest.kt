/*
 * Drives the app's view models directly against the test server from ServerTest, with no screen,
 * and checks the Resource each job posts. Each test gets its view models and the shared
 * SharedPrefsStore through koinGet, starts a job, then blocks in await until the observed value
 * arrives. Login and registration need the client credentials from the app's resources set first.
 * The logIn helper does that for tests that only need a session. Several steps also read back
 * stored preferences or call repository actions directly, so one job's result is checked through
 * another path.
 */
package app.ui

import app.ServerTest
import app.data.contract.CacheContract
import app.data.contract.NewOrderAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import app.order.viewmodel.LocalOrderViewModel
import app.orders.list.OrdersViewModel
import app.ui.account.AccountViewModel
import app.ui.forgotpassword.ForgotPasswordViewModel
import app.ui.photosformat.PhotoFormatViewModel
import app.ui.registration.RegistrationViewModel
import app.ui.selectcountry.SelectCountryViewModel
import app.ui.settings.SettingsViewModel
import app.ui.terms.TermsViewModel
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.data.model.OrderRequest
import com.ralreria.photoapp.data.model.RegistrationBody
import com.ralreria.photoapp.data.model.ResetPasswordBody
import com.ralreria.photoapp.data.model.SendCodeBody
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.ui.splash.SplashViewModel
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ViewModelJobsTest : ServerTest() {
    /**
     * Calls koinGet on every access instead of holding a reference, so each use gets whatever
     * store the container returns at that moment.
     */
    private val prefs get() = koinGet<SharedPrefsStore>()

    /**
     * Logs in through a fresh RegistrationViewModel and returns the posted login result, Success
     * or Failure, without asserting on it. The client id and secret come from the app resources
     * and must be set before login is called.
     */
    private fun logIn(email: String, password: String): Resource<*> {
        val vm = koinGet<RegistrationViewModel>()
        val res = RuntimeEnvironment.getApplication().resources
        vm.setClientCredentials(res.getInteger(R.integer.client_id), res.getString(R.string.client_secret))
        vm.login(LoginBody(email, password))
        return await(vm.getLoginResult())
    }

    /**
     * Builds a registration body in which only the email and company data vary. The company flag
     * is derived from the company name, so person(email) sends 0 and person(email, company, vat)
     * sends 1.
     */
    private fun person(email: String, company: String = "", vat: String = "") =
        RegistrationBody(email, "Ada", "Lovelace", "secret1", "0123", "Main Street", 12, "b", "10115", "Berlin",
            "Germany", company, vat, if (company.isEmpty()) 0 else 1)

    @Test
    fun countriesAndCountrySettings() {
        val countries = koinGet<SelectCountryViewModel>()
        // Selecting before the country list has loaded returns false and leaves the stored country
        // id at 0.
        assertFalse(countries.selectCountry(0))
        assertEquals(0, prefs.countryId)
        await(countries.countries) { !it.isNullOrEmpty() }
        // List position 2 is stored as country id 3, so the position and the id are not the same
        // number.
        assertTrue(countries.selectCountry(2))
        assertEquals("Switzerland", prefs.country2)
        assertEquals(3, prefs.countryId)

        // Loading the chosen country's settings writes currency, payment types, shipping and tax
        // into the preferences, which the next lines read back.
        await(koinGet<SettingsViewModel>().countrySettings)
        val stored = prefs.preferences
        assertEquals("CHF", stored.getString("key_currency", null))
        assertEquals("1", stored.getString("key_payments", null))
        assertEquals(9f, stored.getFloat("key_shipping", 0f))
        assertEquals(7.7f, stored.getFloat("key_tax", 0f))
    }

    @Test
    fun registerLoadUpdateExportDeleteAndLogOut() {
        val splash = koinGet<SplashViewModel>()
        assertFalse(splash.isAuthenticated)
        val registration = koinGet<RegistrationViewModel>()
        val res = RuntimeEnvironment.getApplication().resources
        registration.setClientCredentials(res.getInteger(R.integer.client_id), res.getString(R.string.client_secret))
        registration.registerAccount(person("ada@example.com"))
        // Registration posts its own result and then a login result, so a successful registration
        // leaves the user signed in, as the splash check below shows.
        assertTrue(await(registration.getRegistrationResult()) is Resource.Success)
        assertTrue(await(registration.getLoginResult()) is Resource.Success)
        assertTrue(splash.isAuthenticated)

        val account = koinGet<AccountViewModel>()
        assertEquals("Ada", (await(account.accountResultLiveData) as Resource.Success).data.first_name)
        // Only the first name and city are given. The blank strings and 0 leave the other fields
        // as they were, which the next assertion confirms for last name and address.
        account.updateAccount("Grace", "", "", "", "", 0, "", "Hamburg", "", "", "", "")
        assertTrue(await(account.updateResultLiveData) is Resource.Success)
        account.loadUserAccount()
        // The predicate skips the account value loaded before the update, which still holds the
        // old city.
        val updated = (await(account.accountResultLiveData) { it is Resource.Success && it.data.city == "Hamburg" } as Resource.Success).data
        assertEquals(listOf("Grace", "Lovelace", "Main Street", 0), listOf(updated.first_name, updated.last_name, updated.address, updated.is_company))

        account.exportData()
        // The export body is read as text and must contain the account's email.
        assertTrue((await(account.exportResultLiveData) as Resource.Success).data.string().contains("ada@example.com"))
        account.deleteAccount()
        assertTrue(await(account.deleteResultLiveData) is Resource.Success)
        account.logOut()
        assertFalse(splash.isAuthenticated)
        // Once the account is deleted, its old credentials are refused.
        assertTrue(logIn("ada@example.com", "secret1") is Resource.Failure)
    }

    @Test
    fun companyRegistrationAndWrongPassword() {
        val registration = koinGet<RegistrationViewModel>()
        registration.registerAccount(person("firm@example.com", "Analytical Engines", "DE123"))
        assertTrue(await(registration.getRegistrationResult()) is Resource.Success)
        // A refused login stores no access token.
        assertTrue(logIn("firm@example.com", "wrong-password") is Resource.Failure)
        assertEquals("", prefs.accessToken)
        assertTrue(logIn("firm@example.com", "secret1") is Resource.Success)
        val account = (await(koinGet<AccountViewModel>().accountResultLiveData) as Resource.Success).data
        // The company flag, name and VAT id sent at registration come back on the account.
        assertEquals(listOf(1, "Analytical Engines", "DE123"), listOf(account.is_company, account.company_name, account.vat_id))
    }

    @Test
    fun forgotPasswordResetsWithTheMailedCodeOnly() {
        val vm = koinGet<ForgotPasswordViewModel>()
        vm.sendCode(SendCodeBody("demo@example.com"))
        assertTrue(await(vm.sendCodeResult()) is Resource.Success)
        val code = server.resetCode("demo@example.com")

        // Picks a code that is certain to differ from the mailed one, so this first reset must
        // fail.
        vm.resetPassword(ResetPasswordBody("demo@example.com", if (code == "000000") "111111" else "000000", "newpass1"))
        assertTrue(await(vm.resetResult()) is Resource.Failure)
        // Cleared before the second attempt, so the next await sees the new reset result rather
        // than the earlier Failure.
        vm.clear()
        vm.resetPassword(ResetPasswordBody("demo@example.com", code, "newpass1"))
        assertTrue(await(vm.resetResult()) is Resource.Success)
        // The new password is accepted for login afterwards.
        assertTrue(logIn("demo@example.com", "newpass1") is Resource.Success)
    }

    @Test
    fun printFormatsWithPrices() {
        val vm = koinGet<PhotoFormatViewModel>()
        vm.fetchPhotoSizes()
        val sizes = (await(vm.photoSizes) as Resource.Success).data
        // The first size has id 1, measures 10 by 15 and costs 0.29.
        assertEquals(PhotoSize(1, 10, 15, 0.29f), sizes[0])
        assertEquals(4, sizes.size)
    }

    @Test
    fun termsPage() {
        val page = (await(koinGet<TermsViewModel>().getTermsData()) as Resource.Success).data
        assertTrue(page.content.isNotEmpty())
    }

    @Test
    fun myOrdersAndTheirDetails() {
        assertTrue(logIn("demo@example.com", "demo1234") is Resource.Success)
        prefs.setCountryId(1)
        val orders = koinGet<OrdersViewModel>()
        orders.getOrders()
        // With no orders yet the list is empty and the loading flag stays set. Once an order is
        // listed the flag is cleared, as checked below.
        assertTrue((await(orders.customerOrders) as Resource.Success).data.data.isEmpty())
        assertTrue(orders.loading.get())

        // One line of 3 prints at 0.29 each, with quantity 1, gives the price 0.87 sent here.
        val items = """[{"name":"PHOTOS 10x15","unit_price":0.29,"unit_count":3,"qty":1,"price":0.87,"orderitemable_id":1}]"""
        val placed = runBlocking {
            // The order is placed by calling NewOrderAction on the repository directly, not
            // through a view model. The container's CacheContract is cast because the action takes
            // PhotoAppRepositoryImpl.
            NewOrderAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl, OrderRequest("Ada Lovelace", "Main Street",
                12, "", "10115", "Berlin", "Germany", "", 0, items))()
        } as Resource.Success
        orders.getOrders()
        // The predicate waits past the earlier empty list.
        val listed = (await(orders.customerOrders) { it is Resource.Success && it.data.data.isNotEmpty() } as Resource.Success).data.data
        assertEquals(placed.data.order_id, listed[0].id)
        assertFalse(orders.loading.get())
        orders.getOrderDetails(placed.data.order_id)
        val details = (await(orders.orderDetails) as Resource.Success).data
        // A new order has status 0 and one line. A qty times 3 equal to 3 means the line kept
        // quantity 1.
        assertEquals(listOf(0, 1, 3), listOf(details.status, details.items.size, details.items[0].qty * 3))
    }

    @Test
    fun draftOperations() {
        val size = PhotoSize(1, 10, 15, 0.29f)
        // Builds an uncropped item whose two URI fields hold the same content URI made from its
        // name, all sharing one size.
        fun item(name: String) = OrderPhotoItem(name, "content://$name", "content://$name", false, 1, size)
        val vm = koinGet<LocalOrderViewModel>()
        vm.saveLocalOrder(LocalOrder(0, "EUR", listOf(item("a")), size))
        // Saving the draft posts true. The draft id is then taken from the single stored order.
        assertTrue(await(vm.savedLive))
        vm.loadLocalOrderItems()
        val id = (await(vm.localOrderListLive) as Resource.Success).data.single().id

        vm.addPhotos(id, mutableListOf(item("b")))
        // Adding photos reports its result on removeLive.
        assertEquals(Resource.Success(true), await(vm.removeLive))
        vm.updatePhotoItemUri(id, item("a"), Uri.parse("file:///cropped/a.jpg"))
        assertEquals(Resource.Success(true), await(vm.uriLive))
        // Removing b posts the quantity 1.
        vm.removePhotoItem(id, item("b"), 1)
        assertEquals(Resource.Success(1), await(vm.quantityLive))
        vm.updatePhotoItemQuantity(id, item("a"), 4)
        var a: OrderPhotoItem
        // Allows at most 200 reads, so if the quantity never becomes 4 the assertion below fails
        // instead of the loop running forever.
        var reads = 0
        do { // the quantity update posts no result: read the order until it shows
            vm.reset()
            vm.loadLocalOrder(id)
            a = (await(vm.localOrderLive) as Resource.Success).data.photoItems.single()
        } while (a.quantity != 4 && ++reads < 200)
        // The crop update replaced the URI string and marked the item cropped, and the quantity
        // update to 4 is in place.
        assertEquals(listOf("a", "file:///cropped/a.jpg", true, 4), listOf(a.title, a.uriString, a.isCropped, a.quantity))

        vm.reset()
        // Removing an item that was never added posts a Failure.
        vm.removePhotoItem(id, item("never-added"), 1)
        assertTrue(await(vm.quantityLive) is Resource.Failure)
        // id + 1 names no stored draft, so adding photos to it fails. The predicate waits past the
        // earlier Success still held by removeLive.
        vm.addPhotos(id + 1, mutableListOf(item("c")))
        assertTrue(await(vm.removeLive) { it is Resource.Failure } is Resource.Failure)

        // The rates are written straight into the preferences, and the view model's getters return
        // them as stored.
        prefs.preferences.edit().putFloat("key_tax", 19f).putFloat("key_shipping", 5f).apply()
        assertEquals(listOf(19f, 5f), listOf(vm.getTaxRate(), vm.getShippingRate()))
        vm.deleteOrderItems()
        assertEquals(Resource.Success(true), await(vm.deleteLive))
    }
}
