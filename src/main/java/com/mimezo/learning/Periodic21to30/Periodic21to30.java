/*
 * Runs a timed lesson screen for ten elements: every 3 seconds a runnable advances a shared index,
 * speaks and shows each name, then swaps the text for its picture. After the last entry it opens
 * the play screen. A 33-second countdown shown as "0 : N" runs beside the slideshow. Pausing,
 * through the button or by leaving the screen, cancels the countdown and the slideshow runnable
 * and shows a dialog offering resume, restart, menu or help. Resuming rebuilds the countdown from
 * the remaining milliseconds stored on each tick.
 */
package com.mimezo.learning.Periodic21to30;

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

public class Periodic21to30 extends AppCompatActivity implements TextToSpeech.OnInitListener{

    String ReptilesActivity;
    /**
     * Delay in milliseconds between reaching the end of the list and opening the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    private TextToSpeech tts;

    TextView score, scoreCounter;
    TextView textView, timeCounter, time;
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    /**
     * Remaining countdown time, rewritten on every tick; resume and onRestart build a new timer
     * from it, so before the first tick it stays at the full 33000.
     */
    long min, milliLeft = 33000, sec;
    ImageView pause_button, imageView;
    CountDownTimer countDownTimer;
    boolean isPaused;
    TextView pause;
    PausedClickManager pausedClickManager;
    /**
     * Index into the names array and shared with the slideshow runnable; index 0 is the title, and
     * it is never reset, so a resumed slideshow continues from the next entry.
     */
    int count = 0;

    /**
     * Holds eleven entries, one more than the image array, because entry 0 is a title with no
     * picture; name i pairs with image i - 1.
     */
    String[] endangeredSpecies = {
            "Periodic 21 to 30",
            "Scandium in Cycle Frames",
            "Titanium in Wrist Watches",
            "Vanadium in Tools",
            "Chromium in Cars",
            "Manganese in Batteries",
            "Iron in Weights",
            "Cobalt in Magnets",
            "Nickel in Coins",
            "Copper in Wires",
            "Zinc in Cosmetics"};

    int[] endangeredImages = {
            R.drawable.scandium_in_ycle_frames,
            R.drawable.titanium_in_wrist_watches,
            R.drawable.vanadium_in_tools,
            R.drawable.chromium_in_cars,
            R.drawable.manganese_in_batteries,
            R.drawable.iron_in_weights,
            R.drawable.cobalt_in_magnets,
            R.drawable.nickel_in_coins,
            R.drawable.copper_in_wires,
            R.drawable.zinc_in_cosmetics};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null here; the resulting exception is caught and only
            // logged.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        // Hardware volume keys then adjust the music stream rather than the ringer while this
        // screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Periodic21to30.this);

        firebase_Analytics(9,ReptilesActivity);

        // Initialisation is asynchronous and reports back through onInit; the first speakOut call
        // happens 3 seconds later.
        tts = new TextToSpeech(this, this);

        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, so the screen stays free of it
        // while names are spoken.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);

        textView.setText("Periodic 21 to 30");

        initEndangeredSpeciesList(); //Starting the list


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
            public void onClick(View v) {
                // During the first 3 seconds the countdown has not been created yet, so the else
                // branch cancels the pending slideshow tick and the pending countdown start
                // instead.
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
        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is scheduled before any work, so the runnable keeps posting itself
                // every 3 seconds, even past the end of the list, until its callbacks are removed.
                handler.postDelayed(runnable, 3000);
                // Timeline: tick k runs at 3 + 3k seconds, so the title shows at 3 s, the ten
                // elements at 6 s through 33 s, and the tick with count 11 at 36 s. That is when
                // the 33-second countdown started at 3 s ends.
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1.5 s later and reads shown, captured when posted,
                                // which is why it subtracts 1. For example, "Scandium..." is shown
                                // at count 1, so shown is 1, and image index 1 - 1 = 0 is the
                                // scandium picture.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intentRightHand = new Intent(Periodic21to30.this, PlayPeriodic21to30.class);
                            startActivity(intentRightHand);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };

        // Both the slideshow and the countdown start after the same 3-second delay, so they stay
        // aligned.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(33000);
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            // The language is left unchanged on failure and only logged, so speech uses the engine
            // default.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String str) {
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any utterance still playing, so a slow name at rate 0.6 is cut off
        // when the next tick speaks.
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The timer and slideshow are stopped when the screen is hidden, and the pause dialog is
        // up when the user returns (none is added while finishing or if one is already open).
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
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

        // The flag is set whenever the pause dialog is shown, so this branch only resumes play
        // when no pause dialog is pending. If it runs before any countdown tick, milliLeft is
        // still 33000 and the countdown starts at its full length.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posted with no delay, so the next entry appears at once instead of after 3 seconds.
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
        finish();
        // Clears every pending post on the slideshow handler, including the 1.5-second image swaps
        // and the delayed launch of the play screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long durationInMill) {
        // A new timer is built on every call. Ticks come once a second, and each one stores the
        // remaining time that resume relies on.
        countDownTimer = new CountDownTimer(durationInMill, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                // For example, 32500 ms left gives min 0 and sec 32, and the label reads "0 : 32".
                sec = (millisUntilFinished / 1000) - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {

        isPaused = true;
        // isPaused is local to this instance, while the manager's flag is what onRestart checks
        // before resuming on its own.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView howToPlay = view.findViewById(R.id.how_to_play);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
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
        builder.setView(view);
        final AlertDialog alert = builder.create();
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
                // Nulling the field first makes initCountDown start a fresh full 33-second timer,
                // and recreate then rebuilds the activity from onCreate.
                countDownTimer = null;
                initCountDown(33000);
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
                // This clears isPaused but leaves the manager's flag set and does not restart the
                // countdown or slideshow. The next onStop therefore shows a new pause dialog, and
                // onRestart will not resume by itself.
                isPaused = false;
                showHowToPlay();
            }
        });

        // The dialog cannot be dismissed by back or an outside touch, so the game only continues
        // through one of its four buttons.
        alert.setCancelable(false);

        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing dashboard instance in the task, so
        // returning to the menu does not stack a second dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Called only after a null check on countDownTimer, since it cancels it unconditionally; the
     * 1.5-second image swap already posted still runs.
     */
    public void counterPause() {

        countDownTimer.cancel();

        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // When pausing happened before the countdown began, the full 33-second countdown is
        // started after 1 second. Otherwise a timer for the stored remainder starts at once, for
        // example 20000 ms left gives a 20-second timer.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow restarts 1 second after resume and shows the entry at the current count.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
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

    void firebase_Analytics(int Trending_screen, String ReptilesActivity){

        Bundle b = new Bundle();
    }
}
