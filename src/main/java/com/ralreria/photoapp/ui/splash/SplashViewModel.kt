/*
 * Exposes BaseViewModel's login flag to the splash screen.
 */
package com.ralreria.photoapp.ui.splash

import app.base.BaseViewModel
import app.data.contract.CacheContract
import app.data.local.prefs.SharedPrefsStore

/** The splash screen's choice: home when a user is logged in, else the country choice. */
class SplashViewModel(repository: CacheContract, prefs: SharedPrefsStore) : BaseViewModel(repository, prefs) {
    /**
     * Read from isLoggedIn on every access, never cached.
     */
    val isAuthenticated: Boolean
        get() = isLoggedIn
}
