/*
 * Keeps the visibility of two checkboxes in step with a CheckoutViewModel. Four kinds of change
 * arrive as bits in mDirtyFlags: a new model, a full invalidation, or a change to either of the
 * two ObservableBoolean values read from the model, reported through a(int, Object, int). b()
 * takes and clears those bits, re-reads only the values whose bits are set, and shows or hides the
 * matching checkbox. After its initializer, every update of mDirtyFlags happens inside
 * synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.checkout.CheckoutViewModel;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.util.views.OrderSummaryView;

public class FragmentCheckoutBillingBindingImpl extends FragmentCheckoutBillingBinding {

    /**
     * Maps layout ids to bindings slots 3 to 7. Slots 0 to 2 hold the root layout and the two
     * checkboxes, which the constructor casts and whose tags it clears.
     */
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * The bits mean: 0x1 the getCountryId observable changed, 0x2 the getCardPaymentEnabled
     * observable changed, 0x4 a new view model, 0x8 a full invalidation. Starting at -1 keeps
     * every bit set until invalidateAll in the constructor replaces the value.
     */
    public long mDirtyFlags = -1L;

    public FragmentCheckoutBillingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 slots match the indexes 0 through 7 that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, sViewsWithIds));
    }

    private FragmentCheckoutBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 2 matches the two observable slots, 0 and 1, that b() registers
        // and a(int, Object, int) dispatches on.
        super(bindingComponent, root, 2, (AppCompatCheckBox) bindings[1], (AppCompatCheckBox) bindings[2], (Button) bindings[6], (FrameLayout) bindings[4], (OrderSummaryView) bindings[5], (View) bindings[3], (CardView) bindings[7]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSameAsShippingCheckBox.setTag(null);
        this.mBillingCheckBox.setTag(null);
        // Stores this binding on the root view under the dataBinding id key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough, because 0x8 lies in both the 0xd and 0xe masks of b(),
            // so the first pass sets both checkbox visibilities.
            mDirtyFlags = 0x8L;
        }
        e();
    }

    @
    Override
    public boolean d() {
        synchronized (this) {
            // Reports pending work while any bit is set, including bits from observable changes
            // that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable
    CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both checkboxes
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        a(1);
        super.e();
    }

    @
    Override
    public boolean a(int localFieldId, Object variable, int index) {
        // Slot 0 is the one b() registers with the getCountryId observable, and slot 1 the one for
        // getCardPaymentEnabled. Any other id is declined by returning false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState(index);
            case 1:
                return onChangeViewModelOrder(index);
        }
        return false;
    }

    public final boolean onChangeViewModelState(int fieldId) {
        // Only property id 0 sets bit 0x1 and returns true; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelOrder(int fieldId) {
        // Follows the same rule as onChangeViewModelState but sets bit 0x2, so only the
        // mBillingCheckBox visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void b() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet1 = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet = false;
        ObservableBoolean ViewModelCardPaymentEnabled = null;
        ObservableBoolean ViewModelShowBillingAddress = null;
        CheckoutViewModel ViewModelCardPaymentEnabled1 = mViewModel;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet1 = 0;

        // 0xf is the union of the four input bits; if none of them is set, nothing is read here.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd combines 0x1, 0x4 and 0x8. For example, if only onChangeViewModelOrder
            // fired, the flags are 0x2: 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe
            // is 2, so only the card-payment block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model the observable stays null and the boolean stays false, so the
                // checkbox gets View.GONE; only a true value gives View.VISIBLE.
                if (ViewModelCardPaymentEnabled1 != null) {
                    ViewModelShowBillingAddress = ViewModelCardPaymentEnabled1.getCountryId();
                }
                a(0, ViewModelShowBillingAddress);

                if (ViewModelShowBillingAddress != null) {
                    androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet = ViewModelShowBillingAddress.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet1 = ((androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xe combines 0x2, 0x4 and 0x8. The same null rule applies, leaving
            // mBillingCheckBox GONE when the model or its observable is null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModelCardPaymentEnabled1 != null) {
                    ViewModelCardPaymentEnabled = ViewModelCardPaymentEnabled1.getCardPaymentEnabled();
                }
                a(1, ViewModelCardPaymentEnabled);

                if (ViewModelCardPaymentEnabled != null) {
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet = ViewModelCardPaymentEnabled.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet1 = ((androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each setter uses the same mask as its read, so a view is touched only when its value was
        // recomputed in this pass; otherwise the default GONE would be applied to it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mSameAsShippingCheckBox.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelShowBillingAddressGet1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mBillingCheckBox.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelCardPaymentEnabledGet1);
        }
    }

    static {
        // Runs once when the class loads, before any constructor passes the map on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoToolbar, 3);
        sViewsWithIds.put(R.id.orderSummaryContainer, 4);
        sViewsWithIds.put(R.id.paymentOrderSummary, 5);
        sViewsWithIds.put(R.id.confirmOrderButton, 6);
        sViewsWithIds.put(R.id.prepareOrderLoadingView, 7);
    }
}
