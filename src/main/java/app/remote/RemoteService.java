package app.remote;

/**
 * The service a RemoteServiceBase returns. It declares no methods for implementers to provide.
 */
public interface RemoteService {
}
