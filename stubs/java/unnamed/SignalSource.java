// Stand-in for the ad SDK's source of request signals: ads are not rebuilt here.
package unnamed;

public interface SignalSource extends AdSignalLoader {
}
