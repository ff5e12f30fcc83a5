/*
 * Binds a layout whose root is a LinearLayout holding the containerCroppy frame and the
 * cropPhotoLoadingView card. The public constructor collects the views into a three-slot array,
 * and the private constructor casts the slots into the parent fields and the root. One flag field
 * tracks whether binding work is pending: scheduleRebind sets it and asks for a rebind,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class CropContainerBindingImpl extends CropContainerBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as pending; the constructor then overwrites it with 1
     * through scheduleRebind.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.containerCroppy, 1);
        idIndexMap.put(R.id.cropPhotoLoadingView, 2);
    }

    public CropContainerBindingImpl(DataBindingComponent component, View view) {
        // The array has three slots: the root at index 0 plus the two ids mapped to 1 and 2 above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, idIndexMap));
    }

    private CropContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 holds cropPhotoLoadingView, so the parent's cardView field ends up pointing at
        // that view.
        super(component, view, 0, (FrameLayout) bindings[1], (CardView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the view under the dataBinding key, so the binding can later be
        // recovered from its root view.
        view.setTag(R.id.dataBinding, this);
        scheduleRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void scheduleRebind() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
