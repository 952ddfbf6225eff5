/*
 * Runs a timed, narrated slideshow about states of matter, then opens PlayStateofMatter. A
 * self-rescheduling runnable on handler steps through the names every 3000 ms. Each name is spoken
 * through text-to-speech, and after 1500 ms the picture for that name replaces it. A 57-second
 * CountDownTimer that starts at the same moment shows the remaining seconds. Pausing, by the
 * button or when the activity stops, cancels the timer and the step loop and opens a dialog:
 * Resume restarts both from the saved time, Restart recreates the activity, and Menu returns to
 * the dashboard.
 */
package com.mimezo.learning.StateofMatter;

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
 * Implements OnInitListener because the TextToSpeech built in onCreate is given this activity and
 * reports readiness through onInit.
 */
public class StateofMatter extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    ImageView imageView, pause_button;
    private TextToSpeech tts;

    /**
     * Base time unit in milliseconds. The code uses it times 30 for each slideshow step (3000 ms),
     * times 15 for the text-to-image swap (1500 ms), times 10 for resume delays and once alone for
     * the hand-off delay.
     */
    private final int DISPLAY_LENGTH = 100;
    Handler handler;
    Handler initCounterHandler;
    CountDownTimer countDownTimer;
    Runnable runnable, initCounterRunnable;
    /**
     * Index of the next name to show; the step runnable increments it after every run, including
     * runs past the end.
     */
    int count = 0;
    /**
     * Remaining timer time, updated on each tick, so that resume and onRestart continue from where
     * the countdown stopped.
     */
    long milliLeft = 57000;
    /**
     * True while the pause dialog is up; onStop uses it to avoid opening a second dialog.
     */
    boolean isPaused;
    long min, sec;
    String ReptilesActivity;
    PausedClickManager pausedClickManager;
            String endangeredSpecies[] = {"States of Matter", "Molecules of Solids", "Solid - Ice", "Solid - Car", "Solid - Carrot", "Solid - Shoe",
            "Solid - Table", "Molecules of Liquids", "Liquid - Water", "Liquid - Juice", "Liquid - Milk", "Liquid - Soup",
            "Liquid - Coffee", "Molecules of Gases", "Gas - Steam from Coffee", "Gas - in Balloons", "Gas - in Hot Air Balloon",
            "Gas - Smoke from Volcanic Eruption", "Gas - Wind running the Windmill"
    };
    /**
     * Holds one entry fewer than the names: index 0 of the names is the title and has no picture,
     * so name n pairs with image n - 1.
     */
    int endangeredImages[] = {R.drawable.molecules_of_solids, R.drawable.solid_ice, R.drawable.solid_car, R.drawable.solid_carrot, R.drawable.solid_shoe,
                R.drawable.solid_table, R.drawable.molecules_of_liquids, R.drawable.liquid_water, R.drawable.liquid_juice, R.drawable.liquid_milk, R.drawable.liquid_soup,
    R.drawable.liquid_coffee, R.drawable.molecules_of_gases, R.drawable.gas_steam_from_coffee, R.drawable.gas_in_balloons, R.drawable.gas_in_hot_air_balloon,
    R.drawable.gas_smoke_from_volcanic_eruption, R.drawable.gas_wind_running_the_windmill};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // When there is no action bar this call throws, and the catch only logs the exception.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Makes the volume keys adjust the music stream that the speech plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface zigZag = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(zigZag);
        textView.setVisibility(View.VISIBLE);
        textView.setText("States of Matter");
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
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(zigZag);
        timeCounter.setTypeface(zigZag);
        time.setTypeface(zigZag);
        scoreCounter.setTypeface(zigZag);
        score.setTypeface(zigZag);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer is only created 3000 ms after onCreate. Pausing before then must skip
                // counterPause, which dereferences it, and remove the pending first step and timer
                // start instead.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Schedules both the slideshow loop and the timer start 3000 ms out, so the first name and the
     * countdown begin together.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts itself before anything else, so the loop keeps running every 3000 ms in
                // every branch until removeCallbacks stops it.
                handler.postDelayed(runnable, DISPLAY_LENGTH * 30);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // Text is spoken and shown together; the picture swap below comes halfway
                    // through the step.
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // shown is captured when posted, so shown - 1 is the image for this name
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
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(StateofMatter.this, PlayStateofMatter.class);
                            startActivity(intent);
                            // Finishing before the transition override means the back stack no
                            // longer holds the slideshow.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, DISPLAY_LENGTH * 30);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(57000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH * 30);
    }

    @Override
    public void onInit(int status) {
        // Only SUCCESS leads to setting US English. A missing or unsupported language is logged,
        // and speech still runs with whatever language the engine has.
        if (status == TextToSpeech.SUCCESS) {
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

    private void speakOut(String text) {
        // Slows speech to 0.6 of normal rate. QUEUE_FLUSH drops any unfinished name, so each step
        // speaks only its own name.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer exists only once 3000 ms have passed. Before then, the pending timer start is
        // removed instead, so it cannot fire while the activity is stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Opens the pause dialog when the activity is hidden but not closing and no dialog is
        // already up. On back press or finish, isFinishing() is true and no dialog appears.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The manager flag is set while the pause dialog is pending. Only when it is clear do the
        // timer (from milliLeft) and the step loop restart, with the loop running at once rather
        // than after 3000 ms.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine; onInit and speakOut rely on tts, so this runs only when the
        // activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every message on handler, including the pending image swap and screen hand-off,
        // so neither fires after going back.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long time) {
        // Ticks every 1000 ms. Each call replaces countDownTimer, which counterPause and onStop
        // later cancel.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For 45300 ms left, min is 0 and sec is 45. Only milliLeft is read elsewhere; min
                // and sec are merely logged on resume.
                min = millisUntilFinished / (60 * 1000);
                sec = ((millisUntilFinished / 1000) - min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds after a fixed "0 :", e.g. 45300 becomes "0 : 45". This works
                // because the longest run is 57000 ms, under one minute.
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        isPaused = true;
        // Stores the pause outside the activity fields so onRestart can tell that the dialog is
        // still waiting for a choice.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface roboto = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(roboto);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(roboto);
        restart.setTypeface(roboto);
        menu.setTypeface(roboto);
        howToPlay.setTypeface(roboto);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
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
                // Clears the pause flag, starts a fresh 57-second timer and rebuilds the activity
                // through recreate(), which runs onCreate again with count back at 0.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(57000);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears isPaused, but the manager flag stays set, and the OK button on the help
                // dialog only dismisses it, so the timer and slideshow remain stopped.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back press and outside taps cannot close the dialog, so the user must pick one of the
        // four options.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // Guards the cancel because Menu can be chosen before the 3000 ms timer start has ever
        // run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(StateofMatter.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings the dashboard forward and removes activities above it in
        // its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Needs countDownTimer to be set; every caller checks for null first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the first 3000 ms had passed. The delayed timer
        // start is reposted and starts a full 57 s countdown, while a later pause restarts from
        // milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH * 10);
        } else {
            initCountDown(milliLeft);
        }
        // The next slideshow step runs 1000 ms after Resume rather than a full 3000 ms, continuing
        // at the current count.
        handler.postDelayed(runnable, DISPLAY_LENGTH * 10);
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Fills a shared help layout with this game's science-skill and observation text.
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface zigZag = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(zigZag);
        how_to_play_content.setTypeface(zigZag);
        why_to_play.setTypeface(zigZag);
        why_to_play_content.setTypeface(zigZag);
        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(zigZag);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Takes a case number and activity name and builds an empty Bundle from them.
     */
    void firebase_Analytics(int analytics_case_number, String current_activity_name){
        Bundle bundle = new Bundle();
    }
}
