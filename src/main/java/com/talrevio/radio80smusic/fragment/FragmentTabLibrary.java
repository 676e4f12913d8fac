/*
 * Lists the recorded files with a header row of two library shortcuts, and lets the user play,
 * share or delete a record. A tap plays that record with the whole list as the queue. The popup
 * menu leads to a confirm dialog and then to deleteRecord. deleteRecord notes which path is
 * playing, then moves the file work to a background executor. The UI-thread steps are posted from
 * there: remove the model, drop the record from RadioDataManager, refresh the list, and skip ahead
 * if the deleted record was playing. createAdapter dereferences headerBinding, so onInitView must
 * have run before it.
 */
package com.talrevio.radio80smusic.fragment;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.ApplicationUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.ExecutorSupplier;
import unnamed.IRadioConstants;
import unnamed.ItemHeaderLibraryBinding;
import unnamed.LogUtils;
import unnamed.RadioAdapter;
import unnamed.RadioDataManager;
import unnamed.RecordFileUtils;
import unnamed.SettingManager;
import unnamed.StorageUtils;

public class FragmentTabLibrary extends XRadioListFragment<RadioModel> {

    /**
     * Header row holding the primary and secondary library shortcuts; inflated in setupHeader,
     * passed to RadioAdapter as its header, and recolored on theme changes.
     */
    private ItemHeaderLibraryBinding headerBinding;

    /**
     * Returns without doing anything when there is no host activity.
     */
    private void deleteRecord(RadioModel model) {
        if (mainActivity == null) {
            return;
        }
        mainActivity.showProgressDialog();
        // The playing path is read before the background task starts, so the later comparison uses
        // whatever was playing when the delete was confirmed.
        String playingPath = null;
        RadioModel playingRadioModel = (RadioModel) RadioDataManager.getInstance().getCurrentModel();
        if (playingRadioModel != null) {
            playingPath = playingRadioModel.getPath();
        }
        // The lambda needs an effectively final copy of the path.
        final String fPlayingPath = playingPath;
        ExecutorSupplier.getInstance().forBackgroundTasks().execute(() -> deleteRecordFile(model, fPlayingPath));
    }

    /**
     * Runs on a background thread. It removes the content entry and the media file, has the main
     * thread drop the model from the list, then posts the UI update back to the main thread.
     */
    private void deleteRecordFile(RadioModel model, String playingPath) {
        //Check playing now

        String path = model.getPath();
        boolean isDeletePlaying = playingPath != null && playingPath.equalsIgnoreCase(path);
        try {
            //remove record in storage
            if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
                RecordFileUtils.deleteContentUri(mainActivity, Uri.parse(path));
            }
            String mediaPath = model.getMediaPath();
            if (!TextUtils.isEmpty(mediaPath)) {
                File mediaFile = new File(mediaPath);
                if (mediaFile.exists() && mediaFile.isFile()) {
                    LogUtils.logD("DCM", "=====>delete file=" + mediaPath);
                    // The boolean result of delete is not checked, so the model is removed from
                    // the list whether or not the file went away.
                    mediaFile.delete();
                }
            }
            // Posted rather than done here so the list changes on the UI thread; skipped when an
            // exception is thrown above.
            mainActivity.runOnUiThread(() -> dataModels.remove(model));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Update the list on the UI thread
        mainActivity.runOnUiThread(() -> onRecordDeleted(path, isDeletePlaying));
    }

    /**
     * Queued after the removal posted in deleteRecordFile, and runOnUiThread posts run in order,
     * so notifyDataChanged sees the list without the deleted model.
     */
    private void onRecordDeleted(String path, boolean isDeletePlaying) {
        mainActivity.dismissProgressDialog();
        RadioDataManager.getInstance().removeRecord(path);
        notifyDataChanged();

        //Skip to the next track when the deleted record was playing
        if (isDeletePlaying) {
            // Moves playback off the deleted record by asking the music service for the next item.
            mainActivity.startMusicService(IRadioConstants.ACTION_NEXT);
        }
    }

    @Override
    public BaseRecyclerAdapter<RadioModel> createAdapter(final ArrayList<RadioModel> listModels) {
        final RadioAdapter adapter = new RadioAdapter(mainActivity, listModels, headerBinding.getRoot());
        // The favorite callback does nothing here; the menu callback opens showRecordMenu for the
        // tapped record.
        adapter.setRecordMode(true);
        adapter.setOnRadioListener(new RadioAdapter.OnRadioListener() {
            @Override
            public void onShowMenu(View view, RadioModel model, boolean playingNow) {
                showRecordMenu(view, model);
            }

            @Override
            public void onFavorite(RadioModel model, boolean playingNow) {
                //unused
            }
        });
        adapter.setOnItemClickListener((RadioModel model) -> {
            //Play the selected record within the list
            mainActivity.startPlayingList(model, listModels);
        });
        return adapter;
    }

    /**
     * record menu.
     */
    private void showRecordMenu(View view, final RadioModel model) {
        // Any exception while building the popup is printed and the menu simply does not appear.
        try {
            if (mainActivity == null) {
                return;
            }
            boolean darkTheme = SettingManager.isDarkMode(mainActivity);
            int theme = darkTheme ? R.style.AppThemeDarkFull : R.style.AppThemeLightFull;

            // The themed wrapper makes the popup follow the dark or light setting instead of the
            // activity's current theme.
            Context context = new ContextThemeWrapper(mainActivity, theme);
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.menu_record_files, popup.getMenu());

            // The delete entry is hidden whenever StorageUtils reports deletion as blocked.
            popup.getMenu().findItem(R.id.action_delete).setVisible(!StorageUtils.isDeleteBlocked());

            popup.setOnMenuItemClickListener((MenuItem menuItem) -> onRecordMenuItemSelected(model, menuItem));

            popup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete goes through a confirm dialog before deleteRecord; share goes straight to the
     * activity.
     */
    private boolean onRecordMenuItemSelected(RadioModel model, MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_delete) {
            mainActivity.showConfirmDialog(R.string.title_confirm,
                    mainActivity.getString(R.string.info_delete_file),
                    R.string.title_delete,
                    R.string.title_cancel,
                    () -> confirmDelete(model));
        } else if (id == R.id.action_share) {
            mainActivity.shareRecordFile(model);
        }
        // Returns true for every item, including ids it does not handle, so the click is always
        // reported as consumed.
        return true;
    }

    @Override
    public void onInitView() {
        setUpListLayout(2);
        // Only top padding is added; the list keeps no side padding.
        int topPadding = getResources().getDimensionPixelOffset(R.dimen.small_margin);
        viewBinding.recyclerView.setPadding(0, topPadding, 0, 0);

        // The header is built here because createAdapter reads its root.
        setupHeader();
    }

    private void setupHeader() {
        // Inflated with the recycler as parent for layout params but not attached, because the
        // adapter places it as a row.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_header_library, viewBinding.recyclerView, false);

        headerBinding.layoutPrimary.setOnClickListener(this::onPrimaryHeaderClick);
        headerBinding.layoutSecondary.setOnClickListener(this::onSecondaryHeaderClick);

        boolean dark = SettingManager.isDarkMode(mainActivity);
        applyThemeColors(dark);

        // In right-to-left layouts the primary row's chevron is replaced by a left-pointing icon.
        if (ApplicationUtils.isRtl()) {
            headerBinding.tvChevronPrimary.setText(Html.fromHtml(mainActivity.getString(R.string.icon_chevron_left)));
        }
    }
    @Override
    public void onThemeChanged(boolean dark) {
        super.onThemeChanged(dark);

        // Theme changes can arrive before setupHeader has run, so the header may not exist yet.
        if (headerBinding != null) {
            applyThemeColors(dark);
        }
    }

    /**
     * Needs headerBinding set. In dark mode both the rows and the cards use the dark card
     * background; in light mode the rows use the list background instead.
     */
    private void applyThemeColors(boolean dark) {
        //Background color
        int cardBgColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_card_background : R.color.light_card_background);
        //Text color
        int mainColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_text_main_color : R.color.light_list_color_main_text);
        int secondaryColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_text_second_color : R.color.light_list_color_secondary_text);
        int bgColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_card_background : R.color.light_list_bg_color);

        headerBinding.layoutPrimary.setBackgroundColor(bgColor);
        headerBinding.tvPrimary.setTextColor(mainColor);
        headerBinding.cardPrimary.setCardBackgroundColor(cardBgColor);

        headerBinding.layoutSecondary.setBackgroundColor(bgColor);
        headerBinding.tvSecondary.setTextColor(mainColor);
        headerBinding.cardSecondary.setCardBackgroundColor(cardBgColor);

        headerBinding.tvTitle.setTextColor(mainColor);
        headerBinding.tvChevronPrimary.setTextColor(secondaryColor);
        headerBinding.tvChevronSecondary.setTextColor(secondaryColor);
    }

    private void onPrimaryHeaderClick(View v) {
        mainActivity.goToPrimaryLibrary();
    }

    private void onSecondaryHeaderClick(View v) {
        mainActivity.goToSecondaryLibrary();
    }

    private void confirmDelete(RadioModel model) {
        deleteRecord(model);
    }

    @Override
    public ResultModel<RadioModel> loadPage(int page, int row) {
        // Without storage permission the result is STATUS_OK with an empty list, so the tab shows
        // nothing rather than an error.
        if (!ApplicationUtils.hasPermission(mainActivity, IRadioConstants.STORAGE_PERMISSION)) {
            ResultModel<RadioModel> noPermissionResult = new ResultModel<>(ResultModel.STATUS_OK);
            noPermissionResult.setListModels(new ArrayList<>());
            return noPermissionResult;
        }

        // page and row are not used; every record file comes back in one result.
        return RecordFileUtils.getListRecordFiles(mainActivity);
    }
}
