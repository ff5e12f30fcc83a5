package app.di.modules;

import android.app.Application;

import com.ralreria.photoapp.data.source.db.PhotoAppDatabase;

import java.util.concurrent.Executor;

/**
 * Opens the database named photo_app_db by loading its generated implementation class reflectively
 * and applying a configuration built here; each call creates a new instance.
 */
public final class PhotoAppDatabaseProvider extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, PhotoAppDatabase> {
    public static final PhotoAppDatabaseProvider INSTANCE = new PhotoAppDatabaseProvider();

    public PhotoAppDatabaseProvider() {
        super(2);
    }

    @Override
    public PhotoAppDatabase a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Application androidApplication = h.y.v.a(scope);
            // Builds the database configuration and instantiates the generated "_Impl" class
            if ("photo_app_db".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            h.v.i_2.b journalMode = h.v.i_2.b.AUTOMATIC;
            h.v.i_2.c migrationContainer = new h.v.i_2.c();
            // Must stay ahead of building the configuration, which passes androidApplication to
            // journalMode.a.
            if (androidApplication == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = h.c.a.a.a_2.d;
            h.x.a.g.d_2 openHelperFactory = new h.x.a.g.d_2();
            h.v.b configuration = new h.v.b(androidApplication, "photo_app_db", openHelperFactory, migrationContainer, null, false,
                    journalMode.a(androidApplication), ioExecutor, ioExecutor, false, false, true, null, null, null);
            String packageName = PhotoAppDatabase.class.getPackage().getName();
            String canonicalName = PhotoAppDatabase.class.getCanonicalName();
            // Drops the package prefix, turns nested-class dots into underscores and appends
            // _Impl: canonical p.Outer.Db in package p gives Outer_Db_Impl, looked up again inside
            // p.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                    + "_Impl";
            Object instance;
            try {
                // Needs a public no-argument constructor; each of the three failures below becomes
                // a RuntimeException naming the database class.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(PhotoAppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                        .toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(PhotoAppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(PhotoAppDatabase.class.getCanonicalName()).toString());
            }
            h.v.i_2 database = (h.v.i_2) instance;
            // The configuration is applied before the instance is returned, so callers never
            // receive an unconfigured database.
            database.b(configuration);
            return (PhotoAppDatabase) database;
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
