/*
 * Concrete binding for the order details layout with no observable fields; it wires views from the
 * bindings array into the base fields and runs a single empty bind pass that clears its dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orders.list.OrdersViewModel;
import com.ralreria.photoapp.R;
import com.ralreria.photoapp.util.views.OrderSummaryView;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    /**
     * Slots 1 to 6 line up with the indices cast in the private constructor, and slot 0 holds the
     * root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.photoToolbar, 1);
        viewIds.put(R.id.orderDetailsTitle, 2);
        viewIds.put(R.id.orderDetailsTime, 3);
        viewIds.put(R.id.orderDetailsStatus, 4);
        viewIds.put(R.id.orderDetailsStatusHistoryContainer, 5);
        viewIds.put(R.id.orderDetailsSummary, 6);
    }

    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, viewIds));
    }
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout goes to super from index 0 and lands in the base class's rootLayout
        // field, which is why its tag is cleared through that field below.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (OrderSummaryView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 2 and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears the bit.
        markDirty();
    }

    @Override
    public void setViewModel(final OrdersViewModel viewModel) {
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
