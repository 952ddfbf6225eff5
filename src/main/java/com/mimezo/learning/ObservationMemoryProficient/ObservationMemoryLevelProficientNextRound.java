/*
 * Shows ten different fruit pictures picked at random and gives the player ten seconds to memorise
 * them. When the countdown runs out, it opens PlayObservationMemoryLevelProficientNextRound with
 * the ten picked indices and closes itself. The remaining time is kept in milliLeft by each tick.
 * Pausing cancels the CountDownTimer, and resuming builds a new timer from that saved value. A
 * flag in PausedClickManager, set while the pause dialog is up, tells onRestart whether it may
 * restart the clock after the screen comes back from the background.
 */
package com.mimezo.learning.ObservationMemoryProficient;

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

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Memorise screen for this round; the timer, the ten picks and the dialogs all live in instance
 * fields of the one activity.
 */
public class ObservationMemoryLevelProficientNextRound extends AppCompatActivity {

    PausedClickManager pausedClickManager;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10;
    CountDownTimer countDownTimer;
    ImageView pause_button;
    /**
     * Milliseconds left on the clock, starting at ten seconds; onTick overwrites it and
     * counterResume restarts from it, so it is the only record of progress across a pause.
     */
    long milliLeft = 10000, min;
    long sec;

    TextView pause;

    boolean isPaused;

    /**
     * Eleven names in the same order as images, so tag[i] names the fruit drawn by images[i].
     */
    String[] tag = new String[]{
            "apple",
            "banana",
            "mango",
            "strawberry",
            "watermelon",
            "grapes",
            "guava",
            "cherry",
            "pineapple",
            "red_watermelon",
            "orange",
    };

    /**
     * Eleven drawables for ten slots, so each round leaves exactly one fruit out.
     */
    int[] images = new int[]{
            R.drawable.apple,
            R.drawable.banana,
            R.drawable.mango,
            R.drawable.strawberry,
            R.drawable.watermelon,
            R.drawable.grapes,
            R.drawable.guava,
            R.drawable.cherry,
            R.drawable.pineapple,
            R.drawable.red_watermelon,
            R.drawable.orange
    };

    /**
     * Positions into images, one per slot; these values, not the drawables, are what the play
     * screen receives.
     */
    int imageIndex1;
    int imageIndex2;
    int imageIndex3;
    int imageIndex4;
    int imageIndex5;
    int imageIndex6;
    int imageIndex7;
    int imageIndex8;
    int imageIndex9;
    int imageindex10;

    /**
     * Lets the display step address the ten slots by position; slot k shows
     * images[imageIndex(k+1)].
     */
    ImageView[] imageViews = new ImageView[10];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_observation_memory_level_proficient_next_round);
        // getSupportActionBar returns null when the theme has no action bar, and the catch keeps
        // that NullPointerException from stopping setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pause_button = findViewById(R.id.pause);

        // pause
        pause = findViewById(R.id.pause_text);

        //timer
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);

        //score
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pausedClickManager = new PausedClickManager(ObservationMemoryLevelProficientNextRound.this);


        // Records this screen as level 141, so the level manager knows the last level played.
        LevelLockManager levelLockManager = new LevelLockManager(ObservationMemoryLevelProficientNextRound.this);
        int lastLevel = 141;
        levelLockManager.setLastLevelPlayed(lastLevel);

        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);
        img5 = findViewById(R.id.fifth_Image);
        img6 = findViewById(R.id.sixth_Image);
        img7 = findViewById(R.id.seventh_Image);
        img8 = findViewById(R.id.eighth_Image);
        img9 = findViewById(R.id.nineth_Image);
        img10 = findViewById(R.id.tenth_Image);

        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;
        imageViews[4] = img5;
        imageViews[5] = img6;
        imageViews[6] = img7;
        imageViews[7] = img8;
        imageViews[8] = img9;
        imageViews[9] = img10;
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ObservationMemoryLevelProficientNextRound.this);
        // Music is stopped here and again in onResume, so it stays off while the player memorises.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface fonts = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //Counter
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(fonts);
        timeCounter.setTypeface(fonts);
        time.setTypeface(fonts);
        scoreCounter.setTypeface(fonts);
        score.setTypeface(fonts);

        // The clock starts from the full ten seconds, because milliLeft still holds its initial
        // 10000 at this point.
        initCountDown(milliLeft);
        initRandomImage();

        // Cancels the running clock before the dialog opens, so the time left stays frozen at the
        // value from the last tick.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    /**
     * Runs on every return to the foreground, so music started by another screen is stopped again
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ObservationMemoryLevelProficientNextRound.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * The parameter shadows the field of the same name, so the tick callback must qualify the
     * field to save the time left. Ticks come once a second. Each call builds a new timer and
     * stores it in countDownTimer, and that stored timer is the one pause, stop and back cancel.
     */
    private void initCountDown(long milliLeft) {
        countDownTimer = new CountDownTimer(milliLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving every tick lets a pause followed by a resume continue from here. Up to
                // one second that passed since the last tick is given back on resume.
                ObservationMemoryLevelProficientNextRound.this.milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                sec = millisUntilFinished / 1000;
                sec = sec - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds only; for example, 7400 ms left displays "0 : 7".
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // Time is up, so control moves to the play screen; this activity ends there.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    //pause
    public void counterPause() {
        // Cancelling stops both further ticks and onFinish, so a paused or stopped screen never
        // jumps to the play screen by itself.
        countDownTimer.cancel();
    }

    //resume
    private void counterResume() {
        // min and sec still hold the split worked out at the last tick: 0 minutes and, for
        // example, 7 seconds when 7400 ms were left.
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
    }

    /**
     * Builds a fresh pause dialog on each call, which is why How to Play can reopen it after
     * closing its own dialog.
     */
    private void initPauseClick() {
        isPaused = true;
        // Stays true while the dialog is open, so onRestart does not restart the clock behind it.
        // Resume, Restart and closing the dialog clear it.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryLevelProficientNextRound.this);
        LayoutInflater inflater = LayoutInflater.from(ObservationMemoryLevelProficientNextRound.this);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resumeText = view.findViewById(R.id.resume);
        TextView restartText = view.findViewById(R.id.restart);
        TextView menuText = view.findViewById(R.id.menu);
        TextView howToPlayText = view.findViewById(R.id.how_to_play);

        Typeface fonts = Typeface.createFromAsset(ObservationMemoryLevelProficientNextRound.this.getAssets(), "fonts/Roboto-Black.ttf");
        //pause
        TextView pauseTitle = view.findViewById(R.id.pause);

        //set view
        pauseTitle.setText("Pause");
        pauseTitle.setTypeface(fonts);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");

        //set typeface
        resumeText.setTypeface(fonts);
        restartText.setTypeface(fonts);
        menuText.setTypeface(fonts);
        howToPlayText.setTypeface(fonts);

        builder.setView(view);
        AlertDialog alert = builder.create();
        // Runs when the dialog is cancelled by back or an outside touch; dismiss() calls from the
        // buttons do not reach it, so each button handles the clock itself.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        // Clears the flag before restarting the clock, so a later onStop and onRestart pair will
        // resume the timer again.
        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        // Restart resets only the clock to ten seconds; the ten pictures on screen keep their
        // current picks.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(10000);
            }
        });

        // Leaves the paused flag set, since this screen finishes and no later onRestart here would
        // read it.
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog is closed first, and the How to Play dialog reopens it when dismissed,
        // so the clock stays stopped throughout.
        howToPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.show();
    }

    /**
     * Help dialog; closing it by Ok or any other way triggers the dismiss listener below, which
     * shows the pause menu again.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryLevelProficientNextRound.this);
        LayoutInflater inflater = LayoutInflater.from(ObservationMemoryLevelProficientNextRound.this);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_PlayTitle = view.findViewById(R.id.how_to_play);
        TextView how_to_PlayContent = view.findViewById(R.id.how_to_play_content);
        //why to play
        TextView why_to_PlayTitle = view.findViewById(R.id.why_to_play);
        TextView why_to_PlayContent = view.findViewById(R.id.why_to_play_content);

        how_to_PlayTitle.setText(getString(R.string.how_to_play));
        how_to_PlayContent.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_PlayTitle.setText(getString(R.string.why_to_play));
        why_to_PlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface fonts = Typeface.createFromAsset(ObservationMemoryLevelProficientNextRound.this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_PlayTitle.setTypeface(fonts);
        how_to_PlayContent.setTypeface(fonts);
        why_to_PlayTitle.setTypeface(fonts);
        why_to_PlayContent.setTypeface(fonts);
        builder.setView(view);
        TextView okButton = view.findViewById(R.id.ok);
        okButton.setText("Ok");
        okButton.setTypeface(fonts);

        final AlertDialog alert = builder.create();
        // Calls initPauseClick, which sets the paused flag again, so a trip to the background
        // while help was open does not restart the clock.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                initPauseClick();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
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
        // Freezes the clock while the screen is hidden; milliLeft keeps the time from the last
        // tick.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the player had not paused through the dialog; if the dialog is still
        // showing, the clock waits for Resume instead.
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

    private void initPlayerChanceToPlay() {
        // Passes the ten picks under keys imageIndex1 to imageIndex10. The tenth key is spelled
        // imageIndex10 even though its field is imageindex10.
        Intent gameStarted = new Intent(ObservationMemoryLevelProficientNextRound.this, PlayObservationMemoryLevelProficientNextRound.class);
        gameStarted.putExtra("imageIndex1", imageIndex1);
        gameStarted.putExtra("imageIndex2", imageIndex2);
        gameStarted.putExtra("imageIndex3", imageIndex3);
        gameStarted.putExtra("imageIndex4", imageIndex4);
        gameStarted.putExtra("imageIndex5", imageIndex5);
        gameStarted.putExtra("imageIndex6", imageIndex6);
        gameStarted.putExtra("imageIndex7", imageIndex7);
        gameStarted.putExtra("imageIndex8", imageIndex8);
        gameStarted.putExtra("imageIndex9", imageIndex9);
        gameStarted.putExtra("imageIndex10", imageindex10);
        startActivity(gameStarted);
        // Finishing removes the memorise screen, so back from the play screen does not return to
        // it.
        finish();
    }

    private void jumpToMenu() {
        // Cancelling first keeps onFinish from opening the play screen after the player has gone
        // to the menu.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(ObservationMemoryLevelProficientNextRound.this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard in the task to the front and closes activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Stops the clock so its onFinish cannot launch the play screen once this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The first pick is free; only the other nine are redrawn, and all nine are redrawn together
     * on each pass.
     */
    private void initRandomImage() {
        Random random = new Random();
        imageIndex1 = random.nextInt(images.length);

        // draw the other nine until all ten indices differ
        boolean imageSpaces;
        // All ten must differ among eleven drawables. A pass succeeds with chance 10!/11^9, about
        // 1 in 650, so this loop usually runs hundreds of times before it stops.
        do {
            imageIndex2 = random.nextInt(images.length);
            imageIndex3 = random.nextInt(images.length);
            imageIndex4 = random.nextInt(images.length);
            imageIndex5 = random.nextInt(images.length);
            imageIndex6 = random.nextInt(images.length);
            imageIndex7 = random.nextInt(images.length);
            imageIndex8 = random.nextInt(images.length);
            imageIndex9 = random.nextInt(images.length);
            imageindex10 = random.nextInt(images.length);

            // Checks each of the 45 pairs among the ten picks; one equal pair sends the loop round
            // again.
            imageSpaces = imageIndex1 != imageIndex2 && imageIndex1 != imageIndex3 && imageIndex1 != imageIndex4 && imageIndex1 != imageIndex5
                    && imageIndex1 != imageIndex6 && imageIndex1 != imageIndex7 && imageIndex1 != imageIndex8 && imageIndex1 != imageIndex9 && imageIndex1 != imageindex10

                    && imageIndex2 != imageIndex3 && imageIndex2 != imageIndex4 && imageIndex2 != imageIndex5 && imageIndex2 != imageIndex6
                    && imageIndex2 != imageIndex7 && imageIndex2 != imageIndex8 && imageIndex2 != imageIndex9 && imageIndex2 != imageindex10

                    && imageIndex3 != imageIndex4 && imageIndex3 != imageIndex5 && imageIndex3 != imageIndex6 && imageIndex3 != imageIndex7
                    && imageIndex3 != imageIndex8 && imageIndex3 != imageIndex9 && imageIndex3 != imageindex10

                    && imageIndex4 != imageIndex5 && imageIndex4 != imageIndex6 && imageIndex4 != imageIndex7
                    && imageIndex4 != imageIndex8 && imageIndex4 != imageIndex9 && imageIndex4 != imageindex10

                    && imageIndex5 != imageIndex6 && imageIndex5 != imageIndex7 && imageIndex5 != imageIndex8 && imageIndex5 != imageIndex9 && imageIndex5 != imageindex10

                    && imageIndex6 != imageIndex7 && imageIndex6 != imageIndex8 && imageIndex6 != imageIndex9 && imageIndex6 != imageindex10
                    && imageIndex7 != imageIndex8 && imageIndex7 != imageIndex9 && imageIndex7 != imageindex10
                    && imageIndex8 != imageIndex9 && imageIndex8 != imageindex10
                    && imageIndex9 != imageindex10;
        } while (!imageSpaces);

        // Slot order matches the index order sent to the play screen, so slot k on both screens
        // refers to the same pick.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex2]);
        imageViews[2].setImageResource(images[imageIndex3]);
        imageViews[3].setImageResource(images[imageIndex4]);
        imageViews[4].setImageResource(images[imageIndex5]);
        imageViews[5].setImageResource(images[imageIndex6]);
        imageViews[6].setImageResource(images[imageIndex7]);
        imageViews[7].setImageResource(images[imageIndex8]);
        imageViews[8].setImageResource(images[imageIndex9]);
        imageViews[9].setImageResource(images[imageindex10]);
    }
}
