/*
 * Teaches the four-times table as a timed, narrated slideshow, then hands over to the quiz screen.
 * onCreate builds the views, starts a 44-second CountDownTimer and schedules a Handler runnable
 * that repeats itself. Every four seconds that runnable speaks and shows the next entry of
 * endangeredSpecies, and three seconds later it swaps the text for the matching linearLayout. The
 * fields count and milliLeft carry progress across pauses: counterPause stops the timer and the
 * pending step, and counterResume or onRestart start both again from those fields. After the last
 * row the screen finishes and opens PlayMultication4, and the pause dialog offers resume, restart
 * through recreate, the dashboard, or a help dialog.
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
import com.mimezo.learning.MultiplicationQustionAnswer1.PlayMultication4;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Registered as its own TextToSpeech listener, so the engine built in onCreate gets its language
 * only when onInit reports success.
 */
public class Multiplication4 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String InsectsActivity;
    TextView scoreCounter, textView, timeCounter, time, score,pause;
    ImageView pause_button,imageView;
    /**
     * True from the moment the pause dialog opens until Resume or How to Play is tapped; onStop
     * reads it so that it does not open a second pause dialog on top of one already showing.
     */
    boolean isPaused;

    /**
     * handler runs the row sequence through runnable, and counterPause, counterResume, onRestart
     * and onBackPressed all act on that same pair.
     */
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;

    private TextToSpeech tts;

    /**
     * Index 0 is the spoken heading and indices 1 to 10 are the rows, so the runnable's step
     * number doubles as the index; the length, 11, is the step at which the screen moves on to the
     * quiz.
     */
    String[] endangeredSpecies = {"Multiplied by 4",
            "4 \u00D7 1 = 4",
            "4 \u00D7 2 = 8",
            "4 \u00D7 3 = 12",
            "4 \u00D7 4 = 16",
            "4 \u00D7 5 = 20",
            "4 \u00D7 6 = 24",
            "4 \u00D7 7 = 28",
            "4 \u00D7 8 = 32",
            "4 \u00D7 9 = 36",
            "4 \u00D7 10 = 40"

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
    /**
     * linearLayoutN is the panel revealed for row N, three seconds after that row's text appears.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,
            linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    /**
     * Delay in milliseconds between the step after the last row and the switch to the quiz screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Number of the next step the runnable will run; it is never reset inside this instance, so
     * pausing and resuming continue from the same row.
     */
    int count = 0;
    /**
     * Remaining time from the most recent timer tick, starting at the full 44 seconds;
     * counterResume and onRestart build the new timer from it.
     */
    long milliLeft = 44000L;
    CountDownTimer countDownTimer;
    /**
     * Minutes and leftover seconds of the last tick, used only for the logs written on resume.
     */
    long sec, min;
    /**
     * Holds the paused-click flag; onRestart restarts the timer and the rows only when it is
     * clear, and every dialog button except Menu and How to Play clears it.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which is why this comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try
        {
            // getSupportActionBar can return null, for example with a theme that has no action
            // bar; the resulting exception is caught and printed so the screen still loads.
            this.getSupportActionBar().hide();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_multiplication4);
        // Makes the hardware volume keys adjust the media stream, which is also where the speech
        // plays.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        // Stops the background music as the screen opens; onResume stops it again each time the
        // screen returns.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);
        //Instances
        tts = new TextToSpeech(this, this);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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

        textView.setTypeface(type);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Multiplied by 4");
        // Only schedules the first step, four seconds from now; nothing is spoken until then,
        // though the heading is already on screen.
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
        // The score label is set once to 10 and never changes on this screen.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(type);
        timeCounter.setTypeface(type);
        time.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);

        // Matches the row timing: step 10 runs at about 44 seconds, and the finish step follows
        // four seconds later at about 48 seconds.
        initCountDown(44000L);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause calls cancel on the timer, so the click only pauses once a timer
                // exists; the dialog opens either way.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // counterPause calls cancel on the timer, so it is only called once a timer exists.
        // Leaving the screen always pauses, and opens the pause dialog unless it is already open
        // or the screen is finishing.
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
        // Runs on every return to the foreground, so music started elsewhere is silenced again
        // here.
        new BackgroundMusicHelper(Multiplication4.this).stopBackgroundMusic();
    }
    //initEndangeredSpecies
    private void initEndangeredSpeciesList() {
        // A fresh Handler on the calling thread; all steps and reveal callbacks run on the main
        // thread, where they can touch the views.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next step is queued before this step's work, so the loop keeps its
                // four-second rhythm; this queued instance is what counterPause removes with
                // removeCallbacks.
                handler.postDelayed(runnable, 4000);
                // Step 0 speaks and shows only the heading; no panel is revealed.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                } else if (count == 1) {
                    // For a row step k, the text for row k is spoken and shown, panels 1 to k-1
                    // are hidden, and three seconds later the text is hidden and panel k is shown.
                    // For example, step 3 runs at 16 s, shows "4 × 3 = 12", hides panels 1 and 2,
                    // and reveals panel 3 at 19 s.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // These reveal callbacks are separate Runnable objects, so
                        // removeCallbacks(runnable) in counterPause does not cancel one that is
                        // already pending, and it still fires during a pause.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Hiding the earlier panels with GONE rather than INVISIBLE frees their space,
                    // so each new panel takes the same spot on screen.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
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
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if (count == endangeredSpecies.length) {

                    // Step 11 comes one step after the last row. It waits DISPLAY_LENGTH, then
                    // finishes this screen and opens the quiz with a slide animation, and panel 10
                    // stays visible until then.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Multiplication4.this.finish();
                            Intent i = new Intent(Multiplication4.this, PlayMultication4.class);
                            startActivity(i);
                            Multiplication4.this.finish();
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                // Runs after every branch, including when none matches; counts above 11 match no
                // branch, so the self-repost only keeps an idle loop going until the screen stops.
                count++;
            }

        };
            // First step four seconds after onCreate, which also gives the speech engine time to
            // initialise before speakOut is first called.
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
        // On success the US locale is requested; missing or unsupported language data is only
        // logged, so later speak calls go ahead with whatever the engine then has.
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

        private void speakOut(String species) {
            // A rate of 0.6 is slower than the normal 1.0, and it is reapplied before every
            // utterance.
            tts.setSpeechRate(0.6f);
            // QUEUE_FLUSH drops any utterance still playing, so a late row never queues behind the
            // previous one.
            tts.speak(species, TextToSpeech.QUEUE_FLUSH, null);
        }

        @Override
        protected void onRestart () {
            super.onRestart();
            // When the screen returns without the paused-click flag set, a new timer starts from
            // milliLeft and the runnable is posted at once, so the next row appears immediately
            // rather than after four seconds.
            if (!pausedClickManager.isPausedClicked()) {
                //timer started
                initCountDown(milliLeft);
                handler.post(runnable);
            }
        }

        @Override
        public void onDestroy () {
            // tts is created in onCreate; stopping then shutting it down releases the speech
            // engine once the screen is destroyed.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
            super.onDestroy();
        }

        @Override
        public void onBackPressed () {
            finish();
            // Passing null removes every pending message on this handler, covering the next step,
            // any pending reveal, and the pending switch to the quiz.
            handler.removeCallbacksAndMessages(null);
            super.onBackPressed();
        }

        //methods
        private void initCountDown ( long time){
            // Each call replaces countDownTimer with a new timer, so counterPause and jumpToMenu
            // can cancel only the most recent one. Ticks come once per second and onFinish when
            // the time runs out.
            countDownTimer = new CountDownTimer(time, 1000) {
                public void onTick(long l) {
                    milliLeft = l;
                    // Splits the remaining milliseconds into whole minutes and leftover seconds;
                    // for l = 43500, min = 0 and sec = 43.
                    min = l / (1000 * 60);
                    sec = (l / 1000) - (min * 60);

                    TimeUnit.MILLISECONDS.toSeconds(l);
                    TimeUnit.MILLISECONDS.toMinutes(l);

                    // The label is posted four seconds after the tick, matching the four-second
                    // delay before the first row, and it shows whole seconds remaining: a tick
                    // with l = 43500 writes "0 : 43" at 47.5 s.
                    timeCounter.postDelayed(new Runnable() {
                        public void run() {
                            timeCounter.setText("0"+" : " + l / 1000);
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

        private void initPauseClick () {
            // Both flags are set before the dialog is built, so onStop and onRestart treat the
            // screen as paused from here on.
            isPaused = true;
            pausedClickManager.setPausedClicked(true);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final LayoutInflater factory = LayoutInflater.from(this);
            //This is the layout XML file that describes your Custom Alert Dialog layout
            final View view = factory.inflate(R.layout.pause_dialog_custom_layout, null);
            final TextView resume = (TextView) view.findViewById(R.id.resume);
            final TextView restart = (TextView) view.findViewById(R.id.restart);
            final TextView menu = (TextView) view.findViewById(R.id.menu);
            final TextView howtoplay = (TextView) view.findViewById(R.id.how_to_play);
            Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            final TextView pause = (TextView) view.findViewById(R.id.pause);
            pause.setText("Pause");
            pause.setTypeface(type);
            resume.setText("Resume");
            restart.setText("Restart");
            menu.setText("Menu");
            howtoplay.setText("How to Play");
            resume.setTypeface(type);
            restart.setTypeface(type);
            menu.setTypeface(type);
            howtoplay.setTypeface(type);
            builder.setView(view);

            final AlertDialog alert = builder.create();
            resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    // Clearing the flag before resuming lets a later onRestart restart the timer
                    // and rows by itself.
                    pausedClickManager.setPausedClicked(false);
                    alert.dismiss();
                    counterResume();
                }
            });

            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    // Restart clears the flag, starts a 44-second timer and then calls recreate,
                    // which destroys this instance and runs onCreate on a fresh one with count
                    // back at 0 and its own timer.
                    pausedClickManager.setPausedClicked(false);
                    alert.dismiss();
                    countDownTimer = null;


                    initCountDown(44000L);
                    recreate();
                }
            });

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){

                    // Menu leaves the paused-click flag set and goes straight to the dashboard.
                    alert.dismiss();
                    jumpToMenu();
                }
            });
            howtoplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){

                    alert.dismiss();
                    // How to Play clears isPaused but not the paused-click flag, and nothing
                    // restarts the timer or rows; tapping pause again brings back the dialog and
                    // its Resume button.
                    isPaused = false;
                    showHowToPlay();
                }
            });
            // The dialog cannot be dismissed by back or an outside tap, so a button is the only
            // way out of the paused state.
            alert.setCancelable(false);
            alert.show();
        }

        private void jumpToMenu () {
            // Cancels the timer, when one exists, before finishing; the row handler is left to
            // onStop, which removes the pending step.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            finish();
            Intent intent = new Intent(Multiplication4.this, GameDashboard.class);
            // CLEAR_TOP with NEW_TASK brings the dashboard to the top and clears activities above
            // it in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        /**
         * Expects countDownTimer to be non-null, which is why callers check first. It removes only
         * the queued step; milliLeft and count stay as they are for the resume.
         */
        public void counterPause () {
            countDownTimer.cancel();
            handler.removeCallbacks(runnable);
        }

        private void counterResume () {
            isPaused = false;
            Log.i("min", Long.toString(min));
            Log.i("Sec", Long.toString(sec));
            // The remaining time resumes from the last tick, while the row sequence restarts one
            // second later with the same count, not at the point it had reached within its
            // four-second step.
            initCountDown(milliLeft);
            handler.postDelayed(runnable, 1000);
        }
        private void showHowToPlay () {
            // Shows a dismissible help dialog with fixed string resources; closing it with Ok does
            // not resume the paused timer or rows.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final LayoutInflater factory = LayoutInflater.from(this);
            //This is the layout XML file that describes your Custom Alert Dialog layout
            final View view = factory.inflate(R.layout.how_to_play_observation_memory, null);

            TextView howToPlayTitle = (TextView) view.findViewById(R.id.how_to_play);
            TextView howToPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
            TextView whyToPlayTitle = (TextView) view.findViewById(R.id.why_to_play);
            TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);
            howToPlayTitle.setText(getString(R.string.how_to_play));
            howToPlayContent.setText(getString(R.string.how_to_play_Multiplication));
            whyToPlayTitle.setText(getString(R.string.why_to_play));
            whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
            Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

            howToPlayTitle.setTypeface(type);
            howToPlayContent.setTypeface(type);
            whyToPlayTitle.setTypeface(type);
            whyToPlayContent.setTypeface(type);

            builder.setView(view);

            final TextView ok = (TextView) view.findViewById(R.id.ok);
            ok.setText("Ok");
            ok.setTypeface(type);

            final AlertDialog alert = builder.create();
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){

                    alert.dismiss();
                }
            });

            alert.show();
        }


        void firebase_Analytics ( int what, String which){
            Bundle bundle = new Bundle();
        }

    }
