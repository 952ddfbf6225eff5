/*
 * Application subclass that runs once per process: it installs MultiDex, starts crash reporting,
 * registers an ApplicationEventListner on the process lifecycle, and keeps itself in a static
 * field.
 */
package com.mimezo.learning.Activity;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class Sample  extends Application {
    private static  Sample mInstance;
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        Fabric.with(this, new Crashlytics());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationEventListner(this));
        mInstance=this;
    }
    /**
     * Returns null until onCreate has run.
     */
    public static synchronized Sample getInstance(){
        return  mInstance;
    }

    /**
     * Stores the listener in a single static field of ConnectivityReceiver, so each call replaces
     * the one before.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
