package app.data.remote;

import app.photo.core.data.api.ApiService;
import app.data.source.DataSource;

import d.a.l0;
import d.a.v;

/**
 * Holds the API service and the dispatcher chosen at construction.
 */
public final class RemoteDataSource implements DataSource {
    public final ApiService api;
    public final v ioDispatcher;

    public RemoteDataSource(ApiService api, v ioDispatcher, int defaults) {
        // Bit 2 of the mask selects the default dispatcher
        if ((defaults & 2) != 0) {
            ioDispatcher = l0.b;
        }
        this.api = api;
        this.ioDispatcher = ioDispatcher;
    }
}
