/*
 * Runs a timed intro for a solar-system lesson. After a 3 s delay it speaks and shows "Solar
 * System", then each planet name every 3 s, and 1.5 s after each planet name it swaps the name for
 * that planet's picture. A 27 s countdown runs alongside. A self-reposting Runnable on handler
 * drives the sequence through the shared index count, and a second Handler starts the countdown so
 * both begin together. Pausing from the button or from onStop cancels both and opens a dialog, and
 * resume rebuilds the timer from milliLeft. When count reaches the name array's length, the
 * Runnable hands off to PlaySolarSystemActivity.
 */
package com.mimezo.learning.Universe;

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

public class SolarSystemUniverse extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Nine names shown in order: index 0 is the title, and indexes 1 to 8 pair with
     * endangeredImages at one position lower.
     */
    String[] endangeredSpecies = {"Solar System", "Mercury", "Venus", "Earth", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune"};

    /**
     * Eight pictures, one per planet name; the title entry has none, so this array is one shorter
     * than endangeredSpecies.
     */
    int[] endangeredImages = {
            R.drawable.mercury,
            R.drawable.venus,
            R.drawable.earth,
            R.drawable.mars,
            R.drawable.jupiter,
            R.drawable.saturn,
            R.drawable.uranus,
            R.drawable.neptune,
    };


    CountDownTimer countDownTimer;

    /**
     * Delay in milliseconds between the final run of the name sequence and opening the next
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView textView;
    ImageView imageView, pause_button;

    TextView scoreCounter, score, timeCounter, time;
    /**
     * Index of the next name to show; the sequence Runnable reads and increments it on each run,
     * and it keeps its value across a pause so resuming continues where it stopped.
     */
    int count = 0;

    Handler handler;
    Runnable runnable;

    /**
     * milliLeft holds the time remaining at the last tick, starting at the full 27000 ms, and
     * resume and onRestart rebuild the timer from it; min and sec are split from it on each tick.
     */
    long min, sec, milliLeft = 27000;
    private TextToSpeech tts;
    TextView pause;

    /**
     * Set while the pause dialog is up; onStop checks it so it doesn't open a second dialog over
     * one already showing.
     */
    boolean isPaused;

    PausedClickManager pausedClickManager;

    String SolarActivity;

    /**
     * Starts the 27 s countdown 3 s after onCreate; until it runs, countDownTimer stays null,
     * which the pause, stop and resume paths test.
     */
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firebase_Analytics(12, SolarActivity);//Tracking

        // The activity is its own init listener, so onInit sets the language once the engine is
        // ready.
        tts = new TextToSpeech(this, this);
        pausedClickManager = new PausedClickManager(this);

        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        // Stops background music so it doesn't play over the spoken names; onResume stops it again
        // on return.
        musicHelper.stopBackgroundMusic();

        Typeface roboto_black_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);


        textView.setTypeface(roboto_black_font);
        textView.setVisibility(View.VISIBLE);

        // The title shows at once; the sequence speaks it after the first 3 s delay.
        textView.setText("Solar System");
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
        // The score starts at a fixed 10 and is not changed anywhere else in this class.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(roboto_black_font);
        timeCounter.setTypeface(roboto_black_font);
        time.setTypeface(roboto_black_font);
        scoreCounter.setTypeface(roboto_black_font);
        score.setTypeface(roboto_black_font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the first 3 s the timer is still null, so the pending first name and
                // countdown start are removed instead.
                if (countDownTimer != null)
                    counterPause();
                else {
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
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(SolarSystemUniverse.this);
        musicHelper.stopBackgroundMusic();

    }


    /**
     * Schedules the name sequence and the countdown start, both 3 s from now, so the 27 s timer
     * matches the nine names: count 0 runs at 3 s, count 8 (Neptune) at 27 s, and count 9 at 30 s,
     * as the countdown ends, triggers the hand-off.
     */
    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // Rescheduling first keeps the 3 s cadence whichever branch runs; the loop only
                // stops when runnable is removed from handler, as counterPause, onStop and
                // onBackPressed do.
                handler.postDelayed(runnable, 3000);

                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    // Hides the previous planet's picture so the new name is shown on its own.
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    // Index 0 is the title and has no picture, so only planet names get the
                    // delayed swap.
                    if (count != 0) {
                        final int shown = count;
                        // Halfway through the 3 s slot the name is swapped for its picture; for
                        // example count 3 shows "Earth" and 1.5 s later endangeredImages[2].
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the name's index, captured when this was posted
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }

                } else if (count == endangeredSpecies.length) {
                   // Reached only once, when count equals 9; after DISPLAY_LENGTH ms this starts
                   // the play screen and finishes this one, so Back doesn't return to the intro.
                   handler.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           Intent intent = new Intent(SolarSystemUniverse.this, PlaySolarSystemActivity.class);
                           startActivity(intent);
                           finish();
                           overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                       }
                   }, DISPLAY_LENGTH);

                }
                // Incremented on every run, even after the hand-off, so the equality branch can't
                // fire twice.
                count++;

            }
        };
        handler.postDelayed(runnable, 3000);


        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starts the full 27 s countdown; if a pause removes this run first, counterResume
                // reposts it.
                initCountDown(27000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // A missing or unsupported language is only logged.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result
                    == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // A rate of 0.6 slows speech below normal; QUEUE_FLUSH drops any name still being spoken,
        // so each new name replaces the last.
        tts.setSpeechRate(0.6F);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Leaving the screen stops the timer and the sequence; unless the activity is finishing or
     * already paused, the pause dialog opens so the user returns to it instead of a running game.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        handler.removeCallbacks(runnable);

        // Before the first 3 s the timer doesn't exist yet, so the pending countdown start is
        // removed instead.
        if (countDownTimer != null)
            counterPause();
        else
            initCounterHandler.removeCallbacks(initCounterRunnable);

        if (!isFinishing() && !isPaused)
            initPauseClick();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // If the user didn't pause by hand, the countdown restarts from the last saved time and
        // the sequence runs at once rather than after 3 s.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        // Passing null clears every pending post on handler, including the delayed picture swap
        // and the hand-off, so the play screen isn't opened after leaving.
        handler.removeCallbacksAndMessages(null);

        super.onBackPressed();

    }

    /**
     * CountDownTimer can't resume, so each start builds a new one from the given milliseconds; the
     * field is overwritten without cancelling the previous timer.
     */
    private void initCountDown(long Millisecond) {

        countDownTimer = new CountDownTimer(Millisecond, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Saved on each tick, so a pause resumes within one second of where it stopped.
                milliLeft = millisUntilFinished;

                // For 26000 ms left, min is 0 and sec is 26; they are only logged on resume.
                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - min * 60;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds after "0 : ", for example "0 : 26" for 26500 ms; the minute
                // part is fixed at 0 because the timer starts at no more than 27 s.
                timeCounter.setText("0 : " +
                        millisUntilFinished / 1000);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }

        }.start();

    }

    //Initialize Pause Button Click
    private void initPauseClick() {

        // isPaused guards onStop during this visit, while the manager's flag is what onRestart
        // checks when the screen comes back.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(SolarSystemUniverse.this);

        LayoutInflater inflater =
                LayoutInflater.from(SolarSystemUniverse.this);

        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        //Initialize on click enable button controls
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface roboto_black_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Initialize on click enable button texts
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(roboto_black_font);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(roboto_black_font);
        restart.setTypeface(roboto_black_font);
        menu.setTypeface(roboto_black_font);
        howToPlay.setTypeface(roboto_black_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before resuming lets a later onRestart resume on its own
                // again.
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
                countDownTimer = null;

                initCountDown(27000);
                // recreate rebuilds the activity through onCreate, so the sequence restarts from
                // the title after a fresh 3 s delay.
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
                // Clears isPaused so a later onStop can open the pause dialog again; the timer and
                // sequence are not restarted here.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so Back or an outside tap can't close it; only its four buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    //jump to game dashboard
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();

        Intent intent = new Intent(SolarSystemUniverse.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing dashboard so it returns to the top
        // instead of being stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //Pause Timer
    public void counterPause() {

        // Expects countDownTimer to be set; both callers check for null first.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    //Resume Timer
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        // A null timer means the pause came within the first 3 s, so the countdown start is
        // reposted; in either case the timer and sequence resume after 1 s.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }

    /**************************
     * This method will show the how to play of the game.
     **************************/
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(SolarSystemUniverse.this);

        LayoutInflater inflater =
                LayoutInflater.from(SolarSystemUniverse.this);

        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        //Initialize on click enable button controls

        TextView tv_dialogTitle = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView tv_dialogContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView tv_whyToPlay = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView tv_whyToPlayContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        tv_dialogTitle.setText(getString(R.string.how_to_play));
        tv_dialogContent.setText(getString(R.string.how_to_play_science_skill));
        tv_whyToPlay.setText(getString(R.string.why_to_play));
        tv_whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface roboto_black_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tv_dialogTitle.setTypeface(roboto_black_font);
        tv_dialogContent.setTypeface(roboto_black_font);
        tv_whyToPlay.setTypeface(roboto_black_font);
        tv_whyToPlayContent.setTypeface(roboto_black_font);

        builder.setView(dialogView);

        final TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(roboto_black_font);


        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();
    }

    /*******************************
     * Analytics
     *******************************/
    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();

    }

}
