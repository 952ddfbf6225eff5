/*
 * Runs a timed, narrated walkthrough of the subtract-three facts, then hands off to
 * PlaySubtraction3. A Runnable on handler reposts itself every 3000 ms and uses count to pick a
 * step. Each step speaks the worded equation through TextToSpeech and shows its symbol form in
 * textView; 2200 ms later it swaps the text for the matching linearLayout panel, and step 11
 * finishes this activity and starts the practice screen. Alongside it, a CountDownTimer counts
 * down from 33000 ms into timeCounter and records the remaining time in milliLeft. Pausing cancels
 * both; the pause dialog, onRestart and counterResume restart them from milliLeft, coordinated by
 * isPaused and the flag kept in PausedClickManager.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction3;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener because onCreate passes this activity to the TextToSpeech constructor,
 * which reports readiness through onInit.
 */
public class Subtraction3 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String InsectsActivity;

    TextView timeCounter;
    TextView time;


    TextView scoreCounter;
    TextView score;

    /**
     * Minutes and leftover seconds from the latest tick; they are only logged, by counterResume.
     */
    long min;
    long sec;

    TextView pause;
    ImageView pause_button;
    /**
     * Created in onCreate; speakOut calls it on every step, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;


    /**
     * The countdown currently running; each initCountDown call replaces it, and counterPause and
     * jumpToMenu cancel it.
     */
    CountDownTimer countDownTimer;

    /**
     * Holds the paused flag that onRestart reads to decide whether to restart the timer and steps
     * itself.
     */
    PausedClickManager pausedClickManager;
    TextView textView;
    /**
     * On-screen text for each step, indexed by count: index 0 is the title, and index n from 1 to
     * 10 is (n + 2) - 3 = (n - 1). Its length of 11 is also the step at which the walkthrough
     * ends.
     */
    String[] endangeredSpecies = {"Subtraction -3", "3 - 3 = 0", "4 - 3 = 1", "5 - 3 = 2", "6 - 3 = 3", "7 - 3 = 4", "8 - 3 = 5", "9 - 3 = 6", "10 - 3 = 7", "11 - 3 = 8", "12 - 3 = 9"};

    /**
     * Spoken form of the same steps, index for index, with the word minus so the speech engine
     * reads the operator aloud.
     */
    String[] endangeredSpecie = {"Subtraction -3", "3 minus 3 = 0", "4 minus 3 = 1", "5 minus 3 = 2", "6 minus 3 = 3", "7 minus 3 = 4", "8 minus 3 = 5", "9 minus 3 = 6", "10 minus 3 = 7", "11 minus 3 = 8", "12 minus 3 = 9"};

    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian,
            R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey,
            R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};
    /**
     * linearLayoutN is revealed at step N and collapsed with GONE at every later equation step.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;
    ImageView imageView;
    /**
     * Step index, starting at 0 and advanced by one at the end of each run of the step runnable.
     */
    int count = 0;
    Handler handler;

    /**
     * Base delay in milliseconds: times 30 it gives the 3000 ms before the first step, and alone
     * it delays the launch of the practice screen.
     */
    private final int DISPLAY_LENGTH = 100;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Remaining countdown time, refreshed on every tick; counterResume and onRestart start a new
     * timer from it. The initial 33000 matches the first countdown.
     */
    long milliLeft = 33000;

    /**
     * Set while the pause dialog is up, so onStop does not open a second one over it.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen with no title bar; the window feature has to be requested before
        // setContentView below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // Any exception here, such as a null action bar, is caught and printed so that startup
            // continues.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_subtraction3);

        // Hardware volume keys control the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Stops background music so it does not play over the narration.
        backgroundMusicHelper.stopBackgroundMusic();


        firebase_Analytics(7, InsectsActivity);


        // The engine starts asynchronously; onInit sets the language once it is ready.
        tts = new TextToSpeech(this, this);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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

        textView.setTypeface(myCustomFont);
        textView.setVisibility(View.VISIBLE);
        // Shows the title right away; step 0 shows and speaks the same text 3000 ms later.
        textView.setText("Subtraction -3");

        // Schedules the first step 3000 ms from now. The countdown starts in the same pass, so
        // step n runs about 3000 * (n + 1) ms after it.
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

        pause.setTypeface(myCustomFont);
        timeCounter.setTypeface(myCustomFont);
        time.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        // Starts the 33000 ms countdown. Steps 0 to 10 run at about 3, 6 … 33 s, and step 11 at
        // about 36 s posts the hand-off, around when the label, which trails the timer by 3000 ms,
        // reads "Over!".
        initCountDown(33000);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops the countdown and pending steps before the dialog opens; its Resume button
                // restarts them from milliLeft.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();


            }
        });

    }

    @Override
    protected void onStop() {

        // Going to the background stops the timer and the step loop and leaves the pause dialog
        // showing for when the user returns. It is raised only if not already open, and never
        // while finishing.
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

        // Repeated here so music is stopped every time the screen returns to the foreground, not
        // only on first creation.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


    }

    /**
     * Builds the step runnable and schedules its first run 3000 ms out. Each run reposts itself
     * first, then acts on count and increments it, so the cadence holds whichever branch runs.
     */
    private void initEndangeredSpeciesList() {

        // time delay to show text

        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // Reposting before the branch keeps the next step due 3000 ms after this one
                // starts; counterPause and onBackPressed remove it to stop the loop.
                handler.postDelayed(runnable, 3000);

                // Step 0 speaks and shows the title and reveals no panel.
                if (count == 0) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);

                } else if (count == 1) {
                    // Steps 1 to 10 share one pattern: collapse the panels of earlier steps, speak
                    // the worded equation, show the symbol form, then after 2200 ms hide the text
                    // and reveal that step's panel, which stays up for the remaining 800 ms. Step
                    // 1 has no earlier panel to hide.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {


                        // Posted on the same handler but as a separate Runnable, so
                        // removeCallbacks(runnable) in counterPause leaves an already pending
                        // reveal in place.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // INVISIBLE keeps the text's space in the layout, while earlier
                                // panels are collapsed with GONE.
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout1.setVisibility(View.VISIBLE);


                            }
                        }, 2200);
                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    // Trace for step 2: panel 1 collapses, "4 minus 3 = 1" is spoken and "4 - 3 =
                    // 1" shown, and panel 2 appears 2200 ms later.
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
                    // Last equation step: collapses panels 1 to 9 and reveals panel 10, which
                    // stays up until the hand-off.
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

                    // Step 11, one past the last index: after 100 ms this activity finishes and
                    // PlaySubtraction3 starts, with the left slide applied to that transition.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Subtraction3.this, PlaySubtraction3.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }


                // For counts above 11 no branch matches, so later runs only repost and increment.
                count++;
            }
        };

        // First step after DISPLAY_LENGTH * 30 = 3000 ms.
        handler.postDelayed(runnable, DISPLAY_LENGTH * 30);


        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            public void run() {

            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH * 30);
    }

    @Override
    public void onInit(int status) {
        // If US English lacks data or support, only an error is logged; any other result leaves US
        // English set.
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

    /**
     * Speaks at 0.6 times the normal rate; QUEUE_FLUSH drops whatever is still being spoken, so
     * each step's line replaces the previous one instead of queueing behind it.
     */
    private void speakOut(String animal) {

        tts.setSpeechRate(0.6f);

        tts.speak(animal, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Restarts the timer and the step loop only when the paused flag is clear. onStop leaves it
        // set (through initPauseClick or the dialog already open), so otherwise resuming is left to
        // the dialog's Resume button. post runs the next step with no delay.
        if (!pausedClickManager.isPausedClicked()) {

            initCountDown(milliLeft);

            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Passing null removes every pending Runnable on handler, including the next step, any
        // pending panel reveal and a queued hand-off, so none of them fires after the screen
        // closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Starts a new countdown of timer ms that ticks every 1000 ms and stores it in countDownTimer.
     * An earlier timer that is not cancelled first, as counterPause does, would keep updating
     * milliLeft and the label.
     */
    private void initCountDown(long timer) {

        countDownTimer = new CountDownTimer(timer, 1000) {

            public void onTick(final long millisUntilFinished) {

                // Saved so that a pause can resume from this point.
                milliLeft = millisUntilFinished;
                // For example, 32990 ms gives min 0 and sec 32, since integer division drops the
                // fraction.
                min = (millisUntilFinished / (60 * 1000));
                sec = ((millisUntilFinished / 1000) - (min * 60));
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The label trails the timer by 3000 ms, matching the delay before the first step;
                // a tick with 29999 ms left shows "0 : 29" three seconds later.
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

    //pause click dialog

    private void initPauseClick() {

        // Both flags are set first: isPaused keeps onStop from opening another dialog, and the
        // manager's flag keeps onRestart from resuming on its own.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder alert;
        LayoutInflater inflater;
        alert = new AlertDialog.Builder(Subtraction3.this);

        inflater = LayoutInflater.from(Subtraction3.this);

        // A null parent is used because the dialog supplies its own container through setView.
        final View pause_menu_dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) pause_menu_dialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) pause_menu_dialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) pause_menu_dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) pause_menu_dialogLayout.findViewById(R.id.how_to_play);


        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) pause_menu_dialogLayout.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(myCustomFont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        how_to_play.setTypeface(myCustomFont);
        alert.setView(pause_menu_dialogLayout);
        final AlertDialog menuDialog = alert.create();
        resume.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // Clearing the flag before resuming lets a later onRestart resume on its own
                // again.
                pausedClickManager.setPausedClicked(false);
                menuDialog.dismiss();
                counterResume();


            }

        });
        restart.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);

                menuDialog.dismiss();

                // Callers cancelled the timer before opening the dialog. recreate then rebuilds
                // the activity, and the new onCreate resets count and the labels and starts its
                // own 33000 ms countdown.
                countDownTimer = null;

                initCountDown(33000);

                recreate();
            }
        });
        menu.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                menuDialog.dismiss();
                // Cancels the countdown and closes this screen.
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                menuDialog.dismiss();
                // Cleared so that if the app goes to the background while the help is shown,
                // onStop opens the pause dialog again; the timer and steps stay stopped meanwhile.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancellable, so neither the back key nor a tap outside dismisses it; one of the four
        // buttons must be chosen.
        menuDialog.setCancelable(false);

        menuDialog.show();


    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        finish();

    }

    public void counterPause() {
        countDownTimer.cancel();
        // Callers check countDownTimer for null first, and handler is set in onCreate. Only the
        // step runnable is removed, so a panel reveal posted up to 2200 ms earlier can still
        // appear.
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;

        // min and sec come from the last tick before the pause.
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Starts a new timer from the time saved at the last tick and runs the next step after
        // 1000 ms instead of 3000; count was already advanced, so the step after the last shown
        // one runs.
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }


    //How To Play Dialog

    private void showHowToPlay() {
        // Builds a separate help dialog. Unlike the pause dialog it stays cancellable, and Ok only
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(Subtraction3.this);
        final View pause_menu_dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = pause_menu_dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_text = pause_menu_dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = pause_menu_dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_text = pause_menu_dialogLayout.findViewById(R.id.why_to_play_content);


        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_text.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_text.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        how_to_play_title.setTypeface(myCustomFont);
        how_to_play_text.setTypeface(myCustomFont);
        why_to_play_title.setTypeface(myCustomFont);
        why_to_play_text.setTypeface(myCustomFont);

        builder.setView(pause_menu_dialogLayout);

        TextView ok = pause_menu_dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myCustomFont);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {


                alert.dismiss();

            }
        });


        alert.show();
    }

    void firebase_Analytics(int SOURCE, String SourceName) {

        Bundle bundle;

        bundle = new Bundle();


    }

}
