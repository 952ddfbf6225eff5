/*
 * Runs a timed, spoken slideshow of energy sources, then hands off to PlaySourcesofEnergy. A
 * self-rescheduling runnable on handler fires every 3000 ms. Each tick shows and speaks the next
 * name, then swaps to its picture 1500 ms later. After the last name it starts the play screen and
 * finishes. A 39-second CountDownTimer, started 3000 ms after launch, shows the seconds left and
 * saves them in milliLeft. Pausing from the button or by leaving the screen stops both timers and
 * opens a dialog. isPaused and the PausedClickManager flag carry the paused state between the
 * dialog, onStop and onRestart.
 */
package com.mimezo.learning.SourcesofEnergy;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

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

public class SourcesofEnergy extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Carries the slideshow tick, the delayed image swaps and the hand-off; pause and stop remove
     * only runnable itself, so a swap or hand-off already queued still runs.
     */
    Handler handler;
    Runnable runnable;
    /**
     * One-shot delay that creates countDownTimer, which stays null until it fires; the pause, stop
     * and resume paths test that null to know whether the countdown has begun.
     */
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    CountDownTimer countDownTimer;
    /**
     * Index 0 is a title card with no picture; names 1 to 12 pair with endangeredImages 0 to 11,
     * so the two arrays must keep this order and one-apart length.
     */
    String[] endangeredSpecies = {
            "Sources of Energy",
            "Biofuel Energy",
            "Coal Energy",
            "Geothermal Energy",
            "Hydroelectric Energy",
            "Hydrogen Gas Energy",
            "Natural Gas Energy",
            "Nuclear Energy",
            "Oil Energy",
            "Solar Energy",
            "Tidal Energy",
            "Wave Energy",
            "Wind Energy"
    };
    PausedClickManager pausedClickManager;
    /**
     * Same order as the names from index 1; each picture is shown for the name one position ahead
     * in the name array.
     */
    int[] endangeredImages = {
            R.drawable.biofuel_energy,
            R.drawable.coal_energy,
            R.drawable.geothermal_energy,
            R.drawable.hydroelectric_energy,
            R.drawable.hydrogen_gas_energy,
            R.drawable.natural_gas_energy,
            R.drawable.nuclear_energy,
            R.drawable.oil_energy,
            R.drawable.solar_energy,
            R.drawable.tidal_energy,
            R.drawable.wave_energy,
            R.drawable.wind_energy
    };

    ImageView imageView, pause_button;
    String ReptilesActivity;
    long min;
    long sec;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    /**
     * Milliseconds between the tick after the last name and the start of the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * True while the pause dialog is open; onStop reads it so leaving the screen does not stack a
     * second dialog.
     */
    boolean isPaused;
    int count = 0;
    /**
     * Remaining countdown time from the latest tick; it starts at the full 39000 so a resume
     * before any tick uses the whole length.
     */
    long milliLeft = 39000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hide default action bar
        try {
            // getSupportActionBar can return null, and the catch lets onCreate carry on in that
            // case.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);
        // The engine reports readiness later through onInit; the first speakOut call is posted
        // 3000 ms after this.
        tts = new TextToSpeech(this, this);
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        textView = (TextView)findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView)findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(typeface);

        // The title is visible right away, and the first tick 3000 ms later shows and speaks the
        // same title.
        textView.setVisibility(View.VISIBLE);
        textView.setText("Sources of Energy");
        initEndangeredSpeciesList();
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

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
        // The countdown only exists once the 3000 ms start delay has passed, so a pause tapped
        // earlier must skip counterPause and remove the pending first name and timer start.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // keep background music stopped while this screen is shown
        new BackgroundMusicHelper(this).stopBackgroundMusic();

    }

    private TextToSpeech tts;

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps one tick every 3000 ms whatever the branch; past the
                // end of the list a tick only reschedules itself until it is removed.
                handler.postDelayed(runnable, 3000);

                // Example: with count 5 the tick shows and speaks "Hydrogen Gas Energy", and 1500
                // ms later the image for index 4, hydrogen_gas_energy, replaces the text.
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title card at index 0 stays as text with no picture.
                    if (count != 0) {
                        // shown keeps the index of the name just shown, hence the offset of 1
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);

                    }

                } else if (count == endangeredSpecies.length) {

                    // Runs on the tick after "Wind Energy", 3000 ms after it appeared, and opens
                    // the play screen DISPLAY_LENGTH, 100 ms, later.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SourcesofEnergy.this, PlaySourcesofEnergy.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);


                }
                // count rises on every tick, including those past the end, so the hand-off branch
                // matches exactly once.
                count++;
            }
        };
        // Same 3000 ms delay as the countdown start, so the first name and the timer begin
        // together.
        handler.postDelayed(runnable, 3000);

        // start the countdown after the initial delay
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // 39000 ms is 13 × 3000 ms, the same span as one tick for each of the 13 names.
                initCountDown(39000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    @Override
    public void onInit(int status) {

        // Failure is only logged; speakOut still calls the engine later.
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
        // A rate of 0.6 is slower than the normal 1.0; QUEUE_FLUSH drops any name still being
        // spoken so the speech stays in step with the text.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once the countdown exists both timers stop; before that only the pending countdown start
        // is removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();

        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Leaving the screen shows the pause dialog and sets the paused flag that onRestart
        // checks, unless the screen is finishing or the dialog is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes on its own only while the pause flag is clear; since onStop usually opens the
        // dialog and sets it, the restart normally waits for Resume.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posted with no delay, so the next name appears at once rather than after 3000 ms.
            handler.post(runnable);
        }
    }



    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Drops every pending message on handler, including image swaps and the hand-off, but not
        // initCounterHandler or the countdown.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millis) {

        // Ticks every 1000 ms. Example: with 27400 ms left, min is 0, seconds is 27, sec is 27,
        // and the label reads "0 : 27"; the label ignores min because 39000 never reaches a
        // minute.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on each tick, so a resumed timer starts from the last tick's value and
                // repeats whatever part of a second had passed since.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / MINUTES.toMillis(1);
                long seconds = millisUntilFinished / SECONDS.toMillis(1);
                sec = seconds - min * 60;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                timeCounter.setText("0 : " + seconds);

            }

            @Override
            public void onFinish() {
                // Only the label changes here; the slideshow hand-off does not depend on the timer
                // finishing.
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog shows: isPaused guards onStop, and the manager flag
        // guards onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, how;
        resume = (TextView) view.findViewById(R.id.resume);
        restart = (TextView) view.findViewById(R.id.restart);
        menu = (TextView) view.findViewById(R.id.menu);
        how = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared flag is cleared first, so a later onRestart can resume by itself
                // again.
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
                // Clearing and restarting the timer precedes recreate(), which rebuilds the screen
                // through onCreate with count back at 0.
                countDownTimer = null;
                initCountDown(39000);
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
        how.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again; the manager
                // flag and the stopped timers are left as they are.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so only the four buttons close this dialog.
        alert.setCancelable(false);
        alert.show();


    }

    private void jumpToMenu() {
        // countDownTimer is still null when Menu is chosen before the countdown has begun.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes any activities above an existing dashboard instance instead of
        // stacking a new one on top.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Callers check countDownTimer for null first, since cancel is called on it without a check.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A pause before the countdown began removed its pending start, so the start is posted
        // again and runs the full 39000 ms; otherwise a new timer continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The timer and the slideshow both restart 1000 ms after Resume.
        handler.postDelayed(runnable, 1000);
    }


    /**
     * Information dialog; it stays cancelable, and Ok only dismisses it without changing any pause
     * state.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how, scienceSkill, why, brainSkill;
        how = (TextView) view.findViewById(R.id.how_to_play);
        scienceSkill = (TextView) view.findViewById(R.id.how_to_play_content);
        why = (TextView) view.findViewById(R.id.why_to_play);
        brainSkill = (TextView) view.findViewById(R.id.why_to_play_content);
        how.setText(getString(R.string.how_to_play));
        scienceSkill.setText(getString(R.string.how_to_play_science_skill));
        why.setText(getString(R.string.why_to_play));
        brainSkill.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        how.setTypeface(typeface);
        scienceSkill.setTypeface(typeface);
        why.setTypeface(typeface);
        brainSkill.setTypeface(typeface);
        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    void firebase_Analytics(int id, String name) {
        Bundle params = new Bundle();

    }

}
