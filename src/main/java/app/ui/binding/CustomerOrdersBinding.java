/*
 * Binds the customer orders layout so the header text shows only while the orders view model
 * reports loading. The dirty mask uses bit 1 for a change in the loading observable, bit 2 for a
 * new view model and bit 4 for full invalidation. executeBindings re-reads the loading flag
 * whenever any of those three bits is set, registers the observable as watched field 0, and sets
 * the header's visibility. Later changes to the observable come back through onFieldChange, which
 * sets bit 1 so the next pass refreshes the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.list.OrdersViewModel;

import com.ralreria.photoapp.R;

public class CustomerOrdersBinding extends OrdersBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view has an id entry; the header text in slot 1 and the root in slot 0
        // are still read from the array.
        sViewsWithIds.put(R.id.customerOrdersRecyclerView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1;

    public CustomerOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, header text and recycler view.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3,  sViewsWithIds));
    }

    private CustomerOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the loading observable.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.headerText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableBoolean orderHeaderVisibility = null;
        OrdersViewModel viewModel  = mViewModel;
        int orderHeaderVisibilityViewGONEViewINVISIBLE = 0;

        // 7 is 1 | 2 | 4, so an observable change, a new model or full invalidation each cause a
        // re-read.
        if ((dirtyFlags & 7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    orderHeaderVisibility = viewModel.getLoading();
                }
                // Registers the current observable, possibly null, as field 0, so replacing the
                // model switches which observable is watched.
                a(0, orderHeaderVisibility);
                // A null model or a null observable counts as not loading.
                boolean loading = (orderHeaderVisibility != null) ? orderHeaderVisibility.get() : false;
                // records the chosen visibility branch in the local flags
                dirtyFlags |= loading ? 16L : 8L;
                // For example, loading true gives View.VISIBLE and false gives View.GONE.
                orderHeaderVisibilityViewGONEViewINVISIBLE = (loading ? View.VISIBLE : View.GONE);
        }
        // Uses the same mask as the read above, so visibility is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 7L) != 0) {
            this.headerText.setVisibility(orderHeaderVisibilityViewGONEViewINVISIBLE);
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
            // 4 is the full-invalidation bit, and it lies inside the mask 7 checked in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        e();
    }

    @Override
    public void setViewModel(@Nullable OrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass fetch the loading observable from the new model.
            mDirtyFlags |= 2;
        }
        // notify that property 1 (the view model) changed
        a(1);
        super.e();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only one registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                ObservableBoolean viewModelLoading = (ObservableBoolean) object;
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1 and returns true for field id 0; any other field id leaves the mask unchanged and
     * returns false.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
                    return true;
            }
        }
        return false;
    }

}
