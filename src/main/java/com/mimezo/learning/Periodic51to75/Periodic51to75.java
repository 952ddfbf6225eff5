/*
 * Runs a timed, narrated slideshow about elements 51 to 75 before handing over to
 * PlayPeriodic51to75. A repeating handler step, every 4500 ms, shows and speaks the next caption
 * from endangeredSpecies. For most captions it posts a swap to a matching picture 2500 ms later,
 * and after the last caption it starts the next screen. A CountDownTimer started 4500 ms in shows
 * the time left. Its milliLeft, together with the slide index count, is the shared state that
 * pausing and resuming work from. The pause button, leaving the screen and the pause dialog's
 * buttons stop or restart both clocks together, while PausedClickManager records whether the pause
 * dialog is waiting.
 */
package com.mimezo.learning.Periodic51to75;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech listener, so onInit runs once the engine created in onCreate is
 * ready.
 */
public class Periodic51to75 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    String screenName;
    /**
     * Captions in slide order; index 0 is the title, so the slideshow has 12 steps, counted by
     * count from 0 to 11.
     */
    String[] endangeredSpecies = {"Periodic 51 to 75", "Antimony in Car Batteries", "Tellurium in Tyres",
            "Iodine in DisInfectants", "Xenon in High Intensity Lights",
            "Caesium in Atomic Clocks", "Barium in X-Rays", "57 to 71 are Rare Earth Metals",
            "Hafnium in Submarines", "Tantalum in Cell Phones",
            "Tungsten in Bulb Filaments", "Rhenium in Camera Flashlights"};
    /**
     * Holds only 10 pictures for 11 element captions; the rare-earth caption at index 7 has none,
     * so captions 1 to 6 use pictures 0 to 5 and captions 8 to 11 use pictures 6 to 9.
     */
    int[] endangeredImages = {R.drawable.antimony_in_car_batteries, R.drawable.tellurium_in_tyres, R.drawable.iodine_indisinfectants, R.drawable.xenon_in_high_intensity_lights,
            R.drawable.caesium_in_alarm_clocks, R.drawable.barium_in_xrays,  R.drawable.hafnium_in_submarines, R.drawable.tantalum_in_cell_phones, R.drawable.tungsten_in_bulb_filaments, R.drawable.rhenium_in_camera_flashlights};

    TextView textView;
    ImageView imageView;
    /**
     * Delay in ms between the last slide step and the switch to the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the caption the next slide step will show; it is advanced after every step,
     * including the step that starts the next screen.
     */
    int count = 0;
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    TextView score, scoreCounter, time, timeCounter, pause;
    ImageView pause_button;
    PausedClickManager pausedClickManager;
    /**
     * Set while the pause dialog is up, so onStop does not stack a second dialog on top of it.
     */
    boolean isPaused;
    CountDownTimer countDownTimer;
    /**
     * Time left on the countdown, updated on every tick and used to rebuild the timer on resume;
     * it starts at the full 60000 ms.
     */
    long milliLeft = 60000, min, sec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // getSupportActionBar can return null, and the catch turns that into a logged stack
            // trace instead of a crash.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);


        // Volume keys on this screen adjust the music stream rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Periodic51to75.this);

        firebase_Analytics(9, screenName);
        tts = new TextToSpeech(this, this);

        //Pause background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Periodic51to75.this);
        backgroundMusicHelper.stopBackgroundMusic();
        //Now read and transfer to the next activity
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(custom_font);
        textView.setVisibility(View.VISIBLE);
        // The title appears at once; the first slide step, 4500 ms later, shows it again and
        // speaks it.
        textView.setText(endangeredSpecies[0]);

        // Both clocks first fire 4500 ms after this call, so the views looked up below are
        // assigned before any callback touches them.
        initEndangeredSpeciesList();

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(custom_font);
        timeCounter.setTypeface(custom_font);
        time.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Count Down and Pause
                if (countDownTimer != null) {
                    counterPause();
                } else {
                    handler.removeCallbacks(runnable);
                    initCounterHandler.removeCallbacks(initCounterRunnable);
                }
                initPauseClick();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopping the music again on every resume keeps it silent when the user comes back from
        // another screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Periodic51to75.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                //Read the facts on the handler timer
                handler.postDelayed(this, 4500);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);

                    textView.setText(endangeredSpecies[count]);
                    // Each branch hides the caption 2500 ms after it is spoken and shows its
                    // picture, for example count 3 shows endangeredImages[2].
                    if (count == 1) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[0]);
                            }
                        }, 2500);
                    } else if (count == 2) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[1]);
                            }
                        }, 2500);
                    }
                    if (count == 3) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[2]);
                            }
                        }, 2500);
                    }
                    if (count == 4) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[3]);
                            }
                        }, 2500);
                    }
                    if (count == 5) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[4]);
                            }
                        }, 2500);
                    }

                    if (count == 6) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[5]);
                            }
                        }, 2500);
                    }
                    // Count 7 has no branch, so the rare-earth caption stays as text for its whole
                    // slot.
                    if (count == 8) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[6]);
                            }
                        }, 2500);
                    }
                    if (count == 9) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[7]);
                            }
                        }, 2500);
                    }
                    if (count == 10) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[8]);
                            }
                        }, 2500);
                    }
                    if (count == 11) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[9]);
                            }
                        }, 2500);
                    }



                } else if (count == endangeredSpecies.length) {
                    //Jump to the next activity
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Periodic51to75.this, PlayPeriodic51to75.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // First step at 4500 ms, so step n runs at 4500 × (n + 1) ms; count 12 runs at 58500 ms
        // and the switch follows at 58600 ms.
        handler.postDelayed(runnable, 4500);

        //init timer to countdown

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(60000);
            }
        };
        // Uses the same 4500 ms delay as the first slide, so the countdown and the slideshow start
        // together.
        initCounterHandler.postDelayed(initCounterRunnable, 4500);

    }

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

    private void speakOut(String speech) {

        // A rate of 0.6 is slower than the engine's normal 1.0.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any caption still being spoken, so narration never lags behind the
        // slide shown.
        tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Leaving the screen stops the countdown and the narration, then builds the pause dialog. That
     * sets the paused flag, so the user comes back to a paused screen. An open dialog is kept, and
     * a finishing screen gets none.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Runs in both branches, so the slide chain stops whether or not the countdown had
        // started.
        handler.removeCallbacks(runnable);
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the pause flag is set, the dialog raised in onStop is left to resume things through
        // its buttons.
        if (pausedClickManager.isPausedClicked()) {

        } else {
            // Rebuilds the countdown from the saved time and posts the slide step at once, so the
            // next caption shows without the usual 4500 ms wait.
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the speech engine, which would otherwise outlive the
        // screen.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Passing null clears every pending message on this handler, including queued picture
        // swaps and the screen switch.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millis) {
        // Ticks every 2500 ms, so the shown number changes in 2.5-second steps rather than each
        // second.
        countDownTimer = new CountDownTimer(millis, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick so a pause can resume from at most 2500 ms above the true
                // remaining time.
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / 2500) / 60;
                sec = (millisUntilFinished / 2500) - min * 60;
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Shows remaining time in 2500 ms units, for example 60000 ms shows 0 : 24 and
                // 12500 ms shows 0 : 5.
                timeCounter.setText("0 : " + (millisUntilFinished / 2500));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Sets both the local flag and the manager's flag; onStop reads the first and onRestart
        // reads the second.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        View customAlertDialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) customAlertDialogView.findViewById(R.id.resume);
        TextView restart = (TextView) customAlertDialogView.findViewById(R.id.restart);
        TextView quit = (TextView) customAlertDialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) customAlertDialogView.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause_txt = (TextView) customAlertDialogView.findViewById(R.id.pause);
        pause_txt.setText("Pause");
        pause_txt.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        quit.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        quit.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        alertBuilder.setView(customAlertDialogView);

        // The dialog is created before the listeners so each button can dismiss it.
        final AlertDialog alert = alertBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the manager flag before resuming keeps onRestart from treating the
                // screen as still paused.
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
                // recreate rebuilds the screen and runs onCreate again, which resets count to 0
                // and schedules fresh clocks.
                countDownTimer = null;
                initCountDown(60000);
                recreate();
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause flag is left set here because this screen is finished by jumpToMenu.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing the flag lets onStop show the pause dialog again the next time the
                // screen is left.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back presses and outside taps cannot close the dialog, so one of the four buttons must
        // be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // The timer may still be null if the menu is chosen in the first 4500 ms.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK returns to an existing dashboard instead of stacking a new one
        // above the screens in between.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Assumes the timer exists, and every caller shown checks for null first. Removing
        // runnable stops only the repeating step; a picture swap already queued still runs.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the countdown began, so the original start
        // callback is re-posted instead of resuming from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 2500);
        } else {
            initCountDown(milliLeft);
        }
        // The next slide shows 2500 ms after resume, whatever was left of its 4500 ms slot when
        // paused.
        handler.postDelayed(runnable, 2500);
    }

    /**
     * Builds a separate help dialog from string resources; it can be cancelled normally, and Ok
     * only closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        View customAlertDialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView ok = (TextView) customAlertDialogView.findViewById(R.id.ok);

        TextView how_to_play = (TextView) customAlertDialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) customAlertDialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) customAlertDialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) customAlertDialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        alertBuilder.setView(customAlertDialogView);

        ok.setText("Ok");
        ok.setTypeface(custom_font);

        final AlertDialog alert = alertBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int eventId, String screenName) {
        new Bundle();
    }
}
