/*
 * Abstract binding for the account screen. It holds an action button and six labels, each set once
 * by the constructor, and two mutable variables: an account view model and a user account.
 * Subclasses must implement both setters. The getters return whatever the fields currently hold,
 * which stays null until something assigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.data.model.response.UserAccount;

import app.ui.account.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    public AccountViewModel mAccountViewState;
    public final Button actionButton;
    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView secondLabel;
    public final TextView sixthLabel;
    public final TextView thirdLabel;
    public UserAccount mUserAccount;

    /**
     * The text views are stored in argument order, first through sixth, so a caller must pass the
     * labels in that order for each one to land on the matching field.
     */
    public FragmentAccountBinding(Object obj, View view, int i, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.actionButton = button;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.fifthLabel = textView5;
        this.sixthLabel = textView6;
    }

    public static FragmentAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_account, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Has no body here; the getter only sees a new value if the implementation writes
     * mAccountViewState.
     */
    public abstract void setAccountViewState(AccountViewModel accountViewModel);

    public abstract void setUserAccount(UserAccount userAccount2);

    public AccountViewModel getAccountViewState() {
        return mAccountViewState;
    }

    public UserAccount getUserAccount() {
        return mUserAccount;
    }
}
