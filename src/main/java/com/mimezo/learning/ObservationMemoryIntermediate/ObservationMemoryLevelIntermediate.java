/*
 * Runs the memorize phase of an intermediate observation memory level. It shows five distinct
 * random fruit images during a ten-second countdown, then passes their indices to
 * PlayObservationMemoryLevelIntermediate and finishes. The countdown is the CountDownTimer held in
 * countDownTimer. Pausing cancels it, and resuming builds a new timer from milliLeft, the
 * remaining time stored on each tick. The pause dialog, its how-to-play follow-up, onStop and
 * onRestart all go through counterPause and counterResume. PausedClickManager's flag tells
 * onRestart whether a dialog holds the pause, so the timer is not restarted behind an open dialog.
 */
package com.mimezo.learning.ObservationMemoryIntermediate;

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
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ObservationMemoryLevelIntermediate extends AppCompatActivity {

    long min;
    long sec;
    /**
     * Starts at the same ten seconds that onCreate passes to initCountDown, so a resume before the
     * first tick restarts from the full time.
     */
    long milliLeft = 10*1000 ;
    int imageIndex1, imageIndex2, imageIndex3, imageIndex4, imageIndex5;

    String[] tag = {"apple", "banana", "mango", "strawberry","watermelon","grapes","guava","cherry","pineapple","red_watermelon","orange"};
    /**
     * initRandomImage picks positions in this array, and those positions, not resource IDs, are
     * what go to the next screen, so this order defines what each index means.
     */
    int[] images = {R.drawable.apple, R.drawable.banana, R.drawable.mango, R.drawable.strawberry,
            R.drawable.watermelon,R.drawable.grapes, R.drawable.guava,R.drawable.cherry,R.drawable.pineapple,R.drawable.red_watermelon,R.drawable.orange};

    PausedClickManager pausedClickManager;
    boolean isPaused;
    CountDownTimer countDownTimer; /*for the timer*/
    ImageView pause_button, img1, img2, img3, img4, img5;
    /**
     * Filled in onCreate in the order img1 to img5, so initRandomImage can set the five views by
     * position.
     */
    ImageView[] imageViews = new ImageView[5];

    TextView timeCounter, scoreCounter, time, score, pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_observation_memory_level_intermediate);

        try {
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pausedClickManager = new PausedClickManager(ObservationMemoryLevelIntermediate.this);

        /*to get the id of all the textViews*/
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        /*get the id of all the images*/
        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);
        img5 = findViewById(R.id.fifth_Image);

        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;
        imageViews[4] = img5;

        /*save the last level played info*/
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayed(120);

        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(ObservationMemoryLevelIntermediate.this);
        // Music is stopped here and again in onResume, so the round stays silent after returning
        // from another screen.
        musicHelper.stopBackgroundMusic();

        /*initialization of font*/
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        /*Show the content on the textViews*/
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        /*set the typeface for the textViews*/
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The timer starts before the images are chosen, but its callbacks run on the main thread
        // only after onCreate returns, so the image indices are always set before onFinish reads
        // them.
        initCountDown(10*1000);
        initRandomImage();

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    counterPause(); /*to pause the timer*/
                }
                initPauseClick();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
    }

    /* Method to initialize timer */
    private void initCountDown(long milliSeconds) {
        // Ticks every 1000 ms. Each tick stores the remaining milliseconds in milliLeft, which
        // counterResume later uses as the new length.
        countDownTimer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onTick(long l) {
                milliLeft = l;
                min = (l / (60000));
                sec = (l / 1000) - (min * 60);
                long second = TimeUnit.MILLISECONDS.toSeconds(l);
                long minute = TimeUnit.MILLISECONDS.toMinutes(l);
                // Integer division drops the fraction, so 7,400 ms left shows "0 : 7". The minute
                // part is a fixed "0".
                timeCounter.setText("0 : " + (l/1000));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // When time runs out, the player moves on to the screen where the remembered
                // images are played.
                initPlayerChanceToPlay();
            }
        }.start();

    }

    /*method to pause the timer*/
    public void counterPause() {
        // Only stops the callbacks. milliLeft keeps the value from the last tick, so a resume
        // restarts from that tick rather than from the exact moment of pausing.
        countDownTimer.cancel(); /*pause the timer*/

    }

    /*method to Resume the timer*/
    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Creates and starts a fresh timer for the stored remainder, replacing the cancelled one
        // in countDownTimer.
        initCountDown(milliLeft);
    }


    /*method to show the content of the pause button*/
    private void initPauseClick() {
        isPaused = true;
        // Marks that a dialog owns the pause, so onRestart leaves the timer stopped while this
        // dialog is up.
        pausedClickManager.setPausedClicked(true);

        /*For the Dialog*/
        AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryLevelIntermediate.this);
        View view = LayoutInflater.from(ObservationMemoryLevelIntermediate.this).inflate(R.layout.pause_dialog_custom_layout, null);

        /*Id for the Button used according to custom dialog box*/
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView heading = view.findViewById(R.id.pause);
        heading.setText("Pause");
        heading.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        /*set the typeface for the buttons of dialog box*/
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);


        builder.setView(view);

        final AlertDialog alert = builder.create();
        // Back press or a tap outside cancels the dialog, which clears the flag and resumes the
        // timer. dismiss() from the buttons does not fire this listener, so those paths resume
        // only once.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        /*user triggers the resume button*/
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();

                counterResume();  /*To Resume the counter*/
            }
        });

        /*user triggers the restart button*/
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();

                // The old timer was already cancelled when the dialog opened. A new ten-second
                // timer replaces it, and the same five images stay on screen.
                countDownTimer = null;  /*Nullify the timer*/
                initCountDown(10*1000);
            }
        });

        /*user triggers the menu button*/
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The paused flag is left set here. jumpToMenu cancels the timer before leaving.
                alert.dismiss();
                jumpToMenu();
            }
        });

        /*user triggers the how_to_play button*/
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing, not cancelling, skips the pause dialog's resume. The timer stays
                // stopped until the how-to-play dialog closes.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.show();

    }

    /*method to show the content of the How to play Button*/
    private void showHowToPlay() {


        AlertDialog.Builder builder = new AlertDialog.Builder(ObservationMemoryLevelIntermediate.this);
        View view = LayoutInflater.from(ObservationMemoryLevelIntermediate.this).inflate(R.layout.how_to_play_observation_memory, null);

        /*id for the textview used in the how_to_play_observation_memory custom dialog box*/
        final TextView how_to_play = view.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        /*set the typeface for the textView of dialog box*/
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);

        final TextView ok = view.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(typeface);


        final AlertDialog alert = builder.create();
        // Cancelling a dialog also dismisses it, so Ok, back press and a tap outside all reach
        // this listener and resume the timer.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();  /*To Resume the counter*/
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
        // Stops the countdown while the activity is not visible. The remaining time survives in
        // milliLeft for onRestart.
        if (countDownTimer != null){
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When a pause dialog is open, its own buttons resume the timer. Resuming here as well
        // would start a second timer alongside the one the dialog later creates.
        if (!pausedClickManager.isPausedClicked()){
        if (countDownTimer != null){
            counterResume();
        }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initPlayerChanceToPlay(){
        Intent intent = new Intent(ObservationMemoryLevelIntermediate.this, PlayObservationMemoryLevelIntermediate.class);
        // Each of the five chosen positions in images is sent under its own key, in the order the
        // views showed them.
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        intent.putExtra("imageIndex4", imageIndex4);
        intent.putExtra("imageIndex5", imageIndex5);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so backing out of the play screen
        // does not return to the memorize phase.
        finish();
    }

    private void jumpToMenu() {
        // Cancelling first keeps onFinish from launching the play screen after the player has gone
        // to the menu.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(ObservationMemoryLevelIntermediate.this, GameDashboard.class);
        // CLEAR_TOP brings back an existing dashboard and removes activities above it, instead of
        // stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Without the cancel, the timer would still reach onFinish after leaving and open the play
        // screen.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }


    /**
     * Picks the first index once, then redraws the other four together until all five differ. With
     * 11 images, one draw succeeds with odds 10·9·8·7 / 11⁴ ≈ 0.34, so about three draws on
     * average. images must hold at least five entries, or the loop never ends.
     */
    private void initRandomImage(){
        Random random = new Random();
        imageIndex1 = random.nextInt(images.length);

        do{
            imageIndex2 = random.nextInt(images.length);
            imageIndex3 = random.nextInt(images.length);
            imageIndex4 = random.nextInt(images.length);
            imageIndex5 = random.nextInt(images.length);
        }while (imageIndex1 == imageIndex2 || imageIndex1 == imageIndex3 || imageIndex1 == imageIndex4 || imageIndex1 == imageIndex5 ||
        imageIndex2 == imageIndex3 || imageIndex2 == imageIndex4 || imageIndex2 == imageIndex5 ||
        imageIndex3 == imageIndex4 || imageIndex3 == imageIndex5 ||
        imageIndex4 == imageIndex5);

        // View i shows the image at imageIndex(i+1), matching the extras sent in
        // initPlayerChanceToPlay.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex2]);
        imageViews[2].setImageResource(images[imageIndex3]);
        imageViews[3].setImageResource(images[imageIndex4]);
        imageViews[4].setImageResource(images[imageIndex5]);
    }

}
