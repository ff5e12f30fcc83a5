/*
 * Binds the photo-format list layout, which has no bound expressions. It resolves the layout's
 * views into slots, hands four of them to the parent, and keeps the root layout. The dirty mask
 * exists only so hasPendingBindings reports true between invalidateAll and the next
 * executeBindings, which just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;

public class PhotosFormatListBindingImpl extends FragmentPhotosFormatListBinding {

    /**
     * Slots 1 to 4 are reached by resource id; slot 0, the root, still comes from the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photoToolbar, 1);
        sViewsWithIds.put(R.id.chooseSizeLabel, 2);
        sViewsWithIds.put(R.id.photoSizeRecyclerView, 3);
        sViewsWithIds.put(R.id.childFragmentContainer, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1;

    public PhotosFormatListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5,  sViewsWithIds));
    }

    private PhotosFormatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the mask, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 2L;
        }
        e();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can dirty this binding.
        return false;
    }

}
