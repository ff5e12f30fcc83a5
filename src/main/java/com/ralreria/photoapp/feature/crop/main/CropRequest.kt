package com.ralreria.photoapp.feature.crop.main

import android.net.Uri
import android.os.Parcelable
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.feature.crop.cropview.AspectMode
import kotlinx.android.parcel.Parcelize

/** What CroppyActivity is asked to crop; its result comes back under requestCode. */
sealed class CropRequest(open val requestCode: Int) : Parcelable {

    /** One photo ([uri]) cropped to the print's aspect; [photoItem] is handed back with the result. */
    @Parcelize
    data class Auto(
        val uri: Uri,
        override val requestCode: Int,
        val oldAspect: AspectMode,
        val photoSize: PhotoSize,
        val photoItem: OrderPhotoItem?
    ) : CropRequest(requestCode)
}
