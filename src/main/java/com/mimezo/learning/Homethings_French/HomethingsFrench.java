/*
 * Runs a timed vocabulary slideshow of household items before a play screen. After a 3 second
 * delay, a self-rescheduling runnable shows one name every 3 seconds. Item names are spoken by a
 * French TextToSpeech engine and the title by an English one, and each item's picture replaces its
 * name halfway through the slot. A parallel 48 second CountDownTimer, started after the same 3
 * second delay, shows the remaining seconds. Pause, stop and restart share the fields count,
 * milliLeft, countDownTimer and isPaused, so pausing cancels both the timer and the slideshow and
 * resuming rebuilds them from those fields.
 */
package com.mimezo.learning.Homethings_French;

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
 * Both TextToSpeech engines are created with this activity as their init listener, so onInit can
 * be called once per engine.
 */
public class HomethingsFrench extends AppCompatActivity implements TextToSpeech.OnInitListener {


    TextView score, scoreCounter, time, timeCounter, pause;
    ImageView pause_button, imageView;
    Runnable initCounterRunnable;

    Handler initCounterHandler;
    /**
     * Set while the pause dialog is up, so onStop does not open a second dialog; cleared by Resume
     * and How to Play.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;


    TextView textView;
    Runnable runnable;
    Handler handler;


    /**
     * Index into endangeredSpecies of the next slide; incremented after every run of runnable,
     * including runs past the end of the array.
     */
    int count = 0;
    /**
     * Delay in ms between the final slideshow tick and launching the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    private TextToSpeech tts;
    private TextToSpeech ttss;

    CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in ms, updated on each tick and used to build a replacement timer
     * after a pause, since a cancelled CountDownTimer is not resumed.
     */
    long milliLeft = 48000, min, sec;

    /**
     * Index 0 is the title, spoken in English; indexes 1 to 15 are item names, spoken in French.
     */
    String[] endangeredSpecies = {"Homethings French", "Chaise", "Cuillere", "Fenetre", "Lampe", "Lit", "Machine a Laver", "Miroir", "Montre",
            "Ordinateur", "Oreiller", "Placard", "Refrigerateur", "Rideaux", "Tapis", "Telecommande"};


    /**
     * Holds one entry fewer than endangeredSpecies: the picture at index i belongs to the name at
     * index i + 1, for example index 0 (chaise) goes with "Chaise" at index 1.
     */
    int[] endangeredImages = {
            R.drawable.chaise,
            R.drawable.cuillere,
            R.drawable.fenetre,
            R.drawable.lampe,
            R.drawable.lit,
            R.drawable.machine_a_laver,
            R.drawable.miroir,
            R.drawable.montre,
            R.drawable.ordinateur,
            R.drawable.oreiller,
            R.drawable.placard,
            R.drawable.refrigerateur,
            R.drawable.rideaux,
            R.drawable.tapis,
            R.drawable.telecommande,


    };
    String analyticsEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //hide action bar

        try {
            // getSupportActionBar can return null when the theme has no action bar; the catch
            // keeps that from stopping onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        //volume control stream
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(HomethingsFrench.this);

        firebase_Analytics(2, analyticsEvent);


        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);


        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(HomethingsFrench.this);
        // Background music is stopped so it does not play over the spoken names; onResume and
        // onRestart stop it again when the screen returns.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Homethings French");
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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the 3 second start delay has not fired yet, so the pending
                // timer start and the first slide are removed instead.
                if (countDownTimer != null)
                    counterPause();
                else {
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(HomethingsFrench.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }


    /**
     * Schedules the slideshow and the countdown start, both 3000 ms after onCreate. With no
     * pauses, the title shows at 3 s, "Chaise" at 6 s and "Telecommande" (count 15) at 48 s. At 51
     * s count reaches 16 and the play screen launches, which is about when the 48000 ms timer
     * started at 3 s finishes.
     */
    private void initEndangeredSpeciesList() {

        //The Handler allows you to schedule tasks to run after a specific period of time has elapsed.

        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps the 3000 ms rhythm; removing runnable from handler is
                // the only way the loop stops. The 1500 ms picture runnables are separate
                // anonymous objects, so removeCallbacks(runnable) does not cancel one already
                // posted.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    if (count == 0) {
                        // The title goes to ttss, the English engine; every item name goes to tts,
                        // the French engine.
                        speakOuts(endangeredSpecies[0]);
                        textView.setText(endangeredSpecies[0]);
                    } else {
                        speakOut(endangeredSpecies[count]);
                        textView.setText(endangeredSpecies[count]);
                    }
                    if (count != 0) {
                        // This runs 1500 ms later, halfway through the 3000 ms tick. It swaps the
                        // name for its picture. For example, "Chaise" is shown at count 1, and
                        // shown is 1, so index 0 (chaise) is used.
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Both the guard and the picture use shown
                                if (shown - 1 < endangeredImages.length)
                                    imageView.setImageResource(endangeredImages[shown - 1]);


                            }
                        }, 1500);
                    }


                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(HomethingsFrench.this, PlayHomethingsFrench.class);
                            startActivity(i);

                            // finish removes this screen from the back stack, so Back from the
                            // play screen does not return to the slideshow.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // A fresh 48000 ms timer; later resumes use milliLeft instead.
                initCountDown(48000);

            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // Each call reapplies both languages, so whichever engine calls onInit, both end up
            // set if they accept their locale.
            int result = tts.setLanguage(Locale.FRENCH);
            int resultt = ttss.setLanguage(Locale.ENGLISH);

            // An unsupported or missing locale is only logged; speak calls still go ahead on that
            // engine.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.FRENCH);
            }
            if (resultt == TextToSpeech.LANG_MISSING_DATA
                    || resultt == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Speaks on the French engine at 0.6 times normal rate. QUEUE_FLUSH drops any speech still
     * playing, so a slow phrase is cut off by the next slide 3 seconds later.
     */
    private void speakOut(String s) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);

    }

    private void speakOuts(String s) {
        ttss.setSpeechRate((float) 0.6);
        ttss.speak(s, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends current speech before shutdown releases the engine; both engines are
            // released separately because each holds its own connection.
            tts.stop();
            tts.shutdown();
        }
        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }

    //back button pressed removes the pending handler messages so the slideshow stops.
    @Override
    public void onBackPressed() {
        // Passing null removes every pending runnable on handler, including posted picture swaps
        // and the delayed launch of the play screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }

    private void initCountDown(long millis) {
        // Ticks every 1000 ms; each tick saves the remaining time so a pause can resume from it.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / 60000);
                // For example, 47000 ms left gives min 0 and sec 47.
                sec = ((millisUntilFinished / 1000) - (min * 60));

                long millis = millisUntilFinished;
                TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);
                // The label shows whole seconds left, for example "0 : 47" for 47000 ms; minutes
                // are always written as 0 because the timer starts at 48 s or less.
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));

            }
            @Override
            public void onFinish() {
                timeCounter.setText("Over!");


            }
        }.start();
    }

    /**
     * Marks the game as paused both locally and in pausedClickManager, then shows a dialog with
     * four actions. The caller must already have stopped the timer and slideshow, because this
     * method only shows the dialog.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) view.findViewById(R.id.pause);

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

        builder.setView(view);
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
                // Clearing the field first means the new timer is the one referenced until
                // recreate rebuilds the activity, which runs onCreate again with count back at 0.
                countDownTimer = null;
                initCountDown(48000);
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
                // The how-to-play dialog is shown on its own; the timer and slideshow stay stopped
                // after it closes.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so Back or a tap outside cannot close the dialog without one of its four
        // choices.
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Cancels the timer before leaving so it stops updating this screen's label.
     */
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        final Intent i = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings back an existing dashboard and removes activities above it, rather than
        // stacking a second dashboard.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    @Override
    protected void onStop() {

        // Leaving the screen pauses the timer and slideshow and puts up the pause dialog, unless
        // it is already up or the screen is finishing.
        if (countDownTimer != null)
            counterPause();
        else
            initCounterHandler.removeCallbacks(initCounterRunnable);
        // isPaused stops a second pause dialog opening when the user already paused; isFinishing
        // skips the dialog when the screen is closing, for example after Menu or the play-screen
        // launch.
        if (!isFinishing() && !isPaused)
            initPauseClick();
        super.onStop();
        // Repeated after super.onStop so the timer and slideshow are stopped whichever branch ran
        // above.
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer and slideshow restart straight away only when the pause flag in
        // pausedClickManager is clear; otherwise they wait for Resume in the pause dialog.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post runs the next slide at once, from the current count, rather than after the
            // usual 3000 ms.
            handler.post(runnable);
        }

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(HomethingsFrench.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    /**
     * Requires a non-null countDownTimer; callers check this first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A timer that never started is started as at screen start. Otherwise a new timer is built
        // from the last saved remaining time, because a CountDownTimer cannot be restarted after
        // cancel.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }

        // The slideshow picks up at the saved count 1000 ms after Resume, so a slide interrupted
        // by the pause is shown again from its name.
        handler.postDelayed(runnable, 1000);
    }
    /**
     * Shows an information dialog only; closing it with Ok does not resume the timer or slideshow.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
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


    void firebase_Analytics(int GameLevel, String GameName)
    {

        Bundle firebaseParams = new Bundle();

    }
}
