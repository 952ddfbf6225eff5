/*
 * Runs a timed narration screen that walks through the layers of the Earth and then opens
 * PlayLayersOfTheEarth. Three seconds after onCreate, two Handler chains start together. One steps
 * through the names, speaking each with text-to-speech and swapping the name for its picture
 * halfway through the step. The other starts an 18-second CountDownTimer whose remaining time is
 * kept in milliLeft. The pause button, onStop and onRestart stop and restart both chains, and a
 * pause dialog offers resume, restart, menu or a how-to-play guide.
 */
package com.mimezo.learning.LayersOfTheEarth;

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
 * Acts as its own TextToSpeech listener, so onInit runs once the engine created in onCreate is
 * ready.
 */
public class LayersOfTheEarth extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Entry 0 is a title with no picture, and entries 1 to 5 pair with endangeredImages 0 to 4, so
     * this array must stay exactly one longer than the image array.
     */
    String[] endangeredSpecies = {"Layers of the Earth", "Inner Core",
            "Outer Core", "Mantle",
            "Upper Mantle", "Crust"};

    int[] endangeredImages = {R.drawable.inner_core, R.drawable.outer_core,
            R.drawable.mantle,
            R.drawable.upper_mantle, R.drawable.crust};

    String ReptilesActivity;
    TextToSpeech tts;
    Runnable runnable;
    Handler handler;

    /**
     * Base unit in milliseconds: times 30 gives the 3,000 ms step, times 15 the 1,500 ms picture
     * swap, and times 1 the 100 ms delay before the next activity opens.
     */
    private final int DISPLAY_LENGTH = 100;

    TextView textView, pause, timeCounter, time, score, scoreCounter;
    ImageView imageView, pause_button;

    /**
     * Index of the next name to show; it keeps counting past the end of the array on every later
     * step.
     */
    int count = 0;
    CountDownTimer countDownTimer;

    /**
     * Local to this instance and checked by onStop, while the PausedClickManager flag is what
     * onRestart checks.
     */
    boolean isPaused;
    /**
     * 180 * 100 is 18,000 ms, the same length initCountDown first receives; each tick overwrites
     * it so a resume continues from where the timer stopped.
     */
    long min, sec, milliLeft = 180 * 100;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // getSupportActionBar() returns null when the theme has no action bar, and the resulting
        // exception is caught here.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }


        setContentView(R.layout.activity_endangered_species);

        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);
        // Engine setup is asynchronous; the first speech is only requested 3,000 ms later by the
        // step chain.
        tts = new TextToSpeech(this, this);
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(type);

        textView.setVisibility(View.VISIBLE);
        textView.setText("Layers of the Earth");

        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        pause.setText("Pause");
        // Placeholder texts remain until the timer's first tick overwrites the time label.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(type);
        timeCounter.setTypeface(type);
        time.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The timer is created only 3,000 ms after onCreate. Pausing before then skips
                // counterPause, so the pending first step and timer start are removed instead.
                if (countDownTimer != null)
                {
                    counterPause();

                }
                else
                {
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
     * Without pauses the timeline is: names at 3,000 × (count + 1) ms, so the title at 3 s and
     * Crust at 18 s. Count 6 fires at 21,000 ms, which is also when the 18,000 ms timer started at
     * 3,000 ms runs out.
     */
    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // Rescheduling first keeps the chain going every 3,000 ms, even past the end,
                // until removeCallbacks in the pause path, onStop or back removes it.
                handler.postDelayed(runnable, DISPLAY_LENGTH * 30);
                if (count < endangeredSpecies.length) {

                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // speakOut flushes the queue, so each new name cuts off any speech still
                    // playing.
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // shown keeps this name's index for the swap, hence the offset of one
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);

                            }
                        }, DISPLAY_LENGTH * 15);
                    }

                } else {

                    // True only on the single step where count equals the length, so the next
                    // activity is launched once; later steps only increment count.
                    if (count == endangeredSpecies.length) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(LayersOfTheEarth.this, PlayLayersOfTheEarth.class);
                                startActivity(i);
                                finish();
                                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                            }
                        }, DISPLAY_LENGTH);
                    }
                }

                count++;
            }
        };

        // Both chains get the same 3,000 ms delay so the first name and the timer start together.
        handler.postDelayed(runnable, DISPLAY_LENGTH * 30);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {

                initCountDown(180 * 100);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH * 30);
    }

    @Override
    public void onInit(int status) {
        // On success the language is set to US English; a missing or unsupported language is only
        // logged.
        if (status == TextToSpeech.SUCCESS) {
            // set US English as language for tts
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

    private void speakOut( String text ) {
        // A rate of 0.6 speaks slower than the engine's normal rate of 1.0.
        tts.setSpeechRate (0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    protected void onStop() {
        super.onStop();

        // A running timer is cancelled and the step chain removed; before the timer exists, its
        // pending start is removed instead.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }

        handler.removeCallbacks(runnable);
        // Leaving the screen opens the pause dialog, which also sets the paused flag that
        // onRestart checks, unless the screen is finishing or the dialog is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Resumes only when no pause is recorded; post runs the next step at once rather than
        // after 3,000 ms.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        finish();
        // Clears everything on the step handler, including pending picture swaps and the delayed
        // launch; initCounterHandler is a separate handler and is not cleared here.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Creates a new timer on each call and replaces the field, so counterPause and onStop always
     * act on the latest one.
     */
    private void initCountDown(long millisInFuture) {

        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                milliLeft = millisUntilFinished;
                // Integer division drops fractions: 17,400 ms gives min 0 and sec 17, and the
                // label reads "0 : 17".
                min = (millisUntilFinished / 1000) / 60;
                sec = (millisUntilFinished / 1000) - (min * 60);

                long millis = millisUntilFinished;
                TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);

                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                timeCounter.setText("Over!");
            }
        };

        countDownTimer.start();
    }

    /**
     * Sets both pause flags before building the dialog, so onStop and onRestart see the screen as
     * paused while it is open.
     */
    private void initPauseClick() {

        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        pause.setTypeface(type);

        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        howToPlay.setTypeface(type);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Clearing the manager flag lets a later onRestart resume the timer and steps
                // again.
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
                // isPaused is still true, so the onStop that recreate() triggers cancels this
                // timer without reopening the dialog.
                countDownTimer = null;
                initCountDown(180*100);

                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The manager flag stays set on this path.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again; the manager
                // flag stays set and nothing here restarts the timer or the steps.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back presses and outside touches cannot dismiss the dialog, so one of its four options
        // must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the timer before leaving; CLEAR_TOP brings an existing GameDashboard to the front
     * and removes the activities above it.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(LayersOfTheEarth.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Calls cancel directly with no null check, so both callers first check that countDownTimer is
     * non-null.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));


        // A null timer means the pause came within the first 3,000 ms, so the full 18,000 ms start
        // is scheduled again after one second instead of continuing from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // count was already advanced, so this shows the next name rather than repeating the one
        // shown before the pause.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Unlike the pause dialog, this one keeps the default cancelable setting, so back or an
     * outside touch also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(LayersOfTheEarth.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));

        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);

        alertDialog.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);

        final AlertDialog alert = alertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int id, String screenName) {
        Bundle bundle = new Bundle();

    }
}
