/*
 * Runs a timed, spoken lesson on dividing by 7. A handler runnable fires every 4 seconds and shows
 * and speaks the next line of endangeredSpecies; 3 seconds later it swaps that text for the
 * matching linearLayout, and once count reaches the array length it hands off to PlayDivision7. A
 * CountDownTimer runs alongside it and writes the remaining seconds to timeCounter, while
 * milliLeft carries the timer's position across pauses. Pausing, from the button or from onStop,
 * cancels the timer and unposts the runnable together. The pause dialog's Resume restarts both
 * from milliLeft and count, Restart recreates the activity, and Menu leaves for GameDashboard.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.DivisionQustionAnswer1.PlayDivision7;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so the TextToSpeech constructor in onCreate can report through onInit
 * when the engine is ready.
 */
public class Division7 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String InsectsActivity;
    /**
     * Index of the next lesson step: 0 is the title, 1 to 10 are the facts, and 11 (the array
     * length) triggers the hand-off; the runnable reads it and then increments it on every run.
     */
    int count = 0;
    /**
     * Eleven entries; for k from 1 to 10, entry k is shown just before linearLayoutk is revealed.
     */
    String[] endangeredSpecies = {"Divided by 7","7 ÷ 7 = 1", "14 ÷ 7 = 2", "21 ÷ 7 = 3", "28 ÷ 7 = 4", "35 ÷ 7 = 5", "42 ÷ 7 = 6", "49 ÷ 7 = 7", "56 ÷ 7 = 8", "63 ÷ 7 = 9", "70 ÷ 7 = 10" };
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};
    /**
     * Delay in milliseconds between reaching the final index and leaving for PlayDivision7.
     */
    private final int DISPLAY_LENGTH = 100;
    private TextToSpeech tts;
    ImageView imageView;
    TextView textView;
    Handler handler, initCounterHandler;
    /**
     * Self-reposting lesson step: counterPause removes it, and counterResume and onRestart post it
     * again.
     */
    Runnable runnable;
    Runnable initCounterRunnable;
    /**
     * Starts at the full 44 seconds and is overwritten on every tick, so a resumed timer continues
     * where it stopped; pausing at 30000 ms restarts a 30-second timer.
     */
    long milliLeft = 44000;
    ImageView pause_button;
    /**
     * Set when the pause dialog opens and cleared by Resume and How to Play; onStop checks it so
     * it does not open a second dialog.
     */
    boolean isPaused;
    TextView pause, timeCounter, time, scoreCounter, score;
    /**
     * Recomputed on every tick; only logged by counterResume.
     */
    long min, sec;
    PausedClickManager pausedClickManager;
    /**
     * Layout k is revealed 3 seconds after fact k appears and set GONE again from fact k+1 onward.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;
    /**
     * Null until onCreate calls initCountDown; Restart sets it to null before building a
     * replacement.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call stays ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that NullPointerException from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set main layout of Activity
        setContentView(R.layout.activity_division1);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Shared with the pause dialog and onRestart, which read and write its paused-click flag.
        pausedClickManager = new PausedClickManager(Division7.this);
        // Initiate a background music class
        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(Division7.this);
        // Stops the app's background music through the helper; onResume repeats this whenever the
        // screen returns.
        backgroundMusic.stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);

        //Text to Speech
        tts = new TextToSpeech(Division7.this, Division7.this);

        // One font loaded from assets and applied to the lesson text and all five header labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Declare textView and assign from id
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
        textView.setTypeface(typeface);

        // Set text and visibility to text View
        textView.setVisibility(View.VISIBLE);
        // The title is visible at once; the count 0 step at 4 seconds speaks the same text.
        textView.setText("Divided by 7");

        // Starts the 4-second lesson cycle; the views it uses are all looked up above this line.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        pause.setText("Pause");
        // Placeholder until the first delayed label write, roughly 3 seconds after the timer
        // starts.
        timeCounter.setText("0.00");
        time.setText("Time");
        // A fixed label; nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The 44-second timer starts now and runs in parallel with the lesson steps.
        initCountDown(44000);

        pause_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // counterPause dereferences countDownTimer without checking, so the null check
                // guards it here.
                if (countDownTimer != null) {
                    counterPause();
                }
                // The dialog opens whatever state the timer was in.
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {

        // Leaving the screen stops both the timer and the pending lesson step.
        if (countDownTimer != null) {
            counterPause();
        }
        // When the activity is finishing (back press or finish()), no dialog opens; when isPaused
        // is already true, one is already up. Pressing Home mid-lesson therefore leaves the dialog
        // waiting on return.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the background-music stop each time the screen comes to the front.
        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(Division7.this);
        backgroundMusic.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        // Created on the UI thread in onCreate, so its runnables may touch views directly.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before any branch keeps a fixed 4-second cadence; the runnable keeps
                // firing until counterPause or onBackPressed removes it.
                handler.postDelayed(runnable, 4000);

                // Set text
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // The reveal is an anonymous runnable, so counterPause's
                        // removeCallbacks(runnable) does not cancel it; a reveal already pending
                        // at pause still fires.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Hides the previous step's layout before its replacement text is revealed.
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


                } else if (count == 3) {
                    // At count 3, 16 seconds after start, "21 ÷ 7 = 3" is shown and spoken and
                    // layouts 1 and 2 are gone; at 19 seconds the text hides and layout 3 appears.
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
                        }, 3000);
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
                        }, 3000);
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
                        }, 3000);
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
                    // The last fact appears 44 seconds after start; its layout appears at 47
                    // seconds.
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
                    // call handler and jump to next activity
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // close the screen
                            finish();
                            // redirect me to the next screen
                            Intent intent = new Intent(Division7.this, PlayDivision7.class);
                            // Reached at count 11, 4 seconds after the last fact, plus
                            // DISPLAY_LENGTH; the finish() calls make onStop run counterPause,
                            // which removes the reposted lesson step.
                            startActivity(intent);
                            // finish current activity
                            finish();
                            // Called right after startActivity and finish so the slide animations
                            // replace the default transition.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // increment the count
                count++;
            }
        };
        // call handler and pass runnable
        handler.postDelayed(runnable, 4000);
        // Assign handler
        initCounterHandler = new Handler();
        // Empty runnable for the counter handler
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        // call handler and pass runnable
        initCounterHandler.postDelayed(initCounterRunnable, 4000);
    }// end initEndangeredSpeciesList()

    // Method to speak out loud text implements Text to Speech
    @Override
    public void onInit(int status) {
        // Only a successful init configures the language; a failure is just logged.
        if(status == TextToSpeech.SUCCESS){
            // The return code distinguishes missing voice data or an unsupported locale, which
            // only get logged.
            int result = tts.setLanguage(Locale.US); // Set speech language

            if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS","This Language is not supported");
            }
            else {
                tts.setLanguage(Locale.US);
            }
        }else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // Slows speech to 0.6 times the normal rate of 1.0.
        tts.setSpeechRate(.6f);
        // QUEUE_FLUSH drops anything still being spoken, so each step cuts off the previous one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null); // Main method To speak out loud
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop, which normally opens the pause dialog and sets the manager
        // flag; in that case Resume restarts the lesson instead. Otherwise the timer continues
        // from milliLeft and the next step runs immediately rather than after 4 seconds.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any utterance and releases the engine once the activity is gone.
        if (tts != null) {
            // Stop auto speech if the activity is destroyed
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending message on the lesson handler, including the anonymous reveal and
        // launch runnables, so PlayDivision7 is not started after backing out; onStop then cancels
        // the timer.
        handler.removeCallbacksAndMessages(null);//remove all handler messages when activity end
        super.onBackPressed();
    }


    private void initCountDown(long time){
        // Ticks once per second from the given starting time.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Saved so a pause can restart the timer from this point.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                // For 43000 ms this gives min 0 and sec 43.
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Each label write is delayed 3 seconds, so the label lags the real time; the tick
                // at 43000 ms shows "0 : 43" three seconds later.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The minutes part is fixed at 0, which holds because the timer never
                        // starts above 44000 ms.
                        timeCounter.setText("0 : "+ millisUntilFinished / 1000);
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
        // end CountDownTimer
    }

    private void initPauseClick(){
        // Marks the dialog as open so onStop does not open another one.
        isPaused= true;

        // Makes onRestart skip its automatic resume while the dialog is pending.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Division7.this);
        LayoutInflater layoutInflater = LayoutInflater.from(Division7.this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resumeView = view.findViewById(R.id.resume);
        TextView restartView = view.findViewById(R.id.restart);
        TextView menuView = view.findViewById(R.id.menu);
        TextView playinstruction = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView = view.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);

        resumeView.setText("Resume");
        restartView.setText("Restart");
        menuView.setText("Menu");
        playinstruction.setText("How to Play");

        resumeView.setTypeface(typeface);
        restartView.setTypeface(typeface);
        menuView.setTypeface(typeface);
        playinstruction.setTypeface(typeface);


        builderSingle.setView(view);
        final AlertDialog alert = builderSingle.create();//create AlertDialog

        // Clears the flag and resumes the timer and lesson from where they stopped.
        resumeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        // recreate() destroys and rebuilds the activity, so onCreate runs again with count back at
        // 0 and a fresh 44-second timer.
        restartView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(44000);
                Division7.this.recreate();
            }
        });

        // Leaves through jumpToMenu; the manager's paused flag is left set.
        menuView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Clears isPaused but restarts neither the timer nor the lesson step, so both stay stopped
        // after the instructions close.
        playinstruction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back and outside taps cannot dismiss the dialog, so one of its four options must be
        // chosen.
        alert.setCancelable(false);
        alert.show();

    }//end initPauseClick()

    private void jumpToMenu(){
        // Cancelling stops further ticks and their delayed label writes from being scheduled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Division7.this.finish();
        Intent intent=new Intent(Division7.this, GameDashboard.class);
        // CLEAR_TOP returns to an existing GameDashboard in the task and removes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Callers must ensure countDownTimer and handler are non-null. This removes only pending posts
     * of runnable, not the anonymous reveal or launch runnables.
     */
    public void counterPause(){
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);//remove handler when pause
    }

    /**
     * milliLeft holds the last tick's value, so the new timer starts where the cancelled one
     * stopped.
     */
    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // Waits 1 second instead of the usual 4 before the next step.
        handler.postDelayed( runnable, 1000 );//initiate handler to show the next text
    }

    /**
     * Ok only dismisses this dialog; it neither resumes the timer nor reopens the pause dialog.
     */
    private void showHowToPlay(){
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Division7.this);
        LayoutInflater layoutInflater = LayoutInflater.from(Division7.this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay= view.findViewById(R.id.how_to_play);
        TextView howToPlayContent= view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay= view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent= view.findViewById(R.id.why_to_play_content);

        // Texts come from string resources, unlike the literals set in the pause dialog.
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Division));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builderSingle.setView(view);
        final TextView okView = view.findViewById(R.id.ok);
        okView.setText("Ok");
        okView.setTypeface(typeface);

        // This dialog keeps the default cancelable setting, so back or an outside tap also closes
        // it.
        final AlertDialog alert = builderSingle.create();//create AlertDialog

        okView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }//end showHowToPlay()

    void firebase_Analytics(int i, String InsectsActivity){
        Bundle bundle = new Bundle();
    }
}
