package app.data.contract;

/**
 * Declares no members, so implementing it adds no required methods.
 */
public interface CacheContract {
}
