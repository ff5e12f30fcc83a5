package app.ui.account;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndHideAction extends Lambda implements Function1 {
    public final MaterialDialog $dialog;
    public final AccountFragment.HideOwner $owner;

    public DismissAndHideAction(MaterialDialog dialog, AccountFragment.HideOwner owner) {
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
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("");
        throw null;
    }
}
