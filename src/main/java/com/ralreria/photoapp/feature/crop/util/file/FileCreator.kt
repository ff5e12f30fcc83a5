/*
 * Builds one zip of several draft orders in the cache directory, streaming each photo through the
 * content resolver straight into its entry.
 */
package com.ralreria.photoapp.feature.crop.util.file

import android.content.Context
import android.net.Uri
import com.ralreria.photoapp.data.model.LocalOrder
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileCreator {

    /**
     * Zips the drafts' photos into the app's cache under the name the server gave the order: one
     * folder per draft ("<n>_<width>x<height>"), one file per photo ("<n>_<quantity>x_<title>").
     */
    fun createOrderItemFolder(orderId: Int, fileName: String, localOrders: List<LocalOrder>, context: Context): File {
        val zip = File(context.cacheDir, fileName)
        ZipOutputStream(zip.outputStream()).use { out ->
            localOrders.forEachIndexed { i, order ->
                val folder = "${i + 1}_${order.photoSize.width}x${order.photoSize.height}"
                // Example: the second draft at 13 × 18, whose first photo has quantity 2 and title
                // a.jpg, produces the entry 2_13x18/1_2x_a.jpg.
                order.photoItems.forEachIndexed { j, item ->
                    out.putNextEntry(ZipEntry("$folder/${j + 1}_${item.quantity}x_${item.title}"))
                    // A photo that can't be opened throws out of the loops; use still closes the
                    // zip stream, which leaves the file incomplete.
                    context.contentResolver.openInputStream(Uri.parse(item.uriString))!!.use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
        }
        return zip
    }
}
