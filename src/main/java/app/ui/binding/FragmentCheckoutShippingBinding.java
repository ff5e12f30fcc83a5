/*
 * Holds typed references to the checkout shipping form built from fragment_checkout_shipping. The
 * constructor keeps final references to the form's text inputs, its checkboxes with their
 * containers and labels, the title texts and the next button. Code using the form reads these
 * fields instead of looking views up by id. The CheckoutViewModel is attached later through
 * setViewModel, which an implementing subclass provides.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.checkout.CheckoutViewModel;

public abstract class FragmentCheckoutShippingBinding extends ViewDataBinding {

    /**
     * Each final view field is assigned once in the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final EditText mAddressInput;

    @androidx.annotation.NonNull
    public final EditText mCityInput;

    @androidx.annotation.NonNull
    public final ConstraintLayout mRootLayout;

    @androidx.annotation.NonNull
    public final TextView mBillingLabel;

    @androidx.annotation.NonNull
    public final EditText mLastNameInput;

    @androidx.annotation.NonNull
    public final LinearLayout mBillingSameContainer;

    @androidx.annotation.NonNull
    public final EditText mHouseNumberInput;

    @androidx.annotation.NonNull
    public final Button mNextButton;

    @androidx.annotation.NonNull
    public final TextView mSubtitleLabel;

    @androidx.annotation.NonNull
    public final EditText mFirstNameInput;

    @androidx.annotation.NonNull
    public final TextView mBillingHint;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox mSaveAddressCheckBox;

    /**
     * Mutable, and null until setViewModel runs on the implementing subclass.
     */
    public CheckoutViewModel mViewModel;

    @androidx.annotation.NonNull
    public final EditText mZipCodeInput;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox mBillingSameCheckBox;

    @androidx.annotation.NonNull
    public final TextView mSaveAddressLabel;

    @androidx.annotation.NonNull
    public final LinearLayout mSaveAddressContainer;

    @androidx.annotation.NonNull
    public final TextView mTitleLabel;

    @androidx.annotation.NonNull
    public final EditText mPhoneInput;

    /**
     * Parameters are matched by position, so a new view must be added at the same position here
     * and in every call to this constructor. The fields are declared in a different order from the
     * parameters.
     */
    public FragmentCheckoutShippingBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Button nextButton, EditText firstNameInput, EditText lastNameInput, EditText addressInput, EditText houseNumberInput, EditText zipCodeInput, EditText cityInput, EditText phoneInput, View photoToolbar, TextView titleLabel, TextView subtitleLabel, AppCompatCheckBox saveAddressCheckBox, LinearLayout saveAddressContainer, TextView saveAddressLabel, AppCompatCheckBox billingSameCheckBox, LinearLayout billingSameContainer, TextView billingLabel, TextView billingHint) {
        // localFieldCount goes to the superclass unchanged.
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
        this.mNextButton = nextButton;
        this.mFirstNameInput = firstNameInput;
        this.mLastNameInput = lastNameInput;
        this.mAddressInput = addressInput;
        this.mHouseNumberInput = houseNumberInput;
        this.mZipCodeInput = zipCodeInput;
        this.mCityInput = cityInput;
        this.mPhoneInput = phoneInput;
        this.mTitleLabel = titleLabel;
        this.mSubtitleLabel = subtitleLabel;
        this.mSaveAddressCheckBox = saveAddressCheckBox;
        this.mSaveAddressContainer = saveAddressContainer;
        this.mSaveAddressLabel = saveAddressLabel;
        this.mBillingSameCheckBox = billingSameCheckBox;
        this.mBillingSameContainer = billingSameContainer;
        this.mBillingLabel = billingLabel;
        this.mBillingHint = billingHint;
    }

    /**
     * The method is abstract, so the object inflate returns is always a concrete subclass that
     * supplies it; the annotation permits null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable
    CheckoutViewModel viewModel);

    @androidx.annotation.NonNull
    public static FragmentCheckoutShippingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the fully qualified app R class for the layout id. The cast fails if that layout is
        // bound to a different binding type.
        return (FragmentCheckoutShippingBinding) ViewDataBinding.inflateInternal(inflater, com.ralreria.photoapp.R.layout.fragment_checkout_shipping, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
