/*
 * Plays a spoken, timed walkthrough of the times-three table and then hands off to the quiz
 * screen. A repeating Handler runnable advances the shared count every 4 s. Step 0 speaks and
 * shows the title, and steps 1 to 10 each speak one table line, show it in the text view and swap
 * it 3 s later for that line's layout. Step 11 launches PlayMultication3. Alongside it, a
 * CountDownTimer starting at 44 s keeps milliLeft current and drives the time label. The pause
 * button and onStop stop both the timer and the repeating runnable and open a pause dialog, whose
 * Resume rebuilds the timer from milliLeft and reposts the runnable so the table carries on at the
 * same count.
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
import com.mimezo.learning.MultiplicationQustionAnswer1.PlayMultication3;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Multiplication3 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String InsectsActivity;

    /**
     * True while the pause dialog is up, so onStop does not stack a second dialog over an open
     * one; Resume and How to Play clear it.
     */
    boolean isPaused;


    private TextToSpeech tts;
    /**
     * Runs the repeating table step and every 3 s reveal post; onBackPressed clears everything
     * queued on it at once.
     */
    Handler handler;
    Handler initCounterHandler;
    /**
     * The repeating table step. counterPause removes only this callback, so a 3 s reveal already
     * queued on handler can still fire during a pause.
     */
    Runnable runnable;
    Runnable initCounterRunnable;
    TextView timeCounter, scoreCounter, time, score, textView, pause;
    ImageView imageView, pause_button;
    /**
     * Milliseconds left on the countdown, rewritten on every tick; Resume and onRestart start the
     * new timer from this value rather than from 44000.
     */
    long milliLeft = 44000;
    /**
     * Whole minutes and leftover seconds of the last tick, written in onTick and only read by the
     * logging in counterResume.
     */
    long min, sec;
    /**
     * Replaced by each initCountDown call. A CountDownTimer cannot continue after cancel, so
     * pausing cancels it and resuming builds a fresh one from milliLeft.
     */
    CountDownTimer countDownTimer;
    /**
     * Layout k is shown 3 s after step k speaks its line and hidden at the next step; no shown
     * step hides linearLayout10 once step 10 reveals it.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;
    /**
     * Delay in milliseconds between the final step and the switch to the quiz screen.
     */
    private final int DISPLAY_LENGTH = 100;

    /**
     * Holds the paused flag that onRestart reads to decide whether to resume on its own.
     * initPauseClick sets it, and Resume and Restart clear it.
     */
    PausedClickManager pausedClickManager;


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
            R.drawable.wrestling,

    };


    /**
     * Index 0 is the spoken title and index k is the line for step k, so the array length of 11 is
     * also the step that opens the quiz.
     */
    String[] endangeredSpecies = {
            "Multiplied by 3",
            "3 × 1 = 3",
            "3 × 2 = 6",
            "3 × 3 = 9",
            "3 × 4 = 12",
            "3 × 5 = 15",
            "3 × 6 = 18",
            "3 × 7 = 21",
            "3 × 8 = 24",
            "3 × 9 = 27",
            "3 × 10 = 30",
    };

    /**
     * Step index shared with the runnable; it is bumped after each step and survives a pause, so
     * resuming continues at the next unshown line.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null when the theme has no action bar; the resulting
        // exception is caught so the screen still opens.
        try{
            this.getSupportActionBar().hide();
        }catch(Exception e)
        {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_multiplication3);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        // Stops the app's background music so the spoken lines are heard; onResume repeats this
        // each time the screen comes back.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        // Engine setup is asynchronous and ends in onInit; the first speakOut call comes 4 s
        // later, when step 0 runs.
        tts = new TextToSpeech(this, this);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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

        textView.setTypeface(myCustomFont);
        textView.setVisibility(View.VISIBLE);
        // The title shows at once without speech; step 0 shows it again 4 s later and speaks it.
        textView.setText("Multiplied by 3");

        // Schedules the first table step 4 s from now.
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
        // The score label starts at 10, and none of the shown methods changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(myCustomFont);
        timeCounter.setTypeface(myCustomFont);
        time.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        // The countdown starts together with the table schedule, so both are measured from the
        // same moment.
        initCountDown(milliLeft);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause calls cancel without a null check, so it is guarded here.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the timer and the table, then shows the pause dialog for the
        // user's return. No dialog while finishing, nor a second one over an open one.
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


    //Steps through the table lines every 4 s, then opens the quiz
    private void initEndangeredSpeciesList() {
        // The no-argument constructor binds to the current thread's looper, which is the main
        // thread in onCreate, so the posted steps may touch views.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                //This method run continously
                handler.postDelayed(runnable, 4000);        //Repeting the block

                if (count == 0) {
                    //Title
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    //Show this line's layout after 3 s
                    if (count != 0) {
                        // Posted on the same handler, so onBackPressed removes it, but
                        // counterPause does not.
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
                    // Each later step hides every lower-numbered layout before showing its own
                    // line, so the layout from the previous step disappears as the new text
                    // appears.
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
                } else if (count == 10) {      //last line of the table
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
                } else if (count == endangeredSpecies.length) {   //end of all lines
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Multiplication3.this, PlayMultication3.class);
                            startActivity(intent);
                            finish();
                            // Applies the slide animation to the switch to the quiz screen.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);


                }
                // Incremented after the branch, so during a run count equals the index of the line
                // being shown.
                count++;
            }
        };
        // Delays the first step, so the title stays on screen silently for 4 s.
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
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code, and the two values checked here mean US English
            // cannot be used.
            int result = tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.US);
            } else {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // A rate below the default of 1.0 slows the speech down.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH cuts off any line still being spoken, so at most one table line plays at a
        // time.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When onStop opened the pause dialog it also set this flag, so in that case the table
        // waits for Resume instead of restarting here.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posted with no delay, unlike Resume, which waits 1 s before the next step.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress and shutdown releases the engine; the object cannot
            // speak again after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // A null token removes every queued callback and message, including pending 3 s reveals,
        // so no step runs after the screen closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millis) {
        // Ticks once per second from millis down to zero.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For example, a tick at 43000 gives 43 s, so min is 0 and sec is 43.
                min = (millisUntilFinished / 1000) / 60;
                sec = (millisUntilFinished / 1000) - (min * 60);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Each tick posts its own label update 4 s later, so the label lags the timer by 4
                // s; the tick at 43000 shows "0 : 43" four seconds on.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 4000);
            }

            @Override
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
     * Marks the screen as paused in both flags and then shows the Pause dialog with Resume,
     * Restart, Menu and How to Play.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        Typeface buttonFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(buttonFont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(buttonFont);
        restart.setTypeface(buttonFont);
        menu.setTypeface(buttonFont);
        how_to_play.setTypeface(buttonFont);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the paused flag before resuming so a later onRestart can resume on its
                // own again.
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
                // recreate rebuilds the activity, so onCreate runs on a new instance with count at
                // 0 and starts its own 44 s timer.
                countDownTimer = null;
                initCountDown(44000);
                recreate();

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the paused flag set; jumpToMenu closes the screen anyway.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The countdown and table are not restarted here; only Resume in a later pause
                // dialog or onRestart restarts them.
                isPaused = false;
                showHowToPlay();

            }
        });

        // Back presses and taps outside do not close the dialog, so the user has to pick one of
        // its options.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(Multiplication3.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing dashboard in the stack instead of opening
        // a second copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Cancels the countdown, with milliLeft keeping the last tick's value, and stops the
        // repeating step without resetting count.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // For example, pausing with 30000 left restarts a 30 s countdown.
        initCountDown(milliLeft);
        // The next table step comes 1 s after Resume, not a full 4 s.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds an informational dialog from string resources; its Ok button only closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_text = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_text = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_text.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface buttonFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(buttonFont);
        how_to_play_text.setTypeface(buttonFont);
        why_to_play.setTypeface(buttonFont);
        why_to_play_text.setTypeface(buttonFont);

        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(buttonFont);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int uniqueId, String InsectAct) {
        Bundle bundle = new Bundle();
    }

}
