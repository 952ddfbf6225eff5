/*
 * Runs a timed slideshow of world-wonder names and pictures, each name spoken by text-to-speech,
 * next to a 24-second on-screen countdown, then opens PlayWonderoftheWorld. Two handlers drive it.
 * One reposts the slideshow runnable every 3 s and walks the name list through count; the other
 * starts the countdown 3 s after launch. The pause button and onStop cancel the countdown and
 * slideshow and can open a pause dialog, whose Resume restarts them from the saved milliLeft and
 * count. PausedClickManager holds the pause-click state that onRestart reads to decide whether to
 * resume on its own.
 */
package com.mimezo.learning.WondersOfTheWorld;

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
 * Implements OnInitListener so the TextToSpeech created in onCreate reports back to onInit once
 * the engine is ready.
 */
public class Wonderoftheworld extends AppCompatActivity implements TextToSpeech.OnInitListener{

    String AmphibiansActivity;
    private TextToSpeech tts;
    /**
     * Index 0 is a title card with no picture; from index 1 on, each name pairs with the
     * endangeredImages entry one slot lower, so the 8 names match the 7 images.
     */
    String[] endangeredSpecies = {"Wonders of the world","Chichen Itza","Christ the Redeemer","Colosseum","Great Wall of China","Machu Picchu","Petra","Taj Mahal"};
    int[] endangeredImages = {R.drawable.chichen_itza,R.drawable.chirst_the_redeemer,R.drawable.colosseum,R.drawable.great_wall_of_china,R.drawable.machu_picchu,R.drawable.petra,R.drawable.taj_mahal};
    TextView textView;
    ImageView imageView;

    Runnable runnable;
    Handler handler;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    private final int DISPLAY_LENGTH = 100; // delay in milliseconds before opening the game screen
    /**
     * Next slot of endangeredSpecies for the slideshow; it grows by one on every run and is not
     * reset by pause or resume, so resuming continues where it stopped.
     */
    int count=0;
    TextView time;
    TextView score;
    TextView timeCounter;
    TextView scoreCounter;
    TextView pause;

    ImageView pause_button;
    CountDownTimer countDownTimer;

    /**
     * Time left in ms as of the last countdown tick, starting at the full 24000; counterResume and
     * onRestart count down again from it.
     */
    long milliLeft = 24000;

    /**
     * Minutes and leftover seconds from the last tick, only written to the log in counterResume.
     */
    long min;
    long sec;

    PausedClickManager pausedClickManager;

    /**
     * True while the pause dialog is up; onStop checks it so a second dialog is not opened on top.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null, so hiding it is wrapped to let onCreate carry on
        // if that call fails.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Hardware volume keys then adjust the media stream rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(2, AmphibiansActivity);

        // The engine starts asynchronously; onInit sets the language once it is ready, and the
        // first speakOut call comes 3 s later from the slideshow.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("Wonders of the world");
        }

        // Schedules both the slideshow and the countdown start 3 s from now, so the title card
        // stays on screen first.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        if (pause != null) {
            pause.setText("Pause");
            pause.setTypeface(typeface);
        }

        if (timeCounter != null) {
            timeCounter.setText("0.00");
            timeCounter.setTypeface(typeface);
        }

        if (time != null) {
            time.setText("Time");
            time.setTypeface(typeface);
        }

        if (scoreCounter != null) {
            scoreCounter.setText("10");
            scoreCounter.setTypeface(typeface);
        }

        if (score != null) {
            score.setText("Score");
            score.setTypeface(typeface);
        }

        if (pause_button != null) {
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Within the first 3 s no timer exists yet, so the pending slideshow and
                    // countdown-start posts are removed instead of cancelling a timer.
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


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the background music on every return to the foreground, not only at creation.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the slideshow runnable and the delayed countdown start; both are kept in fields so
     * pause, resume and lifecycle methods can remove or repost them.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts itself first, so the slideshow keeps ticking every 3 s whichever branch
                // runs below.
                handler.postDelayed(runnable, 3000);
               // Each run shows and speaks one name; 1.5 s later, halfway to the next run, the
               // picture for that name replaces it.
               if (count<endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    // The title card at index 0 has no picture, so it stays as text.
                    if (count != 0) {
                        // runs after count has been incremented, so the image for the spoken name is at count - 2
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Example: the run for Petra (index 6) leaves count at 7, so image
                                // 5, Petra, is shown; the run for Taj Mahal leaves count at 8,
                                // which is past 7 and takes the else branch to the last image, the
                                // same picture.
                                if (count <= endangeredImages.length) {
                                    Log.e("Count" + count, "gh " +endangeredSpecies[count] );
                                    Log.e("Count" + count, "gh " + endangeredImages[count - 2]);
                                    imageView.setImageResource(endangeredImages[count - 2]);


                                } else {
                                    imageView.setImageResource(endangeredImages[endangeredImages.length-1]);
                                }
                            }
                        }, 1500);
                    }
                }
                else if (count==endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Wonderoftheworld.this, PlayWonderoftheWorld.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        // The countdown starts on its own handler at the same 3 s mark as the first slide, so it
        // can be cancelled apart from the slideshow.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(24000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    @Override
    public void onInit(int status) {
        // Only a successful start sets a language; a missing or unsupported US English voice is
        // logged and left as is.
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

    private void speakOut(String text) {
        // A rate of 0.6 slows speech below the normal 1.0, and QUEUE_FLUSH drops any name still
        // being spoken so each slide speaks only its own.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        // Clears every post on the slideshow handler, including a pending picture swap or the
        // launch of the next activity; the countdown and its start handler are left to onStop.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long time) {

        // Each call creates and starts a new timer with 1 s ticks and replaces the reference in
        // countDownTimer.
        countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                // Saved so a pause can resume from here; the last tick before a pause is the value
                // kept.
                milliLeft = millisUntilFinished;

                min = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                sec = ((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) - (TimeUnit.MINUTES.toSeconds(min)));

                // Whole seconds, rounded down: 17999 ms shows "0 : 17". The label has no minutes
                // part, and every duration the code passes is at most 24000 ms.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                timeCounter.setText("0 : " + seconds);
            }

            public void onFinish() {
                // Only the label changes; reaching zero neither ends the slideshow nor opens the
                // next screen.
                timeCounter.setText("Over!");

            }

        }.start();
    }

    /**
     * Stops nothing itself; both callers cancel the countdown or its pending start first. Sets
     * both paused flags, then builds the dialog from its custom layout.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = dialogLayout.findViewById(R.id.resume);
        final TextView restart = dialogLayout.findViewById(R.id.restart);
        final TextView menu = dialogLayout.findViewById(R.id.menu);
        final TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the manager's flag before resuming, so that onRestart can later resume by
                // itself.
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
                // recreate rebuilds the activity as a new instance, so onCreate runs again with
                // count back at 0 and the slideshow and countdown scheduled from the start.
                countDownTimer = null;
                initCountDown(24000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears only isPaused, so a later onStop may open the pause dialog again; the
                // help dialog's Ok only closes it and resumes nothing.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so back or a tap outside cannot close it; one of the four buttons must
        // be used.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // Null if the countdown never started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(Wonderoftheworld.this, GameDashboard.class);
        // With CLEAR_TOP an existing dashboard in the task is reused and the activities above it
        // are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    protected void onStop() {
        // Same split as the pause button: cancel a running timer, or drop its pending start.
        if (countDownTimer != null) {
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Shows the pause dialog so the player returns to a paused screen, not a running game; not
        // while finishing, nor a second one when it is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Removes only the next slideshow run; a picture swap already posted on the handler still
        // runs.
        handler.removeCallbacks(runnable);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes by itself only when the manager reports no pause click; otherwise the pause
        // dialog's Resume does it. The slideshow is posted at once, not after 3 s.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Needs countDownTimer to be non-null, which each caller in this class checks first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Counts down again from the value saved at the last tick, or starts the full countdown
        // if it never started. For example, a pause at 17.4 s left after a tick at 17999 ms
        // resumes from 17999 ms.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow picks up 1 s later at the current count.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Shows a help dialog filled from string resources; Ok closes it, and so can back, since it
     * keeps the default cancelable setting.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = dialogLayout.findViewById(R.id.how_to_play_content);
        final TextView whyToPlay = dialogLayout.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = dialogLayout.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder.setView(dialogLayout);

        final TextView ok = dialogLayout.findViewById(R.id.ok);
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

    void firebase_Analytics(int action, String command) {
        new Bundle();
    }
}
