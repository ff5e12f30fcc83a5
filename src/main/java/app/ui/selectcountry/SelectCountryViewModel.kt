/*
 * Loads the country list from the repository when created and lets the screen pick one, saving the
 * chosen name and id to shared preferences. The init block seeds the selected name and Wi-Fi flag
 * from stored preferences before the fetch starts, so the saved choice shows while the list loads.
 * Selection only works once the fetch has filled countries; until then selectCountry returns
 * false.
 */
package app.ui.selectcountry

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.convert.Resource
import app.data.convert.Wrapper
import app.data.local.prefs.SharedPrefsStore
import app.base.BaseViewModel
import com.ralreria.photoapp.data.model.response.CountriesResponse
import com.ralreria.photoapp.data.model.response.Country
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectCountryViewModel(
    repository: CacheContract,
    prefs: SharedPrefsStore
) : BaseViewModel(repository, prefs) {

    private val mutableFinishEvent = MutableLiveData<Wrapper<Unit>>()
    val finishEvent: LiveData<Wrapper<Unit>> = mutableFinishEvent

    val countries = MutableLiveData<List<Country>>(emptyList())
    val countryNames = MutableLiveData<List<String>>(emptyList())
    val selectedCountryName = ObservableField<String?>()
    val useWifi = ObservableBoolean()

    init {
        selectedCountryName.set(prefs.getCountry2())
        useWifi.set(prefs.preferences.getBoolean("key_use_wifi", false))
        fetchCountries()
    }

    /**
     * Returns true only when a country was stored. Position indexes countries and is not
     * range-checked, so it must come from countryNames, which the fetch builds in the same order.
     */
    fun selectCountry(position: Int): Boolean {
        val list = countries.value ?: return false
        if (list.isEmpty()) return false

        val country = list[position]
        prefs.setCountry2(country.name)
        prefs.setCountryId(country.id)
        selectedCountryName.set(country.name)
        return true
    }

    fun requestFinish() {
        mutableFinishEvent.value = Wrapper(Unit)
    }

    private fun fetchCountries() {
        viewModelScope.launch {
            // The repository is cast to its concrete type here, so any other CacheContract makes
            // this cast fail.
            val resource = (repository as PhotoAppRepositoryImpl).getCountries()
            if (resource is Resource.Success) {
                val response = resource.data as CountriesResponse
                val fetchedCountries = response.countries
                val names = mutableListOf<String>()
                for (country in fetchedCountries) {
                    names.add(country.name)
                }
                Timber.d(fetchedCountries.toString())
                countries.value = fetchedCountries
                countryNames.value = names
            } else {
                countries.value = emptyList()
            }
        }
    }
}
