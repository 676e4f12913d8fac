// Stand-in for the ad SDK's ad settings: ads are not rebuilt here.
package unnamed;

public interface AdSettings {
}
