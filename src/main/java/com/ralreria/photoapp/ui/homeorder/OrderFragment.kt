/*
 * Builds home's draft list from the orders passed in the arguments, one tappable row per draft,
 * and fills the summary view with those drafts and the view model's shipping and tax rates. Clicks
 * either navigate or call back into the parent HomeFragment. A successful deletion in the shared
 * view model makes home restart the order flow. Ordering needs a logged-in user; otherwise the
 * listener is asked to start a login.
 */
package com.ralreria.photoapp.ui.homeorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.data.convert.Resource
import app.order.viewmodel.LocalOrderViewModel
import app.ui.binding.FragmentLocalOrderBinding
import app.ui.settings.SettingsViewModel
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.ui.home.HomeFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Home with drafts: one row per draft order (opens its photo list), the order summary, add,
 * cancel and order.
 */
class OrderFragment : Fragment() {

    /**
     * Asked to start a login when the user orders while logged out; if listener is null, that
     * press does nothing.
     */
    interface Listener {
        fun onLoginRequested()
    }

    var listener: Listener? = null
    /**
     * Koin's sharedViewModel scopes both to the activity, so other screens see the same instances.
     */
    private val viewModel: LocalOrderViewModel by sharedViewModel()
    private val settingsViewModel: SettingsViewModel by sharedViewModel()
    private lateinit var binding: FragmentLocalOrderBinding

    companion object factory {
        /**
         * Also generates a no-argument newInstance for Java callers; the default empty list shows
         * no rows.
         */
        @JvmOverloads
        fun newInstance(orders: ArrayList<LocalOrder> = ArrayList()) =
            OrderFragment().apply { arguments = bundleOf("orders" to orders) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocalOrderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOrderState(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "orders" key is treated as an empty list.
        val orders = requireArguments().getParcelableArrayList<LocalOrder>("orders").orEmpty()
        for (order in orders) {
            // Example label: photos_d filled with 13 and 18, then " × 5" for photos of quantities
            // 2 and 3.
            val row = layoutInflater.inflate(R.layout.view_local_order_item, binding.orderItemsContainer, false)
            row.findViewById<TextView>(R.id.localOrderLabel).text = getString(R.string.photos_d,
                order.photoSize.width, order.photoSize.height) + " × " + order.photoItems.sumBy { it.quantity }
            row.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_localOrderPhotoListFragment, bundleOf("orderId" to order.id))
            }
            binding.orderItemsContainer.addView(row)
        }
        binding.orderSummaryView.setOrderItems(orders, viewModel.getShippingRate(), viewModel.getTaxRate())

        binding.addOrderItemButton.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_addPhotosFragment)
        }
        // The parent must be HomeFragment, or the cast throws.
        binding.localOrderCancelButton.setOnClickListener {
            (parentFragment as HomeFragment).clearOrder()
        }
        // Observed with the view's lifecycle, so it is active only while this view exists.
        viewModel.deleteLive.observe(viewLifecycleOwner) {
            if (it is Resource.Success) (parentFragment as HomeFragment).startOrder()
        }
        binding.localOrderOrderButton.setOnClickListener {
            if (settingsViewModel.isLoggedIn) {
                findNavController().navigate(R.id.action_homeFragment_to_shippingFragment)
            } else {
                listener?.onLoginRequested()
            }
        }
    }
}
