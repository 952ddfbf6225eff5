/*
 * Shows seven different random fruit images for a ten-second memorizing window, then opens
 * PlayObservationMemoryLevelAdvance with the chosen image indices. onCreate binds the views,
 * records level 130, silences the background music, starts the countdown and picks the images.
 * Each tick stores the remaining time in milliLeft, so pausing cancels the timer and resuming
 * builds a new one from that value. The pause dialog, the how-to-play dialog, the menu, back and
 * the lifecycle callbacks all stop or restart this one timer, and the PausedClickManager flag
 * tells onRestart whether it may resume on its own.
 */
package com.mimezo.learning.ObservationMemoryAdvance;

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

public class ObservationMemoryLevelAdvance extends AppCompatActivity {
    TextView pause, timeCounter, time, scoreCounter, score;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    ImageView pause_button;
    CountDownTimer countDownTimer;
    /**
     * milliLeft starts at ten seconds and is overwritten on every tick, which is what
     * counterResume restarts from; min and sec are derived in onTick and only logged.
     */
    long milliLeft = 10 * 1000, min, sec;

    /**
     * Positions into images chosen by initRandomImage; they are sent on as the extras imageIndex1
     * to imageIndex7 rather than as drawables.
     */
    int imageIndex1, imageIndex2, imageIndex3, imageIndex4, imageIndex5, imageIndex6, imageIndex7;
    /**
     * Parallel to images by position, eleven entries each, so tag[i] names the fruit drawn by
     * images[i].
     */
    String tag[] = {"apple", "banana",
            "mango", "strawberry", "watermelon",
            "grapes", "guava", "cherry",
            "pineapple", "red_watermelon", "orange"};

    int images[] = {R.drawable.apple, R.drawable.banana,
            R.drawable.mango, R.drawable.strawberry, R.drawable.watermelon,
            R.drawable.grapes, R.drawable.guava, R.drawable.cherry,
            R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};
    /**
     * Slot order maps imageIndex1 to first_Image through imageIndex7 to seventh_Image.
     */
    ImageView imageViews [] =  new ImageView[7] ;
    ImageView img1, img2, img3, img4, img5, img6, img7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_observation_memory_level_advance);
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pausedClickManager = new PausedClickManager(ObservationMemoryLevelAdvance.this);
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        LevelLockManager levelLockManager = new LevelLockManager(ObservationMemoryLevelAdvance.this);
        // Records 130 as the last level played with LevelLockManager.
        levelLockManager.setLastLevelPlayed(130);


        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);
        img5 = findViewById(R.id.fifth_Image);
        img6 = findViewById(R.id.sixth_Image);
        img7 = findViewById(R.id.seventh_Image);

        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;
        imageViews[4] = img5;
        imageViews[5] = img6;
        imageViews[6] = img7;

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ObservationMemoryLevelAdvance.this);
        // Music is stopped here and again in onResume, so it stays off when the player comes back
        // to this screen.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // The score text is set to 10 here and nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(myTypeface);
        timeCounter.setTypeface(myTypeface);
        time.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        score.setTypeface(myTypeface);

        // The timer starts at the full ten seconds; images are chosen right after, within the same
        // onCreate call.
        initCountDown(milliLeft);
        initRandomImage();

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {


                    counterPause();
                }

                // The pause dialog opens even when there is no timer to cancel.
                initPauseClick();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ObservationMemoryLevelAdvance.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initCountDown(long milliseconds) {
        // Ticks every 1000 ms; from 10000 ms the first tick shows about "0 : 9", because integer
        // division drops the fraction of a second.
        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            public void onTick(long millisUntilFinished) {

                // Saving the remaining time lets a pause continue where it stopped: paused at 6400
                // ms, the resumed timer runs for 6400 ms, so any time since the last tick is given
                // back.
                milliLeft = millisUntilFinished;
                // For 9500 ms this gives min 0 and sec 9; sec is the seconds left after whole
                // minutes.
                min = (millisUntilFinished / (60 * 1000));
                sec = (millisUntilFinished / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                timeCounter.setText("Over!");
                // When time runs out the player moves straight to the play screen.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    /**
     * Cancelling keeps milliLeft at its last tick value, which is what a later resume reads.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    /**
     * Builds a fresh timer from milliLeft and replaces the countDownTimer reference with it.
     */
    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
    }

    /**
     * Setting the flag keeps onRestart from resuming the timer while this dialog is open; resume,
     * restart and cancel clear it again.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryLevelAdvance.this);
        final View alertDialogview = LayoutInflater.from(ObservationMemoryLevelAdvance.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = alertDialogview.findViewById(R.id.resume);
        TextView restart = alertDialogview.findViewById(R.id.restart);
        TextView menu = alertDialogview.findViewById(R.id.menu);
        TextView how_to_play = alertDialogview.findViewById(R.id.how_to_play);

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView = alertDialogview.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(myTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        //Apply Font on text
        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        how_to_play.setTypeface(myTypeface);


        builder.setView(alertDialogview);
        final AlertDialog alert = builder.create();
        // Closing the dialog by cancelling, such as back or a touch outside, counts as resume.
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
                // Restart gives a full ten seconds again but keeps the same images, as
                // initRandomImage is not called.
                countDownTimer = null;
                initCountDown(10 * 1000);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu cancels the timer and finishes this screen before the dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not fire the cancel listener, so the timer stays stopped while the
                // how-to-play dialog is shown.
                alert.dismiss();
                showHowToPlay();
            }
        });


        alert.show();
    }


    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryLevelAdvance.this);
        final View alertDialogview = LayoutInflater.from(ObservationMemoryLevelAdvance.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_tv = alertDialogview.findViewById(R.id.how_to_play);
        TextView how_to_play_content = alertDialogview.findViewById(R.id.how_to_play_content);

        TextView why_to_play_tv = alertDialogview.findViewById(R.id.why_to_play);
        TextView why_to_play_content = alertDialogview.findViewById(R.id.why_to_play_content);


        how_to_play_tv.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));

        why_to_play_tv.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //Apply Font on text

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");


        how_to_play_tv.setTypeface(myTypeface);
        how_to_play_content.setTypeface(myTypeface);
        why_to_play_tv.setTypeface(myTypeface);
        why_to_play_content.setTypeface(myTypeface);

        builder.setView(alertDialogview);
        TextView ok = alertDialogview.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);
        final AlertDialog alert = builder.create();
        // Any dismissal of this dialog, including OK, reopens the pause menu, which sets the
        // paused flag again, so the player returns to resume, restart or menu.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                initPauseClick();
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
        // Leaving the screen stops the timer; milliLeft keeps the remaining time.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Auto-resume only when the pause dialog is not open; otherwise its buttons decide when
        // the timer restarts.
        if (pausedClickManager.isPausedClicked() == false) {
            if (countDownTimer != null) {
                counterResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    private void initPlayerChanceToPlay() {

        // Starts the play screen with the seven indices under the keys imageIndex1 to imageIndex7,
        // then finishes this screen so back does not return to it.
        Intent intent = new Intent(ObservationMemoryLevelAdvance.this, PlayObservationMemoryLevelAdvance.class);
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        intent.putExtra("imageIndex4", imageIndex4);
        intent.putExtra("imageIndex5", imageIndex5);
        intent.putExtra("imageIndex6", imageIndex6);
        intent.putExtra("imageIndex7", imageIndex7);
        startActivity(intent);
        finish();
    }

    /**
     * Cancelling first stops onFinish from firing later and launching the play screen after the
     * player has left for the menu.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(ObservationMemoryLevelAdvance.this, GameDashboard.class);
        // CLEAR_TOP brings an existing GameDashboard forward and clears the activities above it in
        // its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        finish();
        super.onBackPressed();
        // Cancelling here keeps the finished screen's timer from reaching onFinish and opening the
        // play screen.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }


    /**
     * Rejection sampling: the first index is drawn once, then the other six are redrawn as a group
     * until all seven are distinct. With 11 images a round succeeds with probability
     * 10·9·8·7·6·5/11^6, about 0.085, so roughly twelve rounds on average. The loop ends only
     * after a valid draw, so it needs at least seven entries in images.
     */
    private void initRandomImage() {
        Random random = new Random();
        imageIndex1 = random.nextInt(images.length);

        while (true) {
            imageIndex2 = random.nextInt(images.length);
            imageIndex3 = random.nextInt(images.length);
            imageIndex4 = random.nextInt(images.length);
            imageIndex5 = random.nextInt(images.length);
            imageIndex6 = random.nextInt(images.length);
            imageIndex7 = random.nextInt(images.length);

            // Checks all 21 pairs among the seven indices.
            if (imageIndex1 != imageIndex2 && imageIndex1 != imageIndex3 && imageIndex1 != imageIndex4 && imageIndex1 != imageIndex5 && imageIndex1 != imageIndex6 && imageIndex1 != imageIndex7 && (imageIndex2 != imageIndex3
                    && imageIndex2 != imageIndex4 && imageIndex2 != imageIndex5
                    && imageIndex2 != imageIndex6 && imageIndex2 != imageIndex7) && (imageIndex3 != imageIndex4)
                    && (imageIndex3 != imageIndex5)
                    && (imageIndex3 != imageIndex6) && (imageIndex3 != imageIndex7)

                    && (imageIndex4 != imageIndex5) && (imageIndex4 != imageIndex6)
                    && (imageIndex4 != imageIndex7) &&

                    (imageIndex5 != imageIndex6)
                    && (imageIndex5 != imageIndex7) &&

                    (imageIndex6 != imageIndex7)) {
                // The views are filled only once a fully distinct set has been found, and the loop
                // then exits.
                imageViews[0].setImageResource(images[imageIndex1]);
                imageViews[1].setImageResource(images[imageIndex2]);
                imageViews[2].setImageResource(images[imageIndex3]);
                imageViews[3].setImageResource(images[imageIndex4]);
                imageViews[4].setImageResource(images[imageIndex5]);
                imageViews[5].setImageResource(images[imageIndex6]);
                imageViews[6].setImageResource(images[imageIndex7]);
                break;
            }
        }
    }
}
