/*
 * Runs a timed fraction slideshow, then hands off to PlayFractions. Every 3 s a handler runnable
 * shows and speaks the next name from endangeredSpecies, and 1.5 s later swaps in the matching
 * picture from endangeredImages. A CountDownTimer started 3 s in counts 42 s down on screen, and
 * milliLeft keeps its remaining time so resuming can rebuild it. The pause button and onStop
 * cancel the timer and slideshow and usually open a pause dialog, whose buttons resume, recreate,
 * leave for GameDashboard or explain the game. Text-to-speech is readied asynchronously through
 * onInit and shut down in onDestroy.
 */
package com.mimezo.learning.Fractions;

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

public class Fractions extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Null until initCounterRunnable first runs 3000 ms in; the pause paths test it to tell
     * whether the countdown has begun.
     */
    CountDownTimer countDownTimer;
    Handler handler;
    /**
     * runnable drives the slideshow and re-posts itself every 3000 ms; initCounterRunnable starts
     * the 42 s countdown once.
     */
    Runnable runnable, initCounterRunnable;
    Handler initCounterHandler;
    /**
     * True while the pause dialog is up, so onStop does not stack a second one; pausedClickManager
     * holds a separate flag that onRestart reads.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;

    TextView timeCounter, time, score, scoreCounter, pause;
    TextView textView;
    ImageView imageView,pause_button;
    String ReptilesActivity;
    /**
     * Holds one more entry than endangeredImages because the title at index 0 has no picture; its
     * length, 14, decides when the slideshow ends.
     */
    String[] endangeredSpecies = {"Fractions","One Half","One Third", "Two Thirds","Three Thirds", "One Quarter","Two Quarters","Three Quarters","Four Quarters","One Fifth","Two Fifths","Three Fifths","Four Fifths","Five Fifths"};

    int[] endangeredImages = {R.drawable.one_half, R.drawable.one_third, R.drawable.two_thirds,R.drawable.three_thirds,R.drawable.one_quarter,
            R.drawable.two_quarters, R.drawable.three_quarters,R.drawable.four_quarters,R.drawable.one_fifth, R.drawable.two_fifths
    ,R.drawable.three_fifths, R.drawable.four_fifths, R.drawable.five_fifths};
    /**
     * Delay in ms between the last slideshow step and the switch to PlayFractions.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * milliLeft is the remaining time at the last tick, used to rebuild the timer on resume; min
     * and sec split it for the log lines in counterResume.
     */
    long milliLeft, min, sec;
    /**
     * Index of the next name to show; the slideshow runnable increments it after each step.
     */
    int count = 0;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null, and the resulting exception is printed instead
            // of stopping setup.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Makes the volume keys adjust the music stream, which text-to-speech uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(Fractions.this);

        firebase_Analytics(9, ReptilesActivity);
        // Engine startup is asynchronous and reports to onInit; the first speakOut call comes 3000
        // ms later.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Fractions.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(font);

        textView.setVisibility(View.VISIBLE);
        textView.setText("Fractions");

        // Schedules the first slide and the start of the countdown, both 3000 ms from now.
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

        pause.setTypeface(font);
        timeCounter.setTypeface(font);
        time.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During the first 3000 ms the timer does not exist yet, so the pending first
                // name and timer start are removed instead.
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
        // Repeats the stop from onCreate each time the screen comes back to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Fractions.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }


    /**
     * Slide k runs at 3000 * (k + 1) ms: the title at 3000, "Five Fifths" (k = 13) at 42000 with
     * its picture at 43500, and k = 14 at 45000 schedules PlayFractions 100 ms later, as the 42 s
     * countdown begun at 3000 ms reaches zero.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting first keeps the 3000 ms beat; once count passes 14, later runs fall
                // through both branches and change nothing.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    // The previous slide's picture is hidden before the new name appears.
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title at index 0 has no picture, so no image step is queued for it.
                    if (count != 0) {
                        // shown keeps the current name's index; count moves on before this runs
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // The name shown was at index n, so shown is n and shown - 1
                                // gives image n - 1. For example, "One Half" (n = 1) runs with
                                // shown 1 and shows index 0, one_half.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {

                    // Reached only on the run where count equals 14; the count++ below makes this
                    // a one-time step.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Fractions.this, PlayFractions.class);
                            startActivity(i);
                            // finish drops this screen so going back from PlayFractions skips it;
                            // overridePendingTransition applies the slide animation to this
                            // switch.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // This runs before the delayed image runnable fires, which is why that runnable
                // reads its own copy, shown, rather than count.
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // 42000 ms spans the 14 names at 3000 ms apart.
                initCountDown(42000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // A failed setLanguage or engine start is only logged; the slides keep running with
            // text and pictures.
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

    private void speakOut(String str) {
        // 0.6 slows speech below the normal rate of 1.0, and QUEUE_FLUSH cuts off a name still
        // being spoken when the next slide starts.
        tts.setSpeechRate((float) 0.6);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops the timer and slideshow and opens the pause dialog, so the user
        // returns to a paused game. An open dialog is kept, and a finishing screen gets none.
        if (countDownTimer != null) {
            // counterPause cancels the timer again and also removes the slideshow runnable.
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Clears the slideshow in both branches, including during the first 3000 ms.
        handler.removeCallbacks(runnable);
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After onStop has opened the dialog this flag is set, so nothing restarts behind it;
        // otherwise the timer is rebuilt from milliLeft and the next slide runs at once rather
        // than after 3000 ms.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // Stopping then shutting down releases the speech engine when the screen is destroyed.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Passing null removes every pending callback on handler, including a queued picture swap
        // and the switch to PlayFractions, so none fires after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Builds and stores a new timer on each call, so any running one must be cancelled first or
     * two would update the display.
     */
    private void initCountDown(final long millisUntilFinished) {
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For 75000 ms, min is 1 and sec is 75 - 60 = 15.
                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - (min * 60);
                // The display shows total whole seconds, truncated: 41999 ms shows "0 : 41".
                long mSec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long mMin = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + mSec);

            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();

    }

    private void initPauseClick() {
        // isPaused guards onStop against a second dialog, and the manager flag stops onRestart
        // from resuming while this dialog waits.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(Fractions.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) customLayout.findViewById(R.id.resume);
        final TextView restart = (TextView) customLayout.findViewById(R.id.restart);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) customLayout.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) customLayout.findViewById(R.id.pause);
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

        builder.setView(customLayout);

        // create and show the alert dialog
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager flag is cleared before resuming so a later stop and restart resumes
                // normally.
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
                // Clearing the reference before recreate means the rebuilt screen runs onCreate
                // again, restarting the slideshow from the title.
                countDownTimer = null;
                initCountDown(42000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause flags stay set because this screen is finished.
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // isPaused is cleared so a later onStop can open a new pause dialog, while the
                // manager flag stays set and onRestart will not resume on its own.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back and outside taps cannot close it, so one of the four buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes screens above an existing GameDashboard instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Calls cancel without a null check, so callers test countDownTimer first.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Null means the pause came in the first 3000 ms, so the countdown starts at 42000 ms
        // after 1 s; otherwise it resumes from milliLeft. Either way the slide at count follows
        // after 1000 ms.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        // Opened after the pause dialog is dismissed; its Ok button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayTitle = customLayout.findViewById(R.id.how_to_play);
        TextView howToPlay = customLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTitle = customLayout.findViewById(R.id.why_to_play);
        TextView whyToPlay = customLayout.findViewById(R.id.why_to_play_content);

        howToPlayTitle.setText(getString(R.string.how_to_play));
        howToPlay.setText(getString(R.string.how_to_play_science_skill));
        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlay.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayTitle.setTypeface(font);
        howToPlay.setTypeface(font);
        whyToPlayTitle.setTypeface(font);
        whyToPlay.setTypeface(font);

        builder.setView(customLayout);

        final TextView okay = (TextView) customLayout.findViewById(R.id.ok);
        okay.setText("Ok");
        okay.setTypeface(font);
        // create and show the alert dialog
        final AlertDialog alert = builder.create();
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int item_Number, String activityName) {
        Bundle params = new Bundle();
    }

}
