/*
 * Plays a timed, narrated walkthrough of subtracting 2 from 2 through 11, then hands over to the
 * PlaySubtraction2 screen. A Handler re-runs one Runnable every 3000 ms. Each run speaks and shows
 * the entry at count, later swaps the text for the matching linearLayout, and increments count, so
 * count is the cursor shared by pause, resume and restart. A 33000 ms CountDownTimer runs
 * alongside and writes its seconds into the time label three seconds late. Pausing cancels the
 * timer and unposts the Runnable. The pause dialog, opened from the button or from onStop, then
 * resumes from milliLeft and the current count, rebuilds the activity, or returns to
 * GameDashboard.
 */
package com.mimezo.learning.Subtraction;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so that the TextToSpeech built in onCreate reports back to onInit once
 * its engine is ready or has failed.
 */
public class Subtraction2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String InsectsActivity;
    /** CountDown Timer class */
    CountDownTimer countDownTimer;
    /* Time tracking while countdown */
    long min, sec;
    /* CountDown Timer MilliSeconds */
    long milliLeft = 33000;
    /* Indicates of whether or not pause has been clicked */
    boolean isPaused;
    /* Pause Click Manager */
    PausedClickManager pausedClickManager;

    TextView pause, timeCounter, time, scoreCounter, score, textView;
    ImageView pause_button, imageView;

    /**
     * linearLayoutN is revealed for slide N (count == N), and layouts 1..N are hidden again when
     * slide N+1 starts, so between reveals at most one of them is visible.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
            linearLayout7, linearLayout8, linearLayout9, linearLayout10;

    /**
     * Main-thread Handler that carries the self-reposting slide Runnable, the 2200 ms reveal
     * Runnables and the final hand-off to the next screen.
     */
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Kept in a field so counterPause can unpost this exact instance and counterResume and
     * onRestart can post it again.
     */
    Runnable runnable;
    /**
     * Delay in ms between the run that finds the slides exhausted and the switch to
     * PlaySubtraction2.
     */
    private final int DISPLAY_LENGTH = 100;

    /**
     * Index into both text arrays and selector of the slide branch. Each run reads it and then
     * increments it, so after a pause it already points at the next slide not yet shown.
     */
    int count = 0;

    /**
     * Displayed text: index 0 is the title and indexes 1..10 are the facts 2 - 2 through 11 - 2.
     * Its length, 11, is also the count value that ends the walkthrough.
     */
    String[] endangeredSpecies = {"Subtraction -2", "2 - 2 = 0", "3 - 2 = 1", "4 - 2 = 2", "5 - 2 = 3", "6 - 2 = 4", "7 - 2 = 5",
            "8 - 2 = 6", "9 - 2 = 7", "10 - 2 = 8", "11 - 2 = 9"};

    /**
     * Spoken text, index for index with endangeredSpecies, writing "minus" where the displayed
     * array has the sign; both arrays must keep the same length and order because the same count
     * indexes them.
     */
    String[] endangeredSpecie = {"Subtraction -2", "2 minus 2 = 0", "3 minus 2 = 1", "4 minus 2 = 2", "5 minus 2 = 3", "6 minus 2 = 4", "7 minus 2 = 5",
            "8 minus 2 = 6", "9 minus 2 = 7", "10 minus 2 = 8", "11 minus 2 = 9"};

    private TextToSpeech tts;


    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo,
            R.drawable.weightlifting, R.drawable.wrestling};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // that from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_subtraction2);

        // Makes the hardware volume keys adjust media volume while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        /** Pause click manager created and initialized */
        pausedClickManager = new PausedClickManager(this);
        // Background music is stopped here on creation and again on every onResume.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        // The engine starts asynchronously and answers through onInit; speakOut is first called by
        // the slide Runnable about 3000 ms later.
        tts = new TextToSpeech(this, this);

        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);

        linearLayout1 = findViewById(R.id.linearLayout1);
        linearLayout2 = findViewById(R.id.linearLayout2);
        linearLayout3 = findViewById(R.id.linearLayout3);
        linearLayout4 = findViewById(R.id.linearLayout4);
        linearLayout5 = findViewById(R.id.linearLayout5);
        linearLayout6 = findViewById(R.id.linearLayout6);
        linearLayout7 = findViewById(R.id.linearLayout7);
        linearLayout8 = findViewById(R.id.linearLayout8);
        linearLayout9 = findViewById(R.id.linearLayout9);
        linearLayout10 = findViewById(R.id.linearLayout10);

        textView.setTypeface(CF);
        textView.setVisibility(View.VISIBLE);
        // Same text as endangeredSpecies[0], so the title is already on screen before the first
        // tick repeats it with speech.
        textView.setText("Subtraction -2");

        // Queues the first slide tick. The countdown is started further down in the same onCreate
        // pass, so the slides and the timer share one starting point.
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

        pause.setTypeface(CF);
        timeCounter.setTypeface(CF);
        time.setTypeface(CF);
        scoreCounter.setTypeface(CF);
        score.setTypeface(CF);

        // 33000 ms lines up with the slide schedule: ticks at 3000, 6000 … 33000 ms show count 0
        // to 10, and the tick at 36000 ms, when count is 11, starts the hand-off.
        initCountDown(33000);

        /** Pause Button Listner */
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops the timer and unposts the slide Runnable before the dialog opens, so
                // neither advances behind it.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Pausing first keeps milliLeft at the last tick and count at the next slide while the
        // screen is hidden.
        if (countDownTimer != null) {
            counterPause();
        }
        // Leaving the screen opens the pause dialog and sets the paused flag, unless the dialog is
        // already open or the screen is finishing, so the player returns to the dialog rather than
        // a running game.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including a return to a pause dialog that onStop
        // left open.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the slide Runnable and posts its first run 3000 ms ahead. A run speaks and shows the
     * entry for count, hides the layouts of earlier slides, and 2200 ms later hides the text and
     * reveals linearLayoutN. Trace for count 3 at 12000 ms: "3 - 2 = 1" is shown and "3 minus 2 =
     * 1" spoken, and linearLayout1 and 2 are hidden. At 14200 ms the text hides and linearLayout3
     * shows, and at 15000 ms count 4 brings the text back.
     */
    private void initEndangeredSpeciesList() {

        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before the branch keeps the 3000 ms rhythm whichever branch runs.
                // Removing this Runnable from the handler, as counterPause and onBackPressed do,
                // is what halts the sequence.
                handler.postDelayed(runnable, 3000);

                // count 0 is the title slide, so it reveals no layout.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);

                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    // From here on, every branch hides the layouts revealed by all earlier slides
                    // before showing its own text.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 3) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 4) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout4.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 5) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout5.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 6) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout6.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 7) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout7.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 8) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout8.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 9) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 10) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    linearLayout9.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (!(count == 0)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == endangeredSpecies.length) {
                    // count equals endangeredSpecies.length (11) on the run after slide 10, at
                    // 36000 ms if nothing paused. DISPLAY_LENGTH ms later this screen finishes and
                    // PlaySubtraction2 opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Subtraction2.this, PlaySubtraction2.class);
                            startActivity(intent);
                            finish();
                            // Applies the slide-left animation to the activity switch just
                            // started.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so the value left behind names the next slide to
                // show.
                count++;
            }
        };

        // First slide tick, 3000 ms after creation.
        handler.postDelayed(runnable, 3000);

        //Delay after start of activity to init start

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    /**
     * Called once by the engine created in onCreate. On success it selects US English; missing or
     * unsupported language data is only logged, and speakOut still calls the engine afterwards.
     */
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code, and only the two failure codes below are treated
            // as errors.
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

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still being spoken, so a
     * slide that starts while the previous sentence plays cuts that sentence off.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /** Overriding the onRestart method to check paused click and resume event continue*/
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only while the paused flag is clear. Otherwise the pause dialog left up by onStop
        // stays in charge until Resume or Restart. count is not reset, so the slides continue where
        // they stopped.
        if (!pausedClickManager.isPausedClicked()) {
            // Unlike counterResume, the Runnable is posted with no delay, so the next slide
            // appears as soon as the screen is back.
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any current speech before shutdown releases the engine; tts must not be
            // used after this.
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //to stop handler invoking runnable when exiting
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    // Method to Init CountDown based on next event i.e. can be inital or resume
    private void initCountDown(long totalTimer) {
        // Ticks once per 1000 ms. Each call starts a new timer and stores it in countDownTimer,
        // the field that counterPause and jumpToMenu cancel.
        countDownTimer = new CountDownTimer(totalTimer, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Recorded first so that a pause at any moment can resume from this value.
                milliLeft = millisUntilFinished;
                // For 95000 ms left, min = 1 and sec = 95 - 60 = 35; in this screen's 33000 ms
                // runs, min stays 0.
                min = millisUntilFinished / (60 * 1000);
                sec = ((millisUntilFinished / 1000) - (min * 60));
                final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The label update is posted 3000 ms late, the same wait as before the first
                // slide: a tick with 32500 ms left shows "0 : 32" three seconds later. Until the
                // first of these posts lands, the label keeps "0.00".
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Integer division drops the fraction, so 32500 / 1000 gives 32.
                        timeCounter.setText("0 : " + (millisUntilFinished / 1000));
                    }
                }, 3000);

            }

            @Override
            public void onFinish() {
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 3000);

            }
        }.start();
    }

    /** Method to initiate Pause click event, and to pause the timer */
    private void initPauseClick() {
        // Sets both pause flags before building the dialog: isPaused, which onStop reads, and the
        // manager's flag, which onRestart reads.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        // The dialog is rebuilt from pause_dialog_custom_layout on every call. It is made
        // non-cancelable below, so it closes only through one of its four entries.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialog_layout.findViewById(R.id.resume);
        TextView restart = dialog_layout.findViewById(R.id.restart);
        TextView menu = dialog_layout.findViewById(R.id.menu);
        TextView how_to_play = dialog_layout.findViewById(R.id.how_to_play);

        //To change font
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause1 = dialog_layout.findViewById(R.id.pause);
        pause1.setText("Pause");
        pause1.setTypeface(CF);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(CF);
        restart.setTypeface(CF);
        menu.setTypeface(CF);
        how_to_play.setTypeface(CF);

        builder.setView(dialog_layout);
        final AlertDialog alert = builder.create();
        /** Setting event of click on dialog */
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the manager's flag here; counterResume clears isPaused and restarts the
                // timer and slides.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the manager's flag, starts a fresh 33000 ms timer and recreates the
                // activity. The new instance's onCreate starts count at 0 and replays the slides.
                // isPaused stays true here, so the onStop that recreate() runs on this instance
                // opens no second dialog, and its counterPause cancels the timer started just
                // above.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(33000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before jumpToMenu finishes this screen.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Only isPaused is cleared; the timer and the slides stay stopped while the
                // explanation dialog is shown.
                isPaused = false;
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the timer if one exists, then finishes and opens GameDashboard.
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing GameDashboard instance forward by removing the
     * activities above it in its task.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {

            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Method to pause the counterTimer */
    public void counterPause() {
        // Requires a started timer, so both callers here check countDownTimer for null first.
        // Removing runnable freezes count at the next slide to show.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /** Method to initiate resume after pause clicked */
    private void counterResume() {
        // Rebuilds the timer from milliLeft and posts the slide Runnable 1000 ms out, so the next
        // slide arrives one second after Resume rather than after a full 3000 ms.
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Explanation dialog filled from string resources. Its Ok entry only dismisses it and resumes
     * nothing.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialog_layout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialog_layout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialog_layout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialog_layout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(CF);
        how_to_play_content.setTypeface(CF);
        why_to_play.setTypeface(CF);
        why_to_play_content.setTypeface(CF);

        builder.setView(dialog_layout);
        TextView ok = dialog_layout.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(CF);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }



    void firebase_Analytics(int Key, String Value) {
        Bundle bundle = new Bundle();

    }

}
