package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

/**
 * Base binding for the edit-account layout. It holds the form fields, the person-type buttons, the
 * logout button and an optional AccountViewModel.
 */
public abstract class FragmentEditAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView mEditLegalPersonFieldsContainer;
    @NonNull
    public final android.widget.Button mLegalPersonButton;
    @NonNull
    public final android.widget.Button mNaturalPersonButton;
    @NonNull
    public final android.widget.EditText mAddressEditText;
    @NonNull
    public final android.widget.EditText mCityEditText;
    @NonNull
    public final android.widget.EditText mCompanyEditText;
    @NonNull
    public final android.widget.EditText mCountryEditText;
    @NonNull
    public final android.widget.EditText mEmailEditText;
    @NonNull
    public final android.widget.EditText mFirstNameEditText;
    @NonNull
    public final android.widget.EditText mHouseNumberEditText;
    @NonNull
    public final android.widget.EditText mLastNameEditText;
    @NonNull
    public final android.widget.EditText mPasswordConfirmEditText;
    @NonNull
    public final android.widget.EditText mPasswordEditText;
    @NonNull
    public final android.widget.EditText mPhoneEditText;
    @NonNull
    public final android.widget.EditText mPostalCodeEditText;
    @NonNull
    public final android.widget.EditText mVatEditText;
    @NonNull
    public final android.widget.Button mLogoutButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    @Nullable
    public app.ui.account.AccountViewModel mViewModel;
    /**
     * Views arrive by position, so this order must match EditAccountBindingImpl's super call.
     * createAccountButtonsContainer and photoToolbar are not kept as fields.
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
        // Field names differ from parameter names; for example, vatidEdittext becomes mVatEditText
        // and accountPasswordNew becomes mPasswordEditText. Subclasses use the field names.
        this.mEditLegalPersonFieldsContainer = editLegalPersonFieldsContainer;
        this.mLegalPersonButton = legalPersonButton;
        this.mNaturalPersonButton = naturalPersonButton;
        this.mAddressEditText = accountAddressEdittext;
        this.mCityEditText = accountCityEdittext;
        this.mCompanyEditText = accountCompanyNameEdittext;
        this.mCountryEditText = accountCountryEdittext;
        this.mEmailEditText = accountEmailEdittext;
        this.mFirstNameEditText = accountFirstNameEdittext;
        this.mHouseNumberEditText = accountHouseNumberEdittext;
        this.mLastNameEditText = accountLastNameEdittext;
        this.mPasswordConfirmEditText = accountPasswordConfirmNew;
        this.mPasswordEditText = accountPasswordNew;
        this.mPhoneEditText = accountPhoneEdittext;
        this.mPostalCodeEditText = accountPostalCodeEdittext;
        this.mRootLayout = layoutRoot;
        this.mVatEditText = vatidEdittext;
        this.mLogoutButton = logoutButton;
    }

    /**
     * EditAccountBindingImpl stores the model and sets bit 2048, which makes the next pass reread
     * all eleven inputs.
     */
    public abstract void setViewModel( @Nullable app.ui.account.AccountViewModel viewmodel);

    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if fragment_edit_account produces a different binding
        // type.
        return (FragmentEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
