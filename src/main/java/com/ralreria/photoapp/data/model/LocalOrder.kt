package com.ralreria.photoapp.data.model

import android.os.Parcelable
import com.ralreria.photoapp.data.model.response.PhotoSize
import kotlinx.android.parcel.Parcelize

/** A draft order stored on the device (table local_order); id 0 lets the database choose one. */
@Parcelize
data class LocalOrder(
    val id: Int,
    val currency: String,
    var photoItems: List<OrderPhotoItem>,
    val photoSize: PhotoSize,
    val quantity: Int = 1,
    val paperType: String? = null
) : Parcelable
