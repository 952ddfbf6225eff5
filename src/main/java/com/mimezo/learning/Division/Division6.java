/*
 * Teaches the six-times division facts on one Android screen. A Handler runnable fires every four
 * seconds and moves through an eleven-entry list: it speaks each entry with TextToSpeech, shows it
 * as text for three seconds, then swaps in the matching row of the layout. A 44-second
 * CountDownTimer runs alongside and updates a clock label, and once the last fact has been shown
 * the screen opens the PlayDivision6 quiz. The pause button and leaving the screen both cancel the
 * timer and the stepping runnable, then open a pause dialog; Resume rebuilds the timer from the
 * saved milliLeft and re-posts the runnable with count unchanged, so the lesson continues where it
 * stopped.
 */
package com.mimezo.learning.Division;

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
import com.mimezo.learning.DivisionQustionAnswer1.PlayDivision6;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so the TextToSpeech engine built in onCreate reports back to onInit on
 * this activity.
 */
public class Division6 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Built in onCreate and released in onDestroy; every lesson step speaks through it via
     * speakOut.
     */
    private TextToSpeech tts;

    TextView score, time, timeCounter, scoreCounter, pause;
    ImageView pause_button, imageView;
    /**
     * Replaced by a new instance each time the countdown starts again, because a CountDownTimer
     * always restarts from its full length. The pause paths cancel the old instance before a new
     * one is made.
     */
    CountDownTimer countDownTimer;
    /**
     * milliLeft is the remaining lesson time in ms. Every tick overwrites it, and resume passes it
     * back to initCountDown. It starts at 44000, the length of the first timer. min and sec are
     * worked out from it on each tick and are only logged.
     */
    long milliLeft = 44000, min, sec;
    /**
     * True from the moment the pause dialog opens; Resume and How to Play clear it. onStop checks
     * it so a second dialog is not opened on top of the first.
     */
    boolean isPaused;

    /**
     * linearLayoutN is the picture row for endangeredSpecies[N], for N from 1 to 10. The stepper
     * hides the earlier rows, so only the current row is shown.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;

    TextView textView;
    /**
     * Index 0 is the title and indexes 1 to 10 hold n*6 ÷ 6 = n. The stepper uses count as the
     * index, and the quiz starts once count reaches the length, which is 11.
     */
    String[] endangeredSpecies = new String[]{"Divided by 6","6 \u00F7 6 = 1","12 \u00F7 6 = 2","18 \u00F7 6 = 3","24 \u00F7 6 = 4","30 \u00F7 6 = 5","36 \u00F7 6 = 6","42 \u00F7 6 = 7","48 \u00F7 6 = 8","54 \u00F7 6 = 9","60 \u00F7 6 = 10"};

    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball,
            R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling,
            R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey,
            R.drawable.formula, R.drawable.golf, R.drawable.gymnastics,
            R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey,
            R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting,
            R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis,
            R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * Delay in ms between the final stepper run and the switch to the quiz.
     */
    private final int DISPLAY_LENGTH = 100;
    Runnable runnable, initCounterRunnable;
    /**
     * handler carries the stepping runnable, the three-second reveal runnables and the quiz
     * launch. Clearing it in onBackPressed therefore stops all of them.
     */
    Handler handler, initCounterHandler;
    /**
     * Index of the next step. Each stepper run advances it once, and pause does not reset it, so
     * resuming continues with the following step.
     */
    int count=0;

    String InsectsActivity;
    /**
     * Holds whether the pause dialog was opened. onRestart reads it to decide whether to resume on
     * its own or leave that to the dialog.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; called after it,
        // this throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and the catch keeps
        // that from stopping creation.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_division6);
        // Volume keys then adjust the media stream instead of the ringer while this screen is in
        // front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        // Background music is stopped here and again in onResume, so only the spoken facts are
        // heard during the lesson.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Division6.this);
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7,InsectsActivity);
        // Initialisation is asynchronous, and onInit sets the language once the engine is ready.
        tts = new TextToSpeech(this, this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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
        textView.setText("Divided by 6");

        // Schedules the first step four seconds from now; the steps then follow every four
        // seconds.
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
        // Set once to 10 and not changed anywhere on this screen.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // 44000 ms covers the eleven steps that run at 4, 8, … 44 seconds after creation.
        initCountDown(44000);

        // Pausing cancels the timer and the stepping runnable first, so nothing advances while the
        // dialog is open.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });

    }

    @Override
    protected void onStop() {
        if (countDownTimer != null) {
            counterPause();
        }
        // Leaving the screen sets the pause flag and opens the pause dialog, unless the dialog is
        // already open or the screen is finishing, so the user comes back to the dialog rather
        // than a running lesson.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh helper is created on each resume to stop music that may have been started while
        // the screen was away.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Division6.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    /**
     * Builds the stepping runnable and posts its first run. On each run it shows
     * endangeredSpecies[count] and speaks it, hides the earlier picture rows, and posts a reveal
     * three seconds later that hides the text and shows row count. That gives 3 s of text and 1 s
     * of picture per fact. Once count equals the array length, it posts the quiz launch.
     */
    private void initEndangeredSpeciesList(){
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting comes first, so the four-second cadence goes on whichever branch
                // runs, including after the quiz launch has been posted.
                handler.postDelayed(runnable, 4000);
                // Step 0 shows and speaks only the title. No picture row follows it.
                if (count==0){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);}

                else if(count==1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3000);

                    }
                }
                else if(count==2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Each later step sets all earlier rows to GONE before its own row is
                    // revealed, so rows never pile up on screen.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 3000);

                    }
                }
                else if(count==3) {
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
                        }, 3000);

                    }
                }
                else if(count==4) {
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
                        }, 3000);

                    }
                }
                else if(count==5) {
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
                        }, 3000);

                    }
                }
                else if(count==6) {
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
                        }, 3000);

                    }
                }
                else if(count==7) {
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
                }
                else if(count==8) {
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
                }
                else if(count==9) {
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
                }
                else if(count==10) {
                    // The last fact: it runs at 44 s, as the timer ends, and linearLayout10
                    // appears at 47 s.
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
                }
                else if (count==endangeredSpecies.length){
                    // All steps shown: move on to the quiz
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            // Fires DISPLAY_LENGTH ms after the run that finds count at 11.
                            // Without a pause, that run is at 48 s, so the quiz opens at about
                            // 48.1 s.
                            Intent intent = new Intent(Division6.this, PlayDivision6.class);
                            startActivity(intent);
                            finish();
                            // Called after startActivity so the slide animation replaces the
                            // default transition.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);}
                // Runs on every pass, so count keeps rising by one every four seconds.
                count++;
            }
        };
        handler.postDelayed(runnable,4000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 4 * 1000);
    }

    @Override
    public void onInit(int status) {
        // On success it asks for US English and logs if that voice data is missing or unsupported.
        // A failed initialisation is only logged.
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

    private void speakOut(String question) {
        // A rate of 0.6 slows the speech below the normal rate of 1.0 for young listeners.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any utterance still playing, so each four-second step is heard on its
        // own.
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Returning to the screen resumes on its own only when no pause click is recorded. Otherwise
     * the pause dialog opened in onStop is waiting, and its Resume button restarts things.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posted with no delay, so the next step runs at once instead of after four seconds.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        // Stops any speech in progress and frees the engine's resources when the activity is
        // destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Clearing every callback on handler stops the stepper, any pending reveal and a posted
        // quiz launch, so leaving by Back does not open the quiz afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Starts a new countdown that ticks every 1000 ms from preparationTimer. It does not cancel an
     * earlier timer, so callers cancel that first, as counterPause does.
     */
    private void initCountDown(long preparationTimer) {
        countDownTimer = new CountDownTimer(preparationTimer, 1000) {
            public void onTick(long millisUntilFinished) {
                // Saved on each tick so a pause can later resume from the last remaining time.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                // For 44000 ms this gives min 0 and sec 44; for 75000 ms it gives min 1 and sec 75
                // − 60 = 15.
                sec = (millisUntilFinished / 1000) - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Each label is written four seconds after its tick, so the clock lags the timer
                // by four seconds. Its first label appears about when the first lesson step runs.
                // The minutes part is written as a fixed 0 because the lesson is under a minute.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 4000);
            }

            public void onFinish() {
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
     * Opens the pause dialog and records the pause in both isPaused and the manager. Callers
     * cancel the timer and the stepper before calling it.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) customLayout.findViewById(R.id.resume);
        final TextView restart = (TextView) customLayout.findViewById(R.id.restart);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) customLayout.findViewById(R.id.pause);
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
        builderSingle.setView(customLayout);
        // One dialog per call, held in a final local so each button's listener can dismiss it.
        final AlertDialog alert = builderSingle.create();
        // Clears the pause record before resuming, so a later onRestart resumes by itself again.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        // recreate rebuilds the activity, so onCreate runs again with count at 0, a fresh
        // 44-second timer and the title shown again.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                Division6.this.initCountDown(44000);
                Division6.this.recreate();
            }
        });
        // Leaves the pause record set and moves to the dashboard through jumpToMenu.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // isPaused is cleared, so leaving the screen later opens the pause dialog again through
        // onStop. The timer and stepper stay stopped until then, because the help dialog's Ok only
        // closes it.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });
        // With cancel turned off, Back and outside taps do nothing, and one of the four buttons
        // must be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the timer and finishes this screen before starting the dashboard. CLEAR_TOP with
     * NEW_TASK brings an existing dashboard to the top and removes the activities above it.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent jumpToMenu = new Intent(Division6.this, GameDashboard.class);
        jumpToMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jumpToMenu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(jumpToMenu);
    }

    /**
     * Removes only the stepping runnable. A three-second reveal already posted still runs, so the
     * current row can appear while the dialog is open.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * Restarts from the saved remaining time. For example, pausing at 30000 ms left gives a new
     * 30-second timer.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // The next step runs one second after Resume, and count is unchanged, so it continues with
        // the step after the last one shown.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * A separate help dialog with title, rules and purpose texts taken from string resources. Its
     * Ok button only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        final View customLayout = LayoutInflater.from((this)).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) customLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) customLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) customLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builderSingle.setView(customLayout);
        final TextView ok = (TextView) customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builderSingle.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int status, String Activity_name) {
        Bundle bundle = new Bundle();
    }

}
