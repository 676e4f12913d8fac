// Stand-in for the analytics SDK's bundle helper: reads a nested Bundle into a Map.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class BundleMaps {
    private BundleMaps() {
    }

    /** Copies every entry of the Bundle stored under key; a missing Bundle gives an empty map. */
    public static Map<String, Object> mapFromBundle(Bundle params, String key) {
        Map<String, Object> map = new HashMap<>();
        Bundle inner = params == null ? null : params.getBundle(key);
        if (inner != null) {
            for (String name : inner.keySet()) {
                map.put(name, inner.get(name));
            }
        }
        return map;
    }
}
