/*
 * Runs the memorise phase of the novice next round with four distinct random fruit pictures and a
 * ten-second CountDownTimer. When the timer finishes, the four indices go to
 * PlayObservationMemoryLevelNoviceNextRound and this screen finishes. Every tick saves the
 * remaining time in milliLeft. Pausing cancels the timer, and resuming builds a new timer for that
 * remainder. The pause dialog sets a PausedClickManager flag that onRestart checks before it
 * restarts the timer after the activity was stopped. Unlike the three-picture round, closing the
 * help dialog here resumes the countdown directly.
 */
package com.mimezo.learning.ObservationMemoryNovice;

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

public class ObservationMemoryLevelNoviceNextRound extends AppCompatActivity {
    /**
     * Last known remaining time in milliseconds. Starting at 10000 means a resume before any tick
     * still grants the whole round.
     */
    long milliLeft = 10000;
    TextView timeCounter, scoreCounter,pause,time ,score;
    CountDownTimer countDownTimer;
    /**
     * Parallel to images: tag[i] is the name for the drawable at images[i].
     */
    String[] tag = {"apple","banana","mango","strawberry","watermelon","grapes",
            "guava", "cherry","pineapple","red_watermelon","orange"};
    /**
     * The eleven pictures the four random indices are drawn from.
     */
    int[] images = {R.drawable.apple,R.drawable.banana,R.drawable.mango,R.drawable.strawberry,
            R.drawable.watermelon,R.drawable.grapes,R.drawable.guava,R.drawable
            .cherry,R.drawable.pineapple,R.drawable.red_watermelon,R.drawable.orange};
    ImageView img1, img2,img3, img4;
    boolean isPaused;
    /**
     * Indices into images for the four views; they are passed unchanged to the play screen.
     */
    int imageIndex1,imageIndex2,imageIndex3,imageIndex4;
    ImageView[] imageViews = new ImageView[4];
    ImageView pause_button;

    long min, sec;
    /**
     * Shared pause flag: the dialog sets it, its buttons clear it, and onRestart reads it.
     */
    PausedClickManager pausedClickManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.observation_memory_level_novice_next_round);

        // If the theme provides no action bar, getSupportActionBar returns null; the catch keeps
        // that from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pausedClickManager = new PausedClickManager(this);
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        LevelLockManager mLevelLockManager = new LevelLockManager(this);
        mLevelLockManager.setLastLevelPlayed(111);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Silences background music for this screen; onResume repeats this on every return.
        backgroundMusicHelper.stopBackgroundMusic();

        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);

        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;

        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(roboto_black);
        timeCounter.setTypeface(roboto_black);
        time.setTypeface(roboto_black);
        scoreCounter.setTypeface(roboto_black);
        score.setTypeface(roboto_black);

        // Starts the 10000 ms round; Restart in the pause dialog starts a new timer of the same
        // length.
        initCountDown(10000);
        initRandomImage();

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer first means nothing ticks or finishes behind the pause
                // dialog.
                if (countDownTimer != null) counterPause();
                initPauseClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Only cancels; milliLeft keeps the value from the last tick for counterResume.
     */
    public void counterPause() {
        countDownTimer.cancel();

    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Example: a pause at 4200 ms left leads to a new 4200 ms timer with one-second ticks.
        initCountDown(milliLeft);

    }

    /**
     * Every call makes a new timer and overwrites countDownTimer; callers cancel the old one first
     * where needed.
     */
    private void initCountDown(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: 9800 ms gives min = 0 and sec = 9800/1000 - 0 = 9, and the label shows
                // "0 : 9".
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - (min * 60);
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Runs only when the countdown completes uncancelled, then hands off to the
                // answering screen.
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();
            }
        }.start();
    }

    private void initPauseClick() {
        isPaused = true;
        // While this flag is set, onRestart leaves the timer stopped. Resume, Restart, closing
        // the dialog and closing How to Play clear it again.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.pause_dialog_custom_layout, null);

        TextView mResume = dialogView.findViewById(R.id.resume);
        TextView mRestart = dialogView.findViewById(R.id.restart);
        TextView mMenu = dialogView.findViewById(R.id.menu);
        TextView mHowToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(roboto_black);
        mResume.setText("Resume");
        mRestart.setText("Restart");
        mMenu.setText("Menu");
        mHowToPlay.setText("How to Play");
        mResume.setTypeface(roboto_black);
        mRestart.setTypeface(roboto_black);
        mMenu.setTypeface(roboto_black);
        mHowToPlay.setTypeface(roboto_black);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        // Cancel covers back press or an outside touch. The dismiss() calls in the buttons do not
        // trigger it, so Resume and Restart start the timer themselves.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        mResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag first lets onRestart resume the timer normally later.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        mRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The previous timer was cancelled when the pause began; a full 10000 ms countdown
                // replaces it. The pictures stay the same.
                countDownTimer = null;
                initCountDown(10000);
            }
        });

        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer remains stopped, and jumpToMenu cancels it again before leaving.
                alert.dismiss();
                jumpToMenu();
            }
        });
        mHowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer stays stopped while the help text is on screen; the help dialog's
                // dismiss listener restarts it.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(roboto_black);
        how_to_play_content.setTypeface(roboto_black);
        why_to_play.setTypeface(roboto_black);
        why_to_play_content.setTypeface(roboto_black);

        alertDialogBuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(roboto_black);
        final AlertDialog alert = alertDialogBuilder.create();
        // Any dismissal of the help dialog, through Ok or otherwise, clears the pause flag and
        // resumes from milliLeft, without reopening the pause dialog.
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
        // Cancels on every stop, so time does not run out while the screen is hidden.
        if (countDownTimer != null) counterPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when no pause dialog holds the game; otherwise the timer stays stopped
        // until the player chooses.
        if (!pausedClickManager.isPausedClicked()) {
            if (countDownTimer != null) counterResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The play activity needs the same four "imageIndexN" keys to know which pictures were shown.
     */
    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(this, PlayObservationMemoryLevelNoviceNextRound.class);
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        intent.putExtra("imageIndex4", imageIndex4);
        startActivity(intent);
        // Finishing here keeps Back on the play screen from showing the pictures again.
        finish();
    }

    private void jumpToMenu() {

        // Prevents onFinish from starting the play screen after the player has gone to the menu.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent j = new Intent(this, GameDashboard.class);
        // CLEAR_TOP reuses an existing dashboard and drops the activities above it in the task.
        j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(j);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Cancelling stops a pending onFinish from launching the play screen once this screen has
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    private void initRandomImage() {
        Random random = new Random();
        // Only the first index is fixed; the other three are redrawn together until all four
        // differ.
        this.imageIndex1 = random.nextInt(images.length);
        // Redraw until all four images differ
        do {
            this.imageIndex2 = random.nextInt(images.length);
            this.imageIndex3 = random.nextInt(images.length);
            this.imageIndex4 = random.nextInt(images.length);
        } while (imageIndex1 == imageIndex2 || imageIndex1 == imageIndex3 || imageIndex2 == imageIndex3
                ||imageIndex1 == imageIndex4 || imageIndex2 == imageIndex4 || imageIndex3 == imageIndex4);

        // Each view shows the image at its matching index, so view order matches the extras order.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex2]);
        imageViews[2].setImageResource(images[imageIndex3]);
        imageViews[3].setImageResource(images[imageIndex4]);
    }
}
