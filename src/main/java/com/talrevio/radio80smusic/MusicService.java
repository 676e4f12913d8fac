/*
 * A started, unbound service that owns one RadioPlayer for its lifetime. It reads what to play
 * from the RadioDataManager singleton that MainActivity fills.
 */
package com.talrevio.radio80smusic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talrevio.radio80smusic.ypylibs.music.model.YPYMusicModel;

import unnamed.IRadioConstants;
import unnamed.RadioDataManager;
import unnamed.RadioPlayer;

/**
 * Plays the playing list of RadioDataManager: the play action plays its current model, the next
 * action the following one.
 */
public class MusicService extends Service {

    private RadioPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new RadioPlayer(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action leaves model null, so nothing is opened.
        String action = intent != null ? intent.getAction() : null;
        RadioDataManager dataManager = RadioDataManager.getInstance();
        YPYMusicModel model = null;
        // Actions carry the package name as a prefix, matching MainActivity.startMusicService.
        if ((getPackageName() + IRadioConstants.ACTION_PLAY).equals(action)) {
            model = dataManager.getCurrentModel();
        } else if ((getPackageName() + IRadioConstants.ACTION_NEXT).equals(action)) {
            model = dataManager.nextModel();
        }
        if (model != null) {
            player.open(model);
        }
        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        player.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
