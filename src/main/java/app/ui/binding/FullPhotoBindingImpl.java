/*
 * Binds a FrameLayout root holding one full photo image view. The public constructor builds a
 * two-slot view array, and the private one passes the image view to the parent and keeps the frame
 * root. dirtyFlags is guarded by the instance lock: scheduleRebind sets it, b clears it and d
 * reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class FullPhotoBindingImpl extends FullPhotoBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.fullPhotoImageView, 1);
    }

    public FullPhotoBindingImpl(DataBindingComponent component, View view) {
        // Two slots: the frame root at index 0 and fullPhotoImageView at 1.
        this(component, view, ViewDataBinding.a(component, view, 2, idIndexMap));
    }

    private FullPhotoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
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
            // Set to 1, which d reports as pending until b resets it to 0.
            this.dirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean a(int i, Object obj, int i2) {
        return false;
    }
}
