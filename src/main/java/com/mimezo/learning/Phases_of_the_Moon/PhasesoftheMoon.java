/*
 * Runs a narrated intro for the moon-phase game, then opens PlayPhasesoftheMoon. A self-reposting
 * runnable on handler advances count every 3 s, speaking and showing each name and swapping to its
 * picture 1.5 s later. A second handler starts a 27 s CountDownTimer after the same 3 s delay, so
 * the countdown and the narration both end about 30 s after launch. The pause button, onStop and
 * the pause dialog share countDownTimer, milliLeft, isPaused and pausedClickManager. Pausing
 * cancels the timer and the runnable; resuming builds a new timer from milliLeft and reposts the
 * runnable.
 */
package com.mimezo.learning.Phases_of_the_Moon;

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

public class PhasesoftheMoon extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String PhasesoftheMoonActivity;

    Handler handler, initCounterHandler;
    ImageView imageView, pause_button;
    Runnable runnable, initCounterRunnable;
    TextView textView, scoreCounter, score, pause, timeCounter, time;
    /**
     * Index 0 is the title, spoken with no picture; indices 1 to 8 pair with endangeredImages 0 to
     * 7.
     */
    String endangeredSpecies[] = {"Phases of the Moon", "First Quarter", "Full Moon", "Last Quarter", "New Moon", "Waning Crescent", "Waning Gibbous", "Waxing Crescent", "Waxing Gibbous"};
    /**
     * Kept in the same order as endangeredSpecies from its second entry on, so name index n shows
     * image n - 1.
     */
    int endangeredImages[] = {R.drawable.first_quarter,R.drawable.full_moon, R.drawable.last_quarter, R.drawable.new_moon,R.drawable.waning_crescent,R.drawable.waning_gibbous,R.drawable.waxing_crescent,R.drawable.waxing_gibbous};
    /**
     * Delay in milliseconds between the last narration step and the start of the play activity.
     */
    private final int DISPLAY_LENGTH = 100;
    private TextToSpeech tts;
    int count = 0;
    /**
     * Start value matches the narration: 9 names at 3 s each is 27 s. onTick overwrites it, so a
     * resumed timer continues from the remaining time.
     */
    long milliLeft = 27000, min, sec;
    CountDownTimer countDownTimer;
    /**
     * Set when the pause dialog opens. onStop checks it so a dialog already on screen is not shown
     * twice.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hides title bar and notification bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hiding action bar
        try{
            getSupportActionBar().hide();
        } catch (Exception e) { e.printStackTrace();}

        setContentView(R.layout.activity_endangered_species);

        // Makes the hardware volume keys adjust the music stream, which carries the spoken names.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);


        firebase_Analytics(4,PhasesoftheMoonActivity);
        // Passes this activity as the listener, so the language is set in onInit once the engine
        // is ready, after construction returns.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Silences the app's background music so only the narration is heard here.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);

        textView.setVisibility(View.VISIBLE);
        // The title stays visible until the first narration step 3 s later.
        textView.setText("Phases of the Moon");

        // Schedules both the narration and the delayed countdown start; the pause listener below
        // relies on the handlers created there.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter =findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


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
            // Fixed starting score; nothing in this screen changes it.
            scoreCounter.setText("10");
            scoreCounter.setTypeface(typeface);
        }

        if(score != null){
            score.setText("Score");
            score.setTypeface(typeface);
        }

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-null timer means the 3 s start delay has passed. Before that, only the two
                // pending first posts exist and are removed instead.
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

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList(){

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts before doing any work so the 3 s cadence continues. After count passes
                // the array length, both branches are skipped and each run only increments count.
                handler.postDelayed(runnable, 3000);
                if(count < endangeredSpecies.length){
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Step 0 is the title, which has no picture, so only later steps swap to an
                    // image.
                    if(count != 0){
                        final int shown = count;
                        // Posted on the same handler, so a pending swap is dropped by
                        // onBackPressed's removeCallbacksAndMessages. counterPause's
                        // removeCallbacks(runnable) does not drop it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the index of the name just shown, captured when this was
                                // posted, so its image is at shown - 1
                                if (shown - 1 < endangeredImages.length){
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            }
                        }, 1500);
                    }
                }else if(count == endangeredSpecies.length){
                    // Reached once, at count 9 (about 30 s after launch), right after the last
                    // image swap.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            /* Start the play activity. */
                            Intent mainIntent = new Intent(PhasesoftheMoon.this,PlayPhasesoftheMoon.class);
                            startActivity(mainIntent);
                            // Finishing removes the intro from the back stack, so back from the
                            // play screen does not return here.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Increments on every run, including runs past the end, so the equality branch
                // above fires only once.
                count++;
            }
        };
        // The first step runs 3 s after launch; the same delay is used for the countdown below so
        // the two stay aligned.
        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(27000);
            }
        };
        // Until this fires, countDownTimer is null. Pause and stop handling check that null to
        // tell whether the countdown has started.
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // counterPause cancels again and also removes the narration runnable.
        if(countDownTimer != null){
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }

        handler.removeCallbacks(runnable);
        // Leaving the app without finishing opens the pause dialog, so the user comes back to a
        // paused game.
        if(!isFinishing() && !isPaused){
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes on its own only if no pause is pending. Otherwise the dialog's Resume button
        // calls counterResume.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posts with no delay, so the next narration step runs at once on return.
            handler.post(runnable);
        }


    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // On MISSING_DATA or NOT_SUPPORTED the failure is only logged, and speakOut still
            // calls the engine.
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
        // QUEUE_FLUSH drops any speech still playing, so each new name cuts off the previous one
        // instead of queuing behind it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Frees the speech engine; tts stays null only if onCreate never reached its constructor.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        this.finish();
        // Null clears every pending post on handler, including a queued image swap or the
        // play-activity launch.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long initialTime){

        // A new timer is created on each resume, because a cancelled CountDownTimer is not
        // restarted here.
        countDownTimer = new CountDownTimer(initialTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Saved on every tick so a pause keeps the remaining time; for example, 14500
                // resumes as a 14.5 s timer.
                milliLeft = millisUntilFinished;

                // For 27000 this gives min 0 and sec 27. These values are only logged in
                // counterResume and are not shown on screen.
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - (min * 60);

                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds left after a fixed "0 : " prefix; 14500 ms is shown as "0 :
                // 14".
                timeCounter.setText(0 + " : " + ((millisUntilFinished / 1000) ));

            }

            @Override
            public void onFinish() {

                // Reached about 27 s after the countdown starts, close to the 30 s launch of the
                // play activity.
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick(){
        // Both flags are set before the dialog is built. onStop reads isPaused, and onRestart
        // reads the manager.
        isPaused =true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater inflater= LayoutInflater.from(this);
        View dialogView=inflater.inflate(R.layout.pause_dialog_custom_layout,null);
        final TextView resume_btn=dialogView.findViewById(R.id.resume);
        final TextView restart_btn=dialogView.findViewById(R.id.restart);
        final TextView menu_btn= dialogView.findViewById(R.id.menu);
        final TextView how_to_play=dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView pause= dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume_btn.setText("Resume");
        restart_btn.setText("Restart");
        menu_btn.setText("Menu");
        how_to_play.setText("How to Play");
        resume_btn.setTypeface(typeface);
        restart_btn.setTypeface(typeface);
        menu_btn.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        builder.setView(dialogView);

        // The click listeners below capture this instance so each button can dismiss it.
        final AlertDialog alert=builder.create();

        resume_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        restart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Nulls the timer reference without cancelling it, then starts a fresh 27 s timer
                // before recreate() rebuilds the activity.
                countDownTimer = null;
                initCountDown(27000);
                // recreate() runs onCreate again, which creates new handlers, resets count to 0
                // and restarts the narration from the title.
                recreate();
            }
        });
        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });

        // With cancel off, back and outside taps do nothing, so the dialog closes only through its
        // buttons.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu() {
        // Null means the countdown never started, so there is nothing to cancel.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        this.finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard instance instead of adding
        // a second one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public  void counterPause(){

        // Assumes a non-null timer. Callers check countDownTimer before calling this.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);

    }

    private void counterResume(){
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // If the pause came within the first 3 s, the countdown never started, so it is started
        // fresh at 27 s after 1 s.
        if(countDownTimer == null){
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // Narration and countdown both restart after the same 1 s delay, keeping them in step.
        handler.postDelayed(runnable, 1000);
    }

    // shows how to play dialog
    private void showHowToPlay(){
        // Initiating dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflating the custom alert dialog xml view
        LayoutInflater inflater = LayoutInflater.from(this);
        // Uses a shared how-to-play layout; the texts set below choose the wording for this game.
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        // Declaring TextViews variables
        TextView how_to_play_title, how_to_play_content,
                why_to_play_title, why_to_play_content;


        // Initializing TextViews
        how_to_play_title = dialogView.findViewById(R.id.how_to_play);
        how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        why_to_play_title = dialogView.findViewById(R.id.why_to_play);
        why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        // Setting content
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        // providing font to text views
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        // setting view of the dialog
        builder.setView(dialogView);

        // Initialize ok button variable
        final TextView ok_btn = dialogView.findViewById(R.id.ok);
        ok_btn.setText("Ok");
        ok_btn.setTypeface(typeface);

        // Builder created
        final AlertDialog alert = builder.create();
        // on click listener implementation for ok button
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // showing the dialog
        alert.show();
    }
    void firebase_Analytics(int level, String name)
    {
        Bundle params=new Bundle();
    }
}
