/*
 * Abstract base for the account-creation binding. It holds the root layout, the terms checkbox and
 * the registration view model, and offers an inflate factory for the fragment_create_account
 * layout. The constructor receives every view in the layout but keeps only two of them; subclasses
 * supply setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.registration.RegistrationViewModel;

import com.ralreria.photoapp.R;

public abstract class FragmentCreateAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox termsCheckbox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public RegistrationViewModel mViewModel;
    /**
     * The parameter order fixes which slot lands where, so a subclass must pass its casts in
     * exactly this order; only layoutRoot and termsCheckbox end up stored.
     */
    public FragmentCreateAccountBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout createAccountButtonsContainer
        , @NonNull android.widget.Button legalPersonButton
        , @NonNull androidx.cardview.widget.CardView legalPersonFieldsContainer
        , @NonNull android.widget.Button naturalPersonButton
        , @NonNull android.view.View photoToolbar
        , @NonNull android.widget.EditText createaccountAddressEditText
        , @NonNull android.widget.EditText createaccountCityEditText
        , @NonNull android.widget.EditText createaccountCompanyEditText
        , @NonNull android.widget.EditText createaccountCountryEditText
        , @NonNull android.widget.EditText createaccountEmailEditText
        , @NonNull android.widget.EditText createaccountFirstnameEditText
        , @NonNull android.widget.EditText createaccountHousenumberEditText
        , @NonNull android.widget.EditText createaccountLastnameEditText
        , @NonNull android.widget.EditText createaccountPasswordConfirmEditText
        , @NonNull android.widget.EditText createaccountPasswordEditText
        , @NonNull android.widget.EditText createaccountPhoneEditText
        , @NonNull android.widget.EditText createaccountPostalCodeEditText
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , @NonNull android.widget.EditText createaccountVatEditText
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox termsCheckbox
        ) {
        super(bindingComponent,root,localFieldCount);
        // rootLayout is filled from the layoutRoot parameter, which the subclass takes from slot
        // 0.
        this.rootLayout = layoutRoot;
        this.termsCheckbox = termsCheckbox;
    }

    public abstract void setViewModel( @Nullable app.ui.registration.RegistrationViewModel viewmodel);

    @Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component; the cast succeeds only if the
        // object created for this layout extends this class.
        return (FragmentCreateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
