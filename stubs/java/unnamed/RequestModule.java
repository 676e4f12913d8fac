// Stand-in for the ad SDK's request module of its injection graph: ads are not rebuilt here.
package unnamed;

public record RequestModule(AdRequestData request, AdSourceConfig config, Object extras) {
}
