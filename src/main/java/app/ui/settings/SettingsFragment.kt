/*
 * Binds SettingsViewModel to the settings layout and sends switch changes back to it, so the
 * preference writes happen in the view model.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SettingsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Settings: Wi-Fi only and notification switches, and the current country. */
class SettingsFragment : Fragment() {
    /**
     * Shared with the activity, so the other fragments there see the same flags.
     */
    private val viewModel: SettingsViewModel by sharedViewModel()

    companion object {
        fun newInstance() = SettingsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The binding only shows the values: a switch the user turns goes back to the view model.
        binding.useOnlyWifiSwitch.setOnCheckedChangeListener { _, on -> viewModel.useOnlyWifi.set(on) }
        // When the binding sets a switch from the flag, this listener writes back the same value.
        // ObservableBoolean only notifies on a change, so nothing repeats.
        binding.enableNotificationsSwitch.setOnCheckedChangeListener { _, on -> viewModel.enableNotifications.set(on) }
        return binding.root
    }
}
