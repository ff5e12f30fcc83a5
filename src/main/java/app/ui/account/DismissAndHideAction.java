package app.ui.account;

import a.a.a.f;

import j.l_2;
import j.r.b.b;
import j.r.c.i_2;
import j.r.c.j_2;

public final class DismissAndHideAction extends j_2 implements b {
    public final f $dialog;
    public final AccountFragment.HideOwner $owner;

    public DismissAndHideAction(f dialog, AccountFragment.HideOwner owner) {
        super(1);
        this.$dialog = dialog;
        this.$owner = owner;
    }

    @Override
    public Object invoke(Object $receiver) {
        if ($receiver != null) {
            this.$dialog.dismiss();
            AccountViewModel viewModel = AccountFragment.getBinding(this.$owner.this$0).viewModel;
            if (viewModel != null) {
                viewModel.deleteAccount();
                return l_2.a;
            }
            return l_2.a;
        }
        i_2.a("");
        throw null;
    }
}
