/*
 * Abstract binding for the order home layout: it exposes no view fields, and callers use inflate
 * to build it from fragment_order_home and setViewModel to supply a SettingsViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingsViewModel;
import com.ralreria.photoapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class OrderHomeBinding extends ViewDataBinding {


    public OrderHomeBinding(Object bindingComponent, View root, int localFieldCount,
        FloatingActionButton createOrderButton,
        ImageView headerImage) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the default binding component; the cast requires the layout's binding class to extend
     * this type.
     */
    public static OrderHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
