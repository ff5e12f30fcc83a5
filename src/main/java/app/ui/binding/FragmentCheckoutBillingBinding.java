/*
 * Holds typed references to the views of the checkout billing layout, which inflate creates from
 * fragment_checkout_billing. The constructor stores the two checkboxes, the next button, the order
 * summary and the card container. A subclass supplies setViewModel, which attaches the
 * CheckoutViewModel that drives those views. Callers inflate first and then set the view model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.checkout.CheckoutViewModel;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.util.views.OrderSummaryView;

public abstract class FragmentCheckoutBillingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button mNextButton;

    @androidx.annotation.NonNull
    public final OrderSummaryView mOrderSummary;

    /**
     * This field is not final and not marked non-null, so it stays null until an implementing
     * subclass assigns it in setViewModel.
     */
    public CheckoutViewModel mViewModel;

    @androidx.annotation.NonNull
    public final CardView mCardContainer;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox mBillingCheckBox;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox mSameAsShippingCheckBox;

    /**
     * Each view arrives already resolved from the inflated layout, and localFieldCount is passed
     * to the superclass unchanged.
     */
    public FragmentCheckoutBillingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox billingCheckBox, AppCompatCheckBox sameAsShippingCheckBox, Button confirmOrderButton, FrameLayout orderSummaryContainer, OrderSummaryView paymentOrderSummary, View photoToolbar, CardView prepareOrderLoadingView) {
        super(bindingComponent, root, localFieldCount);
        this.mSameAsShippingCheckBox = billingCheckBox;
        this.mBillingCheckBox = sameAsShippingCheckBox;
        this.mNextButton = confirmOrderButton;
        this.mOrderSummary = paymentOrderSummary;
        this.mCardContainer = prepareOrderLoadingView;
    }

    @androidx.annotation.NonNull
    public static FragmentCheckoutBillingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_checkout_billing with the default binding component and casts the
        // result, so the cast fails if that layout is bound to a different binding type.
        return (FragmentCheckoutBillingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_billing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@androidx.annotation.Nullable
    CheckoutViewModel viewModel);
}
