/*
 * Runs a timed slideshow of endangered species before the matching game. Every 3 seconds it shows
 * a name and speaks it aloud; 1.5 seconds later the name is replaced by its picture. When the list
 * runs out, it opens PlayEndangeredSpeciesActivity. A 48-second on-screen countdown starts
 * together with the first name. The handler, the countdown and the PausedClickManager flag are
 * shared by the pause button, the pause dialog and the lifecycle callbacks, which stop and restart
 * the slideshow and the countdown together.
 */
package com.mimezo.learning.ScienceSkills;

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

public class EndangeredSpeciesActivity extends AppCompatActivity implements TextToSpeech.OnInitListener  {

    TextView textView, pause, time, timeCounter, score, scoreCounter;
    ImageView imageView, pause_button;
    /**
     * Index 0 is the title rather than a species, so this array holds one more entry than
     * endangeredImages and the name at index i pairs with the image at index i - 1.
     */
    String[] endangeredSpecies = {"Endangered Species", "Albatross", "Amur Leopard", "Axolotl", "Bactrian Camel", "Black Rhinoceros",
            "Butterfly Fish", "Chinchilla", "Cottontop Tamarin","Fossa","Lemur","Macaw","Markhor","Orangutan","Red Panda","Tapir"};
    /**
     * The order must follow endangeredSpecies from index 1 on, or pictures will appear under the
     * wrong names.
     */
    int[] endangeredImages = {R.drawable.albatross, R.drawable.amur_leopard, R.drawable.axolotl, R.drawable.bactrian_camel, R.drawable.black_rhinoceros,
            R.drawable.butterfly_fish, R.drawable.chinchilla, R.drawable.cottontop_tamarin, R.drawable.fossa, R.drawable.lemur, R.drawable.macaw,
            R.drawable.markhor, R.drawable.orangutan, R.drawable.red_panda, R.drawable.tapir};
    String EndangeredActivity;

    Handler handler;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    CountDownTimer countDownTimer;
    /**
     * Filled in on each countdown tick and read only by the log calls in counterResume.
     */
    long sec, min;
    /**
     * Set when the pause dialog opens and cleared by Resume or How to Play; onStop reads it so it
     * does not open a second dialog over one already showing.
     */
    boolean isPaused;

    /**
     * Delay in milliseconds between the step after the last name and the switch to the play
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next name to show; it keeps growing after the list ends because the slideshow
     * runnable keeps posting itself.
     */
    int count = 0;
    /**
     * Remaining countdown time, saved on every tick so that resuming continues from where the
     * countdown stopped.
     */
    long milliLeft = 48000;
    private TextToSpeech tts;
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which comes later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(10, EndangeredActivity);

        // The engine starts asynchronously and reports back through onInit; the first speakOut
        // call comes 3 seconds later, from the slideshow runnable.
        tts = new TextToSpeech(EndangeredSpeciesActivity.this, this);

        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        if(textView != null){
            textView.setTypeface(typeface);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Endangered Species");
        }
        // Called after textView and imageView are looked up, because the posted runnables use both
        // views; nothing runs until 3 seconds have passed.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        if(score == null){
            score = findViewById(R.id.score);
        }

        if(pause != null){
            pause.setText("Pause");
            pause.setTypeface(typeface);
        }
        if(timeCounter != null){
            timeCounter.setText("0.00");
            timeCounter.setTypeface(typeface);
        }
        if(time != null){
            time.setText("Time");
            time.setTypeface(typeface);
        }
        if(scoreCounter != null){
            // The starting score is fixed at 10 here, and nothing in this class changes it.
            scoreCounter.setText("10");
            scoreCounter.setTypeface(typeface);
        }
        if(score != null){
            score.setText("Score");
            score.setTypeface(typeface);
        }

        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 3000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the countdown exists, counterPause would dereference a null timer, so the
                // pending first name and countdown start are removed instead.
                if (countDownTimer != null){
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
     * Posts two jobs on separate handlers, both at 3 seconds: the slideshow step and the countdown
     * start. Both are kept in fields so that pausing or stopping can remove them before they run.
     */
    private void initEndangeredSpeciesList() {

        handler = new Handler();
        // Every 3 seconds speak and show the next species name, then switch to its image
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable posts its next run before doing anything else, so it keeps firing
                // every 3 seconds on every branch until counterPause, onStop or onBackPressed
                // removes it.
                handler.postDelayed(runnable, 3000);
                if(count < endangeredSpecies.length){
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Count 0 is the "Endangered Species" title, which has no picture, so it only
                    // shows text.
                    if(count != 0){
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1500 ms later with shown, captured when it was posted,
                                // so shown - 1 is the image for the name just spoken. For example,
                                // "Albatross" is spoken at count 1, shown is 1, and index 0 shows
                                // the albatross.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if(count == endangeredSpecies.length){
                    // With 16 entries, counts 0 to 15 show names from 3 s to 48 s, count 16
                    // reaches this branch at 51 s, and the play screen opens 100 ms later;
                    // finish() takes this screen off the back stack.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(EndangeredSpeciesActivity.this, PlayEndangeredSpeciesActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // The increment comes after both branches, so count equals the array length on
                // exactly one run and the play screen is launched only once.
                count++;
            }
        }, 3000);

        // The 48000 ms matches the slideshow length: 16 steps of 3000 ms. Starting at 3 s, the
        // countdown therefore reaches zero at 51 s, just as the last step hands over to the play
        // screen.
        initCounterHandler = new Handler();
        initCounterHandler.postDelayed(initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(48000);
            }
        }, 3000);
    }

    @Override
    public void onInit(int status) {

        // Locale.US is applied only after the engine reports success; missing data or an
        // unsupported language is logged, and speaking goes ahead with the engine's current
        // settings.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US );

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US );
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String data) {
        // 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops any unfinished speech, so a
        // new name cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        // Stops the slideshow from advancing while the screen is not visible; onRestart or the
        // dialog's Resume posts it again.
        handler.removeCallbacks(runnable);
        if (countDownTimer!= null){
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // This sets the paused flag (already set if the dialog is open), so onRestart's branch is
        // skipped and resuming waits for the dialog's Resume or Restart. No dialog while finishing.
        if (!isFinishing() && !isPaused){
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is set whenever the pause dialog has opened, so the screen resumes by itself
        // only if no dialog is waiting. In that case the countdown restarts from milliLeft and the
        // next slideshow step runs at once.
        if(!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        // shutdown releases the speech engine; onDestroy is the last point at which this activity
        // can use tts.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Passing null removes every pending post on this handler, including the delayed image
        // switches and the launch of the play screen, so leaving with Back does not open the game
        // afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millis){

        // Builds a new timer that ticks once a second from millis and replaces the reference kept
        // in countDownTimer.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Pausing between ticks restores the value from the last tick, so up to one second
                // of time that had already passed is counted again.
                milliLeft = millisUntilFinished;

                // For example, 47,500 ms gives min 0 and sec 47.
                min = millisUntilFinished / 60000;

                sec = millisUntilFinished / 1000 - (min * 60);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds only; 47,999 ms displays "0 : 47". The fixed "0 : " holds
                // because the countdown never starts above 48 seconds.
                timeCounter.setText("0 : " + millisUntilFinished / 1000);

            }
            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();

    }

    /**
     * Sets both pause flags before it shows the dialog, so onStop and onRestart see the paused
     * state even while the dialog is open.
     */
    private void initPauseClick() {

        isPaused =  true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The root is null because the AlertDialog supplies the parent for this view.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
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
        builder.setView(dialogView);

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
                // recreate() destroys this instance and runs onCreate on a fresh one, so count,
                // milliLeft and the slideshow all start again from the beginning.
                countDownTimer = null;
                initCountDown(48000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause flag is left set, because jumpToMenu finishes this activity anyway.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again; the countdown
                // and slideshow stay stopped.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back presses and touches outside cannot dismiss the dialog, so it closes only through
        // one of its four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {

        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings back an existing dashboard in the task and finishes the activities
        // stacked above it, instead of adding a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Requires countDownTimer to be non-null; every caller checks this first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means the pause came during the first 3 seconds, before the countdown was
        // created, so its start is posted again with a 1-second delay; otherwise a new timer
        // continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow resumes 1 second later with the name at the current count.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Shows a help dialog filled from string resources; its OK button only dismisses the dialog.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView hTPTitle = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView hTPContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView wTPTitle = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView wTPContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        hTPTitle.setText(getString(R.string.how_to_play));
        hTPContent.setText(getString(R.string.how_to_play_science_skill));
        wTPTitle.setText(getString(R.string.why_to_play));
        wTPContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        hTPTitle.setTypeface(typeface);
        hTPContent.setTypeface(typeface);
        wTPTitle.setTypeface(typeface);
        wTPContent.setTypeface(typeface);

        builder.setView(dialogView);

        final TextView ok = (TextView) dialogView.findViewById(R.id.ok);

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

    void firebase_Analytics(int i,String type){

        Bundle bundle = new Bundle();
    }
}
