/*
 * Plays a five-step picture-and-speech sequence, then opens PlaySMNovice for the recall step. A
 * self-reposting handler task shows a drawable and speaks its phrase every 3 seconds, while a
 * one-shot task, after the same 3-second delay, starts a 15-second countdown and arms the pause
 * button. Only the countdown's finish moves on. The pause dialog, the how-to dialog and the
 * lifecycle methods stop and restart both tasks, and a shared paused flag keeps onRestart from
 * restarting them while the dialog is open. Resuming rebuilds the countdown from milliLeft and
 * keeps count, so the sequence continues where it stopped.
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

public class SMNovice extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    ImageView sequentialImage;
    /**
     * Remaining countdown milliseconds, refreshed on every tick and used to rebuild the timer
     * after a pause or a return to the screen; min and sec are derived from it and only logged.
     */
    long milliLeft = 15000, min, sec;
    CountDownTimer countDownTimer;
    TextView timeCounter, pause, time;
    ImageView pause_button;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    Runnable initCounterRunnable;
    Handler initCounterHandler;

    Handler handler; Runnable runnable;
    /**
     * Same order as beginnerText; both arrays are indexed with count, so they must stay the same
     * length.
     */
    int[] beginnerImage = {R.drawable.white_rabbit, R.drawable.house, R.drawable.strawberry, R.drawable.rose, R.drawable.hot_chocolate};

    String[] beginnerText = {
            "A White Rabbit",
            "Played in the house",
            "When he smelled A strawberry",
            "Which looked like a flower",
            "And was hot like chocolate"
    };
    /**
     * Next slide index; it keeps increasing past the arrays while the runnable reposts itself and
     * returns to 0 only when the activity is recreated.
     */
    int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hiding status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smnovice);

        //To hide action bar
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //To set the voice in media volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The activity is its own listener; the engine initialises asynchronously and reports back
        // through onInit.
        tts = new TextToSpeech(this, this);
        //Initializing timer portion (setting different different things of timer portion)
        initTimerPortion();
        //To set last level played
        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Stores this screen's level code as the last sequential level played.
        levelLockManager.setLastLevelPlayedSequential(202);
        // Assigned after initTimerPortion, but the pause listener that uses it is attached only 3
        // seconds later, so it is set by then.
        pausedClickManager = new PausedClickManager(this);


        //Setting image
        sequentialImage = findViewById(R.id.imageForSequentailMemory);
        // The first picture appears at once in silence; the first runnable pass at 3 s shows it
        // again and speaks its phrase.
        sequentialImage.setImageResource(beginnerImage[0]);

        //To stop background music
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");



        //To hide action bar
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A Handler made on the main thread posts back to it, so the runnable can update the
        // ImageView directly.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                //To set delay of 3 sec
                handler.postDelayed(runnable, 3000);
                // Timeline: passes at 3, 6, 9, 12 and 15 s show indices 0 to 4; the countdown,
                // started at 3 s and running 15 s, ends at 18 s, about 3 s after the last phrase.
                // Later passes only increment count until the callback is removed.
                if(count<beginnerImage.length)
                {
                    //After 3 sec set image and speak corresponding voice
                    sequentialImage.setImageResource(beginnerImage[count]);

                    speakOut(beginnerText[count]);
                }
                count++;
            }
        };
        // The first pass is delayed rather than immediate so it lines up with the countdown start.
        handler.postDelayed(runnable,3000);

    }

    //To stop background music
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so background music stays off during the
        // sequence.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }


    //Initializing timer portion
    private void initTimerPortion() {
        //initializing timer portion
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");

        //Setting font for timer
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(face1);
        timeCounter.setTypeface(face1);
        time.setTypeface(face1);



        // The countdown and the pause listener are both deferred by 3 seconds, so pause taps
        // before then do nothing.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {

            //After 3 seconds it starts timer
            @Override
            public void run() {

                // Same 15 s that milliLeft starts with, so a resume before the first tick would
                // restart from the full time.
                initCountDown(15000);
                pause_button.setOnClickListener(new View.OnClickListener() {
                    //On pause click
                    @Override
                    public void onClick(View view) {

                        if(countDownTimer!=null)
                            //Stop timer
                            counterPause();
                        initPauseClick();
                    }
                });
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    //Counter timer
    private void initCountDown(long timeInMilis) {
        // Builds and starts a new timer with 1-second ticks and replaces the field without
        // cancelling the previous one, so that one must already be stopped, as counterPause and
        // onStop do.
        countDownTimer = new CountDownTimer(timeInMilis, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                min = (millisUntilFinished) / 60000;
                // sec is what remains after whole minutes, e.g. 75000 ms gives min 1 and sec 15.
                sec = ((millisUntilFinished) / 1000) - 60 * min;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds left behind a fixed 0 minute prefix; 9700 ms remaining shows
                // 0 : 9.
                timeCounter.setText("0 : " + ((millisUntilFinished) / 1000));

            }

            public void onFinish() {
                // The countdown's end is the only route to the recall screen.
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();

            }
        }.start();
    }

    //To pause timer
    public void counterPause() {
        // Needs a non-null countDownTimer, which the pause listener checks; removing the slide
        // callback freezes count at the slide that was due next.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }

    //On resume from pause
    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // The new timer starts from the last tick's value, and slides return after 1 second rather
        // than 3, continuing from count.
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);

    }



    //Pause click
    private void initPauseClick() {
        isPaused=true;

        // The shared flag makes onRestart leave the timers stopped if the app is backgrounded
        // while this dialog is open.
        pausedClickManager.setPausedClicked(true);

        //Make pause dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(SMNovice.this);
        View view = LayoutInflater.from(SMNovice.this).inflate(R.layout.pause_dialog_custom_layout, null);

        //initializing pause dialog portion
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        //Setting fonts and texts for pause dialog
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(face);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how_to_play.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Back press or outside tap continues the game like Resume.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        //Setting event for pause dialog option
        //For resume
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                // dismiss() does not fire the cancel listener, so resuming happens here only once.
                alert.dismiss();
                //resume the timer
                counterResume();
            }
        });
        //For restart
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                // recreate() below rebuilds the activity, so count, the countdown and the slides
                // all start over from the first picture.
                alert.dismiss();
                //recreate the activity
                recreate();
            }
        });
        //To move to menu
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        //To show how to play dialog
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this dialog does not resume; the how-to dialog reopens the pause dialog
                // when it closes.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.show();

    }

    //How to play dialog
    private void showHowToPlay() {
        // The instructions dialog has no resume option of its own, so the timers stay stopped
        // until Resume is chosen in the reopened pause dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(SMNovice.this);

        View view = LayoutInflater.from(SMNovice.this).inflate(R.layout.how_to_play_observation_memory, null);

        //Initializing how to play dialog portion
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


        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        how_to_play.setTypeface(face);
        ok.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);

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


    //To stop timer
    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the countdown when the screen is hidden keeps it from finishing and opening the
        // recall screen in the background; initCounterHandler is set in onCreate through
        // initTimerPortion.
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacks(runnable);
        initCounterHandler.removeCallbacks(initCounterRunnable);
    }

    //To check if pause is not clicked then start timer on restart
    @Override
    protected void onRestart()
    {
        super.onRestart();
        // A null countDownTimer means the screen was left within the first 3 seconds, so the start
        // task is posted without its delay; otherwise the countdown resumes from milliLeft. Slides
        // restart at once instead of after 3 seconds.
        if(!pausedClickManager.isPausedClicked())
        {
            if (countDownTimer == null)
                initCounterHandler.post(initCounterRunnable);
            else
                initCountDown(milliLeft);
            handler.post(runnable);
        }


    }

    //onPause
    @Override
    public void onPause() {
        super.onPause();
    }

    //Move to menu
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent i = new Intent(SMNovice.this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard forward and removes the activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    //onBackPressed
    @Override
    public void onBackPressed() {
        // super finishes the activity; cancelling the countdown and the pending start task keeps
        // either from firing afterwards.
        super.onBackPressed();

        if (countDownTimer != null)
            countDownTimer.cancel();
        if (initCounterHandler != null && initCounterRunnable != null)
            initCounterHandler.removeCallbacks(initCounterRunnable);

    }

    //Move to Play SM Novice
    private void initPlayerChanceToPlay() {

        Intent i = new Intent(SMNovice.this, PlaySMNovice.class);
        startActivity(i);
        // Finishing removes the slideshow from the back stack, so back from the recall screen does
        // not return here.
        finish();
    }

    //Text to speech
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; missing or unsupported US English is only logged.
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
    private void speakOut(String s) {
        // 0.6 is slower than the normal rate of 1.0; QUEUE_FLUSH cuts off any phrase still
        // playing, so each slide's phrase starts at once.
        tts.setSpeechRate(0.6f);

        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    //To stop the tts
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any current speech and shutdown releases the engine created in onCreate.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

}
