/*
 * Shows a ten-second countdown before a visualisation level, then opens PlayVisualisationAdvanced
 * when time runs out. onCreate passes 304 to LevelLockManager, stops background music and calls
 * initTimerPortion, which labels the header views and starts the first CountDownTimer through
 * initCountDown. The pause button cancels that timer and opens a dialog. From it, Resume rebuilds
 * the timer from milliLeft, Restart starts a fresh ten seconds, Menu leaves through jumpToMenu,
 * and How to Play shows a help dialog that resumes on close. The PausedClickManager flag marks a
 * pause that a dialog owns, so onRestart only revives a timer that onStop cancelled when no such
 * pause is open.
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

public class VisualisationAdvanced extends AppCompatActivity {
    TextView timeCounter;
    /**
     * Remaining milliseconds, refreshed on every tick and used by counterResume to rebuild the
     * timer; starting at the full 10000 means a resume before the first tick gives back the whole
     * ten seconds.
     */
    long milliLeft = 10000;
    PausedClickManager pausedClickManager;
    boolean isPaused;
    ImageView pause_button;
    /**
     * The current timer; resume and restart each replace it with a new instance rather than
     * restarting the old one.
     */
    CountDownTimer countDownTimer;
    /**
     * Minutes and seconds split out in onTick; here they are only written to the log when the
     * timer resumes.
     */
    long min, sec;
    TextView pause, time, score, scoreCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_visualisation_advanced);
        try {
            // getSupportActionBar can return null when the theme has no action bar, and the catch
            // keeps that from aborting onCreate.
            this.getSupportActionBar().hide();     //Hide the ActionBar
        } catch (Exception e) {
            e.printStackTrace();
        }
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayedvisual(304);
        pausedClickManager = new PausedClickManager(this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Music is stopped here and again in onResume, so it stays off when the user comes back to
        // this screen.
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
        // Placeholder shown only until the first onTick overwrites it.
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
        // The countdown starts as soon as the views are set up, with no user action needed.
        this.initCountDown(10000L);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // counterPause calls cancel on the field directly, hence the null check; the pause
                // dialog opens either way.
                if (countDownTimer != null)
                    counterPause();
                initPauseClick();
            }
        });
    }

    private void initCountDown(long duration) {
        // One tick per 1000 ms; the timer is built on the main thread, so its callbacks can update
        // timeCounter directly.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: millisUntilFinished 7430 gives min = 7430 / 60000 = 0 and sec = 7 - 0 =
                // 7.
                min = (millisUntilFinished / (60 * 1000));
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Integer division truncates, so 7430 ms shows as "0 : 7", and the first tick,
                // just under 10000, shows 9.
                timeCounter.setText("0 " + ":" + " " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // onFinish runs only when the timer reaches zero, not after cancel, so a pause
                // never triggers the hand-off below.
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * cancel stops the ticks without calling onFinish; milliLeft keeps the value from the last
     * tick, so time that passed after that tick is counted again on resume.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // With milliLeft at 4200 the new timer runs about 4.2 s more before onFinish opens the
        // play screen.
        this.initCountDown(milliLeft);
    }

    private void initPauseClick() {
        AlertDialog.Builder builder;


        isPaused = true;
        // Marks this pause as owned by the dialog so onRestart does not start the timer behind it.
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
        // Covers closing by Back or an outside tap, which skips the buttons; it clears the flag
        // and resumes just as Resume does.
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
                // dismiss() does not fire the cancel listener, so this handler resumes the timer
                // itself and it runs only once.
                alert.dismiss();
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The old timer was already cancelled by the pause click, so it is dropped and a
                // new 10000 ms countdown starts from full time.
                countDownTimer = null;
                initCountDown(10000L);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu leaves the timer cancelled.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause flag stays set here; the help dialog's dismiss listener clears it and
                // resumes the timer.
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
        // Ok, Back and an outside tap all end in dismiss, so the timer resumes exactly once
        // however the help dialog closes.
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
        // Cancelling on stop keeps the timer from expiring in the background and opening the play
        // screen; milliLeft still holds the time left.
        if (countDownTimer != null)
            counterPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if no dialog pause is open; otherwise that dialog's buttons restart the
        // timer later.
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
        // finish() only schedules the close, so the startActivity below still runs from this
        // context.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing GameDashboard in its task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        // super closes the screen; cancelling as well stops a late onFinish from opening the play
        // screen afterwards.
        super.onBackPressed();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(this, PlayVisualisationAdvanced.class);
        startActivity(intent);
        // Finishing removes the countdown from the back stack, so Back from the play screen does
        // not return to it.
        finish();
    }
}
