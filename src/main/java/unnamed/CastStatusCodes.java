/*
 * Holds the map that BundleMaps builds from the given bundle under the fixed cast status key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public class CastStatusCodes {

    private final Map castStatusMap;

    public CastStatusCodes(Bundle params) {
        this.castStatusMap = BundleMaps.mapFromBundle(params, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
    }
}
