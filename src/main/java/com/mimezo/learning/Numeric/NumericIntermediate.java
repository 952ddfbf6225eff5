/*
 * Runs the first step of the intermediate counting round. Ten image slots in shuffled order show
 * four different random pictures four, three, two and one times while a ten-second countdown runs.
 * When the countdown ends, PlayNumericIntermediate starts with the four picture indexes and this
 * activity finishes. The pause button cancels the timer and opens a dialog whose Resume, Restart,
 * Menu and How to Play actions continue, reset or leave the countdown, with milliLeft carrying the
 * time left into each new timer. PausedClickManager keeps a flag that onRestart reads, so coming
 * back to the app does not restart the timer behind an open pause dialog.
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

public class NumericIntermediate extends AppCompatActivity {


    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;
    ImageView img8;
    ImageView img9;
    ImageView img10;
    //image indexes to pass with intent
    int imageIndex1;
    int imageIndex2;
    int imageIndex3;
    int imageIndex4;

    /**
     * Holds img1 to img10 so onCreate can shuffle their order. initRandomImage fills slots by
     * array position, so each picture's screen positions are random.
     */
    ImageView[] imageViews = new ImageView[10];
    CountDownTimer countDownTimer;
    long milliLeft;
    {
        // Remaining countdown time from the latest tick, used by counterResume to start a new
        // timer where the cancelled one stopped. Because it starts at 10000, a resume before any
        // tick still gives the full ten seconds.
        milliLeft = 10000;
    }

    boolean isPaused;

    /**
     * Picture pool with six entries. The indexes drawn into it, not resource ids, are passed to
     * the next activity.
     */
    int[] images = {R.drawable.owl, R.drawable.hypo, R.drawable.lion_clipart, R.drawable.elephant, R.drawable.cat_numeric, R.drawable.dog_numeric};
    /**
     * Holds the counts 4, 3, 2 and 1, matching how many slots initRandomImage gives imageIndex1
     * through imageIndex4; 4 + 3 + 2 + 1 = 10, one per slot.
     */
    int[] countArray = {4, 3, 2, 1};
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    /**
     * Minutes and seconds split from milliLeft on each tick; counterResume only writes them to the
     * log.
     */
    long min;
    long sec;
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_numeric_intermediate);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LevelLockManager levelLockManager = new LevelLockManager(NumericIntermediate.this);
        levelLockManager.setLastLevelPlayednumber(503);
        // Created before any timer or dialog, because the pause dialog and onRestart both read and
        // write its flag.
        pausedClickManager = new PausedClickManager(NumericIntermediate.this);
        img1 = findViewById(R.id.imageView1);
        img2 = findViewById(R.id.imageView2);
        img3 = findViewById(R.id.imageView3);
        img4 = findViewById(R.id.imageView4);
        img5 = findViewById(R.id.imageView5);
        img6 = findViewById(R.id.imageView6);
        img7 = findViewById(R.id.imageView7);
        img8 = findViewById(R.id.imageView8);
        img9 = findViewById(R.id.imageView9);
        img10 = findViewById(R.id.imageView10);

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

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(NumericIntermediate.this);
        // Music is stopped here and again in onResume, which runs after onCreate and after every
        // return to the foreground.
        backgroundMusicHelper.stopBackgroundMusic();

        // Arrays.asList is backed by the array, so shuffling the list reorders imageViews itself.
        // This must happen before initRandomImage, which assigns pictures by array index.
        Collections.shuffle(Arrays.asList(imageViews));
        initRandomImage();
        initTimerPortion();
    }

    /**
     * Binds the status views, sets their fixed labels and font, starts the ten-second countdown
     * and wires the pause button.
     */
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
        scoreCounter.setText("10");
        score.setText("Score");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(custom_font);
        timeCounter.setTypeface(custom_font);
        time.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        initCountDown(10000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause cancels the running timer while milliLeft keeps the last tick, so a
                // later resume continues from that point.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(NumericIntermediate.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Creates and starts a timer of l milliseconds that ticks each second, replacing the
     * countDownTimer reference. Each tick stores the time left and shows whole seconds: 4300 ms
     * left gives 4300 / 1000 = 4, the text "0 : 4", min 0 and sec 4. Reaching zero shows "Over!"
     * and moves on to the play screen.
     */
    private void initCountDown(long l) {
        countDownTimer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = (milliLeft / 1000) / 60;
                sec = (milliLeft / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long second = (millisUntilFinished / 1000);
                timeCounter.setText("0 : " + second);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();
            }
        }.start();
    }

    /**
     * Cancels but keeps the reference, so the pause button and onRestart still find a timer to
     * resume from milliLeft.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    /**
     * The old timer cannot be restarted once cancelled, so a new one is built for the time left at
     * the last tick.
     */
    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
    }

    /**
     * Shows the pause menu after the caller has cancelled the countdown. Calling dismiss() does
     * not fire the cancel listener, so Resume and Restart start the timer themselves, while
     * cancelling the dialog, such as with Back, resumes through the cancel listener.
     */
    private void initPauseClick() {
        isPaused = true;
        // The flag stops onRestart from restarting the timer while this dialog owns the pause.
        // Resume, Restart and cancelling the dialog clear it.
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
        final AlertDialog alert = builder.create();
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
                // Drops the reference and starts over at the full ten seconds; milliLeft keeps its
                // previous value until the new timer's first tick.
                countDownTimer = null;
                initCountDown(10000);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu leaves the paused flag set and the timer cancelled, and jumpToMenu then
                // finishes this activity.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer restarts and the paused flag clears when the how-to-play dialog closes.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.show();
    }

    /**
     * Shows the game instructions from string resources. The dismiss listener runs on OK and on
     * cancel alike, so every way of closing the dialog goes back to play rather than to the pause
     * menu.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NumericIntermediate.this);
        View dialog_how_to_play = LayoutInflater.from(NumericIntermediate.this).inflate(R.layout.how_to_play_observation_memory, null);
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
        final AlertDialog alert = builder.create();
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
        // Cancels the countdown while the activity is off screen, so it cannot finish and launch
        // the play screen in the background; milliLeft keeps the time left.
        if (countDownTimer != null) {
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when no pause dialog holds the pause. With that dialog open, the timer
        // waits for Resume, Restart, cancel or closing How to Play.
        if (!pausedClickManager.isPausedClicked() && countDownTimer != null){
            counterResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Cancelling first stops onFinish from launching the play screen after the user has left for
     * the menu. CLEAR_TOP with NEW_TASK brings an existing dashboard forward and clears activities
     * above it.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(NumericIntermediate.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Cancelling keeps the timer from firing onFinish and starting the play screen after this
        // activity has closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs from onFinish. Passes the four indexes into images, ordered by how often each picture
     * was shown (4, 3, 2, 1), then finishes so Back from the play screen skips this countdown.
     */
    private void initPlayerChanceToPlay() {

        Intent intent = new Intent(NumericIntermediate.this, PlayNumericIntermediate.class);
        //pass index values to next activity
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        intent.putExtra("imageIndex4", imageIndex4);

        startActivity(intent);
        finish();
    }

    //function to randomize image for numeric game
    private void initRandomImage() {

        // imageIndex1 is drawn once and kept, while the other three are redrawn together until all
        // four differ. With six pictures a round succeeds with chance 5/6 × 4/6 × 3/6 = 60/216,
        // about 0.28, so about 3.6 rounds are needed on average. With fewer than four pictures the
        // loop would never end.
        Random rand = new Random();
        imageIndex1 = rand.nextInt(images.length);
        while (true) {
            imageIndex2 = rand.nextInt(images.length);
            imageIndex3 = rand.nextInt(images.length);
            imageIndex4 = rand.nextInt(images.length);
            if (imageIndex1 != imageIndex2 && imageIndex1 != imageIndex3 && imageIndex1 != imageIndex4 && imageIndex2 != imageIndex3 && imageIndex2 != imageIndex4 && imageIndex3 != imageIndex4) {
                break;
            }
        }
        // After the shuffle, slots 0 to 3 get images[imageIndex1], slots 4 to 6 imageIndex2, slots
        // 7 and 8 imageIndex3 and slot 9 imageIndex4, giving the counts 4, 3, 2 and 1 across ten
        // slots.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex1]);
        imageViews[2].setImageResource(images[imageIndex1]);
        imageViews[3].setImageResource(images[imageIndex1]);
        imageViews[4].setImageResource(images[imageIndex2]);
        imageViews[5].setImageResource(images[imageIndex2]);
        imageViews[6].setImageResource(images[imageIndex2]);
        imageViews[7].setImageResource(images[imageIndex3]);
        imageViews[8].setImageResource(images[imageIndex3]);
        imageViews[9].setImageResource(images[imageIndex4]);

    }


}
