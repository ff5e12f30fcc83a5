/*
 * Launches CroppyActivity for a result with the request's own code, and optionally swaps in a
 * fade-in transition when animate is true.
 */
package com.ralreria.photoapp.feature.crop

import android.app.Activity

import com.ralreria.photoapp.R
import com.ralreria.photoapp.feature.crop.main.CropRequest
import com.ralreria.photoapp.feature.crop.main.CroppyActivity

object Croppy {

    fun start(activity: Activity, cropRequest: CropRequest, animate: Boolean = false) {
        activity.startActivityForResult(CroppyActivity.newIntent(activity, cropRequest), cropRequest.requestCode)
        if (animate) activity.overridePendingTransition(R.anim.fade_in, R.anim.stay)
    }
}
