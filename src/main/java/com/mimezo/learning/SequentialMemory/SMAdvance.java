/*
 * Plays the advanced sequential-memory story: nine pictures, each with a caption spoken by
 * text-to-speech, while a countdown runs, and opens PlaySMAdvance when the countdown ends. Two
 * Handlers drive it. One repeats every 3 seconds and steps through the picture and caption arrays
 * using the shared count. The other waits 3 seconds, then starts a 29-second CountDownTimer and
 * only then enables the pause button. Pausing cancels the timer and the picture loop and opens a
 * dialog, and resuming rebuilds the timer from milliLeft; the PausedClickManager flag tells
 * onRestart whether to start them again.
 */
package com.mimezo.learning.SequentialMemory;

import android.content.DialogInterface;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SMAdvance extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView pause_button, sequentialImage;
    TextView pause, timeCounter, time;
    CountDownTimer countDownTimer;
    TextWriter sequentialText;
    Handler handler;
    Runnable runnable;
    /**
     * milliLeft is overwritten on every tick with the time still left, and both counterResume and
     * onRestart restart the countdown from it; min and sec come from the same tick and are only
     * logged.
     */
    long min, sec, milliLeft = 27000;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    boolean alreadyTimeUp = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smadvance);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The engine starts asynchronously and reports back through onInit on this activity; the
        // first speakOut call comes from the picture loop 3 seconds later.
        tts = new TextToSpeech(this, this);

        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Remembering the last level played */
        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Stores the level code 204 in LevelLockManager as the last sequential level played; the
        // beginner screen stores 201 the same way.
        levelLockManager.setLastLevelPlayedSequential(204);

        /* class for managing on pause clicked mechanism */
        pausedClickManager = new PausedClickManager(this);

        sequentialImage = findViewById(R.id.imageForSequentailMemory);

        // The first picture appears at once with no speech, and its caption is spoken only when
        // the loop first runs, so picture 0 stays up about 6 seconds while each later one stays 3.
        sequentialImage.setImageResource(beginnerImage[0]);

        /* Stopping the background music */
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SMAdvance.this);
        backgroundMusicHelper.stopBackgroundMusic();

        /*
         * Setting font for all views
         * */
        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Hiding the action bar
        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before the bounds check keeps the loop going after the last picture:
                // once count passes 8 it still reschedules every 3 seconds but leaves the ninth
                // picture on screen. Timing from onCreate: index 0 is spoken at 3 s, index 1 at 6
                // s, index 8 at 27 s.
                handler.postDelayed(runnable, 3000);
                // count indexes both arrays, so beginnerText must be at least as long as
                // beginnerImage.
                if (count < beginnerImage.length) {
                    sequentialImage.setImageResource(beginnerImage[count]);
                    speakOut(beginnerText[count]);
                }
                count++;
            }
        };
        // This loop and the countdown start share the same 3-second delay, so the countdown begins
        // together with the first spoken caption.
        handler.postDelayed(runnable, 3000);
        /*
         * Registering views from layout
         * */
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);


        /*
         * Setting text for views
         * */
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");

        /*
         * Setting fonts for all views
         * */
        pause.setTypeface(roboto_black);
        timeCounter.setTypeface(roboto_black);
        time.setTypeface(roboto_black);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starting at 29000 ms from the 3-second mark, the countdown ends about 32 s after
                // onCreate, some 5 s after the last caption at 27 s.
                initCountDown(29000);
                // The pause button gets its listener only once the countdown is running, so taps
                // in the first 3 seconds do nothing.
                pause_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countDownTimer != null) {
                            counterPause();
                        }
                        initPauseClick();
                    }
                });
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    /**
     * Stopping Background music
     */
    @Override
    protected void onResume() {
        super.onResume();

        /* Stopping the background music */
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SMAdvance.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Each call replaces countDownTimer with a new timer ticking once a second; every caller
     * cancels the previous one first, because an uncancelled timer would keep ticking and would
     * still run its own onFinish.
     */
    private void initCountDown(final long millisToStart) {
        countDownTimer = new CountDownTimer(millisToStart, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                sec = millisUntilFinished / 1000 - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Whole seconds left, rounded down: 28500 ms shows as "0 : 28". The leading 0 is
                // fixed text, which holds because both start values here are under a minute.
                long second = millisUntilFinished / 1000;
                timeCounter.setText("0" + " : " + second);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();
            }
        }.start();

    }

    /**
     * Cancels countDownTimer without a null check, so callers check it first; the picture loop
     * stops with it so captions do not move on while paused.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }

    /**
     * Restarts from the milliLeft saved at the last tick, so the time between that tick and the
     * pause is given back: a pause 600 ms after the 15000 tick resumes at 15000. The loop's next
     * run, after 1 second, shows the next picture.
     */
    private void counterResume() {

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);

    }

    private void initPauseClick() {
        // onRestart checks the flag set here, so leaving and returning while this dialog is open
        // does not restart the timer behind it. Resume, Restart and cancelling the dialog clear it,
        // while Menu and How to Play leave it set.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SMAdvance.this);

        LayoutInflater inflater = LayoutInflater.from(SMAdvance.this);
        View subView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = subView.findViewById(R.id.resume);
        TextView restart = subView.findViewById(R.id.restart);
        TextView menu = subView.findViewById(R.id.menu);
        TextView howToPlay = subView.findViewById(R.id.how_to_play);

        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = subView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(roboto_black);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(roboto_black);
        restart.setTypeface(roboto_black);
        menu.setTypeface(roboto_black);
        howToPlay.setTypeface(roboto_black);

        alertDialog.setView(subView);
        final AlertDialog alert = alertDialog.create();
        // Back press or outside tap continues the game like Resume.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // recreate builds a fresh instance, so count, milliLeft and both handlers start
                // again from their initial values.
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The countdown stays cancelled while the instructions show, because only Resume
                // and cancelling call counterResume.
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SMAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(SMAdvance.this);
        View subView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = subView.findViewById(R.id.how_to_play);
        TextView ok_text = subView.findViewById(R.id.ok);
        TextView how_to_play_content = subView.findViewById(R.id.how_to_play_content);

        TextView why_to_play_title = subView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = subView.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        ok_text.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_sequential));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_sequential));

        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(roboto_black);
        ok_text.setTypeface(roboto_black);
        how_to_play_content.setTypeface(roboto_black);
        why_to_play_title.setTypeface(roboto_black);
        why_to_play_content.setTypeface(roboto_black);

        alertDialog.setView(subView);
        final AlertDialog alert = alertDialog.create();
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Going back to the pause dialog once this one closes.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                initPauseClick();
            }
        });

        alert.show();
    }

    @Override
    protected void onStop() {
        // Stops the timer, the pending countdown start and the picture loop while the screen is
        // hidden. onRestart starts them again unless the pause dialog is open.
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        initCounterHandler.removeCallbacks(initCounterRunnable);
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            // countDownTimer is still null if the screen was hidden before the 3-second start
            // fired, so the start runs now with the full 29000 ms; otherwise the timer resumes
            // from milliLeft.
            if (countDownTimer == null) {
                initCounterHandler.post(initCounterRunnable);
            } else {
                initCountDown(milliLeft);
            }
            // Posting without delay shows and speaks the next picture right away instead of after
            // 3 seconds.
            handler.post(runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void jumpToMenu() {
        // Cancelling first keeps onFinish from opening PlaySMAdvance after leaving; CLEAR_TOP
        // removes any activities above an existing GameDashboard in the task.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent i = new Intent(SMAdvance.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; cancelling the timer and the pending start keeps onFinish
        // and initCountDown from running after that, and onStop removes the picture loop.
        super.onBackPressed();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (initCounterHandler != null && initCounterRunnable != null) {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
    }

    private void initPlayerChanceToPlay() {
        Intent i = new Intent(SMAdvance.this, PlaySMAdvance.class);
        startActivity(i);
        finish();
    }

    /**
     * TTS Code for text to speech
     */

    int[] beginnerImage = {R.drawable.white_rabbit, R.drawable.house, R.drawable.strawberry,
            R.drawable.rose, R.drawable.hot_chocolate, R.drawable.socks, R.drawable.bee, R.drawable.apple,
            R.drawable.clouds};


    /**
     * Captions pair with beginnerImage by index: caption n is spoken while picture n is shown.
     */
    String[] beginnerText = {"A White Rabbit", "Played in the house",
            "When he smelled A strawberry", "Which looked like a flower",
            "And was hot like chocolate", "Chocolate was poured in socks",
            "Smell of socks attracted a bee", "Which grew in an apple",
            " Inside a Cloud"};

    /**
     * Position in the story, read and then incremented by each picture-loop run and reset only
     * when the activity is recreated.
     */
    int count = 0;


    @SuppressWarnings("UnusedAssignment")
    @Override
    public void onInit(int i) {

        // On success US English is requested; a missing-data or unsupported result is only logged,
        // and speakOut is still called later.
        if (i == TextToSpeech.SUCCESS) {

            /*please pay attention this will help developer to set the language
            as per requirement
            * */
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
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any caption still being spoken, so each new picture cuts off the
        // previous line.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop and shutdown release the engine before super so it does not outlive the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

}
