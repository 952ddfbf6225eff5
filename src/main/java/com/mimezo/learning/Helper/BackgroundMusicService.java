/*
 * Plays the backgroundmusic raw resource on a loop while the service is started, and stops and
 * releases the player when the service is destroyed.
 */
package com.mimezo.learning.Helper;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.mimezo.learning.R;

public class BackgroundMusicService extends Service {
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Failures are swallowed, so the service keeps running without sound; 1 is the value of
     * START_STICKY, so the system restarts a killed service.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            player = MediaPlayer.create(this, R.raw.backgroundmusic);
            player.setLooping(true);
            player.start();
        }catch (Exception e){}

        return 1;
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            player.stop();
            player.release();
        }catch (Exception e){}

    }
}
