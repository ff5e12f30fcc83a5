/*
 * Lets the user pick gallery photos in a three-column grid and turns the picks into order items
 * through the activity-scoped LocalOrderViewModel. Navigation arguments set the photo size and
 * target order id, gallery taps act on selectedPhotos, and the done button maps that selection
 * into items. The view model either appends them to an existing order or saves a new one, and its
 * savedLive and removeLive streams then drive navigation. LoadGalleryAction runs as the callback
 * of the storage-permission request.
 */
package com.ralreria.photoapp.ui.imagepicker

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.response.PhotoSize
import app.ui.binding.FragmentImagePickerBinding
import com.ralreria.photoapp.feature.crop.main.CropPhotosActivity
import app.order.viewmodel.LocalOrderViewModel
import app.imagepicker.LoadGalleryAction
import app.imagepicker.MediaItem
import app.imagepicker.grid.GalleryAdapter
import app.imagepicker.grid.GalleryItemListener
import app.data.convert.GridSpacingDecoration
import app.data.convert.Resource
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ImagePickerFragment : Fragment() {

    private lateinit var binding: FragmentImagePickerBinding
    private lateinit var recyclerView: RecyclerView
    var photoSize : PhotoSize? = null
    var localOrderId: Int = 0
    private val viewModel: LocalOrderViewModel by sharedViewModel()

    /**
     * The back and done buttons share this listener. Action 0 pops the back stack, action 1
     * submits the selection, and any other value does nothing. The owner is typed Any and cast to
     * the fragment on each use.
     */
    private class ActionClickListener(private val action: Int, private val owner: Any) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            when (action) {
                0 -> (owner as ImagePickerFragment).goBack()
                1 -> {
                    val photoSize = (owner as ImagePickerFragment).photoSize
                    // Done is ignored when no photo size came in the arguments or nothing is
                    // selected.
                    if (photoSize != null && (owner as ImagePickerFragment).selectedPhotos.size > 0) {
                        // Each selected entry becomes one order item titled by its key, with the
                        // same uri string in both path fields.
                        val files =
                            (owner as ImagePickerFragment).selectedPhotos.map { (key, v) ->
                                OrderPhotoItem(
                                    key,
                                    v.uri.toString(),
                                    v.uri.toString(),
                                    false,
                                    photoSize.id,
                                    photoSize
                                )
                            }.toMutableList()
                        // A positive id appends the items to that existing order. An id of 0, the
                        // default when no argument sets it, or a negative id builds a new order
                        // instead.
                        if ((owner as ImagePickerFragment).localOrderId > 0) {
                            (owner as ImagePickerFragment).viewModel.addPhotos(
                                (owner as ImagePickerFragment).localOrderId,
                                files
                            )
                        } else {
                            val currency = (owner as ImagePickerFragment).viewModel.currency
                            // Id 0 is passed for the new order, and the currency comes from the
                            // view model.
                            val order = LocalOrder(
                                0,
                                currency,
                                files,
                                photoSize
                            )
                            (owner as ImagePickerFragment).viewModel.saveLocalOrder(order)
                        }
                    }
                }
            }
        }
    }

    private fun initLiveListeners() {
        // Observing with viewLifecycleOwner ties both subscriptions to the view, so they end with
        // the view and are added again by the next onViewCreated.
        viewModel.savedLive.observe(viewLifecycleOwner, Observer { saveState ->
            saveState?.let {
                if (saveState) {
                    findNavController().navigate(
                        R.id.action_galleryImageListFragment_to_homeFragment,
                        null,
                        navOptions {
                            // Popping up to homeFragment inclusively removes home and everything
                            // above it before home is pushed again, so back from home does not
                            // return to the picker.
                            popUpTo(R.id.homeFragment) {
                                inclusive = true
                            }
                        })
                    // The crop screen is started from the hosting activity, so its result goes to
                    // that activity rather than to this fragment.
                    activity?.startActivityForResult(
                        Intent(
                            requireContext(),
                            CropPhotosActivity::class.java
                        ),
                        898
                    )
                }
            }
        })
        viewModel.removeLive.observe(viewLifecycleOwner, Observer { res ->
            when (res) {
                is Resource.Success -> {
                    // Only a success carrying true pops the stack; any other result is ignored.
                    if (res.data) findNavController().popBackStack()
                }
                else -> Unit
            }
        })
    }

    private fun goBack() =
        findNavController().popBackStack()



    /**
     * Being keyed by string, selecting the same key twice keeps one entry. As a HashMap, its
     * iteration order, and so the order of the created items, need not match the selection order.
     */
    @JvmField
    val selectedPhotos = hashMapOf<String, MediaItem>()
    private val adapter = GalleryAdapter()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The task receives this fragment and is handed to the request for external storage read
        // and write permissions as its callback.
        val task = LoadGalleryAction(this)

        runWithPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            callback = task
        )


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerBinding.inflate(inflater, container, false)

        return if (context != null) {
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        } else binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.toolbarBackButton).apply {
            setOnClickListener(ActionClickListener(0, this@ImagePickerFragment))
        }
        requireView().findViewById<TextView>(R.id.toolbarTitleLabel).apply {
            text = getString(R.string.add_photos)
        }
        initLiveListeners()

        binding.doneButton.setOnClickListener(ActionClickListener(1, this@ImagePickerFragment))

        // Values from the navigation arguments replace the field defaults; with no arguments the
        // photo size stays null and done has no effect.
        arguments?.let { bundle ->
            val safeBundle = ImagePickerArgs.fromBundle(bundle)
            this.photoSize = safeBundle.photoSize
            this.localOrderId = safeBundle.localOrderId

        }

        adapter.listener = GalleryClickListener(this)
        recyclerView = view.findViewById<RecyclerView>(R.id.imagePickerRecyclerView).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // 8dp spacing converted to pixels
            val displayResources = this@ImagePickerFragment.context?.resources ?: Resources.getSystem()
            // The spacing is 8dp in pixels, computed as density / 160 × 8, then truncated. At 480
            // dpi this gives 3 × 8 = 24 px, and at 420 dpi 2.625 × 8 = 21 px. The 3 matches the
            // grid's column count.
            addItemDecoration(
                GridSpacingDecoration(
                    3,
                    (displayResources.displayMetrics.densityDpi.toFloat() / 160 * 8.0f).toInt(),
                    true,
                    0
                )
            )
            adapter = this@ImagePickerFragment.adapter
        }
    }


    override fun onStop() {
        super.onStop()
        // sharedViewModel scopes the view model to the activity, so this reset acts on state that
        // other screens of that activity also read.
        viewModel.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Tap and long tap on a gallery item act on this fragment's selection (GalleryViewHolder). */
    class GalleryClickListener(@JvmField val fragment: ImagePickerFragment) : GalleryItemListener

    companion object {
        /**
         * Exposes the private adapter to outside callers, including Java code as a static method.
         */
        @JvmStatic
        fun getAdapter(fragment: ImagePickerFragment) = fragment.adapter
    }
}
