// Stand-in for the ad SDK's ad request builder: ads are not rebuilt here.
package unnamed;

public interface AdRequestBuilder {
}
