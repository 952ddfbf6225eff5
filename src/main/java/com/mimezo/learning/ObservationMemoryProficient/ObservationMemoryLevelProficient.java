/*
 * Shows nine different fruit pictures, picked at random from an eleven-picture pool, for a
 * ten-second memorizing countdown. When the countdown ends, it hands the chosen indices to
 * PlayObservationMemoryLevelProficient and closes itself. Each tick of the shared countDownTimer
 * stores the time left in milliLeft. The pause dialog, the how-to-play dialog and onRestart all
 * rebuild a fresh timer from that value. PausedClickManager's flag is set while the pause dialog
 * is open, and onRestart restarts the timer only when that flag is clear.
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

public class ObservationMemoryLevelProficient extends AppCompatActivity {

    /**
     * Drawable IDs in the same order as tag. The indices chosen in initRandomImage point into this
     * array.
     */
    int[] images;
    String[] tag;
    TextView scoreCounter, score, timeCounter, time, pause;


    CountDownTimer countDownTimer;
    ImageView pause_button;
    /**
     * min and sec are recomputed on every tick and are only read by the log calls in
     * counterResume.
     */
    long min;
    long sec;
    /**
     * Indices into images for the nine views, in view order. They are sent to the play screen
     * under the extras "imageIndex1" to "imageIndex9".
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

    boolean isPaused; // initially set to false

    PausedClickManager pausedClickManager;

    ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9;
    /**
     * Slot k holds the view that shows images[imageIndexK+1], so view order and index order stay
     * aligned.
     */
    ImageView[] imageViews; //for image object

    /**
     * Remaining milliseconds at the last tick. It starts at 10000 to match the first countdown, so
     * a resume before any tick restarts the full ten seconds.
     */
    long milliLeft = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //to remove status bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                ,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout has to be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_observation_memory_level_proficient);

        //to remove Action bar
        try {
            this.getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Created before the pause button listener exists, because every dialog path reads or
        // writes this flag.
        pausedClickManager = new PausedClickManager(this);

        //for image
        tag = new String[]{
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
                "orange"
        };

        images = new int[]{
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

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        //To save last level play
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayed(140);


        //For image
        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);
        img5 = findViewById(R.id.fifth_Image);
        img6 = findViewById(R.id.sixth_Image);
        img7 = findViewById(R.id.seventh_Image);
        img8 = findViewById(R.id.eighth_Image);
        img9 = findViewById(R.id.nineth_Image);

        //Image
        imageViews = new ImageView[9];
        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;
        imageViews[4] = img5;
        imageViews[5] = img6;
        imageViews[6] = img7;
        imageViews[7] = img8;
        imageViews[8] = img9;



        //to stop background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Music is stopped here and again in onResume, so returning to this screen keeps it
        // silent.
        backgroundMusicHelper.stopBackgroundMusic();


        //for  font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Starts the ten-second memorizing window. The pictures are set right after, in the same
        // onCreate call, so they are in place before the screen is drawn.
        initCountDown(10000);
        initRandomImage();
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the running countdown before the dialog opens. milliLeft keeps the last
                // ticked value for a later resume.
                if (countDownTimer !=null){
                    counterPause();
                }
                initPauseClick();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        //to stop background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds a new timer of mill milliseconds that ticks every second, stores it in countDownTimer
     * and starts it. Callers that want only one timer running cancel the old one first.
     */
    private void initCountDown(long mill) {
        countDownTimer = new CountDownTimer(mill, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 7400 ms left, min = 7400 / 60000 = 0 and sec = 7 - 0 = 7, and the
                // label reads "0 : 7" because integer division truncates. Restarts never exceed
                // 10000 ms, so the minutes part of the label stays 0.
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / (60 * 1000));
                sec = (millisUntilFinished / 1000) - (min * 60);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + ((millisUntilFinished / 1000)));

            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // The memorizing time is over, so the player moves to the answer screen.
                initPlayerChanceToPlay();
            }
        }.start();
    }


    /**
     * Only stops the timer; milliLeft is left as it was so counterResume can continue from it.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    /**
     * CountDownTimer cannot be resumed after cancel, so a new timer is built from the saved
     * milliLeft.
     */
    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
    }


    @SuppressLint("SetTextI18n")
    private void initPauseClick() {
        // The flag tells onRestart not to start the timer while this dialog is showing.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        //Get Component refernce from dialog
        final TextView txt_resume = view.findViewById(R.id.resume);
        final TextView txt_restart = view.findViewById(R.id.restart);
        final TextView txt_menu = view.findViewById(R.id.menu);
        final TextView txt_how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView txt_pause = view.findViewById(R.id.pause);
        txt_pause.setText("Pause");
        txt_pause.setTypeface(typeface);


        txt_resume.setText("Resume");
        txt_restart.setText("Restart");
        txt_menu.setText("Menu");
        txt_how_to_play.setText("How to Play");


        //Set font
        txt_resume.setTypeface(typeface);
        txt_restart.setTypeface(typeface);
        txt_menu.setTypeface(typeface);
        txt_how_to_play.setTypeface(typeface);


        builder.setView(view);
        // Kept final so the button listeners below can dismiss this same dialog.
        final AlertDialog alert = builder.create();

        txt_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The flag is cleared before the countdown resumes, so a later onRestart will
                // restart the timer as usual.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();

            }
        });

        txt_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Restart begins a new ten-second countdown but keeps the same nine pictures,
                // since initRandomImage is not called again.
                countDownTimer = null;
                initCountDown(10000);

            }
        });

        txt_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The flag is not cleared here, because jumpToMenu cancels the timer and finishes
                // this screen.
                alert.dismiss();
                jumpToMenu();

            }
        });

        txt_how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Dismissing the dialog does not fire its cancel listener, so the timer stays
                // stopped until the how-to-play dialog closes and resumes it.
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Fires when the dialog is cancelled, for example with the back key, and resumes the
        // countdown just as Resume does.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });



        alert.show();
    }

    /**
     * Shows the rules dialog. Closing it by any means clears the pause flag and resumes the
     * countdown from milliLeft.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView txt_how_to_play = view.findViewById(R.id.how_to_play);
        TextView txt_how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView txt_why_to_play = view.findViewById(R.id.why_to_play);
        TextView txt_why_play_content = view.findViewById(R.id.why_to_play_content);

        txt_how_to_play.setText(getString(R.string.how_to_play));
        txt_how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));

        txt_why_to_play.setText(getString(R.string.why_to_play));
        txt_why_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        txt_how_to_play.setTypeface(typeface);
        txt_how_to_play_content.setTypeface(typeface);
        txt_why_to_play.setTypeface(typeface);
        txt_why_play_content.setTypeface(typeface);


        builder.setView(view);

        TextView txt_ok = view.findViewById(R.id.ok);
        txt_ok.setText("Ok");
        txt_ok.setTypeface(typeface);

        AlertDialog alert = builder.create();
        // A dismiss listener runs for both OK and back, because a cancel also ends in a dismiss,
        // so every way out resumes the timer.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    @Override
    protected void onStop() {
        super.onStop();

        //When activity is stopped
        if (countDownTimer !=null){
            counterPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // While the pause dialog is open, the timer stays stopped until a dialog button or cancel
        // resumes it. initCountDown assigns countDownTimer, so the pause and resume below cancel
        // that timer and start another one from the same milliLeft.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);

            //When activity is resumed
            if (countDownTimer !=null){
                counterPause();
                counterResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Passes the nine indices so the play screen can refer to the same pictures. finish() removes
     * this screen, so back from the play screen does not return here.
     */
    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(this, PlayObservationMemoryLevelProficient.class);
        intent.putExtra("imageIndex1",imageIndex1);
        intent.putExtra("imageIndex2",imageIndex2);
        intent.putExtra("imageIndex3",imageIndex3);
        intent.putExtra("imageIndex4",imageIndex4);
        intent.putExtra("imageIndex5",imageIndex5);
        intent.putExtra("imageIndex6",imageIndex6);
        intent.putExtra("imageIndex7",imageIndex7);
        intent.putExtra("imageIndex8",imageIndex8);
        intent.putExtra("imageIndex9",imageIndex9);
        startActivity(intent);
        finish();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard forward and closes the activities above it in
        // that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Cancelling stops a pending onFinish from opening the play screen after the user has
        // left.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }

    /**
     * Draws the first index once, then redraws indices 2 to 9 together until all nine differ. Each
     * try succeeds with probability 10·9·…·3 / 11^8 ≈ 0.0085, about one in 118 tries. images needs
     * at least nine entries, or the loop never ends.
     */
    private void initRandomImage() {

        //for first image
        Random random = new Random();
        imageIndex1 = random.nextInt(images.length);
        while (true) {
            //to get random images from images array.
            imageIndex2 = random.nextInt(images.length);
            imageIndex3 = random.nextInt(images.length);
            imageIndex4 = random.nextInt(images.length);
            imageIndex5 = random.nextInt(images.length);
            imageIndex6 = random.nextInt(images.length);
            imageIndex7 = random.nextInt(images.length);
            imageIndex8 = random.nextInt(images.length);
            imageIndex9 = random.nextInt(images.length);
            //To avoid overlapping
            if (imageIndex1 != imageIndex2 && imageIndex1 != imageIndex3 && imageIndex1 != imageIndex4 && imageIndex1 != imageIndex5 && imageIndex1 != imageIndex6 && imageIndex1 != imageIndex7 && imageIndex1 != imageIndex8 && imageIndex1 != imageIndex9
                    && imageIndex2 != imageIndex3 && imageIndex2 != imageIndex4 && imageIndex2 != imageIndex5 && imageIndex2 != imageIndex6 && imageIndex2 != imageIndex7 && imageIndex2 != imageIndex8 && imageIndex2 != imageIndex9
                    && imageIndex3 != imageIndex4 && imageIndex3 != imageIndex5 && imageIndex3 != imageIndex6 && imageIndex3 != imageIndex7 && imageIndex3 != imageIndex8 && imageIndex3 != imageIndex9
                    && imageIndex4 != imageIndex5 && imageIndex4 != imageIndex6 && imageIndex4 != imageIndex7 && imageIndex4 != imageIndex8 && imageIndex4 != imageIndex9
                    && imageIndex5 != imageIndex6 && imageIndex5 != imageIndex7 && imageIndex5 != imageIndex8 && imageIndex5 != imageIndex9
                    && imageIndex6 != imageIndex7 && imageIndex6 != imageIndex8 && imageIndex6 != imageIndex9
                    && imageIndex7 != imageIndex8 && imageIndex7 != imageIndex9
                    && imageIndex8 != imageIndex9) {
                break;
            }
        }
        // Each view gets the picture at its matching index, the same indices later sent by
        // initPlayerChanceToPlay.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex2]);
        imageViews[2].setImageResource(images[imageIndex3]);
        imageViews[3].setImageResource(images[imageIndex4]);
        imageViews[4].setImageResource(images[imageIndex5]);
        imageViews[5].setImageResource(images[imageIndex6]);
        imageViews[6].setImageResource(images[imageIndex7]);
        imageViews[7].setImageResource(images[imageIndex8]);
        imageViews[8].setImageResource(images[imageIndex9]);

    }
}
