/*
 * Shows one order's details: the order id from the navigation arguments is passed to the
 * activity-scoped OrdersViewModel, and each Success emission of its orderDetails LiveData fills
 * the bound views. The binding is inflated in onCreateView, and onViewCreated sets up the toolbar
 * and registers the observer. Any non-success result leaves the views as they were.
 */
package com.ralreria.photoapp.ui.orders

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import common.util.formatDate
import com.ralreria.photoapp.R
import app.databinding.ViewIds
import app.data.convert.Resource
import app.orders.list.OrderDetailsFragmentArgs
import app.orders.list.OrdersViewModel
import app.ui.binding.OrderDetailsBinding
import app.ui.order.StatusHistoryView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderDetailsFragment : Fragment() {

    private lateinit var viewDataBinding: OrderDetailsBinding

    // Shared with the hosting activity, so the orders screens use one view model
    private val viewModel: OrdersViewModel by sharedViewModel()


    /**
     * This runs after onViewCreated, so the observer is already registered when the load is
     * requested; with no arguments, nothing is loaded.
     */
    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val orderId = OrderDetailsFragmentArgs.fromBundle(it).orderId
            viewModel.getOrderDetails(orderId)
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        viewDataBinding = OrderDetailsBinding.inflate(inflater, container, false)
        // With no context, the root is returned without a lifecycle owner or view model bound.
        return context?.run {
            viewDataBinding.apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@OrderDetailsFragment.viewModel)
            }.root
        } ?: viewDataBinding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(ViewIds.toolbarBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
       requireView().findViewById<TextView>(ViewIds.toolbarTitleLabel).apply {
           text = getString(R.string.order_details)
       }
        viewModel.orderDetails.observe(viewLifecycleOwner, Observer {
            when(it) {
               is Resource.Success -> {
                   val orderDetails = it.data
                   viewDataBinding.summary.setOrderDetails(orderDetails, viewModel.currency)
                   viewDataBinding.title.text = resources.getString(R.string.order_num, orderDetails.id)
                   // created_at is in seconds
                   viewDataBinding.time.text = formatDate(orderDetails.created_at.toLong() * 1000)
                   // Codes 0 to 8 map to fixed English labels, for example 5 gives "Order
                   // shipped"; any other value shows "Unknown".
                   viewDataBinding.status.text = when(orderDetails.status) {
                       0 -> "On Upload"
                       1 -> "Upload finished"
                       2 -> "Payment authorization"
                       3 -> "Waiting for production"
                       4 -> "Order in progress"
                       5 -> "Order shipped"
                       6 -> "Order returned"
                       7 -> "Canceled"
                       8 -> "Error"
                       else -> "Unknown"
                   }

                   // Clearing first means a repeated emission rebuilds the list rather than
                   // appending duplicates; one StatusHistoryView is added per history entry, in
                   // list order.
                   viewDataBinding.statusHistoryContainer.removeAllViews()
                   for (s in orderDetails.status_history) {
                       val statusHistory = StatusHistoryView(requireContext())
                       statusHistory.setStatus(s)
                       viewDataBinding.statusHistoryContainer.addView(statusHistory)
                   }
               }
                else -> {}
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // The view model lives in the activity scope and outlives this fragment, so reset is
        // called here as the fragment leaves its host.
        viewModel.reset()
        super.onDetach()
    }
}
