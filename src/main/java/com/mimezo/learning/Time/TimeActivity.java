/*
 * Runs a timed telling-time lesson. Every three seconds a self-rescheduling runnable speaks the
 * next clock label through text-to-speech and shows it. About 1.5 seconds later it swaps the label
 * for its clock picture, and after the last label it opens PlayTimeActivity. A 39-second
 * CountDownTimer starts three seconds in and shows the seconds left. The pause button or onStop
 * halts both the timer and the list and opens a dialog that can resume, recreate the activity, go
 * to GameDashboard or show instructions, while the fields count and milliLeft carry progress
 * across the pause.
 */
package com.mimezo.learning.Time;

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
 * Acts as its own TextToSpeech listener, so the engine built in onCreate reports readiness to
 * onInit.
 */
public class TimeActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView timeCounter, time, scoreCounter, score, pause, textView;
    long sec;
    /**
     * milliLeft holds the time left from the latest tick and starts at 39000, so resuming before
     * any tick still restarts the full 39 seconds; min and sec are derived from it and read only
     * for logging.
     */
    long min, milliLeft = 39000L;
    Runnable initCounterRunnable;
    /**
     * Delay in milliseconds between the step after the last label and the switch to
     * PlayTimeActivity.
     */
    private final int DISPLAY_LENGTH = 100;
    CountDownTimer countDownTimer;
    private TextToSpeech tts;

    Runnable runnable;
    String ReptilesActivity;
    ImageView imageView,pause_button;
    /**
     * Set while the pause dialog is open so onStop does not open a second one; Resume and How to
     * Play clear it.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;
    Handler initCounterHandler;
    String[] endangeredSpecies = {"Telling Time", "1 o' clock", "2 o' clock", "3 o' clock", "4 o' clock", "5 o' clock", "6 o' clock", "7 o' clock", "8 o' clock", "9 o' clock", "10 o' clock", "11 o' clock", "12 o' clock"};
    int[] endangeredImages = {R.drawable.one_clock, R.drawable.two_clock, R.drawable.three_clock, R.drawable.four_clock, R.drawable.five_clock, R.drawable.six_clock, R.drawable.seven_clock, R.drawable.eight_clock, R.drawable.nine_clock, R.drawable.ten_clock, R.drawable.elev_clock, R.drawable.to_clock};
    /**
     * Index of the next label to show; pauses keep it, so a resumed runnable continues the list
     * instead of starting over.
     */
    int count = 0;
    Handler handler;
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
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //Add this to enable Paused Button Click Feature to manage Countdown Timing
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);

        // Passing this as the listener routes the engine's init result to onInit.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(font);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Telling Time");


        initEndangeredSpeciesList();
        pause_button=(ImageView)findViewById(R.id.pause);pause= (TextView) findViewById(R.id.pause_text);
        timeCounter =(TextView)findViewById(R.id.time_counter);
        time=(TextView)findViewById(R.id.time);
        scoreCounter=(TextView)findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(font);
        timeCounter.setTypeface(font);
        time.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the pause came within the first three seconds, before
                // initCounterRunnable started the countdown, so only the pending posts are
                // removed.
                if(countDownTimer!=null)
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
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();
    }


    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // Rescheduling before the work keeps a steady three-second rhythm; once count has
                // passed the label count, the runnable keeps firing but neither branch matches.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(endangeredSpecies[count]);

                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // shown keeps the index of the name shown now, hence the offset of 1
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Worked example: "12 o' clock" is shown at count 12, shown is 12
                                // when this runs, so the last image, index 11, is used. Index 0 of
                                // endangeredSpecies is the title and has no image, which is why it
                                // holds 13 labels against 12 images.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    // Matches only at count 13, so the next screen is started once, DISPLAY_LENGTH
                    // milliseconds after that step.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(TimeActivity.this, PlayTimeActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // With this first post at 3000 ms, label k appears at 3000 + 3000k ms, so "12 o' clock"
        // shows at 39000 ms and the count-13 step runs at 42000 ms.
        handler.postDelayed(runnable, 3000);

        //Start the countdown while the list is being shown
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Fires at 3000 ms together with the title step, so the 39-second count ends at
                // 42000 ms, the same moment the list reaches count 13 (13 steps of 3 seconds).
                initCountDown(39000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; only missing data or an unsupported language is
            // logged, and otherwise the locale is applied again.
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

        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any utterance still playing, so each new label cuts off the previous
        // one rather than queueing behind it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onStop() {
        super.onStop();
        //Add onStop to suspend Counter whenever this Activity is stopped
        if (countDownTimer != null) {
            // counterPause cancels again and also removes the list runnable; when no timer exists
            // yet, only the delayed countdown start needs removing.
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Stopping the activity opens the pause dialog and sets the paused flag, unless it is
        // finishing or the dialog is already open. Resuming then goes through the dialog rather
        // than through onRestart.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The check skips resuming while the pause flag is set. Otherwise the countdown restarts
        // from the milliLeft saved by the last tick, and handler.post runs the next list step at
        // once instead of after three seconds.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending post on handler, including a scheduled image swap or the
        // PlayTimeActivity switch, before the activity closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
    private void initCountDown(long mills){
        // Each call builds and starts a new timer and replaces the field, which is the instance
        // counterPause and onStop later cancel.
        countDownTimer = new CountDownTimer(
                mills, 1000) {
            // onTick is called every 1000 milliseconds

            @Override
            public void onTick(long leftTimeInMilliseconds) {
                // Saved on every tick so a pause can later resume from this remainder.
                milliLeft = leftTimeInMilliseconds;
                min = milliLeft / (1000 * 60);
                sec = (milliLeft / 1000) - (min * 60);

                long seconds = leftTimeInMilliseconds / 1000;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds);
                // Shows whole seconds, truncated: for example, 38600 ms left displays "0 : 38".
                timeCounter.setText("0 : " + seconds);

            }

            // When the countdown is over it shows "Over!"
            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }

        }.start();
    }

    private void initPauseClick() {
        isPaused = true;
        // onRestart reads this manager flag, so coming back to the app while paused leaves the
        // timer and list stopped until a dialog choice clears it.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howToPlay.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is cleared before counterResume, so a later onRestart may resume the
                // lesson again.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The field is nulled and a fresh 39-second timer started; recreate() then
                // rebuilds the activity, whose new instance starts with count at 0.
                countDownTimer = null;
                initCountDown(39000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                // Only isPaused is cleared here; pausedClickManager stays set, so onRestart still
                // skips resuming, while the next onStop may open the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so the dialog closes only through one of its four choices.
        alert.setCancelable(false);
        alert.show();
    }
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The activity finishes before the dashboard starts; CLEAR_TOP removes activities above an
        // existing GameDashboard in its task, and NEW_TASK allows starting it outside the current
        // task.
        finish();
        Intent i = new Intent(TimeActivity.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Stops both the timer and the list runnable; it dereferences countDownTimer directly, so
     * every caller first checks that it is not null.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // No timer yet means the pause came before the three-second start, so the delayed
        // full-length start is posted again, one second out.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The list resumes one second later at the saved count, giving the same one-second lead as
        // the timer restart above.
        handler.postDelayed(runnable, 1000);
    }
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
        final TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_2DShapes));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(font);
        howToPlayContent.setTypeface(font);
        whyToPlay.setTypeface(font);
        whyToPlayContent.setTypeface(font);
        builder.setView(view);
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = builder.create();
        // Ok only dismisses this dialog; the pause dialog does not return, and the timer and list
        // stay stopped.
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    void firebase_Analytics(int val, String name) {

        Bundle bundle = new Bundle();

    }
}
