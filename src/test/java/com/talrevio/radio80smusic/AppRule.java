/*
 * Test helpers. They start the local API server once, launch the app from its launcher entry
 * pointed at a given base URL, and poll a condition while running the main looper. They also find
 * a fragment by exact class and read the visible texts of list rows. The server and its URL are
 * shared by every test in the JVM.
 */
package com.talrevio.radio80smusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.talrevio.radio80smusic.fragment.XRadioListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import radioapi.RadioApiServer;
import unnamed.SettingManager;

/**
 * Test support: the stand-in radio API server, the app started from its launcher entry, waits.
 */
public final class AppRule {

    /**
     * Started on first use and never stopped, so later tests reuse the same server.
     */
    private static HttpServer server;

    private AppRule() {
    }

    /**
     * The server is given port 0 and the real port is read back from its address. The trailing
     * slash matters because Retrofit requires a base URL that ends in one.
     */
    public static synchronized String serverUrl() throws Exception {
        if (server == null) {
            server = RadioApiServer.start(0);
        }
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * Points the app at the given API and starts the activity the launcher entry names.
     */
    @SuppressWarnings("unchecked")
    public static MainActivity launch(String baseUrl) throws Exception {
        // The URL is stored before the activity is built, so anything reading it during creation
        // sees the test server.
        Context app = RuntimeEnvironment.getApplication();
        SettingManager.setBaseUrl(app, baseUrl);
        // The activity class comes from the launcher entry rather than being named here. setup
        // then runs create, start and resume and makes the activity visible.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static MainActivity launch() throws Exception {
        return launch(serverUrl());
    }

    /**
     * Polls for at most 15 seconds. Each round idles the main looper for 20 ms so posted callbacks
     * run, and then sleeps 10 ms so background threads can progress. When the time runs out it
     * fails with an AssertionError.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * This matches the exact class only, so a subclass is not returned. It returns null when no
     * fragment matches.
     */
    public static <F extends Fragment> F fragment(FragmentManager manager, Class<F> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass() == cls) {
                return cls.cast(fragment);
            }
        }
        return null;
    }

    /**
     * The list of a list fragment once its first page is shown.
     */
    public static RecyclerView loaded(XRadioListFragment<?> fragment) throws InterruptedException {
        // dataModels being set is taken as the sign that the first page has been shown.
        waitFor(() -> fragment.dataModels != null);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /**
     * The texts of the views with the given id that the list shows.
     */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are read, not the whole data set. Views
        // that are missing, not text views, or not visible are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
