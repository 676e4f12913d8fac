/*
 * Shared constants: a storage permission chosen once by the device's API level when the interface
 * loads, and two action strings for play and next.
 */
package unnamed;

import android.Manifest;
import android.os.Build;

public interface IRadioConstants {

    /**
     * The permission that reading the records needs.
     */
    String STORAGE_PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

    String ACTION_PLAY = ".action.ACTION_PLAY";
    String ACTION_NEXT = ".action.ACTION_NEXT";
}
