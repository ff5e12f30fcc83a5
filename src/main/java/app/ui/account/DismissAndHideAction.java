/*
 * Dialog button callback that dismisses the captured dialog and then asks the owning
 * AccountFragment's account view model to delete the account, skipping the delete when the binding
 * holds no view model.
 */
package app.ui.account;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndHideAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog $dialog;
    public final AccountFragment $owner;

    /**
     * super(1) gives the Lambda an arity of one, matching the single MaterialDialog argument of
     * invoke.
     */
    public DismissAndHideAction(MaterialDialog dialog, AccountFragment owner) {
        super(1);
        this.$dialog = dialog;
        this.$owner = owner;
    }

    @Override
    public Unit invoke(MaterialDialog $receiver) {
        if ($receiver != null) {
            this.$dialog.dismiss();
            AccountViewModel viewModel = AccountFragment.getBinding(this.$owner).getAccountViewState();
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
