package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.selectcountry.SelectCountryViewModel;

/**
 * Builds a new SelectCountryViewModel on each call from the CacheContract and SharedPrefsStore
 * resolved from the scope.
 */
public final class SettingsViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, SelectCountryViewModel> {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public SelectCountryViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // A null scope or null parameters never produces a view model; j.r.c.i_2.a receives the
        // argument name and throw null then raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new SelectCountryViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
