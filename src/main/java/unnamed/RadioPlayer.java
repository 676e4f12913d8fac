/*
 * Plays a model's path through one MediaPlayer at a time. open stops the previous playback, builds
 * a fresh player and prepares it in the background. The prepared callback calls play, and the
 * hooks below start, pause and release the player. An error during setup or playback stops
 * everything. The playing flag, which the base class declares, is kept in step here and is what
 * isPlaying reports.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.talrevio.radio80smusic.ypylibs.music.model.YPYMusicModel;

/**
 * Plays a station's stream URL or a record's file through android.media.MediaPlayer.
 */
public class RadioPlayer extends BasePlayer {

    private final Context context;
    private MediaPlayer mediaPlayer;

    public RadioPlayer(Context context) {
        super(context);
        // Keeps the application context, which lives as long as the process, rather than the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    /**
     * Prepares the model's path and plays it once prepared. A model that fails leaves the player
     * stopped.
     */
    public void open(YPYMusicModel model) {
        // Whatever was playing is stopped before the field is replaced with a new player.
        stop();
        currentModel = model;
        mediaPlayer = new MediaPlayer();
        // Playback starts only once asynchronous preparation has finished. Until then onPlay is
        // never reached through this path.
        mediaPlayer.setOnPreparedListener(mp -> play());
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(model.getPath()));
            // prepareAsync returns at once. A null or unusable path, which fails in Uri.parse or
            // setDataSource, lands in the catch below instead.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.logD("RadioPlayer", "=====>can not play=" + model.getPath() + " " + e);
            stop();
        }
    }

    @Override
    protected void onPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            playing = true;
        }
    }

    @Override
    protected void onPause() {
        // MediaPlayer.pause is only valid after start, so the playing flag guards it. The flag is
        // cleared either way.
        if (mediaPlayer != null && playing) {
            mediaPlayer.pause();
        }
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onStop() {
        // Releasing frees the native player. Nulling the field makes the later onPlay, onPause and
        // setVolume calls do nothing.
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
