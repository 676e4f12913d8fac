// Stand-in for the ad SDK's ad response item: ads are not rebuilt here.
package unnamed;

public interface AdResponseItem {
}
