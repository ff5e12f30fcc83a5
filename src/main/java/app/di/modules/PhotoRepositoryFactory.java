package app.di.modules;

import app.data.local.db.LocalDataSource;
import app.data.local.prefs.SharedPrefsStore;

import com.ralreria.photoapp.data.source.db.PhotoAppDatabase;

/**
 * Builds a new LocalDataSource on each call from the scope's SharedPrefsStore and
 * PhotoAppDatabase; the trailing null and 4 are passed unchanged.
 */
public final class PhotoRepositoryFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, LocalDataSource> {
    public static final PhotoRepositoryFactory INSTANCE = new PhotoRepositoryFactory();

    public PhotoRepositoryFactory() {
        super(2);
    }

    @Override
    public LocalDataSource a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Neither argument may be null: its name goes to j.r.c.i_2.a and, if that returns, throw
        // null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object prefs = scope.a(j.r.c.r.a(SharedPrefsStore.class), null, null);
            Object database = scope.a(j.r.c.r.a(PhotoAppDatabase.class), null, null);
            return new LocalDataSource((SharedPrefsStore) prefs, (PhotoAppDatabase) database, null, 4);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
