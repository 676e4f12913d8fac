// Stand-in for the ad SDK's ad store: ads are not rebuilt here.
package unnamed;

public interface AdStore {
}
