/*
 * Shows a three-column grid of photo sizes and turns a chosen size into a gallery navigation or a
 * camera capture that is saved as a local order. A tap on a size stores it in the shared
 * PhotoFormatViewModel and slides in a ChooseSourceFragment child, and onAttachFragment points
 * that child's listener back here so its option callbacks land in this fragment. The camera path
 * keeps the capture Uri in the view model, and onActivityResult builds a LocalOrder from it. When
 * LocalOrderViewModel reports the save, the fragment navigates up and starts CropPhotosActivity.
 */
package com.ralreria.photoapp.ui.photosformat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.response.PhotoSize
import app.ui.binding.FragmentPhotosFormatListBinding
import com.ralreria.photoapp.feature.crop.main.CropPhotosActivity
import app.ui.chooser.ChooseSourceFragment
import app.ui.photosformat.PhotoFormatViewModel
import app.ui.photosformat.PhotosFormatFragmentDirections
import app.order.viewmodel.LocalOrderViewModel
import com.ralreria.photoapp.ui.imagepicker.ImagePicker
import com.ralreria.photoapp.ui.imagepicker.ImageSource
import app.data.convert.GridSpacingDecoration
import app.data.convert.Resource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class PhotosFormatListFragment : Fragment(), PhotosFormatListener, ChooseSourceFragment.Listener {

    private lateinit var viewDataBinding: FragmentPhotosFormatListBinding
    /**
     * Both view models are shared through Koin, so the selected size and the capture Uri stored on
     * them persist between a callback here and the later result.
     */
    private val viewModel by sharedViewModel<PhotoFormatViewModel>()
    private val orderViewModel by sharedViewModel<LocalOrderViewModel>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Created once per fragment instance, so its items are replaced wholesale on each successful
     * load rather than rebuilt with the view.
     */
    private val photoAdapter = PhotoSizeAdapter()

    override fun onPhotoSizeSelected(size: PhotoSize) {
        viewModel.selectedPhotoSize = size
        // Dismisses any chooser already shown, so repeated size taps leave only one chooser on the
        // back stack.
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.popBackStack()
        }
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.translate_down_in,
                R.anim.translate_down_out,
                R.anim.translate_down_in,
                R.anim.translate_down_out
            )
            replace(R.id.childFragmentContainer, ChooseSourceFragment.newInstance())
            // Adding to the back stack lets Back, or the popBackStack calls in the option
            // callbacks, remove the chooser with the reverse animation.
            addToBackStack(null)
            commit()
        }
    }

    override fun onFirstOptionSelected() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.popBackStack()
        }
        // Opens the gallery only after a size has been chosen.
        viewModel.selectedPhotoSize?.let {
            findNavController().navigate(
                PhotosFormatFragmentDirections.actionToGalleryImageList(it, 0)
            )
        }
    }

    /**
     * This option only dismisses the chooser and starts nothing else.
     */
    override fun onSecondOptionSelected() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.popBackStack()
        }
    }

    override fun onThirdOptionSelected() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.popBackStack()
        }
        try {
            // createIntent returns both the launch intent and the target Uri, and the Uri is kept
            // in the view model because onActivityResult reads it from there, not from the result
            // data.
            val (intent, uri) = ImagePicker.createIntent(
                requireContext(),
                ImageSource.IMAGE
            )
            // Request code 888 must match the check in onActivityResult.
            startActivityForResult(intent, 888)
            viewModel.selectedUri = uri
        } catch (e: PackageManager.NameNotFoundException) {
            // In this case no activity is launched and selectedUri keeps its previous value.
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mViewModel is null if onCreateView found no context, and then the sizes are neither
        // observed nor fetched.
        viewDataBinding.mViewModel?.let { viewModel ->
            viewModel.photoSizes?.observe(viewLifecycleOwner, Observer {
                // Results that are not Success leave the grid as it was.
                if (it is Resource.Success) {
                    val list = it.data
                    photoAdapter.items.clear()
                    photoAdapter.items.addAll(list)
                    photoAdapter.notifyDataSetChanged()
                }
            })
        }
        viewDataBinding.mViewModel?.fetchPhotoSizes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes are ignored.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            Timber.d("onCameraImageTaken")
            val imageUri = viewModel.selectedUri
            val size = viewModel.selectedPhotoSize
            // If no size was chosen or no Uri was stored, nothing is saved and no navigation
            // follows.
            if (imageUri != null && size != null) {
                // toFile throws unless the Uri has the file scheme, so the picker's Uri must be a
                // file Uri.
                val fileName = imageUri.toFile().name
                val filePath = imageUri.toString()
                val photoItem = OrderPhotoItem(
                    fileName,
                    filePath,
                    imageUri.toString(),
                    false,
                    size.id,
                    size
                )
                val orderItem = LocalOrder(
                    0,
                    viewModel.currency,
                    arrayListOf(photoItem),
                    size
                )
                // Saving is what later makes savedLive emit true, which the observer in
                // onViewCreated acts on.
                orderViewModel.saveLocalOrder(orderItem)
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is ChooseSourceFragment) {
            // Runs for every child attached, including one restored after recreation, so the
            // chooser's callbacks always reach this instance.
            childFragment.listener = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            FragmentPhotosFormatListBinding.inflate(inflater, container, false)
        context?.let {
            viewDataBinding.lifecycleOwner = viewLifecycleOwner
            viewDataBinding.mViewModel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the fragment stops, so the size list and order state in the shared view
        // models are cleared before the next visit.
        viewDataBinding.mViewModel?.clearPhotoSizes()
        orderViewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.toolbarBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<TextView>(R.id.toolbarTitleLabel).text = getString(R.string.add_photos)
        orderViewModel.savedLive.observe(viewLifecycleOwner, Observer {
            // A null or false value is ignored; only a completed save leaves this screen and opens
            // cropping.
            if (it != null && it) {
                findNavController().navigateUp()
                startActivity(Intent(requireContext(), CropPhotosActivity::class.java))
            }
        })

        // With no bound view model the adapter gets an empty currency.
        val key = viewDataBinding.mViewModel?.currency ?: ""
        photoAdapter.currency = key
        photoAdapter.listener = this@PhotosFormatListFragment
        recyclerView = view.findViewById(R.id.photoSizeRecyclerView)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Must equal the three columns given to the GridLayoutManager above, or the spacing is
        // computed for the wrong column count.
        val spanCount = 3 // 3 columns
        val displayResources = context?.resources ?: Resources.getSystem()
        // 18dp converted to pixels
        val spacing = (displayResources.displayMetrics.densityDpi.toFloat() / 160 * 18.0f).toInt()
        val includeEdge = true
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount,
                spacing,
                includeEdge, 0
            )
        )
        recyclerView.adapter = photoAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
