/*
 * Plays a narrated slideshow of water-cycle stages, then moves on to PlayWaterCycle. Every three
 * seconds the slideshow runnable shows and speaks the next title through TextToSpeech. From the
 * second title on, it swaps to that title's picture 1.5 s later. A second handler starts a
 * 36-second CountDownTimer three seconds in, so the timer and the twelve titles end together.
 * Pausing and stopping cancel both the timer and the slideshow, while count keeps the place.
 * Resuming rebuilds the timer from milliLeft and reposts the runnable. The pause dialog and the
 * flag kept through pausedClickManager decide whether onRestart resumes by itself.
 */
package com.mimezo.learning.WaterCycle;

import android.annotation.SuppressLint;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"UnusedReturnValue", "FieldCanBeLocal"})
public class WaterCycle extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String[] endangeredSpecies;
    String ReptilesActivity;
    TextView textView, timeCounter, score, scoreCounter, time, pause;
    // count is the index of the next title the slideshow handles; it rises by one on each run and
    // starts at 0 in every new instance.
    int count, endangeredImages[];
    Handler handler, initCounterHandler;
    ImageView imageView, pause_button;
    private TextToSpeech tts;
    // Delay in milliseconds between the final slideshow run and the launch of the play screen.
    private final int DISPLAY_LENGTH = 100;
    CountDownTimer countDownTimer;
    // 36000 equals 12 titles at 3000 ms each; onRestart uses this default when no tick has
    // happened yet.
    long milliLeft = 36000, min, sec;
    Runnable runnable, initCounterRunnable;
    PausedClickManager pausedClickManager;
    // isPaused is true while the pause dialog is up, and onStop reads it to avoid opening a second
    // dialog.
    boolean isPaused;

    public WaterCycle() {
        // Title 0 is a heading with no picture, so the image array has eleven entries and title i
        // uses image i - 1.
        endangeredSpecies = new String[]{"Water Cycle", "Radiation", "Water Storage", "Evaporation", "Transpiration", "Cloud Formation", "Precipitation", "Storage in Ice Form", "Surface Runoff", "Stream", "Bedrock", "Ground Water"};
        endangeredImages = new int[]{R.drawable.radiation,
                R.drawable.water_storage, R.drawable.evaporation,
                R.drawable.transpiration, R.drawable.cloud_formation,
                R.drawable.precipitation, R.drawable.storage_in_ice_form,
                R.drawable.surface_runoff, R.drawable.stream,
                R.drawable.bedrock, R.drawable.ground_water};
        count = 0;

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        // While this screen is shown, the hardware volume keys adjust the media stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9, ReptilesActivity);

        // The engine starts asynchronously and reports through onInit; the first speakOut comes
        // only with the first slideshow run, 3 s later.
        tts = new TextToSpeech(this, WaterCycle.this);

        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        // Title 0 appears at once, and the first slideshow run shows it again and speaks it.
        textView.setText(endangeredSpecies[0]);
        initEndangeredSpeciesList();


        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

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
                // Within the first 3 s the timer does not exist yet. In that case the pending
                // slideshow run and the pending timer start are removed instead of cancelling a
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
        new BackgroundMusicHelper(WaterCycle.this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the runnable firing every 3 s until it is removed. Run k
                // handles count k at about 3(k + 1) s: "Water Cycle" at 3 s, "Ground Water" at 36
                // s, and count 12 at 39 s.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // This runs 1.5 s later and reads shown, so shown - 1 is the current
                        // title's index minus one. For example, "Radiation" at count 1 keeps
                        // shown 1 and shows endangeredImages[0], the radiation picture.
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WaterCycle.this, PlayWaterCycle.class);
                            startActivity(intent);
                            finish();
                            // The slide animation is applied right after finish, so it replaces
                            // the default close transition.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        //Counter Initialize
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(36000);
            }
        };
        // The timer starts at 3 s and runs 36000 ms, so it ends at 39 s, the same moment the run
        // with count 12 posts the switch (leaving pauses aside).
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status. Missing data or an unsupported locale is only logged,
            // and speech continues with whatever language the engine keeps.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // A rate of 0.6 slows the speech, and QUEUE_FLUSH drops any unfinished title so each slide
        // is spoken at once.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the timer and the slideshow while hidden. Showing the pause dialog below also sets
        // the paused flag, so onRestart does not resume by itself and the dialog's Resume button
        // does. It is not shown while finishing, nor again when already open.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            // Stopped within the first 3 s, so no timer exists; the pending timer start is removed
            // instead.
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            // The timer is rebuilt from milliLeft, which is the full 36000 if nothing has ticked
            // yet. post runs the next slide at once instead of after 3 s.
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // stop ends any speech in progress, and shutdown then releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This removes every pending post on the slideshow handler, including delayed image swaps
        // and the delayed launch of PlayWaterCycle.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    //Initialize Counter
    private void initCountDown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            // With 25400 ms left, min = 0, sec = 25 and the label reads "0 : 25".
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);


                long m_secs = (millisUntilFinished / 1000);
                timeCounter.setText("0" + " : " + m_secs);
            }

            // Reaching zero only changes the label; the slideshow run with count 12 makes the move
            // to the play screen.
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    //Response When Player Hits Pause Button
    private void initPauseClick() {
        // Both flags are set before the dialog shows, so onStop does not stack a second dialog and
        // onRestart does not resume on its own.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View customLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, howToPlay;
        resume = customLayout.findViewById(R.id.resume);
        restart = customLayout.findViewById(R.id.restart);
        menu = customLayout.findViewById(R.id.menu);
        howToPlay = customLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customLayout.findViewById(R.id.pause);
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
        alertDialogBuilder.setView(customLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // recreate rebuilds the activity, and the new instance starts the slideshow from
                // count 0 with fresh fields and its own timer.
                countDownTimer = null;
                initCountDown(36000);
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
                // Clearing isPaused lets a later onStop show the pause dialog again. The flag kept
                // through pausedClickManager stays true, so onRestart still does not resume by
                // itself.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back and outside taps cannot close this dialog, so one of its four buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            // Cancelling stops further ticks from writing to this screen after it finishes.
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Callers call this only when the timer exists. It also removes the slideshow runnable, so
        // count stays on the next title.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A pause within the first 3 s leaves the timer null. For example, after a pause at 2 s
        // the timer start is reposted and begins 1 s after resume, alongside the next slideshow
        // run.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow continues 1 s after resume from the title held in count.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        final AlertDialog.Builder alertDialogBuilderPausedHtp = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayoutpause = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView tv_ht_ps, ht_ok, ht;
        tv_ht_ps = customLayoutpause.findViewById(R.id.how_to_play);
        ht = customLayoutpause.findViewById(R.id.how_to_play_content);
        TextView whyToplay = customLayoutpause.findViewById(R.id.why_to_play);
        TextView why = customLayoutpause.findViewById(R.id.why_to_play_content);
        String htps, h;

        htps = getString(R.string.how_to_play);
        h = getString(R.string.how_to_play_science_skill);

        tv_ht_ps.setText(htps);
        ht.setText(h);
        whyToplay.setText(getString(R.string.why_to_play));
        why.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        tv_ht_ps.setTypeface(typeface);
        ht.setTypeface(typeface);
        whyToplay.setTypeface(typeface);
        why.setTypeface(typeface);

        alertDialogBuilderPausedHtp.setView(customLayoutpause);

        ht_ok = customLayoutpause.findViewById(R.id.ok);
        ht_ok.setText("Ok");
        ht_ok.setTypeface(typeface);

        // OK only dismisses this dialog.
        final AlertDialog alert = alertDialogBuilderPausedHtp.create();
        ht_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    void firebase_Analytics(int activity, String ReptilesActivity) {

        Bundle analyticsbundle = new Bundle();
    }
}
