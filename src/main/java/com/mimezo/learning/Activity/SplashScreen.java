/*
 * Splash screen that waits two seconds, opens GameDashboard, then finishes with a slide animation.
 * On creation it starts or stops the background music to match the stored "on"/"off" setting.
 * onStart, onPause and onStop each check whether another app's activity is on top, and only then
 * reapply the music setting. The delayed jump is posted on a Handler made in the constructor and
 * removed in onDestroy.
 */
package com.mimezo.learning.Activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.R;

import java.util.List;

public class SplashScreen extends AppCompatActivity {
    // Splash screen timer
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    // Service
    private boolean mIsBound = false;

    /**
     * Made in the constructor, which runs on the main thread, so the Handler uses the main looper
     * and its runnable may touch the UI.
     */
    private final Handler handler;

    public SplashScreen() {
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_splash_screen);

        LevelLockManager levelLockManager = new LevelLockManager(SplashScreen.this);
        // A stored value other than "on" or "off" leaves the music as it is.
        if(levelLockManager.getmusic().equals("off"))
        {
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
            backgroundMusicHelper.stopBackgroundMusic();

        }else if(levelLockManager.getmusic().equals("on")){
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);

            backgroundMusicHelper.startBackgroundMusic();


        }

        // The splash finishes when the dashboard opens, so back never returns to it. Leaving
        // with back within the 2 s destroys it, and onDestroy drops the runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                login();
                finish();

                // Called right after finish, so the slide animations replace the default
                // transition into GameDashboard.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the splash runnable,
        // so a destroyed splash cannot open the dashboard.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void login() {
        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Both branches open GameDashboard, so the stored user id does not change where the splash
        // leads.
        if (levelLockManager.getuserid() == null) {
            Intent intent = new Intent(SplashScreen.this, GameDashboard.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashScreen.this, GameDashboard.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onStop() {
        // Music is touched here only when another app's activity is on top; while the user stays
        // in this app, nothing changes.
        boolean status = isApplicationSentToBackground(this);
        if (status) {
            LevelLockManager levelLockManager = new LevelLockManager(SplashScreen.this);
            if(levelLockManager.ismusic())
            {
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
                backgroundMusicHelper.startBackgroundMusic();
            }else {
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
                backgroundMusicHelper.stopBackgroundMusic();

            }
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Same check and music handling as onStop, run when the screen pauses.
        boolean status = isApplicationSentToBackground(this);
        if (status) {
            LevelLockManager levelLockManager = new LevelLockManager(SplashScreen.this);
            if(levelLockManager.ismusic())
            {
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
                backgroundMusicHelper.startBackgroundMusic();
            }else {
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
                backgroundMusicHelper.stopBackgroundMusic();

            }
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        // Same check again when the screen starts.
        boolean status = isApplicationSentToBackground(this);
        if (status) {
            LevelLockManager levelLockManager = new LevelLockManager(SplashScreen.this);
            if(levelLockManager.ismusic())
            {
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
                backgroundMusicHelper.startBackgroundMusic();
            }else {
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SplashScreen.this);
                backgroundMusicHelper.stopBackgroundMusic();

            }
        }
        super.onStart();
    }

    /**
     * Asks for the single most recent task and returns true only when its top activity belongs to
     * another package. An empty list, or a top activity from this app, gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
