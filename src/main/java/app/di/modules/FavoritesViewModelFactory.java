package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.registration.RegistrationViewModel;

/**
 * Builds a new RegistrationViewModel on each call from the scope's CacheContract and
 * SharedPrefsStore; a wrongly typed binding fails with a ClassCastException.
 */
public final class FavoritesViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, RegistrationViewModel> {
    public static final FavoritesViewModelFactory INSTANCE = new FavoritesViewModelFactory();

    public FavoritesViewModelFactory() {
        super(2);
    }

    @Override
    public RegistrationViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Neither argument may be null: its name is passed to j.r.c.i_2.a and, if that returns,
        // throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new RegistrationViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
