/*
 * Runs a timed lesson on dividing by 5. A title and then ten division facts are shown and spoken
 * one after another, and each fact is replaced after 3 seconds by a row of pictures. When the list
 * runs out, the screen switches to PlayDivision5. A self-reposting step on handler drives this
 * sequence through the shared count, while a separate 44-second CountDownTimer only updates the
 * time label and records milliLeft. The pause button, onStop and the pause dialog cancel the timer
 * and the pending step, Resume rebuilds the timer from milliLeft, and the paused state is kept
 * both in isPaused and in pausedClickManager.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.DivisionQustionAnswer1.PlayDivision5;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements TextToSpeech.OnInitListener so that the engine created in onCreate reports its
 * start-up result to onInit in this class.
 */
public class Division5 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView textView, timeCounter, time, scoreCounter, score, pause;
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    /**
     * Index 0 is the title, and index k (1 to 10) is the fact whose pictures sit in linearLayoutk.
     * The step runnable reads this array by count, and when count reaches its length of 11 the
     * switch to the next screen starts.
     */
    String[] endangeredSpecies = { "Divided by 5","5 ÷ 5 = 1", "10 ÷ 5 = 2", "15 ÷ 5 = 3", "20 ÷ 5 = 4", "25 ÷ 5 = 5",
            "30 ÷ 5 = 6", "35 ÷ 5 = 7", "40 ÷ 5 = 8","45 ÷ 5 = 9","50 ÷ 5 = 10"};
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,
            R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * Delay in milliseconds between the step that finds the list exhausted and the switch to
     * PlayDivision5.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next step. It goes up by one after every run of the step runnable and is never
     * reset within this instance, so only recreating the activity starts the sequence over.
     */
    int count =0;
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    ImageView imageView;
    PausedClickManager pausedClickManager;
    CountDownTimer countDownTimer;
    String InsectsActivity;
    ImageView pause_button;
    private TextToSpeech tts;

    /**
     * Minutes and seconds left as of the last tick, read only by the log lines in counterResume.
     */
    long min, sec;
    /**
     * Set when the pause dialog opens and cleared by Resume or How to Play. Restart leaves it set.
     * onStop checks it so it does not open a second dialog over one that is already shown.
     */
    boolean isPaused;

    /**
     * Milliseconds left on the countdown as of its last tick. It starts at the full 44000 so a
     * resume before the first tick restarts the whole span.
     */
    long milliLeft = 44000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null here; the resulting exception is printed instead of
        // ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_division5);
        // Makes the hardware volume keys adjust the music stream, which the spoken text uses by
        // default, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped on creation and again in onResume, so it does not play under
        // the spoken facts after the user returns.
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        // The engine starts asynchronously and reports to onInit; speakOut is first called by the
        // step that runs 4 seconds later.
        tts = new TextToSpeech(this, this);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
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
        // Same text as endangeredSpecies[0], so the first step at 4 s only speaks what is already
        // on screen.
        textView.setText("Divided by 5");
        // Queues the first step 4 seconds out, and the countdown below starts at about the same
        // moment. Count 0 therefore runs at 4 s and count 10 at 44 s, which is when the 44000 ms
        // timer runs out.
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
        // The score label is fixed at 10 and nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        initCountDown(44000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timer is created in onCreate before this listener can fire, and counterPause
                // dereferences it without a check, so the check belongs here.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();

            }
        });

    }

    @Override
    protected void onStop() {
        // Leaving the screen works like the pause button: the timer and steps stop, and the pause
        // dialog is up on return. No dialog while finishing, nor a second one over an open one.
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

    /**
     * Builds the step runnable on a new handler and queues its first run 4 seconds ahead. From
     * then on, each run queues the next one.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();


        // Shows the next step every 4 seconds; its row of pictures appears 3 seconds later.
        runnable = new Runnable() {
            @Override
            public void run() {

                    // Reposting first keeps the 4-second rhythm for every count, including counts
                    // past the end of the list. counterPause removes this pending post, and that
                    // is what stops the sequence.
                    handler.postDelayed(runnable, 4000);

                // Count 0 re-shows and speaks the title only; no row of pictures appears.
                if(count==0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                }
                else if(count==1) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        // These reveal runnables are anonymous, so counterPause does not remove
                        // them. Only removeCallbacksAndMessages in onBackPressed clears them.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==3) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==4) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout4.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==5) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout5.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==6) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout6.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==7) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout7.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==8) {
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

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout8.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==9) {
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

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if(count==10) {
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

                    if(count!=0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
                else if (count == endangeredSpecies.length) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Closes this screen and opens PlayDivision5 after DISPLAY_LENGTH ms;
                            // the slide animation applies to that transition.
                            finish();
                            Intent intent = new Intent(Division5.this, PlayDivision5.class);
                            startActivity(intent);
                            finish();

                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);


                }
                // Counts beyond the list length match no branch, so later reposted runs only
                // advance count.
                count++;

            }
        };


        // The first step is delayed by 4 s, like every later one, so the title stays up silently
        // for that time.
        handler.postDelayed(runnable, 4000);


        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {

            }
        };

        initCounterHandler.postDelayed(initCounterRunnable,4000);

        }


    @Override
    public void onInit(int status) {
        // Speech stays in US English when the language is available. If data is missing or the
        // language is not supported, or start-up fails, the result is only logged and speakOut is
        // still called by each step.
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
        // A rate of 0.6 speaks at 60% of normal speed. QUEUE_FLUSH drops anything still being
        // spoken, so a new step cuts off the previous text.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop always leaves the paused flag set (initPauseClick or an open dialog), so this
        // branch runs only if that flag has been cleared before the activity comes back. It posts
        // the step at once, unlike Resume's 1000 ms delay.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress and releases the engine when the activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Clearing every pending message on handler, not just the step, also drops queued picture
        // reveals and any pending switch to PlayDivision5, so none of them fire after leaving. The
        // countdown timer is not cancelled here.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }



        /**
         * Replaces countDownTimer with a new one that ticks every 1000 ms for the given span and
         * starts it at once. Callers resume from milliLeft or restart from 44000.
         */
        private void initCountDown(long milliSecondsInFuture) {
            countDownTimer = new CountDownTimer(milliSecondsInFuture, 1000) {
                public void onTick(final long millisUntilFinished) {

                    // Saved on every tick so counterResume and onRestart can continue from the
                    // last reported value. Any time since that tick is counted again.
                    milliLeft = millisUntilFinished;

                    // For example, 43000 ms gives min = 43000 / 60000 = 0 and sec = 43 - 0 = 43.
                    // Starting from 44000, min is always 0.
                    min = millisUntilFinished / (60 * 1000);
                    sec = millisUntilFinished / 1000 - min * 60;

                    long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                            // The label is updated 4 seconds after the tick it belongs to, so it
                            // trails the real countdown by 4 s; a tick at 43000 ms shows "0 : 43"
                            // 4 s later. Minutes are never shown.
                            timeCounter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    timeCounter.setText("0 : "+millisUntilFinished / 1000);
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

        /**
         * Marks the game paused in both flags and shows a dialog with Resume, Restart, Menu and
         * How to Play. Callers stop the timer and step before calling this.
         */
        private void initPauseClick() {
            isPaused = true;
            // onRestart reads this flag and restarts the timer and step only when it is false.
            // Resume and Restart clear it; Menu and How to Play leave it set.
            pausedClickManager.setPausedClicked(true);
            final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
            View view = (LayoutInflater.from(this)).inflate(R.layout.pause_dialog_custom_layout, null);
            TextView mResume = view.findViewById(R.id.resume);
            TextView mRestart = view.findViewById(R.id.restart);
            TextView mMenu = view.findViewById(R.id.menu);
            TextView mHowToPlay = view.findViewById(R.id.how_to_play);

            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            TextView mPause = view.findViewById(R.id.pause);
            mPause.setText("Pause");
            mPause.setTypeface(typeface);

            mResume.setText("Resume");
            mRestart.setText("Restart");
            mMenu.setText("Menu");
            mHowToPlay.setText("How to Play");

            mResume.setTypeface(typeface);
            mRestart.setTypeface(typeface);
            mMenu.setTypeface(typeface);
            mHowToPlay.setTypeface(typeface);

            alertDialogBuilderUserInput.setView(view);
            final AlertDialog alert = alertDialogBuilderUserInput.create();

            mResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the shared flag before counterResume rebuilds the timer and requeues
                    // the step.
                    pausedClickManager.setPausedClicked(false);
                    alert.dismiss();
                    counterResume();
                }
            });

            mRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // recreate() runs onStop on this instance, and onStop cancels the 44000 ms
                    // timer started just above. Because isPaused is still true, no new dialog
                    // opens. The rebuilt activity then starts over from onCreate with count 0.
                    pausedClickManager.setPausedClicked(false);
                    alert.dismiss();
                    countDownTimer = null;
                    initCountDown(44000);

                    recreate();
                }
            });


            mMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The paused flag in pausedClickManager stays set when leaving for the menu.
                    alert.dismiss();
                    jumpToMenu();
                }
            });

            mHowToPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // Only isPaused is cleared. The timer and steps stay stopped, and the OK
                    // button in showHowToPlay just closes its dialog.
                    isPaused = false;
                    showHowToPlay();
                }
            });

            // With cancelable set to false, the back key and outside taps leave the dialog open,
            // so one of its four options must be chosen.
            alert.setCancelable(false);
            alert.show();
        }

        /**
         * Cancels the countdown and closes this screen before opening GameDashboard. CLEAR_TOP
         * removes activities above an existing GameDashboard in the task, and NEW_TASK allows the
         * start to create a task if needed.
         */
        private void jumpToMenu() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            finish();
            Intent intent = new Intent(this, GameDashboard.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        /**
         * Requires countDownTimer to be non-null, so callers check it first. Only the queued step
         * runnable is removed; any reveal posted within the last 3 seconds still fires.
         */
        public void counterPause() {
            countDownTimer.cancel();
            handler.removeCallbacks(runnable);
        }

        /**
         * Restarts the countdown from milliLeft and queues the next step 1000 ms out. That step
         * comes 1 s after resuming, whatever part of its 4-second slot had passed before the
         * pause.
         */
        private void counterResume() {
            isPaused = false;
            Log.i("min",Long.toString(min));
            Log.i("Sec",Long.toString(sec));
            initCountDown(milliLeft);
            handler.postDelayed(runnable,1000);
        }

        /**
         * Shows the how-to-play text in a dialog that keeps the default cancelable setting, so
         * back or an outside tap also closes it. Closing it restarts neither the timer nor the
         * steps.
         */
        private void showHowToPlay() {
            final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
            View view = (LayoutInflater.from(this)).inflate(R.layout.how_to_play_observation_memory, null);
            TextView mHowToPlay = view.findViewById(R.id.how_to_play);
            TextView mHowToPlayContent = view.findViewById(R.id.how_to_play_content);
            TextView mWhyToPlay = view.findViewById(R.id.why_to_play);
            TextView mWhyToPlayContent = view.findViewById(R.id.why_to_play_content);

            mHowToPlay.setText(getString(R.string.how_to_play));
            mHowToPlayContent.setText(getString(R.string.how_to_play_Division));
            mWhyToPlay.setText(getString(R.string.why_to_play));
            mWhyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            mHowToPlay.setTypeface(typeface);
            mHowToPlayContent.setTypeface(typeface);
            mWhyToPlay.setTypeface(typeface);
            mWhyToPlayContent.setTypeface(typeface);

            alertDialogBuilderUserInput.setView(view);
            final AlertDialog alert = alertDialogBuilderUserInput.create();

            TextView okButton = view.findViewById(R.id.ok);
            okButton.setText("Ok");
            okButton.setTypeface(typeface);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });

            alert.show();

        }



    void firebase_Analytics(int gameID, String gameName) {
        Bundle bundle = new Bundle();
    }

}
