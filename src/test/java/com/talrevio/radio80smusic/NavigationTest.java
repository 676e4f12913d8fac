/*
 * Robolectric tests of moving from genre, country and tag lists to the stations they open, and of
 * the toast shown when tag calls fail. click finds a laid-out row by its tv_name text and clicks
 * it. opened waits for the FragmentTopRadios results screen and its list, keeps the models, then
 * presses back and waits for the screen to close, so the next click starts from the tabs again.
 */
package com.talrevio.radio80smusic;

import static com.talrevio.radio80smusic.AppRule.fragment;
import static com.talrevio.radio80smusic.AppRule.loaded;
import static com.talrevio.radio80smusic.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrevio.radio80smusic.fragment.FragmentTabPodcast;
import com.talrevio.radio80smusic.fragment.FragmentTabSearch;
import com.talrevio.radio80smusic.fragment.FragmentTagWiseList;
import com.talrevio.radio80smusic.fragment.FragmentTagsList;
import com.talrevio.radio80smusic.fragment.FragmentTopRadios;
import com.talrevio.radio80smusic.model.RadioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.RadioDataManager;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Only children currently laid out are searched, so the row must be visible. Rows without
     * tv_name are skipped, and the AssertionError carries the name that was not found.
     */
    private static void click(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.tv_name);
            if (view != null && name.contentEquals(view.getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name);
    }

    private static List<RadioModel> opened(MainActivity activity) throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager();
        waitFor(() -> fragment(fm, FragmentTopRadios.class) != null);
        FragmentTopRadios stations = fragment(fm, FragmentTopRadios.class);
        loaded(stations);
        // The model list is read before pressing back, and the returned reference stays usable
        // after the fragment is gone.
        List<RadioModel> models = stations.dataModels;
        activity.onBackPressed();
        waitFor(() -> fragment(fm, FragmentTopRadios.class) == null);
        return models;
    }

    @Test
    public void genreAndCountryOpenTheirStations() throws Exception {
        MainActivity activity = AppRule.launch();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Clicking the "80s" genre opens six stations, each tagged "80s".
        click(loaded(fragment(fm, FragmentTabSearch.class)), "80s");
        List<RadioModel> stations = opened(activity);
        assertEquals(6, stations.size());
        for (RadioModel model : stations) {
            assertTrue(model.getTags().contains("80s"));
        }
        // Clicking Germany in the podcast tab opens four podcasts, all from Germany.
        click(loaded(fragment(fm, FragmentTabPodcast.class)), "Germany");
        stations = opened(activity);
        assertEquals(4, stations.size());
        for (RadioModel model : stations) {
            assertTrue(model.isPodcast() && model.getCountry().equals("Germany"));
        }
    }

    @Test
    public void tagPagesShowTheirStationsAndPlayThem() throws Exception {
        MainActivity activity = AppRule.launch();
        ViewPager pager = fragment(activity.getSupportFragmentManager(), FragmentTagsList.class).getView().findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        // The pager has six pages, with titles in this order.
        assertEquals(List.of("80S", "Retro", "70S", "90S", "00S", "Oldies"), titles);
        // Pager child 0 is taken as the first page's view, and its RecyclerView fills in
        // asynchronously, so the test waits for an adapter and at least one row.
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.recycler_view_tags);
        waitFor(() -> page.getAdapter() != null && page.getChildCount() > 0);
        assertEquals(6, page.getAdapter().getItemCount());
        click(page, "Neon Love 80s");
        // Clicking a tag page row makes that station current in the RadioDataManager singleton.
        assertEquals("Neon Love 80s", RadioDataManager.getInstance().getCurrentModel().getName());

        // A page left before its answer comes drops the answer.
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTagWiseList left = FragmentTagWiseList.newInstance("80s");
        // The fragment is added with no container, so its view is created but not attached.
        // commitNow runs the add and the remove immediately, which makes the fragment leave while
        // its request is still pending.
        fm.beginTransaction().add(left, null).commitNow();
        View bar = left.getView().findViewById(R.id.progressbar);
        fm.beginTransaction().remove(left).commitNow();
        // The progress bar is captured before removal and must still end up GONE.
        waitFor(() -> bar.getVisibility() == View.GONE);
    }

    @Test
    public void failedTagCallShowsAToast() throws Exception {
        // The first launch uses an address where the connection fails.
        AppRule.launch("http://localhost:1/");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast record is reset so the second wait needs a new toast.
        ShadowToast.reset();
        // The second launch uses a reachable server under an extra "none/" path, and this failure
        // must also show a toast.
        AppRule.launch(AppRule.serverUrl() + "none/");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
