/*
 * Runs a timed lesson screen for sources of fats. Every 3 seconds a Handler loop speaks and shows
 * the next name, then swaps it for its picture 1.5 seconds later, and after the last name it opens
 * PlaySourcesofFats. A 57-second CountDownTimer starts 3 seconds in, alongside the loop, and shows
 * the seconds left. The pause button and onStop halt both the loop and the timer and open a pause
 * dialog whose buttons resume, restart or leave. count and milliLeft carry progress across a
 * pause, and PausedClickManager tells onRestart whether to resume by itself.
 */
package com.mimezo.learning.SourcesofFats;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back to onInit once its
 * engine has started.
 */
public class SourcesofFats extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String ReptilesActivity;
    ImageView imageView;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    ImageView pause_button;
    CountDownTimer countDownTimer;
    long min, sec;
    Handler handler;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean isPaused;
    /**
     * Index 0 is the title, which gets no picture; indexes 1 to 18 are item names, each paired
     * with the endangeredImages entry one below it.
     */
    String[] endangeredSpecies = new String[]{"Sources of Fats", "Avacadoes", "Butter", "Cakes & Pastries", "Cheese", "Chicken", "Cookies", "Fast Food", "Ice Cream", "Margarine", "Milk",
            "Nuts", "Olives", "Peanut Butter", "Processed Snacks", "Salmon", "Seeds", "Tofu", "Vegetable Oils"};
    /**
     * Holds 18 drawables, one per name after the title, in the same order as endangeredSpecies.
     */
    int[] endangeredImages = new int[]{R.drawable.avacadoes, R.drawable.butter, R.drawable.cakes_pastries, R.drawable.cheeses, R.drawable.chicken, R.drawable.cookies, R.drawable.fast_food,
            R.drawable.ice_cream, R.drawable.margarine, R.drawable.miilk, R.drawable.nuts, R.drawable.olives, R.drawable.peanut_butters, R.drawable.processed_snacks, R.drawable.salmon,
            R.drawable.seedss, R.drawable.tofus, R.drawable.vegetable_oils};
    /**
     * Delay in milliseconds between the loop passing the last name and the switch to the play
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next name the loop shows; it rises by one on every tick and is not reset within
     * an instance.
     */
    int count = 0;
    private TextToSpeech tts;

    /**
     * Keeps the pause state outside this class; onRestart reads it to decide whether to resume
     * without the dialog.
     */
    PausedClickManager pausedClickManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9, ReptilesActivity);

        tts = new TextToSpeech(this, this);

        // Music is stopped here and again in onResume, so it stays off whenever the activity
        // returns to the foreground.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Sources of Fats");
        // Only schedules work: the loop and the countdown both first run 3 seconds later, after
        // the views below have been looked up.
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

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the 3-second countdown start has not run yet, so the pending
                // loop tick and the pending start are removed instead; counterResume reposts that
                // start.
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
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**********************
     * Handler Method Section
     ********************/
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted first, so the loop repeats every 3000 ms until its
                // callbacks are removed, even after count passes the end of the names.
                handler.postDelayed(runnable, 3000);

                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    // set Image
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the index of the name just shown, captured when this
                                // was posted, so shown - 1 is its image (the title has none).
                                // Example: "Avacadoes" is name 1, so it gets image index 0.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }

                } else if (count == endangeredSpecies.length) {
                    // Runs on the single tick where count is 19, the array length. Trace: the
                    // first tick at 3000 ms shows the title, name 18 appears at 57000 ms and its
                    // picture at 58500 ms, and this branch runs at 60000 ms, launching the play
                    // screen 100 ms later; later ticks match neither branch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SourcesofFats.this, PlaySourcesofFats.class);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back on the
                            // play screen does not return here.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // The first tick comes after 3000 ms, so the title set in onCreate stays up for 3 seconds
        // before it is spoken.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starting 57000 ms at the 3000 ms mark makes the countdown end at 60000 ms, the
                // tick where the loop passes the last name.
                initCountDown(57000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    /**
     * Remaining countdown time, updated on every tick; counterResume and onRestart build a new
     * timer from it, so a pause keeps the time left.
     */
    long milliLeft = 57000;

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // Only logs when US English data is missing or unsupported; the screen still runs, and
            // the else branch applies the same locale a second time.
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
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any utterance still playing, so each tick's name cuts off the one
        // before it.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With a timer, it is cancelled and the loop stopped; without one, the countdown start is
        // still pending and is removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Opens the pause dialog when the screen leaves view, unless the activity is finishing or
        // already paused, so returning to the app lands on the dialog.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes by itself only when the manager reports no pause; the loop is posted with no
        // delay, so the next name shows at once instead of 3 seconds later.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down the engine releases it when the activity ends.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending runnable on the loop handler, including a queued picture swap or
        // the launch of the play screen, so none of them run after Back.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**********************
     * Handler Sections Ends...
     ********************/

    /**********************
     * Count Down Timer
     ********************/

    private void initCountDown(long millis) {
        // CountDownTimer cannot be paused, so each resume builds a new one from milliLeft with a
        // 1-second tick.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millis) {
                milliLeft = millis;
                // Example: millis 45500 gives min 0 and sec 45, and the label shows "0 : 45"; min
                // and sec are only logged in counterResume, and the label shows whole seconds.
                min = millis / 60000;
                sec = ((millis / 1000) - (min) * 60);
                long millisecond = TimeUnit.MILLISECONDS.toSeconds(millis);

                timeCounter.setText("0 : " + millisecond);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /*******************************
     * Pause Click Section starts Here
     ******************************/
    private void initPauseClick() {
        // Both flags are set before the dialog shows: isPaused stops onStop from opening a second
        // dialog, and the manager flag stops onRestart from resuming behind it.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = dialogView.findViewById(R.id.pause);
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

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before counterResume so a later onRestart may resume on its
                // own again.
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
                // Clearing the field and starting a full 57-second timer happen just before
                // recreate(), which rebuilds the activity; the new instance runs onCreate and
                // plays the sequence from the title on a fresh schedule.
                countDownTimer = null;
                initCountDown(57000);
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
                // Clears isPaused so a later onStop can open the pause dialog again; the manager
                // flag stays set, and neither the loop nor the timer is resumed here.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so the dialog closes only through one of its four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(SourcesofFats.this, GameDashboard.class);
        // CLEAR_TOP removes any activities above an existing GameDashboard in the task instead of
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Expects a timer to exist; both callers check countDownTimer first. The field stays
        // non-null after cancel, which tells counterResume to rebuild from milliLeft.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Null means the pause came before the 3-second countdown start, so that start is
        // reposted; in both cases the loop's next tick comes 1 second after resume.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }

    /*******************************
     * Pause Click Section Ends Here
     ******************************/


    /*******************************
     * How to Play
     ******************************/
    private void showHowToPlay() {
        // Fills the dialog from string resources and the shared font; it stays cancelable by
        // default, and Ok only dismisses it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);


        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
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
    /******************************
     * How to Play Ends Here
     *****************************/


    void firebase_Analytics(int level, String activityName) {
        Bundle params = new Bundle();
    }
}
