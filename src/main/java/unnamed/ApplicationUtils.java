/*
 * Static helpers over Android system services: layout direction, permission check, keyboard hiding
 * and connectivity.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public final class ApplicationUtils {

    /**
     * The constructor is private, so the class is never instantiated.
     */
    private ApplicationUtils() {
    }

    public static boolean isRtl() {
        // Follows the default locale, not the direction a view has resolved.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean hasPermission(Context context, String permission) {
        // True only when the permission is granted at the moment of the call.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input service is skipped rather than thrown.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // False when there is no connectivity service, no active network, or a network that is not
        // yet connected.
        return info != null && info.isConnected();
    }
}
