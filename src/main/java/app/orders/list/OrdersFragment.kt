/*
 * Shows orders in a vertical list fed by an activity-scoped view model, and opens the
 * order-details destination when a row is clicked. onCreateView inflates the view through data
 * binding, onViewCreated wires up the list and its observer, and onActivityCreated starts the
 * fetch. Only a successful Resource replaces the adapter's contents; any other state leaves the
 * list unchanged.
 */
package app.orders.list

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.convert.GridSpacingDecoration
import app.data.convert.Resource
import app.orders.list.adapter.OrdersAdapter
import app.ui.binding.OrdersBinding
import com.ralreria.photoapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A fragment representing a list of Items.
 */
class OrdersFragment : Fragment(),
  OrderClickListener {
  private lateinit var viewDataBinding : OrdersBinding

  /**
   * Scoped to the host activity, so every fragment of that activity using sharedViewModel shares
   * these orders and the loading flag.
   */
  private val viewModel: OrdersViewModel by sharedViewModel()

  /**
   * Created once per fragment, so it outlives each view. Its click listener is set again every
   * time a view is created.
   */
  private val adapter = OrdersAdapter()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewDataBinding = OrdersBinding.inflate(
        inflater, container, false)

    // Both branches return the same root, but the lifecycle owner and view model are bound only
    // when a context is attached.
    if (context != null) {
      viewDataBinding.lifecycleOwner = viewLifecycleOwner

      viewDataBinding.viewModel = viewModel
      return viewDataBinding.root
    }


    return viewDataBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view : View , saveInstanceState: Bundle?) {
    super.onViewCreated(view,saveInstanceState)

    adapter.setOrderClickListener(this)

    // Set up the orders list
    val context = requireContext()
    with(viewDataBinding.ordersList) {
      layoutManager = LinearLayoutManager(context)

      val r: Resources = this@OrdersFragment.context?.getResources() ?: Resources.getSystem()
      // Converts 12dp to pixels by scaling against the 160 dpi baseline. For example, 480 dpi
      // gives 480 / 160 × 12 = 36 px.
      val spacingInPixels = (r.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 12f).toInt()

      addItemDecoration(GridSpacingDecoration(1,spacingInPixels,true,0))
      adapter = this@OrdersFragment.adapter


    }
    // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
    // torn-down list.
    viewModel.customerOrders.observe(viewLifecycleOwner, Observer {
      if(it is Resource.Success){
                val response = it.data
                // Clearing first replaces rows instead of appending them, so a re-delivered result
                // does not duplicate entries.
                adapter.orders.clear()
                adapter.orders.addAll(response.data)
                adapter.notifyDataSetChanged()
        }
    })


  }

  override fun onOrderClick(orderId: Int) {
    // The key must match what OrderDetailsFragmentArgs.fromBundle reads.
    findNavController().navigate(R.id.action_homeFragment_to_orderDetails, bundleOf("orderId" to orderId))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // onActivityCreated runs after onViewCreated, so the observer is already registered when the
    // result is posted.
    viewModel.getOrders()
  }
  companion object {

    fun newInstance() : OrdersFragment {
      return OrdersFragment()
    }
  }
}
