package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.photo.core.ui.album.AlbumViewModel;

/**
 * Builds a new AlbumViewModel on each call from the scope's CacheContract and SharedPrefsStore,
 * cast from the Object that scope.a returns.
 */
public final class UserProfileViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, AlbumViewModel> {
    public static final UserProfileViewModelFactory INSTANCE = new UserProfileViewModelFactory();

    public UserProfileViewModelFactory() {
        super(2);
    }

    @Override
    public AlbumViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // A null scope or null parameters never returns normally: j.r.c.i_2.a gets the argument
        // name, then throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new AlbumViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
