/*
 * A size option with width, height and price; @Parcelize makes it Parcelable.
 */
package com.ralreria.photoapp.data.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoSize(
    val id: Int,
    val width: Int,
    val height: Int,
    val price: Float
) : Parcelable
