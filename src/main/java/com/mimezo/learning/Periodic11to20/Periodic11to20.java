/*
 * Runs a timed picture-and-voice slideshow of ten elements and their uses, then opens
 * PlayPeriodic11to20. A main-thread Handler steps through the name list every 3 s, speaking each
 * name through TextToSpeech and swapping the name for its picture 1.5 s later. A 33 s
 * CountDownTimer, started at the same 3 s mark, shows the time left. The pause button, onStop and
 * the dialog from initPauseClick stop both the slide runnable and the timer, and counterResume and
 * onRestart start them again from milliLeft and the current count. PausedClickManager and isPaused
 * record whether the pause dialog is up, which decides whether onStop opens it and whether
 * onRestart resumes.
 */
package com.mimezo.learning.Periodic11to20;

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

public class Periodic11to20 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView textView;
    ImageView imageView;
    /**
     * Eleven spoken captions: index 0 is the title slide, and indexes 1 to 10 pair with
     * endangeredImages 0 to 9.
     */
    String[] endangeredSpecies = {"Periodic 11 to 20","Sodium in Salt","Magnesium in Fireworks","Aluminium in Cans","Silicon in Glass","Phosphorus in Match Sticks","Sulphur in Canon Balls","Chlorine for Cleaning Water","Argon in Welding","Potassium in Soda Water"
    ,"Calcium in Plaster"};
    /**
     * Ten pictures, one fewer than the captions, because the title slide has no picture.
     */
    int[] endangeredImages = {R.drawable.sodium_in_salt, R.drawable.magnesium_in_fireworks, R.drawable.aluminium_in_cans, R.drawable.silicon_in_glass, R.drawable.phosphorus_in_match_sticks, R.drawable.sulphur_in_canon_balls, R.drawable.chlorine_for_cleaning_water,
            R.drawable.argon_in_welding, R.drawable.potassium_in_soda_water, R.drawable.calcium_in_plaster};
    Handler handler;
    /**
     * Index of the next caption to show; it only grows, and it survives pause and resume, so the
     * slideshow continues where it stopped.
     */
    int count = 0;
    String ReptilesActivity;
    ImageView pause_button;
    TextView pause, timeCounter, time, scoreCounter, score;
    CountDownTimer countDownTimer;
    /**
     * Delay in ms between the last slide tick and the switch to the game screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Remaining timer time in ms, rewritten on each tick so that a resumed timer restarts from it
     * instead of from 33000.
     */
    long milliLeft = 33000;
    long min,sec;
    private TextToSpeech tts;
    /**
     * True once the pause dialog has been opened through initPauseClick; onStop checks it so it
     * does not open a second dialog.
     */
    boolean  isPaused;
    PausedClickManager pausedClickManager;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hide is wrapped so that a missing action bar does not stop the screen from opening.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);

        // The activity is its own init listener, so onInit picks the language once the engine is
        // ready.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Periodic11to20.this);
        // The app's background music is stopped here and again in onResume, so only the spoken
        // captions play on this screen.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Periodic 11 to 20");

        // Schedules the first slide and the timer start, both 3 s from now, before the pause
        // button is wired up.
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
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is only created 3 s after start-up, so a pause before then skips
                // counterPause, which would fail on a null timer, and removes the pending first
                // slide and timer start instead.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Periodic11to20.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    private void initEndangeredSpeciesList() {

        // The no-argument Handler binds to the looper of the calling thread, the main thread here,
        // so the runnables can touch views.
        handler = new Handler();


        runnable = new Runnable() {
            public void run() {
                // The runnable reschedules itself before doing any work, so a tick comes every 3 s
                // whatever branch runs; once count passes the list length, the ticks do nothing.
                handler.postDelayed(this, 3000);
                // Trace: count 0 at 3 s shows the title; count 1 at 6 s speaks "Sodium in Salt"
                // and shows its picture at 7.5 s; count 10 at 33 s shows Calcium.
                if (count < endangeredSpecies.length)
                {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title slide (count 0) stays as text only.
                    if (count != 0)
                    {

                        // count is copied because it will have been incremented by the time the
                        // delayed swap runs.
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the name's index, and images skip the title entry
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },1500);
                    }
                }
                else if (count == endangeredSpecies.length)
                {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(Periodic11to20.this, PlayPeriodic11to20.class);
                            Periodic11to20.this.startActivity(mainIntent);
                            Periodic11to20.this.finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // The increment comes after both branches, so the launch branch cannot fire twice.
                count++;
            }
        };
        // The first slide comes 3 s after creation, and the same delay starts the timer below, so
        // the two stay aligned.
        handler.postDelayed(runnable,3000);

        initCounterHandler= new Handler();

        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // The full 33 s countdown is used here; resumes go through milliLeft instead.
                initCountDown(33000);
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    @Override
    public void onInit(int status) {
        // The language is set only after a successful init; an unsupported or missing US English
        // locale is just logged, and speech is still attempted.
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
        // QUEUE_FLUSH drops any caption still being spoken, so each 3 s slide starts its own
        // speech at 0.6 speed.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen halts the timer and the slides; if the timer is not yet created, the
        // pending timer start is cancelled instead.
        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
            counterPause();
        }
        else
        {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // When the user leaves without finishing or pausing, the pause dialog is opened now, so
        // the game is found paused on return.
        if(!isFinishing() && !isPaused)
        {
            initPauseClick();
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when the pause flag is clear; otherwise the pause dialog is left for the
        // user to choose from.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post, not postDelayed, shows the next slide at once on return.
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
        finish();
        // Clearing every callback and message also drops pending picture swaps and the delayed
        // launch, so the game screen does not open after back is pressed.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }

    private void initCountDown(long milliseconds) {
        // The tick interval is 1000 ms, so the label changes once a second.
        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = milliLeft/60000;
                sec = (milliLeft/1000) - min*60;
                // These locals shadow the fields, so the label uses whole seconds from TimeUnit
                // while the fields keep the values counterResume logs, e.g. 21500 ms shows "0 :
                // 21".
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0" + " : " + (sec));
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog is built, so onStop and onRestart see the paused
        // state at once.
        isPaused=true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutinflater = LayoutInflater.from(this);
        final View dialogView = layoutinflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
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
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Clearing the timer before recreate gives the rebuilt screen a fresh 33 s run,
                // and recreate runs onCreate again, so the slideshow starts over from the title.
                countDownTimer=null;
                initCountDown(33000);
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
                // Opening the help dialog closes the pause dialog without resuming, while the
                // pause flag in pausedClickManager stays set.
                isPaused=false;
                showHowToPlay();
            }
        });

        // The dialog cannot be dismissed by back or outside taps, so leaving a pause always goes
        // through one of its four buttons.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }
        finish();
        Intent intent = new Intent(Periodic11to20.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings the dashboard forward and removes activities stacked
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * This must only be called once the timer exists; the pause button and onStop check for null
     * before calling it.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused=false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means the pause came in the first 3 s, so the timer start is rescheduled 1
        // s out to match the slide runnable posted below.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable,1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slides resume 1 s after Resume, continuing from the current count.
        handler.postDelayed(runnable,1000);

    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutinflater = LayoutInflater.from(this);
        // The help dialog has only an Ok button and does not resume the timer or the slides.
        final View dialogView = layoutinflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay_head = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView howToPlay_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay_head = (TextView) dialogView.findViewById(R.id.why_to_play);
        final TextView whyToPlay_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        howToPlay_head.setText(getString(R.string.how_to_play));
        howToPlay_content.setText(getString(R.string.how_to_play_science_skill));

        whyToPlay_head.setText(getString(R.string.why_to_play));
        whyToPlay_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay_head.setTypeface(typeface);
        howToPlay_content.setTypeface(typeface);
        whyToPlay_head.setTypeface(typeface);
        whyToPlay_content.setTypeface(typeface);
        builder.setView(dialogView);

        TextView okButton = (TextView) dialogView.findViewById(R.id.ok);
        okButton.setText("Ok");
        okButton.setTypeface(typeface);

        final AlertDialog alert = builder.create();
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    void firebase_Analytics(int level, String mystring) {
        Bundle params = new Bundle();
    }
}
