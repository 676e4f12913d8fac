/*
 * Robolectric tests of playback. One test follows a tapped station into MusicService as a play
 * intent and steps next through the list until it wraps. The other checks how RadioPlayer reacts
 * to audio focus changes and the becoming-noisy broadcast. setUp makes ShadowMediaPlayer treat
 * every data source as 1000 ms of media with zero preparation delay. run passes an intent to
 * onStartCommand, idles the main looper so posted work finishes, and reads the service's private
 * player field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radio80smusic.AppRule;
import com.talrevio.radio80smusic.MainActivity;
import com.talrevio.radio80smusic.MusicService;
import com.talrevio.radio80smusic.fragment.FragmentTabLive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private RadioPlayer run(MusicService service, Intent intent) {
        service.onStartCommand(intent, 0, 1);
        ShadowLooper.idleMainLooper();
        return ReflectionHelpers.getField(service, "player");
    }

    @Test
    public void tapPlaysTheStationAndNextMovesOnAndWraps() throws Exception {
        MainActivity activity = AppRule.launch();
        // The live fragment is found by filtering the manager's fragments, and child 1 is the
        // first station, Golden Jukebox.
        RecyclerView list = AppRule.loaded(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentTabLive).map(f -> (FragmentTabLive) f).findFirst().get());
        list.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedService();
        assertEquals(ctx.getPackageName() + IRadioConstants.ACTION_PLAY, play.getAction());

        // Robolectric only records service starts, so the service is built here and fed the
        // captured intent.
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        RadioPlayer player = run(service, play);
        assertEquals("Golden Jukebox", player.getCurrentModel().getName());
        assertTrue(player.isPlaying());
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        // The media player's data source is the station's path.
        assertEquals(DataSource.toDataSource(player.getCurrentModel().getPath()), shadowOf(mediaPlayer).getDataSource());

        Intent next = new Intent(ctx.getPackageName() + IRadioConstants.ACTION_NEXT);
        assertEquals("Big Hair FM", run(service, next).getCurrentModel().getName());
        // After play the index is 0, and the first next moves it to 1. The loop makes 18 more
        // calls (i from 2 to 19), ending on the twentieth station. One more next wraps back to the
        // first, so the list holds 20 stations.
        for (int i = 2; i < 20; i++) {
            run(service, next);
        }
        assertEquals("Golden Jukebox", run(service, next).getCurrentModel().getName());

        // An IOException registered for the current source makes replaying it leave the player
        // stopped.
        ShadowMediaPlayer.addException(DataSource.toDataSource(player.getCurrentModel().getPath()), new IOException("bad"));
        assertFalse(run(service, play).isPlaying());
    }

    @Test
    public void focusAndHeadphonesPauseDuckAndResume() {
        RadioPlayer player = new RadioPlayer(ctx);
        com.talrevio.radio80smusic.model.RadioModel model = new com.talrevio.radio80smusic.model.RadioModel(true);
        model.setPath("http://localhost/stream.mp3");
        player.open(model);
        // Idling lets the prepared player start before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        // The listener is taken from the last focus request the player made.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");

        // Ducking lowers the volume to 0.2, checked on the left channel. A transient loss pauses,
        // a gain resumes and a permanent loss pauses again.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, shadowOf(mediaPlayer).getLeftVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.isPlaying());

        player.play();
        // The noisy broadcast, delivered once the looper is idled, pauses playback that was
        // restarted with play().
        ctx.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
    }
}
