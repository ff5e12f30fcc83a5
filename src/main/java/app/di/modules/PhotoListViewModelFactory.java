package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.terms.TermsViewModel;

/**
 * Builds a new TermsViewModel on each call from the scope's CacheContract and SharedPrefsStore,
 * cast as they come back from scope.a.
 */
public final class PhotoListViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, TermsViewModel> {
    public static final PhotoListViewModelFactory INSTANCE = new PhotoListViewModelFactory();

    public PhotoListViewModelFactory() {
        super(2);
    }

    @Override
    public TermsViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // A null scope or null parameters never returns normally: the argument name goes to
        // j.r.c.i_2.a and, if that returns, throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new TermsViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
