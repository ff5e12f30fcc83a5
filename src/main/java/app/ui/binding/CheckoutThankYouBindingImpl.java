/*
 * Concrete binding for the thank-you layout, which has no bound variables or observables: it takes
 * the root and three views from the bindings array, and its dirty flag only records whether the
 * first bind pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class CheckoutThankYouBindingImpl extends CheckoutThankYouBinding {

    /**
     * Slot 0 is the root layout, and slots 1 to 3 match the indices that the private constructor
     * casts.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.aboutUsTitle, 1);
        viewIds.put(R.id.aboutUsDescription, 2);
        viewIds.put(R.id.thankYouOkButton, 3);
    }

    public CheckoutThankYouBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, viewIds));
    }
    private CheckoutThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with the single bit 1 and requests a rebind, so
        // hasPendingBindings reports true until the first executeBindings pass clears the bit.
        markDirty();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object observable, final int Key) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
