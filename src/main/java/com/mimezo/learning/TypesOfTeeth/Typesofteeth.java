/*
 * Runs a timed slideshow of tooth types. Every 3 seconds it shows and speaks the next name through
 * TextToSpeech, then 1.5 seconds later swaps the name for its picture, and after the last name it
 * opens PlayTypesofteeth. A 30-second countdown starts 3 seconds in, on its own handler. The pause
 * button, onStop and the pause dialog stop and restart both through shared fields: the two
 * handlers and their runnables, countDownTimer, milliLeft, count, isPaused and the paused flag
 * held by pausedClickManager. Because onCreate calls initEndangeredSpeciesList before wiring the
 * pause button, the handlers exist before any pause or stop can use them.
 */
package com.mimezo.learning.TypesOfTeeth;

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

public class Typesofteeth extends AppCompatActivity implements TextToSpeech.OnInitListener {

  /**
   * Ten entries: a title at index 0, then nine names. Name i (from 1) pairs with
   * endangeredImages[i - 1], so this array must stay exactly one longer than the image array.
   */
  String[] endangeredSpecies = new String[]{"Types of Teeth",
           "Permanent Teeth","Central Incisor","Lateral Incisor","Canine","First Premolar","Second Premolar","First Molar","Second Molar","Third Molar" };
    private TextToSpeech tts;
    TextView textView;
    /**
     * Nine drawables, one per name after the title, in the same order.
     */
    int[] endangeredImages = new int[]{R.drawable.permanent_teeth, R.drawable.central_incisor,
            R.drawable.lateral_incisor, R.drawable.canine,R.drawable.first_premolar, R.drawable.second_premolar, R.drawable.first_molar, R.drawable.second_molar,R.drawable.third_molar};
    ImageView imageView;
    Handler handler;
    Runnable runnable, initCounterRunnable;
    Handler initCounterHandler;
    ImageView pause_button;
    TextView pause, timeCounter, time, scoreCounter, score;
    PausedClickManager pausedClickManager;
    String ReptilesActivity;
    CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in ms, starting at 30000 and updated on every tick; resume and
     * onRestart build a new timer from it.
     */
    long milliLeft;
    /**
     * True while the pause dialog is up; onStop checks it so a second dialog is not stacked on the
     * first.
     */
    boolean isPaused;
    /**
     * Delay in ms between the step after the last name and the switch to PlayTypesofteeth.
     */
    private final int DISPLAY_LENGTH = 100;
    long min, sec;
    /**
     * Index of the next name to show; it keeps rising past the end of the list, because the
     * slideshow runnable never stops reposting itself.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, so the catch absorbs
        // the NullPointerException from hide.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Same length as the full countdown that initEndangeredSpeciesList starts.
        milliLeft = 30000;
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);
        // The engine reports readiness later through onInit; the first speakOut call only comes 3
        // seconds after this.
        tts = new TextToSpeech(this, this);
        // Background music is stopped here and again in onResume, so it stays off while names are
        // spoken.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Types of Teeth");

        // Creates handler and initCounterHandler, which the pause listener and onStop below use
        // without null checks.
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
                // The timer is only created 3 seconds after start, so a pause before then skips
                // counterPause and removes the pending first name and timer start instead.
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
    /**
     * Posts two delayed jobs. The slideshow runnable first fires at 3 seconds and then reposts
     * itself every 3 seconds. The countdown starter also fires at 3 seconds. Both runnables are
     * kept in fields so that pause, stop and resume can remove or re-post them.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        // Every 3 seconds: show and speak the next name, then swap to its image after 1.5 seconds
        handler.postDelayed(this.runnable = new Runnable() {
            public void run() {
                // Reposting comes first, so the loop keeps ticking whatever branch runs below.
                // Timing: the title at 3 s, name 9 at 30 s, and count reaches 10 at 33 s, the
                // moment the 30-second countdown that began at 3 s runs out.
                handler.postDelayed(runnable, 3000L);
                // The delayed swap reads shown, the index captured when it was posted, so
                // shown - 1 is the image for the name just shown. For example, "Permanent Teeth" is
                // name 1, and 1.5 seconds later shown is 1, so it shows endangeredImages[0]. The
                // title at name 0 has no image.
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable()
                         {
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);

                                // shown runs from 1 to 9 and the image array holds 9, so shown - 1
                                // stays within 0 to 8.
                                if (shown <= endangeredImages.length) {
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            }
                        }, 1500L);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable()
                     {
                        public void run() {
                            Intent intent = new Intent(Typesofteeth.this, PlayTypesofteeth.class);

                            startActivity(intent);
                            // finish removes this screen from the back stack, so back from the
                            // game does not return to the slideshow.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        }, 3000L);
        initCounterHandler = new Handler();
        // The runnable is assigned to the field inside the call so counterResume can post the same
        // starter again.
        initCounterHandler.postDelayed(this.initCounterRunnable = new Runnable() {
            public void run() {
                initCountDown(30000L);
            }
        }, 3000L);
    }

    /**
     * Called once the engine created in onCreate is ready, with SUCCESS or an error status.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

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
        // A rate of 0.6 is slower than the normal 1.0, so each name is read out slowly.
        tts.setSpeechRate((float) 0.60);
        // QUEUE_FLUSH drops any unfinished utterance, so a new name cuts off the previous one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Either the running timer is cancelled, or, in the first 3 seconds, its pending start is
        // removed so it cannot begin in the background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(this.runnable);
        // Leaving the screen opens the pause dialog and marks the game as paused, unless the
        // screen is finishing or the dialog is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer and slideshow restart here only when the shared paused flag is clear;
        // otherwise resuming waits for the dialog's Resume button.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post runs the slideshow step at once, so the next name appears straight away rather
            // than after 3 seconds.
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
        // Clearing every pending message on handler also drops queued image swaps and the delayed
        // switch, so PlayTypesofteeth does not open after the user has gone back.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Builds and starts a fresh one-second-interval timer and stores it in countDownTimer. Its
     * callbacks keep milliLeft and the on-screen seconds current.
     */
    private void initCountDown(long timeLeftInMillis) {
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                // Example: 27500 ms gives min 0 and sec 27. Since every timer here starts at 30000
                // ms or less, min is always 0.
                min = millisUntilFinished / (1000 * 60);
                sec = millisUntilFinished / 1000 - min * 60;
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) == 0
                        && TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) == 0) {


                }
                // Shows whole seconds left; 27500 ms shows as "0 : 27".
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                timeCounter.setText("Over!");
            }
        }.start();
    }


    /**
     * Sets both pause markers, then builds a dialog with Resume, Restart, Menu and How to Play,
     * each wired to the matching action.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Typesofteeth.this);
        View dialogView = LayoutInflater.from(Typesofteeth.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = dialogView.findViewById(R.id.resume);
        final TextView restart = dialogView.findViewById(R.id.restart);
        final TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // counterResume rebuilds the timer from milliLeft and re-posts the slideshow.
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Dropping the reference makes the null checks treat the timer as not started.
                countDownTimer = null;
                initCountDown(30000);
                // recreate runs onCreate again with fresh fields, so the slideshow restarts from
                // the title with count at 0.
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The paused flag is not cleared here; jumpToMenu leaves the screen.
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back presses and taps outside cannot close the dialog, so it only closes through its
        // buttons.
        alert.setCancelable(false);
        alert.show();


    }


    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing GameDashboard to the front and closes the activities above
        // it in the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Needs a non-null countDownTimer, which every caller checks first. No time is saved here,
     * because onTick already keeps milliLeft current.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }


    /**
     * This resumes from milliLeft, which only onTick updates. A resume before the timer exists
     * starts it in full, 30 seconds, after 1 second. The next name comes after 1 second rather
     * than 3.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow restarts 1 second after resuming, whether or not the timer had already
        // started.
        handler.postDelayed((this.runnable), 1000);

    }

    /**
     * Builds a help dialog from string resources. Unlike the pause dialog, it stays cancelable,
     * and its OK button only closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Typesofteeth.this);
        View dialogView = LayoutInflater.from(Typesofteeth.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_heading, how_to_play_content, why_heading, why_content;

        how_to_play_heading = dialogView.findViewById(R.id.how_to_play);
        how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        why_heading = dialogView.findViewById(R.id.why_to_play);
        why_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play_heading.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_heading.setText(getString(R.string.why_to_play));
        why_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play_heading.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_heading.setTypeface(typeface);
        why_content.setTypeface(typeface);


        dialogBuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    void firebase_Analytics(final int data, String value) {
        Bundle bundle = new Bundle();


    }


}
