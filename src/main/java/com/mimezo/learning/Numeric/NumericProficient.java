/*
 * Runs the memorise half of the Proficient numeric round. It scatters six distinct animal pictures
 * over seventeen views in fixed group sizes, lets the player look for ten seconds, then hands the
 * chosen picture order to PlayNumericProficient. onCreate shuffles the view array and fills it
 * through initRandomImage, then initTimerPortion starts a CountDownTimer whose onFinish launches
 * the play screen. Pause, stop and restart share milliLeft: each tick stores the time left,
 * pausing cancels the timer, and resuming builds a new timer from that stored value. A paused flag
 * in PausedClickManager is set while the pause dialog is open, and it keeps onRestart from
 * resuming a round the player paused.
 */
package com.mimezo.learning.Numeric;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Memorize round: 17 views show 6 animals, repeated 2, 5, 4, 3, 2 and 1 times. The round
 * then opens PlayNumericProficient with the 6 image indices.
 */
public class NumericProficient extends AppCompatActivity {

    //image indexes to pass with intent, in countArray order
    int[] imageIndexes = new int[6];

    /**
     * Filled in layout order in onCreate and then shuffled in place, so index 0 is a random view.
     * initRandomImage fills views by this array order to scatter each picture's group.
     */
    ImageView[] imageViews = new ImageView[17];
    /**
     * Replaced by every initCountDown call, and cancel stops only the timer it currently holds. A
     * running timer has to be cancelled before a new one is made, or two would run.
     */
    CountDownTimer countDownTimer;
    /**
     * Time left in milliseconds, updated on each tick and used as the length of the new timer that
     * counterResume builds. It begins at the full 10000 ms of the first countdown.
     */
    long milliLeft = 10000;

    /**
     * The indices passed to the next screen are positions in this array, so changing the order
     * changes what an index names. PlayNumericProficient uses the same array.
     */
    int[] images = {R.drawable.owl, R.drawable.hypo, R.drawable.lion_clipart, R.drawable.elephant, R.drawable.cat_numeric, R.drawable.dog_numeric};
    /**
     * How many views show the picture of extra "imageIndexN": entry N - 1. These must equal
     * the countArray of PlayNumericProficient, whose entries are the answers, and add up to the
     * number of views.
     */
    int[] countArray = {2, 5, 4, 3, 2, 1};
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    /**
     * min and sec are worked out on each tick but only logged by counterResume. For any time under
     * a minute min is 0, so sec is the whole seconds left: 7400 ms gives min 0 and sec 7.
     */
    long min;
    long sec;
    /**
     * Holds the flag that marks the pause dialog as open; onRestart reads it.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_numeric_intermediate);
        // getSupportActionBar returns null when the theme has no action bar, so the hide call is
        // wrapped and the exception is only printed.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LevelLockManager levelLockManager = new LevelLockManager(NumericProficient.this);
        levelLockManager.setLastLevelPlayednumber(505);
        pausedClickManager = new PausedClickManager(NumericProficient.this);
        imageViews[0] = findViewById(R.id.imageView1);
        imageViews[1] = findViewById(R.id.imageView2);
        imageViews[2] = findViewById(R.id.imageView3);
        imageViews[3] = findViewById(R.id.imageView4);
        imageViews[4] = findViewById(R.id.imageView5);
        imageViews[5] = findViewById(R.id.imageView6);
        imageViews[6] = findViewById(R.id.imageView7);
        imageViews[7] = findViewById(R.id.imageView8);
        imageViews[8] = findViewById(R.id.imageView9);
        imageViews[9] = findViewById(R.id.imageView10);
        imageViews[10] = findViewById(R.id.imageView11);
        imageViews[11] = findViewById(R.id.imageView12);
        imageViews[12] = findViewById(R.id.imageView13);
        imageViews[13] = findViewById(R.id.imageView14);
        imageViews[14] = findViewById(R.id.imageView15);
        imageViews[15] = findViewById(R.id.imageView16);
        imageViews[16] = findViewById(R.id.imageView17);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(NumericProficient.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // Arrays.asList wraps the array without copying, so shuffling the list reorders imageViews
        // itself. This has to run before initRandomImage, which fills the views by array position.
        Collections.shuffle(Arrays.asList(imageViews));
        initRandomImage();
        // Started last, once the pictures are in place.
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
        // Fixed display text; nothing on this screen changes the score.
        scoreCounter.setText("10");
        score.setText("Score");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(custom_font);
        timeCounter.setTypeface(custom_font);
        time.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        // The first countdown. Pause, resume and restart later replace this timer.
        initCountDown(10000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    counterPause();
                }
                // The dialog opens after the timer has been cancelled, so no time runs out while
                // it is shown.
                initPauseClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(NumericProficient.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initCountDown(long l) {
        // Ticks every 1000 ms and starts as soon as it is built, so every caller also restarts the
        // countdown.
        countDownTimer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so a later resume continues from here rather than from 10 seconds.
                milliLeft = millisUntilFinished;
                min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (min * 60);
                // Integer division truncates, so 7400 ms left shows "0 : 7".
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                timeCounter.setText("Over!");
                // Time is up, and the round moves on to the play screen.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    /**
     * Only stops the timer; milliLeft keeps the last tick's value for counterResume.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A new timer of milliLeft length. Paused at 6200 ms, the round resumes with about 6
        // seconds to go.
        initCountDown(milliLeft);
    }

    private void initPauseClick() {
        // Marks the round as paused so onRestart does not restart the timer behind the open
        // dialog.
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_layout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause_text = dialog_layout.findViewById(R.id.pause);
        TextView resume = dialog_layout.findViewById(R.id.resume);
        TextView restart = dialog_layout.findViewById(R.id.restart);
        TextView menu = dialog_layout.findViewById(R.id.menu);
        TextView how_to_play = dialog_layout.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause_text.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        pause_text.setTypeface(custom_font);
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        builder.setView(dialog_layout);
        // Not cancelable, so back or an outside tap can't close it; only its buttons leave the
        // paused state.
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before resuming, so a later stop and restart of the screen resumes the
                // timer again.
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
                // Starts a full 10 seconds again, and the pictures stay where they are.
                initCountDown(10000);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paused flag stays set here, and jumpToMenu finishes the screen.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Ok button of the how-to-play dialog restarts the timer and clears the paused flag.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.show();
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NumericProficient.this);
        View dialog_how_to_play = LayoutInflater.from(NumericProficient.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialog_how_to_play.findViewById(R.id.how_to_play);
        TextView ok = dialog_how_to_play.findViewById(R.id.ok);
        TextView how_to_play_content = dialog_how_to_play.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialog_how_to_play.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialog_how_to_play.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_numeric));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_numeric));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        ok.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        builder.setView(dialog_how_to_play);
        // Ok is the only way out of this dialog, and it resumes from milliLeft.
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops the countdown, so it can't run out in the background and open
        // the play screen.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the player had not paused. A round paused from the dialog stays stopped
        // until Resume, Restart or Ok is tapped.
        if (!pausedClickManager.isPausedClicked() && countDownTimer != null) {
            counterResume();
        }
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            // Cancelled before finishing so onFinish can't later launch PlayNumericProficient.
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(NumericProficient.this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing GameDashboard in the task and brings
        // that dashboard forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Without this cancel, the running timer could still start PlayNumericProficient after this
        // screen has closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initPlayerChanceToPlay() {

        // Only the indices are sent. Their order carries the counts: "imageIndexN" is the picture
        // shown countArray[N - 1] times.
        Intent intent = new Intent(NumericProficient.this, PlayNumericProficient.class);
        //pass index values to next activity
        for (int i = 0; i < imageIndexes.length; i++) {
            intent.putExtra("imageIndex" + (i + 1), imageIndexes[i]);
        }

        // finish follows startActivity so this screen leaves the back stack; back from the play
        // screen does not return here.
        startActivity(intent);
        finish();
    }

    //function to randomize image for numeric game
    private void initRandomImage() {

        // 6 different pictures out of the six: the first 6 of a shuffled list of
        // all indices.
        List<Integer> allIndexes = Arrays.asList(0, 1, 2, 3, 4, 5);
        Collections.shuffle(allIndexes);
        for (int i = 0; i < imageIndexes.length; i++) {
            imageIndexes[i] = allIndexes.get(i);
        }
        // The first countArray[0] views get imageIndexes[0], the next countArray[1] views
        // imageIndexes[1], and so on through all 17 views; the shuffled array scatters each
        // group on screen.
        int view = 0;
        for (int i = 0; i < countArray.length; i++) {
            for (int n = 0; n < countArray[i]; n++) {
                // images[imageIndexes[i]] is group i's picture. For example, imageIndexes[1] = 3
                // puts the elephant drawable on shuffled views 2 to 6, the five that follow group
                // 0's two.
                imageViews[view].setImageResource(images[imageIndexes[i]]);
                view++;
            }
        }

    }
}
