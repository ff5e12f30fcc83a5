package app.ui.account;

import app.photo.main.ui.order.OrderFragments;
import app.photo.main.viewmodel.BaseViewModel;

import a.a.a.f;

import androidx.fragment.app.Fragment;

import com.ralreria.photoapp.ui.home.HomeFragment;

import j.l_2;
import j.r.b.b;
import j.r.c.i_2;
import j.r.c.j_2;

public final class DismissAndRefreshAction extends j_2 implements b {
    public final f $dialog;
    public final AccountFragment.RefreshOwner $owner;

    public DismissAndRefreshAction(f dialog, AccountFragment.RefreshOwner owner) {
        super(1);
        this.$dialog = dialog;
        this.$owner = owner;
    }

    @Override
    public Object invoke(Object $receiver) {
        if ($receiver != null) {
            this.$dialog.dismiss();
            BaseViewModel viewModel = AccountFragment.getBinding(this.$owner.this$0).viewModel;
            if (viewModel != null) {
                viewModel.logOut();
            }
            Fragment parentFragment = this.$owner.this$0.getParentFragment();
            if (parentFragment instanceof HomeFragment) {
                ((HomeFragment) parentFragment).updateHeader();
                ((HomeFragment) parentFragment).clearOrder();
                ((HomeFragment) parentFragment).showChildFragment(OrderFragments.factory.newInstance(), true);
                return l_2.a;
            }
            return l_2.a;
        }
        i_2.a("");
        throw null;
    }
}
