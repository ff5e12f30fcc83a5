/*
 * Abstract binding for the checkout thank-you screen layout, exposing only its OK button to
 * callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public abstract class CheckoutThankYouBinding extends ViewDataBinding {

    public final Button thankYouOkButton;

    public CheckoutThankYouBinding(Object bindingComponent, View root, int localFieldCount,
        TextView aboutUsDescription,
        TextView aboutUsTitle,
        Button thankYouOkButton) {
        super(bindingComponent, root, localFieldCount);
        this.thankYouOkButton = thankYouOkButton;
    }

    /**
     * Inflates the thank-you layout with the default binding component and casts the result, so
     * that layout's binding class must extend this type; attachToRoot has the usual LayoutInflater
     * meaning.
     */
    public static CheckoutThankYouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CheckoutThankYouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_thank_you, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
