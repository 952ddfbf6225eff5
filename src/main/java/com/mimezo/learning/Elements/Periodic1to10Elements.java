/*
 * Runs a timed, spoken slideshow of ten periodic-table elements and their uses, then opens
 * PlayPeriodic1to10Elements. onCreate builds the views, and initEndangeredSpeciesList schedules
 * two separate jobs 3 s later. One is a slide runnable that posts itself again on handler; it
 * speaks each caption and then shows its picture. The other starts a 33 s CountDownTimer, posted
 * on initCounterHandler, that shows the seconds left. The pause button or onStop cancels both jobs
 * and opens a modal dialog. The shared fields count, milliLeft and countDownTimer let a resume
 * carry on from where it stopped.
 */
package com.mimezo.learning.Elements;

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
import java.util.concurrent.TimeUnit;

public class Periodic1to10Elements extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String PeriodicActivity;
    TextView textView;
    ImageView imageView;
    /**
     * Eleven captions: entry 0 is a title slide with no picture, and entries 1 to 10 match
     * endangeredImages 0 to 9 in order.
     */
    String[] endangeredSpecies = {"Periodic 1 to 10",
            "Hydrogen as Rocket Fuel",
            "Helium in Hot Air Balloon",
            "Lithium in Batteries",
            "Beryllium in Rocket Parts",
            "Boron in Tough Glass",
            "Carbon in Graphite",
            "Nitrogen in Bomb",
            "Oxygen for Combustion",
            "Fluorine in Toothpaste",
            "Neon in Neon Lights"};
    /**
     * Ten drawables, one fewer than the captions, so the picture for caption n is at index n - 1.
     */
    int[] endangeredImages = {R.drawable.hydrogen_as_rocket_fuel,
            R.drawable.helium_filled_in_airship_to_make_it_fly,
            R.drawable.lithium_in_batteries,
            R.drawable.beryllium_in_making_aircraft_parts,
            R.drawable.boron_in_tough_glass,
            R.drawable.carbon_in_graphite_form_in_pencil_lead,
            R.drawable.nitogen_in_bomb,
            R.drawable.oxygen_for_combustion,
            R.drawable.fluorine_in_toothpaste,
            R.drawable.neon_in_neon_lights};
    /**
     * Delay in milliseconds between the slide after the last caption and the switch to the play
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    Handler handler;
    private TextToSpeech tts;
    long min, sec;
    TextView timeCounter;
    /**
     * Index of the next caption to show. It only grows, so a resume continues from the same slide.
     */
    int count = 0;
    /**
     * Time left on the countdown, refreshed on each tick so a resume restarts the timer from the
     * last tick. It starts at the full 33 s.
     */
    long milliLeft = 33000;
    ImageView pause_button;
    TextView pause, time, score, scoreCounter;
    CountDownTimer countDownTimer;
    Runnable runnable, initCounterRunnable;
    Handler initCounterHandler;
    /**
     * True while the pause dialog is in charge. onStop reads it so it does not open a second
     * dialog.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {

            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(7, PeriodicActivity);

        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Periodic1to10Elements.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Periodic 1 to 10");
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
                // countDownTimer stays null for the first 3 s, until initCounterRunnable fires.
                // The guard keeps counterPause from dereferencing null; the pending first slide
                // and timer start are removed instead.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Periodic1to10Elements.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    private void initEndangeredSpeciesList() {
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(33000);
            }
        };
        // The timer starts at 3 s, together with the first slide. Slides then run at 3, 6, … 33 s
        // for captions 0 to 10, so the 33 s timer ends at 36 s, on the same beat as the slide step
        // that starts the hand-off.
        initCounterHandler.postDelayed(initCounterRunnable, 3 * 1000);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Posting the next step before doing any work keeps a steady 3 s beat. Once count
                // passes the array length, each step only increments count.
                handler.postDelayed(runnable, 3 * 1000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // count is incremented before the 1.5 s picture runnable runs, so that
                    // runnable needs a fixed copy of the index it belongs to.
                    final int shown = count;
                    // Caption 0 is the title, so it gets no picture. For count 3 ("Lithium in
                    // Batteries"), the picture shown is endangeredImages[2].
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @SuppressLint("PrivateResource")
                        @Override
                        public void run() {
                            Intent i = new Intent(Periodic1to10Elements.this, PlayPeriodic1to10Elements.class);
                            startActivity(i);
                            // overridePendingTransition comes right after startActivity and
                            // finish, so it sets the slide animation for this switch.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3 * 1000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; missing or unsupported data is only logged, and
            // speak calls still go ahead.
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
        // The slow rate and QUEUE_FLUSH make each caption cut off any speech still playing from
        // the slide before.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // counterPause cancels the timer again and removes the pending slide step.
            counterPause();
        } else {
            // Before the first 3 s have passed there is no timer yet, so the pending timer start
            // is dropped instead.
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Leaving the screen opens the pause dialog and sets the paused flag, unless finishing or
        // already open. onRestart therefore skips its automatic resume while that flag is set.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is set while the pause dialog is open, so in that case the dialog's Resume
        // button restarts the jobs. Otherwise the timer restarts from milliLeft and the next slide
        // runs at once.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop ends any speech in progress and shutdown releases the speech engine. tts is not
            // used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Passing null removes every pending callback on handler: the slide step, any pending
        // picture swap and a pending hand-off. The timer and initCounterHandler are left alone.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Each call builds and starts a new timer with 1 s ticks. Callers cancel any earlier one
     * first.
     */
    private void initCountDown(long timeInMillis) {
        countDownTimer = new CountDownTimer(timeInMillis, 1000) {
            @Override
            public void onTick(long millis) {
                milliLeft = millis;
                min = millis / 60000;
                // Whole seconds after taking out full minutes: 32000 ms gives min 0 and sec 32.
                sec = millis / 1000 - (min * 60);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                // Minutes are written as a fixed 0, which holds because the longest countdown is
                // 33000 ms. 27400 ms shows as "0 : 27".
                timeCounter.setText(0 + " : " + seconds);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Builds the non-cancelable pause dialog with four choices. Each choice dismisses the dialog;
     * all except Menu also reset a pause flag, in its own way.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(Periodic1to10Elements.this);
        View dialogView = LayoutInflater.from(Periodic1to10Elements.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause;
        pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        pause.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the shared flag lets a later onRestart resume on its own again.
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
                // The new timer is started just before recreate. isPaused stays true, so the
                // onStop that recreate runs cancels that timer without opening another pause
                // dialog.
                countDownTimer = null;
                initCountDown(33000);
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
                alert.dismiss();
                // Only isPaused is cleared here. The PausedClickManager flag stays set and the
                // jobs stay stopped while the help dialog is open.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back presses and touches outside cannot close the dialog, so one of the four buttons
        // must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent i = new Intent(Periodic1to10Elements.this, GameDashboard.class);
        // CLEAR_TOP together with NEW_TASK brings the dashboard forward and clears activities
        // stacked above an existing one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Needs countDownTimer to be non-null. Both callers check this before calling.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // If the pause came before the first 3 s, no timer exists yet, so the delayed timer start
        // is scheduled again. Otherwise a new timer takes up the remaining milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1 * 1000);
        } else {
            initCountDown(milliLeft);
        }
        // Both the timer and the next slide restart after the same 1 s delay, so they stay in
        // step.
        handler.postDelayed(runnable, 1 * 1000);
    }

    /**
     * Shows the help text in its own dialog. Its Ok button only dismisses it and does not restart
     * the timer or the slides.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Periodic1to10Elements.this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(this.getString(R.string.how_to_play));
        how_to_play_content.setText(this.getString(R.string.how_to_play_science_skill));
        why_to_play.setText(this.getString(R.string.why_to_play));
        why_to_play_content.setText(this.getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int activityId, String nameOfActivity) {
        Bundle bundle = new Bundle();

    }

}
