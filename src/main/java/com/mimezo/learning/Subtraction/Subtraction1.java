/*
 * Runs a timed, narrated subtraction lesson that counts down 33 seconds and then opens the
 * PlaySubtraction1 screen. A Handler runnable that reposts itself advances the shared count every
 * 3 seconds. Each step shows the short equation from one array and speaks the matching long form
 * through TextToSpeech, then 2.2 seconds later hides the text to reveal that step's layout. A
 * CountDownTimer runs alongside, saving the remaining milliseconds in milliLeft and writing the
 * time label three seconds late. Pausing from the button or from onStop cancels the timer, removes
 * the stepping runnable and opens a dialog, and isPaused and the PausedClickManager flag decide
 * whether onStop raises that dialog and whether onRestart restarts play on its own.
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
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction1;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so that the engine built in onCreate reports back to onInit once it is
 * ready; speech requests made before then cannot use the locale chosen there.
 */
public class Subtraction1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView imageView, pause_button;

    /**
     * Text shown on screen, indexed by count: index 0 is the title and indexes 1 to 10 are the ten
     * equations. Its length of 11 is also the count at which the runnable leaves for the quiz
     * screen.
     */
    String[] endangeredSpecies = {"Subtraction -1",
            "1 - 1 = 0", "2 - 1 = 1", "3 - 1 = 2",
            "4 - 1 = 3", "5 - 1 = 4", "6 - 1 = 5",
            "7 - 1 = 6", "8 - 1 = 7", "9 - 1 = 8", "10 - 1 = 9"};

    /**
     * Spoken forms, read at the same index as the on-screen array. Both arrays must keep the same
     * length and order, or the spoken equation and the displayed one drift apart.
     */
    String[] endangeredSpecie = {"Subtraction -1",
            "1 minus 1 = 0", "2 minus 1 = 1", "3 minus 1 = 2",
            "4 minus 1 = 3", "5 minus 1 = 4", "6 minus 1 = 5",
            "7 minus 1 = 6", "8 minus 1 = 7", "9 minus 1 = 8", "10 minus 1 = 9"};

    int[] endangeredImages = {R.drawable.archery,
            R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing,
            R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics,
            R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating,
            R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby, R.drawable.sailing,
            R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis,
            R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo,
            R.drawable.weightlifting, R.drawable.wrestling};
    Handler handler;
    Handler initCounterHandler;
    Runnable runnable;
    Runnable initCounterRunnable;
    /**
     * Delay in milliseconds between reaching the step after the last equation and finishing this
     * screen to open PlaySubtraction1.
     */
    private final int DISPLAY_LENGTH = 100;
    CountDownTimer countDownTimer;
    /**
     * True while the pause dialog is up. onStop checks it so that a second dialog is not stacked
     * on an open one, and Resume and How to Play clear it.
     */
    boolean isPaused;
    String InsectsActivity;
    PausedClickManager pausedClickManager;
    /**
     * Whole minutes and leftover seconds, split on each tick; they are only logged on resume.
     */
    long min, sec;
    TextView textView;
    /**
     * Index of the next step the runnable shows. It only ever grows, so pausing and resuming
     * continue from the same equation rather than starting over.
     */
    int count = 0;
    LinearLayout linearLayout1, linearLayout2, linearLayout3,linearLayout4,linearLayout5,
            linearLayout6,linearLayout7,linearLayout8, linearLayout9,linearLayout10;
    TextView pause,timeCounter,time,scoreCounter,score;
    /**
     * Remaining time at the last tick, starting at the full 33 seconds. Resume and onRestart build
     * a new timer from it, because calling start on a cancelled CountDownTimer would run it again
     * from its full length.
     */
    long milliLeft = 33000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
        // resulting exception so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        setContentView(R.layout.activity_subtraction1);

        // Hardware volume keys adjust the media stream while this screen is in front, rather than
        // the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Subtraction1.this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);

        //stopping background music
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        //text to speech
        tts = new TextToSpeech(Subtraction1.this, Subtraction1.this);

        // The same face is applied to every label on this screen and in both dialogs, and each
        // dialog loads it from assets again.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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

        textView.setTypeface(font);
        textView.setVisibility(View.VISIBLE);
        // Shows the title at once; the runnable's first step, 3 seconds later, sets the same text
        // again and speaks it.
        textView.setText("Subtraction -1");

        // Starts the stepping loop before the pause button is wired. Its first step is only posted
        // for 3 seconds later, so a pause in that window still removes it.
        initEndangeredSpeciesList();


        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        pause.setText("Pause");
        // Placeholder until the first tick label lands, which is 3 seconds after the timer starts
        // because of the delay used in onTick.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(font);
        timeCounter.setTypeface(font);
        time.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        //this is in ms
        long startTime = (long) (33 * 1000);

        //initialise count down
        initCountDown(startTime);

        //Click listener to pause button
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // counterPause dereferences the timer, so it is cancelled only when one exists;
                // the pause dialog is shown either way.
                if (countDownTimer != null) {
                    counterPause();
                }

                //show pause dialog
                initPauseClick();
            }
        });


    }

    /**
     * Runs both when the app goes to the background and when the screen finishes; in either case
     * the timer and the stepping runnable are stopped first.
     */
    @Override
    protected void onStop() {

        //pause timer
        if (countDownTimer != null) counterPause();

        // Leaving the screen stops the timer and slides and leaves the pause dialog up, so the
        // user returns to a paused game. It is raised only if not already open, and never while
        // finishing.
        if (!isFinishing() && !isPaused) initPauseClick();
        super.onStop();

    }

    /**
     * Runs after onCreate and after every return from the background, so the music is stopped
     * again each time this screen reappears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);

        //stopping background music
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the slide loop on a Handler bound to the thread that calls it, here the main thread
     * from onCreate. Timeline from onCreate: the title step runs at 3 s and equation 1 at 6 s,
     * with layout 1 revealed at 8.2 s. Equation 10 follows at 33 s, and the step at count 11 (36
     * s) schedules the quiz screen 100 ms later.
     */
    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // The next run is scheduled before this one does its work, which keeps a steady
                // 3-second cadence; counterPause removes this pending post.
                handler.postDelayed(runnable, 3000);

                // Step 0 speaks and shows the title only; no layout is revealed for it.
                if (count == 0) {

                    textView.setVisibility(View.VISIBLE);
                    //long version
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);


                } else if (count == 1) {

                    textView.setVisibility(View.VISIBLE);
                    //long version
                    speakOut(endangeredSpecie[count]);
                    textView.setText(endangeredSpecies[count]);

                    // The reveal runs 2200 ms after the step starts, so the equation text stays
                    // visible for 2.2 s before its layout replaces it, leaving 0.8 s before the
                    // next step.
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
                    //long version
                    speakOut(endangeredSpecie[count]);
                    // Step n hides layouts 1 to n-1 before showing its text, so only the newest
                    // reveal remains. For example, step 4 hides layouts 1, 2 and 3, and layout 4
                    // appears 2.2 s later.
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
                    //long version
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
                    //long version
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
                    //long version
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
                    //long version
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
                    //long version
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
                    //long version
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
                    //long version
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
                    //long version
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
                    // Reached when count is 11, one step after the last equation. After
                    // DISPLAY_LENGTH ms this activity finishes and the quiz screen opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent1 = new Intent(Subtraction1.this, PlaySubtraction1.class);
                            startActivity(intent1);
                            finish();
                            // Called right after startActivity and finish, so the slide animations
                            // apply to this switch of screens.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                // Incremented after the branch, so a run interrupted by a pause resumes at the
                // step after the last one shown.
                count++;
            }
        };

        // Together with the self-repost above, this gives one step every 3 seconds, measured from
        // the end of onCreate.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {

            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    //text to speech
    private TextToSpeech tts;

    /**
     * Called once by the engine after it is constructed. When setLanguage reports missing data or
     * an unsupported locale, an error is logged and nothing else changes.
     */
    @Override
    public void onInit(int status) {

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

    /**
     * Sets the rate to 0.6 of normal before each utterance. QUEUE_FLUSH drops whatever is still
     * being spoken, so a new step's speech never queues behind the previous one.
     */
    private void speakOut(String endangeredSpecSee) {
        tts.setSpeechRate(0.6f);
        String text = endangeredSpecSee;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // The pause dialog raises this flag, and onStop leaves that dialog open. Returning from
        // the background therefore waits for Resume or Restart unless the flag was cleared.
        if (!pausedClickManager.isPausedClicked()) {
            // Rebuilds the timer from the remaining time and posts the next step at once, with no
            // 3-second wait.
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop cuts the current utterance before shutdown releases the engine; after shutdown
            // this instance cannot speak again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Clearing every callback and message on handler drops the pending step, any pending layout
     * reveal and a scheduled jump to the quiz screen. None of them then runs after the default
     * back handling finishes this screen.
     */
    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);

        super.onBackPressed();
    }

    //counter
    private void initCountDown(long startTime) {

        // One tick per second; each tick refreshes milliLeft and schedules a label update.
        long interval = 1000;

        // Replaces the field with a newly started timer. Callers in this class start it only after
        // the previous timer was cancelled or when none has run yet.
        countDownTimer = (new CountDownTimer(startTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick so that a pause resumes from the last tick. Time that passed
                // after that tick is not recorded, so up to a second is replayed.
                milliLeft = millisUntilFinished;

                // Worked example: at 32999 ms, min = 32999 / 60000 = 0 and sec = 32999 / 1000 - 0
                // * 60 = 32. In a 33-second run, min stays 0.
                min = millisUntilFinished / (60 * 1000);

                sec = millisUntilFinished / 1000 - min * 60;

                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The label is written 3 s after the tick and always shows 0 for minutes, for
                // example "0 : 32". The value is captured when the tick happens, so a label
                // landing after a pause still shows that tick's time.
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
        }).start();

    }

    // resume or restart
    private void initPauseClick() {
        // Marks the game paused in both the local field and PausedClickManager before building the
        // dialog; onStop reads the first, and onRestart reads the second.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Subtraction1.this);
        LayoutInflater factory = LayoutInflater.from(Subtraction1.this);

        //create instance of the custom alert layout
        final View dialogView = factory.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        pause.setTypeface(font);
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howToPlay.setTypeface(font);


        // The inflated layout supplies all four choices; their listeners below close over the
        // dialog created next.
        alertDialogBuilder.setView(dialogView);

        // Create alert dialog
        final AlertDialog alert = alertDialogBuilder.create();

        //onclick listeners
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag first means a later onRestart again resumes play by itself.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Rebuilds the timer from milliLeft and posts the next step after 1 s.
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Drops the reference to the old timer and starts a full 33-second one, just
                // before recreate rebuilds the activity.
                countDownTimer = null;

                long startTime = (long) (33 * 1000);
                initCountDown(startTime);

                // recreate destroys this instance and builds a new one, whose onCreate starts
                // again with fresh fields: count back at 0, a full timer and a new stepping loop.
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stepping runnable was already removed when the game paused, so the dialog
                // only needs closing before leaving.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop raise the pause dialog again. The
                // pause-manager flag stays set, so onRestart still does not restart play on its
                // own.
                isPaused = false;
                showHowToPlay();
            }
        });

        //to show the dialog box
        alert.setCancelable(false);
        // Made non-cancelable just above, so neither back nor a tap outside closes it, and one of
        // the four choices must be taken.
        alert.show();
    }

    //menu
    private void jumpToMenu() {
        // Stops the timer so its ticks and delayed label writes end once this screen is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();

        finish();
        Intent intent = new Intent(Subtraction1.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK closes any activities above an existing dashboard in its task
        // rather than stacking another screen on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //timer pause
    public void counterPause() {
        // Precondition: both the timer and the handler are set, and callers check the timer. Only
        // the stepping runnable is removed, so a layout reveal already posted for the current step
        // still runs within its 2.2 s.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    //timer resume
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // The next step comes 1 s after resume instead of 3. count already points past the last
        // step shown, so the sequence continues rather than repeating.
        handler.postDelayed(runnable, (1 * 1000));
    }

    /**
     * Shows a separate dialog with instruction and purpose text taken from string resources.
     * Unlike the pause dialog it is left cancelable, and Ok only closes it.
     */
    private void showHowToPlay() {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Subtraction1.this);
        LayoutInflater factory = LayoutInflater.from(Subtraction1.this);

        //create instance of the custom alert layout
        final View dialogView = factory.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Subtraction));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlay.setTypeface(font);
        howToPlayContent.setTypeface(font);
        whyToPlay.setTypeface(font);
        whyToPlayContent.setTypeface(font);

        alertDialogBuilder.setView(dialogView);

        // Looked up in the same inflated view, so its listener dismisses exactly the dialog
        // created below.
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);

        /// Create alert dialog
        final AlertDialog alert = alertDialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        //to show the dialog box
        alert.show();
    }

    void firebase_Analytics(int screen_name, String activity) {

        Bundle bundle = new Bundle();
    }


}
