/*
 * Runs a timed gemstone preview before a game: every 3 seconds a handler step shows and speaks the
 * next name, and 1.5 seconds later swaps the name for its picture; the step after the last name
 * opens PlayGemstones. A 72-second CountDownTimer runs alongside and writes the remaining seconds
 * into the time label. The pause button, onStop and the pause dialog stop both the timer and the
 * slideshow. Resume rebuilds the timer from milliLeft and reposts the slideshow, which carries on
 * from count. The fields isPaused and pausedClickManager decide whether onStop opens the dialog
 * and whether onRestart resumes without it.
 */
package com.mimezo.learning.Gemstones;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports its readiness to onInit.
 */
public class Gemstones extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String InsectsActivity;
    ImageView pause_button;
    private TextToSpeech tts;
    CountDownTimer countDownTimer;
    TextView pause,score,scoreCounter,timeCounter,time;
    long min, sec;
    /**
     * True while the pause dialog is up; when set, onStop does not open a second dialog.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;
    /**
     * Remaining timer time, updated on each tick. A CountDownTimer cannot be paused, so resume and
     * onRestart build a new one from this value; it starts at the same 72000 ms the first timer
     * gets.
     */
    long milliLeft = 72000;

    /**
     * Entry 0 is the title, which is spoken but has no picture; name i from 1 upward pairs with
     * endangeredImages[i - 1], so 24 names go with 23 pictures.
     */
    String[] endangeredSpecies = {
            "Gemstones", "Amber", "Amethyst", "Apatite", "Citrine", "Diamond", "Emerald",
            "Fluorite", "Garnet", "Jade", "Labradorite", "Larimar", "Malachite", "Moonstone",
            "Opal", "Pearl", "Peridot", "Red Coral", "Ruby", "Sapphire", "Tanzanite",
            "Tiger's Eye", "Topaz", "Turquoise"
    };

    int[] endangeredImages = {R.drawable.amber, R.drawable.amethyst, R.drawable.apatite,
            R.drawable.citrine, R.drawable.diamond, R.drawable.emerald, R.drawable.fluorite,
            R.drawable.garnet, R.drawable.jade, R.drawable.labradorite, R.drawable.larimar,
            R.drawable.malachite, R.drawable.moonstone, R.drawable.opal,
            R.drawable.pearl, R.drawable.peridot, R.drawable.red_coral, R.drawable.ruby,
            R.drawable.sapphire, R.drawable.tanzanite, R.drawable.tiger_eye, R.drawable.topaz,
            R.drawable.turquoise};

    TextView textView;

    ImageView imageView;

    Handler handler;

    Runnable runnable;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Delay in ms between the step after the last name and the switch to PlayGemstones.
     */
    private final int DISPLAY_LENGTH = 100;

    /**
     * Index of the name the next slideshow step shows. It only grows, so a resumed slideshow picks
     * up at the first name not yet shown.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }


        setContentView(R.layout.activity_endangered_species);

        pausedClickManager = new PausedClickManager(Gemstones.this);



        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firebase_Analytics(7, InsectsActivity);

        // Passing this activity as listener makes the engine call onInit once it is ready.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper mp = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in every onResume, so it stays off while
        // names are spoken.
        mp.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);

        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(typeface);

        textView.setVisibility(View.VISIBLE);

        // The title appears at once; the first slideshow step shows it again 3 s later and speaks
        // it.
        textView.setText("Gemstones");

        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        timeCounter=findViewById(R.id.time_counter);
        time=findViewById(R.id.time);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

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

        // The length matches the slideshow: the step for count k runs about 3000 * (k + 1) ms
        // after start, so the last name, count 23, comes at 72 s.
        initCountDown(72000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // counterPause calls cancel on the timer, so it is skipped while no timer exists;
                // the dialog opens either way.
                if (null != countDownTimer) {
                    counterPause();
                }
                initPauseClick();

            }
        });
    }

    @Override
    protected void onStop() {
        // Pauses and raises the pause dialog when the activity leaves the foreground, so the user
        // comes back to the dialog; not while finishing, nor when the dialog is already open.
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
        BackgroundMusicHelper mp = new BackgroundMusicHelper(this);
        mp.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 3 s rhythm on every branch; counterPause and
                // onBackPressed stop the loop by removing this runnable.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Count 0 is the title, so no picture swap is posted for it.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1.5 s later and reads shown, the name index captured
                                // when posted, so shown - 1 is the name index minus one. Example:
                                // "Amber" is shown at count 1; when this fires shown is 1, and
                                // index 0 gives amber.
                                imageView.setImageResource((endangeredImages[shown - 1]));
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    // Runs once, on the step where count equals 24; later steps match neither
                    // branch and only repost.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Gemstones.this, PlayGemstones.class);
                            startActivity(i);
                            // Finishing takes this screen off the back stack, so leaving the game
                            // does not return to the preview.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        initCounterHandler=new Handler();
        initCounterRunnable= new Runnable() {
            @Override
            public void run() {

            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result;
            // The result says whether US English data is present; when it is missing only an error
            // is logged.
            result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String speak) {
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any name still being spoken, so each step speaks only its own; rate
        // 0.6 is slower than the normal 1.0.
        tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes by itself only while the pause flag is clear; after the dialog has set it, the
        // user must choose Resume there. The step is posted at once rather than after 3 s.
        if(!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removing every pending message stops the slideshow, so its last step cannot open
        // PlayGemstones after the user has gone back.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long i) {
        // Each call makes a fresh timer that ticks every 1000 ms and replaces the reference in
        // countDownTimer.
        countDownTimer = new CountDownTimer(i, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: 45300 ms left gives min 0 and sec 45; counterResume only logs these
                // values.
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - (min * 60);
                long s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label change lands 3 s after the tick, so it lags the timer: with 45300 ms
                // left it reads "0 : 45" three seconds later.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + (millisUntilFinished / 1000));
                    }
                }, 3000);
            }

            public void onFinish() {
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 3000);
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog shows: isPaused keeps onStop from opening another
        // dialog, and the manager's flag keeps onRestart from resuming.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(Gemstones.this);
        LayoutInflater inflater = LayoutInflater.from(Gemstones.this);
        final View alertDialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView pause_resume = alertDialogLayout.findViewById(R.id.resume);
        final TextView pause_restart = alertDialogLayout.findViewById(R.id.restart);
        final TextView pause_menu = alertDialogLayout.findViewById(R.id.menu);
        final TextView pause_howtoplay = alertDialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause=alertDialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        pause_resume.setText("Resume");
        pause_restart.setText("Restart");
        pause_menu.setText("Menu");
        pause_howtoplay.setText("How to Play");

        pause_resume.setTypeface(typeface);
        pause_restart.setTypeface(typeface);
        pause_menu.setTypeface(typeface);
        pause_howtoplay.setTypeface(typeface);

        builder.setView(alertDialogLayout);
        final AlertDialog alert = builder.create();

        pause_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before resuming lets a later onRestart resume again.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        pause_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(72000);
                // recreate runs the lifecycle again, so the new instance's onCreate starts the
                // slideshow from count 0 with its own timer.
                recreate();
            }
        });

        pause_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        pause_howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets onStop raise the pause dialog again; the Ok in the how-to
                // dialog only closes it and calls nothing else.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so back or a tap outside cannot close it; one of the four options has to
        // be chosen.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu() {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(Gemstones.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK shows the dashboard and clears any activities above it if it is
        // already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Callers check countDownTimer for null first. Only the repeating step is removed, so a
     * picture swap or PlayGemstones launch already posted still runs.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // Reposted after 1 s instead of 3 s; the step reads count, so it shows the next name not
        // yet shown.
        handler.postDelayed(runnable,1000);
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Gemstones.this);
        LayoutInflater inflater = LayoutInflater.from(Gemstones.this);
        // This dialog stays cancelable, and its Ok button only dismisses it.
        final View alertDialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play_heading = alertDialogLayout.findViewById(R.id.how_to_play);

        final TextView how_to_play_content = (TextView) alertDialogLayout.findViewById(R.id.how_to_play_content);

        final TextView why_to_play_heading = (TextView) alertDialogLayout.findViewById(R.id.why_to_play);

        final TextView why_to_play_content = (TextView) alertDialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play_heading.setText(getString(R.string.how_to_play));

        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play_heading.setText(getString(R.string.why_to_play));

        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play_heading.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_heading.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(alertDialogLayout);

        TextView i = (TextView) alertDialogLayout.findViewById(R.id.ok);
        i.setText("Ok");
        i.setTypeface(typeface);
        final AlertDialog alert = builder.create();

        i.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    void firebase_Analytics(int identity, String strr) {
        Bundle params = new Bundle();

    }
}
