/*
 * Plays a narrated, timed walkthrough of the "+4" addition table and then hands off to the
 * PlayAddition4 screen. A Handler runnable fires every 3 seconds. Each time it speaks and shows
 * the next entry of endangeredSpecies, and 2.2 seconds later it swaps that text for the matching
 * linearLayout row while earlier rows are hidden. One step after the last entry it opens
 * PlayAddition4. Alongside, a 33-second CountDownTimer drives the time label. Pausing (button or
 * leaving the screen) cancels the timer and unschedules the step runnable, and the pause dialog
 * then resumes from milliLeft and the current count, recreates the screen, or returns to
 * GameDashboard.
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
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition4;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own TextToSpeech listener, so onInit is called on this instance once the
 * engine created in onCreate has finished starting.
 */
public class Addition4 extends AppCompatActivity implements TextToSpeech.OnInitListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this precedes the
        // layout call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // getSupportActionBar can return null when the theme has no action bar; the resulting
            // NullPointerException is caught here so the screen still loads.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_addition4);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Created before the pause button or any lifecycle callback can read or set its paused
        // flag.
        pausedClickManager = new PausedClickManager(Addition4.this);
        new BackgroundMusicHelper(Addition4.this).stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);

        // Engine start-up is asynchronous; the first speakOut call comes 3 seconds later from the
        // step runnable.
        tts = new TextToSpeech(this, this);

        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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


        textView.setTypeface(tf);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Addition +4");
        // Must run after textView and the ten rows are looked up, because the scheduled runnable
        // touches them.
        initEndangeredSpeciesList();

        pause_button =  findViewById(R.id.pause);
        pause =  findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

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

        // Starts at the same 33000 ms that milliLeft is initialised to, so a pause before any tick
        // resumes from the full length.
        initCountDown(33000);


        // The button only stops things and opens the dialog; resuming is left to the dialog's
        // Resume button.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    counterPause();
                }
                InitPauseDialog();
            }
        });
    }

    /**
     * Leaving the screen pauses the timer and step sequence and leaves the pause dialog up for
     * when the user returns. No dialog while finishing, nor a second one over an open one.
     */
    @Override
    protected void onStop() {
        if (countDownTimer != null) {
            counterPause();
        }
        if (!isFinishing() && !isPaused) {
            InitPauseDialog();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so background music stays stopped even if something
        // else started it meanwhile.
        new BackgroundMusicHelper(Addition4.this).stopBackgroundMusic();

    }
    /**
     * Row n is revealed at step n (count == n) and hidden again by every later step.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8,linearLayout9, linearLayout10;

    /**
     * Delay in milliseconds between the step after the last equation and leaving for
     * PlayAddition4.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * The same Runnable instance must be used everywhere, because counterPause removes it by
     * identity.
     */
    Runnable runnable;
    Handler handler;

    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-schedule this runnable every 3 seconds
                handler.postDelayed(runnable, 3000);

                // Step 0 only shows and speaks the title; there is no row to reveal yet.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // The row appears 2200 ms into a 3000 ms step, so it stays visible about
                        // 800 ms before the next step hides it and brings the text back.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
                    // Rows use GONE so hidden ones take no space, while the text uses INVISIBLE so
                    // its place in the layout is kept.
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
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                } else if (count == 7) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                } else if (count == 9) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                } else if (count == 10) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]); //Speaks the content in textview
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
                        }, 2200);
                    }
                }

                else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            //end of loop
                            finish();
                            Intent dashboard = new Intent(Addition4.this, PlayAddition4.class);
                            startActivity(dashboard);
                            finish();
                            // The transition is set right after startActivity so it applies to
                            // this switch.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);

                }
                // Incremented after the branch, so a pause between runs resumes at the entry after
                // the one last shown.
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

    private TextToSpeech tts;

    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports missing or unsupported data through its return value rather than
            // an exception, so that value is checked here.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Only logged; speakOut is still called on every step afterwards.
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut(String s) {
        // Set on every call at 0.6, slower than the engine's normal rate of 1.0.
        tts.setSpeechRate((float) .60);
        // QUEUE_FLUSH drops anything still being spoken, so each step's speech replaces the
        // previous one.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer and sequence restart here only when the manager reports no pause click;
        // otherwise the pause dialog opened in onStop is left to resume them.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posted without delay, so the next entry (at the current count) plays as soon as the
            // screen returns.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress and releases the engine that was created in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();

        }
        super.onDestroy();
    }

    /**
     * Index of the next endangeredSpecies entry to show and the step number that picks which row
     * to reveal; recreate() starts a new instance at 0.
     */
    int count = 0;


    @Override
    public void onBackPressed() {

        finish();
        // Clears every pending post on this handler: the step runnable, any queued row reveal and
        // the queued hand-off to PlayAddition4.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }

    CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds as of the last tick; resume paths restart the timer from this value.
     */
    long milliLeft = 33000;
    /**
     * Written on each tick; only read by counterResume's logging.
     */
    long min, sec;

    private void initCountDown(long millis) {
        // Overwrites the field, so a timer that is still running would no longer be reachable
        // through it; the pause paths cancel through counterPause before this is called again.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {

                // CountDownTimer calls onTick once right after start(), so milliLeft is updated
                // almost immediately.
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / (1000 * 60));
                // For example, 32990 ms gives min = 32990 / 60000 = 0 and sec = 32 - 0 = 32.
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Each label is posted 3000 ms late, so the shown time trails the real timer by
                // three seconds; for example, the tick at 32990 ms shows "0 : 32" three seconds
                // later.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Integer division truncates, so 32990 ms is shown as 32.
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                },3000);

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
     * True while the pause dialog is open; onStop checks it so that a second dialog is not stacked
     * on an open one.
     */
    boolean isPaused;

    private void InitPauseDialog() {
        isPaused = true;
        // The shared flag is what onRestart checks to decide whether to resume on its own.
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(Addition4.this);
        // Inflated without a parent because the AlertDialog supplies the container once setView is
        // called.
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = dialogView.findViewById(R.id.resume);
        final TextView restart = dialogView.findViewById(R.id.restart);
        final TextView menu = dialogView.findViewById(R.id.menu);
        final TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        pause.setTypeface(tf);
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before resuming so that a later onRestart is not blocked by a stale
                // pause.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Restarts from milliLeft and the current count, with the next step 1 second
                // later.
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The old timer was already cancelled when the dialog opened; a fresh 33-second
                // timer is then started.
                countDownTimer = null;
                initCountDown(33000);
                // recreate() builds a new instance whose onCreate starts its own timer and a step
                // sequence from count 0.
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Leaves for GameDashboard without clearing the paused flag.
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Cleared so a later onStop can open the pause dialog again; nothing here restarts
                // the timer or the step runnable.
                isPaused = false;
                showHowToPlay();
            }
        });

        // The dialog cannot be dismissed by back or an outside touch, so one of the four choices
        // must be made.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Cancels the timer if there is one, finishes this screen and opens GameDashboard.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(Addition4.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard instead of stacking a new
        // copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);

    }


    /**
     * Assumes both countDownTimer and handler are set, which is true once onCreate has run. Only
     * the step runnable is removed; row reveals and the hand-off that are already queued still
     * fire.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }


    /**
     * Logs the minutes and seconds from the last tick, then restarts the countdown and the step
     * runnable.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }


    /**
     * Shows a help dialog built from string resources. Unlike the pause dialog it stays
     * cancelable, and Ok only dismisses it.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(Addition4.this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        builder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);


        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        alert.show();
    }

    void firebase_Analytics(int id, String Name) {
        Bundle bundle = new Bundle();
    }


    String InsectsActivity;
    /**
     * Index 0 is the title and indexes 1 to 10 are the equations for 0 to 9 plus 4. The length
     * (11) is also the count at which the sequence ends.
     */
    String[] endangeredSpecies = {
            "Addition +4",
            "0 + 4 = 4",
            "1 + 4 = 5",
            "2 + 4 = 6",
            "3 + 4 = 7",
            "4 + 4 = 8",
            "5 + 4 = 9",
            "6 + 4 = 10",
            "7 + 4 = 11",
            "8 + 4 = 12",
            "9 + 4 = 13"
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

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView imageView;
    PausedClickManager pausedClickManager;

    TextView textView, timeCounter, pause, scoreCounter, score, time;
    ImageView pause_button;
}
