/*
 * Builds the NavDirections that move from the photo format list to the gallery image list, packing
 * the chosen PhotoSize and an order id into the destination's argument Bundle.
 */
package app.ui.photosformat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.response.PhotoSize
import java.io.Serializable

/**
 * Navigation actions leaving the photo format list screen.
 */
class PhotosFormatFragmentDirections {

    companion object {

        /**
         * orderId has no default here, although the data class gives it 0.
         */
        fun actionToGalleryImageList(photoSize: PhotoSize?, orderId: Int): NavDirections {
            return ActionPhotosFormatListFragmentToGalleryImageListFragment(photoSize, orderId)
        }
    }

    data class ActionPhotosFormatListFragmentToGalleryImageListFragment(val photosize: PhotoSize? = null, val orderId: Int = 0) :
            NavDirections {
        override fun getActionId(): Int {
            return R.id.action_photosFormatListFragment_to_galleryImageListFragment
        }

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // This is let, not ?.let, so the block also runs when photosize is null; a null value
            // is then stored under "photosize".
            photosize.let {
                // The check runs on the PhotoSize class at runtime. If PhotoSize is neither
                // Parcelable nor Serializable, no "photosize" key is written at all.
                if (Parcelable::class.java.isAssignableFrom(PhotoSize::class.java)) {
                    bundle.putParcelable("photosize", photosize as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PhotoSize::class.java)) {
                    bundle.putSerializable("photosize", photosize as Serializable?)
                }
            }
            // orderId is always written, so the destination can read it even when photosize is
            // absent.
            bundle.putInt("orderId", orderId)
            return bundle
        }
    }
}
