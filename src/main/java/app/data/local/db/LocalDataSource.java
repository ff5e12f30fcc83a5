package app.data.local.db;

import app.data.source.DataSource;
import app.data.local.prefs.SharedPrefsStore;

import com.ralreria.photoapp.data.source.db.PhotoAppDatabase;

import d.a.l0;
import d.a.v;

/**
 * Holds the database and the dispatcher chosen at construction.
 */
public final class LocalDataSource implements DataSource {
    public final PhotoAppDatabase database;
    public final v ioDispatcher;

    public LocalDataSource(SharedPrefsStore prefs, PhotoAppDatabase database, v ioDispatcher, int defaults) {
        // Bit 4 of the mask selects the default dispatcher
        if ((defaults & 4) != 0) {
            ioDispatcher = l0.b;
        }
        this.database = database;
        this.ioDispatcher = ioDispatcher;
    }
}
