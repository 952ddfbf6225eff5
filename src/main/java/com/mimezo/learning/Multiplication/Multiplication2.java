/*
 * Runs a timed lesson for the two-times table: a Handler loop shows and speaks one line every 4
 * seconds through TextToSpeech, then opens the PlayMultication2 quiz. From 2 × 1 onward, a second
 * post 3 seconds after each line hides the text and reveals a matching LinearLayout, and the next
 * step hides all earlier layouts again. A 44-second CountDownTimer runs alongside and writes its
 * label 4 seconds late. The pause button, onStop and onRestart share count, milliLeft, isPaused
 * and the PausedClickManager flag to stop the timer and the loop together and restart both from
 * where they stopped. A pause dialog offers resume, restart, menu and a help dialog.
 */
package com.mimezo.learning.Multiplication;

import android.annotation.SuppressLint;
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
import com.mimezo.learning.MultiplicationQustionAnswer1.PlayMultication2;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements TextToSpeech.OnInitListener so the engine built in onCreate reports back through
 * onInit on this same activity.
 */
public class Multiplication2 extends AppCompatActivity implements TextToSpeech.OnInitListener  {

    public Multiplication2() { }

    ImageView imageView;
    /**
     * Index 0 is the title and indexes 1 to 10 are the table lines, so the length is 11 and count
     * reaching 11 is what triggers the move to the quiz.
     */
    String [] endangeredSpecies = {"Multiplied by 2", "2 × 1 = 2", "2 × 2 = 4", "2 × 3 = 6",
            "2 × 4 = 8", "2 × 5 = 10", "2 × 6 = 12", "2 × 7 = 14", "2 × 8 = 16", "2 × 9 = 18",
            "2 × 10 = 20" };
    int [] endangeredImages = {R.drawable.archery, R.drawable.baseball,  R.drawable.basketball,
            R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling,
            R.drawable.equestrian, R.drawable.fencing,  R.drawable.field_hockey,
            R.drawable.formula, R.drawable.golf,  R.drawable.gymnastics,  R.drawable.handball,
            R.drawable.hurling,  R.drawable.ice_hockey,  R.drawable.ice_skating,
            R.drawable.kurling,  R.drawable.lacrosse,  R.drawable.rugby,  R.drawable.sailing,
            R.drawable.shooting,  R.drawable.skiing,  R.drawable.soccer,  R.drawable.table_tennis,
            R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};
    /**
     * Delay in milliseconds between the final step of the loop and the switch to the quiz screen.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView textView;
    Handler handler;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Built in onCreate, used by speakOut and released in onDestroy.
     */
    private TextToSpeech tts;
    String InsectsActivity;
    /**
     * Index into endangeredSpecies for the next run of the loop; it only grows, so a resume
     * continues with the line after the last one shown.
     */
    int count = 0;
    TextView time, timeCounter, score, scoreCounter, pause;
    /**
     * Starts at 44000 and is overwritten on every tick, so after a pause the new timer starts from
     * the last remaining time rather than from the full 44 seconds.
     */
    long milliLeft = 44000;
    ImageView pause_button;
    /**
     * True while the pause dialog is up; onStop reads it so leaving the screen with the dialog
     * already open does not stack a second one.
     */
    boolean isPaused;
    CountDownTimer countDownTimer;
    /**
     * Minutes and seconds left at the last tick; they are only written to the log in
     * counterResume.
     */
    long min, sec;
    PausedClickManager pausedClickManager;
    /**
     * linearLayoutN is revealed 3 seconds after line N of the table is shown, and hidden again
     * when the next line starts.
     */
    LinearLayout linearLayout1, linearLayout2,linearLayout3, linearLayout4,linearLayout5, linearLayout6,linearLayout7, linearLayout8,linearLayout9, linearLayout10;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window throws, so
        // it comes ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_multiplication2);
        // Volume keys adjust the music stream on this screen, which is the stream the speech is
        // heard on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume so only the spoken table is
        // heard.
        backgroundMusicHelper.stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);
        // Passing this as the listener means onInit runs once the engine is ready; the first
        // speakOut call is not made until the loop's first run 4 seconds later.
        tts = new TextToSpeech(this, this);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        linearLayout3= (LinearLayout) findViewById(R.id.linearLayout3);
        linearLayout4= (LinearLayout) findViewById(R.id.linearLayout4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linearLayout8);
        linearLayout9 = (LinearLayout) findViewById(R.id.linearLayout9);
        linearLayout10 = (LinearLayout) findViewById(R.id.linearLayout10);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        // The title is on screen at once, before the loop's first run speaks it.
        textView.setText(endangeredSpecies[count]);
        // Schedules the first run of the loop 4 seconds from now; the timer below starts right
        // after, so both count from about the same moment.
        initEndangeredSpeciesList();

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        timeCounter = (TextView)findViewById(R.id.time_counter);
        time = (TextView)findViewById(R.id.time);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);
        pause.setText("Pause");
        timeCounter.setText( "0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Starts the 44-second timer with milliLeft, which still holds its initial value at this
        // point.
        initCountDown(milliLeft);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause cancels the timer, which would throw if the timer did not exist;
                // the dialog is shown either way.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the timer and the sequence and raises the pause dialog, so the
        // user returns to a paused state. No dialog while finishing, nor a second one.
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
        // Runs on every return to the foreground, so music started by another screen is stopped
        // again while this one is visible.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    // Speaks and shows one line of the table every 4 seconds, then opens the quiz.
    @SuppressLint("SetTextI18n")
    private void initEndangeredSpeciesList(){
        // The Handler is tied to the main thread's looper, so every run below can touch views
        // directly.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling comes first, so the next run is already queued 4000 ms ahead
                // whatever branch is taken; only removeCallbacks in counterPause or onBackPressed
                // stops the chain, and runs after count passes 11 match no branch.
                handler.postDelayed(runnable, 4000);
                // Step 0 re-speaks the title that onCreate already displayed; it posts no layout
                // reveal.
                if (count == 0){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                }
                else if (count == 1){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                            if (count != 0) {
                                // This reveal is a separate Runnable, so removeCallbacks(runnable)
                                // in counterPause does not cancel it; a pause within 3 seconds of
                                // a line still lets its layout appear.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        textView.setVisibility(View.INVISIBLE);
                                        linearLayout1.setVisibility(View.VISIBLE);
                                    }
                                }, 3000);
                            }
                        }
                else if (count == 2){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Each step hides every layout shown so far, as the text returns for the new
                    // line; for example at count 3 layouts 1 and 2 are hidden, then layout 3
                    // appears 3000 ms later.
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
                else if (count == 3){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                else if (count == 4) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                else if (count == 5){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                else if (count == 6){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                else if (count == 7){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                else if (count == 8) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                    linearLayout8.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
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
                }  else if (count == 10){
            // Last table line: with the first run at 4 s, this step runs at about 44 s from start
            // when nothing is paused, and layout 10 shows about 3 s later.
            textView.setVisibility(View.VISIBLE);
            speakOut(endangeredSpecies[count]);
            linearLayout9.setVisibility(View.GONE);
            linearLayout8.setVisibility(View.GONE);
            linearLayout7.setVisibility(View.GONE);
            linearLayout6.setVisibility(View.GONE);
            linearLayout5.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            linearLayout1.setVisibility(View.GONE);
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
        }  else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Multiplication2.this.finish();
                            // The quiz activity is started and this one is finished, so going back
                            // from the quiz does not return to the lesson.
                            Intent intent = new Intent(Multiplication2.this, PlayMultication2.class);
                            Multiplication2.this.startActivity(intent);
                            Multiplication2.this.finish();
                            // Called right after startActivity so the slide animations apply to
                            // this switch.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so each run shows the line at the current count
                // and the following run shows the next one.
                count++;
            }
        };
        // Starts the chain; the first run comes 4 seconds after onCreate, not immediately.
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
    public void onInit(int status) {
        // The language is set only when the engine came up; on failure nothing is set and only an
        // error is logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // These two results mean US English cannot be spoken; the outcome is only logged.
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


    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0, which suits reading the table aloud.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any utterance still playing, so each new line cuts off the previous
        // one rather than queueing behind it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // initPauseClick sets this flag, so after onStop has shown the pause dialog nothing
        // restarts here and the user resumes through the dialog instead.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post runs the loop at once rather than after 4 seconds, so the next line appears as
            // soon as the screen returns.
            handler.post(runnable);
        }
    }


    @Override
    public void onDestroy() {
        // stop ends any current speech and shutdown frees the engine; the null check covers a
        // destroy before onCreate built it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        this.finish();
        // A null token removes every pending callback on this handler, including the 3-second
        // layout reveals and a queued jump to the quiz, so none of them runs after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millisleft) {
        // Each call builds and starts a fresh timer ticking every 1000 ms; callers cancel the old
        // one first through counterPause or jumpToMenu.
        countDownTimer = new CountDownTimer(millisleft, 1000){
            @Override
            public void onTick(long millisUntilFinished) {

                // Saved on every tick so counterResume and onRestart can start a new timer from
                // this value.
                milliLeft = millisUntilFinished;
                // For 43500 ms left, min is 43500 / 60000 = 0 and sec is 43 - 0 = 43.
                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The label is set 4000 ms after the tick, so the display runs 4 seconds behind
                // the timer; a tick at 43000 ms left shows "0 : 43" four seconds later.
                timeCounter.postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Integer division truncates, so 43999 ms shows as 43.
                        timeCounter.setText("0 : "+(millisUntilFinished / 1000));
                    }
                }, 4000);
            }

            @Override
            public void onFinish() {
                // Set immediately when the timer ends, unlike the tick updates.
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText( "Over!");
                    }
                }, 4000);
            }
        }.start();
    }

    @SuppressLint("ResourceAsColor")
    private void initPauseClick() {
        // Both flags are set before the dialog appears: isPaused for onStop and the manager flag
        // for onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog supplies its own container once setView is
        // called.
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume =(TextView) view.findViewById(R.id.resume);
        TextView restart =(TextView) view.findViewById(R.id.restart);
        TextView menu =(TextView) view.findViewById(R.id.menu);
        TextView how_to_play =(TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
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

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before resuming so a later onRestart is allowed to restart
                // the timer and loop itself.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Restarts the timer from milliLeft and the loop one second later, continuing from
                // the current count.
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // recreate then destroys this instance and builds a new one whose fields start
                // again at count 0 and 44000 ms.
                countDownTimer = null;
                initCountDown(44000);
                Multiplication2.this.recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The manager flag is left set here, since the screen is finished in jumpToMenu.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                alert.dismiss();
                // isPaused is cleared, but the timer and loop stay stopped after the help dialog
                // closes, because nothing here calls counterResume.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so back or a tap outside cannot close the dialog; one of its four
        // options must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // Null when the restart option has cleared it; cancel is skipped then.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // With CLEAR_TOP, an existing GameDashboard in the task is brought forward and the
        // activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK together with CLEAR_TOP lets the dashboard start even when no instance is in
        // this task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Callers check countDownTimer for null before calling this; handler is set in onCreate,
        // so it exists here.
        countDownTimer.cancel();
        // Removes only pending runs of the main loop Runnable; the separate reveal and quiz posts
        // stay queued.
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // One second, not the unused part of the 4-second interval, passes before the next line
        // after a resume.
        handler.postDelayed(runnable, 1000);
    }

    @SuppressLint("ResourceAsColor")
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Same layout and text fields for every game's help dialog; only the strings chosen below
        // differ.
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_text =(TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content =(TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text =(TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content =(TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_text.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Only closes the help dialog; the lesson stays paused until the user acts again.
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics (int id, String InsectsActivity) {
        new Bundle();
    }
}
