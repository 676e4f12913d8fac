/*
 * Gets the MediaRouter for the stored context on first use and caches it in the public router
 * field.
 */
package unnamed;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

public final class LazyMediaRouter {

    private final Context context;
    public androidx.mediarouter.media.MediaRouter router;

    LazyMediaRouter(Context context) {
        this.context = context;
    }

    public final androidx.mediarouter.media.MediaRouter getRouter() {
        // A null field, including one cleared from outside, triggers a fresh getInstance call.
        if (router == null)
            router = androidx.mediarouter.media.MediaRouter.getInstance(context);
        return router;
    }

    public final void registerCallback(androidx.mediarouter.media.MediaRouter.Callback callback) {
        androidx.mediarouter.media.MediaRouter router = getRouter();
        // MediaRouteSelector.EMPTY is passed as the selector for the callback.
        if (router != null)
            router.addCallback(MediaRouteSelector.EMPTY, callback);
    }
}
