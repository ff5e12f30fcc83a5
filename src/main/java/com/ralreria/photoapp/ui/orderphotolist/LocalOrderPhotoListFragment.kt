/*
 * Shows one draft's photos from the shared LocalOrderViewModel and makes edits through it.
 * onViewCreated reads orderId, registers the observers and starts a load. Every change (quantity,
 * removal, new cropped uri) goes to the view model, and a successful result triggers a reload that
 * repaints the list. The adapter reports row actions back through OrderPhotoListener.
 */
package com.ralreria.photoapp.ui.orderphotolist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.convert.Resource
import app.orderphoto.OrderPhotoAdapter
import app.orderphoto.OrderPhotoListener
import app.order.viewmodel.LocalOrderViewModel
import app.orders.localphoto.LocalOrderPhotoListFragmentArgs
import app.orders.localphoto.LocalOrderPhotoListFragmentDirections
import app.ui.binding.FragmentLocalOrderPhotoListBinding
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.feature.crop.Croppy
import com.ralreria.photoapp.feature.crop.main.CropRequest
import com.ralreria.photoapp.feature.crop.util.PhotoSizes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A draft's photos with their quantities: change a quantity, delete a photo, crop one (request
 * 333, whose result MainActivity hands to addPhoto), add photos from the gallery, done.
 */
class LocalOrderPhotoListFragment : Fragment(), OrderPhotoListener {
    private val viewModel: LocalOrderViewModel by sharedViewModel()
    private lateinit var binding: FragmentLocalOrderPhotoListBinding
    /**
     * Created with the fragment, so it outlives each view and is reattached in onViewCreated.
     */
    private val adapter = OrderPhotoAdapter()
    private var orderId = 0
    /**
     * The last loaded draft, null until the first load arrives; until then the add button passes a
     * null print size.
     */
    private var order: LocalOrder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocalOrderPhotoListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderId = LocalOrderPhotoListFragmentArgs.fromBundle(requireArguments()).orderId
        adapter.listener = this
        binding.mPhotoListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.mPhotoListRecycler.adapter = adapter

        viewModel.localOrderLive.observe(viewLifecycleOwner) {
            // The view model is shared, so a value for another draft is ignored.
            if (it is Resource.Success && it.data.id == orderId) {
                order = it.data
                // The whole list is swapped, hence notifyDataSetChanged rather than per-row
                // updates.
                adapter.items.clear()
                adapter.items.addAll(it.data.photoItems)
                adapter.notifyDataSetChanged()
            }
        }
        // A removed photo or a cropped one reloads the list.
        viewModel.quantityLive.observe(viewLifecycleOwner) { if (it is Resource.Success) viewModel.loadLocalOrder(orderId) }
        viewModel.uriLive.observe(viewLifecycleOwner) { if (it is Resource.Success) viewModel.loadLocalOrder(orderId) }

        binding.mAddButton.setOnClickListener {
            findNavController().navigate(LocalOrderPhotoListFragmentDirections.actionToGalleryImageList(order?.photoSize, orderId))
        }
        binding.mDoneButton.setOnClickListener { findNavController().navigateUp() }
        // Runs after the observers are registered; the result arrives through localOrderLive.
        viewModel.loadLocalOrder(orderId)
    }

    override fun onQuantityClick(photoItem: OrderPhotoItem, position: Int) {
        // Offers the entries "1" to "10"; picking index 2 sets quantity 3.
        val quantities = (1..10).map { it.toString() }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setItems(quantities) { _, index ->
                photoItem.quantity = index + 1
                // The item was changed in place above so the row redraws at once; the saved result
                // then reloads the list.
                viewModel.updatePhotoItemQuantity(orderId, photoItem, index + 1)
                adapter.notifyItemChanged(position)
            }
            .show()
    }

    override fun onDeleteClick(orderPhotoItem: OrderPhotoItem, position: Int) {
        // The list is not edited here; it changes when the reload after a successful removal
        // arrives.
        viewModel.removePhotoItem(orderId, orderPhotoItem, adapter.items.size - 1)
    }

    override fun onCropClick(selectedPhotoItem: OrderPhotoItem, position: Int) {
        // CroppyActivity returns the item as "photoItem"; the cropper starts from
        // originalUriString, with FREE framing when sizeId is 0.
        Croppy.start(requireActivity(), CropRequest.Auto(
            uri = Uri.parse(selectedPhotoItem.originalUriString),
            requestCode = 333,
            oldAspect = PhotoSizes.getAspect(selectedPhotoItem.sizeId),
            photoSize = selectedPhotoItem.photoSize,
            photoItem = selectedPhotoItem
        ))
    }

    /** The cropped image of a photo, back from the cropper through MainActivity. */
    fun addPhoto(photoItem: OrderPhotoItem, uri: Uri) {
        // Uses the orderId read in onViewCreated, so it belongs after the view exists; before
        // that, orderId is 0.
        viewModel.updatePhotoItemUri(orderId, photoItem, uri)
    }
}
