/*
 * Runs a timed, spoken walkthrough of the subtract-5 facts from 5 − 5 through 14 − 5, then opens
 * the PlaySubtraction5 screen. A runnable on `handler` reposts itself and advances `count` every
 * 3000 ms. Each step shows one fact, reads its spoken twin aloud, and from the second step on
 * reveals the matching linearLayout panel 2200 ms later while hiding the earlier panels. Alongside
 * it, a 33000 ms CountDownTimer updates a seconds label and keeps the remaining time in milliLeft,
 * so a new timer can pick up where it stopped. The pause button, onStop and the pause dialog stop
 * and restart the timer and the runnable together, and isPaused and PausedClickManager record
 * whether a pause is in effect.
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
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction5;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech init listener, so onInit below runs once the engine created with
 * `this` in onCreate is ready.
 */
public class Subtraction5 extends AppCompatActivity implements TextToSpeech.OnInitListener {


    ImageView pause_button;
    TextView pause, timeCounter, time;

    TextView score, scoreCounter;
    private TextToSpeech tts;
    /**
     * Delay in ms between the step after the last fact and the switch to PlaySubtraction5.
     */
    private final int DISPLAY_LENGTH = 100;
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    CountDownTimer countDownTimer;
    /**
     * On-screen text for each step, indexed by count: index 0 is the title and indexes 1 to 10 are
     * the facts. Its length, 11, is the count value at which the slideshow hands off to the next
     * screen.
     */
    String[] endangeredSpecies = {"Subtraction -5", "5 - 5 = 0", "6 - 5 = 1", "7 - 5 = 2", "8 - 5 = 3", "9 - 5 = 4",
            "10 - 5 = 5", "11 - 5 = 6", "12 - 5 = 7", "13 - 5 = 8", "14 - 5 = 9"};

    /**
     * Spoken form of the previous array, with the operator written as a word. It has the same
     * indexes and length, and both arrays must keep matching lengths because each step reads both
     * with the same count.
     */
    String[] endangeredSpecie = {"Subtraction -5", "5 minus 5 = 0", "6 minus 5 = 1", "7 minus 5 = 2", "8 minus 5 = 3",
            "9 minus 5 = 4", "10 minus 5 = 5", "11 minus 5 = 6", "12 minus 5 = 7", "13 minus 5 = 8", "14 minus 5 = 9"};

    TextView textView;
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};
    ImageView imageView;
    /**
     * Slideshow step. It starts at 0 and goes up by one after every run of `runnable`, and no code
     * in this class resets it.
     */
    int count = 0;
    /**
     * Panel N is made visible at step N, 2200 ms after the text appears, and is set to GONE at
     * every later step up to 10.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9,
            linearLayout10;
    String InsectsActivity;
    PausedClickManager pausedClickManager;
    long min, sec;
    /**
     * Milliseconds left on the countdown, updated on every tick. Resume and onRestart build their
     * new timer from this value. It starts at the same 33000 ms as the first timer.
     */
    long milliLeft = 33000;
    /**
     * True while the pause dialog is open. onStop checks it so it does not open a second dialog,
     * and Resume and How to Play clear it.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this must
        // stay ahead of that call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = Subtraction5.this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null. The catch keeps that case from stopping
            // onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_subtraction5);
        // While this screen is in front, the volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
        //firebase_Analytics....
        firebase_Analytics(7, InsectsActivity);
        // The engine initialises asynchronously and reports to onInit. The first speakOut call
        // comes 3000 ms later, from the first slideshow step.
        tts = new TextToSpeech(this, this);


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        linearLayout3 = (LinearLayout) findViewById(R.id.linearLayout3);
        linearLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linearLayout8);
        linearLayout9 = (LinearLayout) findViewById(R.id.linearLayout9);
        linearLayout10 = (LinearLayout) findViewById(R.id.linearLayout10);
        textView.setTypeface(custom_font);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Subtraction -5");
        // Creates `handler` and `runnable`, which counterPause and onRestart depend on, and
        // schedules the first step 3000 ms from now.
        initEndangeredSpeciesList();

        //Bottom Layout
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

        pause.setTypeface(custom_font);
        timeCounter.setTypeface(custom_font);
        time.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        // The timer length lines up with the slideshow. Steps run at 3000, 6000, …, 33000 ms for
        // counts 0 to 10, so the timer ends as the last fact appears, and count 11 triggers the
        // hand-off at 36000 + 100 ms.
        initCountDown(33000);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initPauseClick only opens the dialog and stops nothing itself, so the timer and
                // slideshow are halted here first.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });

    }

    @Override
    protected void onStop() {


        // Leaving the screen pauses the timer and slideshow and shows the pause dialog, so the
        // player comes back to the Pause menu rather than a running game. No dialog while
        // finishing, nor a second one over an open one.
        if (countDownTimer != null) {
            counterPause();
        }
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only at creation, so background music
        // is stopped again each time.
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();

    }


    private void initEndangeredSpeciesList() {

        // A Handler built without arguments uses the current thread's looper, here the main
        // thread, so its runnables may touch views.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // The runnable reposts itself before doing this step's work, so steps stay 3000 ms
                // apart whichever branch runs. The chain ends only when counterPause or
                // onBackPressed removes it.
                handler.postDelayed(runnable, 3000);
                // Step 0 shows and speaks the title only and reveals no panel.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // This reveal is a separate anonymous runnable, so counterPause's
                        // removeCallbacks(runnable) does not cancel it. A pause within 2200 ms of
                        // a step still lets that step's panel appear.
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
                    speakOut(endangeredSpecie[count]);
                    // Each step hides every earlier panel before showing its text. For example,
                    // step 3 hides panels 1 and 2, then reveals panel 3 after 2200 ms.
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
                    speakOut(endangeredSpecie[count]);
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
                    speakOut(endangeredSpecie[count]);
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
                    speakOut(endangeredSpecie[count]);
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
                    speakOut(endangeredSpecie[count]);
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
                    speakOut(endangeredSpecie[count]);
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
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Because the activity is finishing, onStop sees isFinishing() as true
                            // and opens no pause dialog, while its counterPause still cancels the
                            // timer.
                            finish();
                            Intent intent = new Intent(Subtraction5.this, PlaySubtraction5.class);
                            startActivity(intent);
                            finish();
                            // overridePendingTransition applies to the startActivity and finish
                            // calls just made, so it must come after them.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);

                }

                // The increment comes after the branch, so during a run count is the index being
                // shown. Above 11 no branch matches and the runnable only reposts itself.
                count++;
            }

        };
        // The first step, the title, runs 3000 ms after onCreate.
        handler.postDelayed(runnable, 3000);

        //For Initial Counter
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    /**
     * On success this sets US English. A missing or unsupported language, or a failed start, is
     * only logged, and the slideshow still calls speakOut at every step.
     */
    @Override
    public void onInit(int status) {

        /*TTS is successfully initialized*/
        if (status == TextToSpeech.SUCCESS) {

            /*Setting speech Language*/
            int result = tts.setLanguage(Locale.US);

            /*If your device doesn't support language you set above*/
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("TTS", "This Language is not supported");
            }

            /*TTS is initialized successfully*/
            else {
                tts.setLanguage(Locale.US);
            }
        }

        /*TTS is not initialized properly*/
        else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * A rate of 0.6 is 60 % of normal speed. QUEUE_FLUSH drops anything still being spoken, so
     * each step's phrase cuts off the one before it.
     */
    private void speakOut(String str) {
        /*Read the given text out loud*/
        tts.setSpeechRate((float) 0.6);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        // onRestart only follows onStop, which has already paused everything. If
        // PausedClickManager reports no pause, this rebuilds the timer from milliLeft and posts
        // the runnable with no delay, so the next step runs at once. Otherwise the Resume button
        // restarts them.
        super.onRestart();

        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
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
        // Removes every pending post on `handler`: the next step, pending panel reveals and the
        // hand-off. The timer is not cancelled here, but onStop's counterPause cancels it as the
        // activity finishes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Builds and starts a new timer of l ms with 1000 ms ticks and replaces countDownTimer. It
     * does not cancel the previous timer, so callers stop that one first through counterPause.
     */
    private void initCountDown(long l) {
        countDownTimer = new CountDownTimer(l, 1000) {
            public void onTick(final long millisUntilFinished) {
                // Saved on each tick, so a resume restarts from the last tick. For example, if a
                // tick reports 21000 ms and the game is paused 400 ms later, the new timer still
                // starts at 21000.
                milliLeft = millisUntilFinished;
                // For example, 32000 ms gives min 0 and sec 32, and 75000 ms gives min 1 and sec
                // 15. These values are only read by the logs in counterResume.
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The label is written 3000 ms after the tick, so the number shown trails the
                // timer by 3 s. A tick at 29980 ms writes "0 : 29" because of integer division,
                // with the minutes always shown as 0. The posts go to timeCounter's queue, not
                // `handler`, so labels already queued still appear after a pause.
                timeCounter.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 3000);


            }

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

    /**
     * Opens the pause dialog and records the pause in both isPaused and PausedClickManager.
     * Callers must halt the timer and slideshow beforehand.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(isPaused);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //resume end restart menu setting...


        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogCustom = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogCustom.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogCustom.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogCustom.findViewById(R.id.menu);
        final TextView settings = (TextView) dialogCustom.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView text_pause = (TextView) dialogCustom.findViewById(R.id.pause);
        text_pause.setText("Pause");
        text_pause.setTypeface(custom_font);


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        settings.setText("How to Play");


        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        settings.setTypeface(custom_font);

        builder.setView(dialogCustom);
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the manager's pause flag, then restarts the timer and slideshow through
                // counterResume.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new 33000 ms timer is cancelled straight away, because recreate() runs
                // onStop on this instance and its counterPause stops the timer. With isPaused
                // still true, onStop opens no dialog. The recreated instance starts its own timer
                // and slideshow in onCreate.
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

                // The manager's pause flag is left set before the activity leaves.
                alert.dismiss();
                jumpToMenu();

            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears isPaused but not the manager flag, and restarts nothing. After OK the
                // game stays halted until the pause button is pressed, which opens the pause
                // dialog again. Leaving the screen now also opens it through onStop.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back presses and outside touches cannot close this dialog, so one of its four buttons
        // must be used.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu() {

        // The timer is cancelled before the activity finishes so it stops ticking once the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(Subtraction5.this, GameDashboard.class);

        // With CLEAR_TOP, if the dashboard is already in the task, the activities above it are
        // removed and it is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    /**
     * Requires countDownTimer and handler to be non-null. It removes only the self-reposting step
     * runnable, not the anonymous panel reveals or the hand-off already posted.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * The next step comes 1000 ms after Resume, not after whatever was left of the 3000 ms
     * interval. The timer continues from milliLeft.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);


    }

    /**
     * An information dialog whose OK button only dismisses it. It resumes nothing, and unlike the
     * pause dialog it keeps AlertDialog's default cancelable setting.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogCustom = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlayText = (TextView) dialogCustom.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) dialogCustom.findViewById(R.id.how_to_play_content);

        TextView whyToPlayText = (TextView) dialogCustom.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) dialogCustom.findViewById(R.id.why_to_play_content);

        howToPlayText.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Subtraction));

        whyToPlayText.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayText.setTypeface(custom_font);
        howToPlayContent.setTypeface(custom_font);
        whyToPlayText.setTypeface(custom_font);
        whyToPlayContent.setTypeface(custom_font);

        builder.setView(dialogCustom);


        final TextView okText = (TextView) dialogCustom.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(custom_font);
        final AlertDialog alert = builder.create();

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });

        alert.show();
    }

    void firebase_Analytics(int actNo, String actName) {
        Bundle params = new Bundle();
    }

}
