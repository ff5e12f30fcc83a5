package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.photo.core.ui.camera.CameraViewModel;

/**
 * Builds a new CameraViewModel on each call from the scope's CacheContract and SharedPrefsStore,
 * cast from scope.a's Object result.
 */
public final class CameraViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, CameraViewModel> {
    public static final CameraViewModelFactory INSTANCE = new CameraViewModelFactory();

    public CameraViewModelFactory() {
        super(2);
    }

    @Override
    public CameraViewModel a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Null scope or null parameters never returns normally; the argument name goes to
        // j.r.c.i_2.a, then throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.a(j.r.c.r.a(CacheContract.class), null, null);
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            return new CameraViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
