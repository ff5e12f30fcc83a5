/*
 * Reads the two switch values and the country from preferences at construction, then writes each
 * switch change back under the same key. On creation it also requests the country settings once. A
 * success stores currency, tax, shipping cost, payments and products in preferences. The result,
 * success or not, is then published through countrySettings.
 */
package app.ui.settings

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.contract.CacheContract
import app.data.contract.GetCountrySettingsAction
import app.data.contract.PhotoAppRepositoryImpl
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.model.response.CountrySettings
import kotlinx.coroutines.launch

/**
 * Fetches the chosen country's settings and stores them where the other view models read them;
 * holds the settings screen's switches and the current country.
 */
class SettingsViewModel(repository: CacheContract, prefs: SharedPrefsStore) : BaseViewModel(repository, prefs) {

    /**
     * A missing key gives false for Wi-Fi only and true for notifications.
     */
    val useOnlyWifi = ObservableBoolean(prefs.preferences.getBoolean("key_use_wifi", false))
    val enableNotifications = ObservableBoolean(prefs.preferences.getBoolean("key_notifications", true))
    /**
     * Read from preferences only here.
     */
    val currentCountry = ObservableField(prefs.country2)
    val firstContainerVisible = ObservableBoolean()
    val secondContainerVisible = ObservableBoolean()
    val thirdContainerVisible = ObservableBoolean()

    private val countrySettingsData = MutableLiveData<Resource<CountrySettings>>()
    val countrySettings: LiveData<Resource<CountrySettings>> = countrySettingsData

    init {
        // Registered after the initial values are read, so loading them writes nothing back;
        // ObservableBoolean only calls back when its value changes.
        storeOnChange(useOnlyWifi, "key_use_wifi")
        storeOnChange(enableNotifications, "key_notifications")
        fetchCountrySettings()
    }

    fun fetchCountrySettings() {
        viewModelScope.launch {
            val result = GetCountrySettingsAction(repository as PhotoAppRepositoryImpl)()
            if (result is Resource.Success) {
                val settings = result.data
                prefs.preferences.edit()
                    .putString("key_currency", settings.currency)
                    .putFloat("key_tax", settings.tax)
                    .putFloat("key_shipping", settings.shipping_cost)
                    .apply()
                prefs.setPayments(settings.payment)
                prefs.setProducts(settings.products)
            }
            // Set after the preference edits. An observer reacting to a success can already read
            // currency, tax and shipping cost, because apply updates the in-memory preferences at
            // once.
            countrySettingsData.value = result
        }
    }

    private fun storeOnChange(flag: ObservableBoolean, key: String) {
        flag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each change is written with apply, which returns at once and saves to disk in
                // the background.
                prefs.preferences.edit().putBoolean(key, flag.get()).apply()
            }
        })
    }
}
