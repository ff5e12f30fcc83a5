/*
 * Binds the image picker layout: toolbar, size label, recycler view and done button under a
 * ConstraintLayout root. The public constructor builds a five-slot view array, and the private one
 * casts the slots into the parent and keeps the root. dirtyFlags holds the pending state under the
 * instance lock: scheduleRebind sets it to 2, b clears it and d reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;

public class FragmentImagePickerBindingImpl extends FragmentImagePickerBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.photoToolbar, 1);
        idIndexMap.put(R.id.chooseSizeLabel, 2);
        idIndexMap.put(R.id.imagePickerRecyclerView, 3);
        idIndexMap.put(R.id.doneButton, 4);
    }

    public FragmentImagePickerBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the root at index 0 plus four mapped ids at 1 to 4.
        this(component, view, ViewDataBinding.a(component, view, 5, idIndexMap));
    }

    private FragmentImagePickerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 becomes the parent's doneButton field; slot 1, the toolbar, is passed only as a
        // plain View.
        super(component, view, 0, (TextView) bindings[2], (Button) bindings[4], (RecyclerView) bindings[3], (View) bindings[1]);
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
            this.dirtyFlags = 2;
        }
        e();
    }

    @Override
    public boolean a(int i, Object obj, int i2) {
        // Returns false for every field id, so field changes never add pending work here.
        return false;
    }
}
