/*
 * Thin static wrapper over android.util.Log for debug messages. The class cannot be instantiated.
 */
package unnamed;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }
}
