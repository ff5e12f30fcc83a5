/*
 * Chooses the crop frame mode from a print size id: any positive id, such as 2, gives ASPECT, and
 * 0 or a negative id gives FREE.
 */
package com.ralreria.photoapp.feature.crop.util

import com.ralreria.photoapp.feature.crop.cropview.AspectMode

object PhotoSizes {

    /**
     * How a photo of this print size is cropped: a print size (any id the server gives) keeps the
     * print's width to height; without one (id 0) the frame is free and takes the whole photo.
     */
    fun getAspect(sizeId: Int): AspectMode = if (sizeId > 0) AspectMode.ASPECT else AspectMode.FREE
}
