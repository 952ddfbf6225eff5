/*
 * Runs a timed, spoken slideshow of measurement units and then hands off to the play screen. A
 * Handler runnable fires every 3 s: it speaks and shows one name, and 1.5 s later swaps the name
 * for its picture; after the last entry it opens PlayUnitsofMeasurement. A 48 s CountDownTimer
 * starts 3 s in and shows the seconds left, and milliLeft carries that remaining time across
 * pauses. The pause button and onStop halt both schedules and open a dialog that can resume,
 * restart, go to the menu or show instructions. The isPaused field and the PausedClickManager flag
 * decide when onStop opens that dialog and when onRestart resumes by itself.
 */
package com.mimezo.learning.UnitsofMeasurement;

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
 * Implementing OnInitListener lets the activity pass itself to the TextToSpeech constructor and
 * receive onInit when the engine is ready.
 */
public class UnitsofMeasurement extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    TextView textView;
    ImageView imageView;
    /**
     * Index 0 is the spoken title and has no picture, so this array holds 16 entries against 15
     * images. count == 16 (the length) is the slot that launches the play screen.
     */
    String[] endangeredSpecies = {"Units of Measurement", "Angle - Degree",
            "Current - Ampere", "Force - Newton","Frequency - Hertz","Length - Meter & Centimeter","Lens - Dioptre",
            "Luminous Intensity - Candela","Mass - Kilogram & Gram","Power - Watt","Sound - Decibel",
            "Speed - Miles Per Hour","Temperature - Centigrade","Time - Minutes & Seconds","Volume - Litre",
            "Work or Energy - Joule"};
    /**
     * Picture i belongs to name i + 1 of endangeredSpecies, so the two arrays must stay in the
     * same order.
     */
    int[] endangeredImages = {R.drawable.angle_degree, R.drawable.current_ampere,
            R.drawable.force_newton, R.drawable.frequency_hertz, R.drawable.length_meter_centimeter,
            R.drawable.lens_dioptre, R.drawable.luminous_intensity_candela, R.drawable.mass_kilogram_gram,
            R.drawable.power_watt, R.drawable.sound_decibel, R.drawable.speed_miles_per_hour,
            R.drawable.temperature_centigrade, R.drawable.time_minutes_seconds, R.drawable.volume_litre,
            R.drawable.work_or_energy_joule};

    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    /**
     * Delay in milliseconds between the final slot and opening the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next slide; it only grows while the activity lives, and a recreate starts it
     * again at 0.
     */
    int count = 0;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, updated on every tick and used to rebuild the timer
     * after a pause; before the first tick it still holds the full 48 000.
     */
    long milliLeft = 48 * 1000, min, sec;
    String analyticsScreenName;
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    PausedClickManager pausedClickManager;
    /**
     * Set while the pause dialog is open so that onStop does not open a second one on top of it.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null, and the catch keeps that from ending onCreate.
        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, analyticsScreenName);

        // The engine starts asynchronously and reports through onInit; language and rate are set
        // only after that.
        tts = new TextToSpeech(this, this);

        // Background music is stopped here and again on every onResume, so coming back to the
        // screen does not leave it playing.
        BackgroundMusicHelper Intent = new BackgroundMusicHelper(this);
        Intent.stopBackgroundMusic();

        Typeface textFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(textFont);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Units of Measurement");

        // Schedules both the slideshow and the start of the countdown, each 3 s from now.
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
        // The score label is fixed at "10"; nothing in this screen changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(textFont);
        timeCounter.setTypeface(textFont);
        time.setTypeface(textFont);
        scoreCounter.setTypeface(textFont);
        score.setTypeface(textFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null timer means pause came during the first 3 s, before initCounterRunnable
                // ran, so the pending first slide and the pending timer start are cancelled
                // instead.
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
        BackgroundMusicHelper Intent = new BackgroundMusicHelper(this);
        Intent.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {


        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
                // Re-posting before doing the slot's work keeps a steady 3 s rhythm no matter what
                // the body below does.
                handler.postDelayed(this, 3000); /* delayed message 3sec*/

                    // Timeline: slot count runs at 3 + 3 × count seconds, so the title plays at 3
                    // s, "Angle - Degree" at 6 s with its picture at 7.5 s, and the last unit
                    // (count 15) at 48 s.
                    if (count < endangeredSpecies.length) {
                        textView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        speakOut(endangeredSpecies[count]);
                            textView.setText(endangeredSpecies[count]);
                        // Slot 0 is the title, which only gets spoken and shown as text.
                        if (count != 0) {
                            final int shown = count;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView.setVisibility(View.INVISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                    // shown is the slot's index, captured when this was posted, so
                                    // shown - 1 is the slot's own index minus one.
                                    // The slot shown at count 1 ("Angle - Degree") therefore gets
                                    // image 0.
                                    imageView.setImageResource(endangeredImages[shown - 1]);

                                }
                            }, 1500);
                        }
                    } else if (count == endangeredSpecies.length) {
                        // At count 16 (51 s) the play screen opens DISPLAY_LENGTH ms later, and
                        // this screen finishes so that back does not return to it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent units = new Intent(UnitsofMeasurement.this, PlayUnitsofMeasurement.class);
                                startActivity(units);
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                            }
                        }, DISPLAY_LENGTH);
                    }
                // Past 16 neither branch matches, so later runs only count up until onStop removes
                // the runnable as the activity finishes.
                count++;
            }
        };

        // The first slide plays 3 s after onCreate, giving the engine time to finish starting.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(48 * 1000);
            }
        };
        // The 48 s timer starts at 3 s and so ends at 51 s, the same moment the launch slot runs.
        initCounterHandler.postDelayed(initCounterRunnable, 3000);


    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing or unsupported data through its return value rather than
            // by throwing, so that value is checked here.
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

    private void speakOut(String s) {
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any speech still playing, so each new slide cuts off the one before
        // it.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping counts as a pause: the timer and slideshow halt, and the pause dialog is shown
        // for the return, unless it is already open or the screen is finishing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // isFinishing() keeps the dialog from appearing while the screen is closing, for example
        // after the play screen is launched.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onStop has already halted everything; the slideshow and timer restart here only if the
        // manager reports no pending pause click.
        if (!pausedClickManager.isPausedClicked()) {
            // If the screen stopped before the first tick, milliLeft is still 48 000 and the
            // countdown restarts in full.
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop() ends the current utterance; shutdown() releases the engine, after which tts
            // must not be used again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The null token removes every pending runnable on this handler, including a delayed
        // picture swap and the delayed launch of the play screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long seconds) {
        // A new timer is built on each call, ticking once per second for the given number of
        // milliseconds.
        countDownTimer = new CountDownTimer(seconds, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long msec) {
                milliLeft = msec;
                min = msec / (60 * 1000);
                // Example: 47 999 ms left gives min 0, secondsLeft 47 and sec 47.
                long secondsLeft = msec / 1000;
                sec = secondsLeft - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(msec);
                TimeUnit.MILLISECONDS.toMinutes(msec);

                // The label always shows 0 minutes plus the whole seconds, which fits because no
                // caller passes more than 48 000 ms.
                timeCounter.setText("0 : " + secondsLeft);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                timeCounter.setText("Over!");

            }
        }.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPauseClick() {

        // Both flags are raised before the dialog opens; Resume and Restart clear the manager
        // flag, and Menu leaves it set.
        isPaused = true;

        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(UnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(UnitsofMeasurement.this);
        @SuppressWarnings("RedundantCast")
        View dialog_layout = (View) inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        //Dialog layout Variables
        TextView resume, restart, menu, how_To_Play;
        final AlertDialog alert;

        resume = (TextView) dialog_layout.findViewById(R.id.resume);
        restart = (TextView) dialog_layout.findViewById(R.id.restart);
        menu = (TextView) dialog_layout.findViewById(R.id.menu);
        how_To_Play = (TextView) dialog_layout.findViewById(R.id.how_to_play);
        Typeface boardTextFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialog_layout.findViewById(R.id.pause);

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_To_Play.setText("How to Play");

        pause.setTypeface(boardTextFont);
        resume.setTypeface(boardTextFont);
        restart.setTypeface(boardTextFont);
        menu.setTypeface(boardTextFont);
        how_To_Play.setTypeface(boardTextFont);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialog_layout);

        alert = builder.create();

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
                // Clearing the reference makes the next timer start fresh at 48 000 ms, and
                // recreate() rebuilds the activity so that count and the slideshow start again
                // from the title.
                countDownTimer = null;
                initCountDown(48000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_To_Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // With isPaused cleared, a later onStop can open the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back and outside taps cannot close the dialog, so one of its four buttons has to be
        // chosen.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * The timer is cancelled before finishing so that no tick writes to this screen after it is
     * gone. CLEAR_TOP removes any activities above an existing dashboard in the task.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent mainMenuIntent = new Intent(UnitsofMeasurement.this, GameDashboard.class);
        mainMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainMenuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainMenuIntent);

    }

    /**
     * Requires a non-null countDownTimer; both callers check for that first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the countdown began, so its start is posted
        // again; otherwise a new timer runs from milliLeft, because a cancelled CountDownTimer can
        // only start over from its full length.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // Slides continue from the current count one second after the dialog closes.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Fills the shared instruction layout with this game's how-to-play text and the shared text on
     * why to play.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(UnitsofMeasurement.this);
        @SuppressWarnings("RedundantCast")
        View dialog_layout = (View) inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = (TextView) dialog_layout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialog_layout.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = (TextView) dialog_layout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialog_layout.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Units_of_Measurement));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface boardTextFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(boardTextFont);
        how_to_play_content.setTypeface(boardTextFont);
        why_to_play_title.setTypeface(boardTextFont);
        why_to_play_content.setTypeface(boardTextFont);


        builder.setView(dialog_layout);
        TextView ok = (TextView) dialog_layout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(boardTextFont);

        final AlertDialog alert = builder.create();

        // Ok only closes the dialog and starts nothing, so the timer and slides stay as the pause
        // left them.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    void firebase_Analytics(int event, String cardViewSelect) {
        new Bundle();
    }
}
