package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationTask implements ClientCall {
    public final com.google.android.gms.location.a locationClient;

    public LastLocationTask(com.google.android.gms.location.a flpClient) {
        this.locationClient = flpClient;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        ((com.google.android.gms.internal.location.j) client).j(new LastLocationRequest.a().a(), new LastLocationCallback(locationClient, (TaskResultSink) taskCompletionSource));
    }
}
