package app.di.modules;

import app.data.contract.PhotoAppRepositoryImpl;
import app.data.local.db.LocalDataSource;
import app.data.remote.RemoteDataSource;

/**
 * Builds a new PhotoAppRepositoryImpl on each call; the RemoteDataSource is resolved before the
 * LocalDataSource, and the trailing null and 4 are passed unchanged.
 */
public final class PhotoSyncRepositoryFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, PhotoAppRepositoryImpl> {
    public static final PhotoSyncRepositoryFactory INSTANCE = new PhotoSyncRepositoryFactory();

    public PhotoSyncRepositoryFactory() {
        super(2);
    }

    @Override
    public PhotoAppRepositoryImpl a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // A null scope or null parameters never returns normally: j.r.c.i_2.a gets the argument
        // name, then throw null raises a NullPointerException.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Object remoteDataSource = scope.a(j.r.c.r.a(RemoteDataSource.class), null, null);
            Object localDataSource = scope.a(j.r.c.r.a(LocalDataSource.class), null, null);
            return new PhotoAppRepositoryImpl((RemoteDataSource) remoteDataSource, (LocalDataSource) localDataSource, null, 4);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
