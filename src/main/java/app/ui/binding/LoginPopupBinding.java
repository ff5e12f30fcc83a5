/*
 * Concrete binding for the login popup layout, with no view model. It passes the message text, the
 * login and register buttons and two CardViews to the FragmentPopupLoginBinding constructor, and
 * keeps the root ConstraintLayout itself. Its dirty state is the single bit 0x1, set from the
 * constructor. b() only clears that bit because there is nothing to write to the views, and d()
 * reports whether it is still set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginPopupBinding extends FragmentPopupLoginBinding  {

    /**
     * Slot 0, the root layout, is absent from this map and is read directly in the constructor.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.ralreria.photoapp.R.id.loginPopupMessage, 1);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.loginContainer, 2);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.popupLoginButton, 3);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.popupRegisterButton, 4);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.buttonCancel, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public long dirtyFlags = -1;

    public LoginPopupBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, viewIdIndexes));
    }

    /**
     * Slots follow viewIdIndexes: 1 message text, 2 login container card, 3 login button, 4
     * register button, 5 cancel card. Slot 0 is the root layout.
     */
    private LoginPopupBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.ralreria.photoapp.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    /**
     * Nothing in this class registers an observable, so every change notification is answered with
     * false.
     */
    @Override
    public boolean a(int __internalId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x1.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        e();
    }
}
