/*
 * Shows eight different fruit pictures for a ten-second memorising phase, then opens
 * PlayObservationMemoryLevelAdvanceNextRound with the indices of the pictures it chose. onCreate
 * binds the views, draws eight distinct indices into the imageIndex fields and starts a
 * CountDownTimer whose onTick stores the remaining time in milliLeft. Pausing cancels that timer
 * and opens a dialog; resuming builds a fresh timer from milliLeft. PausedClickManager's flag
 * tells onRestart whether an open dialog, rather than the lifecycle, is in charge of resuming.
 * When the timer finishes, the indices travel as Intent extras and this activity finishes.
 */
package com.mimezo.learning.ObservationMemoryAdvance;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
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

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Also registered as the TextToSpeech init listener, so onInit is called back once the engine
 * passed `this` in onCreate is ready or has failed.
 */
public class ObservationMemoryLevelAdvanceNextRound extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView pause_button;
    TextView pause, timeCounter, time, scoreCounter,score;
    CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds, rewritten on every tick; counterResume restarts
     * from it. min and sec are split from the same value for logging.
     */
    long milliLeft = 10000, min, sec;
    /**
     * Set when the pause dialog opens; the shown code does not read it.
     */
    boolean isPaused;
    /**
     * Holds the paused-by-dialog flag that onRestart checks before resuming the timer on its own.
     */
    PausedClickManager pausedClickManager;
    private TextToSpeech tts;
    ImageView img1, img2, img3, img4, img5, img6, img7,img8;
    /**
     * Entries line up by position with images, so tag[i] names the picture at images[i].
     */
    String[] tag = {"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry", "pineapple","red_watermelon","orange"};
    /**
     * Eleven drawables; initRandomImage picks eight distinct positions from this array, and those
     * positions are what the next round receives.
     */
    int[] images = {R.drawable.apple, R.drawable.banana, R.drawable.mango,
            R.drawable.strawberry, R.drawable.watermelon, R.drawable.grapes, R.drawable.guava, R.drawable.cherry, R.drawable.pineapple,R.drawable.red_watermelon,R.drawable.orange}; //Array of images
    /**
     * Filled in onCreate so initRandomImage can address the eight views by position.
     */
    ImageView[] imageViews = new ImageView[8];

    /**
     * Indices into images for the eight views, in view order; they are set by initRandomImage and
     * sent as extras when the countdown ends.
     */
    int imageIndex1,imageIndex2,imageIndex3,imageIndex4,imageIndex5,imageIndex6,imageIndex7,imageIndex8;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView so the layout is laid out fullscreen from the
        // first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_observation_memory_level_advance_next_round);

        // getSupportActionBar returns null when the theme has no action bar; the catch keeps the
        // resulting exception from aborting onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pausedClickManager = new PausedClickManager(this);
        tts = new TextToSpeech(this, this);

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Records this screen as level 131 in LevelLockManager before any play starts.
        levelLockManager.setLastLevelPlayed(131);

        // Music is stopped here and again in onResume, so returning to this screen keeps it
        // silent.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);
        img5 = findViewById(R.id.fifth_Image);
        img6 = findViewById(R.id.sixth_Image);
        img7 = findViewById(R.id.seventh_Image);
        img8 = findViewById(R.id.eighth_Image);

        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;
        imageViews[3] = img4;
        imageViews[4] = img5;
        imageViews[5] = img6;
        imageViews[6] = img7;
        imageViews[7] = img8;

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // The score label starts at 10; nothing in this activity changes it.
        scoreCounter.setText(String.valueOf(10));
        score.setText("Score");
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Starts the ten-second memorising window; when it finishes, onFinish hands the chosen
        // indices to the next screen.
        initCountDown(10000);
        initRandomImage();

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled before the dialog appears, so the countdown cannot end
                // and launch the next round behind it.
                if (countDownTimer != null)
                    counterPause();
                initPauseClick();

            }
        });
    }

    /**
     * Each call creates a new CountDownTimer with a one-second tick interval and replaces the
     * field. Callers cancel any running one first, so only one timer drives the display.
     */
    private void initCountDown(long millis) {
        countDownTimer=new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time on each tick is what lets a pause resume near where it
                // stopped rather than from ten seconds.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                // Example: 7450 ms left gives min 0 and sec 7450/1000 − 0 = 7.
                sec = millisUntilFinished / 1000 - min * 60;

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds after a fixed "0 : " prefix, so 7450 ms left displays as "0
                // : 7".
                timeCounter.setText("0" + " : " + (seconds));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // End of the memorising time: the board is handed over to the play screen.
                initPlayerChanceToPlay();
            }
        }.start();
    }
    @Override
    protected void onResume() {
        super.onResume();

        new BackgroundMusicHelper(this).stopBackgroundMusic();

    }

    /**
     * Cancelling keeps milliLeft at the value from the last tick, which is where counterResume
     * will start again.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A brand-new timer is needed because a cancelled CountDownTimer is not restarted here; it
        // begins from the value recorded at the last tick.
        initCountDown(milliLeft);
    }


    /**
     * The paused flag stays true until one of the dialog paths clears it, and while it is true
     * onRestart leaves the timer alone.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ObservationMemoryLevelAdvanceNextRound.this);

        LayoutInflater inflater = LayoutInflater.from(ObservationMemoryLevelAdvanceNextRound.this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = dialogLayout.findViewById(R.id.resume);
        final TextView restart = dialogLayout.findViewById(R.id.restart);
        final TextView menu = dialogLayout.findViewById(R.id.menu);
        final TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTv = dialogLayout.findViewById(R.id.pause);
        pauseTv.setText("Pause");
        pauseTv.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        // Back press or a tap outside cancels the dialog, and that is treated the same as Resume.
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
                // The old timer was already cancelled by the pause click, so it can be dropped.
                // The new one gives a full ten seconds while the same eight pictures stay on
                // screen.
                countDownTimer = null;
                initCountDown(10000);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu cancels the timer and finishes this activity before the dialog is
                // closed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is not cleared and the timer not resumed here; the How to Play dialog's
                // dismiss listener does both once it closes.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.show();

    }
    /**
     * Opened only from the pause dialog, so the timer is already cancelled when it shows.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                ObservationMemoryLevelAdvanceNextRound.this);
        LayoutInflater inflater = LayoutInflater.from(ObservationMemoryLevelAdvanceNextRound.this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlayTitle = dialogLayout.findViewById(R.id.how_to_play);
        TextView howToPlayContent = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTitle = dialogLayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = dialogLayout.findViewById(R.id.why_to_play_content);

        howToPlayTitle.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_brain_skill_Observations));
        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayTitle.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlayTitle.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        alertDialogBuilder.setView(dialogLayout);

        TextView ok;
        ok = dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = alertDialogBuilder.create();
        // A dismiss listener fires for the Ok button and also for back or outside taps, so every
        // way out resumes the countdown.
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
        // Stopping the timer while the screen is hidden keeps onFinish from launching the next
        // round in the background; milliLeft keeps the remaining time.
        if (countDownTimer != null)
            counterPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the pause dialog was open at stop time, resuming is left to its buttons, which
        // avoids starting a second timer.
        if (!pausedClickManager.isPausedClicked()) {
            // counterResume starts the single new timer from the remaining time
            if (countDownTimer != null)
                counterResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Extras use the keys "imageIndex1" to "imageIndex8", matching the order of the eight views.
     * Finishing keeps back navigation from returning to the memorising screen.
     */
    private void initPlayerChanceToPlay() {

        //put indexes as extras to send to the next round
        Intent intent = new Intent(this, PlayObservationMemoryLevelAdvanceNextRound.class);

        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        intent.putExtra("imageIndex4", imageIndex4);
        intent.putExtra("imageIndex5", imageIndex5);
        intent.putExtra("imageIndex6", imageIndex6);
        intent.putExtra("imageIndex7", imageIndex7);
        intent.putExtra("imageIndex8", imageIndex8);

        startActivity(intent);
        finish();
    }

    /**
     * Cancelling first stops onFinish from starting the next round after the user has left for the
     * menu.
     */
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(this, GameDashboard.class);

        // CLEAR_TOP brings an existing GameDashboard to the front and removes activities stacked
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // The timer is cancelled afterwards too; without that, onFinish could still open the play
        // screen after this activity has gone.
        finish();

        super.onBackPressed();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    //TTS Implementation
    private void speakOut(String text) {
        // 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops anything still queued, so
        // only the latest text is spoken.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping and shutting down releases the speech engine bound in onCreate; the null
            // check covers a destroy before it was created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports through its return code whether US English data is installed and
            // supported, and a failure is only logged.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

            tts.setLanguage(Locale.US);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Drawing eight distinct values needs images.length of at least eight, or the loop below can
     * never end; there are eleven here.
     */
    private void initRandomImage() {


        Random random = new Random();
        //generate random index of image
        int randNum = random.nextInt(images.length);
        int randNum2 = random.nextInt(images.length);
        int randNum3 = random.nextInt(images.length);
        int randNum4 = random.nextInt(images.length);
        int randNum5 = random.nextInt(images.length);
        int randNum6 = random.nextInt(images.length);
        int randNum7 = random.nextInt(images.length);
        int randNum8 = random.nextInt(images.length);

        int target1 = randNum;
        int target2 = randNum2;
        int target3 = randNum3;
        int target4 = randNum4;
        int target5 = randNum5;
        int target6 = randNum6;
        int target7 = randNum7;
        int target8 = randNum8;

        // All 28 pairs are compared. Any repeat sends positions two to eight back for a full
        // redraw, even ones that were already unique.
        while (target1 == target2 || target1 == target3 || target1 == target4 || target1 == target5
                || target1 == target6 || target1 == target7 || target1 == target8 || target2 == target3 || target2 == target4
                || target2 == target5 || target2 == target6 || target2 == target7 || target2 == target8 || target3 == target4
                || target3 == target5 || target3 == target6 || target3 == target7 || target3 == target8 || target4 == target5
                || target4 == target6 || target4 == target7 || target4 == target8 || target5 == target6 || target5 == target7
                || target5 == target8 || target6 == target7 || target6 == target8 || target7 == target8) {
            //the first index stays; redraw the others until all eight differ

            randNum2 = random.nextInt(images.length);
            target2 = randNum2;
            randNum3 = random.nextInt(images.length);
            target3 = randNum3;
            randNum4 = random.nextInt(images.length);
            target4 = randNum4;
            randNum5 = random.nextInt(images.length);
            target5 = randNum5;
            randNum6 = random.nextInt(images.length);
            target6 = randNum6;
            randNum7 = random.nextInt(images.length);
            target7 = randNum7;
            randNum8 = random.nextInt(images.length);
            target8 = randNum8;
        }

        // Copied into fields because initPlayerChanceToPlay reads them later to build the extras.
        imageIndex1 = target1;
        imageIndex2 = target2;
        imageIndex3 = target3;
        imageIndex4 = target4;
        imageIndex5 = target5;
        imageIndex6 = target6;
        imageIndex7 = target7;
        imageIndex8 = target8;

        //set imageViews to their assigned images
        imageViews[0].setImageResource(images[imageIndex1]);
        // Each view shows images at its own index, so view n and imageIndexn always describe the
        // same picture.
        imageViews[1].setImageResource(images[imageIndex2]);
        imageViews[2].setImageResource(images[imageIndex3]);
        imageViews[3].setImageResource(images[imageIndex4]);
        imageViews[4].setImageResource(images[imageIndex5]);
        imageViews[5].setImageResource(images[imageIndex6]);
        imageViews[6].setImageResource(images[imageIndex7]);
        imageViews[7].setImageResource(images[imageIndex8]);
    }
}
