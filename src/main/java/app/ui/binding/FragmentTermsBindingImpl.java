/*
 * Binds a layout holding one content web view under a ConstraintLayout root. The public
 * constructor builds a two-slot view array, and the private one hands the web view to the parent
 * and keeps the root. dirtyFlags records pending work under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.contentWebView, 1);
    }

    public FragmentTermsBindingImpl(DataBindingComponent component, View view) {
        // Two slots: the root at index 0 and contentWebView at 1.
        this(component, view, ViewDataBinding.a(component, view, 2, idIndexMap));
    }

    private FragmentTermsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (WebView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        scheduleRebind();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void scheduleRebind() {
        synchronized (this) {
            // Set to 1 here; b resets it to 0, and d treats any non-zero value as pending.
            this.dirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean a(int i, Object obj, int i2) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }
}
