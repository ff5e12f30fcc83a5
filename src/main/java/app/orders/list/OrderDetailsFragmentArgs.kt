/*
 * Rebuilds the order-details navigation argument from a Bundle. The order ID falls back to 0 when
 * no value is stored.
 */
package app.orders.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
  val orderId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
      bundle.classLoader = OrderDetailsFragmentArgs::class.java.getClassLoader()
      val __orderId : Int
      // The key matches the one OrdersFragment passes when navigating. A missing key gives 0, the
      // same as the constructor default.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        __orderId = 0
      }
      return OrderDetailsFragmentArgs(__orderId)
    }
  }
}
