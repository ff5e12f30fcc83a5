/*
 * Builds a media store query for the requested collection and maps each cursor row to a MediaItem.
 * The indexes 0 to 3 follow the projection's order: id, display name, bucket name, date added.
 * Each item's URI is the collection URI with the row id appended, and null names become empty
 * strings.
 */
package app.imagepicker

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import io.reactivex.Single

/** Reads the device's media store: one MediaItem per image (or video), newest first. */
class MediaLoader {

    companion object {

        /** Queries when subscribed to; a store that answers nothing gives an empty list. */
        fun loadMedia(context: Context, type: MediaType): Single<List<MediaItem>> = Single.fromCallable {
            val collection = when (type) {
                MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val projection = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED
            )
            val items = ArrayList<MediaItem>()
            context.contentResolver.query(collection, projection, null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Every item starts with false and 0 as its last two arguments, whatever the
                    // row holds.
                    items.add(
                        MediaItem(
                            cursor.getString(1) ?: "",
                            cursor.getString(2) ?: "",
                            ContentUris.withAppendedId(collection, cursor.getLong(0)),
                            cursor.getLong(3),
                            false,
                            0
                        )
                    )
                }
            }
            items
        }
    }
}
