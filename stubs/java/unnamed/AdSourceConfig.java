// Stand-in for the ad SDK's ad source configuration: only the signal timeout is kept.
package unnamed;

public final class AdSourceConfig {
    public final int timeoutSeconds;

    public AdSourceConfig(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
