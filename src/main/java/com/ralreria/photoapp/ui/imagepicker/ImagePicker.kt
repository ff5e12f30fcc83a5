/*
 * Sets up a camera capture: creates filesDir/camera if needed, names the file by the current
 * millisecond and builds the intent that targets it.
 */
package com.ralreria.photoapp.ui.imagepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object ImagePicker {

    /**
     * A camera intent that writes the photo to a new file of the app's (handed to the camera through
     * the app's FileProvider), and that file's own file: uri.
     */
    fun createIntent(context: Context, source: ImageSource): Pair<Intent, Uri> {
        val file = File(File(context.filesDir, "camera").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // covers the file's directory.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
        // The grants let the camera app write through the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return Pair(intent, Uri.fromFile(file))
    }
}
