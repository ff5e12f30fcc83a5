/*
 * Binds the crop screen's views under a LinearLayout root. The public constructor maps the layout
 * into a six-slot array, and the private one casts the slots into the parent's fields and keeps
 * the root. dirtyFlags tracks pending work under the instance lock: scheduleRebind marks it and
 * requests a rebind, executeBindings clears it without binding any values, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.feature.crop.cropview.CropView;
import com.ralreria.photoapp.feature.crop.state.CropFragmentViewState;

public class FragmentCropBindingImpl extends FragmentCropBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1 with all bits set; the constructor overwrites it with 2 through scheduleRebind.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.cropPhotoLabel, 1);
        idIndexMap.put(R.id.portraitButton, 2);
        idIndexMap.put(R.id.landscapeButton, 3);
        idIndexMap.put(R.id.cropView, 4);
        idIndexMap.put(R.id.cropButton, 5);
    }

    public FragmentCropBindingImpl(DataBindingComponent component, View view) {
        // Six slots: the root at index 0 plus the five ids mapped to 1 through 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, idIndexMap));
    }

    private FragmentCropBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in parameter order: cropButton reads index 5, cropPhotoLabel 1,
        // cropView 4, landscapeButton 3 and portraitButton 2.
        super(component, view, 0, (Button) bindings[5], (TextView) bindings[1], (CropView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, so the keyed tag is already set before requestRebind() is called.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no observed field change schedules another rebind.
        return false;
    }

    @Override
    public void setViewState(CropFragmentViewState cropFragmentViewState) {
    }
}
