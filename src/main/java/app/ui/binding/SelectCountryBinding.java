/*
 * Abstract binding for the country selection layout. It holds the SelectCountryViewModel slot and
 * an inflate helper that builds fragment_select_country with the default data binding component.
 * The constructor stores no views here; the subclass keeps the root layout and the button as its
 * own fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.selectcountry.SelectCountryViewModel;

public abstract class SelectCountryBinding extends ViewDataBinding {

    /**
     * Read by the subclass at click time; null until setViewModel runs.
     */
    public SelectCountryViewModel selectCountryViewModel;

    public SelectCountryBinding(Object component, android.view.View androidXViewRoot, int int_,
        android.widget.RelativeLayout selectCountryLayout, android.widget.ImageView selectCountryDropIcon,
        android.widget.TextView selectCountryInfoLabel, android.widget.ImageView selectCountryLogo,
        android.widget.TextView selectCountryTitle) {
        super(component, androidXViewRoot, int_);
    }

    public abstract void setViewModel(SelectCountryViewModel viewModel);

    public static SelectCountryBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SelectCountryBinding) ViewDataBinding.inflateInternal(inflater, com.ralreria.photoapp.R.layout.fragment_select_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
