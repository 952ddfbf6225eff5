/*
 * Plays the 7 times table as a timed, spoken lesson, then opens the PlayMultication7 quiz. A
 * runnable on handler reposts itself every 4.5 s. Each run uses count to speak and show one line
 * of endangeredSpecies, and 3.3 s later it swaps that text for the matching linearLayout row. When
 * count reaches the array length, the run opens the quiz. A separate 49 s CountDownTimer drives
 * the time label. Pausing, from the button or by leaving the screen, cancels both the timer and
 * the step runnable and shows a dialog. Resume builds a new timer from milliLeft and reposts the
 * runnable, so count carries the lesson on from where it stopped.
 */
package com.mimezo.learning.Multiplication;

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
import com.mimezo.learning.MultiplicationQustionAnswer1.PlayMultication7;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own TextToSpeech listener, so onInit sets up the engine that onCreate
 * creates.
 */
public class Multiplication7 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView time, timeCounter, score, scoreCounter, pause, textView;
    ImageView pause_button, imageView;
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
            linearLayout8, linearLayout9, linearLayout10;
    CountDownTimer countDownTimer;
    /**
     * Delay in milliseconds between the final step and the jump to the quiz screen.
     */
    private final int DISPLAY_LENGTH = 100;
    String InsectsActivity;
    long min, sec;
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    /**
     * Step index shared by every run of runnable. The run for value n handles
     * endangeredSpecies[n]: 0 is the title, 1 to 10 are the products, and 11, the array length, is
     * the hand-off to the quiz.
     */
    int count = 0;
    /**
     * Remaining countdown time, seeded with 49000 and overwritten on each tick. Resume and
     * onRestart start a fresh timer from it, so pausing with 31000 left resumes with a 31-second
     * timer.
     */
    long milliLeft = 49000;

    private TextToSpeech tts;
    /**
     * True while the pause dialog is up; onStop checks it so a second pause dialog is not stacked
     * over an open one.
     */
    boolean isPaused;

    /**
     * Holds the pause flag that onRestart reads to decide whether to restart the timer and steps
     * by itself.
     */
    PausedClickManager pausedClickManager;

    /**
     * Index 0 is the title and indexes 1 to 10 are the products, each spoken and shown in turn.
     * Its length of 11 is the count value that ends the lesson.
     */
    String endangeredSpecies[] = {
            "Multiplied by 7",
            "7 × 1 = 7",
            "7 × 2 = 14",
            "7 × 3 = 21",
            "7 × 4 = 28",
            "7 × 5 = 35",
            "7 × 6 = 42",
            "7 × 7 = 49",
            "7 × 8 = 56",
            "7 × 9 = 63",
            "7 × 10 = 70"
    };

    int endangeredImages[] = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch absorbs
            // the resulting NullPointerException.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_multiplication1);

        // Makes the hardware volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        BackgroundMusicHelper bgMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, leaving the speech as the
        // lesson's only sound.
        bgMusicHelper.stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);

        // Engine setup is asynchronous and onInit sets the locale later; the first speakOut call
        // comes 4.5 s after this.
        tts = new TextToSpeech(this, this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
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
        // The title is shown at once; the count 0 step later shows it again and speaks it.
        textView.setText("Multiplied by 7");

        // Starts the step runnable. Every view it touches (textView and the ten rows) is looked up
        // above this call.
        initEndangeredSpeciesList();

        //Button to Pause
        pause_button = (ImageView) findViewById(R.id.pause);

        //TextView below pause button to notify pause option
        pause = (TextView) findViewById(R.id.pause_text);

        //Second is to display remaining seconds to complete the task
        timeCounter = (TextView) findViewById(R.id.time_counter);

        //Indicates Time beside the timeCounter TextView
        time = (TextView) findViewById(R.id.time);

        //Third is to display number of correct answers by the child
        scoreCounter = (TextView) findViewById(R.id.score_counter);

        //Indicates Score for the correct answers
        score = (TextView) findViewById(R.id.score);

        pause.setText("Pause");
        // The time label reads "0.00" for the first 4.5 s, because each tick's text is posted with
        // a 4500 ms delay.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The 49 s countdown starts together with the lesson steps.
        initCountDown(49000);
        pause_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // counterPause calls cancel on the timer, so it runs only when a timer exists; the
                // dialog opens in either case.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }


    @Override
    protected void onStop() {
        // Leaving the screen stops the timer and steps and shows the pause dialog, so the child
        // comes back to the dialog instead of to a running clock. No dialog while finishing, nor a
        // second one over an open one.
        if (countDownTimer != null) {
            counterPause();
        }
        // isFinishing is true after finish(), for example from onBackPressed or jumpToMenu, so no
        // dialog appears on the way out.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so background music started elsewhere is
        // silenced again here.
        BackgroundMusicHelper bgMusicHelper = new BackgroundMusicHelper(this);
        bgMusicHelper.stopBackgroundMusic();
    }

    ////   Animation  ////
    private void initEndangeredSpeciesList() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here, so every post may touch views.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps a fixed 4.5 s cadence whichever branch runs below.
                // counterPause removes exactly this pending post to stop the lesson.
                handler.postDelayed(runnable, 4500);

                if (count == 0) {
                    // Step 0 only speaks and shows the title; no row is revealed.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    // Step 1 speaks and shows "7 × 1 = 7"; 3300 ms later the text hides and row 1
                    // appears, within the same 4.5 s step.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // The reveal is posted to the same handler, so removeCallbacksAndMessages
                        // in onBackPressed clears it. counterPause's removeCallbacks does not
                        // clear it.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3300);

                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Each step sets every earlier row to GONE before showing its own, so at most
                    // one row is visible and hidden rows take no space.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 3300);

                    }
                } else if (count == 3) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Same pattern as step 2, with rows 1 and 2 hidden and row 3 revealed after
                    // 3300 ms.
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                        }, 3300);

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
                        }, 3300);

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
                        }, 3300);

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
                        }, 3300);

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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout7.setVisibility(View.VISIBLE);
                            }
                        }, 3300);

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
                        }, 3300);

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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 3300);

                    }
                } else if (count == 10) {
                    // Traced from onCreate with no pause, this step runs at 49.5 s: it speaks "7 ×
                    // 10 = 70", hides rows 1 to 9, and reveals row 10 at 52.8 s.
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
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 3300);

                    }
                } else if (count == endangeredSpecies.length) {
                    // With count equal to 11, after 100 ms the activity finishes and starts
                    // PlayMultication7. overridePendingTransition is called after startActivity so
                    // the slide animation applies to that switch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Multiplication7.this, PlayMultication7.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }


                // count is incremented after the branch, so a step that was paused and later
                // resumed continues with the next index rather than repeating.
                count++;
            }
        };

        // The first step runs 4.5 s after onCreate, and the run for count n at 4.5 × (n + 1) s, so
        // the hand-off to the quiz comes at 54 s with no pause.
        handler.postDelayed(runnable, 4500);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 4500);
    }


    @Override
    public void onInit(int i) {
        // On a failed init or a missing US voice the error is only logged; speakOut still calls
        // the engine every step.
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);//change the language
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops any utterance
        // still playing, so each step's line cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop. The timer and steps are restarted here only when the manager
        // reports no pause; otherwise the dialog's Resume button restarts them. handler.post runs
        // the next step at once.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // shutdown releases the speech engine. tts is checked for null in case onCreate did not
        // get as far as creating it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        finish();
        // Clearing every pending post on handler stops later steps, including a pending hand-off,
        // from opening the quiz after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    ///////// counter down
    private void initCountDown(long millisInFuture) {
        // Ticks every 1000 ms. The timer is kept in countDownTimer so pause, menu and restart can
        // reach the current instance.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                // Example: 38700 ms left gives min 0 and sec 38. These values are only logged in
                // counterResume.
                sec = (millisUntilFinished / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Each label is posted 4500 ms after its tick with that tick's own
                // millisUntilFinished. The display therefore trails the real countdown by the same
                // 4.5 s the first step waits, and shows whole seconds: 38700 / 1000 gives "0 :
                // 38".
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 4500);

            }

            @Override
            public void onFinish() {
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 4500);
            }
        }.start();
    }


    /////// counter pause
    private void initPauseClick() {
        // Both flags are set: isPaused guards onStop, and the manager's flag stops onRestart from
        // resuming behind the dialog.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(Multiplication7.this);
        // Inflated with a null parent because the AlertDialog becomes the container once setView
        // is called.
        View dialogView = LayoutInflater.from(Multiplication7.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView = (TextView) dialogView.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);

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
                // The manager flag is cleared before counterResume, so a later onRestart can
                // resume by itself again.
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
                // recreate destroys and rebuilds the activity, so onCreate runs again with count
                // 0, the rows as inflated and a new 49000 ms timer.
                countDownTimer = null;
                initCountDown(49000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu leaves the manager's pause flag set and hands off to jumpToMenu, which
                // cancels the timer and leaves the screen.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // How to Play clears isPaused but neither clears the manager flag nor restarts
                // anything. After its Ok, the timer and steps stay stopped, and onStop can show
                // the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so back or an outside touch cannot close it; the lesson stays stopped
        // until a button is pressed.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // The timer is cancelled so no tick fires after the activity finishes. CLEAR_TOP with
        // NEW_TASK brings an existing GameDashboard to the top and clears activities above it in
        // its task.
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(Multiplication7.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Calls cancel without a null check; both callers check countDownTimer first.
        countDownTimer.cancel();
        // Removes only the pending step post; a 3300 ms reveal or a delayed time label already
        // queued still runs.
        handler.removeCallbacks(runnable);
    }

    /**
     * Builds a new timer from milliLeft, since a cancelled CountDownTimer does not resume. The
     * next step comes after 1000 ms instead of the usual 4500.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Informational dialog. Its Ok button only dismisses it, so the pause set up by the pause
     * dialog remains in effect.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Multiplication7.this);
        View dialogView = LayoutInflater.from(Multiplication7.this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play_heading = (TextView) dialogView.findViewById(R.id.how_to_play);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play_heading = (TextView) dialogView.findViewById(R.id.why_to_play);
        final TextView wky_to_play = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        // Heading and body texts come from string resources; only the Ok label is set as a literal
        // below.
        how_to_play_heading.setText(getString(R.string.how_to_play));
        how_to_play.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play_heading.setText(getString(R.string.why_to_play));
        wky_to_play.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_heading.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        why_to_play_heading.setTypeface(typeface);
        wky_to_play.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        final TextView ok = (TextView) dialogView.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(typeface);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int Level, String Game_Name) {

        Bundle bundle = new Bundle();

    }
}
