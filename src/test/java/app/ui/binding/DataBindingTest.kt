/*
 * Checks that a generated settings binding, built by hand on an inflated fragment_settings layout,
 * pushes SettingsViewModel's observable fields into its views. Changes to the fields only reach
 * the views after the main looper runs. The test therefore idles the looper and checks the views
 * both before and after.
 */
package app.ui.binding

import android.os.Looper
import android.view.LayoutInflater
import app.ServerTest
import app.ui.settings.SettingsViewModel
import com.ralreria.photoapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A binding made from its layout on the data-binding stand-in re-binds its views when the view model changes. */
class DataBindingTest : ServerTest() {
    @Test
    fun changedObservableReBindsTheViews() {
        val viewModel = koinGet<SettingsViewModel>()
        // Made as AppDataBinderMapper makes it (the mapper comes into the build with the last binding classes).
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_settings, null)
        val binding = SettingsBindingImpl(null, root)
        binding.setViewModel(viewModel)
        viewModel.currentCountry.set("Austria")
        // Rebinding is posted to the main looper, and idling it applies the pending update.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Austria", binding.notificationsLabel.text.toString())

        viewModel.currentCountry.set("Switzerland")
        viewModel.useOnlyWifi.set(true)
        viewModel.enableNotifications.set(false)
        // The three changes are not applied yet because the looper has not run, so the label still
        // shows the old country.
        assertEquals("Austria", binding.notificationsLabel.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Switzerland", binding.notificationsLabel.text.toString())
        // Both switches follow their boolean fields once the looper has run.
        assertEquals(listOf(true, false), listOf(binding.useOnlyWifiSwitch.isChecked, binding.enableNotificationsSwitch.isChecked))
    }
}
