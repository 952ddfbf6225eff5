/*
 * Plays a timed sequence that names the elements 41 to 50, each with an everyday use. Every 3 s a
 * title and then each element name is spoken through text-to-speech and shown as text. 1.5 s after
 * each name, that element's picture replaces the text. A 33 s countdown starts with the title, and
 * after all eleven entries the activity opens PlayPeriodic41to50 and finishes. The step runnable,
 * the countdown and the pause dialog share count, milliLeft and isPaused: pausing cancels the
 * countdown and the pending step, and resuming rebuilds both so the sequence continues at the next
 * name.
 */
package com.mimezo.learning.Periodic41to50;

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

public class Periodic41to50 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Drives the name-and-picture sequence; runnable reposts itself on this handler every 3 s.
     */
    Handler handler;

    String ReptilesActivity;
    TextView score, time, timeCounter, scoreCounter, pause;
    boolean isPaused;
    ImageView pause_button;
    CountDownTimer countDownTimer;

    private TextToSpeech tts;
    TextView textView;
    ImageView imageView;
    /**
     * Delay in milliseconds between the step that finds the list exhausted and the launch of the
     * play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index 0 is a title with no picture, so this array has one more entry than endangeredImages;
     * entry i (i ≥ 1) pairs with endangeredImages[i - 1].
     */
    String[] endangeredSpecies = {"Periodic 41 to 50", "Niobium in MagLev Trains",


            "Molybdenum in Cutting Tools", "Technetium in Medical Use", "Ruthenium in Eye Drops", "Rhodium in Jewellery", "Palladium in Artificial Teeth", "Silver in Utensils", "Cadmium in Colors", "Indium in LCDs", "Tin in Cans"};
    int[] endangeredImages = {R.drawable.niobium_in_maglev_trains, R.drawable.molybdenum_in_cutting_tools,
            R.drawable.technetium_in_medical_use, R.drawable.ruthenium_in_eye_drops, R.drawable.rhodium_in_jewellery,
            R.drawable.palladium_in_artificial_teeth, R.drawable.silver_in_utensils, R.drawable.cadmium_in_colors,
            R.drawable.indium_in, R.drawable.tin_in_cans};

    /**
     * Index of the next entry to show; the runnable increments it once per step, so it reaches 11
     * on the step that launches the play screen.
     */
    int count = 0;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Remaining countdown time from the latest tick, starting at the full 33 s; counterResume and
     * onRestart build the new countdown from it. min and sec are derived from it only for logging.
     */
    long milliLeft = 33 * 1000, min, sec;
    Runnable runnable;
    PausedClickManager pausedClickManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // getSupportActionBar returns null when the theme has no action bar, so the exception is
        // caught and setup continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        //Initializing PauseClickManager
        pausedClickManager = new PausedClickManager(this);


        //Setting volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firebase_Analytics(9, ReptilesActivity);
        tts = new TextToSpeech(this, this);
        // Music is stopped here and again in onResume, so the narration plays over silence after
        // returning to the screen too.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Periodic 41 to 50");
        // Scheduling starts before the pause views are wired; both the first step and the
        // countdown fire 3 s from now.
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
        // The score shows a fixed 10; nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timer is only created 3 s after start, so a pause before then removes the
                // pending first name and timer start before showing the dialog.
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



    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before doing the work keeps one step every 3 s. Once count passes the
                // array length, neither branch matches, so later runs only advance count until the
                // callbacks are removed.
                handler.postDelayed(runnable, 3000);


                // Trace: count 0 shows and speaks the title with no picture; count 1 shows
                // "Niobium in MagLev Trains" and 1.5 s later swaps in endangeredImages[0].
                if (count < (endangeredSpecies.length)) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // shown keeps the index of the name just shown, so shown - 1 is its image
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

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(Periodic41to50.this, com.mimezo.learning.Periodic41to50.PlayPeriodic41to50.class);
                            startActivity(intent);
                            // Finishing here keeps Back on the play screen from returning to this
                            // sequence.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }

                count++;

            }


        };

        handler.postDelayed(runnable, 3000);


        // Kept in fields so a pause in the first 3 s can cancel the pending countdown start and
        // counterResume can post it again.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(33 * 1000);

            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    @Override
    public void onInit(int status) {


        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports missing voice data or an unsupported locale through its return
            // code rather than by throwing, so the result is checked and logged.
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


    /**
     * Rate 0.6 slows the speech. QUEUE_FLUSH drops any unfinished utterance, so each new name cuts
     * off the previous one.
     */
    private void speakOut(String species) {
        tts.setSpeechRate(0.6f);
        tts.speak(species, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();

        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // TTS : Handle memory cleaning
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        finish();

        // Remove all the Callbacks otherwise navigation will execute even after activity is killed or closed.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Replaces countDownTimer with a new timer started at once, ticking each second. Example: a
     * tick with 20400 ms left stores milliLeft = 20400, min = 0, sec = 20 and shows "0 : 20". The
     * fixed "0 : " prefix holds because the time never exceeds 33 s.
     */
    private void initCountDown(final long timeMillis) {
        countDownTimer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millis) {

                milliLeft = millis;
                min = millis / (60 * 1000);
                sec = ((millis / 1000) - (min * 60));
                TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);
                timeCounter.setText("0 : " + (millis / 1000));


            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Marks the screen paused both locally and in pausedClickManager before showing the dialog.
     * setCancelable(false) below means only the dialog buttons close it.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater factory = LayoutInflater.from(this);
        final View pauseDialogLayout = factory.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) pauseDialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) pauseDialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) pauseDialogLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) pauseDialogLayout.findViewById(R.id.how_to_play);


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) pauseDialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);


        alertDialogBuilder.setView(pauseDialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared pause flag so a later onRestart may resume by itself, then
                // restarts the countdown and the sequence.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recreate() rebuilds the activity, and its new onCreate starts the sequence again
                // from count 0 with a fresh 3 s delay.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(33 * 1000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the pause flags set; jumpToMenu finishes this activity anyway.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears isPaused but leaves the countdown and steps stopped and
                // pausedClickManager's flag set; closing the how-to-play dialog does not resume.
                isPaused = false;
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Cancels the countdown so it stops updating after finish. CLEAR_TOP with NEW_TASK brings the
     * dashboard forward, dropping activities above an existing instance.
     */
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();

        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Assumes countDownTimer is not null; the pause listener and onStop check before calling.
     */
    public void counterPause() {
        countDownTimer.cancel();

        handler.removeCallbacks(runnable);
    }

    /**
     * Example: paused with milliLeft = 20000, resuming builds a 20 s countdown and runs the next
     * step 1 s later. Because count was not reset, the sequence continues at the following name.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        if (countDownTimer == null) {
            // A null timer means the pause came before the 3 s countdown start, so that start is
            // posted again, 1 s out.
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);

    }

    /**
     * Shows the instructions over a stopped game; the Ok button only dismisses, leaving the
     * countdown and steps paused.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater factory = LayoutInflater.from(this);
        final View dynamicLayout = factory.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView questionText = (TextView) dynamicLayout.findViewById(R.id.how_to_play);
        final TextView questionContent = (TextView) dynamicLayout.findViewById(R.id.how_to_play_content);
        final TextView answerText = (TextView) dynamicLayout.findViewById(R.id.why_to_play);
        final TextView answerContent = (TextView) dynamicLayout.findViewById(R.id.why_to_play_content);

        questionText.setText(getString(R.string.how_to_play));
        questionContent.setText(getString(R.string.how_to_play_science_skill));
        answerText.setText(getString(R.string.why_to_play));
        answerContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        questionText.setTypeface(typeface);
        questionContent.setTypeface(typeface);
        answerText.setTypeface(typeface);
        answerContent.setTypeface(typeface);

        alertDialogBuilder.setView(dynamicLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        TextView okay = (TextView) dynamicLayout.findViewById(R.id.ok);
        okay.setText("Ok");
        okay.setTypeface(typeface);
        okay.setOnClickListener(new View.OnClickListener() {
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
