/*
 * An abstract base whose only method returns a RemoteService or throws RemoteException.
 */
package app.remote;

import android.os.RemoteException;

public abstract class RemoteServiceBase {
    public abstract RemoteService getService() throws RemoteException;
}
