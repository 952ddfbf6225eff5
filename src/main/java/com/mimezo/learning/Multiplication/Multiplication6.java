/*
 * A lesson screen for the 6 times table. A self-reposting step runs every 4.5 seconds: it shows
 * the title, then each of the ten equations, speaking each line through TextToSpeech and swapping
 * its text for the matching layout block shortly after. A 49-second countdown runs beside it and
 * saves the time left on every tick. Pausing from the button or by leaving the screen cancels the
 * timer and removes the step, then shows a dialog whose choices resume from the saved time and
 * step, restart the activity, open the dashboard or show help. After the last equation the step
 * opens PlayMultication6.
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
import com.mimezo.learning.MultiplicationQustionAnswer1.PlayMultication6;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech init listener. The engine created in onCreate reports back through
 * onInit, and speakOut relies on the tts field set there.
 */
public class Multiplication6 extends AppCompatActivity implements TextToSpeech.OnInitListener{


    TextView textView, pause, time_counter, time, score_counter, score;

    private TextToSpeech tts;
    String InsectsActivity;

    /**
     * Index 0 is the title and indexes 1 to 10 are the equations, so the length is 11. Step k
     * shows entry k and then reveals linearLayoutk. The step whose count equals this length opens
     * the next screen.
     */
    String[] endangeredSpecies = {"Multiplied by 6",
            "6 × 1 = 6", "6 × 2 = 12", "6 × 3 = 18", "6 × 4 = 24",
            "6 × 5 = 30", "6 × 6 = 36", "6 × 7 = 42", "6 × 8 = 48",
            "6 × 9 = 54", "6 × 10 = 60",};


    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian,
            R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula, R.drawable.golf,
            R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey,
            R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby,
            R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * Drives the lesson sequence. Both the repeating step and each delayed reveal are posted on
     * this handler, so removeCallbacksAndMessages(null) clears all of them.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Base unit for every delay in the file. The steps use 100 + 4400 = 4500 ms, the reveals 100 +
     * 3200 = 3300 ms, and the final jump just 100 ms.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next step to run. It is only ever incremented, so a paused sequence resumes at
     * the step after the last one shown.
     */
    int count = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    ImageView pause_button, imageView;
    CountDownTimer countDownTimer;
    /**
     * Time left on the countdown, overwritten on every tick so a resume can restart the timer from
     * it. min and sec are split out of the same value on each tick.
     */
    long milliLeft = 49000, min, sec;
    /**
     * The manager's flag is what onRestart checks, while isPaused is a separate field that onStop
     * uses to avoid opening a second dialog.
     */
    PausedClickManager pausedClickManager;
    boolean isPaused;

    /**
     * One block per equation. linearLayoutk is revealed at step k and hidden (GONE) by every later
     * step, except linearLayout10, which stays up.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,linearLayout8,linearLayout9,linearLayout10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() can return null when the theme has no action bar. The catch
            // keeps that case from stopping onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_multiplication6);

        // Hardware volume keys then adjust the music stream rather than the ringer while this
        // screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        // Engine setup finishes asynchronously through onInit. The first speakOut call comes only
        // when the first step runs, 4500 ms later.
        tts = new TextToSpeech(this, this);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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



        textView.setTypeface(robotoBlack);

        textView.setVisibility(View.VISIBLE);

        textView.setText("Multiplied by 6");

        // Schedules the first step 4500 ms from now, at the same moment the 49000 ms countdown
        // below starts.
        initEndangeredSpeciesList();

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        time_counter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        score_counter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        String time_counter_text = "0.00";

        pause.setText("Pause");
        time_counter.setText(time_counter_text);
        time.setText("Time");
        // Only a fixed label; nothing in this file changes the score.
        score_counter.setText("10");
        score.setText("Score");

        pause.setTypeface(robotoBlack);
        time_counter.setTypeface(robotoBlack);
        time.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);

        initCountDown(49000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is set in onCreate just before the listener is attached, so the check
                // mainly guards counterPause, which calls cancel() on it directly.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();


            }
        });




    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses both the timer and the sequence and puts the pause dialog up,
        // so the user returns to the dialog. No dialog while finishing, nor a second one.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before the branch work fixes the cadence at one step per 4500 ms
                // whatever branch runs. The chain stops only when the runnable is removed from the
                // handler. Without pauses, step k runs (k + 1) × 4500 ms after start: step 3 at
                // 18000 ms and step 10 at 49500 ms.
                handler.postDelayed(runnable, DISPLAY_LENGTH + 4400);
                // The title step speaks and shows the heading only. It reveals no block.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // The equation text stays up for 3300 ms and then gives way to its block,
                        // which has the remaining 1200 ms before the next step. Example: step 3 at
                        // 18000 ms shows "6 × 3 = 18" and swaps to linearLayout3 at 21300 ms.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);

                            }
                        }, DISPLAY_LENGTH + 3200);
                    }

                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Each step hides every earlier block, so only the newest block is visible and
                    // its text takes the freed space.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);

                            }
                        }, DISPLAY_LENGTH + 3200);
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
                        }, DISPLAY_LENGTH + 3200);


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
                        }, DISPLAY_LENGTH + 3200);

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
                        }, DISPLAY_LENGTH + 3200);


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
                        }, DISPLAY_LENGTH + 3200);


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
                        }, DISPLAY_LENGTH + 3200);


                    }

                }
                else if (count == 8) {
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
                        }, DISPLAY_LENGTH + 3200);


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
                        }, DISPLAY_LENGTH + 3200);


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
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);

                            }
                        }, DISPLAY_LENGTH + 3200);


                    }

                }
                else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            finish();

                            Intent goToNextActivity = new Intent(Multiplication6.this, PlayMultication6.class);
                            startActivity(goToNextActivity);
                            finish();
                            // Slide transition into the question screen
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }

                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so the first run handles index 0. A removed and
                // reposted runnable continues with the following index instead of repeating one.
                count++;

            }
        };
        // The first run is delayed like the rest, so the title set in onCreate stays on screen
        // 4500 ms before step 0 repeats and speaks it.
        handler.postDelayed(runnable, DISPLAY_LENGTH + 4400);


        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH + 4400);


    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // US English is requested on success. LANG_MISSING_DATA or LANG_NOT_SUPPORTED is only
            // logged, and speaking is still attempted later.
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

    private void speakOut(String speciesName) {
        // 0.6 is slower than the engine's normal rate of 1.0, so each equation is read out slowly.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops anything still being spoken, so a new step cuts off the previous line
        // rather than queuing behind it.
        tts.speak(speciesName, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop always leaves the pause flag set (initPauseClick or an open dialog), so this
        // branch resumes only if the flag was cleared before the restart. Otherwise resuming is
        // left to the dialog's Resume button.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post runs the next step at once instead of after a gap. It reposts itself every 4500
            // ms from then on.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        // Stopping and shutting down releases the speech engine. The field is null only if
        // onCreate never reached its creation.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Clears the repeating step, any pending reveal and any pending jump to PlayMultication6,
        // so nothing runs after the screen closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }
    //Counter Starts


    private void initCountDown(long timeLeft) {

        // Ticks once a second. The first tick comes almost at once with nearly the full time, so
        // milliLeft is set right away.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {


                // Saved on every tick because the timer is cancelled, not paused. counterResume
                // and onRestart build a new timer from this value.
                milliLeft = millisUntilFinished;
                // Example: at 48000 ms left, min = 48000 / 60000 = 0 and sec = 48 - 0 × 60 = 48.
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - min * 60;


                long millis = millisUntilFinished;
                String hms = String.format("%2d : %2d",
                        TimeUnit.MILLISECONDS.toSeconds(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis));


                time_counter.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The label is written 4500 ms after its tick, so it trails the timer. A
                        // tick at 48000 ms left shows "0 : 48" about 4.5 s later. The minute part
                        // is fixed at "0", which holds for the starting values here, all under
                        // 60000 ms.
                        time_counter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, DISPLAY_LENGTH + 4400);


            }

            @Override
            public void onFinish() {
                // Replaces the numeric label when the countdown reaches zero without being
                // cancelled.
                time_counter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog appears. onStop reads isPaused to avoid a second
        // dialog, and onRestart reads the manager flag to avoid resuming behind it.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the builder takes the view as the dialog's whole
        // content.
        View v = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) v.findViewById(R.id.resume);
        final TextView restart = (TextView) v.findViewById(R.id.restart);
        final TextView menu = (TextView) v.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) v.findViewById(R.id.how_to_play);

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) v.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robotoBlack);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play.setTypeface(robotoBlack);


        builder.setView(v);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The flag is cleared before resuming so a later onRestart may resume on its own
                // again.
                pausedClickManager.setPausedClicked(false);


                alert.dismiss();
                // counterResume restarts both the countdown and the step sequence, which
                // counterPause stopped together.
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // isPaused stays true here, so the onStop that recreate() triggers on this
                // instance does not open another dialog. The new instance starts from onCreate
                // with count 0 and a full 49000 ms.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(49000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed first so it is not left attached to an activity that
                // jumpToMenu finishes.
                alert.dismiss();
                jumpToMenu();

            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again once the help
                // dialog is closed.
                isPaused = false;
                showHowToPlay();

            }
        });
        // Back presses and outside taps cannot dismiss it, so one of the four buttons must be used
        // to leave the pause state.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // The countdown is cancelled before the screen finishes so its ticks stop posting label
        // updates.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent remeberScreenIntent = new Intent(Multiplication6.this, GameDashboard.class);
        // CLEAR_TOP reuses an existing dashboard in the task and closes the activities above it
        // instead of stacking a new copy.
        remeberScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remeberScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(remeberScreenIntent);

    }

    /**
     * Stops the timer and the repeating step together. Callers must make sure countDownTimer is
     * non-null, because cancel() is called on it directly. milliLeft and count keep their values
     * for the resume.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        // Clearing isPaused lets onStop raise the dialog again the next time the screen is left.
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // The new timer runs for the time saved at the last tick. Example: paused with 30000 ms
        // left, it restarts at 30000 ms.
        initCountDown(milliLeft);
        // The next step runs 1000 ms after resuming, not after the rest of its original 4500 ms
        // gap. From then on it keeps the 4500 ms cadence.
        handler.postDelayed(runnable, 1000);

    }


    /**
     * Builds a help dialog from string resources with the same font as the rest of the screen. It
     * can be dismissed by back or outside taps as well as by its Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) v.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) v.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) v.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) v.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);

        builder.setView(v);
        TextView ok = (TextView) v.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(robotoBlack);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing help only dismisses this dialog. The timer and sequence stay stopped,
                // since showHowToPlay resumes neither.
                alert.dismiss();
            }
        });
        alert.show();


    }


    void firebase_Analytics(int id, String module_Name) {
        Bundle bundle = new Bundle();

    }
}
