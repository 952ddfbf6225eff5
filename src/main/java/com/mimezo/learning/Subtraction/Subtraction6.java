/*
 * Plays a timed, narrated lesson on subtracting 6, then hands off to the PlaySubtraction6 quiz
 * screen. A Handler-driven runnable advances a step counter every three seconds. Each step shows
 * and speaks one equation from two parallel arrays, then swaps the text for a matching layout
 * panel and hides the earlier panels. The step after the last equation starts the quiz. Alongside
 * runs a 33-second CountDownTimer with a time label; the pause button, onStop and the pause dialog
 * stop and restart the timer and the step runnable together, using milliLeft and count to continue
 * where they left off.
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
import com.mimezo.learning.R;
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction6;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so that the TextToSpeech created in onCreate reports its engine
 * start-up to onInit on this activity.
 */
public class Subtraction6 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Ten panels, one per equation: the step with count k reveals linearLayoutk after 2.2 seconds,
     * and each later step sets the earlier panels to GONE.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    /**
     * handler carries the repeating step runnable, the per-step reveal runnables and the final
     * hand-off to the quiz. counterPause removes only the step runnable from it, while
     * onBackPressed clears everything queued on it.
     */
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    ImageView imageView;
    TextView textView;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds between the step after the last equation and finishing this screen to start the
     * quiz.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Text shown per step, indexed by count: index 0 is the title and indexes 1 to 10 are the
     * equations. The array length, 11, is also the count at which the step runnable launches the
     * quiz.
     */
    String[] endangeredSpecies = {"Subtraction -6", "6 - 6 = 0", "7 - 6 = 1", "8 - 6 = 2", "9 - 6 = 3", "10 - 6 = 4","11 - 6 = 5","12 - 6 = 6","13 - 6 = 7","14 - 6 = 8" ,"15 - 6 = 9"};
    /**
     * Spoken form of each entry in endangeredSpecies, read with the same count, so both arrays
     * must keep the same order and length.
     */
    String[] endangeredSpecie = {"Subtraction -6", "6 minus 6 = 0", "7 minus 6 = 1", "8 minus 6 = 2", "9 minus 6 = 3", "10 minus 6 = 4","11 minus 6 = 5","12 minus 6 = 6","13 minus 6 = 7","14 minus 6 = 8" ,"15 minus 6 = 9"};

    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing,
            R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey,
            R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling,
            R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby,
            R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis,
            R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo, R.drawable.weightlifting,
            R.drawable.wrestling};
    PausedClickManager pausedClickManager;
    String InsectsActivity;

    private TextToSpeech tts;
    /**
     * Index of the next step to run. counterPause does not reset it, so a resume continues with
     * the step after the last one shown.
     */
    int count = 0;
    ImageView pause_button;
    TextView pause, timeCounter, scoreCounter, score, time;
    /**
     * Remaining countdown time in milliseconds. It is overwritten on every tick, and counterResume
     * and onRestart use it to start a new timer from where the old one stopped.
     */
    long milliLeft = 33000, min, sec;
    /**
     * True from opening the pause dialog until Resume or How to Play clears it. onStop checks it
     * so it does not open a second pause dialog over one already showing.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and hide() would then
        // throw; the catch lets onCreate go on to setContentView.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_subtraction6);
        //controlling sound volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);

        // Engine start-up is asynchronous and ends in onInit. The first speakOut call comes from
        // the step runnable three seconds later.
        tts = new TextToSpeech(this, this);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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

        textView.setTypeface(myTypeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Subtraction -6");
        // Schedules the step sequence: the title step runs after 3000 ms, and each later step 3000
        // ms after the previous one.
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
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(myTypeface);
        timeCounter.setTypeface(myTypeface);
        time.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        score.setTypeface(myTypeface);
        // Steps run at 3000, 6000, ... ms, so the step for count 10 runs at 10 × 3000 + 3000 =
        // 33000 ms; this 33000 ms timer therefore runs out as the last equation is shown.
        initCountDown(33000);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause calls cancel on the timer without a check, so this guard skips it
                // when no timer exists; the dialog opens either way.
                if (null != countDownTimer) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the timer and steps and raises the pause dialog, so the user
        // returns to a paused lesson. No dialog while finishing, nor a second one over an open one.
        if (null != countDownTimer) {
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
        // Stops the background music on every return to the foreground, not only on first
        // creation.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting first keeps the chain going every 3000 ms whichever branch runs
                // below. The next run is timed from the start of this one, and only removing
                // runnable from handler stops it.
                handler.postDelayed(runnable, 3000);
                // The title step speaks and shows index 0 and reveals no panel.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    // Hides the panel revealed by the step before. Later branches hide every
                    // earlier panel, which also covers a panel revealed while the steps were
                    // paused.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                } else if (count == 3) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                        }, 2200);
                } else if (count == 4) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                        }, 2200);
                } else if (count == 5) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                        }, 2200);
                    } else if (count == 6) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                        }, 2200);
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
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout7.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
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
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout8.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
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
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    } else if (count == 10) {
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
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent mainIntent = new Intent(Subtraction6.this, PlaySubtraction6.class);
                            startActivity(mainIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so each run handles the current index and leaves
                // the next one for the following run.
                count += 1;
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
    @Override
    public void onInit(int i) {
        // Sets US English once the engine reports success. On failure or missing language data it
        // only logs, and later speakOut calls still go to the engine.
        if (i == TextToSpeech.SUCCESS) {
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
    private void speakOut(String toSpeak) {

        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so a long phrase is cut off when the next step speaks.
        tts.setSpeechRate(0.6f);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the timer and steps only when the PausedClickManager reports no pending pause.
        // The runnable is posted with no delay, so the next step shows at once instead of after
        // 3000 ms.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }
    @Override
    public void onDestroy() {
        // Stops current speech and releases the engine bound in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every queued step and reveal, and the quiz hand-off, so none of them runs after
        // back is pressed.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millisInFuture) {
        // Replaces countDownTimer with a new timer of millisInFuture ms that ticks every 1000 ms;
        // it does not cancel the timer it replaces.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved so a resume continues from the last tick. For example, pausing 600 ms
                // after a tick at 20000 resumes from 20000.
                milliLeft = millisUntilFinished;
                // For 32000 ms, min = 32000 / 60000 = 0 and sec = 32 - 0 × 60 = 32; min and sec
                // are only logged, on resume.
                min = millisUntilFinished / (60 * 1000);
                sec = millisUntilFinished / 1000 - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label update lands 3000 ms after its tick and shows the whole seconds left.
                // For example, 32400 ms gives "0 : 32"; the minute part is always the literal "0".
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0" + " : " + millisUntilFinished / 1000);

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

    private void initPauseClick() {
        // Sets both pause flags: isPaused for onStop, and the manager's flag for onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View myView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = myView.findViewById(R.id.resume);
        TextView restart = myView.findViewById(R.id.restart);
        TextView menu = myView.findViewById(R.id.menu);
        TextView howToPlay = myView.findViewById(R.id.how_to_play);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = myView.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(myTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        howToPlay.setTypeface(myTypeface);
        builder.setView(myView);
        // setCancelable(false) below means this dialog closes only through one of its four
        // options.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the manager's flag before resuming so a later onRestart is not blocked.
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
                // recreate destroys this instance and builds a new one through onCreate, which
                // starts the lesson again from count 0 with its own 33000 ms timer.
                countDownTimer = null;
                initCountDown(33000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves both pause flags set; jumpToMenu finishes this screen.
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears isPaused so a later onStop can open the pause dialog again. The timer and
                // steps stay stopped, because the how-to dialog's Ok only dismisses it.
                isPaused = false;
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    private void jumpToMenu() {
        // Cancels the timer so no further ticks run once this screen is left.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // With CLEAR_TOP, if a GameDashboard is already running in the task, the activities above
        // it are closed and it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void counterPause() {
        // The caller must ensure countDownTimer is non-null. removeCallbacks drops only the step
        // runnable, so a reveal already queued for the current step can still show its panel
        // during the pause.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Starts a new timer from the last tick's remaining time. Steps resume 1000 ms after
        // Resume rather than after the rest of the interrupted 3000 ms gap; for example, a pause
        // 2000 ms into a gap still gets its next step 1000 ms after Resume.
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        // Builds the how-to dialog from string resources. Unlike the pause dialog, it keeps the
        // default cancelable setting, so back also closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View myView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = myView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = myView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = myView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = myView.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Subtraction));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(myTypeface);
        howToPlayContent.setTypeface(myTypeface);
        whyToPlay.setTypeface(myTypeface);
        whyToPlayContent.setTypeface(myTypeface);
        builder.setView(myView);
        TextView ok = myView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);
        final AlertDialog alert = builder.create();
        // Ok only closes this dialog; it does not resume the timer or steps.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int who_sm, String message) {
        new Bundle();
    }


}
