/*
 * Wraps the playback hooks of subclasses with audio focus and headphone-unplug handling. play
 * starts playback only if focus is granted, then registers the noisy receiver. pause and stop
 * unregister that receiver, and stop always gives focus up. The inner focus listener pauses,
 * resumes or changes volume as focus moves. transientLoss connects the listener to pause and play.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.support.v4.media.MediaMetadataCompat;

import com.talrevio.radio80smusic.ypylibs.music.model.YPYMusicModel;

public abstract class BasePlayer {
    /**
     * Matches only the becoming-noisy broadcast, sent for example when headphones are unplugged.
     */
    private static final IntentFilter NOISY_FILTER = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    private final FocusListener focusListener;
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (isPlaying()) {
                    pause();
                }
            }
        }
    };
    private final Context context;
    private final AudioManager audioManager;
    /**
     * Set only when a temporary focus loss paused active playback. It keeps focus held during the
     * pause and lets the next gain resume playback.
     */
    private boolean transientLoss;
    /**
     * Makes register and unregister each happen once. Unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered;
    protected Bitmap artwork;
    protected YPYMusicModel currentModel;
    protected boolean playing;
    protected MediaMetadataCompat metadata;
    protected int position;

    public BasePlayer(Context context) {
        // The application context is kept, so the receiver and the audio manager are not bound to
        // whatever context was passed in.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.focusListener = new FocusListener();
    }

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            context.registerReceiver(noisyReceiver, NOISY_FILTER);
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(noisyReceiver);
            receiverRegistered = false;
        }
    }

    protected abstract void onPlay();

    protected abstract void onPause();

    public abstract boolean isPlaying();

    public final void pause() {
        if (focusListener != null) {
            // Abandoning focus here would stop the system from sending the later gain that resumes
            // after a temporary loss.
            if (!transientLoss) {
                focusListener.abandonFocus();
            }
            unregisterNoisyReceiver();
            onPause();
        }
    }

    public final void play() {
        if (focusListener != null) {
            if (focusListener.requestFocus()) {
                registerNoisyReceiver();
                onPlay();
            }
        }
    }

    protected abstract void onStop();

    public final void stop() {
        // Unlike pause, stop abandons focus unconditionally, so no focus gain will come back to
        // resume playback.
        focusListener.abandonFocus();
        unregisterNoisyReceiver();
        onStop();
    }

    public abstract void setVolume(float volume);

    public Bitmap getArtwork() {
        return artwork;
    }

    public int getPosition() {
        return position;
    }

    public YPYMusicModel getCurrentModel() {
        return currentModel;
    }

    private final class FocusListener implements AudioManager.OnAudioFocusChangeListener {

        private void abandonFocus() {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }
        }

        private boolean requestFocus() {
            return audioManager != null
                    && audioManager.requestAudioFocus(
                    this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Example: a phone call pauses playback and sets transientLoss. On gain
                    // nothing is playing, so play() requests focus again and resumes. If playback
                    // was only ducked, the volume goes back to full.
                    if (transientLoss && !isPlaying()) {
                        play();
                    } else if (isPlaying()) {
                        setVolume(1.0f);
                    }
                    transientLoss = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        // The flag is set before pause() so that pause keeps focus.
                        transientLoss = true;
                        pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Clearing the flag first makes pause abandon focus, so a later gain does not
                    // resume playback.
                    transientLoss = false;
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Ducking keeps playback going at one fifth of full volume. A later gain
                    // restores 1.0.
                    setVolume(0.2f);
                    break;
            }
        }
    }
}
