// Stand-in for the ad SDK's request data: only the configured adapter is kept; ads are not rebuilt here.
package unnamed;

public final class AdRequestData {
    public final Info info;

    public AdRequestData(Object adapter) {
        info = new Info(new Config(adapter));
    }

    public static final class Info {
        public final Config config;

        Info(Config config) {
            this.config = config;
        }
    }

    public static final class Config {
        private final Object adapter;

        Config(Object adapter) {
            this.adapter = adapter;
        }

        public Object getAdapter() {
            return adapter;
        }
    }
}
