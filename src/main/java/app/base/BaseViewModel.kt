/*
 * Gives every screen model the repository and the preferences. isLoggedIn and currency are
 * recomputed from the preferences on every read, and a missing currency gives an empty string.
 * logOut only removes the key_access_token entry, and the three hooks do nothing unless
 * overridden.
 */
package app.base

import androidx.lifecycle.ViewModel
import app.data.contract.CacheContract
import app.data.local.prefs.SharedPrefsStore

/** The base of the app's view models: the repository, the preferences and the login state. */
open class BaseViewModel(val repository: CacheContract, val prefs: SharedPrefsStore) : ViewModel() {

    val isLoggedIn: Boolean
        get() = prefs.accessToken.isNotEmpty()

    /** The chosen country's currency, from its settings. */
    val currency: String
        get() = prefs.preferences.getString("key_currency", "") ?: ""

    fun logOut() {
        prefs.preferences.edit().remove("key_access_token").apply()
    }

    open fun resetEvents() {}

    open fun clearEvents() {}

    open fun reset() {}
}
