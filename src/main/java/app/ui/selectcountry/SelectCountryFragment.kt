/*
 * Shows the stored country name as the title. The button opens a dialog listing the view model's
 * country names, and a pick goes through selectCountry; the title changes only when that call
 * returns true. Navigation to home is driven by the view model's finishEvent, not by any click
 * handler here.
 */
package app.ui.selectcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.SelectCountryBinding
import com.ralreria.photoapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The country choice: the server's countries in a list, the stored one shown, continue goes home. */
class SelectCountryFragment : Fragment() {
    /**
     * Scoped to this fragment, unlike the shared view models used by the checkout and settings
     * screens.
     */
    private val viewModel: SelectCountryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectCountryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.selectCountryTitle)
        // An empty or null name leaves the layout's own title text in place.
        viewModel.selectedCountryName.get()?.takeIf { it.isNotEmpty() }?.let { title.text = it }
        view.findViewById<View>(R.id.selectCountryButton).setOnClickListener {
            // Before the names load, the value is null and the dialog opens with no items.
            AlertDialog.Builder(requireContext())
                .setItems(viewModel.countryNames.value.orEmpty().toTypedArray()) { _, position ->
                    if (viewModel.selectCountry(position)) title.text = viewModel.selectedCountryName.get()
                }
                .show()
        }
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_selectCountryFragment_to_homeFragment)
        }
    }
}
