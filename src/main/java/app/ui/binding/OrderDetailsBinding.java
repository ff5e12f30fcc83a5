/*
 * Abstract binding for the order details layout that exposes its text views, status history
 * container, order summary view and root layout to the screen code, and declares a setViewModel
 * hook that takes an OrdersViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orders.list.OrdersViewModel;
import com.ralreria.photoapp.R;
import com.ralreria.photoapp.util.views.OrderSummaryView;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    public final TextView status;
    public final LinearLayout statusHistoryContainer;
    public final OrderSummaryView summary;
    public final TextView time;
    public final ConstraintLayout rootLayout;
    public final TextView title;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order
     * above; swapping two TextView arguments still compiles but binds the wrong views.
     */
    public OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout,
        TextView status, LinearLayout statusHistoryContainer,
        OrderSummaryView summary,
        TextView time,
        TextView title,
        View photoToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.status = status;
        this.statusHistoryContainer = statusHistoryContainer;
        this.summary = summary;
        this.time = time;
        this.title = title;
    }

    /**
     * Inflates fragment_order_details with the default binding component and casts the result to
     * this type.
     */
    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(OrdersViewModel viewModel);
}
