/*
 * Fills the account screen from a UserAccount and routes its four buttons to an AccountViewModel.
 * setUserAccount sets bit 1, and b() then builds display strings with TextHelper.concatPair and
 * writes them into six ordinal labels. invalidateAll sets bit 4, on which b() both attaches the
 * click listeners and refreshes the labels. setAccountViewState sets bit 2, which b() never tests;
 * clicks read mAccountViewState when they happen and choose the event by source id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.account.AccountViewModel;
import app.ui.click.ItemClickListener;
import app.util.TextHelper;

import com.ralreria.photoapp.data.model.response.UserAccount;

public class UserAccountBinding extends FragmentAccountBinding implements ItemClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    public final ConstraintLayout mRootLayout;

    @androidx.annotation.NonNull
    public final Button mEditButton;

    @androidx.annotation.NonNull
    public final Button mDeleteButton;

    @androidx.annotation.NonNull
    public final Button mSaveButton;

    /**
     * Each listener carries its own source id, so one onItemClick method can tell the four buttons
     * apart.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mOnClickListener3;

    @androidx.annotation.Nullable
    public final View.OnClickListener mOnClickListener1;

    @androidx.annotation.Nullable
    public final View.OnClickListener mOnClickListener4;

    @androidx.annotation.Nullable
    public final View.OnClickListener mOnClickListener2;

    /**
     * -1 keeps every bit set until invalidateAll in the constructor narrows the value to 4.
     */
    public long mDirtyFlags = -1L;

    public UserAccountBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 11, sViewsWithIds));
    }

    private UserAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1 to 6 as TextViews and slot 7 as a Button. This class
        // keeps slot 0 as the root and slots 8 to 10 as the remaining three buttons.
        super(bindingComponent, root, 0, (Button) bindings[7], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.actionButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEditButton = (Button) bindings[10];
        this.mEditButton.setTag(null);
        this.mDeleteButton = (Button) bindings[8];
        this.mDeleteButton.setTag(null);
        this.mSaveButton = (Button) bindings[9];
        this.mSaveButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding id key.
        root.setTag(com.ralreria.photoapp.R.id.dataBinding, this);
        this.mOnClickListener3 = new ItemClickListener(this, 3);
        this.mOnClickListener1 = new ItemClickListener(this, 1);
        this.mOnClickListener4 = new ItemClickListener(this, 4);
        this.mOnClickListener2 = new ItemClickListener(this, 2);
        // Sets bit 4, so the first pass attaches all four listeners. Because 4 is inside mask 5,
        // that pass also fills the labels, even before any account is set.
        invalidateAll();
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once, so every label in this pass comes from the same account object.
        UserAccount userAccount = mUserAccount;
        String streetFull = null;
        // Bit 1: user account changed
        long accountDirtyFlags = 5L & dirtyFlags;
        String countryName;
        String phoneNumber;
        String userEmail;
        String zipCity;
        String userName;
        // Mask 5 covers bits 1 and 4. After setUserAccount alone the flags are 1 and 5 & 1 is 1,
        // so the labels refresh; after setAccountViewState alone they are 2 and 5 & 2 is 0, so the
        // labels are untouched.
        if (accountDirtyFlags != 0L) {
            String firstName;
            String city;
            String lastName;
            String address;
            String houseNumber;
            String zipCode;
            // A null account gives null for every part, so all six labels are still set, from
            // nulls rather than skipped.
            if (userAccount != null) {
                firstName = userAccount.getFirst_name();
                countryName = userAccount.getCountry();
                phoneNumber = userAccount.getPhone_number();
                city = userAccount.getCity();
                userEmail = userAccount.getEmail();
                lastName = userAccount.getLast_name();
                address = userAccount.getAddress();
                houseNumber = userAccount.getHouseNumber();
                zipCode = userAccount.getZip_code();
            } else {
                firstName = null;
                zipCode = null;
                countryName = null;
                phoneNumber = null;
                city = null;
                userEmail = null;
                lastName = null;
                address = null;
                houseNumber = null;
            }
            // Each display string takes two concatPair calls: the first part with a space, then
            // that result with the second part. This gives the name from first and last name, the
            // street from address and house number, and the zip with the city.
            String firstNamePrefix = TextHelper.concatPair(firstName, " ");
            String addressPrefix = TextHelper.concatPair(address, " ");
            String zipCodePrefix = TextHelper.concatPair(zipCode, " ");
            userName = TextHelper.concatPair(firstNamePrefix, lastName);
            streetFull = TextHelper.concatPair(addressPrefix, houseNumber);
            zipCity = TextHelper.concatPair(zipCodePrefix, city);
        } else {
            // These defaults never reach a view, because the label block below is guarded by the
            // same accountDirtyFlags test.
            zipCity = null;
            countryName = null;
            phoneNumber = null;
            userName = null;
            userEmail = null;
        }
        // Bit 4: click listeners not yet attached
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.mOnClickListener2);
            this.mEditButton.setOnClickListener(this.mOnClickListener1);
            this.mDeleteButton.setOnClickListener(this.mOnClickListener4);
            this.mSaveButton.setOnClickListener(this.mOnClickListener3);
        }
        // The labels are ordinal: firstLabel gets zip and city, secondLabel the country,
        // thirdLabel the phone, fourthLabel the street, fifthLabel the email and sixthLabel the
        // full name. Reordering these calls changes what the screen shows.
        if (accountDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, zipCity);
            TextViewBindingAdapter.setText(this.secondLabel, countryName);
            TextViewBindingAdapter.setText(this.thirdLabel, phoneNumber);
            TextViewBindingAdapter.setText(this.fourthLabel, streetFull);
            TextViewBindingAdapter.setText(this.fifthLabel, userEmail);
            TextViewBindingAdapter.setText(this.sixthLabel, userName);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4 rather than adding to them.
            mDirtyFlags = 4L;
        }
        e();
    }

    @
    Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @
    Override
    public boolean a(int localFieldId, Object variable, int index) {
        return false;
    }

    @Override
    public void setAccountViewState(@androidx.annotation.Nullable
    AccountViewModel AccountViewState) {
        this.mAccountViewState = AccountViewState;
        synchronized (this) {
            // Bit 2 lies outside both masks b() tests, so a new view state causes no rebind; the
            // listeners pick it up when clicked.
            mDirtyFlags |= 2;
        }
        a(1);
        super.e();
    }

    @Override
    public void setUserAccount(@androidx.annotation.Nullable
    UserAccount UserAccount) {
        this.mUserAccount = UserAccount;
        synchronized (this) {
            // Bit 1 is inside mask 5, so the next pass rebuilds all six labels.
            mDirtyFlags |= 1;
        }
        a(3);
        super.e();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Read at click time, so a state set after binding is used without rebinding. With a null
        // state every case does nothing.
        AccountViewModel androidDatabindingInternalViewState = mAccountViewState;
        boolean androidDatabindingInternalViewStateJavaLangObjectNull = false;

        int androidDatabindingInternalOnClick = sourceId;
        // Source ids follow the listeners created in the constructor: 1 (edit button) calls
        // emitHomeEvent, 2 (actionButton) emitBackEvent, 3 (save button) emitSettingsEvent and 4
        // (delete button) emitDeleteEvent. Any other id is ignored.
        switch (androidDatabindingInternalOnClick) {
            case 1: {
                androidDatabindingInternalViewStateJavaLangObjectNull = (androidDatabindingInternalViewState) != (null);
                if (androidDatabindingInternalViewStateJavaLangObjectNull) {
                    androidDatabindingInternalViewState.emitHomeEvent();
                }
                break;
            }
            case 2: {
                androidDatabindingInternalViewStateJavaLangObjectNull = (androidDatabindingInternalViewState) != (null);
                if (androidDatabindingInternalViewStateJavaLangObjectNull) {
                    androidDatabindingInternalViewState.emitBackEvent();
                }
                break;
            }
            case 3: {
                androidDatabindingInternalViewStateJavaLangObjectNull = (androidDatabindingInternalViewState) != (null);
                if (androidDatabindingInternalViewStateJavaLangObjectNull) {
                    androidDatabindingInternalViewState.emitSettingsEvent();
                }
                break;
            }
            case 4: {
                androidDatabindingInternalViewStateJavaLangObjectNull = (androidDatabindingInternalViewState) != (null);
                if (androidDatabindingInternalViewStateJavaLangObjectNull) {
                    androidDatabindingInternalViewState.emitDeleteEvent();
                }
                break;
            }
        }
    }
}
