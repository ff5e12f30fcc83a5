/*
 * Binds the reset layout that takes an email, a code and a new password to a
 * ForgotPasswordViewModel. Pressing submit calls submitCodePassword on whichever presenter is set
 * at that moment. The dirty bits work as on the email-only screen: 0x1 marks a new presenter, 0x2
 * marks the full rebind requested from the constructor, and b() attaches submitClickListener only
 * when 0x2 is pending. The four EditText views are only exposed as fields; nothing here writes to
 * or reads from them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.forgotpassword.ForgotPasswordViewModel;

public class ForgotPasswordCodeBindingImpl extends ForgotPasswordCodeBinding implements app.ui.click.ItemClickListener.ItemClickCallback {

    /**
     * Slots 2 to 8 of the bindings array are found through these view ids. Slot 0 is the root
     * layout and slot 1 is the submit button; the constructor reads both without an entry here.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.ralreria.photoapp.R.id.photoToolbar, 2);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordCodeLabel, 3);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordCodeFieldsContainer, 4);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordCodeEmailEditText, 5);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordCodeCodeEditText, 6);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordCodePasswordEditText, 7);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordCodePasswordConfirmEditText, 8);
    }

    public final android.view.View.OnClickListener submitClickListener;


    /**
     * All bits are set at field initialisation, then replaced by 0x2 in the constructor's call to
     * markDirtyAndRebind.
     */
    public long dirtyFlags = -1;

    public ForgotPasswordCodeBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 9, viewIdIndexes));
    }

    /**
     * The casts must follow the superclass parameter order: code (6), email (5), fields container
     * (4), label (3), confirm (8), password (7), button (1), root (0), toolbar (2). Swapping two
     * EditText slots would bind the wrong field without any error.
     */
    private ForgotPasswordCodeBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
        );
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(com.ralreria.photoapp.R.id.dataBinding, this);
        submitClickListener = new app.ui.click.ItemClickListener(this, 1);
        markDirtyAndRebind();
    }

    /**
     * The position and view are ignored, and nothing happens while presenter is null.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        ForgotPasswordViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.submitCodePassword();
        }
    }

    @Override
    public void setPresenter(ForgotPasswordViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(1);
        super.e();
    }

    @Override
    public boolean a(int __internalId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a bit set while the views are updated
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; a presenter change alone leaves the
        // views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        e();
    }
}
