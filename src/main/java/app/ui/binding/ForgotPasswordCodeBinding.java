package app.ui.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.forgotpassword.ForgotPasswordViewModel;

/**
 * Abstract binding for fragment_forgot_password_with_code. The implementation wires submitButton
 * to presenter.submitCodePassword().
 */
public abstract class ForgotPasswordCodeBinding extends ViewDataBinding {

    /**
     * Read at click time. It may be null until setPresenter runs, and clicks are then ignored.
     */
    public ForgotPasswordViewModel presenter;

    /**
     * The implementation passes its slot casts in exactly this parameter order.
     */
    public ForgotPasswordCodeBinding(Object component, android.view.View androidXViewRoot, int int_,
        android.widget.EditText codeEditText, android.widget.EditText emailEditText,
        android.widget.LinearLayout forgotPasswordCodeFieldsContainer,
        android.widget.TextView forgotPasswordCodeLabel,
        android.widget.EditText passwordConfirmEditText, android.widget.EditText passwordEditText,
        android.widget.Button submitButton,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View photoToolbar) {
        super(component, androidXViewRoot, int_);
        this.codeEditText = codeEditText;
        this.emailEditText = emailEditText;
        this.passwordConfirmEditText = passwordConfirmEditText;
        this.passwordEditText = passwordEditText;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setPresenter(ForgotPasswordViewModel viewModel);

    public final  android.widget.EditText codeEditText;
    public final  android.widget.EditText emailEditText;
    public final  android.widget.EditText passwordConfirmEditText;
    public final  android.widget.EditText passwordEditText;
    public final  android.widget.Button submitButton;
    public final  androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The cast throws ClassCastException if this layout yields a different binding class.
     */
    public static ForgotPasswordCodeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ForgotPasswordCodeBinding) ViewDataBinding.inflateInternal(inflater, com.ralreria.photoapp.R.layout.fragment_forgot_password_with_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
