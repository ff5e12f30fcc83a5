package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.settings.SettingsViewModel;

/**
 * Builds a new SettingsViewModel on each call from the CacheContract and SharedPrefsStore resolved
 * from the scope, in constructor order.
 */
public final class PhotoEditViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, SettingsViewModel> {
    public static final PhotoEditViewModelFactory INSTANCE = new PhotoEditViewModelFactory();

    public PhotoEditViewModelFactory() {
        super(2);
    }

    @Override
    public SettingsViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Null scope or null parameters never returns normally; the argument name is passed to
        // j.r.c.i_2.a, then throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new SettingsViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
