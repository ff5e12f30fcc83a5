/*
 * Finds a fragment's NavController without letting the IllegalStateException from
 * findNavController escape.
 */
package common.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The fragment's NavController, or null when it sits in no navigation host. */
fun Fragment.findNavControllerOrNull(): NavController? = try {
    findNavController()
} catch (e: IllegalStateException) {
    null
}
