/*
 * Runs a timed, spoken slideshow of plant parts and then opens PlayPartsOfaPlant. A runnable on
 * handler reschedules itself every 3 seconds to step through endangeredSpecies. Each step speaks
 * the name through TextToSpeech and swaps the text for its picture halfway through. A 21-second
 * CountDownTimer, started from a second handler, shows the seconds left. Both start 3 seconds
 * after onCreate, so the timer covers the seven slides and ends as the eighth step opens the next
 * screen. Pausing, stopping and the pause dialog cancel and rebuild both, and milliLeft and count
 * hold where to resume.
 */
package com.mimezo.learning.PartsOfaPlant;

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

public class PartsOfaPlant extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * The first entry is the spoken title and has no picture; each later name pairs with
     * endangeredImages one index lower, e.g. "Leaf" at index 4 shows endangeredImages[3].
     */
    String[] endangeredSpecies = {"Parts of a Plant", "Bud", "Flower", "Fruit", "Leaf","Root","Stem"};
    int[] endangeredImages = {R.drawable.bud,R.drawable.flower,R.drawable.fruit,R.drawable.leaf,R.drawable.root,R.drawable.stem};
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    TextView textView, scoreCounter, score, time, timeCounter, pause;
    ImageView imageView, pause_button;
    CountDownTimer countDownTimer;
    /**
     * Delay in milliseconds between the step after the last name and the start of the game screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next entry the slide runnable will show; it is never reset within one instance,
     * so resuming continues from where the slides stopped.
     */
    int count = 0;
    /**
     * milliLeft holds the remaining countdown time and is rewritten on every tick so the timer can
     * be rebuilt after a pause. min and sec split the same value into minutes and seconds for
     * logging.
     */
    long min, sec, milliLeft = 21000;
    String ReptilesActivity;
    /**
     * True once the pause dialog has been opened; it keeps onStop from opening a second one.
     */
    boolean isPaused;
    private TextToSpeech tts;
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, which comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null; the resulting exception is caught and printed.
        try { getSupportActionBar().hide(); } catch (Exception e) { e.printStackTrace(); }
        setContentView(R.layout.activity_endangered_species);
        // Makes the volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);
        // Initialization is asynchronous; onInit receives the result and sets the language.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PartsOfaPlant.this);
        backgroundMusicHelper.stopBackgroundMusic();


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(tf);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Parts of a Plant");

        // Schedules both the slides and the countdown; the title set just above stays on screen
        // until the first step repeats it at 3 s.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // The score starts at a fixed 10, and nothing on this screen changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(tf);
        timeCounter.setTypeface(tf);
        time.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the countdown exists, the pending first slide and countdown start are
                // removed instead.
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
        // Stops the background music each time the screen returns to the foreground, not only on
        // first creation.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PartsOfaPlant.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        // Timeline from onCreate: the title at 3 s, Bud at 6 s, and so on to Stem at 21 s; at 24 s
        // count equals 7 and navigation is posted 100 ms later.
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // Rescheduling before the branches keeps a fixed 3-second step for every run,
                // including the one that triggers navigation.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Index 0 is the title, so it shows only text and schedules no image swap.
                    if (count != 0) {
                        final int shown = count;
                        // Swaps the text for the picture halfway through the 3-second step, so
                        // each name is read and then shown as an image.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the name's index and the first name is the title
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    // Once count reaches the array length (7), this step starts the game screen
                    // and finishes this one; later runs match neither branch and show nothing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(PartsOfaPlant.this, PlayPartsOfaPlant.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // This increment happens before the delayed image runnable fires, so that runnable
                // reads shown, captured before it, rather than count.
                count++;
            }
        };
        // The first slide step fires 3 s after onCreate.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // The 21000 ms that starts at 3 s ends at 24 s, the same moment as the navigation
                // step.
                initCountDown(21000);
            }
        };
        // Uses the same 3000 ms delay as the first slide so that the slides and the countdown
        // start together.
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; missing or unsupported language data is only
            // logged.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so each new name cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With a running countdown, the timer and the slides stop. Before the countdown exists,
        // only its pending start needs removing; the pending first slide is removed just below.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Unless the screen is finishing or the dialog is already open, stopping leaves the pause
        // dialog up and the paused flag set for when the screen returns.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the manager reports no pause click. The timer is rebuilt from milliLeft,
        // and the next slide runs at once rather than after a 3-second wait.
        if (pausedClickManager.isPausedClicked() == false) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the TextToSpeech engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Removes every pending callback on handler (the next slide, pending image swaps and
        // pending navigation) so none of them runs after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long timeLeft) {
        // Each call replaces the countDownTimer reference with a new timer that ticks every 1000
        // ms.
        countDownTimer = new CountDownTimer(timeLeft, 1000) { // Parameters are (millisInFuture,countDownInterval)
            public void onTick(long millisUntilFinished) {
                // Saved on each tick so that a pause can resume from here.
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / (1000 * 60));
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // This value is the whole seconds remaining, e.g. 14700 ms shows "0 : 14".
                long secondsSinceTimerStarted = millisUntilFinished / 1000;
                timeCounter.setText("0 : " + secondsSinceTimerStarted);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Sets both flags: isPaused is read by onStop and the manager's flag by onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(tf);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager flag is cleared before counterResume so that a later onRestart will
                // resume again.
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
                // recreate() rebuilds the activity, so onCreate starts the slides again from the
                // title with count back at 0.
                countDownTimer = null;
                initCountDown(21000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again; the How to
                // Play dialog itself restarts neither the timer nor the slides.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back and outside touches cannot dismiss this dialog, so one of its four buttons must be
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // The timer is still null if the screen was paused during the first 3 seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(PartsOfaPlant.this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing dashboard instance in its task,
        // instead of stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Requires a non-null countDownTimer; both callers check this before calling.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Null means the pause came before the delayed start fired, so the starter is posted again
        // and runs the full 21000 ms. Otherwise a new timer continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // In both cases the next slide appears 1 s after Resume.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(PartsOfaPlant.this);
        LayoutInflater inflater = LayoutInflater.from(PartsOfaPlant.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        builder1.setView(view);

        TextView ok_button = view.findViewById(R.id.ok);
        ok_button.setText("Ok");
        ok_button.setTypeface(tf);

        final AlertDialog alert = builder1.create();
        // OK only closes this dialog.
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int Event, String activity_name) {
        Bundle params = new Bundle();
    }
}
