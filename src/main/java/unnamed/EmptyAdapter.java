/*
 * Subclass that passes null for both superclass constructor arguments.
 */
package unnamed;

public final class EmptyAdapter extends com.google.android.gms.internal.ads.h4 {
    protected EmptyAdapter() {
        super(null, null);
    }
}
