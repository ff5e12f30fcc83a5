/*
 * Binds five string ObservableFields from CheckoutViewModel to five labels of the shipping
 * checkout layout and tracks what needs refreshing in the mDirtyFlags bit field. setViewModel
 * stores the view model and sets bit 32. Each field registered in executeBindings reports changes
 * through onFieldChange, which sets that field's bit from 1 to 16, and markDirty sets bit 64 for a
 * full pass. executeBindings snapshots and clears the bits, reads again only the fields whose mask
 * matches, and writes that text to the matching labels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.checkout.CheckoutViewModel;
import com.ralreria.photoapp.R;

public class ShippingAddressBinding extends FragmentCheckoutShippingBinding {

    /**
     * Bits 1, 2, 4, 8 and 16 mark the name, country, city, phone and address fields as changed, 32
     * a new view model and 64 a full pass; markDirty in the constructor replaces the -1 start
     * value.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 6 to 18 match indices cast in the private constructor; slot 0 is the root, and slots 1
     * to 5 are TextViews that the constructor also reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.photoToolbar, 6);
        viewIds.put(R.id.shippingMyAddressCheckbox, 7);
        viewIds.put(R.id.shippingMyAddressContainer, 8);
        viewIds.put(R.id.shippingOtherAddressCheckbox, 9);
        viewIds.put(R.id.shippingOtherAddressContainer, 10);
        viewIds.put(R.id.otherAddressNameEditText, 11);
        viewIds.put(R.id.otherStreetAddressEditText, 12);
        viewIds.put(R.id.otherHouseNumberEditText, 13);
        viewIds.put(R.id.otherAddressCityEditText, 14);
        viewIds.put(R.id.otherAddressPostalCodeEditText, 15);
        viewIds.put(R.id.otherAddressCountryEditText, 16);
        viewIds.put(R.id.otherAddressPhoneEditText, 17);
        viewIds.put(R.id.continueCheckoutButton, 18);
    }

    public ShippingAddressBinding(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 19, viewIds));
    }

    private ShippingAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local observable field count, matching IDs 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[18]
            , (EditText) bindings[14]
            , (EditText) bindings[16]
            , (EditText) bindings[11]
            , (EditText) bindings[17]
            , (EditText) bindings[15]
            , (EditText) bindings[13]
            , (EditText) bindings[12]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatCheckBox) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (AppCompatCheckBox) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mRootLayout.setTag(null);
        this.mTitleLabel.setTag(null);
        this.mSubtitleLabel.setTag(null);
        this.mSaveAddressLabel.setTag(null);
        this.mBillingLabel.setTag(null);
        this.mBillingHint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 64 set, which every field mask contains, so the first pass reads all
        // five fields.
        markDirty();

    }

    @Override
    public void setViewModel(final CheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every field mask, so replacing the view model makes the next pass read
            // and register all five fields again, moving observation to the new model's fields.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }



    // binding data
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String shippingAddressLabel = null;
        String shippingNameLabel = null;
        String shippingCity = null;
        String shippingCountryLabel = null;
        String shippingPhoneLabel = null;

        // Snapshot and clear under the lock, so a change reported during the pass sets a fresh bit
        // for the next one rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // set viewModel data
        final CheckoutViewModel viewModel = this.mViewModel;
        // 127 covers bits 1 through 64; if none is set, nothing is read or written.
        if((dirtyFlags & 127L) != 0L) {

            // 97 is 64, 32 and 1: a full pass, a new view model or a name change. For example,
            // after setViewModel alone the flags are 32, and 32 & 97 = 32, so the name is read
            // again.
            if((dirtyFlags & 97L) != 0L) {

                    final ObservableField<String> nameGetValue;
                    if (viewModel != null) {
                        nameGetValue = viewModel.getNameLiveData();
                    } else {
                        nameGetValue = null;
                    }

                    // Registering as field 0 routes later changes of this ObservableField to
                    // onChangeFieldZero, which sets bit 1.
                    updateRegistration(0, nameGetValue);
                    // With no view model, or a field that holds no value, the label text stays
                    // null.
                    if (nameGetValue != null) {
                        shippingNameLabel = nameGetValue.get();
                    }

            }

            if((dirtyFlags & 98L) != 0L) {

                    final ObservableField<String> countryGetValue;
                    if (viewModel != null) {
                        countryGetValue = viewModel.getCountryLiveData();
                    } else {
                        countryGetValue = null;
                    }

                    updateRegistration(1, countryGetValue);
                    if (countryGetValue != null) {
                        shippingCountryLabel = countryGetValue.get();
                    }
            }

            // 100 = 64 | 32 | 4 for the city field; the masks 104 and 112 below use bits 8 and 16
            // for phone and address.
            if((dirtyFlags & 100L) != 0L) {

                    final ObservableField<String> cityGetValue;
                    if (viewModel != null) {
                        cityGetValue = viewModel.getCityLiveData();
                    } else {
                        cityGetValue = null;
                    }

                    updateRegistration(2, cityGetValue);
                    if (cityGetValue != null) {
                        shippingCity = cityGetValue.get();
                    }
            }

            if((dirtyFlags & 104L) != 0L) {

                    final ObservableField<String> phoneGetValue;
                    if (viewModel != null) {
                        phoneGetValue = viewModel.getPhoneLiveData();
                    } else {
                        phoneGetValue = null;
                    }

                    updateRegistration(3, phoneGetValue);
                    if (phoneGetValue != null) {
                        shippingPhoneLabel = phoneGetValue.get();
                    }
            }

            if((dirtyFlags & 112L) != 0L) {

                    final ObservableField<String> addressGetValue;
                    if (viewModel != null) {
                        addressGetValue = viewModel.getAddressLiveData();
                    } else {
                        addressGetValue = null;
                    }

                    updateRegistration(4, addressGetValue);
                    if (addressGetValue != null) {
                        shippingAddressLabel = addressGetValue.get();
                    }
            }

        }
        // Each label is written under the same mask that read its value, so a change in one field
        // leaves the other four labels untouched; a null value is passed to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitleLabel, shippingCity);
        }

        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.mSubtitleLabel, shippingCountryLabel);
        }
        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.mSaveAddressLabel, shippingNameLabel);
        }
        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.mBillingLabel, shippingPhoneLabel);
        }
        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.mBillingHint, shippingAddressLabel);
        }
    }

    /**
     * Sets only bit 64 and drops pending bits, which loses nothing because 64 is in every mask.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags, and again after setViewModel, markDirty or
        // any observed change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object observable, final int Key) {
        // These IDs match the numbers given to updateRegistration; any other ID returns false.
        switch (localFieldID) {
            case 0 :
                return onChangeFieldZero(Key);
            case 1 :
                return onChangeFieldOne(Key);
            case 2 :
                return onChangeFieldTwo(Key);
            case 3 :
                return onChangeFieldThree(Key);
            case 4 :
                return onChangeFieldFour(Key);
        }
        return false;
    }

    public final boolean onChangeFieldZero(int Key) {
        // Only Key 0 sets the bit and returns true; other keys return false and leave the flags
        // alone. The four handlers below follow the same rule with bits 2, 4, 8 and 16.
        if (Key == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldOne(int Key) {
        if (Key == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldTwo(int Key) {
        if (Key == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldThree(int Key) {
        if (Key == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldFour(int Key) {
        // 0x10 is 16, the address field's bit, which is part of mask 112.
        if (Key == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
