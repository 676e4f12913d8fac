// Stand-in for the ad SDK's handler of loaded signals: passes the signals on as the result.
package unnamed;

public final class SignalResultHandler implements AsyncFunction {
    public SignalResultHandler(AdSignalRequester requester) {
    }

    @Override
    public AdFuture apply(Object signals) {
        return com.google.android.gms.internal.ads.mi.i(signals);
    }
}
