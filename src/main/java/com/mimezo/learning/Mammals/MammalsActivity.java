/*
 * Runs a timed slideshow of mammal names and pictures, speaking each name aloud, and then opens
 * PlayMammalsActivity. A self-reposting Handler runnable shows one name every 3000 ms and swaps it
 * for the matching image 1500 ms later; a second handler starts a 72-second countdown after the
 * same 3000 ms delay. The pause button, onStop and the pause dialog all stop or restart these
 * through the shared fields countDownTimer, milliLeft, isPaused and the PausedClickManager flag.
 * onRestart reads that flag to decide whether to resume by itself.
 */
package com.mimezo.learning.Mammals;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the TextToSpeech init listener, so onInit receives the engine's startup status.
 */
public class MammalsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView textView, time, timeCounter, score, scoreCounter, pause;
    android.os.Handler handler;
    Runnable runnable;
    ImageView imageView;
    /**
     * Index 0 is a title with no picture; every later name at index i pairs with
     * endangeredImages[i - 1], so this array holds 24 entries against 23 images.
     */
    String[] endangeredSpecies = {"Mammals", "Anteater", "Armadillo", "Bat", "Chinchilla", "Coyote", "Hamster", "HedgeHog", "Hyena", "Hyrax", "Jaguar", "Lemur",
            "Manatee", "Meerkat", "Opposum", "Orangutan", "Otter", "Red Fox", "Rhinoceros", "Sea Lion", "Skunk", "Sloth", "Whale", "Wombat"};
    int[] endangeredImages = {R.drawable.anteater, R.drawable.armadillo, R.drawable.bat, R.drawable.chinchilla, R.drawable.coyote, R.drawable.hamster,
            R.drawable.hedgehog, R.drawable.hyena, R.drawable.hyrax, R.drawable.jaguar, R.drawable.lemur, R.drawable.manatee, R.drawable.meerkat,
            R.drawable.opposum, R.drawable.orangutan, R.drawable.otter, R.drawable.red_fox, R.drawable.rhinoceros, R.drawable.sea_lion, R.drawable.skunk,
            R.drawable.sloth, R.drawable.whale, R.drawable.wombat};
    private TextToSpeech tts;
    /**
     * Delay in milliseconds between the step past the last name and the switch to the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    CountDownTimer countDownTimer;
    ImageView pause_button;
    String analyticsName;
    /**
     * Minutes and leftover seconds of the remaining time, set on each tick and only logged when
     * resuming.
     */
    long min, sec;
    /**
     * Index of the next name to show; it is incremented on every slideshow step, including the
     * ones past the end of the list.
     */
    int count = 0;
    /**
     * Set while the pause dialog is up, so onStop does not open a second one.
     */
    boolean isPaused;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Holds the pause flag that onRestart checks to decide whether to resume automatically.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which comes later in this
        // method.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The exception is caught so that a missing action bar does not stop the rest of the
        // setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys adjust the music stream, which spoken output uses by
        // default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(4, analyticsName);
        // The engine starts asynchronously and reports to onInit; the first name is spoken 3000 ms
        // later.
        tts = new TextToSpeech(this, this);
        /**
         * Stop background music
         */
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // text and image views
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(font);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Mammals");


        // call for the list
        initEndangeredSpeciesList();
        /*
         *Dynamic views
         */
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
        //ALL font
        pause.setTypeface(font);
        timeCounter.setTypeface(font);
        time.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the pause came within the first 3000 ms, before the countdown
                // existed, so the pending countdown start is also cancelled.
                if (countDownTimer != null) {
                    counterPause();
                } else {
                    handler.removeCallbacks(runnable);
                    initCounterHandler.removeCallbacks(initCounterRunnable);
                }

                initPauseClick();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Handler that iterate through the list of endangered species
     */
    private void initEndangeredSpeciesList() {

        // The slideshow shares this handler and runnable with the pause, stop and resume paths,
        // which remove or re-post them.
        handler = new android.os.Handler();
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 3000 ms rhythm whatever branch runs below. Timeline:
                // "Mammals" appears at 3000 ms, "Anteater" at 6000 ms with its image at 7500 ms,
                // "Wombat" (index 23) at 72000 ms.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Index 0 is the title, so it stays as text and no image follows it.
                    if (count != 0) {
                        // The anonymous Runnable can capture only an effectively final local, not
                        // the changing count field.
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Runs 1500 ms after count++, but shown still holds the name's
                                // index. For example, "Anteater" is index 1, so shown is 1,
                                // and the image index is 1 - 1 = 0 (anteater).
                                imageView.setImageResource(endangeredImages[shown - 1]);


                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    // Reached on the step after the last name: 24 × 3000 = 75000 ms from start,
                    // with the switch firing 100 ms later.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MammalsActivity.this, PlayMammalsActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;

            }
        }, 3000);


        // Started on the same 3000 ms delay as the first slide, so the 72000 ms countdown covers
        // the 24 steps of 3000 ms.
        initCounterHandler = new Handler();
        initCounterHandler.postDelayed(initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(72000);
            }
        }, 3000);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The timer is cancelled and the slideshow removed while the screen is hidden; without a
        // timer only the pending countdown start needs removing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Showing the pause dialog here also sets the paused flag, which onRestart checks. It is
        // not shown while finishing, nor a second time when it is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is set by any pause dialog shown earlier, including the one opened in onStop,
        // so in that case resuming waits for the dialog's Resume button.
        if (!pausedClickManager.isPausedClicked()) {
            // Continues from the last remaining time recorded by onTick rather than from the full
            // 72000 ms.
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is requested; when its data is missing or unsupported, the failure is
            // only logged.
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
     * Speaks the given text
     *
     * @param s string to be spoken
     */
    private void speakOut(String s) {
        // A rate of 0.6 is slower than the normal rate of 1.0.
        tts.setSpeechRate((float) 0.6);

        // QUEUE_FLUSH drops any utterance still playing, so each new name cuts off the previous
        // one.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // Stopping and shutting down releases the speech engine this screen holds.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * when go back is pressed
     */
    @Override
    public void onBackPressed() {
        finish();
        // A null token removes every callback and message on the slideshow handler, including
        // pending image swaps and the delayed switch to the play screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Remaining countdown time in milliseconds, updated on each tick; it starts at the full 72000
     * ms so a resume before any tick uses the whole span.
     */
    long milliLeft = 72000;

    void firebase_Analytics(int data, String skill) {

        Bundle bundle = new Bundle();

    }

    private void initCountDown(final long milliSec) {
        // Each call builds and starts a new timer ticking every 1000 ms and stores it in
        // countDownTimer, which the pause paths cancel.
        countDownTimer = new CountDownTimer(milliSec, 1000) {

            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For 65000 ms left: min = 65000 / 60000 = 1 and sec = 65 - 60 = 5.
                min = millisUntilFinished / (60 * 1000);
                sec = millisUntilFinished / 1000 - min * 60;

                long millis = millisUntilFinished;
                TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);
                // The display shows whole seconds after "0 : ", e.g. 65000 ms shows "0 : 65".
                timeCounter.setText("0 : " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {

        // Both flags are set before the dialog appears; onStop reads isPaused and onRestart reads
        // the manager's flag.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        /**
         * Initialize dialog box
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = layoutView.findViewById(R.id.resume);
        TextView restart = layoutView.findViewById(R.id.restart);
        TextView menu = layoutView.findViewById(R.id.menu);
        TextView howToPlay = layoutView.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = layoutView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howToPlay.setTypeface(font);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();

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
                // Clearing the field first makes the new 72-second timer the only one stored
                // before the activity is recreated.
                countDownTimer = null;
                initCountDown(72 * 1000);
                // Rebuilding the activity runs onCreate again, which restarts the slideshow from
                // the title with a fresh count.
                recreate();

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager's pause flag stays set here, as the screen is being left.
                alert.dismiss();
                jumpToMenu();

            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Only isPaused is cleared; the countdown and slideshow stay stopped while the
                // help dialog is shown.
                isPaused = false;
                showHowToPlay();
            }
        });

        // With the dialog not cancelable, it closes only through one of its four options.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent menuIntent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings an existing dashboard forward and removes the activities
        // above it.
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
    }

    public void counterPause() {
        // Callers reach this only when countDownTimer is not null.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    @SuppressLint("SetTextI18n")
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // No timer yet means the pause came before the countdown began, so the deferred start is
        // posted again and creates a full 72000 ms timer one second later.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The step that was cancelled is not replayed; count is unchanged, so the name due next
        // appears after one second.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * show how to play
     */
    private void showHowToPlay() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView htpTitle = layoutView.findViewById(R.id.how_to_play);
        TextView htpContent = layoutView.findViewById(R.id.how_to_play_content);
        TextView wtpTitle = layoutView.findViewById(R.id.why_to_play);
        TextView wtpContent = layoutView.findViewById(R.id.why_to_play_content);

        htpTitle.setText(getString(R.string.how_to_play));
        htpContent.setText(getString(R.string.how_to_play_science_skill));
        wtpTitle.setText(getString(R.string.why_to_play));
        wtpContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        htpTitle.setTypeface(font);
        htpContent.setTypeface(font);
        wtpTitle.setTypeface(font);
        wtpContent.setTypeface(font);

        builder.setView(layoutView);
        TextView ok = layoutView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            // Closing this dialog does not resume the countdown or the slideshow.
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

}
