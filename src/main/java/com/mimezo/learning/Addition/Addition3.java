/*
 * Runs a timed, spoken lesson on the "+3" addition facts, then opens the PlayAddition3 screen. A
 * Handler loop fires every 3 seconds. Each run speaks the next entry of endangeredSpecies through
 * TextToSpeech and shows it as text, and 2.2 seconds later swaps the text for the matching layout.
 * A 33-second CountDownTimer runs alongside, but it only updates the time label. count and
 * milliLeft hold progress across pauses, while isPaused and the PausedClickManager flag tie
 * together the pause button, onStop, onRestart and the pause dialog's four choices.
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
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition3;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so that the TextToSpeech engine built in onCreate reports its start-up
 * result to onInit on this activity.
 */
public class Addition3 extends AppCompatActivity implements TextToSpeech.OnInitListener{


    String InsectsActivity;

    /**
     * linearLayoutK is shown at step K of the loop. Each later step sets every earlier layout
     * GONE, so only the newest revealed layout stays visible.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;

    CountDownTimer countDownTimer;
    /**
     * Split from the last tick; for example, 33000 ms gives min 0 and sec 33. They are only
     * written to the log in counterResume.
     */
    long min, sec;
    /**
     * True while the pause dialog is up. onStop checks it so that stopping the activity while
     * already paused does not build a second dialog.
     */
    boolean isPaused;
    ImageView pause_button;
    TextView pause, timeCounter, time , scoreCounter, score;

    PausedClickManager pausedClickManager;

    Handler handler;

    ImageView imageView;

    Handler initCounterHandler;

    Runnable initCounterRunnable;

    Runnable runnable;

    private TextToSpeech tts;

    /**
     * Delay in milliseconds between the final step and the switch to PlayAddition3.
     */
    private final int DISPLAY_LENGTH = 100;

    TextView textView;

    // these are the main words
    String[] endangeredSpecies = {
            "Addition +3",
            "0 + 3 = 3",
            "1 + 3 = 4",
            "2 + 3 = 5",
            "3 + 3 = 6",
            "4 + 3 = 7",
            "5 + 3 = 8",
            "6 + 3 = 9",
            "7 + 3 = 10",
            "8 + 3 = 11",
            "9 + 3 = 12"
    };




    int[] endangeredImages = {
            R.drawable.archery,
            R.drawable.baseball,
            R.drawable.basketball,
            R.drawable.bowling,
            R.drawable.boxing,
            R.drawable.crickets,
            R.drawable.cycling,
            R.drawable.equestrian,
            R.drawable.fencing,
            R.drawable.field_hockey,
            R.drawable.formula,
            R.drawable.golf,
            R.drawable.gymnastics,
            R.drawable.handball,
            R.drawable.hurling,
            R.drawable.ice_hockey,
            R.drawable.ice_skating,
            R.drawable.kurling,
            R.drawable.lacrosse,
            R.drawable.rugby,
            R.drawable.sailing,
            R.drawable.shooting,
            R.drawable.skiing,
            R.drawable.soccer,
            R.drawable.table_tennis,
            R.drawable.tennis,
            R.drawable.track_and_field,
            R.drawable.volleyball,
            R.drawable.water_olo,
            R.drawable.weightlifting,
            R.drawable.wrestling
    };
    /**
     * Index of the next step the loop will run. 0 is the title, 1 to 10 pair entry K with
     * linearLayoutK, and 11 (the array length) leaves the screen. It only moves forward; Restart
     * starts it over by recreating the activity.
     */
    int count = 0;
    /**
     * Time left on the countdown as of the last tick. It starts at 33000 ms, and Resume and
     * onRestart start their new timer from it, so a pause loses at most the part of a second since
     * that tick.
     */
    long milliLeft = 33 * 1000;

    /**
     * Builds the full-screen lesson view, then starts three things that run side by side: the
     * speech engine, the step loop and the 33-second countdown. The title is already on screen
     * here, and the loop's first step repeats it with speech after 3 s.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // case from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_addition3);

        // Hardware volume keys then adjust the music stream, which TextToSpeech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        // Background music is stopped so it does not play over the narration; onResume stops it
        // again when the screen returns.
        new BackgroundMusicHelper(Addition3.this).stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        // The engine starts asynchronously and calls onInit when ready. The first speakOut only
        // comes 3 s later, from the step loop.
        tts = new TextToSpeech(Addition3.this,  this);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);

        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        linearLayout2= (LinearLayout) findViewById(R.id.linearLayout2);
        linearLayout3 = (LinearLayout) findViewById(R.id.linearLayout3);
        linearLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linearLayout8);
        linearLayout9 = (LinearLayout) findViewById(R.id.linearLayout9);
        linearLayout10 = (LinearLayout) findViewById(R.id.linearLayout10);


        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Addition +3");

        // speak tts
        initEndangeredSpeciesList();



        /**
         * initialize counter and buttons.
         */

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView)findViewById(R.id.time);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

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


        // 33000 ms lines up with the step loop. Step K runs about 3000 × (K + 1) ms after
        // onCreate, so step 10 lands near 33000 ms, when the countdown reaches zero.
        initCountDown(33*1000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check only guards counterPause; the pause dialog is shown either way.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    /**
     * Leaving the screen halts the countdown and the step loop. If the activity is only going to
     * the background and no dialog is up, the pause dialog is shown so the lesson waits for a
     * choice on return. When finishing (Back, Menu, or the hand-over to PlayAddition3), no dialog
     * is built.
     */
    @Override
    protected void onStop() {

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
        new BackgroundMusicHelper(Addition3.this).stopBackgroundMusic();
    }

    /**
     * Sets up the self-repeating step runnable and schedules its first run 3 s out. The loop keeps
     * going until counterPause or onBackPressed removes it, and onStop calls counterPause whenever
     * the screen is left.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The repost comes before the branch, so the next step is queued whichever branch
                // runs; counterPause's removeCallbacks is what cancels it.
                handler.postDelayed(runnable, 3000);

                // Step 0 speaks and shows the title entry and reveals no layout.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // The reveal is its own posted runnable, so counterPause's
                        // removeCallbacks(runnable) does not cancel it. Only onBackPressed's
                        // removeCallbacksAndMessages(null) clears it.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }

                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);

                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);


                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout6.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count == 7) {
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
                                public void run() {
                                    textView.setVisibility(View.INVISIBLE);
                                    linearLayout8.setVisibility(View.VISIBLE);
                                }
                            }, 2200);
                        }
                }
                else if (count == 9) {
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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count == 10) {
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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                // No later step hides linearLayout10; it stays visible until the
                                // screen closes.
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }

                else if (count == endangeredSpecies.length) {
                    // With 11 entries, this branch runs at count 11, about 36 s in. After
                    // DISPLAY_LENGTH (100 ms) the activity finishes and opens PlayAddition3. The
                    // loop has already requeued itself, and onStop's counterPause drops that
                    // queued run.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            finish();
                            Intent intent = new Intent(Addition3.this, PlayAddition3.class);
                            startActivity(intent);
                            finish();
                            // overridePendingTransition applies to the startActivity and finish
                            // just called, so it has to follow them.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }

                // Incremented after the branch, so after a pause the loop carries on with the step
                // after the last one shown.
                count++;


            }
        };

        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    /**
     * Called once by the engine built in onCreate. setLanguage reports missing or unsupported US
     * English through its return code. Those cases are only logged, and nothing here stops later
     * speakOut calls.
     */
    @Override
    public void onInit(int status) {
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
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any phrase still playing, so
     * each step's speech cuts off the previous one instead of queuing behind it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Runs after onStop when the screen comes back. If the manager has no pause click recorded,
     * the countdown restarts from milliLeft and the step loop runs at once through post rather
     * than 3 s later. Otherwise both stay halted until the pause dialog's Resume.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }




    }

    /**
     * stop ends any speech in progress and shutdown releases the engine. Reveal runnables still
     * queued on the handler only touch views, not tts.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending post on this handler: the next step,
     * any 2.2 s reveal and the hand-over to PlayAddition3. Back therefore never opens the practice
     * screen. The countdown itself is cancelled afterwards by onStop's counterPause.
     */
    @Override
    public void onBackPressed() {

        finish();

        handler.removeCallbacksAndMessages(null);

        super.onBackPressed();
    }




    //timer initialization
    private void initCountDown(long start) {
        // Each call replaces countDownTimer with a new timer that counts down start ms in 1-second
        // ticks. Pausing works by cancelling that timer and later calling here again with
        // milliLeft.
        countDownTimer = new CountDownTimer(start, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Saved on every tick so that a pause can resume from the last reported time.
                milliLeft = millisUntilFinished;
                // Integer division drops the fraction; for example, 32400 ms gives min 0 and sec
                // 32.
                min = (millisUntilFinished / 1000) / 60;
                sec = millisUntilFinished / 1000 - min * 60;

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label update is delayed 3 s, so it shows what the timer reported about three
                // ticks earlier. With 33000 ms, the first label, "0 : 33", appears about 3 s after
                // start. The minutes part is a fixed 0, which covers starts under 60000 ms.
                timeCounter.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                timeCounter.setText("0 : "+millisUntilFinished/1000);
                            }

                        }
                        , 3000);
            }

            @Override
            public void onFinish() {
               // Only the label changes when time runs out; the lesson steps carry on.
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
     * Marks the lesson paused in both isPaused and the manager, then shows a dialog whose four
     * choices are the only way out of the pause. The callers (the pause button and onStop) halt
     * the timer and step loop before calling; this method halts neither.
     */
    private void initPauseClick() {

        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflated with a null parent because the dialog attaches the view through setView.
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView pause_resume = (TextView) view.findViewById(R.id.resume);
        final TextView pause_restart = (TextView) view.findViewById(R.id.restart);
        final TextView pause_home = (TextView) view.findViewById(R.id.menu);
        final TextView pause_howtoplay = (TextView) view.findViewById(R.id.how_to_play);


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);


        pause_resume.setText("Resume");
        pause_restart.setText("Restart");
        pause_home.setText("Menu");
        pause_howtoplay.setText("How to Play");


        pause_resume.setTypeface(typeface);
        pause_restart.setTypeface(typeface);
        pause_home.setTypeface(typeface);
        pause_howtoplay.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();
        // The manager flag is cleared before resuming so a later onRestart may restart on its own;
        // counterResume clears isPaused.
        pause_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        // recreate rebuilds the activity, and the new onCreate starts count at 0, milliLeft at
        // 33000 ms, and a fresh step loop and timer.
        pause_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(33*1000);
                Addition3.this.recreate();
            }
        });
        // The manager flag is left set here; jumpToMenu cancels the timer and leaves for the
        // dashboard.
        pause_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // isPaused goes false but the manager flag stays set, and nothing here restarts the timer
        // or the steps. A later onStop can therefore show the pause dialog again, and onRestart
        // will not resume on its own.
        pause_howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so Back or a tap outside cannot close the dialog without one of the four
        // choices.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing GameDashboard forward and closes the activities
     * above it in its task, and FLAG_ACTIVITY_NEW_TASK starts the launch in a task of its own when
     * none holds it.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();

        Intent intent = new Intent(Addition3.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Used to pause the timer.
     */
    public void counterPause() {
        // Needs both countDownTimer and handler to be set, so it only works after onCreate;
        // callers check the timer for null. Removing the runnable drops the queued next step, but
        // a 2.2 s reveal that is already posted still runs.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * Used to resume the timer.
     */
    private void counterResume() {
        // The new timer starts from milliLeft, and the next step runs after 1 s instead of 3 s.
        // count already points past the last step shown.
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }




    /**
     * Used to display how to play.
     */
    private void showHowToPlay() {
        // Shows the help text as its own dialog with the default cancelable setting. Ok only
        // dismisses it and changes no pause state.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View v = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = (TextView) v.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) v.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) v.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) v.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(v);

        TextView ok = (TextView) v.findViewById(R.id.ok);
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
    void firebase_Analytics(int minus_value, String level) {
        Bundle params = new Bundle();
    }

}
