package unnamed;

import android.content.Context;

public final class LazyMediaRouter {

    private final Context context;
    public androidx.mediarouter.media.k router;

    LazyMediaRouter(Context context) {
        this.context = context;
    }

    /**
     * Creates the router on first use and keeps it in the field, so later calls reuse the same
     * instance.
     */
    public final androidx.mediarouter.media.k getRouter() {
        if (router == null)
            router = androidx.mediarouter.media.k.j(context);
        return router;
    }

    public final void registerCallback(androidx.mediarouter.media.k.a callback) {
        androidx.mediarouter.media.k router = getRouter();
        // If the factory returns null, the callback is silently not registered.
        if (router != null)
            router.s(callback);
    }
}
