/*
 * Wires the login button to a RegistrationViewModel. The button gets an ItemClickListener with
 * source id 1 that calls back into onItemClick, which forwards to the model's showLogin.
 * mDirtyFlags records whether the listener still needs attaching (0x2) and whether a model was set
 * (0x1). b() acts on 0x2 only, so setting the model never rebinds views; the model is read at
 * click time instead.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ItemClickListener;
import app.ui.registration.RegistrationViewModel;

import com.ralreria.photoapp.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps layout ids to slots 2 to 11. Slot 0 is the root layout and slot 1 the login button; the
     * constructor casts both and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final Button mLoginButton;

    @androidx.annotation.Nullable
    public final View.OnClickListener mOnClickListener1;

    /**
     * -1 keeps every bit set until invalidateAll in the constructor narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 12 slots match the indexes 0 to 11 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 12, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[10], (LinearLayout) bindings[4], (EditText) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[7], (EditText) bindings[8], (ImageView) bindings[9], (ConstraintLayout) bindings[0], (TextView) bindings[11], (View) bindings[2]);
        this.mRootLayout.setTag(null);
        this.mLoginButton = (Button) bindings[1];
        this.mLoginButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once here, so every pass that attaches it reuses the same
        // object.
        this.mOnClickListener1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void b() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so an invalidation that arrives during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2: click listener not yet attached
        if ((dirtyFlags & 0x2L) != 0) {
            this.mLoginButton.setOnClickListener(this.mOnClickListener1);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 makes the next b() attach the click listener.
            mDirtyFlags = 0x2L;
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

    @Override
    public void setViewModel(@androidx.annotation.Nullable
    RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // b() never tests bit 0x1, so this only makes d() report pending work. The click
            // handler still sees the new model because it reads the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        a(1);
        super.e();
    }

    @
    Override
    public boolean a(int localFieldId, Object variable, int index) {
        // No observable fields are tracked (localFieldCount is 0), so every change report is
        // declined.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        RegistrationViewModel ViewModelJavaLangObjectNull = mViewModel;
        boolean ViewModelJavaLangObjectNullViewModelObjectNull = (ViewModelJavaLangObjectNull) != (null);
        if (ViewModelJavaLangObjectNullViewModelObjectNull) {
            ViewModelJavaLangObjectNull.showLogin();
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoToolbar, 2);
        sViewsWithIds.put(R.id.loginLogo, 3);
        sViewsWithIds.put(R.id.loginEmailContainer, 4);
        sViewsWithIds.put(R.id.loginEmailEditText, 5);
        sViewsWithIds.put(R.id.loginEmailIcon, 6);
        sViewsWithIds.put(R.id.loginPasswordContainer, 7);
        sViewsWithIds.put(R.id.loginPasswordEditText, 8);
        sViewsWithIds.put(R.id.loginPasswordIcon, 9);
        sViewsWithIds.put(R.id.forgotPasswordButton, 10);
        sViewsWithIds.put(R.id.notRegisteredYetButton, 11);
    }
}
