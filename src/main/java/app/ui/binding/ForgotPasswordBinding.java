/*
 * Declares the typed view handles and the presenter slot for the forgot-password screen, and
 * leaves setPresenter to a subclass such as ForgotPasswordBindingImpl. The constructor keeps the
 * email field, its ConstraintLayout container and the submit button as final fields. The static
 * inflate method builds fragment_forgot_password with the default data binding component and
 * returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.forgotpassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    /**
     * Subclasses assign this in setPresenter and read it when the submit button is pressed, so it
     * is null until a presenter is set.
     */
    public ForgotPasswordViewModel presenter;

    public ForgotPasswordBinding(Object component, android.view.View androidXViewRoot, int int_,
        android.widget.LinearLayout forgotPasswordEmailContainer, android.widget.EditText emailEditText,
        android.widget.TextView forgotPasswordLabel, androidx.constraintlayout.widget.ConstraintLayout emailContainer,
        android.widget.Button submitButton, android.view.View photoToolbar) {
        super(component, androidXViewRoot, int_);
        this.emailEditText = emailEditText;
        this.emailContainer = emailContainer;
        this.submitButton = submitButton;
    }

    public abstract void setPresenter(ForgotPasswordViewModel viewModel);

    public final  androidx.constraintlayout.widget.ConstraintLayout emailContainer;
    public final  android.widget.EditText emailEditText;
    public final  android.widget.Button submitButton;

    /**
     * The cast throws ClassCastException if the inflated layout yields a binding of another type.
     */
    public static ForgotPasswordBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.ralreria.photoapp.R.layout.fragment_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
