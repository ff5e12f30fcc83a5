/*
 * Binds the account-creation layout to a RegistrationViewModel. Views are collected into a slot
 * array, and most are handed to the parent constructor; the two buttons in slots 1 and 2 stay
 * here. Their clicks pass through ItemClickListener back into onItemClick, which forwards to the
 * view model. A dirty-bit mask guarded by this object's monitor is the only shared state:
 * invalidateAll sets bit 2, setViewModel sets bit 1, and executeBindings takes and clears the
 * mask. Because clicks read mViewModel when they happen, a model set after the listeners are
 * attached is still used, and a null model turns clicks into no-ops.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ItemClickListener;
import app.ui.registration.RegistrationViewModel;

import com.ralreria.photoapp.R;

public class CreateAccountBindingImpl extends FragmentCreateAccountBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps each view resource id to its slot in the bindings array, covering slots 3 to 21; slots
     * 0 to 2 (root and the two buttons) have no entry but the constructor still reads them from
     * the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photoToolbar, 3);
        sViewsWithIds.put(R.id.createAccountButtonsContainer, 4);
        sViewsWithIds.put(R.id.naturalPersonButton, 5);
        sViewsWithIds.put(R.id.legalPersonButton, 6);
        sViewsWithIds.put(R.id.registrationEmailEditText, 7);
        sViewsWithIds.put(R.id.registrationFirstNameEditText, 8);
        sViewsWithIds.put(R.id.registrationLastNameEditText, 9);
        sViewsWithIds.put(R.id.legalPersonFieldsContainer, 10);
        sViewsWithIds.put(R.id.registrationCompanyEditText, 11);
        sViewsWithIds.put(R.id.registrationVatEditText, 12);
        sViewsWithIds.put(R.id.registrationCountryEditText, 13);
        sViewsWithIds.put(R.id.registrationAddressEditText, 14);
        sViewsWithIds.put(R.id.registrationHouseNumberEditText, 15);
        sViewsWithIds.put(R.id.registrationPostalCodeEditText, 16);
        sViewsWithIds.put(R.id.registrationCityEditText, 17);
        sViewsWithIds.put(R.id.registrationPhoneEditText, 18);
        sViewsWithIds.put(R.id.registrationPasswordEditText, 19);
        sViewsWithIds.put(R.id.registrationPasswordConfirmEditText, 20);
        sViewsWithIds.put(R.id.termsCheckbox, 21);
    }
    // views
    @NonNull
    public final android.widget.Button mFirstButton;
    @NonNull
    public final android.widget.Button mSecondButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener2;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * bind pass runs.
     */
    public long mDirtyFlags = -1;

    public CreateAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 is one more than the highest listed index 21, so every slot in
        // sViewsWithIds fits the array.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 22,  sViewsWithIds));
    }

    private CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which is why onFieldChange returns
        // false; the casts must follow the parent's parameter order, e.g. slot 6 goes to
        // legalPersonButton and slot 5 to naturalPersonButton.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (Button) bindings[6]
                , (CardView) bindings[10]
                , (Button) bindings[5]
                , (View) bindings[3]
                , (EditText) bindings[14]
                , (EditText) bindings[17]
                , (EditText) bindings[11]
                , (EditText) bindings[13]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[15]
                , (EditText) bindings[9]
                , (EditText) bindings[20]
                , (EditText) bindings[19]
                , (EditText) bindings[18]
                , (EditText) bindings[16]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[12]
                , (AppCompatCheckBox) bindings[21]
        );
        this.mFirstButton = (Button) bindings[1];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (Button) bindings[2];
        this.mSecondButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be found from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mOnClickListener1 = new ItemClickListener(this, 1);
        mOnClickListener2 = new ItemClickListener(this, 2);
        // Sets bit 2 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means a bit set by another thread after the
        // swap stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2 attaches listeners; bit 1 from setViewModel does not need to, since the
        // listeners look up mViewModel at click time.
        if ((dirtyFlags & 2L) != 0) {
            this.mFirstButton.setOnClickListener(mOnClickListener1);
            this.mSecondButton.setOnClickListener(mOnClickListener2);
        }
    }

    @Override
    public final void onItemClick(int v, View view) {

        switch(v)
        {
            // Id 1 belongs to mFirstButton and calls navigateToHome; id 2 belongs to mSecondButton
            // and calls showRegistration.
            case 1:
            {
                RegistrationViewModel viewModel = mViewModel;
                boolean rxOnItemClick = false;

                // is viewModel != null
                rxOnItemClick = (viewModel != null);
                if (rxOnItemClick) {
                    viewModel.navigateToHome();
                }
                break;
            }
            case 2:
            {
                RegistrationViewModel viewModel = mViewModel;
                boolean rxOnItemClick = false;

                // is viewModel != null
                rxOnItemClick = (viewModel != null);
                if (rxOnItemClick) {
                    viewModel.showRegistration();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. 2 right after construction or 1 after setViewModel,
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        e();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        // OR-ing bit 1 keeps any other pending bit, such as 2 from an earlier invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // notify that property 1 (the view model) changed
        a(1);
        super.e();
    }

}
