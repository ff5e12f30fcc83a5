package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.photosformat.PhotoFormatViewModel;

/**
 * Builds a new PhotoFormatViewModel on each call from the CacheContract and SharedPrefsStore in
 * the scope; a wrongly typed binding fails at the cast.
 */
public final class LoginViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, PhotoFormatViewModel> {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    @Override
    public PhotoFormatViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Neither argument may be null: its name is passed to j.r.c.i_2.a and, if that returns,
        // throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new PhotoFormatViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
