/*
 * Robolectric tests that drive MainActivity through the library tab, the live tab and the
 * favourites screens, using the AppRule helpers to launch the activity, find fragments, wait for
 * lists and read row texts. The menu and answer helpers act on whatever popup or dialog appeared
 * last, so each one must be called right after the click that opens it. The record test creates
 * files in the record directory before launching, then checks their order, sharing through a
 * content URI, cancelling and confirming a delete, and that deleting the playing record moves
 * playback on. The favourites test checks what was saved by reading it into a separately built
 * RadioDataManager.
 */
package com.talrevio.radio80smusic;

import static com.talrevio.radio80smusic.AppRule.fragment;
import static com.talrevio.radio80smusic.AppRule.loaded;
import static com.talrevio.radio80smusic.AppRule.texts;
import static com.talrevio.radio80smusic.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radio80smusic.fragment.FragmentFavorites;
import com.talrevio.radio80smusic.fragment.FragmentTabLibrary;
import com.talrevio.radio80smusic.fragment.FragmentTabLive;
import com.talrevio.radio80smusic.fragment.FragmentTopRadios;
import com.talrevio.radio80smusic.model.RadioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.ExecutorSupplier;
import unnamed.IRadioConstants;
import unnamed.RadioDataManager;
import unnamed.RecordFileUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Row is an index among the RecyclerView's laid-out children, not an adapter position. The
     * test takes the popup from ShadowPopupMenu's latest one and calls its click listener directly
     * with the item found by id.
     */
    private static void menu(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.btn_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Button is one of the DialogInterface.BUTTON_* constants. It is pressed on the most recently
     * shown dialog, which must be the delete confirmation.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void recordsAreListedSharedAndDeletedAfterConfirm() throws Exception {
        // Both files start empty. Older is stamped 1000 ms after the epoch, so newer.mp3, which
        // keeps the current time, sorts first.
        File dir = RecordFileUtils.getRecordDir(RuntimeEnvironment.getApplication());
        File older = new File(dir, "older.mp3");
        File newer = new File(dir, "newer.mp3");
        // mkdirs returns false when the directory already exists, so this assertion needs a fresh
        // record directory.
        assertTrue(dir.mkdirs() && older.createNewFile() && newer.createNewFile());
        older.setLastModified(1000);
        // The permission is granted before launch so it is already held when the library tab lists
        // the files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IRadioConstants.STORAGE_PERMISSION);
        MainActivity activity = AppRule.launch();
        FragmentTabLibrary library = fragment(activity.getSupportFragmentManager(), FragmentTabLibrary.class);
        RecyclerView list = loaded(library);
        assertEquals(List.of("newer.mp3", "older.mp3"), texts(list, R.id.tv_name));

        // Child 1 is newer.mp3, as the URI below shows. Child 0 is the extra item the library list
        // shows even with no records.
        menu(list, 1, R.id.action_share);
        // The share is sent as a chooser, with the real intent carried in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is exposed through the package's FileProvider authority under the records path,
        // not as a file URI.
        assertEquals("content://" + activity.getPackageName() + ".fileprovider/records/newer.mp3", uri.toString());

        menu(list, 1, R.id.action_delete);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(newer.exists());

        // Playing newer.mp3 first makes the delete hit the current item. Clearing the started
        // services ensures that the service checked at the end comes from the delete.
        list.getChildAt(1).performClick();
        shadowOf(activity).clearStartedServices();
        menu(list, 1, R.id.action_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The main looper runs one task at a time until the ProgressDialog appears, which means
        // the delete has reached its background stage.
        while (!(ShadowDialog.getLatestDialog() instanceof ProgressDialog)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The cast assumes forBackgroundTasks returns a ThreadPoolExecutor. The loop polls for up
        // to 15 s until the file is gone and no background task is running.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ExecutorSupplier.getInstance().forBackgroundTasks();
        long end = System.currentTimeMillis() + 15000;
        while ((newer.exists() || pool.getActiveCount() > 0) && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // The file is already deleted, but the list still holds two models because the removal is
        // posted to the main thread.
        assertEquals("the list changes on the main thread only", 2, library.dataModels.size());
        waitFor(() -> library.dataModels.size() == 1);
        // Deleting the playing record sends the package-prefixed ACTION_NEXT, and the manager's
        // next model is older.mp3, the only record left.
        assertEquals(activity.getPackageName() + IRadioConstants.ACTION_NEXT, shadowOf(activity).getNextStartedService().getAction());
        assertEquals("older.mp3", RadioDataManager.getInstance().nextModel().getName());
    }

    @Test
    public void itemMenuSharesTheStation() throws Exception {
        MainActivity activity = AppRule.launch();
        FragmentTabLive live = fragment(activity.getSupportFragmentManager(), FragmentTabLive.class);
        // Row 1 is the first station, dataModels.get(0). The shared text is its name, a newline,
        // and its stream path.
        menu(loaded(live), 1, R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Golden Jukebox\n" + live.dataModels.get(0).getPath(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesAreKeptAndListedByKind() throws Exception {
        MainActivity activity = AppRule.launch();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Child 1 of the live list is Golden Jukebox, the first station.
        loaded(fragment(fm, FragmentTabLive.class)).getChildAt(1).findViewById(R.id.btn_favorite).performClick();
        activity.goToSearchPodcast("talk");
        waitFor(() -> fragment(fm, FragmentTopRadios.class) != null);
        RecyclerView podcasts = loaded(fragment(fm, FragmentTopRadios.class));
        // Searching podcasts for "talk" yields five podcasts, each with "Talk" in its name.
        for (RadioModel model : fragment(fm, FragmentTopRadios.class).dataModels) {
            assertTrue(model.isPodcast() && model.getName().contains("Talk"));
        }
        assertEquals(5, fragment(fm, FragmentTopRadios.class).dataModels.size());
        // In this results list child 0 is already the first model, since there is no leading extra
        // row.
        podcasts.getChildAt(0).findViewById(R.id.btn_favorite).performClick();
        String podcast = texts(podcasts, R.id.tv_name).get(0);

        // callConstructor builds a RadioDataManager outside the singleton, so readFavorites can
        // only find what was persisted.
        RadioDataManager reloaded = ReflectionHelpers.callConstructor(RadioDataManager.class);
        reloaded.readFavorites(activity);
        // Of the two favourites, only one is returned for the false kind, which shows the list is
        // split by kind.
        assertEquals(1, reloaded.getListFavorites(false).size());

        activity.goToPrimaryLibrary();
        waitFor(() -> fragment(fm, FragmentFavorites.class) != null);
        RecyclerView radios = loaded(fragment(fm, FragmentFavorites.class));
        assertEquals(List.of("Golden Jukebox"), texts(radios, R.id.tv_name));
        radios.getChildAt(0).findViewById(R.id.btn_favorite).performClick();
        // Unfavouriting inside the favourites list removes the row at once.
        assertEquals(0, radios.getAdapter().getItemCount());
        activity.onBackPressed();
        waitFor(() -> fragment(fm, FragmentFavorites.class) == null);

        activity.goToSecondaryLibrary();
        waitFor(() -> fragment(fm, FragmentFavorites.class) != null);
        assertEquals(List.of(podcast), texts(loaded(fragment(fm, FragmentFavorites.class)), R.id.tv_name));
        // Removing the favourite there also clears the flag on the live tab's model, so both
        // screens share one favourite state.
        assertFalse(fragment(fm, FragmentTabLive.class).dataModels.get(0).isFavorite());
    }
}
