/*
 * Concrete binding for the order home layout that keeps only its root layout as a field; with no
 * observables, the dirty flag only records whether the first bind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingsViewModel;
import com.ralreria.photoapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OrderHomeBindingImpl extends OrderHomeBinding {

    /**
     * Slot 1 is the header image and slot 2 the create-order button, matching the casts in the
     * private constructor; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerImage, 1);
        viewIds.put(R.id.createOrderButton, 2);
    }

    public OrderHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, viewIds));
    }
    private OrderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 2 set and requests a rebind; executeBindings clears it, after which
        // hasPendingBindings returns false.
        markDirty();
    }

    @Override
    public void setViewModel(final SettingsViewModel viewModel) {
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
        // True between construction and the first executeBindings pass, and after any later
        // markDirty call.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
