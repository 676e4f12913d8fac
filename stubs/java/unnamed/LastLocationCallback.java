// Stand-in for the location SDK's last-location callback: location is not rebuilt here.
package unnamed;

public final class LastLocationCallback {
    public final com.google.android.gms.location.a locationClient;
    public final TaskResultSink sink;

    public LastLocationCallback(com.google.android.gms.location.a locationClient, TaskResultSink sink) {
        this.locationClient = locationClient;
        this.sink = sink;
    }
}
