/*
 * Binds the local order screen: a scroll view of order items, a summary section, a button row and
 * an add button under a ConstraintLayout root. The public constructor builds a ten-slot view array
 * from idIndexMap, and the private one casts each slot into its parent parameter and keeps the
 * root. dirtyFlags records pending work: scheduleRebind sets it to 2 before calling e, b resets it
 * to 0 and d reports whether it is non-zero, each inside a lock on this instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.util.views.OrderSummaryView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.order.viewmodel.LocalOrderViewModel;

public class FragmentLocalOrderBindingImpl extends FragmentLocalOrderBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Begins at -1, so a fresh object reads as pending; the constructor's scheduleRebind then sets
     * it to 2.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.scrollView2, 1);
        idIndexMap.put(R.id.chooseSizeLabel, 2);
        idIndexMap.put(R.id.orderItemsContainer, 3);
        idIndexMap.put(R.id.orderSummaryContainer, 4);
        idIndexMap.put(R.id.orderSummaryView, 5);
        idIndexMap.put(R.id.localOrderButtonsContainer, 6);
        idIndexMap.put(R.id.localOrderCancelButton, 7);
        idIndexMap.put(R.id.localOrderOrderButton, 8);
        idIndexMap.put(R.id.addOrderItemButton, 9);
    }

    public FragmentLocalOrderBindingImpl(DataBindingComponent component, View view) {
        // Ten slots: the root at index 0 and nine mapped ids at 1 to 9.
        this(component, view, ViewDataBinding.a(component, view, 10, idIndexMap));
    }

    private FragmentLocalOrderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Parameter order differs from index order: addOrderItemButton reads slot 9, cancel 7,
        // order 8, orderItemsContainer 3 and orderSummaryView 5, while the buttons container at 6
        // fills the first LinearLayout parameter.
        super(component, view, 0, (FloatingActionButton) bindings[9], (TextView) bindings[2], (LinearLayout) bindings[6], (Button) bindings[7], (Button) bindings[8], (LinearLayout) bindings[3], (FrameLayout) bindings[4], (OrderSummaryView) bindings[5], (ScrollView) bindings[1]);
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
        return false;
    }

    @Override
    public void setOrderState(LocalOrderViewModel localOrderViewModel) {
    }
}
