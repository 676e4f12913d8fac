package unnamed;

/**
 * Gives access to an ad listener, store, settings and request builder.
 */
public interface ComponentProvider {
    AdEventListener getListener();

    AdStore getStore();

    AdSettings getAdSettings();

    AdRequestBuilder getRequestBuilder();
}
