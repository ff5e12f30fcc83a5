package app.di.modules;

import app.data.local.prefs.SharedPrefsStore;

/**
 * Returns NetworkModule.createAccessTokenInterceptor over the scope's SharedPrefsStore, typed only
 * as Object, so the binding is keyed by whatever type the caller registers.
 */
public final class PhotoDaoViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, Object> {
    public static final PhotoDaoViewModelFactory INSTANCE = new PhotoDaoViewModelFactory();

    public PhotoDaoViewModelFactory() {
        super(2);
    }

    @Override
    public Object a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolved on every call.
            return NetworkModule.createAccessTokenInterceptor((SharedPrefsStore) scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null));
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
