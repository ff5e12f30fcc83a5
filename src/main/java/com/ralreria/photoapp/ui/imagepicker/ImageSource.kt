/*
 * Lists the sources createIntent takes; IMAGE is the only constant.
 */
package com.ralreria.photoapp.ui.imagepicker

/** Where ImagePicker takes a picture from. */
enum class ImageSource {
    IMAGE
}
