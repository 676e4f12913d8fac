/*
 * Runs a last-location request on the given client, built with default builder settings. It hands
 * a LastLocationCallback the stored location client and the TaskCompletionSource. Both arguments
 * are cast, so wrong types throw ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationTask implements ClientCall {
    public final FusedLocationProviderClient locationClient;

    public LastLocationTask(FusedLocationProviderClient flpClient) {
        this.locationClient = flpClient;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        ((com.google.android.gms.internal.location.j) client).j(new LastLocationRequest.Builder().build(), new LastLocationCallback(locationClient, (TaskCompletionSource) taskCompletionSource));
    }
}
