/*
 * Ties a background music service to the app's lifecycle. onMoveToBackground is bound to ON_STOP
 * and stops the service. onMoveToForeground starts the service only when the system's list of
 * running services holds no service of that class. Both build their Intent from the context kept
 * since construction.
 */
package com.mimezo.learning.Activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.mimezo.learning.Helper.BackgroundMusicService;

public class ApplicationEventListner implements LifecycleObserver {
    Context mContext;
    PowerManager.WakeLock wakeLock;
    ApplicationEventListner(Context mContext) {
        this.mContext = mContext;
    }
    public void onMoveToForeground() {
        if (isMyServiceRunning(BackgroundMusicService.class)==true){
            Log.e("service", "Allready Running");
        }
        else {
            Log.e("service","not Running");
            try {
                Intent intent = new Intent(mContext, BackgroundMusicService.class);
                mContext.startService(intent);
            }catch (Exception e){

            }
        }

    }

    /**
     * Stopping by Intent needs no check of whether the service is running, and it undoes the start
     * made in onMoveToForeground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        Log.e("Application in ","Background");
        Intent intent = new Intent(mContext, BackgroundMusicService.class);
        mContext.stopService(intent);

    }
    /**
     * Services are matched by fully qualified class name, so any running service of that class
     * counts. Integer.MAX_VALUE asks for the whole list rather than a capped count.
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
