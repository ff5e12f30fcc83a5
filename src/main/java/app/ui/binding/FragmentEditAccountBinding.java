/*
 * Abstract base for the edit-account binding. It exposes the layout's form views and logout button
 * as fields, holds the account view model, and offers an inflate factory for the
 * fragment_edit_account layout. Subclasses receive the views through the constructor, read these
 * fields to bind text and listeners, and supply setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView editLegalPersonFieldsContainer;
    @NonNull
    public final android.widget.Button legalPersonButton;
    @NonNull
    public final android.widget.Button naturalPersonButton;
    @NonNull
    public final android.widget.EditText registrationAddressEditText;
    @NonNull
    public final android.widget.EditText registrationCityEditText;
    @NonNull
    public final android.widget.EditText registrationCompanyEditText;
    @NonNull
    public final android.widget.EditText registrationCountryEditText;
    @NonNull
    public final android.widget.EditText registrationEmailEditText;
    @NonNull
    public final android.widget.EditText registrationFirstNameEditText;
    @NonNull
    public final android.widget.EditText registrationHouseNumberEditText;
    @NonNull
    public final android.widget.EditText registrationLastNameEditText;
    /**
     * The two password fields are stored here, but EditAccountBindingImpl binds no text to them.
     */
    @NonNull
    public final android.widget.EditText registrationPasswordConfirmEditText;
    @NonNull
    public final android.widget.EditText registrationPasswordEditText;
    @NonNull
    public final android.widget.EditText registrationPhoneEditText;
    @NonNull
    public final android.widget.EditText registrationPostalCodeEditText;
    @NonNull
    public final android.widget.EditText registrationVatEditText;
    /**
     * The logout button, whose click listener is attached by the subclass on full invalidation.
     */
    @NonNull
    public final android.widget.Button mLogoutButton;
    /**
     * Taken from the layoutRoot parameter, slot 0 in the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public app.ui.account.AccountViewModel mViewModel;
    /**
     * Every view except createAccountButtonsContainer and photoToolbar is kept as a field; the
     * subclass must pass its casts in this parameter order.
     */
    public FragmentEditAccountBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout createAccountButtonsContainer
        , @NonNull androidx.cardview.widget.CardView editLegalPersonFieldsContainer
        , @NonNull android.widget.Button legalPersonButton
        , @NonNull android.widget.Button naturalPersonButton
        , @NonNull android.view.View photoToolbar
        , @NonNull android.widget.EditText accountAddressEdittext
        , @NonNull android.widget.EditText accountCityEdittext
        , @NonNull android.widget.EditText accountCompanyNameEdittext
        , @NonNull android.widget.EditText accountCountryEdittext
        , @NonNull android.widget.EditText accountEmailEdittext
        , @NonNull android.widget.EditText accountFirstNameEdittext
        , @NonNull android.widget.EditText accountHouseNumberEdittext
        , @NonNull android.widget.EditText accountLastNameEdittext
        , @NonNull android.widget.EditText accountPasswordConfirmNew
        , @NonNull android.widget.EditText accountPasswordNew
        , @NonNull android.widget.EditText accountPhoneEdittext
        , @NonNull android.widget.EditText accountPostalCodeEdittext
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , @NonNull android.widget.EditText vatidEdittext
        , @NonNull android.widget.Button logoutButton
        ) {
        super(bindingComponent,root,localFieldCount);
        // Field names differ from parameter names; for example, vatidEdittext becomes
        // registrationVatEditText and accountPasswordNew becomes registrationPasswordEditText.
        // Subclasses use the field names.
        this.editLegalPersonFieldsContainer = editLegalPersonFieldsContainer;
        this.legalPersonButton = legalPersonButton;
        this.naturalPersonButton = naturalPersonButton;
        this.registrationAddressEditText = accountAddressEdittext;
        this.registrationCityEditText = accountCityEdittext;
        this.registrationCompanyEditText = accountCompanyNameEdittext;
        this.registrationCountryEditText = accountCountryEdittext;
        this.registrationEmailEditText = accountEmailEdittext;
        this.registrationFirstNameEditText = accountFirstNameEdittext;
        this.registrationHouseNumberEditText = accountHouseNumberEdittext;
        this.registrationLastNameEditText = accountLastNameEdittext;
        this.registrationPasswordConfirmEditText = accountPasswordConfirmNew;
        this.registrationPasswordEditText = accountPasswordNew;
        this.registrationPhoneEditText = accountPhoneEdittext;
        this.registrationPostalCodeEditText = accountPostalCodeEdittext;
        this.rootLayout = layoutRoot;
        this.registrationVatEditText = vatidEdittext;
        this.mLogoutButton = logoutButton;
    }

    /**
     * Implementations store the model and mark the binding dirty so its observables are re-read.
     */
    public abstract void setViewModel( @Nullable app.ui.account.AccountViewModel viewmodel);

    @Nullable
    public app.ui.account.AccountViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; the cast requires the object created for
        // this layout to extend this class.
        return (FragmentEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
