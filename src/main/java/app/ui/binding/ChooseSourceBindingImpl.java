/*
 * Concrete binding for the choose-source layout with no variables or observables, so its binding
 * logic is a single empty pass that clears the dirty flag set at construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class ChooseSourceBindingImpl extends ChooseSourceBinding {

    /**
     * Slots 1 to 4 match the bindings indices that the private constructor casts; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sourceContainer, 1);
        viewIds.put(R.id.chooseSourceCameraButton, 2);
        viewIds.put(R.id.chooseSourceSdCardButton, 3);
        viewIds.put(R.id.chooseSourceCancelButton, 4);
    }

    public ChooseSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, viewIds));
    }
    private ChooseSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange never has a field to report
        // and always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 2 set, so hasPendingBindings is true until the first executeBindings
        // call.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
