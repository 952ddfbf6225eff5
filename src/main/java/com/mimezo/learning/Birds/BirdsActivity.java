/*
 * Runs a timed bird slideshow ahead of PlayBirdsActivity. A Handler runnable moves through the
 * name list every 3 s, speaks each name with TextToSpeech and swaps it for its picture 1.5 s
 * later. A CountDownTimer shows the seconds left. Both start 3 s after onCreate and end together,
 * after which PlayBirdsActivity replaces this activity. The pause button and onStop cancel both
 * and open a pause dialog whose buttons resume from milliLeft, recreate the activity or go to
 * GameDashboard. isPaused and pausedClickManager's flag decide whether onStop shows that dialog
 * and whether onRestart resumes on its own.
 */
package com.mimezo.learning.Birds;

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

public class BirdsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Created in onCreate, but speech only works once onInit has set the language; released in
     * onDestroy.
     */
    private TextToSpeech tts;

    /**
     * Delay in milliseconds between the final slideshow step and the switch to PlayBirdsActivity.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView speciesNameText,scoreCounter,score,timeCounter,time,pause;
    ImageView speciesImage,pause_button;
    Handler handler;
    Runnable runnable,initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Index of the next name to show; the slideshow runnable advances it on every run, including
     * runs that show nothing.
     */
    int count = 0;
    String analyticsScreen;
    boolean isPaused;
    /**
     * milliLeft holds the remaining countdown time from the latest tick and is where resumed
     * timers restart; its initial 72000 matches a fresh countdown. min and sec are only derived
     * for logging.
     */
    long milliLeft = 72000,min,sec;
    /**
     * Stays null until the first countdown starts 3 s in; the pause paths use null to tell that
     * they are still in that lead-in.
     */
    CountDownTimer countDownTimer;
    PausedClickManager pausedClickManager;

    /**
     * 24 entries shown 3 s apart, which spans the 72 s countdown.
     */
    String[] endangeredSpecies = {"Birds", "Albatross", "Bald Eagle", "Bird of Paradise",
            "Bulbul", "Cardinal", "Dove", "Finch", "Flamingo", "Grey Heron", "Hornbill", "Hummingbird",
            "Ibis", "Kingfisher", "Pelican", "Roadrunner", "Robin", "Scarlet Macaw", "Stork", "Swallow",
            "Toucan", "Turaco", "Turkey", "Woodpecker"};
    int[] endangeredImages = {R.drawable.albatross, R.drawable.bald_eagle, R.drawable.bird_of_paradise,
            R.drawable.bulbul, R.drawable.cardinal, R.drawable.dove, R.drawable.finch, R.drawable.flamingo,
            R.drawable.grey_heron, R.drawable.hornbill, R.drawable.hummingbird, R.drawable.ibis,
            R.drawable.kingfisher, R.drawable.pelican, R.drawable.roadrunner, R.drawable.robin,
            R.drawable.scarlet_macaw, R.drawable.stork, R.drawable.swallow, R.drawable.toucan,
            R.drawable.turaco, R.drawable.turkey_bird, R.drawable.woodpecker};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar, so the resulting
        // exception is only printed.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Routes the hardware volume keys to the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firebase_Analytics(6,analyticsScreen);
        tts = new TextToSpeech(this, this);
        pausedClickManager = new PausedClickManager(this);
        // stop background music
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface tfRobotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        speciesNameText = findViewById(R.id.endangeredSpeciesName);
        speciesImage = findViewById(R.id.endangeredSpeciesImage);
        speciesNameText.setTypeface(tfRobotoBlack);
        speciesNameText.setVisibility(View.VISIBLE);
        // Title shown during the 3 s lead-in, before the runnable's first step repeats it aloud.
        speciesNameText.setText("Birds");
        initEndangeredSpeciesList();
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score =  findViewById(R.id.score);
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(tfRobotoBlack);
        timeCounter.setTypeface(tfRobotoBlack);
        time.setTypeface(tfRobotoBlack);
        scoreCounter.setTypeface(tfRobotoBlack);
        score.setTypeface(tfRobotoBlack);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the timer exists, counterPause stops both timer and slideshow. Before that,
                // only the two pending 3 s starts need removing.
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
        // Runs on every return to the foreground, not just on creation, so the music is stopped
        // each time.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts first, so the 3 s cycle continues whatever branch runs. After the launch
                // step, count keeps growing and later runs match neither branch.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    speciesNameText.setVisibility(View.VISIBLE);
                    speciesImage.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    speciesNameText.setText(endangeredSpecies[count]);
                    // Only names after the title get a picture: the title at index 0 has no image,
                    // so images are one behind names and the array is one shorter. This runs 1500
                    // ms later and reads shown, the name's index captured here, not count. For
                    // "Albatross" (shown 1) it reads image 0.
                    final int shown = count;
                    // Index 0 is the title, which stays as text only.
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                speciesNameText.setVisibility(View.INVISIBLE);
                                speciesImage.setVisibility(View.VISIBLE);
                                // shown is the name's index, and the first name is the title
                                speciesImage.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(BirdsActivity.this, PlayBirdsActivity.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable,3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Always a full 72 s, started at the same moment as the first slideshow step.
                initCountDown(72000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Logs and leaves TTS unset when US English data is missing or unsupported.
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
        // The slowed rate is set on every call, before each name is spoken.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH cuts off any name still being spoken, so speech never lags behind the text
        // on screen.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // counterPause cancels the timer again and also drops the slideshow step. Without a timer
        // the activity is still in the lead-in, so the pending countdown start is removed instead.
        if (countDownTimer != null){
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Leaving without finishing opens the pause dialog, which sets the paused flag so
        // onRestart does not resume by itself. It is skipped when a pause is already in progress.
        if (!isFinishing() && !isPaused){
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If stopped during the lead-in, milliLeft is still 72000, so a full countdown starts
        // here.
        if (!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            // Runs the next step at once, because count already moved past the last name shown.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine so it does not outlive the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removes every pending message on handler, including a queued picture swap or the
        // PlayBirdsActivity launch, so going back cannot still open the play screen.
        // initCounterHandler is left as is.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long time){
        // Replaces the field without cancelling the previous timer, so the pause paths cancel it
        // before calling this. Ticks every 1000 ms.
        countDownTimer = new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {

                // For 65000 ms left, min = 1 and sec = 65 − 60 = 5.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished/(60 * 1000);
                sec = millisUntilFinished/1000 - (min * 60);


                // Shows total seconds after a fixed "0 : ", so 65000 ms reads "0 : 65", not
                // minutes and seconds.
                timeCounter.setText("0" + " : " + (millisUntilFinished / 1000));
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick(){
        // isPaused guards onStop from opening a second dialog; the manager's flag stops onRestart
        // from resuming behind the dialog.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);


        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);

        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView title = dialogLayout.findViewById(R.id.pause);
        title.setText("Pause");

        title.setTypeface(myfont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(myfont);
        restart.setTypeface(myfont);
        menu.setTypeface(myfont);
        how_to_play.setTypeface(myfont);

        alertDialog.setView(dialogLayout);

        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // isPaused stays true here, so the onStop that recreate triggers opens no second
                // dialog. The rebuilt activity starts again from count 0.
                countDownTimer = null;
                initCountDown(72000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike Resume and Restart, this leaves the paused flag set.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clears isPaused so a later onStop opens the pause dialog again. Nothing here
                // restarts the timer or slideshow.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back and outside taps cannot close it, so one of the four buttons must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu(){
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings back an existing GameDashboard and removes activities above it instead
        // of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Requires a non-null countDownTimer; the callers check for this before calling.
     */
    public void counterPause(){
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume(){
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // No timer means the pause came during the lead-in, so the full 72 s countdown is started
        // 1 s later instead.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow picks up 1 s later with the name after the last one shown.
        handler.postDelayed(runnable, 1000);
    }

    //How to Play Pop up Dialog
    private void showHowToPlay(){

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);


        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);


        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play_title.setTypeface(myfont);
        how_to_play_content.setTypeface(myfont);
        why_to_play_title.setTypeface(myfont);
        why_to_play_content.setTypeface(myfont);

        alertDialog.setView(dialogLayout);

        // Ok only dismisses the dialog; the countdown and slideshow stay stopped.
        TextView ok = dialogLayout.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(myfont);

        final AlertDialog alert = alertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    void firebase_Analytics(int no,String name){

        Bundle params = new Bundle();
    }
}
