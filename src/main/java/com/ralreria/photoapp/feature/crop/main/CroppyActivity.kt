/*
 * Hosts the image cropper for one request: newIntent packs a CropRequest into the intent, onCreate
 * reads it back and mounts the fragment, and the fragment calls onLoaded and then onCropped, which
 * ends the activity with the result.
 */
package com.ralreria.photoapp.feature.crop.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.CropContainerBinding
import com.ralreria.photoapp.R

/**
 * The crop screen: ImageCropFragment in containerCroppy. Cropping returns RESULT_OK with the
 * cropped image's uri as data and the request's photo item as extra "photoItem"; back returns
 * RESULT_CANCELED.
 */
class CroppyActivity : AppCompatActivity() {

    lateinit var binding: CropContainerBinding
    private lateinit var cropRequest: CropRequest.Auto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read first because onCropped later returns its photoItem; an intent built without
        // newIntent lacks the extra, and then !! throws.
        cropRequest = intent.getParcelableExtra(KEY_CROP_REQUEST)!!
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_croppy, null, false, DataBindingUtil.getDefaultComponent())
        setContentView(binding.root)
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.containerCroppy, ImageCropFragment.newInstance(cropRequest))
                .commit()
        }
    }

    fun onLoaded() {
        binding.cardView.visibility = View.GONE
    }

    fun onCropped(croppedUri: Uri) {
        // setResult has to come before finish so the caller receives it.
        setResult(Activity.RESULT_OK, Intent().setData(croppedUri).putExtra("photoItem", cropRequest.photoItem))
        finish()
    }

    companion object {
        private const val KEY_CROP_REQUEST = "cropRequest"

        fun newIntent(context: Context, cropRequest: CropRequest): Intent =
            Intent(context, CroppyActivity::class.java).putExtra(KEY_CROP_REQUEST, cropRequest)
    }
}
