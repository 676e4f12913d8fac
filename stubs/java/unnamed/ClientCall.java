// Stand-in for the Play services remote call run against a connected client.
package unnamed;

import android.os.RemoteException;

public interface ClientCall {
    void accept(Object client, Object taskCompletionSource) throws RemoteException;
}
