/*
 * Runs a timed lesson for adding six. A main-thread Handler repeats one step every 3 seconds: it
 * speaks and shows a title, then ten sums, and replaces each sum with its own layout row before
 * handing off to PlayAddition6. A 33-second CountDownTimer runs alongside and writes the remaining
 * seconds to a label three seconds late. The shared counter count drives the sequence, and
 * milliLeft carries the remaining time across pauses. Pausing cancels the timer and the next step
 * and opens a dialog: Resume rebuilds the timer from milliLeft and requeues the step, while
 * Restart, Menu and How to Play rebuild, leave or explain instead.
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
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition6;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Activity that is also its own TextToSpeech init listener, so onInit can set the language once
 * the engine created in onCreate is ready.
 */
public class Addition6 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Delay in milliseconds between the step that finds count equal to the array length and the
     * switch to PlayAddition6.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    /**
     * Rows revealed one per sum: row N appears 2.2 s after sum N is shown and is hidden again when
     * a later sum comes up.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7
            , linearLayout8, linearLayout9, linearLayout10;
    ImageView imageView,pause_button;
    Handler handler;
    /**
     * True once the pause dialog opens; onStop checks it so it never opens a second dialog over
     * one already shown, and Resume or How to Play set it back to false.
     */
    boolean isPaused;
    /**
     * Index of the entry the next step shows; each step reads it and then increments it, so it
     * keeps climbing past the array length while the step repeats.
     */
    int count = 0;
    String InsectsActivity;//for logging activity name
    /**
     * Index 0 is the spoken title and indexes 1 to 10 are the sums, matched one to one with
     * linearLayout1 to linearLayout10; the length, 11, is the count at which the step leaves for
     * the next screen.
     */
    String[] endangeredSpecies = {"Addition +6","0 + 6 = 6","1 + 6 = 7","2 + 6 = 8","3 + 6 = 9","4 + 6 = 10","5 + 6 = 11","6 + 6 = 12","7 + 6 = 13","8 + 6 = 14","9 + 6 = 15"};
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing,
            R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics,
            R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby, R.drawable.sailing,
            R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis,
            R.drawable.tennis, R.drawable.track_and_field,
            R.drawable.volleyball, R.drawable.water_olo,
            R.drawable.weightlifting, R.drawable.wrestling
    };
    Runnable runnable, initCounterRunnable;
    //Timer
    Handler initCounterHandler;
    CountDownTimer countDownTimer;
    /**
     * Remaining timer time, overwritten on every tick; a pause keeps the last value so Resume and
     * onRestart start a new timer for only what was left, for example about 21000 after twelve
     * seconds.
     */
    long milliLeft = 33000;
    /**
     * Minutes and seconds split out on each tick; counterResume only logs them.
     */
    long min, sec;
    //Text to Speech
    private TextToSpeech tts;
    /**
     * Records whether the pause dialog was opened; onRestart reads it to decide whether to resume
     * on its own.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The support action bar can be null under a theme without one; the catch keeps that from
        // stopping the rest of the setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_addition6);
        // Hardware volume keys then adjust the media stream, the default stream for the spoken
        // sums.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);
        // tts
        tts = new TextToSpeech(this, this);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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

        textView.setTypeface(tf);
        textView.setVisibility(View.VISIBLE);

        textView.setText("Addition +6");
        // Schedules the first step three seconds out; the title view and the ten rows it touches
        // are already found above.
        initEndangeredSpeciesList();
        pause_button=(ImageView)findViewById(R.id.pause);
        pause=(TextView)findViewById(R.id.pause_text);
        timeCounter=(TextView)findViewById(R.id.time_counter);
        time=(TextView)findViewById(R.id.time);
        scoreCounter=(TextView)findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);
        pause.setText("Pause");
        timeCounter.setText("0.00");

        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(tf);
        timeCounter.setTypeface(tf);

        time.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

// init counter
        initCountDown(33000);

        // Freezes the timer and the next queued step, then opens the pause dialog; the dialog
        // itself pauses nothing.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(countDownTimer!=null) {
                    counterPause();
                }
                initPauseClick();
            }
        });

    }

    @Override
    protected void onStop() {
        // Stopping the screen also freezes the timer and sequence and opens the pause dialog, so
        // the user returns to it. No dialog while finishing, nor a second one over an open one.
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
        // Background music is stopped again on every return to the foreground, not only at
        // creation.
        super.onResume();
        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the step that drives the lesson and posts it. Timeline from creation: at 3 s count 0
     * speaks the title; at 6 s '0 + 6 = 6' is shown and spoken, and at 8.2 s the text gives way to
     * linearLayout1; sum 10 comes at 33 s, and count 11 at 36 s leads to PlayAddition6 at about
     * 36.1 s.
     */
    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {

            public void run() {
                // The step queues its own next run before its branch runs, so the 3000 ms cadence
                // holds whatever branch runs; stopping the sequence means removing this already
                // queued run, which counterPause does.
                handler.postDelayed(runnable, 3000);

                // Count 0 only shows and speaks the title; there is no row for it to reveal.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);


                } else if (count == 1) {
                    // Each sum branch follows one pattern: show the text, speak it, hide the rows
                    // of earlier sums, then after 2200 ms hide the text and show this sum's row.
                    // That leaves 800 ms before the next step.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    if (count != 0) {
                        // The reveal is a separate anonymous runnable on the same handler, so
                        // removeCallbacks(runnable) in counterPause leaves it queued; only
                        // removeCallbacksAndMessages in onBackPressed clears it.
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
                    // Row 1 is hidden as sum 2 appears; each later branch hides every earlier row
                    // the same way, so once a reveal fires only the newest row is on screen.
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
                            @Override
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
                    // The last sum hides rows 1 to 9, and row 10 stays visible until the screen is
                    // left.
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
                }

                else if (count == endangeredSpecies.length) {

                    // Reached on the step after the last sum, when count equals 11; after
                    // DISPLAY_LENGTH it closes this screen and opens PlayAddition6. The step has
                    // already queued its next run, and counts above 11 match no branch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Addition6.this, PlayAddition6.class);
                            startActivity(intent);
                            finish();
                            // The slide animation applies to this switch because it is set
                            // straight after startActivity and finish.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // The increment comes after every branch, so within a branch count is the index of
                // the entry being shown.
                count++;
            }
        };

        // First step runs three seconds after creation.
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

    /**
     * Sets the rate to 0.6 on every call and flushes the queue, so a new entry cuts off any speech
     * still playing from the previous step.
     */
    private void speakOut(final String str) {

        tts.setSpeechRate((float) 0.6);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post rather than postDelayed, so the step runs at once and then requeues itself
            // every 3000 ms.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();


    }
    @Override
    public void onBackPressed() {
        finish();
        // Clears every pending step and row reveal on the sequence handler, so none of them runs
        // against the closing screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }


    /**
     * Creates a CountDownTimer of the given length with one-second ticks, stores it in
     * countDownTimer and starts it. The parameter shadows the field, and only onTick writes the
     * field.
     */
    private void initCountDown(long milliLeft) {

        countDownTimer = new CountDownTimer(milliLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                // Qualified with Addition6.this because the parameter shadows the field; this
                // write is what lets a pause resume from the last tick.
                Addition6.this.milliLeft = millisUntilFinished;
                // Example: 32990 ms gives min 0 and sec 32; 61500 ms would give min 1 and sec 1.
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - min * 60;

                long secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Each label update is posted three seconds after its tick, so the label trails
                // the real timer by that much; the first tick fires on start, so a value like
                // 32990 shows '0 : 32' at the three-second mark.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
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

    /**
     * Marks the screen paused in both the field and the manager, then builds the pause dialog from
     * a custom layout with four labels. Callers run counterPause first, because this method stops
     * nothing itself.
     */
    private void initPauseClick() {
        isPaused=true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertLog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View purchaseNow = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) purchaseNow.findViewById(R.id.resume);
        TextView restart = (TextView) purchaseNow.findViewById(R.id.restart);
        TextView menu = (TextView) purchaseNow.findViewById(R.id.menu);
        TextView how_to_play = (TextView) purchaseNow.findViewById(R.id.how_to_play);
        Typeface fontType1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView htp = (TextView) purchaseNow.findViewById(R.id.pause);
        htp.setText("Pause");
        htp.setTypeface(fontType1);
        resume.setText("Resume");
        restart.setText("Restart");

        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(fontType1);
        restart.setTypeface(fontType1);
        menu.setTypeface(fontType1);
        how_to_play.setTypeface(fontType1);

        alertLog.setView(purchaseNow);
        final AlertDialog alert = alertLog.create();
        // Resume clears the manager flag, then rebuilds the timer from milliLeft and requeues the
        // step.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        // Restart clears the flag, and recreate() rebuilds the activity, whose onCreate starts a
        // new sequence at count 0 and a new 33-second timer.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(33000);
                recreate();
            }
        });
        // Menu leaves the manager flag set; jumpToMenu cancels the timer and closes this screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // How to Play clears isPaused but not the manager flag, and it does not restart the timer
        // or the step.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so back presses and outside taps leave it up and one of the four labels
        // must be tapped.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * With CLEAR_TOP and NEW_TASK, a dashboard already in the task comes forward and the
     * activities above it close; otherwise a new dashboard starts.
     */
    private void jumpToMenu() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(Addition6.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Cancelling the timer leaves milliLeft at its last tick, and removing runnable drops the step
     * already queued. A row reveal posted earlier stays queued. Both fields are set in onCreate,
     * so this works after creation.
     */
    public void counterPause() {

        countDownTimer.cancel();
        handler.removeCallbacks(runnable);


    }


    /**
     * Builds a new timer for the remaining milliLeft and brings the step back after one second
     * rather than three. count was not reset, so the sequence continues with the entry after the
     * last one shown.
     */
    private void counterResume() {
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        initCountDown(milliLeft);

        handler.postDelayed(runnable, 1000);

    }

    /**
     * Fills a help dialog from string resources; its Ok label only dismisses it, and this dialog
     * keeps the default cancelable behaviour.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertLog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View purchaseNow = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = (TextView) purchaseNow.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) purchaseNow.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) purchaseNow.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) purchaseNow.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        alertLog.setView(purchaseNow);
        final AlertDialog alert = alertLog.create();

        TextView ok = (TextView) purchaseNow.findViewById(R.id.ok);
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

    void firebase_Analytics(int activityNum, String activityName) {
        Bundle bundle = new Bundle();
    }

}
