/*
 * Abstract binding for the local order screen. Its constructor receives nine views and keeps five
 * as final fields: the add-item button, the cancel and order buttons, the order items container
 * and the summary view. It adds a static inflate entry point and an abstract setOrderState for
 * subclasses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.util.views.OrderSummaryView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.order.viewmodel.LocalOrderViewModel;

public abstract class FragmentLocalOrderBinding extends ViewDataBinding {
    public final FloatingActionButton addOrderItemButton;
    public final Button localOrderCancelButton;
    public final Button localOrderOrderButton;
    public final LinearLayout orderItemsContainer;
    public final OrderSummaryView orderSummaryView;

    /**
     * Argument order decides the fields: button becomes the cancel button and button2 the order
     * button, and only the second LinearLayout is stored, as orderItemsContainer.
     */
    public FragmentLocalOrderBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, TextView textView, LinearLayout linearLayout, Button button, Button button2, LinearLayout linearLayout2, FrameLayout frameLayout, OrderSummaryView orderSummaryView2, ScrollView scrollView) {
        super(obj, view, i);
        this.addOrderItemButton = floatingActionButton;
        this.localOrderCancelButton = button;
        this.localOrderOrderButton = button2;
        this.orderItemsContainer = linearLayout2;
        this.orderSummaryView = orderSummaryView2;
    }

    /**
     * Inflates fragment_local_order with the default component and casts to this type.
     */
    public static FragmentLocalOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentLocalOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_local_order, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setOrderState(LocalOrderViewModel localOrderViewModel);
}
