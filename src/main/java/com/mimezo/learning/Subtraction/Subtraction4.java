/*
 * Runs a timed, narrated lesson screen for subtracting 4, then opens the PlaySubtraction4 quiz. A
 * Handler runs one step every 3 s through the display strings and speaks the matching spoken
 * string through TextToSpeech. From the second step on, the text is swapped for one of ten layout
 * panels 2.2 s later. A CountDownTimer counts down from 33 s on a label. Pausing, from the button
 * or by leaving the screen, cancels the timer and the pending step and shows a dialog whose
 * actions resume, rebuild the activity, go to GameDashboard or show help. The isPaused field and
 * the flag held by pausedClickManager together decide whether onStop raises that dialog and
 * whether onRestart resumes by itself.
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
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction4;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Subtraction4 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Shown lines: index 0 is the title, and indexes 1 to 10 are the facts revealed one per step.
     * Its length, 11, is also the count value that opens the quiz, so adding or removing a line
     * changes when the quiz starts.
     */
    String[] endangeredSpecies = {"Subtraction -4", "4 - 4 = 0", "5 - 4 = 1", "6 - 4 = 2", "7 - 4 = 3", "8 - 4 = 4", "9 - 4 = 5", "10 - 4 = 6", "11 - 4 = 7", "12 - 4 = 8", "13 - 4 = 9"};
    /**
     * Spoken twins of endangeredSpecies, read out by index, with "minus" in place of "-". Both
     * arrays must stay the same length and in the same order.
     */
    String[] endangeredSpecie = {"Subtraction -4", "4 minus 4 = 0", "5 minus 4 = 1", "6 minus 4 = 2", "7 minus 4 = 3", "8 minus 4 = 4", "9 minus 4 = 5", "10 minus 4 = 6", "11 minus 4 = 7", "12 minus 4 = 8", "13 minus 4 = 9"};
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball,
            R.drawable.bowling, R.drawable.boxing, R.drawable.crickets,
            R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf,
            R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling,
            R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling,
            R.drawable.lacrosse, R.drawable.rugby, R.drawable.sailing,
            R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field,
            R.drawable.volleyball, R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * Replaced by each initCountDown call, and stopped by counterPause and jumpToMenu.
     */
    CountDownTimer countDownTimer;
    /**
     * Set on every tick from the remaining milliseconds; they are only written to the log on
     * resume.
     */
    long min,sec ;
    Handler handler;
    Runnable runnable,initCounterRunnable;
    Handler initCounterHandler;
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    PausedClickManager pausedClickManager;
    /**
     * Delay in milliseconds between the last step and the quiz screen opening.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView textView,score,scoreCounter,time,timeCounter,pause;
    ImageView imageView,pause_button;
    String InsectsActivity;
    private TextToSpeech tts;
    /**
     * Index of the step the runnable will show next: 0 is the title, 1 to 10 are facts, and 11
     * opens the quiz. It goes up by one after each run.
     */
    int count = 0;
    /**
     * Remaining countdown time at the last tick. Resume and onRestart start a new timer from it,
     * so the clock continues rather than starting again. It begins at 33000 to match the first
     * countdown.
     */
    long milliLeft = 33000;
    /**
     * Set when the pause dialog is raised and cleared by Resume or How to Play. onStop reads it to
     * avoid opening a second dialog.
     */
    boolean isPaused;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar may return null; the resulting exception is only printed, so the
        // screen still loads.
        try {
            getSupportActionBar().hide();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_subtraction4);
        // Hardware volume keys then adjust the media stream, which TextToSpeech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Subtraction4.this);
        // Stops any background music before the spoken lines begin; onResume does the same on
        // every return to the screen.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        firebase_Analytics(7,InsectsActivity);
        // Engine setup runs in the background and reports back through onInit.
        tts = new TextToSpeech(this,this);
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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

        textView.setTypeface(custom_font1);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Subtraction -4");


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

        pause.setTypeface(custom_font1);
        timeCounter.setTypeface(custom_font1);
        time.setTypeface(custom_font1);
        scoreCounter.setTypeface(custom_font1);
        score.setTypeface(custom_font1);
        // 33000 ms equals eleven 3-second steps, the time from start until the step with count 10
        // shows its line.
        initCountDown(33000);
        //Pause button
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause calls cancel on the timer directly, so it is only called once a
                // timer exists.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();

            }
        });

    }

    @Override
    protected void onStop() {
        // Unless finishing, onStop ends with the pause dialog up (raised here if not already open)
        // and the paused flag set. So onRestart skips its restart branch, and the countdown and
        // steps wait for Resume.
        if (countDownTimer != null)
            counterPause();
        if (!isFinishing() && !isPaused) initPauseClick();
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Posts the step runnable with a 3 s first delay, so the title step runs at 3 s, the step with
     * count n runs at 3(n+1) s, and the quiz check runs at 36 s.
     */
    private void initEndangeredSpeciesList() {
        //initializing Handler to use .postDelayed() Method
        handler = new Handler();
        //Shows the next line every 3 seconds, then opens the quiz
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps exactly one pending copy of this runnable, which
                // counterPause removes with handler.removeCallbacks.
                handler.postDelayed(runnable, 3000);

                if (count == 0)
                {
                    // The title step has no panel; it only shows and speaks "Subtraction -4".
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);
                }
                else if (count == 1 ) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }
                else if (count == 2 ) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }
                else if (count == 3 ) {
                    // Each fact branch follows this pattern. For count 3 at 12 s, it hides panels
                    // 1 and 2, speaks "6 minus 4 = 2", shows "6 - 4 = 2", and at 14.2 s hides the
                    // text and shows panel 3. The reveals are separate runnables, so counterPause
                    // does not remove one that is already waiting.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }
                else if (count == 4 ) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }

                else if (count == 5) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }

                else if (count == 6)  {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }

                else if (count == 7)  {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecie[count]);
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
                }

                else if (count == 8)  {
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

                else if (count == 9 ) {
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

                else if (count == 10 ) {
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
                    // After count 10, count equals the array length of 11. After DISPLAY_LENGTH ms
                    // the quiz activity starts with a slide animation, and this screen is finished
                    // so Back does not return to it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent i = new Intent(Subtraction4.this, PlaySubtraction4.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so the next run shows the next index.
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        //Initial Counter Delay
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
        // On failure or an unsupported locale only a log line is written, and later speak calls go
        // to the engine as it is.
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

    private void speakOut(String text) {
        // 0.6 is slower than the normal rate of 1.0, so the lines are read out slowly.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still queued, so each step's line replaces the previous one
        // rather than queuing behind it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This branch runs only when the paused flag was cleared before the return, since onStop
        // leaves it set every time. It restarts the timer from the last tick and runs the next
        // step at once.
        if(!pausedClickManager.isPausedClicked())
        {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        //Close the Text to Speech Library
        if (tts != null) {
            // stop ends any speech in progress, and shutdown then releases the engine; tts is not
            // used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed()
    {
        // Clears every pending post on this handler, including panel reveals and the quiz launch,
        // so nothing from the lesson runs after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    //Starts the countdown timer with the given remaining time
    private void initCountDown(long milliSecond) {
        // The tick interval is 1000 ms. Each call builds and starts a new timer and stores it in
        // countDownTimer.
        countDownTimer = new CountDownTimer(milliSecond, 1000) {

            public void onTick(long millisUntilFinished) {
                // Saved on every tick so a pause loses at most the part of a second since the last
                // tick.
                milliLeft = millisUntilFinished;
                // Example: 32500 ms gives min = 0 and sec = 32 with integer division.
                min = (millisUntilFinished) / 60000;
                sec = ((millisUntilFinished) / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label update is posted 3000 ms late, so the shown time trails the timer by
                // about 3 s. For example, a tick at 29400 ms shows "0 : 29" about 3 s later.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Integer division truncates the milliseconds, and the minutes field is
                        // always written as 0. With at most 33000 ms, that stays under one minute.
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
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
    }

    private void initPauseClick() {
        // Both flags are set before the dialog appears. onStop then skips raising a second dialog,
        // and onRestart skips its automatic restart.
        isPaused = true;

        pausedClickManager.setPausedClicked(true);

        //Creating an alert dialog to check for pause button
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // No parent is passed, so the inflated view is not attached to anything until the builder
        // takes it.
        android.view.ViewGroup viewGroup = null;
        //This will inflate the custom layout to alert dialog and I have to give viewGroup attribute as null to Inflate() method
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, viewGroup);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);

        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font1);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(custom_font1);
        restart.setTypeface(custom_font1);
        menu.setTypeface(custom_font1);
        howToPlay.setTypeface(custom_font1);

        //We have to finally set the View created to our builder
        builder.setView(view);

        //Need to create the alert dialog
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared flag so a later onRestart may resume on its own.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Resumes from milliLeft, and runs the next step after a 1 s delay.
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The flag is cleared and a new 33 s timer is started before recreate().
                countDownTimer = null;
                initCountDown(33000);
                // recreate() builds a fresh instance, and its onCreate starts the lesson from
                // count 0 with a new 33 s timer.
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paused flag is not cleared here; jumpToMenu cancels the timer and finishes
                // the screen.
                alert.dismiss();
                jumpToMenu();
            }
        });
        //Initiating the how to play here
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The timer and steps are not restarted here, so the lesson stays stopped behind
                // the help dialog. With isPaused false, a later onStop raises the pause dialog
                // again.
                isPaused = false;
                showHowToPlay();
            }
        });

        //For Making the Dialog Not Cancelable
        alert.setCancelable(false);

        //Finally Triggering the Alert Dialog
        alert.show();
    }

    //Here We Will jump to menu when menu has pressed
    private void jumpToMenu() {
        // Leaving through the menu stops the countdown. Handler posts are not cleared on this
        // path.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing GameDashboard in the task instead of
        // stacking a new copy on top of them.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Stops the clock and drops the pending step; milliLeft and count keep their values for
     * counterResume.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * Restarts what counterPause stopped, using the saved milliLeft and the current count. It does
     * not create the dialog.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        initCountDown(milliLeft);

        // The step that was due resumes 1 s later, not after the full 3 s.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Shows a help dialog with the subtraction instructions; its Ok button only closes it and does
     * not resume the lesson.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //This is For Inflating the Custom Layout to View in Alert Dialog
        android.view.ViewGroup viewGroup = null;
        //This will inflate the custom layout to alert dialog and I have to give viewGroup attribute as null to Inflate() method


        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, viewGroup);

        /*Here We are Finding all View please make sure they have exactly same Id as the below ones*/
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);


        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Subtraction));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(custom_font1);
        howToPlayContent.setTypeface(custom_font1);
        whyToPlay.setTypeface(custom_font1);
        whyToPlayContent.setTypeface(custom_font1);

        //We have to finally set the View created to our builder
        builder.setView(view);

        //Need to create the alert dialog
        final AlertDialog alert = builder.create();
        //Assigning Click Event
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font1);
        // Ok only closes the dialog; the lesson stays paused until the pause dialog's Resume or
        // Restart is chosen.
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        //Finally Triggering the Alert Dialog
        alert.show();
    }
    void firebase_Analytics(int this_Activity_id, String this_Activity) {
        Bundle bundle = new Bundle();
    }
}
