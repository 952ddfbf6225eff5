/*
 * Runs a timed directions lesson. Every 3 seconds a Handler step shows and speaks the next label
 * through TextToSpeech, then 1.5 seconds later swaps to the matching arrow image, and after the
 * last label it opens PlayDirections. A 27 second CountDownTimer starts 3 seconds in, alongside
 * the first step, and shows the seconds left. It also records them in milliLeft so a resume can
 * continue from there. Pausing, by the pause button or by leaving the screen, cancels the timer
 * (or its pending start) and the step, then shows a dialog that can resume, recreate the screen,
 * return to the dashboard or show help.
 */
package com.mimezo.learning.Directions;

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

public class Directions extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String ReptilesActivity;

    Handler handler;
    Runnable runnable;
    TextView textView;
    private TextToSpeech tts;
    /**
     * Index 0 is a title spoken with no image. Indices 1 to 8 each pair with the endangeredImages
     * entry one place lower, so this array is one entry longer than the image array.
     */
    String[] endangeredSpecies = {"Directions", "North", "North East", "East", "South East", "South", "South West", "West", "North West"};
    /**
     * Eight arrows in the same compass order as the labels from North onward.
     */
    int[] endangeredImages = {R.drawable.north,
            R.drawable.north_east,
            R.drawable.east,
            R.drawable.south_east,
            R.drawable.south,
            R.drawable.south_west,
            R.drawable.west,
            R.drawable.north_west,
    };
    /**
     * Delay in milliseconds between the step that runs past the last label and the switch to
     * PlayDirections.
     */
    private final int DISPLAY_LENGTH = 100;
    ImageView imageView;
    /**
     * Index of the next label. Each step reads it and then adds one, and it is never reset within
     * an instance, so values past the array length make later steps do nothing.
     */
    int count = 0;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds the countdown has left, refreshed on every tick; resume and onRestart build a
     * new timer from it. The full 27000 runs from the first step at 3 s to the step at 30 s that
     * leaves the screen.
     */
    long milliLeft = 27000;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    TextView pause;
    long sec;
    long min;
    ImageView pause_button;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Set whenever the pause dialog is built and cleared by Resume and How to Play. onStop skips
     * building another dialog while it is set.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // With no support action bar this throws a NullPointerException, which the catch only
            // prints.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Hardware volume keys change the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9,ReptilesActivity);

        // Passing this as the listener makes onInit run once the engine is ready; tts is set here,
        // well before the first step at 3 s calls speakOut.
        tts = new TextToSpeech(this, this);


        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Directions");

        // Schedules both the label sequence and the delayed countdown start. The countdown's text
        // views are looked up after this call, which works because neither posted task runs until
        // 3 s later.
        initEndangeredSpeciesList();
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        //CUSTOM FONTS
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
            public void onClick(View view) {
                // countDownTimer stays null until the delayed start at 3 s. A press before then
                // cancels the pending step and the pending countdown start rather than a running
                // timer.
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

    private void initEndangeredSpeciesList() {


        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // Reposting first keeps the 3 s rhythm going whichever branch runs; counterPause,
                // onStop and onBackPressed stop it by removing this runnable.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Label 0 is the title and has no image, so only later labels schedule the
                    // swap.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1500 ms later and reads shown, the index captured when
                                // it was posted. Showing "North" (count 1) gives shown 1 and
                                // selects endangeredImages[0]. "North West" (count 8) gives shown 8
                                // and selects index 7.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }


                } else if (count == endangeredSpecies.length) {


                    // count equals the label count only on the step after North West, so this
                    // launch is posted once, at 30 s plus DISPLAY_LENGTH.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Directions.this, PlayDirections.class);
                            startActivity(intent);
                            // finish takes this screen off the back stack, so Back from
                            // PlayDirections does not come back here.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                count++;
            }
        };
        // Labels 0 to 8 appear at 3, 6, up to 27 s, and the step at 30 s posts the launch of
        // PlayDirections.
        handler.postDelayed(runnable, 3000);


        //timer with delay
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(27000);
            }
        };
        // Same 3 s delay as the first step, so the 27 s countdown runs from the first label to the
        // launch step at 30 s.
        initCounterHandler.postDelayed(initCounterRunnable, 3000);


    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The locale is applied once the engine reports success; on missing data or no support
            // only an error is logged.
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
        // A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops any label still being
        // spoken when the next one starts.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null timer means the countdown has not started yet, so only its pending start is
        // removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Leaving the screen shows the pause dialog and sets the paused flag, so returning lands
        // on the dialog. An open dialog is kept, and a finishing screen gets none.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes by itself only when the shared paused flag is clear. onStop usually sets it
        // through initPauseClick, and then the dialog's Resume restarts things.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post runs the next step at once instead of after 3 s, and that step then reposts
            // itself.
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

        // Passing null removes every pending post on this handler, including the image swap and
        // the PlayDirections launch, so Back does not open the next screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();


    }

    private void initCountDown(long millis) {
        // Replaces countDownTimer with a new timer ticking every second. The old timer is not
        // cancelled here, which is why counterPause and onStop cancel it first.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // With 25400 ms left, min is 0 and sec is 25, and the text reads 0 : 25. The
                // minute shown is the literal 0, which fits a run under one minute.
                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText(0 + " : " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }
    private void initPauseClick() {

        // Both flags are set before the dialog shows, so onStop will not build a second dialog and
        // onRestart will not resume behind it.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        //IMPORTING CUSTOM TYPEFACE
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the shared flag before counterResume lets a later onRestart resume by
                // itself again.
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
                // recreate rebuilds the activity, so onCreate runs again on a new instance with
                // count 0 and fresh 3 s delays.
                countDownTimer = null;
                initCountDown(27000);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears only isPaused. The shared flag stays set, so onRestart still waits, and
                // the next onStop builds the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so Back or a tap outside cannot close the dialog without one of its four
        // choices.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the countdown and finishes before opening GameDashboard. CLEAR_TOP with NEW_TASK
     * brings an existing dashboard forward and closes activities above it.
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
     * Throws if countDownTimer is null; the pause button and onStop check for null before calling
     * it.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the first 3 s delay ended, so the full-length
        // start is posted again after 1 s. Otherwise a new timer continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The pause left count unchanged, so this step shows the label that was due next, 1 s
        // after Resume.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Its OK button only dismisses the dialog and resumes neither the sequence nor the countdown.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        //IMPORTING CUSTOM TYPEFACE
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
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
    void firebase_Analytics(int level,String activity){

        Bundle bundle=new Bundle();

    }
}
