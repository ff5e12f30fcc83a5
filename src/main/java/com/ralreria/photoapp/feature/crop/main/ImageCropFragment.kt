/*
 * Loads a photo downscaled, shows it in the crop view framed to the print's proportions, and saves
 * the chosen region as a JPEG. onViewCreated reads the request from the arguments, then sets the
 * bitmap, the orientation and the button listeners. The crop button passes the saved file's uri to
 * the host, which it reaches by casting to CroppyActivity.
 */
package com.ralreria.photoapp.feature.crop.main

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentCropBinding
import com.ralreria.photoapp.R
import com.ralreria.photoapp.feature.crop.cropview.AspectMode
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Crops one photo to the print's aspect: the portrait and landscape buttons turn the frame, the
 * crop button writes the framed part to a file and hands its uri to CroppyActivity.
 */
class ImageCropFragment : Fragment() {

    private lateinit var binding: FragmentCropBinding
    private lateinit var cropRequest: CropRequest.Auto

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_crop, container, false, DataBindingUtil.getDefaultComponent())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cropRequest must be set here, before setLandscape runs, because setLandscape reads
        // photoSize and oldAspect.
        cropRequest = requireArguments().getParcelable(KEY_CROP_REQUEST)!!
        binding.cropView.setBitmap(loadBitmap(cropRequest.uri))
        val size = cropRequest.photoSize
        // Starts in landscape only when the print is wider than tall; a square print starts in
        // portrait, where either choice gives ratio 1.
        setLandscape(size.width > size.height)
        binding.portraitButton.setOnClickListener { setLandscape(false) }
        binding.landscapeButton.setOnClickListener { setLandscape(true) }
        // Cropping, saving and returning all run on the main thread on each tap; a host other than
        // CroppyActivity makes the cast throw.
        binding.cropButton.setOnClickListener {
            (requireActivity() as CroppyActivity).onCropped(save(binding.cropView.getCroppedBitmap()))
        }
        (requireActivity() as CroppyActivity).onLoaded()
    }

    /** The print's sides, the longer one across in landscape and upright in portrait; the chosen button marked. */
    private fun setLandscape(landscape: Boolean) {
        val long = max(cropRequest.photoSize.width, cropRequest.photoSize.height).toFloat()
        val short = min(cropRequest.photoSize.width, cropRequest.photoSize.height).toFloat()
        // Example: a 13 × 18 print gives 18/13 ≈ 1.385 in landscape and 13/18 ≈ 0.722 in portrait,
        // whichever way width and height are stored.
        binding.cropView.setAspect(cropRequest.oldAspect, if (landscape) long / short else short / long)
        binding.portraitButton.isSelected = !landscape
        binding.landscapeButton.isSelected = landscape
    }

    /** The photo, sampled down by powers of two until its longer side is at most MAX_SIDE. */
    private fun loadBitmap(uri: Uri): Bitmap {
        val resolver = requireContext().contentResolver
        // The first pass reads only the dimensions and allocates no pixels; the stream is then
        // reopened because that decode consumed it.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Uses integer division. For 6000 × 4000: 6000 > 2048 gives 2, 3000 > 2048 gives 4, and
        // 1500 fits, so the result is about 1500 × 1000.
        while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // A uri the resolver can't open, or an image it can't decode, makes !! throw.
        return resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, options)!! }
    }

    private fun save(bitmap: Bitmap): Uri {
        // The folder is created if absent; the file name comes from the current millisecond.
        val file = File(File(requireContext().filesDir, "cropped").apply { mkdirs() }, "CROP_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    companion object {
        private const val KEY_CROP_REQUEST = "cropRequest"
        private const val MAX_SIDE = 2048

        fun newInstance(cropRequest: CropRequest.Auto) = ImageCropFragment().apply {
            arguments = bundleOf(KEY_CROP_REQUEST to cropRequest)
        }
    }
}
