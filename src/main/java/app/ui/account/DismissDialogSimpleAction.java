package app.ui.account;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogSimpleAction extends Lambda implements Function1 {
    public final MaterialDialog $dialog;

    public DismissDialogSimpleAction(MaterialDialog dialog) {
        super(1);
        this.$dialog = dialog;
    }

    @Override
    public Object invoke(Object $receiver) {
        if ($receiver != null) {
            this.$dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("");
        throw null;
    }
}
