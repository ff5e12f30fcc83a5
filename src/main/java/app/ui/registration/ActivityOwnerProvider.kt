/*
 * Acts as a function that returns the fragment's host activity as its ViewModelStoreOwner. It
 * throws TypeCastException when getActivity() returns null.
 */
package app.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner {
        return fragment.getActivity()
                ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
    }
}
