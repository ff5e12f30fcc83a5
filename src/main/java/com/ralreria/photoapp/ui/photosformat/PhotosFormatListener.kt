/*
 * The callback PhotoSizeAdapter calls with the PhotoSize behind a tapped row.
 */
package com.ralreria.photoapp.ui.photosformat

import com.ralreria.photoapp.data.model.response.PhotoSize

/** Told which print format the user tapped. */
interface PhotosFormatListener {
    fun onPhotoSizeSelected(size: PhotoSize)
}
