// Stand-in for the ad SDK's signal-based ad loader interface: ads are not rebuilt here.
package unnamed;

public interface AdSignalLoader {
    boolean canLoad(AdRequestData adRequest, AdSourceConfig config);

    AdFuture load(AdRequestData adRequest, AdSourceConfig config);
}
