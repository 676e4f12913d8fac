// Stand-in for the location SDK's last-location callback: location is not rebuilt here.
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCallback {
    public final FusedLocationProviderClient locationClient;
    public final TaskCompletionSource sink;

    public LastLocationCallback(FusedLocationProviderClient locationClient, TaskCompletionSource sink) {
        this.locationClient = locationClient;
        this.sink = sink;
    }
}
