/*
 * Runs a timed slideshow of amphibian names and pictures, speaking each name aloud, while a
 * 48-second countdown runs, then opens PlayAmphibiansActivity. One Handler runs a repeating step
 * every 3000 ms that advances the shared index count. A second Handler starts the CountDownTimer
 * after the same 3000 ms delay, so the last name and the countdown end together. Pausing, by the
 * button or by leaving the screen, cancels the timer, keeps its remaining time in milliLeft,
 * removes the pending step and shows a dialog. From that dialog Resume rebuilds the timer from
 * milliLeft, Restart recreates the activity and Menu returns to GameDashboard.
 */
package com.mimezo.learning.Amphibians;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own text-to-speech init listener; the handlers, timer and flags below are shared by
 * the lifecycle callbacks and the dialog buttons.
 */
public class AmphibiansActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView textView;
    Handler handler;
    Runnable runnable;
    private TextToSpeech tts;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    ImageView pause_button;
    /**
     * Remaining countdown time, updated on each tick; it starts at the full 48000 ms so a resume
     * before the first tick rebuilds the whole countdown.
     */
    long milliLeft = 48000;
    CountDownTimer countDownTimer;
    /**
     * Set when the pause dialog opens and cleared by Resume or How to Play; onStop reads it so it
     * does not open a second dialog.
     */
    boolean isPaused;
    ImageView imageView;
    long min;
    long sec;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    PausedClickManager pausedClickManager;
    String analyticsName;

    /**
     * Index 0 is a heading with no picture, so this holds 16 names against 15 images; the name at
     * index k pairs with image k - 1.
     */
    String[] endangeredSpecies = {"Amphibians", "American Toad", "Axolotl", "Blue Poison Frog", "Bull Frog",
            "Cane Toad", "Common Toad", "European Toad", "Finger Coral Tree Frog", "Fire Salamander",
            "Golden Poison Frog", "Leopard Frog", "Mediterranean tree frog", "Red Spotted Newt",
            "Tomato frog", "Water Frog"};

    int[] endangeredImages = {
            R.drawable.american_toad, R.drawable.axolotl, R.drawable.blue_poison_frog, R.drawable.bull_frog,
            R.drawable.cane_toad, R.drawable.common_toad, R.drawable.european_toad, R.drawable.finger_coral_tree_frog,
            R.drawable.fire_salamander, R.drawable.golden_poison_frog, R.drawable.leopard_frog, R.drawable.mediterranean_tree_frog,
            R.drawable.red_spotted_newt, R.drawable.tomato_frog, R.drawable.water_frog
    };

    /**
     * Delay in ms between the step after the last name and the launch of the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next name the step shows; it is kept across pauses, so resuming continues from
     * where the slideshow stopped.
     */
    int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = null;
        // getSupportActionBar can return null; the exception hide then throws is caught and
        // printed, so setup continues.
        try {
            actionBar = getSupportActionBar();
            actionBar.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);


        //setVolumeControlStream is used so that we can use direct hardware buttons of phone
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(2, analyticsName);
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(AmphibiansActivity.this.getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        // Shows the heading at once; the first step at 3000 ms sets the same text and speaks it.
        textView.setText("Amphibians");


        // Posts both the first step and the countdown start 3000 ms out, so the slideshow and the
        // timer begin together.
        initEndangeredSpeciesList();

        pause_button = (ImageView) findViewById(R.id.pause);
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

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-null timer means the countdown has begun; otherwise the app is still in
                // the 3000 ms startup, so both pending first posts are removed.
                if (countDownTimer != null) {
                    counterPause();
                } else {
                    handler.removeCallbacks(runnable);
                    initCounterHandler.removeCallbacks(initCounterRunnable);
                }
                // Shown in both cases; the dialog's Resume picks the restart path by testing
                // countDownTimer for null.
                initPauseClick();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stops the background music on every return to the foreground, not only on first
        // creation.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting first keeps a fixed 3000 ms cadence whichever branch runs. Name k
                // appears at 3000 × (k + 1) ms, so index 15 appears at 48000 ms and the step with
                // count 16 runs at 51000 ms, as the 48000 ms countdown that started at 3000 ms
                // ends.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    // Each name first appears as text with the picture hidden; 1500 ms into its
                    // 3000 ms slot the text gives way to its picture.
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    // Index 0 is the heading with no image, so no swap is posted for it.
                    if (count != 0) {
                        // shown is captured at posting, so shown - 1 is this name's image
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Example: "American Toad" (index 1) is shown, so shown is 1,
                                // and 1500 ms later this reads endangeredImages[0].
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    // Reached once, on the step after the last name; the play screen opens
                    // DISPLAY_LENGTH ms later, this activity finishes and the slide animation
                    // replaces the default transition.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(AmphibiansActivity.this, PlayAmphibiansActivity.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so the image runnable above has already captured
                // the index being shown.
                count++;
            }
        };

        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Always the full 48000 ms, because this runnable only runs before any timer
                // exists: at first start, or on resuming from a pause taken during the startup
                // delay.
                initCountDown(48000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // A missing or unsupported locale is only logged; later speak calls still go ahead.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                int tts2 = tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String str) {
        // A rate of 0.6 slows the speech; QUEUE_FLUSH drops anything still being spoken, so each
        // new name cuts off the last one instead of queuing behind it.
        tts.setSpeechRate(0.6f);
        String text = str;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the speech engine made in onCreate.
        if (tts != null) {
            tts.stop();

            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // A null token removes every pending post on handler: the next step, a pending image swap
        // and the play-screen launch, so backing out never leads into PlayAmphibiansActivity.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long duration) {
        // Each call builds a new timer with 1000 ms ticks and replaces the field; it does not
        // cancel an earlier timer itself.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored on every tick so a pause can resume from the last reported remainder,
                // which is at most one tick stale.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - min * 60;
                long s1 = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long min1 = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Example: 47000 ms gives min 0 and sec 47 and the label "0 : 47"; the label drops
                // minutes, which stay 0 for a 48 s run.
                timeCounter.setText("0 : " + ((millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        };
        countDownTimer.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog opens; the PausedClickManager flag is the one
        // onRestart checks.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialog =
                new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        String appFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(AmphibiansActivity.this.getAssets(), appFont);
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");


        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the manager flag; counterResume then clears isPaused and restarts the
                // timer and the step.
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
                // Starts a fresh 48000 ms timer, then recreate rebuilds the activity through
                // onCreate with count back at 0.
                countDownTimer = null;
                initCountDown(48000);
                recreate();

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves both pause flags set, since the activity is left for the dashboard.
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back presses and outside touches cannot dismiss it, so one of the four buttons must be
        // chosen.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(AmphibiansActivity.this, GameDashboard.class);
        // With CLEAR_TOP, if GameDashboard is already in the task, the activities above it are
        // removed instead of a copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With a timer running, it is cancelled and counterPause removes the step; otherwise the
        // app is still in the startup delay, so the pending countdown start is removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Shows the pause dialog so a returning user lands on it rather than on a running game; not
        // while finishing, nor a second one when it is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the timer from milliLeft and runs the step at once only when no pause flag is
        // set; when onStop opened the dialog, resuming is left to its Resume button.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    public void counterPause() {
        // Expects a non-null timer, so callers check first; only the repeating step is removed,
        // not an image swap or launch already posted.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came during the startup delay, so the countdown start and
        // the step are both posted 1000 ms out and begin together. Otherwise a new timer runs from
        // milliLeft: with 30000 ms left, a 30-second countdown resumes, and the step shows the
        // name at the current count.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }


    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") final View customLayout
                = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = customLayout
                .findViewById(R.id.how_to_play);
        TextView how_to_play_content = customLayout
                .findViewById(R.id.how_to_play_content);
        TextView why_to_play = customLayout
                .findViewById(R.id.why_to_play);
        TextView why_to_play_content = customLayout
                .findViewById(R.id.why_to_play_content);
        // Heading and body texts come from string resources; the font asset is loaded again for
        // this dialog.
        howToPlay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        String appFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(AmphibiansActivity.this.getAssets(), appFont);
        howToPlay.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(customLayout);
        TextView ok = customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alertDialog = builder.create();

        // Ok only dismisses this dialog; the timer and the slideshow stay as the pause dialog left
        // them.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    void firebase_Analytics(int s, String Content_name) {
        Bundle params = new Bundle();
    }


}
