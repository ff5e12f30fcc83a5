/*
 * A photo picked for ordering, with its chosen size and quantity.
 */
package com.ralreria.photoapp.data.model

import android.os.Parcelable
import com.ralreria.photoapp.data.model.response.PhotoSize
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderPhotoItem(
    val title: String,
    val originalUriString: String,
    var uriString: String,
    var isCropped: Boolean,
    val sizeId: Int,
    val photoSize: PhotoSize,
    var quantity: Int = 1
) :
    Parcelable
