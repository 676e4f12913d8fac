/*
 * Starts the app under Robolectric against a local radio API server and waits until the live tab
 * has loaded its first page. It then prints the tab titles and the names shown in the live list.
 * Finally it draws the whole window into a bitmap and writes it as a PNG file.
 */
package com.talrevio.radio80smusic;

import static com.talrevio.radio80smusic.AppRule.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talrevio.radio80smusic.fragment.FragmentTabLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: the app under Robolectric, as its host, against the stand-in radio API.
 * Prints what the first screen shows and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppRule.launch();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // This assumes the first fragment in the manager is the live tab. Any other order fails
        // the cast.
        FragmentTabLive live = (FragmentTabLive) activity.getSupportFragmentManager().getFragments().get(0);
        // waitFor keeps running the main looper, so the network callbacks are delivered before
        // dataModels is read.
        waitFor(() -> live.dataModels != null);
        StringBuilder tabTitles = new StringBuilder();
        // Titles are joined with a separator between them, so tabs A, B and C print as "A | B |
        // C".
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabTitles.append(i > 0 ? " | " : "").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + tabTitles);
        RecyclerView list = live.getView().findViewById(R.id.recycler_view);
        System.out.println("Live: " + AppRule.texts(list, R.id.tv_name));

        View root = activity.getWindow().getDecorView();
        // The decor view has a size only after the activity is laid out. A zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // PNG is lossless, so the quality of 100 has no effect. The relative path resolves against
        // the working directory, and opening the file fails if the target folder is missing.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
