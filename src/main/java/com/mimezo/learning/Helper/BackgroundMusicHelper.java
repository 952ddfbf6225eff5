/*
 * Starts and stops looping background music by sending intents to BackgroundMusicService. It first
 * checks whether that service is already running, so a start is skipped while music plays and a
 * stop is skipped when nothing runs.
 */
package com.mimezo.learning.Helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

public class BackgroundMusicHelper {
    Context mContext;
    public BackgroundMusicHelper(Context context){
        this.mContext = context;
    }

    public void startBackgroundMusic() {
        if (!isMyServiceRunning(BackgroundMusicService.class)) {
            Intent playback = new Intent(mContext, BackgroundMusicService.class);
            mContext.startService(playback);
        }
    }

    public void stopBackgroundMusic() {
        if (isMyServiceRunning(BackgroundMusicService.class)) {
            Intent playback = new Intent(mContext, BackgroundMusicService.class);
            mContext.stopService(playback);
        }
    }


    /**
     * Scans every running service that ActivityManager reports, using Integer.MAX_VALUE as the
     * limit so none are cut off, and matches on the fully qualified class name; returns false when
     * none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
