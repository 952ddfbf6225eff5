/*
 * Runs a ten-second countdown and, when it reaches zero, replaces itself with
 * PlayVisualisationProficient. onCreate stores the last visual level played, stops background
 * music and calls initTimerPortion, which labels the header views and starts the first
 * CountDownTimer. The timer is never paused in place. Pausing cancels it, and resuming builds a
 * new one from milliLeft, the remaining time saved on each tick. The pause dialog, its How to Play
 * follow-up, onStop and onRestart all drive this cancel-and-rebuild cycle. The flag kept through
 * pausedClickManager stops onRestart from resuming while the player has paused.
 */
package com.mimezo.learning.Visualisation;

import android.annotation.SuppressLint;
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

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VisualisationProficient extends AppCompatActivity {

    CountDownTimer countDownTimer;
    TextView pause, time, score, timeCounter, scoreCounter;
    ImageView pause_button;
    /**
     * milliLeft starts at the full 10000 ms, so a resume before the first tick runs the whole
     * countdown again; min and sec are worked out on each tick and are only logged.
     */
    long milliLeft = 10000, min, sec;
    boolean isPaused;
    PausedClickManager pausedClickManager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_visualisation_proficient);

        try {
            // requireNonNull throws when the theme has no action bar; the catch keeps that from
            // stopping startup.
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        new LevelLockManager(this).setLastLevelPlayedvisual(305);
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        pausedClickManager = new PausedClickManager(this);

        initTimerPortion();

    }

    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // The score label shows a fixed "10"; nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // This runs after timeCounter is looked up, because every tick writes to it.
        initCountDown(10000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first freezes milliLeft at its last tick value, and the dialog's
                // Resume and cancel paths rebuild the timer from that value.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });

    }

    private void initCountDown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            // milliLeft is saved before anything else, so a cancel at any later point can resume
            // from this tick.
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);


                // With 7400 ms left, min = 0, sec = 7 and m_secs = 7, so the label reads "0 : 7";
                // the leading 0 is fixed text, which holds because this timer never runs past 10
                // seconds.
                long m_secs = (millisUntilFinished / 1000);
                timeCounter.setText("0" + " : " + m_secs);
            }

            // Reaching zero moves on to the play screen; a pause, menu, back press or onStop
            // cancels the timer first and so prevents this.
            public void onFinish() {
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();

            }
        }.start();
    }

    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // The new timer runs for the last ticked value, not the true remainder. If the last tick
        // saw 6900 ms and the pause came 400 ms later, the rebuilt timer still runs 6900 ms.
        initCountDown(milliLeft);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    private void initPauseClick() {
        isPaused = true;
        // The flag is set before the dialog shows, so an onRestart while the dialog is up does not
        // resume the countdown.
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View customLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, howToPlay;
        resume = customLayout.findViewById(R.id.resume);
        restart = customLayout.findViewById(R.id.restart);
        menu = customLayout.findViewById(R.id.menu);
        howToPlay = customLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        alertDialogBuilder.setView(customLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        // Cancelling the dialog with back or an outside tap skips the buttons, so it is treated
        // like Resume.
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
                alert.dismiss();
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The pause button has already cancelled the old timer, so dropping the reference
                // leaves only the new full 10000 ms timer running.
                countDownTimer = null;
                initCountDown(10000);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The help dialog's dismiss listener clears the flag and resumes the countdown
                // once it closes.
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {
        final AlertDialog.Builder alertDialogBuilderPausedHtp = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayoutpause = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView tv_ht_ps, ht_ok, ht;
        tv_ht_ps = customLayoutpause.findViewById(R.id.how_to_play);
        ht_ok = customLayoutpause.findViewById(R.id.ok);
        ht = customLayoutpause.findViewById(R.id.how_to_play_content);
        TextView whyToplay = customLayoutpause.findViewById(R.id.why_to_play);
        TextView why = customLayoutpause.findViewById(R.id.why_to_play_content);
        String htps, ok, h;

        htps = getString(R.string.how_to_play);
        ok = "Ok";
        h = getString(R.string.how_to_play_visualisation);

        tv_ht_ps.setText(htps);
        ht_ok.setText(ok);
        ht.setText(h);
        whyToplay.setText(getString(R.string.why_to_play));
        why.setText(getString(R.string.why_to_play_visualisation));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        tv_ht_ps.setTypeface(typeface);
        ht_ok.setTypeface(typeface);
        ht.setTypeface(typeface);
        whyToplay.setTypeface(typeface);
        why.setTypeface(typeface);

        alertDialogBuilderPausedHtp.setView(customLayoutpause);
        final AlertDialog alert = alertDialogBuilderPausedHtp.create();
        // The dismiss listener fires for OK, back and outside taps alike, so every way of closing
        // the help resumes the countdown.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        ht_ok.setOnClickListener(new View.OnClickListener() {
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
        // Cancelling while hidden stops the timer from running out and opening the play screen in
        // the background.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown resumes by itself only when the player had not paused, and only once a
        // timer has been created.
        if (!pausedClickManager.isPausedClicked()) {
            if (countDownTimer != null) {
                counterResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void jumpToMenu() {
        // Cancelling first stops onFinish from opening the play screen after the dashboard is
        // shown; CLEAR_TOP removes activities above an existing dashboard.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel comes after leaving, so a running timer cannot later open the play screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initPlayerChanceToPlay() {
        // Calling finish after the launch keeps this countdown screen out of the back stack.
        Intent intent = new Intent(this, PlayVisualisationProficient.class);
        startActivity(intent);
        finish();
    }
}
