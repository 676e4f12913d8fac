/*
 * Hosts a five-tab pager, with station lists stacked over the tabs in R.id.container, and all of
 * its fragments share this activity's RadioDataManager. The fragments call back here to play,
 * share, confirm, show progress and toggle favourites. Favourite and theme changes are then pushed
 * to every XRadioListFragment that the fragment manager holds. Playback goes to MusicService by an
 * intent whose action is the package name plus a constant, sent after the playing list is set.
 */
package com.talrevio.radio80smusic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrevio.radio80smusic.fragment.FragmentFavorites;
import com.talrevio.radio80smusic.fragment.FragmentTabLibrary;
import com.talrevio.radio80smusic.fragment.FragmentTabLive;
import com.talrevio.radio80smusic.fragment.FragmentTabPodcast;
import com.talrevio.radio80smusic.fragment.FragmentTabSearch;
import com.talrevio.radio80smusic.fragment.FragmentTagsList;
import com.talrevio.radio80smusic.fragment.FragmentTopRadios;
import com.talrevio.radio80smusic.fragment.XRadioListFragment;
import com.talrevio.radio80smusic.model.CountryModel;
import com.talrevio.radio80smusic.model.GenreModel;
import com.talrevio.radio80smusic.model.RadioModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.ApplicationUtils;
import unnamed.IRadioConstants;
import unnamed.RadioDataManager;
import unnamed.RetrofitClient;
import unnamed.SettingManager;

/**
 * One screen with five tabs; station lists opened from them sit over the tabs until back.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Fragment type of the live tab, which XRadioListFragment reads back from the KEY_TYPE
     * argument.
     */
    public static final int TYPE_TAB_LIVE = 5;
    /**
     * Fragment type given to every station list that showStations pushes over the tabs.
     */
    public static final int TYPE_STATIONS = 6;
    /**
     * The tab order here must match the positions in getItem; its length, 5, sets the page count.
     */
    private static final int[] TAB_TITLES = {R.string.tab_live, R.string.tab_search, R.string.tab_tags,
            R.string.tab_podcast, R.string.tab_library};

    public RadioDataManager dataManager;
    /**
     * At most one dialog is held here, and the field is null when none is shown.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views created afterwards take the
        // dark or light style.
        setTheme(SettingManager.isDarkMode(this) ? R.style.AppThemeDarkFull : R.style.AppThemeLightFull);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        RetrofitClient.setBaseUrl(SettingManager.getBaseUrl(this));
        dataManager = RadioDataManager.getInstance();
        // Favourites are read before any tab fragment exists, because each loaded page is marked
        // against them through updateFavoriteStatus.
        dataManager.readFavorites(this);

        ViewPager viewPager = findViewById(R.id.view_pager);
        // A limit of 4 with five tabs keeps every tab's fragment alive, so listFragments can reach
        // all of them for theme and favourite updates.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return withType(new FragmentTabLive(), TYPE_TAB_LIVE);
                    case 1:
                        return new FragmentTabSearch();
                    case 2:
                        return new FragmentTagsList();
                    case 3:
                        return new FragmentTabPodcast();
                    // Position 4, the library, is the only one left, since getCount returns 5.
                    default:
                        return new FragmentTabLibrary();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);

        if (!ApplicationUtils.hasPermission(this, IRadioConstants.STORAGE_PERMISSION)) {
            // This asks on each launch while the storage permission is missing; the answer is
            // handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{IRadioConstants.STORAGE_PERMISSION}, 1);
        }
    }

    /**
     * The arguments must be set before the pager adds the fragment, because
     * XRadioListFragment.onCreate reads the type from them.
     */
    private static Fragment withType(Fragment fragment, int type) {
        Bundle args = new Bundle();
        args.putInt(XRadioListFragment.KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The library tab reads the records again once it may.
        if (ApplicationUtils.hasPermission(this, IRadioConstants.STORAGE_PERMISSION)) {
            // Recreating runs onCreate again; the permission is held by then, so no new request is
            // made and this does not loop.
            recreate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_dark_mode).setChecked(SettingManager.isDarkMode(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_dark_mode) {
            // Flips the saved setting and then lets every list repaint; the activity is not
            // recreated, so its own theme stays as it is until the next onCreate.
            boolean dark = !SettingManager.isDarkMode(this);
            SettingManager.setDarkMode(this, dark);
            item.setChecked(dark);
            for (XRadioListFragment<?> fragment : listFragments()) {
                fragment.onThemeChanged(dark);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ArrayList<XRadioListFragment<?>> listFragments() {
        ArrayList<XRadioListFragment<?>> list = new ArrayList<>();
        // Only fragments of the activity's own manager are seen: the pager tabs and the lists
        // stacked in the container, not child fragments.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof XRadioListFragment) {
                list.add((XRadioListFragment<?>) fragment);
            }
        }
        return list;
    }

    public void showProgressDialog() {
        // Dismissing first keeps the field pointing at the only dialog on screen.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, getString(R.string.info_loading), true, false);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Runs the callback only when the positive button is pressed.
     */
    public void showConfirmDialog(int title, String msg, int positive, int negative, Runnable callback) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positive, (dialog, which) -> callback.run())
                .setNegativeButton(negative, null)
                .show();
    }

    /**
     * Sends the package name followed by the action to the music service.
     */
    public void startMusicService(String action) {
        // MusicService compares the action against the same package-name prefix, so both sides
        // must build it this way.
        startService(new Intent(this, MusicService.class).setAction(getPackageName() + action));
    }

    public void startPlayingList(RadioModel model, ArrayList<RadioModel> list) {
        // The list must be set before the play intent is sent, because MusicService plays the data
        // manager's current model.
        dataManager.setPlayingList(list, model);
        startMusicService(IRadioConstants.ACTION_PLAY);
    }

    private void share(Intent intent) {
        startActivity(Intent.createChooser(intent, getString(R.string.title_share)));
    }

    public void shareRecordFile(RadioModel model) {
        String path = model.getPath();
        // A content URI is shared as it is; otherwise the record's media file is wrapped by the
        // FileProvider whose authority is the package name plus .fileprovider.
        Uri uri = path.startsWith("content://") ? Uri.parse(path)
                : FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(model.getMediaPath()));
        share(new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public void showPopupMenu(View view, RadioModel model) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_radio, popup.getMenu());
        // The listener does not look at the chosen item: any tap shares the name and the path as
        // two lines of plain text.
        popup.setOnMenuItemClickListener(item -> {
            share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, model.getName() + "\n" + model.getPath()));
            return true;
        });
        popup.show();
    }

    /**
     * Toggles the station's favourite, then marks favourites again in every open list.
     */
    public void updateFavorite(RadioModel model, int fragmentType, boolean playingNow) {
        dataManager.updateFavorite(this, model);
        for (XRadioListFragment<?> fragment : listFragments()) {
            // Each open list is marked again with the caller's fragment type; a favourites list
            // drops the unfavourited station in its notifyDataChanged.
            dataManager.updateFavoriteStatus(fragment.dataModels, fragmentType);
            fragment.notifyDataChanged();
        }
    }

    private void showStations(FragmentTopRadios fragment, Bundle args) {
        args.putInt(XRadioListFragment.KEY_TYPE, TYPE_STATIONS);
        fragment.setArguments(args);
        // The list is added rather than replaced, so the tabs stay underneath, and the back stack
        // entry lets back remove it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void showStations(String type) {
        Bundle args = new Bundle();
        // The filter query goes under type_top. For example, goToSearchRadio("rock & roll") stores
        // name=rock%20%26%20roll, where the encoded & cannot split the query.
        args.putString("type_top", type);
        showStations(new FragmentTopRadios(), args);
    }

    private void showFavorites(boolean podcast) {
        Bundle args = new Bundle();
        args.putBoolean(FragmentFavorites.KEY_PODCAST, podcast);
        showStations(new FragmentFavorites(), args);
    }

    public void goToPrimaryLibrary() {
        showFavorites(false);
    }

    public void goToSecondaryLibrary() {
        showFavorites(true);
    }

    public void goToSearchRadio(String keyword) {
        showStations("name=" + Uri.encode(keyword));
    }

    public void goToSearchPodcast(String keyword) {
        // With the keyword jazz, the query is tag=podcast&name=jazz.
        showStations("tag=" + RadioModel.TAG_PODCAST + "&name=" + Uri.encode(keyword));
    }

    public void goToCountryDetail(CountryModel model) {
        showStations("tag=" + RadioModel.TAG_PODCAST + "&country=" + Uri.encode(model.getName()));
    }

    public void goToGenreDetail(GenreModel model) {
        // A genre named classic rock gives tag=classic%20rock.
        showStations("tag=" + Uri.encode(model.getName()));
    }
}
