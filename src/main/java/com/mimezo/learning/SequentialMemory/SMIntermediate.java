/*
 * Plays a timed picture-and-speech sequence of seven linked phrases, then hands over to
 * PlaySMIntermediate for the recall step. onCreate schedules two delayed tasks on the main thread.
 * One is a self-reposting slide runnable that every 3 seconds shows the next drawable and speaks
 * the matching phrase. The other is a one-shot runnable that after 3 seconds starts a 22-second
 * countdown and arms the pause button. Only the countdown's finish moves on, so the slides must
 * fit inside it; pausing stops both tasks, and resuming rebuilds the countdown from milliLeft
 * while keeping count, so the sequence continues where it stopped.
 */
package com.mimezo.learning.SequentialMemory;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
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

public class SMIntermediate extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    ImageView sequentialImage;
    /**
     * Remaining countdown milliseconds, overwritten on every tick and used to rebuild the timer
     * after a pause or a return to the screen; the first countdown starts from the 22000 passed in
     * the start runnable, not from this initial value.
     */
    long milliLeft = 21000, min, sec;
    CountDownTimer countDownTimer;
    TextView timeCounter, pause, time;
    ImageView pause_button;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    Runnable initCounterRunnable;
    Handler initCounterHandler;

    boolean alreadyTimeUp = false;
    Handler handler; Runnable runnable;
    /**
     * Shown in this order; beginnerText must keep the same length and order, because the slide
     * runnable indexes both arrays with the same count.
     */
    int[] beginnerImage = {R.drawable.white_rabbit,
            R.drawable.house,
            R.drawable.strawberry,
            R.drawable.rose,
            R.drawable.hot_chocolate,
            R.drawable.socks,
            R.drawable.bee};

    String[] beginnerText = {
            "A White Rabbit",
            "Played in the house",
            "When he smelled A strawberry",
            "Which looked like a flower",
            "And was hot like chocolate",
            "Chocolate was poured in socks",
            "Smell of socks attracted a bee"
    };
    /**
     * Index of the next slide; it keeps growing past the array length while the runnable reposts
     * itself, and returns to 0 only when the activity is recreated.
     */
    int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hiding Status Bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smintermediate);

        // To hide action bar
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tts = new TextToSpeech(this, this);
        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Stores this screen's level code as the last sequential level played.
        levelLockManager.setLastLevelPlayedSequential(203);
        pausedClickManager = new PausedClickManager(this);



        sequentialImage = findViewById(R.id.imageForSequentailMemory);
        // The first picture is visible at once but silent; the first runnable pass at 3 s shows it
        // again and speaks its phrase.
        sequentialImage.setImageResource(beginnerImage[0]);
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");



        // To hide action bar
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
                // Reposting before the bounds check keeps the 3-second cadence even after the last
                // slide; from then on each pass only increments count, until counterPause or
                // onStop removes the callback.
                handler.postDelayed(runnable, 3000);
                // Timeline: passes at 3, 6, ... 21 s show indices 0 to 6, so the seventh phrase is
                // spoken at 21 s, about 4 s before the countdown (started at 3 s, 22 s long) ends
                // at 25 s.
                if(count<beginnerImage.length)
                {
                    sequentialImage.setImageResource(beginnerImage[count]);

                    speakOut(beginnerText[count]);
                }

                count++;



            }
        };
        handler.postDelayed(runnable,3000);


        initTimerPortion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Finds and labels the timer views, then defers the countdown by 3 seconds so it starts
     * together with the first spoken slide.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setTypeface(face1);
        timeCounter.setTypeface(face1);
        time.setTypeface(face1);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {

            @Override
            public void run() {

                initCountDown(22000);
                // The pause button gets its listener only here, so taps during the first 3 seconds
                // do nothing.
                pause_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(countDownTimer!=null)
                            counterPause();

                        initPauseClick();
                    }
                });
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }




    /**
     * Builds and starts a new timer with 1-second ticks and replaces the field without cancelling
     * the previous one, so that one must already be stopped, as counterPause and onStop do.
     */
    private void initCountDown(long timeInMilis) {
        countDownTimer = new CountDownTimer(timeInMilis, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                min = (millisUntilFinished) / 60000;
                // sec is what remains after whole minutes, e.g. 75000 ms gives min 1 and sec 15;
                // both only feed the log in counterResume.
                sec = ((millisUntilFinished) / 1000) - 60 * min;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds left behind a fixed 0 minute prefix, e.g. 14500 ms remaining
                // displays as 0 : 14.
                timeCounter.setText("0 : " + ((millisUntilFinished) / 1000));

            }

            public void onFinish() {
                // Reaching zero is the only route to the recall screen.
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();

            }
        }.start();
    }

    /**
     * Needs a non-null countDownTimer, which the pause listener checks first; removing the slide
     * callback freezes count, so the next slide shown is the one that was due.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // The new timer starts from the last tick's value, and slides come back after 1 second
        // instead of 3, continuing from count.
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);

    }



    private void initPauseClick() {
        isPaused=true;

        // The shared flag makes onRestart leave the timers stopped if the app is sent to the
        // background while this dialog is open.
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(SMIntermediate.this);
        View view = LayoutInflater.from(SMIntermediate.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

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

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                // dismiss() does not fire the cancel listener, so resuming is called here and
                // happens only once.
                alert.dismiss();
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // recreate() rebuilds the activity, so count, the countdown and the slides all
                // start over from the first picture.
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

    /**
     * The instructions dialog offers no resume of its own, so the timers stay stopped until the
     * player picks Resume in the reopened pause dialog.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SMIntermediate.this);
        View view = LayoutInflater.from(SMIntermediate.this).inflate(R.layout.how_to_play_observation_memory, null);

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



    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the countdown when the screen is hidden keeps it from finishing and opening the
        // recall screen in the background; initCounterHandler is always set because onCreate calls
        // initTimerPortion.
        if (countDownTimer != null)
            countDownTimer.cancel();
        initCounterHandler.removeCallbacks(initCounterRunnable);
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Timers restart only when the player was not in the pause dialog. A null countDownTimer
        // means the screen was left within the first 3 seconds, so the start runnable is posted
        // with no delay; otherwise the countdown resumes from milliLeft, and slides restart at
        // once rather than after 3 seconds.
        if(!pausedClickManager.isPausedClicked())
        {
            if (countDownTimer == null)
                initCounterHandler.post(initCounterRunnable);
            else
                initCountDown(milliLeft);
            handler.post(runnable);
        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent i = new Intent(SMIntermediate.this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard forward and removes the activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the countdown and the pending start runnable are then
        // cancelled so neither fires after leaving.
        super.onBackPressed();

        if (countDownTimer != null)
            countDownTimer.cancel();
        if (initCounterHandler != null && initCounterRunnable != null)
            initCounterHandler.removeCallbacks(initCounterRunnable);

    }

    private void initPlayerChanceToPlay() {

        Intent i = new Intent(SMIntermediate.this, PlaySMIntermediate.class);
        startActivity(i);
        // Finishing removes this screen from the back stack, so back from the recall screen does
        // not return to the slideshow.
        finish();
    }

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
        // A rate of 0.6 is slower than the normal 1.0; QUEUE_FLUSH drops any phrase still playing,
        // so each slide's phrase starts at once.
        tts.setSpeechRate(0.6f);

        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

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
