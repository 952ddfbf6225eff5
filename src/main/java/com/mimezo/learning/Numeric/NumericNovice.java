/*
 * Runs the memorise phase of a numeric counting round, while a ten-second countdown runs. Three
 * different animal pictures fill six image slots at random positions: one picture appears three
 * times, one twice and one once. When the countdown ends, the three chosen picture indices go to
 * PlayNumericNovice and this screen closes. The pause button cancels the timer and opens a dialog
 * that can resume from the last tick, restart the ten seconds, go to the dashboard or show
 * instructions. PausedClickManager records whether that dialog is open so onRestart knows whether
 * to restart the timer.
 */
package com.mimezo.learning.Numeric;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NumericNovice extends AppCompatActivity {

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
     * Milliseconds left on the countdown, starting at 10000 (ten seconds); each tick overwrites
     * it, and counterResume builds a new timer from this value after a cancel.
     */
    long milliLeft = 10000;
    /**
     * Whole minutes and leftover seconds of the last tick, written only to the log on resume; a
     * tick at 7400 ms gives min 0 and sec 7.
     */
    long min;
    long sec;
    /**
     * Drawable ids the round picks from; it is the chosen positions in this array, not the ids,
     * that are passed to the next screen.
     */
    int[] images = { R.drawable.owl, R.drawable.hypo, R.drawable.lion_clipart, R.drawable.elephant,R.drawable.cat_numeric,
            R.drawable.dog_numeric};
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    /**
     * Slots that initRandomImage fills; after the shuffle in onCreate, slot 0 need not be img1.
     */
    ImageView[] imageViews = new ImageView[6];
    /**
     * Positions in images chosen for this round, kept as fields so initPlayerChanceToPlay can
     * still send them when the timer ends.
     */
    int imageIndex1;
    int imageIndex2;
    int imageIndex3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_numeric_novice);
        // getSupportActionBar returns null when the theme has no action bar, and the catch keeps
        // the resulting exception from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LevelLockManager levelLockManager = new LevelLockManager(NumericNovice.this);
        levelLockManager.setLastLevelPlayednumber(502);

        pausedClickManager = new PausedClickManager(NumericNovice.this);
        img1 = findViewById(R.id.imageView1);
        img2 = findViewById(R.id.imageView2);
        img3 = findViewById(R.id.imageView3);
        img4 = findViewById(R.id.imageView4);
        img5 = findViewById(R.id.imageView5);
        img6 = findViewById(R.id.imageView6);

        // The shuffle and the filling work on this array, not on the img fields, so all six views
        // must be stored here before the shuffle.
        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;
        imageViews[4] = img5;
        imageViews[5] = img6;
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(NumericNovice.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // Shuffle view positions so the images land in random places
        Collections.shuffle(Arrays.asList(imageViews));

        // Must run after the shuffle: Arrays.asList writes through to imageViews, so
        // initRandomImage fills the reordered slots and the three copies of the first picture land
        // in random places.
        initRandomImage();
        initTimerPortion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music is stopped again here because onResume also runs when coming back from another
        // screen, not only after onCreate.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(NumericNovice.this);
        backgroundMusicHelper.stopBackgroundMusic();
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
        // The score label starts at 10, and nothing in this screen changes it.
        scoreCounter.setText("10");
        score.setText("Score");
        Typeface tf = Typeface.createFromAsset(NumericNovice.this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(tf);
        timeCounter.setTypeface(tf);
        time.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);
        // milliLeft is still 10000 at this point, so the first countdown runs the full ten
        // seconds.
        initCountDown(milliLeft);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling before the dialog opens freezes milliLeft at the last tick, and any
                // later resume starts from that value.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });

    }


    private void initCountDown(long millisInFuture) {
        // Ticks every 1000 ms. For example, a tick with 7400 ms left gives seconds 7 and shows "0
        // : 7"; the minutes part is left out of the text because no timer here starts above 10000
        // ms.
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
                // Reaching zero ends the memorise phase and moves on to PlayNumericNovice with the
                // chosen indices.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    /**
     * Only cancels the current timer; milliLeft keeps the last tick value, and callers check for
     * null first.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // CountDownTimer has no resume, so a new timer starts from milliLeft; any part of a second
        // that passed after the last tick is counted again.
        initCountDown(milliLeft);
    }

    private void initPauseClick() {
        isPaused = true;
        // Marked before the dialog shows, so that onRestart leaves the timer stopped while the
        // dialog is up.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(NumericNovice.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView pause = customLayout.findViewById(R.id.pause);
        TextView resume = customLayout.findViewById(R.id.resume);
        TextView restart = customLayout.findViewById(R.id.restart);
        TextView menu = customLayout.findViewById(R.id.menu);
        TextView how_to_play = customLayout.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(NumericNovice.this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        pause.setTypeface(tf);
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // Fires only when the dialog is closed by back or an outside tap. The buttons call
        // dismiss(), which does not trigger this listener, so counterResume runs once per close.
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
                // The old timer was already cancelled by the pause button. Starting a new one from
                // 10000 gives the full ten seconds again, but the pictures stay where they were.
                countDownTimer = null;
                initCountDown(10000);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu does not clear the paused flag; jumpToMenu cancels the timer and finishes
                // this screen.
                alert.dismiss();
                jumpToMenu();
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
        AlertDialog.Builder builder = new AlertDialog.Builder(NumericNovice.this);

        View layoutView;
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(this);
        layoutView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = layoutView.findViewById(R.id.how_to_play);
        TextView ok = layoutView.findViewById(R.id.ok);
        TextView how_to_play_brain_observation_content = layoutView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = layoutView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = layoutView.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_brain_observation_content.setText(getString(R.string.how_to_play_numeric));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_numeric));

        Typeface tf = Typeface.createFromAsset(NumericNovice.this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(tf);
        ok.setTypeface(tf);
        how_to_play_brain_observation_content.setTypeface(tf);
        whyToPlay.setTypeface(tf);
        whyToPlayContent.setTypeface(tf);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        // Any close of the instructions, whether by Ok, back or an outside tap, reopens the pause
        // dialog, so the timer stays stopped until the player picks an option there.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                initPauseClick();
            }
        });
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
        // Stops the countdown while the screen is hidden so onFinish cannot open the next screen
        // in the background; milliLeft keeps the time left.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the pause dialog was not open; if it was, the timer waits for the
        // player's choice in the dialog.
        if (!pausedClickManager.isPausedClicked()) {
            if (countDownTimer != null) counterResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void jumpToMenu() {
        // Cancelled first so its onFinish cannot start PlayNumericNovice after the player has left
        // for the dashboard.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(NumericNovice.this, GameDashboard.class);
        // CLEAR_TOP brings an existing GameDashboard forward and removes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Cancelled even though the screen is finishing, because a running timer would still call
        // onFinish and open the next screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(NumericNovice.this, PlayNumericNovice.class);
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return to the pictures.
        finish();
    }

    // Picks three distinct images, shown three, two and one time respectively
    private void initRandomImage() {
        Random random = new Random();
        // imageIndex1 is drawn once, and the loop redraws the other two together until all three
        // differ. With six images, one pass succeeds with chance 5/6 × 4/6 = 20/36, about 0.56.
        imageIndex1 = random.nextInt(images.length);
        do {
            imageIndex2 = random.nextInt(images.length);
            imageIndex3 = random.nextInt(images.length);
        } while (((imageIndex1 == imageIndex2) || (imageIndex1 == imageIndex3) || (imageIndex2 == imageIndex3)));
        // Slot numbers refer to the shuffled array, so the screen position of each copy is random.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex1]);
        imageViews[2].setImageResource(images[imageIndex1]);
        imageViews[3].setImageResource(images[imageIndex2]);
        imageViews[4].setImageResource(images[imageIndex2]);
        imageViews[5].setImageResource(images[imageIndex3]);
    }


}
