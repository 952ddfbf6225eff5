/*
 * Runs a timed, spoken slideshow of animal body parts, then opens the PlayPartsofAnimal screen.
 * onCreate sets up a fullscreen layout, text-to-speech and a repeating Handler runnable. Every 3 s
 * that runnable speaks and shows the next name, and 1.5 s later swaps in its picture. A 48 s
 * CountDownTimer, started at the same moment as the first slide, drives the on-screen clock. The
 * pause button, onStop and the pause dialog share the countdown, the slide runnable and the
 * isPaused and PausedClickManager flags, so both are stopped and restarted together.
 */
package com.mimezo.learning.PartsOfAnimal;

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

public class PartsofAnimal extends AppCompatActivity implements TextToSpeech.OnInitListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call has
        // to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The try catches any exception from hiding the action bar, such as a null bar, so the
        // screen still opens.
        try{
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        //To use mobile volume buttons
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9,ReptilesActivity);
        //TextToSpeech
        tts = new TextToSpeech(this,this);
        // Stop background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        //Adding font
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(robotoBlack);
        textView.setVisibility(View.VISIBLE);
        // The title shows until the first slide at 3 s, and that slide sets the same text again.
        textView.setText("Parts of Animal");
        initEndangeredSpeciesList();
        pause_button = (findViewById(R.id.pause));
        pause = (findViewById(R.id.pause_text));
        timeCounter = (findViewById(R.id.time_counter));
        time = (findViewById(R.id.time));
        scoreCounter = (findViewById(R.id.score_counter));
        score = (findViewById(R.id.score));

        pause.setText("Pause");
        // The first countdown tick replaces this placeholder.
        timeCounter.setText("0.00");
        time.setText("Time");
        // Nothing in this class changes the score after this fixed value.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(robotoBlack);
        timeCounter.setTypeface(robotoBlack);
        time.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is only created 3 s after start, and counterPause calls cancel on
                // it, so pausing earlier skips that call and removes the pending first slide and
                // countdown start instead.
                if(countDownTimer !=null){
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
        // Stop background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Index 0 is the title slide with no picture. Each later name at index i is paired with
     * endangeredImages[i - 1], so this array has 16 entries against 15 images.
     */
    String[] endangeredSpecies = {"Parts of Animal", "Crest", "Whiskers", "Wattle", "Antennae", "Claws", "Antlers", "Mane", "Snout", "Hoof", "Comb", "Tusk", "Scales", "Pouch", "Tentacles", "Flippers"};
    int[] endangeredImages = {   R.drawable.crest,
                                R.drawable.whiskers,
                                R.drawable.wattle,
                                R.drawable.antennaes,
                                R.drawable.claws,
                                R.drawable.antlers,
                                R.drawable.mane,
                                R.drawable.snout,
                                R.drawable.hoof,
                                R.drawable.comb,
                                R.drawable.tusk,
                                R.drawable.scales,
                                R.drawable.pouch,
                                R.drawable.tentacles,
                                R.drawable.flippers};
    /**
     * Delay in ms between the run where count equals the name count and the move to the game
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the slide the next run shows. Only the slide runnable increments it, so a pause and
     * resume continue from the same slide.
     */
    int count = 0;
    TextView textView;
    ImageView imageView;
    Runnable runnable;
    String ReptilesActivity;

    Handler handler;
    /**
     * The slide runnable and the countdown are both first posted 3 s out. Slides then fire at 3,
     * 6, ... 48 s for indices 0 to 15, and at 51 s with count 16, which starts the transition. The
     * 48000 ms countdown running from 3 s ends at the same 51 s.
     */
    private void initEndangeredSpeciesList(){
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps the 3 s cadence whichever branch runs.
                // removeCallbacks(runnable) in counterPause and onStop cancels this pending post.
                handler.postDelayed(runnable,3000);
                if(count<endangeredSpecies.length){
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title at index 0 has no picture, so no image swap is scheduled for it.
                    if(count!=0){
                    // shown keeps the index of the name just shown, so the image index is shown - 1
                    final int shown = count;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textView.setVisibility(View.INVISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(endangeredImages[shown - 1]);
                        }
                    },1500);
                    }
                }else if(count==endangeredSpecies.length){
                    // When count is 16, one past the last name, the game screen opens after
                    // DISPLAY_LENGTH ms. finish removes this screen from the back stack.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(PartsofAnimal.this,PlayPartsofAnimal.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable,3000);
        // A separate handler lets the pause path cancel a countdown that has not started yet
        // without touching the slides.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(48000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }
    //TextToSpeech
    private TextToSpeech tts;
    @Override
    public void onInit(int status) {
        if(status == TextToSpeech.SUCCESS){
            // setLanguage returns a status code. Missing data or no support only logs an error,
            // and speakOut still calls speak, so the slides still show.
            int result=tts.setLanguage(Locale.US);
            if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }else{
                tts.setLanguage(Locale.US);
            }
        }else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut(String speech) {
        // The value named pitch is passed as the speech rate. At 0.6 it is slower than the normal
        // rate of 1.0.
        float pitch = 0.6f;
        tts.setSpeechRate(pitch);
        // QUEUE_FLUSH drops any utterance still playing, so each new name cuts off the previous
        // one.
        tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    CountDownTimer countDownTimer;
    @Override
    protected void onStop() {
        super.onStop();
        // A running timer is cancelled through counterPause. If the countdown has not started,
        // only its pending start is removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Only the repeating slide runnable is removed here. The pause dialog is then shown
        // (unless finishing or already open), so returning to the screen lands on it.
        handler.removeCallbacks(runnable);
        // isPaused keeps a second dialog from opening when the user already paused. isFinishing
        // skips the dialog when leaving through back or Menu.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when the PausedClickManager flag is false. initPauseClick sets it true, and
        // only Resume and Restart set it false, so a screen that was stopped and shown the pause
        // dialog waits for the user.
        if(!pausedClickManager.isPausedClicked()) {
            // milliLeft is still 48000 if no tick has happened yet.
            initCountDown(milliLeft);
            // Posted without delay, so the next slide shows at once.
            handler.post(runnable);
        }
    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any current speech before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        finish();
        // Clears every pending slide, image swap and game-screen post on handler so none fires
        // after finish. The countdown and initCounterHandler are handled by onStop.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
    TextView timeCounter;
    TextView time;
    TextView pause;
    ImageView pause_button;
    TextView scoreCounter;
    TextView score;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    PausedClickManager pausedClickManager;
    /**
     * Set while the pause dialog is up. onStop checks it so that it does not open a second dialog.
     */
    boolean isPaused;
    /**
     * Remaining countdown time, updated on every tick. onRestart and counterResume restart the
     * timer from it.
     */
    long milliLeft = 48000;
    /**
     * min and sec are used only by counterResume's log lines.
     */
    long min;
    long sec;
    /**
     * Each call builds a new timer from milli with a 1 s tick and replaces the reference held in
     * countDownTimer.
     */
    private void initCountDown(long milli) {
        countDownTimer = new CountDownTimer(milli, 1000) {
            public void onTick(long millis) {
                milliLeft = millis;
                min = millis / (60 * 1000);
                // Whole seconds minus whole minutes times 60. For 47999 ms this gives min 0 and
                // sec 47.
                sec = millis / (1000) - min * (60);
                // toSeconds truncates, so 47999 ms shows "0 : 47". With at most 48 s, the fixed "0
                // : " prefix always matches the minutes.
                long milliseconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);
                timeCounter.setText("0 : "+milliseconds);
            }
            public void onFinish() {
                // Runs when the remaining time reaches zero. It replaces the seconds display.
                timeCounter.setText("Over!");
            }
        }.start();

    }

    /**
     * Sets both pause flags before building the dialog. setCancelable(false) means the dialog
     * closes only through its buttons.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View layout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        //Custom Dialogue
        final TextView resumeBtn = (TextView) layout.findViewById(R.id.resume);
        final TextView restartBtn = (TextView) layout.findViewById(R.id.restart);
        final TextView menuBtn = (TextView) layout.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) layout.findViewById(R.id.how_to_play);

        //adding font to dialogue's button and header
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_text = (TextView) layout.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(robotoBlack);
        resumeBtn.setText("Resume");
        restartBtn.setText("Restart");
        menuBtn.setText("Menu");
        howToPlay.setText("How to Play");
        resumeBtn.setTypeface(robotoBlack);
        restartBtn.setTypeface(robotoBlack);
        menuBtn.setTypeface(robotoBlack);
        howToPlay.setTypeface(robotoBlack);

        builder.setView(layout);
        final AlertDialog alert = builder.create();

        resumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the flag lets a later onRestart resume on its own again.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The reference is dropped and a fresh 48 s countdown started, and then recreate
                // rebuilds the activity. The new instance begins again with count 0 from onCreate.
                countDownTimer = null;
                initCountDown(48000);
                recreate();
            }
        });
        menuBtn.setOnClickListener(new View.OnClickListener() {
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
                // isPaused is cleared, but the PausedClickManager flag stays true. The
                // instructions dialog's Ok only dismisses, so the timer and slides remain stopped
                // after it closes.
                isPaused = false;
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(PartsofAnimal.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard in the task and brings it
        // to the front. NEW_TASK is combined with it for the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Needs countDownTimer to be non-null. Both callers, the pause button and onStop, check it
     * first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }
    private void counterResume() {
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means the pause came within the first 3 s. The countdown start is then
        // posted again 1 s out, instead of resuming from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // Slides restart 1 s after Resume. In the null branch this lines them up with the delayed
        // countdown start.
        handler.postDelayed(runnable, 1000);
    }
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View layout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView howToPlayHeader = (TextView) layout.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = (TextView) layout.findViewById(R.id.how_to_play_content);
        final TextView whyToPlayHeader = (TextView) layout.findViewById(R.id.why_to_play);
        final TextView whyToplayContent = (TextView) layout.findViewById(R.id.why_to_play_content);

        // Header and body texts come from string resources shared with other screens.
        howToPlayHeader.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlayHeader.setText(getString(R.string.why_to_play));
        whyToplayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayHeader.setTypeface(robotoBlack);
        howToPlayContent.setTypeface(robotoBlack);
        whyToPlayHeader.setTypeface(robotoBlack);
        whyToplayContent.setTypeface(robotoBlack);
        builder.setView(layout);
        final AlertDialog alert = builder.create();
        final TextView ok = layout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void  firebase_Analytics(int value,String name){
        Bundle params = new Bundle();
    }
}
