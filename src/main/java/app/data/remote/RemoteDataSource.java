/*
 * Holds the ApiService and the coroutine dispatcher for remote calls, the network counterpart of
 * LocalDataSource.
 */
package app.data.remote;

import app.photo.core.data.api.ApiService;
import app.data.source.DataSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RemoteDataSource implements DataSource {
    public final ApiService api;
    public final CoroutineDispatcher ioDispatcher;

    /**
     * With the 2 bit set, for example 2 or 6, the argument is replaced by Dispatchers.IO; 0 or 4
     * keep it.
     */
    public RemoteDataSource(ApiService api, CoroutineDispatcher ioDispatcher, int defaults) {
        // Bit 2 of the mask selects the default dispatcher
        if ((defaults & 2) != 0) {
            ioDispatcher = Dispatchers.getIO();
        }
        this.api = api;
        this.ioDispatcher = ioDispatcher;
    }
}
