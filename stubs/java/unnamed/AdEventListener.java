// Stand-in for the ad SDK's ad event listener: ads are not rebuilt here.
package unnamed;

public interface AdEventListener {
}
