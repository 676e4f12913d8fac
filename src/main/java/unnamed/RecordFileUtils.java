/*
 * Lists the files saved in the app's records folder as RadioModel items inside a successful
 * ResultModel, and deletes a record through the content resolver. The folder lives under the
 * app-specific external files directory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class RecordFileUtils {

    private static final String DIR_RECORDS = "records";

    private RecordFileUtils() {
    }

    public static File getRecordDir(Context context) {
        return new File(context.getExternalFilesDir(null), DIR_RECORDS);
    }

    /**
     * The audio files of the records folder, newest first.
     */
    public static ResultModel<RadioModel> getListRecordFiles(Context context) {
        // listFiles gives null when the folder is missing or cannot be read, which yields an empty
        // but successful result. The filter drops subfolders.
        File[] files = getRecordDir(context).listFiles(File::isFile);
        ArrayList<RadioModel> list = new ArrayList<>();
        if (files != null) {
            // This sorts by modification time, descending: files changed at 300 and 100 come out
            // as 300 first, then 100.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                RadioModel model = new RadioModel(false);
                // Id, path and media path all hold the absolute file path, so a record is
                // identified by its file. Removing it from the playing list matches on this path.
                model.setId(file.getAbsolutePath());
                model.setName(file.getName());
                model.setPath(file.getAbsolutePath());
                model.setMediaPath(file.getAbsolutePath());
                list.add(model);
            }
        }
        ResultModel<RadioModel> result = new ResultModel<>(ResultModel.STATUS_OK);
        result.setListModels(list);
        return result;
    }

    /**
     * Deletes whatever the resolver maps to uri, with no selection filter.
     */
    public static void deleteContentUri(Context context, Uri uri) {
        context.getContentResolver().delete(uri, null, null);
    }
}
