/*
 * Runs a timed +1 addition lesson. A step loop repeats every 3 s: it speaks and shows the title,
 * then each sum from 0 + 1 to 9 + 1, and reveals that sum's panel 2.2 s later. After the last sum
 * it opens PlayAddition1. A 33 s CountDownTimer runs alongside, with its label posted 3 s late;
 * counterPause stops both the timer and the loop, and counterResume or onRestart restarts them
 * from milliLeft. The pause button and onStop raise a dialog whose four options resume, rebuild
 * the screen, go to GameDashboard or show help.
 */
package com.mimezo.learning.Addition;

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
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition1;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own TextToSpeech init listener, so onInit below reports on the engine
 * created in onCreate.
 */
public class Addition1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Null until onCreate creates it; onDestroy stops it and shuts it down.
     */
    private TextToSpeech tts;
    /**
     * Index 0 is the title and indexes 1 to 10 are the sums. The array's length, 11, is the count
     * at which the step loop leaves for PlayAddition1.
     */
    String[] endangeredSpecies = {"Addition +1", "0 + 1 = 1", "1 + 1 = 2", "2 + 1 = 3",
            "3 + 1 = 4", "4 + 1 = 5",
            "5 + 1 = 6", "6 + 1 = 7", "7 + 1 = 8", "8 + 1 = 9",
            "9 + 1 = 10"};
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * The step loop and the Handler that runs it. onBackPressed clears every pending message on
     * this handler, while counterPause removes only this runnable.
     */
    Runnable runnable;
    Handler handler;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Delay in ms between the step at count 11 and the switch to PlayAddition1.
     */
    private final int DISPLAY_LENGTH = 100;

    /**
     * Index of the next step. The loop raises it after every run, even when no branch matches. A
     * pause keeps it, while recreate() makes a new instance that starts again at 0.
     */
    int count = 0;
    TextView textView;
    ImageView imageView;

    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    String InsectsActivity;
    CountDownTimer countDownTimer;
    /**
     * True while the pause dialog is up. onStop checks it so that leaving the screen does not
     * stack a second dialog; How to Play clears it.
     */
    boolean isPaused;
    /**
     * Remaining countdown in ms, starting at the full 33000. Each tick overwrites it, so
     * counterResume and onRestart can start a new timer from where the old one stopped.
     */
    long milliLeft = 33000;
    /**
     * Minutes and leftover seconds from the last tick; only counterResume's log lines read them.
     */
    long sec;
    long min;

    /**
     * Holds the paused flag that onRestart reads. initPauseClick sets it, and the dialog's Resume
     * and Restart clear it.
     */
    PausedClickManager pausedClickManager;
    /**
     * One panel per sum: step n hides panels 1 to n−1 and reveals linearLayoutN 2.2 s later.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
            linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, so this call has to stay
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The catch stops
        // that NullPointerException from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_addition1);
        // The hardware volume keys then adjust the media stream, which is the stream TextToSpeech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Addition1.this);


        // Background music is stopped here and again in onResume, so no music plays under the
        // spoken sums.
        BackgroundMusicHelper bgMusic = new BackgroundMusicHelper(Addition1.this);
        bgMusic.stopBackgroundMusic();

        // Passes category 7 and InsectsActivity, which is never assigned and so is null. The
        // method below builds a Bundle and reads neither argument.
        firebase_Analytics(7, InsectsActivity);

        // The engine initializes asynchronously and reports through onInit. The first speakOut
        // call comes 3 s later from the step loop.
        tts = new TextToSpeech(this, this);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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

        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        // The same text as endangeredSpecies[0], shown at once; the loop speaks it at the 3 s
        // mark.
        textView.setText("Addition +1");
        // Creates handler and runnable. counterPause, counterResume, onRestart and onBackPressed
        // all use them, so this call must run before any of those can.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        pause.setText("Pause");
        // Stays until the first tick label lands, because each tick posts its text 3 s after the
        // timer fires it.
        timeCounter.setText("0.00");
        time.setText("Time");
        // Set once here; nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // 33000 ms covers eleven 3 s steps: the loop's count-10 step runs at 33 s, the same moment
        // this timer ends.
        initCountDown(33000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the timer and the step loop before the dialog opens, so neither advances
                // behind it.
                if (countDownTimer != null)
                    counterPause();
                initPauseClick();
            }
        });
    }

    /**
     * Leaving the screen pauses the lesson and raises the pause dialog, unless it is already open
     * or the screen is finishing. This sets the paused flag, which onRestart checks.
     */
    protected void onStop() {
        if (countDownTimer != null)
            counterPause();
        // For example, Menu's finish() makes isFinishing() true, so the onStop that follows raises
        // no dialog.
        if (!isFinishing() && !isPaused) initPauseClick();
        super.onStop();
    }

    /**
     * Runs on every return to the screen, not only the first, so the music stop in onCreate is
     * repeated each time.
     */
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper bgMusic = new BackgroundMusicHelper(Addition1.this);
        bgMusic.stopBackgroundMusic();

    }

    private void initEndangeredSpeciesList() {
        // A Handler built with no Looper binds to the calling thread's looper, here the main
        // thread. Every step therefore runs where views may be changed.
        handler = new Handler();
        runnable = new Runnable() {

            public void run() {
                // Reposting first schedules the next step 3 s after this one starts, whichever
                // branch runs. The chain ends only when callbacks are removed; after count passes
                // 11 it keeps firing but matches no branch.
                handler.postDelayed(runnable, 3000);
                // Step 0 only speaks and shows the title; it has no panel to reveal.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                } else if (count == 1) {
                    // Steps 1 to 10 follow one pattern: show and speak sum n, hide the earlier
                    // panels, and 2.2 s later swap the text for panel n. For count 3, which runs
                    // at 12 s, panel 3 appears at 14.2 s and step 4 hides it at 15 s.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // Posted to the same handler, so onBackPressed's
                        // removeCallbacksAndMessages(null) cancels a pending reveal, but
                        // counterPause's removeCallbacks(runnable) does not.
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
                    speakOut(endangeredSpecies[count]);
                    // Each step hides every earlier panel, not just the one before it. A reveal
                    // that lands during a pause is therefore still cleared by the next step.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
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
                    speakOut(endangeredSpecies[count]);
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
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);

                            }
                        }, 2200);

                    }

                } else if (count == endangeredSpecies.length) {
                    // All items shown: move on to the question screen
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Addition1.this, PlayAddition1.class);
                            startActivity(intent);
                            finish();

                            // Called right after startActivity and finish, where Android applies
                            // it to this switch of screens.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                // When count reaches 11 the leave branch runs once; every later count matches
                // nothing.
                count++;
            }
        };
        // The first step runs 3 s after onCreate, and step k runs at 3·(k+1) s. Step 10 runs at 33
        // s, and the leave step at 36 s plus 100 ms.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    @Override
    public void onInit(int status) {
        // Only a successful init checks the language. Missing data or no support is only logged,
        // and nothing here stops speakOut from calling the engine.
        if (status == TextToSpeech.SUCCESS) {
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

    private void speakOut(String say) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any speech still playing,
        // so a line that runs past the next step 3 s later is cut off, not queued.
        tts.setSpeechRate(0.6f);
        tts.speak(say, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Runs when the screen returns after onStop. The timer and loop restart only while the paused
     * flag is clear; when onStop has raised the dialog the flag is set, and the dialog's Resume
     * restarts them instead. Here the loop is posted at once, unlike counterResume's 1 s delay.
     */
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() cuts any speech in progress before shutdown() releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        finish();
        // The null token removes every pending message on this handler: the loop, any queued
        // reveal and a scheduled move to PlayAddition1.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }

    /**
     * Replaces countDownTimer with a new timer that starts at once and ticks every 1000 ms from
     * the given length. It does not cancel a timer that is already running.
     */
    private void initCountDown(long milliseconds) {
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Saved on each tick, so a pause keeps the remaining time to within one tick.
                milliLeft = millisUntilFinished;

                // For 20500 ms: min = 20500 / 60000 = 0 and sec = 20 − 0 = 20.
                min = millisUntilFinished / (1000 * 60);
                sec = (millisUntilFinished / 1000) - min * 60;
                final long mins, secs;
                secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label trails the timer by 3 s: the tick at 20500 ms shows "0 : 20" three
                // seconds later. The fixed "0 :" matches, since no run started here is longer than
                // 33 s.
                timeCounter.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                timeCounter.setText("0 : " + millisUntilFinished / 1000);
                                            }
                                        }
                        , 3000);
            }

            @Override
            public void onFinish() {
                // The timer ends at 33 s. "Over!" is posted with the same delay as the tick labels
                // above, so none of them lands after it, shortly before the last step moves on to
                // PlayAddition1.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 3000);

            }
        }.start();
    }

    /**
     * Marks the lesson paused in both isPaused and the manager, then builds and shows the dialog.
     * Both callers, the pause button and onStop, stop the timer and loop beforehand.
     */
    private void initPauseClick() {
        final AlertDialog alert;
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(Addition1.this);
        // Inflated with a null parent, because the dialog supplies its own container through
        // setView.
        View view = LayoutInflater.from(Addition1.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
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
        builder.setView(view);
        alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);

                alert.dismiss();
                // Restarts the timer from milliLeft at once and the step loop 1 s later,
                // continuing from the current count.
                counterResume();


            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(33000);
                // Destroys this instance and builds a new one, whose onCreate starts again at
                // count 0 with a fresh 33 s timer.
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
                // Clearing isPaused lets a later onStop raise the pause dialog again. The manager
                // flag stays set, and the timer and loop stay stopped, because Ok in the help
                // dialog only closes it.
                isPaused = false;
                showHowToPlay();

            }
        });

        // The back key and taps outside cannot close it, so one of the four options must be
        // chosen.
        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Cancels the timer, finishes this screen and opens GameDashboard. CLEAR_TOP closes activities
     * above an existing dashboard in the task and brings it to the front.
     */
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(Addition1.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Needs countDownTimer and handler to be set; callers check the timer for null. Reveals
     * already posted stay queued and can still show a panel during the pause.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * The timer resumes at once and the loop 1 s later, so the next step comes 1 s into the
     * resumed countdown instead of at a 3 s step boundary.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds a help dialog from string resources with the shared font. Ok only dismisses it, and
     * unlike the pause dialog it keeps the default cancelable setting.
     */
    private void showHowToPlay() {
        final AlertDialog alert;

        AlertDialog.Builder builder = new AlertDialog.Builder(Addition1.this);
        View view = LayoutInflater.from(Addition1.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoplay = (TextView) view.findViewById(R.id.how_to_play);
        TextView content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);

        howtoplay.setText(getString(R.string.how_to_play));
        content.setText(getString(R.string.how_to_play_Addition));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplay.setTypeface(typeface);
        content.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    /**
     * Builds an empty Bundle and returns; it reads neither argument and sends nothing.
     */
    void firebase_Analytics(int catogory, String subject) {
        Bundle events = new Bundle();
    }
}
