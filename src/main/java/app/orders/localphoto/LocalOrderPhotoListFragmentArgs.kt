/*
 * Rebuilds the local order photo list's navigation arguments from a Bundle. orderId is the only
 * argument, and @JvmStatic lets Java call fromBundle directly on the class. As a data class, two
 * argument sets with the same orderId are equal.
 */
package app.orders.localphoto

import android.os.Bundle
import androidx.navigation.NavArgs

data class LocalOrderPhotoListFragmentArgs(
  val orderId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LocalOrderPhotoListFragmentArgs {
      bundle.classLoader = LocalOrderPhotoListFragmentArgs::class.java.getClassLoader()
      val __orderId : Int
      // A missing key yields 0, the same as the constructor default, instead of failing.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        __orderId = 0
      }
      return LocalOrderPhotoListFragmentArgs(__orderId)
    }
  }
}
