/*
 * Drives the visibility of three containers and two dividers from three ObservableBoolean values
 * on SettingsViewModel. The bit field mDirtyFlags links the parts: each observable registered in
 * executeBindings reports back through onFieldChange, whose handler sets that observable's bit.
 * markDirty sets a bit for a full pass. executeBindings then snapshots and clears the bits and
 * updates only the views whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingsViewModel;
import com.ralreria.photoapp.R;

public class ChooseProductBindingImpl extends ChooseProductBinding {

    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * Bit 1 marks the second-container flag as changed, bit 2 the first and bit 4 the third, and
     * 16 requests a full pass; a set bit means the matching views still need updating.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loginContainer, 6);
        viewIds.put(R.id.chooseProductCancelButton, 7);
    }

    public ChooseProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, viewIds));
    }
    private ChooseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching IDs 0 to 2 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[3]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[2];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[4];
        this.bottomDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones start value with 16 alone, which every mask below includes, so
        // the first pass evaluates all three containers.
        markDirty();
    }

    @Override
    public void executeBindings() {
        int secondContainerIntValue = 0;
        long dirtyFlags;
        int firstContainerSubtitleIntValue = 0;
        int thirdContainerIntValue = 0;

        // Snapshot and clear under the lock, so a change reported while views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // set viewModel data
        final SettingsViewModel viewModel = this.viewModel;

        if((dirtyFlags & 31L) != 0L) {

            // 25 is bits 16, 8 and 1, so this block runs for a full pass or a change in the
            // second-container flag; for example, markDirty's 16 gives 16 & 25 = 16, which is
            // nonzero.
            if((dirtyFlags & 25L) != 0L) {

                    final ObservableBoolean isConfirmationNeededGetValue;
                    if (viewModel != null) {
                        isConfirmationNeededGetValue = viewModel.getSecondContainerVisible();
                    } else {
                        isConfirmationNeededGetValue = null;
                    }

                    // Registers the observable as local field 0, so its later changes come back
                    // through onFieldChange with ID 0 and set bit 1.
                    updateRegistration(0, isConfirmationNeededGetValue);
                    final boolean isConfirmationNeededViewVisibleBooleanValue = (isConfirmationNeededGetValue != null) ? isConfirmationNeededGetValue.get() : false;
                    if((dirtyFlags & 25L) != 0L) {
                        dirtyFlags |= (isConfirmationNeededViewVisibleBooleanValue)?64L:32L;
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE, so a false or missing flag removes
                    // the container and its divider from the layout.
                    secondContainerIntValue = (isConfirmationNeededViewVisibleBooleanValue)?0:8;
            }
            // 26 is bits 16, 8 and 2: a full pass or a first-container change.
            if((dirtyFlags & 26L) != 0L) {

                    final ObservableBoolean isRequestingGetValue;
                    if (viewModel != null) {
                        isRequestingGetValue = viewModel.getFirstContainerVisible();
                    } else {
                        isRequestingGetValue = null;
                    }

                    updateRegistration(1, isRequestingGetValue);
                    final boolean isLoginRequestingCanShowLoginBooleanValue = (isRequestingGetValue != null) ? isRequestingGetValue.get() : false;
                    if((dirtyFlags & 26L) != 0L) {
                        dirtyFlags |= (isLoginRequestingCanShowLoginBooleanValue)?256L:128L;
                    }

                    firstContainerSubtitleIntValue = (isLoginRequestingCanShowLoginBooleanValue)?0:8;
            }
            if((dirtyFlags & 28L) != 0L) {

                    final ObservableBoolean isLoggedGetValue;
                    if (viewModel != null) {
                        isLoggedGetValue = viewModel.getThirdContainerVisible();
                    } else {
                        isLoggedGetValue = null;
                    }

                    updateRegistration(2, isLoggedGetValue);
                    final boolean isLoggedInBooleanValue = (isLoggedGetValue != null) ? isLoggedGetValue.get() : false;
                    if((dirtyFlags & 28L) != 0L) {
                        dirtyFlags |= (isLoggedInBooleanValue)?1024L:512L;
                    }

                    thirdContainerIntValue = (isLoggedInBooleanValue)?0:8;
            }

        }
        // Views are changed only when their mask matched, so an update to one observable leaves
        // the other containers as they were; the first container shares its value with the top
        // divider.
        if ((dirtyFlags & 26L) != 0L) {
            this.firstContainer.setVisibility(firstContainerSubtitleIntValue);
            this.topDivider.setVisibility(firstContainerSubtitleIntValue);
        }
        if ((dirtyFlags & 25L) != 0L) {
            this.secondContainer.setVisibility(secondContainerIntValue);
            this.bottomDivider.setVisibility(secondContainerIntValue);
        }
        if ((dirtyFlags & 28L) != 0L) {
            this.thirdContainer.setVisibility(thirdContainerIntValue);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object observable, final int Key) {
        // Routes by the local field ID given to updateRegistration; an unknown ID returns false,
        // which reports no change.
        switch (localFieldID) {
            case 0 :
                return onChangeFieldZero(Key);
            case 1 :
                return onChangeFieldOne(Key);
            case 2 :
                return onChangeFieldTwo(Key);
        }
        return false;
    }

    public final boolean onChangeFieldZero(int Key) {
        // Only a change reported with Key 0 sets the bit; any other key returns false and leaves
        // the flags unchanged.
        if (Key == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldOne(int Key) {
        // Same rule as onChangeFieldZero, setting bit 2 for the first-container flag.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the bits, and
            // again after any observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 16 and drops any pending container bits, which loses nothing because 16 is in
     * every container mask and forces all three to be read again.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
