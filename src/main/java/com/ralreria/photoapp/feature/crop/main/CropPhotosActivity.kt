/*
 * Walks the photos of the latest local order through CroppyActivity one at a time until none is
 * left uncropped. Each successful load of local orders picks the first uncropped photo of the last
 * order and starts a crop with request code 333. A successful crop result saves the cropped URI
 * through the view model, and a successful uriLive emission reloads the orders, which closes the
 * loop. When every photo is cropped, an AppEventsLogger event is logged and the activity finishes
 * with RESULT_OK. Load or save failures, a confirmed discard and other results finish with
 * RESULT_CANCELED.
 */
package com.ralreria.photoapp.feature.crop.main

import com.ralreria.photoapp.util.OrderPriceConverter
import app.data.convert.Resource
import app.order.viewmodel.LocalOrderViewModel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog

import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.feature.crop.Croppy
import com.ralreria.photoapp.feature.crop.util.PhotoSizes

import com.facebook.appevents.AppEventsLogger

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CropPhotosActivity : AppCompatActivity() {

    private val viewModel: LocalOrderViewModel by viewModel()
    private val facebookEventLogger: AppEventsLogger by inject()
    /**
     * Photo chosen by the latest load; null means every photo in the last order is cropped.
     */
    var currentItem: OrderPhotoItem? = null
    /**
     * Id of the last order, passed to updatePhotoItemUri along with the cropped photo.
     */
    var currentOrderItem = 0

    /**
     * The result intent is empty, so the caller only learns OK or canceled; only the all-cropped
     * path passes false.
     */
    private fun finishCropping(isCancel: Boolean = true) {
        setResult(if (isCancel) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 333 matches the requestCode given to CropRequest.Auto; if the photoItem extra or the
        // data URI is missing, nothing is saved and no reload follows.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            val photoItem = data?.getParcelableExtra<OrderPhotoItem>("photoItem")
            val croppedUri = data?.data
            if (photoItem != null && croppedUri != null)
                viewModel.updatePhotoItemUri(currentOrderItem, photoItem, croppedUri)
        } else if (requestCode == 333 && resultCode == Activity.RESULT_CANCELED) {
            MaterialDialog(this).show {
                message(text = "You haven't prepared your photos. Are you sure you want to discard current draft order?")
                positiveButton(text = "Yes, discard") {
                    it.dismiss()
                    viewModel.deleteOrderItems()
                }
                negativeButton(text = "No, proceed") {
                    it.dismiss()
                    viewModel.loadLocalOrderItems()
                }
            }
        } else finishCropping()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_photos)
        // First load; later loads come from uriLive success or the proceed choice.
        viewModel.loadLocalOrderItems()
        viewModel.localOrderListLive.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    // Crop the first photo that is not cropped yet; when all are done, log the event and finish
                    currentItem = null
                    // Only the last order is processed; an empty list makes last() throw
                    // NoSuchElementException.
                    val order = it.data.last()
                    currentOrderItem = order.id
                    // Order of the list decides: with photos [cropped, A, B], A is chosen and B
                    // waits for the reload after A is saved.
                    for (p in order.photoItems) {
                        if (!p.isCropped) {
                            currentItem = p
                            break
                        }
                    }
                    if (currentItem != null) {
                        val auto = CropRequest.Auto(
                            uri = Uri.parse(currentItem!!.originalUriString),
                            requestCode = 333,
                            oldAspect = PhotoSizes.getAspect(currentItem!!.sizeId),
                            photoSize = currentItem!!.photoSize,
                            photoItem = currentItem
                        )
                        Croppy.start(this, auto)
                    } else {

                        // Event parameters are the view model's currency, content type "photos",
                        // and an id formatted from the order's photo width and height.
                        val eventBundle = Bundle()
                        eventBundle.putString("fb_currency", viewModel.currency)
                        eventBundle.putString("fb_content_type", "photos")
                        eventBundle.putString(
                            "fb_content_id",
                            resources.getString(
                                R.string.photos_d,
                                order.photoSize.width,
                                order.photoSize.height
                            )
                        )
                        // The event's value is the order price from OrderPriceConverter.
                        facebookEventLogger.logEvent(
                            "Dodaj u ko\u0161aricu",
                            OrderPriceConverter.toPrice(order),
                            eventBundle
                        )
                        finishCropping(false)

                    }
                }
                is Resource.Failure -> finishCropping()
                else -> Unit
            }
        })
        // A saved URI triggers the next load and with it the next photo; a failed save ends as
        // canceled.
        viewModel.uriLive.observe(this, Observer {
            when (it) {
                is Resource.Success -> viewModel.loadLocalOrderItems()
                is Resource.Failure -> finishCropping()
                else -> Unit
            }
        })
        // Any non-null deletion result ends the activity as canceled.
        viewModel.deleteLive.observe(this, Observer {
            if (it != null)
                finishCropping()
        })
    }

    override fun onStop() {
        super.onStop()
        viewModel.reset()
    }
}
