/*
 * Supplies the fragment's host activity on demand as a function, casting it to ViewModelStoreOwner
 * and then to FragmentActivity when invoked.
 */
package app.ui.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityOwner(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return (fragment.activity as ViewModelStoreOwner) as FragmentActivity
    }
}
