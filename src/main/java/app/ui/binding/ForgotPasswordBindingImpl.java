/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel. Its only effect is on the submit
 * button: a press calls submitEmail on the current presenter. A long of dirty bits, guarded by
 * this object's lock, records what is pending: 0x1 when a presenter is set, and 0x2 for the full
 * rebind the constructor requests. b() drains the bits and attaches submitClickListener only when
 * 0x2 is among them, so the listener is set once.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.forgotpassword.ForgotPasswordViewModel;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements app.ui.click.ItemClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that have no binding field here to their slots in the bindings array.
     * Slots 0 and 1 have no entry; the constructor reads them as the root ConstraintLayout and the
     * submit button.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.ralreria.photoapp.R.id.photoToolbar, 2);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordLabel, 3);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordEmailContainer, 4);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.forgotPasswordEmailEditText, 5);
    }

    public final android.view.View.OnClickListener submitClickListener;

    /**
     * Starts with every bit set; the constructor overwrites it with 0x2 through
     * markDirtyAndRebind.
     */
    public long dirtyFlags = -1;

    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, viewIdIndexes));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.emailContainer.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(com.ralreria.photoapp.R.id.dataBinding, this);
        submitClickListener = new app.ui.click.ItemClickListener(this, 1);
        markDirtyAndRebind();
    }

    /**
     * Both arguments are ignored, and a press does nothing while no presenter is set. The
     * presenter is read at click time, so replacing it needs no rebind.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        ForgotPasswordViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.submitEmail();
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
        // Copying and clearing under the lock keeps any bit set during the view update for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A lone 0x1 from setPresenter fails this test, so it changes no view.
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
