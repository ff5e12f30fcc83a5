/*
 * Builds the navigation from the local order photo list to the gallery image list.
 * actionToGalleryImageList wraps the photo size and the order id in a NavDirections. Its
 * getActionId names the navigation action, and getArguments packs both values into a Bundle under
 * the keys photosize and orderId. The private constructor leaves the companion as the only entry
 * point.
 */
package app.orders.localphoto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.response.PhotoSize
import java.io.Serializable

class LocalOrderPhotoListFragmentDirections private constructor() {
  companion object {
    /**
     * A null photoSize is accepted and passed on unchanged.
     */
    public fun actionToGalleryImageList(photoSize: PhotoSize?, orderId: Int): NavDirections {
      return ActionLocalOrderPhotoListFragmentToGalleryImageListFragment(photoSize, orderId)
    }
  }

  /**
   * Being a data class, two directions with equal size and id compare equal.
   */
  data class ActionLocalOrderPhotoListFragmentToGalleryImageListFragment(
    val photosize: PhotoSize? = null,
    val orderId: Int = 0
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle writer by whether PhotoSize is Parcelable or Serializable. If it is
      // neither, "photosize" is never written.
      if (Parcelable::class.java.isAssignableFrom(PhotoSize::class.java)) {
        // A null photosize is still stored, as a null value under the key.
        result.putParcelable("photosize", this.photosize as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PhotoSize::class.java)) {
        result.putSerializable("photosize", this.photosize as Serializable?)
      }
      // orderId is always written, so the receiver never falls back to its default.
      result.putInt("orderId", this.orderId)
      return result
    }

    override fun getActionId(): Int = R.id.action_localOrderPhotoListFragment_to_galleryImageListFragment
  }
}
