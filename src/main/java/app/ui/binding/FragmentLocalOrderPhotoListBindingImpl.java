/*
 * Builds the concrete binding for fragment_local_order_photo_list. sViewsWithIds gives each view
 * id a slot, and the private constructor casts the slot entries and passes them to the base class
 * in its parameter order. For example, slot 7, childFragmentContainer, becomes the first view
 * argument as a FrameLayout. mDirtyFlags is the only state that changes, and it is read and
 * written only under synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;

/**
 * This layout has no bound expressions, so b() only clears the dirty bits.
 */
public class FragmentLocalOrderPhotoListBindingImpl extends FragmentLocalOrderPhotoListBinding {

    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this value with bit 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentLocalOrderPhotoListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: slot 0 is the root layout, and slots 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, sViewsWithIds));
    }

    private FragmentLocalOrderPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot's view has another type in the layout, the cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (TextView) bindings[2], (Button) bindings[6], (Button) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (View) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The tag under R.id.dataBinding links the root view back to this binding, and
        // DataBindingUtil.getBinding reads it.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field has been assigned.
        invalidateAll();
    }

    /**
     * Nothing to apply. Clearing the bits makes d() return false afterwards.
     */
    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes d() report pending work until the first b() clears it.
            mDirtyFlags = 0x2L;
        }
        e();
    }

    @
    Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @
    Override
    public boolean a(int localFieldId, Object variable, int index) {
        // The layout has no local fields, so no change to one ever asks for a rebind.
        return false;
    }

    static {
        // Each slot number must match the cast at that index in the constructor. For example, slot
        // 3 is read as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoToolbar, 1);
        sViewsWithIds.put(R.id.chooseSizeLabel, 2);
        sViewsWithIds.put(R.id.photoListRecyclerView, 3);
        sViewsWithIds.put(R.id.photoListButtonsContainer, 4);
        sViewsWithIds.put(R.id.localOrderPhotosAddButton, 5);
        sViewsWithIds.put(R.id.localOrderDoneButton, 6);
        sViewsWithIds.put(R.id.childFragmentContainer, 7);
    }
}
