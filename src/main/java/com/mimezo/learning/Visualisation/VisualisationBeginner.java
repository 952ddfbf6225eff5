/*
 * Runs the pre-play countdown for the beginner visualisation level and, when its ten seconds
 * expire, moves on to PlayVisualisationBeginner. onCreate calls firebase_Analytics with 13, passes
 * 301 to LevelLockManager, stops background music and hands off to initTimerPortion, which sets up
 * the header text and starts a CountDownTimer via initCountDown. Pausing cancels the timer and
 * opens a dialog whose choices rebuild the timer from milliLeft, restart it at ten seconds, open
 * the help dialog or go to GameDashboard. onStop cancels the timer, and onRestart restores it only
 * when PausedClickManager shows no dialog-owned pause.
 */
package com.mimezo.learning.Visualisation;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.concurrent.TimeUnit;

public class VisualisationBeginner extends AppCompatActivity {
    TextView timeCounter;
    /**
     * Time left in milliseconds, written on each tick and read by counterResume; its initial 10000
     * equals the full duration, so an early resume restarts all ten seconds.
     */
    long milliLeft = 10000;
    PausedClickManager pausedClickManager;
    boolean isPaused;
    ImageView pause_button;
    String VisualisationActivity;
    /**
     * Holds the running timer; every resume or restart swaps in a fresh instance.
     */
    CountDownTimer countDownTimer;
    /**
     * Derived in onTick from the remaining time; this class only logs them when resuming.
     */
    long min, sec;
    TextView pause, time, score, scoreCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_visualisation_beginner);
        firebase_Analytics(13, VisualisationActivity);
        try {
            // getSupportActionBar can be null under a theme without an action bar; the catch lets
            // onCreate carry on.
            this.getSupportActionBar().hide();     //Hide the ActionBar
        } catch (Exception e) {
            e.printStackTrace();
        }
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayedvisual(301);
        pausedClickManager = new PausedClickManager(this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Stopped here and again on every onResume, so music stays off when returning to this
        // screen.
        backgroundMusicHelper.stopBackgroundMusic();
        this.initTimerPortion();
    }

    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        pause.setText("Pause");
        // Temporary text until the first tick replaces it.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // The countdown begins immediately once the header views are ready.
        this.initCountDown(10000L);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // counterPause dereferences the field, so it is called only when a timer exists;
                // the dialog opens regardless.
                if (countDownTimer != null)
                    counterPause();
                initPauseClick();
            }
        });
    }

    private void initCountDown(long duration) {
        // Fires onTick every 1000 ms; because it is created on the main thread its callbacks may
        // touch the views.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: 8120 ms left gives min = 8120 / 60000 = 0 and sec = 8 - 0 = 8.
                min = (millisUntilFinished / (60 * 1000));
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Whole seconds only, because integer division drops the remainder: 8120 ms
                // displays as "0 : 8".
                timeCounter.setText("0 " + ":" + " " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Reached only when the countdown runs out; a cancelled timer never gets here.
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();
            }
        }.start();
    }

    public void counterPause() {
        // Stops ticking without onFinish; milliLeft stays at the last tick's value, so the part of
        // a second after that tick is given back on resume.
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A new timer is built from milliLeft; with 3500 left it runs about 3.5 s more and then
        // calls onFinish.
        this.initCountDown(milliLeft);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initPauseClick() {
        AlertDialog.Builder builder;

        isPaused = true;
        // Flags the pause as dialog-driven so onRestart leaves the timer stopped while the dialog
        // is up.
        pausedClickManager.setPausedClicked(true);
        builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Handles Back or an outside tap on the pause dialog, which bypass the buttons, by
        // clearing the flag and resuming.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                // A plain dismiss() skips the cancel listener, which is why this handler resumes
                // the timer itself, once.
                alert.dismiss();
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The previous timer was cancelled when the pause button was hit, so it is
                // discarded and a full 10000 ms countdown is started.
                countDownTimer = null;
                initCountDown(10000L);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu keeps the timer cancelled.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the pause flag set; closing the help dialog clears it and resumes the
                // countdown.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = view.findViewById(R.id.how_to_play);
        TextView ok = view.findViewById(R.id.ok);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_visualisation));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_visualisation));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typeface);
        ok.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Every exit from the help dialog, Ok, Back or an outside tap, goes through dismiss, so
        // this resumes the timer once.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels while the screen is hidden so the timer cannot finish and launch the play screen
        // in the background; milliLeft keeps the remaining time.
        if (countDownTimer != null)
            counterPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the timer only when no pause dialog owns the pause; otherwise the dialog
        // resumes it when closed.
        if (!pausedClickManager.isPausedClicked()) {
            if (countDownTimer != null)
                counterResume();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // finish() just schedules the close, so starting GameDashboard below still works from this
        // activity.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP drops activities above an existing GameDashboard in its task rather than
        // adding a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        // Cancelling after super stops a pending onFinish from opening the play screen once this
        // screen has gone.
        super.onBackPressed();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(this, PlayVisualisationBeginner.class);
        startActivity(intent);
        // Removing the countdown from the back stack means Back from the play screen skips past
        // it.
        finish();
    }

    void firebase_Analytics(int LEVEL_ID,String LEVEL_NAME){

        Bundle bundle = new Bundle();

    }
}
