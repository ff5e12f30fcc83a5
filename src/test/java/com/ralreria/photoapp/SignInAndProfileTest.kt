/*
 * Exercises login, registration, password reset and the profile screens by driving MainActivity's
 * views from ScreenTest, the way a user would. Buttons are found by their shown label through a
 * walk of the whole view tree. Every tap is followed by settle, so navigation and posted work can
 * run. Field errors are collected by clearing all EditText errors, submitting, and listing the
 * fields then marked, which shows the order in which each form checks its fields. Results are
 * confirmed through the navigation destination, snackbar text, the stored access token, or the
 * account fetched with GetUserAction.
 */
package com.ralreria.photoapp

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.ScreenTest
import app.data.contract.CacheContract
import app.data.contract.GetUserAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import app.ui.account.AccountFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.ui.account.EditAccountFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Logging in, registering, resetting the password and the profile, tried from MainActivity. */
class SignInAndProfileTest : ScreenTest() {
    private val prefs get() = koinGet<SharedPrefsStore>()

    /**
     * Lists the root and every view below it, parents before children. A view that is not a group
     * yields just itself.
     */
    private fun views(root: View = activity.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** Taps the shown button labelled with the given text. */
    private fun tap(label: Int) {
        // Takes the first visible Button whose text equals the string resource. If two shown
        // buttons have the same label, the earlier one in tree order is tapped.
        views().first { it is Button && it.isShown && it.text == activity.getString(label) }.performClick()
        settle(400)
    }

    private fun field(id: Int) = activity.findViewById<EditText>(id)

    private fun type(vararg pairs: Pair<Int, String>) = pairs.forEach { (id, text) -> field(id).setText(text) }

    private fun error(id: Int) = field(id).error?.toString()

    /**
     * Joins the text of every shown snackbar text view. With none the result is empty, which the
     * tests read as no message.
     */
    private fun snackbar() = views().filter { it.id == com.google.android.material.R.id.snackbar_text }
        .joinToString { (it as TextView).text }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun launchToHome() {
        launch()
        // The country screen may come first on launch. Continuing from it leads to home, which
        // must then be the current destination.
        if (nav.currentDestination!!.id == R.id.selectCountryFragment) tap(R.string.label_continue)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    private fun openFromHeader(button: Int) {
        launchToHome()
        click(R.id.navigationDrawerMenuButton)
        click(button)
    }

    private fun openProfile() {
        click(R.id.navigationDrawerMenuButton)
        // Hands the profile item straight to the home fragment's selection handler instead of
        // tapping it in the drawer.
        home.onNavigationItemSelected(activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView).menu.findItem(R.id.navMenuProfile))
        settle(400)
        assertTrue(child is AccountFragment)
    }

    private fun answerDialog(which: WhichButton, message: Int) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Fails unless the latest dialog shows the expected message, so the wrong dialog is never
        // answered.
        assertTrue(views(dialog.window!!.decorView).any { it is TextView && it.text == activity.getString(message) })
        dialog.getActionButton(which).performClick()
        settle(400)
    }

    private fun logInThroughTheScreen(email: String, password: String) {
        type(R.id.loginEmailEditText to email, R.id.loginPasswordEditText to password)
        tap(R.string.label_login)
        // Waits for home, which signals that the login went through.
        waitFor { nav.currentDestination!!.id == R.id.homeFragment }
        settle(400)
    }

    /**
     * Fills every registration field with valid values. The house number 12b holds both the number
     * and the letter.
     */
    private fun fillRegistration(email: String) = type(R.id.registrationEmailEditText to email,
        R.id.registrationFirstNameEditText to "Ada", R.id.registrationLastNameEditText to "Lovelace",
        R.id.registrationCountryEditText to "Germany", R.id.registrationAddressEditText to "Main Street",
        R.id.registrationPostalCodeEditText to "10115", R.id.registrationPhoneEditText to "0123",
        R.id.registrationCityEditText to "Berlin", R.id.registrationPasswordEditText to "secret1",
        R.id.registrationPasswordConfirmEditText to "secret1", R.id.registrationHouseNumberEditText to "12b")

    @Test
    fun logIn() {
        openFromHeader(R.id.headerLoginButton)
        tap(R.string.label_login)
        // On an empty form, the email field is the first one marked.
        assertEquals(activity.getString(R.string.field_required), error(R.id.loginEmailEditText))
        type(R.id.loginEmailEditText to "demo@example.com", R.id.loginPasswordEditText to "wrong")
        tap(R.string.label_login)
        waitFor { snackbar().isNotEmpty() }
        // The server's message for wrong credentials is shown in the snackbar.
        assertEquals("The user credentials were incorrect.", snackbar())
        logInThroughTheScreen("demo@example.com", "demo1234")
        waitFor { text(R.id.headerAccountEmailLabel) == "demo@example.com" }
        // Once logged in, the drawer header shows the account and hides the login button.
        assertEquals(listOf("Demo User", View.GONE), listOf(text(R.id.headerAccountNameLabel), activity.findViewById<View>(R.id.headerLoginButton).visibility))
    }

    @Test
    fun registerACompany() {
        openFromHeader(R.id.headerRegisterButton)
        assertEquals(R.id.registrationFragment, nav.currentDestination!!.id)
        tap(R.string.label_legal_person)
        fillRegistration("ada@example.com")
        // The company fields are only offered after choosing legal person, which was tapped above.
        type(R.id.registrationCompanyEditText to "Engines Ltd", R.id.registrationVatEditText to "GB123")
        activity.findViewById<View>(R.id.termsCheckbox).performClick()
        tap(R.string.label_create_account)
        waitFor { nav.currentDestination!!.id == R.id.homeFragment }
        assertTrue(prefs.accessToken.isNotEmpty())
        waitFor { text(R.id.headerAccountNameLabel) == "Ada Lovelace" }
        openProfile()
        tap(R.string.label_edit_account)
        val edit = screen as EditAccountFragment
        waitFor { edit.viewDataBinding.registrationCompanyEditText.text.toString() == "Engines Ltd" }
        assertEquals(View.VISIBLE, edit.viewDataBinding.editLegalPersonFieldsContainer.visibility)
        // The house number entered as 12b comes back split into digits and letters. Filtering each
        // one keeps the check independent of how the two are joined in the field.
        assertEquals(listOf("12", "b"), listOf(edit.viewDataBinding.registrationHouseNumberEditText.text.toString().filter(Char::isDigit),
            edit.viewDataBinding.registrationHouseNumberEditText.text.toString().filter(Char::isLetter)))
    }

    @Test
    fun resetTheForgottenPassword() {
        openFromHeader(R.id.headerLoginButton)
        click(R.id.forgotPasswordButton)
        type(R.id.forgotPasswordEmailEditText to "demo@example.com")
        tap(R.string.label_send)
        waitFor { nav.currentDestination!!.id == R.id.forgotPasswordWithCodeFragment }
        // The code is read from the test server's record for this email.
        type(R.id.forgotPasswordCodeEmailEditText to "demo@example.com", R.id.forgotPasswordCodeCodeEditText to server.resetCode("demo@example.com"),
            R.id.forgotPasswordCodePasswordEditText to "newpass1", R.id.forgotPasswordCodePasswordConfirmEditText to "newpass1")
        tap(R.string.label_reset_password)
        waitFor { nav.currentDestination!!.id == R.id.loginFragment }
        logInThroughTheScreen("demo@example.com", "newpass1")
        assertTrue(prefs.accessToken.isNotEmpty())
    }

    @Test
    fun profileShowsTheAccountEditsExportsAndLogsOut() {
        // Runs the logIn test as setup, so a token is stored, then launches the activity again.
        logIn()
        launch()
        openProfile()
        waitFor { views(child.view!!).any { it is TextView && it.text == "demo@example.com" } }
        assertTrue(views(child.view!!).any { it is TextView && it.text == "Demo User" })
        // The buttons are read through the binding stored as the view's data-binding tag.
        val buttons = child.view!!.getTag(R.id.dataBinding) as app.ui.binding.UserAccountBinding
        assertEquals(listOf(str(R.string.label_edit_account), str(R.string.label_delete_account)),
            listOf(buttons.mEditButton.text.toString(), buttons.mDeleteButton.text.toString()))
        tap(R.string.label_edit_account)
        assertEquals(R.id.editAccount, nav.currentDestination!!.id)
        // Back leaves the edit screen, so the profile is opened again before the next tap.
        activity.onBackPressed()
        settle(400)
        openProfile()
        tap(R.string.label_export_data)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        answerDialog(WhichButton.POSITIVE, R.string.export_data_message)
        tap(R.string.label_logout)
        // Declining the logout keeps the user logged in, as the token check shows.
        answerDialog(WhichButton.NEGATIVE, R.string.logout_sure)
        assertTrue(prefs.accessToken.isNotEmpty())
        tap(R.string.label_logout)
        answerDialog(WhichButton.POSITIVE, R.string.logout_sure)
        assertEquals("", prefs.accessToken)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.headerLoginButton).visibility)
    }

    @Test
    fun deleteTheAccount() {
        val size = PhotoSize(2, 13, 18, 0.49f)
        // A draft is saved before login, so the test can check that deleting the account also
        // clears the local drafts.
        runBlocking {
            SaveLocalOrderAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl,
                LocalOrder(0, "EUR", listOf(OrderPhotoItem("a.jpg", "file:///a.jpg", "file:///a.jpg", false, size.id, size)), size))()
        }
        logIn()
        launch()
        openProfile()
        tap(R.string.label_delete_account)
        answerDialog(WhichButton.POSITIVE, R.string.delete_sure)
        waitFor { prefs.accessToken.isEmpty() }
        settle(400)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.headerLoginButton).visibility)
        assertEquals(Resource.Success(emptyList<LocalOrder>()), runBlocking { koinGet<CacheContract>().getLocalOrders() })
        click(R.id.headerLoginButton)
        type(R.id.loginEmailEditText to "demo@example.com", R.id.loginPasswordEditText to "demo1234")
        tap(R.string.label_login)
        // The deleted account can no longer log in, so the login screen stays.
        waitFor { snackbar().isNotEmpty() }
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
    }

    /** Logged in, Profile, then Edit, with the form filled from the account. */
    private fun openEditProfile(): app.ui.binding.FragmentEditAccountBinding {
        logIn()
        launch()
        openProfile()
        tap(R.string.label_edit_account)
        val edit = (screen as EditAccountFragment).viewDataBinding
        // Waits until the form has been filled from the account before returning it.
        waitFor { edit.registrationEmailEditText.text.toString() == "demo@example.com" }
        return edit
    }

    @Test
    fun editTheProfile() {
        val edit = openEditProfile()
        // The account is not a company's, so the company fields stay hidden.
        assertEquals(View.GONE, edit.editLegalPersonFieldsContainer.visibility)
        edit.registrationLastNameEditText.setText("Userin")
        tap(R.string.label_save)
        waitFor { snackbar().isNotEmpty() }
        assertEquals(activity.getString(R.string.acc_updated), snackbar())
        // The saved change is checked by fetching the account from the server directly.
        val account = runBlocking { GetUserAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl)() }
        assertEquals("Userin", (account as Resource.Success).data.last_name)
    }

    /** Submits with the errors cleared and returns the fields then marked, with their messages. */
    private fun submitErrors(label: Int): List<Pair<Int, String>> {
        // Old errors are cleared first, so the returned list holds only what this submit marked.
        views().filterIsInstance<EditText>().forEach { it.error = null }
        tap(label)
        return views().filterIsInstance<EditText>().filter { it.error != null }.map { it.id to it.error.toString() }
    }

    private fun str(id: Int) = activity.getString(id)

    @Test
    fun registrationChecksFieldsInOrderThenPasswordsTermsAndHouseNumber() {
        openFromHeader(R.id.headerRegisterButton)
        tap(R.string.label_legal_person)
        val order = listOf(R.id.registrationCompanyEditText, R.id.registrationVatEditText, R.id.registrationEmailEditText,
            R.id.registrationFirstNameEditText, R.id.registrationLastNameEditText, R.id.registrationCountryEditText,
            R.id.registrationAddressEditText, R.id.registrationPostalCodeEditText, R.id.registrationPhoneEditText,
            R.id.registrationCityEditText)
        // Each submit marks exactly one field: the first empty one in this order. Filling it moves
        // the error to the next field.
        for (id in order) {
            assertEquals(listOf(id to str(R.string.field_required)), submitErrors(R.string.label_create_account))
            type(id to "x")
        }
        type(R.id.registrationPasswordEditText to "abc", R.id.registrationPasswordConfirmEditText to "abd")
        // A mismatch is reported before length, so abc and abd give the mismatch message.
        assertEquals(listOf(R.id.registrationPasswordEditText to str(R.string.pass_not_match)), submitErrors(R.string.label_create_account))
        type(R.id.registrationPasswordConfirmEditText to "abc")
        // Matching passwords of three characters are too short; six characters pass.
        assertEquals(listOf(R.id.registrationPasswordEditText to str(R.string.password_too_short)), submitErrors(R.string.label_create_account))
        type(R.id.registrationPasswordEditText to "abcdef", R.id.registrationPasswordConfirmEditText to "abcdef")
        assertEquals(emptyList<Pair<Int, String>>(), submitErrors(R.string.label_create_account))
        // With every field valid, the missing terms acceptance shows as a snackbar, not a field
        // error.
        assertEquals(str(R.string.accept_terms), snackbar())
        activity.findViewById<View>(R.id.termsCheckbox).performClick()
        type(R.id.registrationHouseNumberEditText to "b")
        // A house number with a letter but no digits counts as missing.
        assertEquals(listOf(R.id.registrationHouseNumberEditText to str(R.string.field_required)), submitErrors(R.string.label_create_account))

        tap(R.string.label_natural_person)
        fillRegistration("demo@example.com")
        tap(R.string.label_create_account)
        // Registering with an email already in use is refused by the server, and the form stays.
        waitFor { snackbar().contains("already been taken") }
        assertEquals(R.id.registrationFragment, nav.currentDestination!!.id)
        tap(R.string.label_have_account)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        click(R.id.notRegisteredYetButton)
        assertEquals(R.id.registrationFragment, nav.currentDestination!!.id)

        // Company fields filled, then natural person chosen: the account is not a company's.
        tap(R.string.label_legal_person)
        fillRegistration("grace@example.com")
        type(R.id.registrationCompanyEditText to "Engines Ltd", R.id.registrationVatEditText to "GB123")
        tap(R.string.label_natural_person)
        activity.findViewById<CheckBox>(R.id.termsCheckbox).isChecked = true
        tap(R.string.label_create_account)
        waitFor { nav.currentDestination!!.id == R.id.homeFragment }
        val account = (runBlocking { GetUserAction(koinGet<CacheContract>() as PhotoAppRepositoryImpl)() } as Resource.Success).data
        // Switching back to natural person drops the filled company data from the created account.
        assertEquals(listOf(0, ""), listOf(account.is_company, account.company_name))
    }

    @Test
    fun editProfileChecksCompanyEmailPasswordsAndHouseNumber() {
        val edit = openEditProfile()
        tap(R.string.label_legal_person)
        submitErrors(R.string.label_save)
        // Choosing legal person with an empty company field marks that field on save.
        assertEquals(str(R.string.field_required), edit.registrationCompanyEditText.error)
        tap(R.string.label_natural_person)
        edit.registrationEmailEditText.setText("demo")
        submitErrors(R.string.label_save)
        assertEquals(str(R.string.email_not_valid), edit.registrationEmailEditText.error)
        edit.registrationEmailEditText.setText("demo@example.com")
        for ((pair, message) in listOf(("abc" to "abd") to R.string.pass_not_match, ("abc" to "abc") to R.string.password_too_short,
                ("abcdef" to "") to R.string.pass_not_match)) {
            edit.registrationPasswordEditText.setText(pair.first)
            edit.registrationPasswordConfirmEditText.setText(pair.second)
            submitErrors(R.string.label_save)
            assertEquals(str(message), edit.registrationPasswordEditText.error)
        }
        edit.registrationPasswordEditText.setText("")
        edit.registrationHouseNumberEditText.setText("a")
        submitErrors(R.string.label_save)
        // A house number holding only a letter is marked as missing, and none of these submits led
        // to a snackbar.
        assertEquals(str(R.string.field_required), edit.registrationHouseNumberEditText.error)
        assertEquals("", snackbar())
    }

    @Test
    fun passwordResetChecksTheEmailTheFieldsAndTheCode() {
        openFromHeader(R.id.headerLoginButton)
        click(R.id.forgotPasswordButton)
        type(R.id.forgotPasswordEmailEditText to "demo@")
        assertEquals(listOf(R.id.forgotPasswordEmailEditText to str(R.string.email_not_valid)), submitErrors(R.string.label_send))
        assertEquals(R.id.forgotPasswordFragment, nav.currentDestination!!.id)
        type(R.id.forgotPasswordEmailEditText to "demo@example.com")
        tap(R.string.label_send)
        waitFor { nav.currentDestination!!.id == R.id.forgotPasswordWithCodeFragment }
        val steps = listOf(R.id.forgotPasswordCodeEmailEditText to "demo@example.com", R.id.forgotPasswordCodeCodeEditText to "000000",
            R.id.forgotPasswordCodePasswordEditText to "abc", R.id.forgotPasswordCodePasswordConfirmEditText to "abd")
        val expected = listOf(R.string.email_not_valid, R.string.field_required, R.string.field_required, R.string.field_required)
        // Each submit marks the field of the first step not yet typed. An empty email is reported
        // as not valid rather than as required.
        for ((i, step) in steps.withIndex()) {
            assertEquals(listOf(step.first to str(expected[i])), submitErrors(R.string.label_reset_password))
            type(step)
        }
        assertEquals(listOf(R.id.forgotPasswordCodePasswordEditText to str(R.string.pass_not_match)), submitErrors(R.string.label_reset_password))
        type(R.id.forgotPasswordCodePasswordConfirmEditText to "abc")
        assertEquals(listOf(R.id.forgotPasswordCodePasswordEditText to str(R.string.password_too_short)), submitErrors(R.string.label_reset_password))
        type(R.id.forgotPasswordCodePasswordEditText to "abcdef", R.id.forgotPasswordCodePasswordConfirmEditText to "abcdef")
        // All fields pass the form checks, but the server refuses the code and the screen stays.
        tap(R.string.label_reset_password)
        waitFor { snackbar().isNotEmpty() }
        assertEquals("The reset code is invalid.", snackbar())
        assertEquals(R.id.forgotPasswordWithCodeFragment, nav.currentDestination!!.id)
    }
}
