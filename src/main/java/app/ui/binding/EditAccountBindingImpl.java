/*
 * Binds the edit-account layout to an AccountViewModel. Eleven ObservableField text inputs fill
 * eleven EditTexts, and the logout button forwards clicks to the model. Each observable owns one
 * dirty bit, from 1 for field id 0 up to 1024 for field id 10; bit 2048 marks a new view model and
 * 4096 marks full invalidation. executeBindings takes the mask, and for each field whose own bit
 * or either shared bit is set, it fetches the observable, registers it under its field id, reads
 * its string and writes it to the matching EditText. onFieldChange maps a change notice back to
 * that field's bit, so only that text is rewritten on the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.ItemClickListener;
import app.ui.account.AccountViewModel;

import com.ralreria.photoapp.R;

public class EditAccountBindingImpl extends FragmentEditAccountBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Only slots 13 to 19 are reached by resource id; the root (slot 0) and the bound views in
     * slots 1 to 12 are still read from the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photoToolbar, 13);
        sViewsWithIds.put(R.id.createAccountButtonsContainer, 14);
        sViewsWithIds.put(R.id.naturalPersonButton, 15);
        sViewsWithIds.put(R.id.legalPersonButton, 16);
        sViewsWithIds.put(R.id.editLegalPersonFieldsContainer, 17);
        sViewsWithIds.put(R.id.registrationPasswordEditText, 18);
        sViewsWithIds.put(R.id.registrationPasswordConfirmEditText, 19);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener;

    public long mDirtyFlags = -1;

    public EditAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexes 0 to 19.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 20,  sViewsWithIds));
    }

    private EditAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields, one for each watched ObservableField, matching ids 0 to 10 in
        // onFieldChange.
        super(bindingComponent, root, 11
                , (LinearLayout) bindings[14]
                , (CardView) bindings[17]
                , (Button) bindings[16]
                , (Button) bindings[15]
                , (View) bindings[13]
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[19]
                , (EditText) bindings[18]
                , (EditText) bindings[11]
                , (EditText) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[5]
                , (Button) bindings[12]
        );
        this.registrationAddressEditText.setTag(null);
        this.registrationCityEditText.setTag(null);
        this.registrationCompanyEditText.setTag(null);
        this.registrationCountryEditText.setTag(null);
        this.registrationEmailEditText.setTag(null);
        this.registrationFirstNameEditText.setTag(null);
        this.registrationHouseNumberEditText.setTag(null);
        this.registrationLastNameEditText.setTag(null);
        this.registrationPhoneEditText.setTag(null);
        this.registrationPostalCodeEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.registrationVatEditText.setTag(null);
        this.mLogoutButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mOnClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every local starts null, but each setText below is guarded by the same mask as the block
        // that fills its value, so a value from a skipped block is not written.
        ObservableField housenumberInfoValueText = null;
        String housenumberInfoValueTextGet = null;
        ObservableField countryValueText = null;
        String countryValueText1 = null;
        ObservableField vatidValueText = null;
        String vatidValueTextGet = null;
        ObservableField emailValueText1 = null;
        String emailValueText = null;
        ObservableField cityValueEdiitext = null;
        String cityValueEdiitext1 = null;
        ObservableField phoneValueEdittext = null;
        String phoneValueEdittext1 = null;
        ObservableField lastNameValueEdittext = null;
        String lastNameValueEdittext1 = null;
        String firstNameValueEdittext1 = null;
        ObservableField firstNameValueEdittext = null;
        String zipcodeValueTextGet = null;
        ObservableField zipcodeValueText = null;
        ObservableField companyNameValuEdittext = null;
        String companyNameValuEdittext1 = null;
        ObservableField addressValueText = null;
        String addressValueText1 = null;
        AccountViewModel viewModel  = mViewModel;

        // 8191 covers every bit from 1 to 4096, so any pending change enters this block.
        if ((dirtyFlags & 8191L) != 0) {


                // 6145 is 4096 + 2048 + 1: full invalidation, a new model or a house-number
                // change; each block below follows this pattern with its own bit, e.g. 6146 for
                // country (bit 2) and 7168 for address (bit 1024).
                if ((dirtyFlags & 6145L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.houseNumberInfoInput
                            housenumberInfoValueText = viewModel.getHouseNumberInfoInput();
                        }
                        // Registering field 0 even when the observable is null keeps the watched
                        // observable in step with the current model.
                        a(0, housenumberInfoValueText);


                        if (housenumberInfoValueText != null) {
                            // read viewModel.houseNumberInfoInput value
                            housenumberInfoValueTextGet = (String) housenumberInfoValueText.get();
                        }
                }
                if ((dirtyFlags & 6146L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countryInput
                            countryValueText = viewModel.getCountryInput();
                        }
                        a(1, countryValueText);


                        if (countryValueText != null) {
                            // read viewModel.countryInput value
                            countryValueText1 = (String) countryValueText.get();
                        }
                }
                if ((dirtyFlags & 6148L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vatIdInput
                            vatidValueText = viewModel.getVatIdInput();
                        }
                        a(2, vatidValueText);


                        if (vatidValueText != null) {
                            // read viewModel.vatIdInput value
                            vatidValueTextGet = (String) vatidValueText.get();
                        }
                }
                if ((dirtyFlags & 6152L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailInput
                            emailValueText1 = viewModel.getEmailInput();
                        }
                        a(3, emailValueText1);


                        if (emailValueText1 != null) {
                            // read viewModel.emailInput value
                            emailValueText = (String) emailValueText1.get();
                        }
                }
                if ((dirtyFlags & 6160L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cityInput
                            cityValueEdiitext = viewModel.getCityInput();
                        }
                        a(4, cityValueEdiitext);


                        if (cityValueEdiitext != null) {
                            // read viewModel.cityInput value
                            cityValueEdiitext1 = (String) cityValueEdiitext.get();
                        }
                }
                if ((dirtyFlags & 6176L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumberInput
                            phoneValueEdittext = viewModel.getPhoneNumberInput();
                        }
                        a(5, phoneValueEdittext);


                        if (phoneValueEdittext != null) {
                            // read viewModel.phoneNumberInput value
                            phoneValueEdittext1 = (String) phoneValueEdittext.get();
                        }
                }
                if ((dirtyFlags & 6208L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastNameInput
                            lastNameValueEdittext = viewModel.getLastNameInput();
                        }
                        a(6, lastNameValueEdittext);


                        if (lastNameValueEdittext != null) {
                            // read viewModel.lastNameInput value
                            lastNameValueEdittext1 = (String) lastNameValueEdittext.get();
                        }
                }
                if ((dirtyFlags & 6272L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstNameInput
                            firstNameValueEdittext = viewModel.getFirstNameInput();
                        }
                        a(7, firstNameValueEdittext);


                        if (firstNameValueEdittext != null) {
                            // read viewModel.firstNameInput value
                            firstNameValueEdittext1 = (String) firstNameValueEdittext.get();
                        }
                }
                if ((dirtyFlags & 6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.zipCodeInput
                            zipcodeValueText = viewModel.getZipCodeInput();
                        }
                        a(8, zipcodeValueText);


                        if (zipcodeValueText != null) {
                            // read viewModel.zipCodeInput value
                            zipcodeValueTextGet = (String) zipcodeValueText.get();
                        }
                }
                if ((dirtyFlags & 6656L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.companyNameInput
                            companyNameValuEdittext = viewModel.getCompanyNameInput();
                        }
                        a(9, companyNameValuEdittext);


                        if (companyNameValuEdittext != null) {
                            // read viewModel.companyNameInput value
                            companyNameValuEdittext1 = (String) companyNameValuEdittext.get();
                        }
                }
                if ((dirtyFlags & 7168L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressInput
                            addressValueText = viewModel.getAddressInput();
                        }
                        a(10, addressValueText);


                        if (addressValueText != null) {
                            // read viewModel.addressInput value
                            addressValueText1 = (String) addressValueText.get();
                        }
                }
        }
        // Each write uses the same mask as its read, e.g. a city change sets bit 16, and 6160 & 16
        // is non-zero, so only the city text is rewritten.
        if ((dirtyFlags & 7168L) != 0) {
            TextViewBindingAdapter.setText(this.registrationAddressEditText, addressValueText1);
        }
        if ((dirtyFlags & 6160L) != 0) {
            TextViewBindingAdapter.setText(this.registrationCityEditText, cityValueEdiitext1);
        }
        if ((dirtyFlags & 6656L) != 0) {
            TextViewBindingAdapter.setText(this.registrationCompanyEditText, companyNameValuEdittext1);
        }
        if ((dirtyFlags & 6146L) != 0) {
            TextViewBindingAdapter.setText(this.registrationCountryEditText, countryValueText1);
        }
        if ((dirtyFlags & 6152L) != 0) {
            TextViewBindingAdapter.setText(this.registrationEmailEditText, emailValueText);
        }
        if ((dirtyFlags & 6272L) != 0) {
            TextViewBindingAdapter.setText(this.registrationFirstNameEditText, firstNameValueEdittext1);
        }
        if ((dirtyFlags & 6145L) != 0) {
            // The house-number EditText receives houseNumberInfoInput, read under mask 6145.
            TextViewBindingAdapter.setText(this.registrationHouseNumberEditText, housenumberInfoValueTextGet);
        }
        if ((dirtyFlags & 6208L) != 0) {
            TextViewBindingAdapter.setText(this.registrationLastNameEditText, lastNameValueEdittext1);
        }
        if ((dirtyFlags & 6176L) != 0) {
            TextViewBindingAdapter.setText(this.registrationPhoneEditText, phoneValueEdittext1);
        }
        if ((dirtyFlags & 6400L) != 0) {
            TextViewBindingAdapter.setText(this.registrationPostalCodeEditText, zipcodeValueTextGet);
        }
        if ((dirtyFlags & 6148L) != 0) {
            TextViewBindingAdapter.setText(this.registrationVatEditText, vatidValueTextGet);
        }
        // Only full invalidation (4096) attaches the listener; a new model (2048) does not,
        // because onItemClick reads mViewModel when clicked.
        if ((dirtyFlags & 4096L) != 0) {
            this.mLogoutButton.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public final void onItemClick(int v, View view) {

        AccountViewModel viewModel = mViewModel;
        boolean rxOnItemClick = false;

        // is viewModel != null
        rxOnItemClick = (viewModel != null);
        // With no view model set, the click does nothing.
        if (rxOnItemClick) {
            viewModel.emitLogoutEvent();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 4096 alone is enough because every read mask above includes it.
            mDirtyFlags = 4096L;
        }
        e();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id equals the slot used when the observable was registered in executeBindings,
        // e.g. id 3 is emailInput, which maps to bit 8.
        switch (localFieldId) {
            case 0 : {
                ObservableField viewModelHousenumberInfoInput = (ObservableField) object;
                return onChangeViewModelHousenumberInfoInput(fieldId);
            }
            case 1 : {
                ObservableField viewModelCountryInput = (ObservableField) object;
                return onChangeViewModelCountryInput(fieldId);
            }
            case 2 : {
                ObservableField viewModelVatIdInput = (ObservableField) object;
                return onChangeViewModelVatIdInput(fieldId);
            }
            case 3 : {
                ObservableField viewModelEmailInput = (ObservableField) object;
                return onChangeViewModelEmailInput(fieldId);
            }
            case 4 : {
                ObservableField viewModelCityInput = (ObservableField) object;
                return onChangeViewModelCityInput(fieldId);
            }
            case 5 : {
                ObservableField viewModelPhoneNumberInput = (ObservableField) object;
                return onChangeViewModelPhoneNumberInput(fieldId);
            }
            case 6 : {
                ObservableField viewModelLastNameInput = (ObservableField) object;
                return onChangeViewModelLastNameInput(fieldId);
            }
            case 7 : {
                ObservableField viewModelFirstNameInput = (ObservableField) object;
                return onChangeViewModelFirstNameInput(fieldId);
            }
            case 8 : {
                ObservableField viewModelZipCodeInput = (ObservableField) object;
                return onChangeViewModelZipCodeInput(fieldId);
            }
            case 9 : {
                ObservableField viewModelCompanyNameInput = (ObservableField) object;
                return onChangeViewModelCompanyNameInput(fieldId);
            }
            case 10 : {
                ObservableField viewModelAddressInput = (ObservableField) object;
                return onChangeViewModelAddressInput(fieldId);
            }
        }
        return false;
    }
    // field id 0 stands for any change of the observable
    public final boolean onChangeViewModelHousenumberInfoInput(int fieldId) {
        // The bit is OR-ed in under the lock so it merges with bits set from other threads; any
        // field id other than 0 returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 1, the country input, maps to bit 2, which is covered by the read and write mask 6146.
     */
    public final boolean onChangeViewModelCountryInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 2, the VAT id input, maps to bit 4, covered by mask 6148.
     */
    public final boolean onChangeViewModelVatIdInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 3, the email input, maps to bit 8, covered by mask 6152.
     */
    public final boolean onChangeViewModelEmailInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 4, the city input, maps to bit 16, covered by mask 6160.
     */
    public final boolean onChangeViewModelCityInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 5, the phone input, maps to bit 32, covered by mask 6176.
     */
    public final boolean onChangeViewModelPhoneNumberInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 6, the last-name input, maps to bit 64, covered by mask 6208.
     */
    public final boolean onChangeViewModelLastNameInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 64L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 7, the first-name input, maps to bit 128, covered by mask 6272.
     */
    public final boolean onChangeViewModelFirstNameInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 128L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 8, the zip-code input, maps to bit 256, covered by mask 6400.
     */
    public final boolean onChangeViewModelZipCodeInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 256L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 9, the company-name input, maps to bit 512, covered by mask 6656.
     */
    public final boolean onChangeViewModelCompanyNameInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 512L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 10, the address input, maps to bit 1024, covered by mask 7168.
     */
    public final boolean onChangeViewModelAddressInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1024L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2048 makes the next pass re-fetch and re-register all eleven observables from
            // the new model, without reattaching the logout listener.
            mDirtyFlags |= 2048L;
        }
        // notify that property 1 (the view model) changed
        a(1);
        super.e();
    }

}
