/*
 * Runs a timed lesson that steps through the divide-by-3 facts, speaks each one aloud and then
 * reveals a matching layout, before handing off to PlayDivision3. A Handler reposts one stepping
 * Runnable every 4 s, and the shared count field picks which entry of endangeredSpecies is shown.
 * A 44 s CountDownTimer runs beside it, stores the time left in milliLeft and writes a label 4 s
 * late. The pause button, onStop and the pause dialog stop and restart both the timer and the
 * stepper together. Resuming uses milliLeft and the current count, so the lesson continues where
 * it stopped.
 */
package com.mimezo.learning.Division;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.DivisionQustionAnswer1.PlayDivision3;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Division3 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * linearLayoutN is revealed for fact N, three seconds after that fact's text is shown.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    ImageView pause_button;
    Handler handler, initCounterHandler;
    /**
     * Index 0 is the title and indexes 1 to 10 are the facts; the stepper also treats the array
     * length (11) as its signal to leave for PlayDivision3.
     */
    String[] endangeredSpecies = {"Divided by 3", "3 ÷ 3 = 1", "6 ÷ 3 = 2", "9 ÷ 3 = 3", "12 ÷ 3 = 4", "15 ÷ 3 = 5", "18 ÷ 3 = 6", "21 ÷ 3 = 7", "24 ÷ 3 = 8", "27 ÷ 3 = 9", "30 ÷ 3 = 10"};
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling,
            R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby,
            R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis, R.drawable.tennis,
            R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};
    /**
     * Delay in milliseconds between the final step and the switch to PlayDivision3.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next entry the stepper shows; it only grows, so a pause and resume continue
     * from the same entry.
     */
    int count = 0;
    ImageView imageView;
    CountDownTimer countDownTimer;
    Runnable runnable, initCounterRunnable;
    /**
     * Recomputed on every tick and only logged when the lesson resumes.
     */
    long min, sec;
    PausedClickManager pausedClickManager;
    /**
     * Milliseconds left on the countdown, refreshed each tick; counterResume and onRestart start a
     * new timer from this value.
     */
    long milliLeft = 44000;
    /**
     * True while the pause dialog opened by initPauseClick is up; onStop checks it so that a
     * second dialog is not stacked on the first.
     */
    boolean isPaused;
    String InsectsActivity;
    private TextToSpeech tts;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FullScreen Without Status Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar; the catch logs
        // the error and lets setup continue.
        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_division3);
        // Sends the hardware volume keys to the media stream, which the speech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        //Stop background music
        BackgroundMusicHelper backgroundMusicHelper =
                new BackgroundMusicHelper(this);
        // Background music is stopped so it does not play over the spoken facts; onResume stops it
        // again each time the screen returns.
        backgroundMusicHelper.stopBackgroundMusic();
        //Analytics Call
        firebase_Analytics(7, InsectsActivity);

        // Text To Speech
        tts = new TextToSpeech(this, this);
        // TextView Initializer
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        //Layout Initializer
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
        textView.setTypeface(font);
        textView.setVisibility(View.VISIBLE);
        // Same text as endangeredSpecies[0], so the title is already on screen during the 4 s
        // before the stepper's first run.
        textView.setText("Divided by 3");
        // Schedules the stepper; its first run lands 4 s from now, the same lag the countdown
        // label uses.
        initEndangeredSpeciesList();

        //**********************Game Screen Common Component Initiator********************************///
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");// Total Score
        score.setText("Score");
        pause.setTypeface(font);
        timeCounter.setTypeface(font);
        time.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        // Start Count Down
        initCountDown(44000);
        // The countdown started above lasts 44 s, which matches the stepper reaching the tenth
        // fact at 44 s (4 s start delay plus ten 4 s steps).
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause dereferences countDownTimer, so it is only called once a timer
                // exists; the dialog opens either way.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
        //************************************End************************************///
    }


    @Override
    protected void onStop() {
        // Leaving the screen stops the timer and the stepper, so no step advances while the lesson
        // is hidden.
        if (countDownTimer != null) {
            counterPause();
        }
        // isFinishing() is true when the activity is closing through finish() or back, so no
        // dialog opens then; isPaused stops a second dialog when one is already showing.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Stop background music
        BackgroundMusicHelper backgroundMusicHelper =
                new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the stepper. Example: count 1 runs at 8 s and shows and speaks "3 ÷ 3 = 1"; at 11 s
     * the text is hidden and linearLayout1 appears; at 12 s count 2 hides linearLayout1 and shows
     * "6 ÷ 3 = 2".
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next run is posted before this step's work, so the 4 s cadence does not
                // depend on which branch runs; counterPause removes this pending post.
                handler.postDelayed(runnable, 2000 * 2);
                // Step 0 only repeats the title; no layout is revealed.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Every later step hides all of the earlier layouts before showing its own
                    // text, so only the newest fact's layout stays visible.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                } else if (count == 3) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                } else if (count == 4) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout4.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                } else if (count == 5) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout5.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                } else if (count == 6) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout6.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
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
                        }, 3000);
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
                        }, 3000);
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
                        }, 3000);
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
                        }, 3000);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Division3.this, PlayDivision3.class);
                            startActivity(intent);
                            finish();
                            // Applies the slide animation to the switch into PlayDivision3.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so the next run shows the following entry.
                count++;
            }
        };
        handler.postDelayed(runnable, 4000);


        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 4000);
    }

    @Override
    public void onInit(int status) {//Implements TextToSpeech.OnInitListener
        // Uses US English when the engine is ready; a failure is only logged, and the stepper
        // keeps running and showing text either way.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result
                    == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut(String observation) {
        // A rate of 0.6 slows the speech below normal speed; QUEUE_FLUSH drops whatever is still
        // being spoken, so a new fact cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(observation, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes on its own only when the pause flag is clear. When onStop opened the pause
        // dialog, that flag is set, nothing restarts here, and the player resumes through the
        // dialog's Resume button.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post without a delay runs the next step at once, instead of after the usual 4 s.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine that was bound in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removes every pending post on this handler, including the stepper, any scheduled 3 s
        // reveal and a pending switch to PlayDivision3. The timer is then cancelled by onStop,
        // where isFinishing() keeps the dialog from opening.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Starts a new timer from the given number of milliseconds, ticking each second. The field is
     * simply overwritten, so paths that resume cancel the old timer first through counterPause.
     */
    private void initCountDown(long observation) {

           countDownTimer = new CountDownTimer(observation, 1000) {

            @Override
            public void onTick(final long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: 75,000 ms left gives min 1 and sec 15; with the usual 44,000 ms start,
                // min stays 0.
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Each label is applied 4 s after its tick, which keeps the display in step with
                // the stepper's 4 s start delay. Because the lesson lasts at most 44 s, the label
                // always reads "0 : " plus whole seconds; for example, 43,950 ms left shows "0 :
                // 43".
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 4000);

            }

            @Override
            public void onFinish() {
                // Time Over
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 4000);
            }
        }.start();

    }

    /**
     * Shows the pause dialog. Callers stop the timer and stepper themselves before calling this;
     * the dialog only sets the pause flags and wires up the four buttons.
     */
    private void initPauseClick() {
        isPaused = true;
        // The manager's flag is what onRestart checks to decide whether to resume by itself.
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View parent = View.inflate(this, R.layout.pause_dialog_custom_layout, null);
        //----Pause Dialog Components----//
        final TextView resume = (TextView) parent.findViewById(R.id.resume);
        final TextView restart = (TextView) parent.findViewById(R.id.restart);
        final TextView menu = (TextView) parent.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) parent.findViewById(R.id.how_to_play);
        //----Common Component Initializer----//
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) parent.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        // Button Selection
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);
        builder.setView(parent);
        final AlertDialog alert = builder.create();
        // Resume clears both pause flags (isPaused through counterResume) and restarts the timer
        // and stepper from milliLeft and the current count.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        // This clears isPaused but leaves the manager flag set and does not restart the timer or
        // stepper. After Ok, the lesson stays stopped until the pause button is pressed again.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });
        // recreate() rebuilds the activity, so a new instance runs onCreate again with count at 0
        // and a new 44 s countdown.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(44000);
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
        // With cancelable off, back and outside taps do not close the dialog; only its buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the timer and closes this screen before opening GameDashboard; the stepper's pending
     * posts are not removed here.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings back an existing GameDashboard and removes the activities above it,
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Requires a non-null countDownTimer. It removes only the stepper, so a 3 s reveal that is
     * already posted still fires while paused.
     */
    public void counterPause() {
        countDownTimer.cancel();
        // Pause the Next Question Method Call
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // The next step comes 1 s after resuming, not after whatever was left of the 4 s interval.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds the instructions dialog; Ok only dismisses it and does not restart anything.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View parent = View.inflate(this, R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play_title = (TextView) parent.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) parent.findViewById(R.id.how_to_play_content);
        final TextView why_to_play_title = (TextView) parent.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) parent.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play_title.setTypeface(font);
        why_to_play_content.setTypeface(font);
        builder.setView(parent);
        final TextView ok = (TextView) parent.findViewById(R.id.ok);
        // Button Selection
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int activity_id, String InseactsActivity) {

        Bundle params = new Bundle();
    }
}
