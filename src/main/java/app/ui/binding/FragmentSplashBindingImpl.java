/*
 * Binds the splash layout's background and logo under a ConstraintLayout root. The public
 * constructor builds a three-slot view array, and the private one passes the background and logo
 * slots to the parent and keeps the root. dirtyFlags tracks pending work under the instance lock:
 * scheduleRebind sets it to 2, b clears it and d tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.splashBackground, 1);
        idIndexMap.put(R.id.splashLogo, 2);
    }

    public FragmentSplashBindingImpl(DataBindingComponent component, View view) {
        // Three slots: the root at index 0, the background at 1 and the logo at 2.
        this(component, view, ViewDataBinding.a(component, view, 3, idIndexMap));
    }

    private FragmentSplashBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the view under the dataBinding key, so it can be recovered from
        // the view later.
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
            this.dirtyFlags = 2;
        }
        e();
    }

    @Override
    public boolean a(int i, Object obj, int i2) {
        return false;
    }
}
