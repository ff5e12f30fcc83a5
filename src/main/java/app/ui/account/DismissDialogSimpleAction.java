/*
 * Dialog button callback that dismisses only the dialog given to its constructor and returns Unit.
 */
package app.ui.account;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogSimpleAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog $dialog;

    /**
     * super(1) sets the Lambda arity to one for the single dialog argument.
     */
    public DismissDialogSimpleAction(MaterialDialog dialog) {
        super(1);
        this.$dialog = dialog;
    }

    @Override
    public Unit invoke(MaterialDialog $receiver) {
        // A null receiver never reaches dismiss; Intrinsics.throwJavaNpe raises
        // NullPointerException instead.
        if ($receiver != null) {
            this.$dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("");
        throw null;
    }
}
