/*
 * Reads the image picker's navigation arguments from a Bundle into typed fields.
 */
package com.ralreria.photoapp.ui.imagepicker

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralreria.photoapp.data.model.response.PhotoSize

data class ImagePickerArgs(
  val photoSize: PhotoSize? = null,
  val localOrderId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImagePickerArgs {
      // Lets getParcelable find PhotoSize's class when unparcelling.
      bundle.classLoader = ImagePickerArgs::class.java.getClassLoader()
      // The keys are those both Directions write: "photosize" (may be null) and "orderId".
      val __photoSize : PhotoSize? = bundle.getParcelable("photosize")
      val __localOrderId : Int
      // Without "orderId" the value is 0, the same as the constructor default.
      if (bundle.containsKey("orderId")) {
        __localOrderId = bundle.getInt("orderId")
      } else {
        __localOrderId = 0
      }
      return ImagePickerArgs(__photoSize, __localOrderId)
    }
  }
}
