/*
 * Robolectric tests of MainActivity's first screens: the tab titles, the list each tab loads, the
 * dark-mode switch, keyword search, paging and a first page that fails to load. Each test launches
 * through AppRule.launch, which also accepts a base URL, and reads fragments and row texts through
 * the AppRule helpers. Expected names and counts are those of the directory data that the default
 * launch loads.
 */
package com.talrevio.radio80smusic;

import static com.talrevio.radio80smusic.AppRule.fragment;
import static com.talrevio.radio80smusic.AppRule.loaded;
import static com.talrevio.radio80smusic.AppRule.texts;
import static com.talrevio.radio80smusic.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talrevio.radio80smusic.fragment.FragmentTabLibrary;
import com.talrevio.radio80smusic.fragment.FragmentTabLive;
import com.talrevio.radio80smusic.fragment.FragmentTabPodcast;
import com.talrevio.radio80smusic.fragment.FragmentTabSearch;
import com.talrevio.radio80smusic.fragment.FragmentTagsList;
import com.talrevio.radio80smusic.fragment.FragmentTopRadios;
import com.talrevio.radio80smusic.model.RadioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsFromLauncherWithFiveTabs() throws Exception {
        TabLayout tabs = AppRule.launch().findViewById(R.id.tab_layout);
        // Titles are read by tab index, so the assertion also fixes the tab order.
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(tabs.getTabAt(i).getText());
        }
        assertEquals(Arrays.asList("Live", "Search", "Tags", "Podcast", "Library"), Arrays.asList(titles));
    }

    @Test
    public void eachTabShowsItsList() throws Exception {
        MainActivity activity = AppRule.launch();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertEquals("Golden Jukebox", texts(loaded(fragment(fm, FragmentTabLive.class)), R.id.tv_name).get(0));
        // The search tab lists genres, and "80s" must be among the visible rows.
        assertTrue(texts(loaded(fragment(fm, FragmentTabSearch.class)), R.id.tv_name).contains("80s"));
        // The podcast tab lists countries, with France first.
        assertEquals("France", texts(loaded(fragment(fm, FragmentTabPodcast.class)), R.id.tv_name).get(0));
        // With no record files, the library adapter still reports one item, so its count minus one
        // is zero.
        assertEquals(0, loaded(fragment(fm, FragmentTabLibrary.class)).getAdapter().getItemCount() - 1);
        // The tags fragment only needs to exist here; its pages are checked in NavigationTest.
        assertNotNull(fragment(fm, FragmentTagsList.class));
    }

    @Test
    public void themeSwitchRecoloursTheTabs() throws Exception {
        MainActivity activity = AppRule.launch();
        RecyclerView list = loaded(fragment(activity.getSupportFragmentManager(), FragmentTabLive.class));
        // A RoboMenuItem lets the test call the options handler without inflating a real menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_dark_mode));
        // The list's parent view is expected to carry a ColorDrawable background in
        // dark_background after the switch.
        int color = ((ColorDrawable) ((android.view.View) list.getParent()).getBackground()).getColor();
        assertEquals(ContextCompat.getColor(activity, R.color.dark_background), color);

        // A second, fresh launch already paints the search box with dark_card_background, so the
        // theme choice outlives the activity that set it.
        RecyclerView live = loaded(fragment(AppRule.launch().getSupportFragmentManager(), FragmentTabLive.class));
        GradientDrawable box = (GradientDrawable) live.getRootView().findViewById(R.id.layout_search).getBackground();
        assertEquals(ContextCompat.getColor(activity, R.color.dark_card_background), box.getColor().getDefaultColor());
    }

    @Test
    public void searchOpensMatchingStationsButNotForAnEmptyKeyword() throws Exception {
        MainActivity activity = AppRule.launch();
        FragmentManager fm = activity.getSupportFragmentManager();
        EditText search = loaded(fragment(fm, FragmentTabLive.class)).getRootView().findViewById(R.id.edt_search);
        // The search action fires with the field still empty.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
        // No results screen opens for an empty keyword.
        assertEquals(null, fragment(fm, FragmentTopRadios.class));

        search.setText("love");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> fragment(fm, FragmentTopRadios.class) != null);
        FragmentTopRadios stations = fragment(fm, FragmentTopRadios.class);
        loaded(stations);
        // "love" matches six stations. Each name contains it regardless of case, and the name is
        // used as the failure message.
        assertEquals(6, stations.dataModels.size());
        for (RadioModel model : stations.dataModels) {
            assertTrue(model.getName(), model.getName().toLowerCase().contains("love"));
        }
        activity.onBackPressed();
        // Pressing back closes the results screen again.
        waitFor(() -> fragment(fm, FragmentTopRadios.class) == null);
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        MainActivity activity = AppRule.launch();
        FragmentTabLive live = fragment(activity.getSupportFragmentManager(), FragmentTabLive.class);
        RecyclerView list = loaded(live);
        // The first page holds 20 stations. Scrolling to position 20 reaches the end of the list
        // and asks for the next page.
        assertEquals(20, live.dataModels.size());
        list.scrollToPosition(20);
        // The second page adds 14 stations, for 34 in all, the same total RadioNetUtilsTest reads
        // for pages 0 and 1.
        waitFor(() -> live.dataModels.size() == 34);
    }

    @Test
    public void failedPageLeavesAnEmptyList() throws Exception {
        // A base URL where the connection fails leaves the live list with no items at all, not
        // even a leading extra row.
        MainActivity activity = AppRule.launch("http://localhost:1/");
        FragmentTabLive live = fragment(activity.getSupportFragmentManager(), FragmentTabLive.class);
        assertEquals(0, loaded(live).getAdapter().getItemCount());
    }
}
