/*
 * Plays the beginner sequential-memory story: three pictures with spoken captions while a
 * 10-second countdown runs, then opens PlaySMBeginner. A Handler loop steps through the paired
 * picture and caption arrays every 3 seconds using count. A second Handler waits 3 seconds before
 * starting the countdown and wiring the pause button. Pause cancels the timer and loop and opens a
 * dialog whose Resume rebuilds the timer from milliLeft. onStop halts everything, and onRestart
 * restarts it only when the PausedClickManager flag shows no open pause dialog.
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

public class SMBeginner extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView pause_button, sequentialImage;
    TextView pause, score, timeCounter, time;
    CountDownTimer countDownTimer;
    Handler handler;
    Runnable runnable;
    /**
     * milliLeft takes the remaining time on each tick; counterResume and onRestart start the new
     * timer from it, while min and sec are only logged.
     */
    long min, sec, milliLeft = 10000;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    private CharSequence mText;
    private int mIndex;
    private long mDelay = 500;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    String SequentialActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smbeginner);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Hiding the action bar
        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Remembering the last level played */
        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Stores the level code 201 as the last sequential level played; the advanced screen
        // stores 204.
        levelLockManager.setLastLevelPlayedSequential(201);

        firebase_Analytics(11,SequentialActivity);

        /* class for managing on pause clicked mechanism */
        pausedClickManager = new PausedClickManager(this);

        sequentialImage = findViewById(R.id.imageForSequentailMemory);

        // Picture 0 shows immediately but is spoken only at the loop's first run 3 seconds later.
        sequentialImage.setImageResource(beginnerImage[0]);

        /* Stopping the background music */
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SMBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();

        /*
         * Setting font for all views
         * */
        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Initialisation finishes asynchronously in onInit; the first caption is spoken 3 seconds
        // later by the loop.
        tts = new TextToSpeech(this, this);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling comes before the bounds check, so after index 2 the loop keeps
                // running every 3 seconds without changing the picture. Captions are spoken at 3
                // s, 6 s and 9 s after onCreate.
                handler.postDelayed(runnable, 3000);
                // count indexes both arrays, so beginnerText must hold at least as many entries as
                // beginnerImage.
                if (count < beginnerImage.length) {
                    sequentialImage.setImageResource(beginnerImage[count]);
                    speakOut(beginnerText[count]);
                }
                count++;
            }
        };
        // Same 3-second delay as the countdown start, so the timer and the first caption begin
        // together.
        handler.postDelayed(runnable, 3000);
        /*
         * Registering views from layout
         * */
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        score = findViewById(R.id.score);


        /*
         * Setting text for views
         * */
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        score.setText("Score");
        /*
         * Setting fonts for all views
         * */
        pause.setTypeface(roboto_black);
        timeCounter.setTypeface(roboto_black);
        time.setTypeface(roboto_black);
        score.setTypeface(roboto_black);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // 10000 ms from the 3-second mark ends the countdown at about 13 s, some 4 s after
                // the last caption at 9 s.
                initCountDown(10000);
                // Until this runs the pause button has no listener, so it does nothing during the
                // first 3 seconds.
                pause_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // countDownTimer is always set by the time this listener exists, and the
                        // check protects counterPause, which cancels without one.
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
     * Replaces countDownTimer with a new one-second-tick timer; callers cancel the old one first,
     * since it would otherwise keep running and call onFinish itself.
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
                // Seconds rounded down: 9400 ms shows "0 : 9". The minute part is fixed text,
                // which holds for a 10-second countdown.
                long second = millisUntilFinished / 1000;
                timeCounter.setText("0" + " : " + second);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // Opens PlaySMBeginner and finishes this screen.
                initPlayerChanceToPlay();
            }
        }.start();

    }

    /**
     * Cancels without a null check, so callers check countDownTimer first; the picture loop stops
     * too so captions wait while paused.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }

    /**
     * Resumes from milliLeft as saved at the last tick, so up to a second between that tick and
     * the pause is given back. The loop's next run comes after 1 second and shows the next
     * picture.
     */
    private void counterResume() {

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);

    }

    private void initPauseClick() {
        // onRestart reads the flag set here, so returning to the app while this dialog is open
        // keeps the timer stopped. Resume, Restart and cancelling the dialog clear it.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SMBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(SMBeginner.this);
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
                // recreate makes a new instance, so count, milliLeft and both handlers start from
                // their initial values.
                recreate();

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Menu leaves the paused flag set.
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Closing the instructions reopens this pause dialog.
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(SMBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(SMBeginner.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView ok = view.findViewById(R.id.ok);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);

        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_sequential));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_sequential));

        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(roboto_black);
        ok.setTypeface(roboto_black);
        how_to_play_content.setTypeface(roboto_black);
        why_to_play.setTypeface(roboto_black);
        why_to_play_content.setTypeface(roboto_black);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Stopping Background music
     */
    @Override
    protected void onResume() {
        super.onResume();

        /* Stopping the background music */
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(SMBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    /**
     * Cancels the timer, the picture loop and any pending countdown start while the screen is
     * hidden; onRestart brings them back unless the pause dialog is open.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacks(runnable);
        initCounterHandler.removeCallbacks(initCounterRunnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A set flag means the pause dialog was open on leaving, so nothing restarts and the
        // dialog's buttons take over.
        if (!pausedClickManager.isPausedClicked()) {
            // A null timer means the screen was hidden before the 3-second start fired, so the
            // start runs now with the full 10000 ms; otherwise the countdown resumes from
            // milliLeft.
            if (countDownTimer == null) {
                initCounterHandler.post(initCounterRunnable);
            } else {
                initCountDown(milliLeft);
            }
            // An undelayed post shows and speaks the next picture at once.
            handler.post(runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void jumpToMenu() {
        // Cancelling first keeps onFinish from opening PlaySMBeginner after leaving; CLEAR_TOP
        // removes activities above an existing GameDashboard.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent i = new Intent(SMBeginner.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the timer and pending start are cancelled so neither fires
        // afterwards, and onStop removes the picture loop.
        super.onBackPressed();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (initCounterHandler != null && initCounterRunnable != null) {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
    }

    private void initPlayerChanceToPlay() {
        Intent i = new Intent(SMBeginner.this, PlaySMBeginner.class);
        startActivity(i);
        finish();
    }

    /**
     * TTS Code for text to speech
     */

    int[] beginnerImage = {R.drawable.white_rabbit, R.drawable.house, R.drawable.strawberry};

    /**
     * Caption n is spoken while picture n is shown; both arrays must stay in step.
     */
    String[] beginnerText = {"A White Rabbit", "Played in the house",
            "When he smelled A strawberry"};

    /**
     * Story position shared by the loop, incremented on every run and reset only by recreating the
     * activity.
     */
    int count = 0;

    @SuppressWarnings("UnusedAssignment")
    @Override
    public void onInit(int i) {

        // US English is requested on success; a missing-data or unsupported result is only logged
        // and speaking still goes ahead.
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
        // QUEUE_FLUSH cuts off any caption still speaking when the next picture arrives.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops and shuts the engine down before super so it is released with the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    void firebase_Analytics(int levelNumber, String callingActivity) {
        Bundle bundle = new Bundle();
    }

}
