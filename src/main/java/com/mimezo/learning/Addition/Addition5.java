/*
 * Runs a timed, narrated walkthrough of the plus-five table, then hands off to the PlayAddition5
 * screen. A Handler runnable fires every 3000 ms and advances a shared count. Step 0 shows and
 * speaks the title. Steps 1 to 10 each show and speak one equation, then 2200 ms later swap the
 * text for the matching linearLayout. Step 11 starts PlayAddition5 and finishes. Alongside, a
 * CountDownTimer writes the remaining seconds to the time label; pausing (button or onStop)
 * cancels both and opens a dialog whose Resume rebuilds the timer from milliLeft and reposts the
 * runnable, with count kept.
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
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition5;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech init listener, so the speech language is set in onInit once the
 * engine has connected.
 */
public class Addition5 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String InsectsActivity;
    /**
     * The index is the step count that shows it: 0 is the title and 1 to 10 hold "(count-1) + 5".
     * The array length, 11, is the count at which the runnable hands off to PlayAddition5.
     */
    String[] endangeredSpecies = {"Addition +5", //0
            "0 + 5 = 5", //1
            "1 + 5 = 6", //2
            "2 + 5 = 7", //3
            "3 + 5 = 8", //4
            "4 + 5 = 9", //5
            "5 + 5 = 10", //6
            "6 + 5 = 11", //7
            "7 + 5 = 12", //8
            "8 + 5 = 13", //9
            "9 + 5 = 14"}; //10

    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball,
            R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling,
            R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula,
            R.drawable.golf, R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling,
            R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * Delay in ms between the final step and the switch to PlayAddition5.
     */
    private final int DISPLAY_LENGTH = 100;
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
            linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;
    ImageView imageView,pause_button;
    CountDownTimer countDownTimer;

    TextView textView,scoreCounter,timeCounter,time,score,pause;
    /**
     * milliLeft holds the countdown's remaining ms and is refreshed on every tick; Resume and
     * onRestart start a new timer from it. min and sec are split from the same tick value (32000
     * ms gives min 0, sec 32) and are only logged.
     */
    long sec,min,milliLeft = 33000;
    /**
     * Drives the step runnable; removing runnable from this handler is how the sequence is paused.
     */
    Handler handler;
    Runnable runnable, initCounterRunnable;
    Handler initCounterHandler;
    private TextToSpeech tts;
    /**
     * Next step to run. It is only ever incremented, so pause and resume continue where play
     * stopped; only a new instance (via recreate) starts again at 0.
     */
    int count = 0;
    /**
     * True from when the pause dialog opens until Resume or How to Play. onStop checks it so that
     * a stop with the dialog already open doesn't stack a second one.
     */
    boolean isPaused;
    /**
     * Holds the pause flag that onRestart reads. The dialog sets it when it opens, and Resume and
     * Restart clear it.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(this.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. requireNonNull then
        // throws, and the catch only prints it, so the screen still loads.
        try {
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_addition5);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);




        pausedClickManager = new PausedClickManager(this);
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);
        // Engine binding is asynchronous; onInit runs later and sets the language.
        tts = new TextToSpeech(this, this);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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
        textView.setText("Addition +5");

        // Queues step 0 for 3000 ms from now, so the title set above stays silent on screen until
        // then, when it is spoken.
        initEndangeredSpeciesList();

        pause_button= findViewById(R.id.pause);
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

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        // 33000 ms covers steps 0 to 10 at 3000 ms apart (about 3 s to 33 s), so the timer runs
        // out around when the last equation appears. The hand-off follows at step 11.
        initCountDown(33000);

        //Pause Button
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause dereferences countDownTimer, hence the check; the dialog opens
                // either way.
                if (countDownTimer!=null){
                    counterPause();
                }
                initPauseClick();

            }
        });

    }


    @Override
    protected void onStop() {

        // Stopping pauses both the countdown and the sequence and opens the pause dialog, so
        // returning to the activity lands on Pause rather than on running play. No dialog while
        // finishing, nor a second one over an open one.
        if (countDownTimer!=null){
            counterPause();
        }

        if (!isFinishing() && !isPaused){
            initPauseClick();
        }


        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, after onRestart when coming back from a stop.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

    }

    /**
     * Builds the self-rescheduling step runnable and queues it. Each run handles the current
     * count, then increments it.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps steps 3000 ms apart whichever branch runs. The chain
                // stops only when runnable is removed from handler.
                handler.postDelayed(runnable, 3000);

                // Step 0 shows the title only and has no layout to reveal.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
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
                        }, 2200);
                    }
                } else if (count == 2) {
                    // Each later step N hides layouts 1 to N-1 before showing its equation, then
                    // reveals linearLayoutN 2200 ms later; steps 2 through 10 follow this pattern.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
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
                        }, 2200);
                    }
                } else if (count == 10) {
                    // Last equation: layouts 1 to 9 are hidden, and linearLayout10 is revealed
                    // 2200 ms later and left showing until the hand-off.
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
                        }, 2200);
                    }
                } else if (count == endangeredSpecies.length) {
                    // count is 11 here, one past the last index. Finishing and starting
                    // PlayAddition5 happen DISPLAY_LENGTH ms later, with a left slide transition.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            finish();
                            Intent i = new Intent(Addition5.this, PlayAddition5.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so the index used above matches the step just
                // shown; counts above 11 match no branch.
                count++;
            }
        };

        // The first step runs 3000 ms after onCreate.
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
        // The language is set only after the engine reports SUCCESS. A missing or unsupported US
        // English voice is only logged.
        if (status == TextToSpeech.SUCCESS) {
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

        // 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so each step's line replaces the previous one instead of queueing behind it.
        tts.setSpeechRate(0.6f);
        tts.speak(speciesName, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onStop always leaves the paused flag true (initPauseClick or an open dialog), so play
        // restarts here only if that flag has been cleared since the stop.
        if (!pausedClickManager.isPausedClicked())
        {
            // A new timer from where the cancelled one stopped.
            initCountDown(milliLeft);
            // post runs the next step at once, not after the usual 3000 ms gap.
            handler.post(runnable);

        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Passing null removes every pending callback on handler, including the step runnable, any
        // 2200 ms reveal and a queued hand-off, so none of them fires after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }

    /**
     * Creates a timer over time ms with 1000 ms ticks, stores it in countDownTimer and starts it.
     */
    private void initCountDown(long time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {


                // Saved on every tick, so a pause keeps the exact remaining time for the next
                // timer.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                // Seconds left beyond whole minutes: 95000 ms gives min 1 and sec 35.
                sec =  (millisUntilFinished / 1000 - min*60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label is written 3000 ms after the tick, using the value captured then. A
                // tick at 20000 ms shows "0 : 20" three seconds later, always in whole seconds and
                // never split into minutes.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : "+millisUntilFinished /1000);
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
     * Marks the game paused in both flags and shows the dialog. It doesn't stop the timer or the
     * sequence itself; callers in this class run counterPause first when a timer exists.
     */
    private void initPauseClick() {
        isPaused=true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume, restart, menu, help;
        resume = customView.findViewById(R.id.resume);
        restart = customView.findViewById(R.id.restart);
        menu = customView.findViewById(R.id.menu);
        help = customView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        help.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        help.setTypeface(typeface);

        builder.setView(customView);
        final AlertDialog alert = builder.create();


        // Resume clears the manager flag before counterResume clears isPaused, so a later
        // onRestart also treats play as running.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        // recreate() builds a new instance whose onCreate resets count and starts a fresh 33 s
        // timer and sequence. isPaused is still true here, so the onStop that recreate passes
        // through doesn't open another dialog.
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

        // Menu leaves both pause flags set; jumpToMenu then finishes this screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });


        // Clears isPaused but not the manager flag, so nothing resumes after Ok. The next onStop
        // opens the pause dialog again, and onRestart keeps play halted.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                isPaused=false;
                showHowToPlay();
            }
        });



        // Not cancelable, so back and outside taps can't close it; only the four buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {


        if (countDownTimer != null)
            countDownTimer.cancel();

        finish();
        Intent i = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing GameDashboard forward and closes the activities above it in
        // its task, instead of stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Removes only the pending step runnable. The anonymous 2200 ms reveal and hand-off posts are
     * separate objects and stay queued, as do the countdown's delayed label posts.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }

    private void counterResume() {
        isPaused=false;

        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));


        // If paused at 20000 ms left, a new 20000 ms timer starts. The next step runs 1000 ms
        // after Resume, with count unchanged.
        initCountDown(milliLeft);

        handler.postDelayed(runnable,1000);

    }


    //show How To Play
    private void showHowToPlay() {


        // Unlike the pause dialog, this one keeps AlertDialog's default cancelable setting, so
        // back or an outside tap also closes it. Ok only dismisses and resumes nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView textViewHowToPlay, textViewHowToPlayContent, textViewWhyToPlay, textViewWhyToPlayContent;

        textViewHowToPlay = customView.findViewById(R.id.how_to_play);
        textViewHowToPlayContent = customView.findViewById(R.id.how_to_play_content);
        textViewWhyToPlay = customView.findViewById(R.id.why_to_play);
        textViewWhyToPlayContent = customView.findViewById(R.id.why_to_play_content);

        textViewHowToPlay.setText(getString(R.string.how_to_play));
        textViewHowToPlayContent.setText(getString(R.string.how_to_play_Addition));
        textViewWhyToPlay.setText(getString(R.string.why_to_play));
        textViewWhyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textViewHowToPlay.setTypeface(typeface);
        textViewHowToPlayContent.setTypeface(typeface);
        textViewWhyToPlay.setTypeface(typeface);
        textViewWhyToPlayContent.setTypeface(typeface);

        builder.setView(customView);

        TextView ok = customView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }



    void firebase_Analytics(int i, String InsectsActivity) {
        Bundle bundle = new Bundle();
    }


}
