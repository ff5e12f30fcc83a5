package app.ui.account;

import a.a.a.f;

import j.l_2;
import j.r.b.b;
import j.r.c.i_2;
import j.r.c.j_2;

public final class DismissDialogSimpleAction extends j_2 implements b {
    public final f $dialog;

    public DismissDialogSimpleAction(f dialog) {
        super(1);
        this.$dialog = dialog;
    }

    @Override
    public Object invoke(Object $receiver) {
        if ($receiver != null) {
            this.$dialog.dismiss();
            return l_2.a;
        }
        i_2.a("");
        throw null;
    }
}
