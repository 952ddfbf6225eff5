/*
 * Runs a timed, narrated slideshow of protein foods, then opens PlaySourcesOfProteins. One Handler
 * re-posts a single Runnable every 3000 ms. Each run moves count through endangeredSpecies, speaks
 * the name with TextToSpeech and, for every entry after the title, swaps the name for its picture
 * 1500 ms later. A second Handler starts a 42-second CountDownTimer after the same 3000 ms delay,
 * so the countdown ends as the slideshow reaches its end and launches the game. Pausing, stopping
 * and restarting cancel or re-post these two callbacks and the timer, with the time remaining kept
 * in milliLeft, while a pause dialog offers resume, restart, menu and instructions.
 */
package com.mimezo.learning.SourcesOfProteins;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.format.DateUtils;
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

public class SourcesOfProteins extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Fourteen entries: the title at index 0 followed by thirteen foods, where entry i (i ≥ 1)
     * pairs with endangeredImages[i - 1].
     */
    String[] endangeredSpecies = {"Sources of Proteins","Beans & Legumes", "Cheese", "Chickpeas", "Eggs", "Fish", "Meat", "Milk", "Peanut Butter", "Poultry", "Seeds & Nuts", "Soy & Soy Milk", "Tofu" ,"Yogurt"};
    /**
     * Thirteen drawables in the same order as the foods in endangeredSpecies from index 1, so this
     * array must stay exactly one shorter than that one.
     */
    int[] endangeredImages = {R.drawable.beans_legumes, R.drawable.cheese, R.drawable.chickpeas, R.drawable.eggsimg, R.drawable.fishimg, R.drawable.meat, R.drawable.milkimgs, R.drawable.peanut_butter, R.drawable.poultry, R.drawable.seeds_nuts, R.drawable.soy_soy_milk, R.drawable.tofu,R.drawable.yogurtimg};
    /**
     * Base time unit in milliseconds: 100 × 30 = 3000 ms per slide, (100 / 2) × 30 = 1500 ms
     * before the picture replaces the name, and a bare 100 ms before the game opens.
     */
    private final int DISPLAY_LENGTH = 50 * 2;
    Handler handler;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    ImageView imageView, pause_button;
    /**
     * Index of the next entry to show; it is never reset in this instance, so resuming continues
     * where the slideshow stopped.
     */
    int count = 0;
    PausedClickManager pausedClickManager;
    /**
     * Set while the pause dialog is the current state; onStop reads it so it does not open a
     * second dialog.
     */
    boolean isPaused;
    long min, sec;
    /**
     * Time left on the countdown, updated on each tick so a resume can start a new timer from
     * where the old one stopped.
     */
    long milliLeft = 42000;
    CountDownTimer countDownTimer;
    String ReptilesActivity;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//Remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//Remove notification bar
        // getSupportActionBar can return null when the theme has no action bar; the resulting
        // exception is caught and printed instead of crashing the screen.
        try { Objects.requireNonNull(getSupportActionBar()).hide(); } catch (Exception e) {e.printStackTrace();}
        setContentView(R.layout.activity_endangered_species);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9, ReptilesActivity);

        // The activity is its own init listener: onInit picks the language once the engine is
        // ready, and speakOut is first called 3000 ms later.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper musicHelper;
        musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();

        //ImageTextTimer Declarations
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(face);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Sources of Proteins");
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

        pause.setTypeface(face);
        timeCounter.setTypeface(face);
        time.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer exists only after the first 3000 ms; before that, pausing must remove
                // the two pending start callbacks instead, or the slideshow and countdown would
                // begin behind the dialog.
                if(countDownTimer != null)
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
        BackgroundMusicHelper musicHelper;
        musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList(){
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting first keeps a steady 3000 ms cadence whichever branch runs below;
                // pausing stops the cycle by removing this same runnable.
                handler.postDelayed(runnable,DISPLAY_LENGTH * 30);
                if(count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Index 0 is the title, which has no picture. Example: count 5 shows "Fish",
                    // and 1500 ms later endangeredImages[4], the fish drawable.
                    if(count != 0) {
                        // shown keeps the index of the name shown now, so shown - 1 is its image
                        final int shown = count;
                        // This reveal is a separate Runnable, so removeCallbacks(runnable) does
                        // not cancel one that is already queued.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },(DISPLAY_LENGTH /2) * 30);
                    }
                }

                else if(count == endangeredSpecies.length){
                    // Reached on the run after the last food (count 14, 45 s after start); the
                    // game opens 100 ms later and this screen finishes, so back does not return to
                    // it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent playMission = new Intent(SourcesOfProteins.this, PlaySourcesOfProteins.class);
                            startActivity(playMission);
                            finish();
                            overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_left );
                        }
                    },DISPLAY_LENGTH);

                }
                // Incremented on every run, including the launch run, so the launch branch is
                // taken only once.
                count++;
            }
        };
        // First slide after 3000 ms, the same delay as the countdown start below, which keeps the
        // two in step.
        handler.postDelayed(runnable,DISPLAY_LENGTH * 30);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // 42000 ms covers fourteen 3000 ms slots, title included, so the timer runs out
                // just as the launch branch runs.
                initCountDown(42000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,DISPLAY_LENGTH * 30);
    }
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; a missing or unsupported US English voice is only
            // logged, and speakOut still calls the engine.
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

    private void speakOut(final String str) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any unfinished utterance, so at the slow 0.6 rate one name never runs
        // into the next.
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A running timer is cancelled and the slideshow stopped while milliLeft keeps the last
        // tick's value; before the timer exists, only its pending start is removed.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Stops the slideshow while the screen is hidden; the pause dialog opened next is what the
        // user sees when coming back. It is not opened while finishing or when already open.
        handler.removeCallbacks(runnable);
        if(!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes at once only when no pause dialog is waiting; otherwise the dialog's Resume
        // button does it. Posting without delay shows the next entry immediately.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }
    public void onDestroy() {

        // Stops any speech in progress and releases the engine, which stays bound until shutdown
        // is called.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Passing null clears every callback on this handler, including queued picture reveals and
        // the game launch.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown( final long seconds ) {
        countDownTimer = new CountDownTimer(seconds, 1000) {

            public void onTick ( long millisUntilFinished ) {
                // Example: with 41990 ms left, min = 0, sec = 41 - 0 = 41 and the label reads "0 :
                // 41"; min and sec are read only by the logging in counterResume.
                milliLeft = millisUntilFinished;
                min =   millisUntilFinished / DateUtils.MINUTE_IN_MILLIS;
                sec = (millisUntilFinished / DateUtils.SECOND_IN_MILLIS) - (min * 60);
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + second);

            }

            public void onFinish () {

                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set: isPaused keeps onStop from opening a second dialog, and the
        // manager's flag keeps onRestart from resuming behind this one.
        isPaused = true;

        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder pausedDialog = new AlertDialog.Builder(this);

        //Set the view for AlertDIlaog
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView howToPlay = view.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        howToPlay.setTypeface(face);

        pausedDialog.setView(view);

        final AlertDialog alert = pausedDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared before resuming, so a later stop and restart can resume by itself again.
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
                initCountDown(42000);
                // recreate() builds a new instance whose count, milliLeft and handlers start from
                // their initial values, so the slideshow begins again from the title.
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
            public void onClick( View v ) {
                alert.dismiss();
                // The pause state is dropped, but nothing here restarts the timer or the
                // slideshow; the instructions dialog only dismisses itself.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so back or a tap outside cannot close it without choosing one of the
        // four actions that decide what resumes.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if(countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP returns to an existing dashboard instance instead of stacking a new one, and
        // this screen has already been finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause(){
        // Requires countDownTimer to be set by initCountDown first; the callers check for null,
        // or, in onStop, have just cancelled the same timer.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }
    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means the pause came during the first 3000 ms, so the full countdown is
        // scheduled again after 1000 ms; otherwise a new timer continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable,1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow resumes 1000 ms later with the entry after the last one shown, because
        // count was not reset.
        handler.postDelayed(runnable,1000);
    }
    private void showHowToPlay(){
        AlertDialog.Builder howToPlay = new AlertDialog.Builder(this);
        View view = LayoutInflater.from( this ).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //Set FONT

        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);

        howToPlay.setView(view);
        TextView ok = view.findViewById( R.id.ok );
        ok.setText("Ok");

        ok.setTypeface(face);

        final AlertDialog alert = howToPlay.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    void firebase_Analytics(int id, String className){
        Bundle params = new Bundle();
    }
}
