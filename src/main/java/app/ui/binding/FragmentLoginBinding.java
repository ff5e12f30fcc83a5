/*
 * Holds the view references for the login screen built from fragment_login. The constructor keeps
 * the root ConstraintLayout. A RegistrationViewModel is attached later through setViewModel and
 * read back with getViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.registration.RegistrationViewModel;

import com.ralreria.photoapp.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Stays null until an implementing subclass stores the model in setViewModel.
     */
    public RegistrationViewModel mViewModel;

    /**
     * Views are passed by position, and localFieldCount goes to the superclass unchanged.
     */
    public FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView forgotPasswordButton, LinearLayout loginEmailContainer, EditText loginEmailEditText, ImageView loginEmailIcon, ImageView loginLogo, LinearLayout loginPasswordContainer, EditText loginPasswordEditText, ImageView loginPasswordIcon, ConstraintLayout rootLayout, TextView notRegisteredYetButton, View photoToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable
    RegistrationViewModel viewModel);

    @androidx.annotation.Nullable
    public RegistrationViewModel getViewModel() {
        // Returns null if setViewModel has not been called or was given null.
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The cast requires fragment_login to be bound to this type.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
