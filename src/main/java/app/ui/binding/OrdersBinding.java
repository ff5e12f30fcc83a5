/*
 * Abstract binding for the orders list layout, exposing the header text and the RecyclerView and
 * holding an OrdersViewModel that getViewModel returns; subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.list.OrdersViewModel;
import com.ralreria.photoapp.R;

public abstract class OrdersBinding extends ViewDataBinding {

    /**
     * This field is public and non-final, so it can be written directly or through a subclass's
     * setViewModel; getViewModel returns null until one of those happens.
     */
    public OrdersViewModel mViewModel;
    public final TextView headerText;
    public final RecyclerView ordersList;

    public OrdersBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView headerText,
                              RecyclerView ordersList) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.ordersList = ordersList;
    }

    public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(OrdersViewModel viewModel);

    public OrdersViewModel getViewModel() {
        return mViewModel;
    }
}
