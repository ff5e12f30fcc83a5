/*
 * An empty marker interface that declares no methods for implementers.
 */
package app.remote;

public interface RemoteCallback  {
}
