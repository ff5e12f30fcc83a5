package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.checkout.CheckoutViewModel;

/**
 * Builds a new CheckoutViewModel on each call, the only one of these view models also given
 * h.y.v.a(scope) beside the CacheContract and SharedPrefsStore.
 */
public final class GalleryViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, CheckoutViewModel> {
    public static final GalleryViewModelFactory INSTANCE = new GalleryViewModelFactory();

    public GalleryViewModelFactory() {
        super(2);
    }

    @Override
    public CheckoutViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // A null scope or null parameters ends in throw null after j.r.c.i_2.a receives the
        // argument name, so nothing is built.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new CheckoutViewModel((CacheContract) repository, (SharedPrefsStore) prefs, h.y.v.a(scope));
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
