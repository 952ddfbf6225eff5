/*
 * Runs the memorise phase of an observation round: two different fruit pictures are shown while a
 * ten-second countdown runs. When it ends, their indices go to PlayObservationMemoryBeginner and
 * this screen closes. The pause button cancels the timer and opens a dialog that can resume from
 * the last tick, restart the ten seconds, return to the dashboard or show instructions. Closing
 * the instructions resumes the timer. PausedClickManager holds whether the pause dialog is open,
 * so onRestart leaves the timer stopped in that case.
 */
package com.mimezo.learning.ObservationMemory;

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

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ObservationMemoryBeginner extends AppCompatActivity {
    String ObservationMemoryActivity;
    /**
     * Names listed in the same order as the drawables in images.
     */
    String[] tag = {"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry",
            "pineapple", "red_watermelon", "orange"};
    TextView score;
    TextView scoreCounter;
    TextView pause;
    ImageView pause_button;
    TextView time;
    TextView timeCounter;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, starting at 10000; each tick overwrites it, and
     * counterResume starts a new timer from this value after a cancel.
     */
    long milliLeft = 10000;
    /**
     * Minutes and leftover seconds from the last tick, used only for logging on resume; 7400 ms
     * gives min 0 and sec 7.
     */
    long min;
    long sec;
    /**
     * Eleven fruit drawables; the two chosen positions in this array are what get passed to the
     * next screen.
     */
    int[] images = {R.drawable.apple, R.drawable.banana, R.drawable.mango, R.drawable.strawberry,
            R.drawable.watermelon, R.drawable.grapes, R.drawable.guava, R.drawable.cherry, R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};
    ImageView img1;
    ImageView img2;
    /**
     * Two slots filled in order with no shuffle, so the picture at imageIndex1 is always in
     * first_Image.
     */
    ImageView[] imageViews = new ImageView[2];
    int imageIndex1;
    int imageIndex2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.beginner_observation_memory);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch stops
            // that exception from ending onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        firebase_Analytics(14, ObservationMemoryActivity);
        LevelLockManager levelLockManager = new LevelLockManager(ObservationMemoryBeginner.this);
        levelLockManager.setLastLevelPlayed(100);

        pausedClickManager = new PausedClickManager(ObservationMemoryBeginner.this);
        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        imageViews[0] = img1;
        imageViews[1] = img2;

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ObservationMemoryBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        Typeface tf = Typeface.createFromAsset(ObservationMemoryBeginner.this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(tf);
        timeCounter.setTypeface(tf);
        time.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

        // milliLeft is still 10000 here, so the first countdown runs the full ten seconds.
        initCountDown(milliLeft);
        initRandomImage();
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling before the dialog opens keeps milliLeft at the last tick, and any
                // resume starts from that value.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopped again because onResume also runs when coming back from another screen, not only
        // after onCreate.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ObservationMemoryBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    private void initCountDown(long millisInFuture) {
        // Ticks every second; a tick with 7400 ms left shows "0 : 7". Minutes are left out of the
        // text because no timer here starts above 10000 ms.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                long seconds = millisUntilFinished / 1000;
                sec = seconds - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + seconds);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // Time running out ends the memorise phase and opens PlayObservationMemoryBeginner
                // with the two indices.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    /**
     * Only cancels the current timer; callers check for null first.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // CountDownTimer cannot continue after cancel, so a fresh one starts from milliLeft, the
        // value at the last tick.
        initCountDown(milliLeft);
    }

    private void initPauseClick() {
        isPaused = true;
        // Set before the dialog shows, so onRestart does not restart the timer while the dialog is
        // open.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryBeginner.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = customLayout.findViewById(R.id.resume);
        TextView restart = customLayout.findViewById(R.id.restart);
        TextView menu = customLayout.findViewById(R.id.menu);
        TextView how_to_play = customLayout.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(ObservationMemoryBeginner.this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // Runs only for back or an outside tap; the buttons use dismiss(), which skips this
        // listener, so the timer is resumed once.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The old timer was cancelled by the pause button; the new one runs the full ten
                // seconds again with the same two pictures.
                countDownTimer = null;
                initCountDown(10000);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes this screen and cancels the timer before the dialog is
                // dismissed; the paused flag stays set.
                jumpToMenu();
                alert.dismiss();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.show();
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryBeginner.this);

        View layoutView;
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(this);
        layoutView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = layoutView.findViewById(R.id.how_to_play);
        TextView how_to_play_brain_observation_content = layoutView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = layoutView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = layoutView.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_brain_observation_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf = Typeface.createFromAsset(ObservationMemoryBeginner.this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(tf);
        how_to_play_brain_observation_content.setTypeface(tf);
        whyToPlay.setTypeface(tf);
        whyToPlayContent.setTypeface(tf);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        // Any close of the instructions, by Ok, back or an outside tap, clears the paused flag and
        // resumes the timer, so the player returns to the game rather than the pause dialog.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        TextView ok = layoutView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the timer while the screen is hidden so onFinish cannot open the next screen in
        // the background.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the pause dialog was not open; otherwise the timer stays stopped until a
        // choice is made in the dialog.
        if (!pausedClickManager.isPausedClicked()) {
            if (countDownTimer != null) counterResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(ObservationMemoryBeginner.this, PlayObservationMemoryBeginner.class);
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the next screen does not
        // return here.
        finish();

    }

    private void jumpToMenu() {
        // Cancelled so onFinish cannot launch the play screen after leaving for the dashboard.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(ObservationMemoryBeginner.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Cancelled after finishing because a running timer would still call onFinish and open the
        // next screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // No analytics event is logged; only an empty bundle is created
    void firebase_Analytics(int id, String name) {
        Bundle params = new Bundle();
    }

    private void initRandomImage() {
        Random random = new Random();
        // The second index is redrawn until it differs from the first; with eleven images each
        // draw succeeds with chance 10/11.
        imageIndex1 = random.nextInt(images.length);
        do {
            imageIndex2 = random.nextInt(images.length);
        } while (imageIndex1 == imageIndex2);
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex2]);
    }

}
