package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.order.viewmodel.LocalOrderViewModel;

/**
 * Builds a new LocalOrderViewModel on each call; if scope.a hands back an object of another type,
 * the cast fails with a ClassCastException.
 */
public final class PhotoDetailViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, LocalOrderViewModel> {
    public static final PhotoDetailViewModelFactory INSTANCE = new PhotoDetailViewModelFactory();

    public PhotoDetailViewModelFactory() {
        super(2);
    }

    @Override
    public LocalOrderViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Neither argument may be null: its name is passed to j.r.c.i_2.a and, should that return,
        // throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new LocalOrderViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
