/*
 * Reads and writes the dark mode flag and the API base URL in one shared preferences file. Every
 * call opens the file through the given context, and each write is applied asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevio.radio80smusic.R;

/**
 * The app's settings, kept in its default preferences.
 */
public final class SettingManager {

    private static final String KEY_DARK_MODE = "dark_mode";
    private static final String KEY_BASE_URL = "base_url";

    private SettingManager() {
    }

    private static SharedPreferences prefs(Context context) {
        // The file name matches the one the default shared preferences use, so values set here are
        // visible to preference screens using the defaults.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean isDarkMode(Context context) {
        return prefs(context).getBoolean(KEY_DARK_MODE, false);
    }

    public static void setDarkMode(Context context, boolean dark) {
        prefs(context).edit().putBoolean(KEY_DARK_MODE, dark).apply();
    }

    /**
     * The radio directory API's base URL: the string resource unless a setting overrides it.
     */
    public static String getBaseUrl(Context context) {
        // The string resource is used only while no value has been stored. Storing one keeps it
        // until it is replaced.
        return prefs(context).getString(KEY_BASE_URL, context.getString(R.string.url_radio_api));
    }

    public static void setBaseUrl(Context context, String baseUrl) {
        // apply writes in the background, but reads in this process see the new value at once.
        prefs(context).edit().putString(KEY_BASE_URL, baseUrl).apply();
    }
}
