/*
 * Dialog button callback that dismisses the captured dialog and logs out through the account view
 * model if the owner's binding has one. When the owning AccountFragment sits inside a
 * HomeFragment, it then refreshes that parent's header, clears its order and shows a new
 * OrderFragment as its child.
 */
package app.ui.account;

import com.ralreria.photoapp.ui.homeorder.OrderFragment;
import app.base.BaseViewModel;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.fragment.app.Fragment;

import com.ralreria.photoapp.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndRefreshAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog $dialog;
    public final AccountFragment $owner;

    public DismissAndRefreshAction(MaterialDialog dialog, AccountFragment owner) {
        super(1);
        this.$dialog = dialog;
        this.$owner = owner;
    }

    @Override
    public Unit invoke(MaterialDialog $receiver) {
        if ($receiver != null) {
            this.$dialog.dismiss();
            // logOut runs before the parent is touched, so the header refresh and order clearing
            // come after the logout call.
            BaseViewModel viewModel = AccountFragment.getBinding(this.$owner).getAccountViewState();
            if (viewModel != null) {
                viewModel.logOut();
            }
            Fragment parentFragment = this.$owner.getParentFragment();
            // Any other parent, or none, leaves the screen as it is after the logout.
            if (parentFragment instanceof HomeFragment) {
                ((HomeFragment) parentFragment).updateHeader();
                ((HomeFragment) parentFragment).clearOrder();
                ((HomeFragment) parentFragment).showChildFragment(OrderFragment.factory.newInstance(), true);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("");
        throw null;
    }
}
