package unnamed;

import android.os.Environment;

public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * True when external storage can't be written, so no record can be deleted.
     */
    public static boolean isDeleteBlocked() {
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
