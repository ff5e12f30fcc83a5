/*
 * Holds the photo database and the coroutine dispatcher used for local data work; the prefs
 * argument is accepted but not stored.
 */
package app.data.local.db;

import app.data.source.DataSource;
import app.data.local.prefs.SharedPrefsStore;

import com.ralreria.photoapp.data.source.db.PhotoAppDatabase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LocalDataSource implements DataSource {
    public final PhotoAppDatabase database;
    public final CoroutineDispatcher ioDispatcher;

    /**
     * With the 4 bit set in defaults, for example 4 or 6, the ioDispatcher argument is replaced by
     * Dispatchers.IO; defaults 0 or 2 keep the dispatcher that was passed.
     */
    public LocalDataSource(SharedPrefsStore prefs, PhotoAppDatabase database, CoroutineDispatcher ioDispatcher, int defaults) {
        // Bit 4 of the mask selects the default dispatcher
        if ((defaults & 4) != 0) {
            ioDispatcher = Dispatchers.getIO();
        }
        this.database = database;
        this.ioDispatcher = ioDispatcher;
    }
}
