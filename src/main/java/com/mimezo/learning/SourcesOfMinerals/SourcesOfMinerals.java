/*
 * Runs a timed, narrated slideshow of mineral food sources and then opens the matching game
 * screen. A self-reposting runnable speaks and shows one name every 3 s, swaps in its picture 1.5
 * s later, and after the last entry starts PlaySourcesOfMinerals. A countdown started 3 s after
 * creation shows the seconds left. The pause button and onStop halt both, and a pause dialog
 * offers resume, restart, menu or instructions. The handlers and callbacks share count, milliLeft,
 * countDownTimer (null until the first countdown starts) and the two pause flags.
 */
package com.mimezo.learning.SourcesOfMinerals;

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

public class SourcesOfMinerals extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String ReptilesActivity;

    /**
     * Delay in ms between the slide run that finds the list exhausted and the launch of the game
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;

    // The first entry is the title; every following entry matches endangeredImages[index - 1]
    String[] endangeredSpecies = {"Sources of Minerals",
            "Calcium - Brazil Nuts","Calcium - Dried Apricots", "Calcium - Milk",
            "Iron - Beans", "Iron - Black Currant", "Iron - Broccoli",
            "Magnesium - Raisins", "Magnesium - Wholemeal Bread", "Magnesium - Zucchini",
            "Phosphorus - Scallops", "Phosphorus - Tofu", "Phosphorus - Tuna",
            "Potassium - Bananas", "Potassium - Green Leafy Vegetables", "Potassium - Strawberries",
            "Zinc - Brown Rice","Zinc - Cheese", "Zinc - Mussels"};
    /**
     * Holds one image per name after the title, so it is one entry shorter than endangeredSpecies.
     */
    int[] endangeredImages = {R.drawable.calcium_brazil_nuts, R.drawable.calcium_dried_apricots, R.drawable.calcium_milk,
            R.drawable.iron_beans, R.drawable.iron_black_currant,R.drawable.iron_broccoli,
            R.drawable.magnesium_raisins,R.drawable.magnesium_wholemeal_bread, R.drawable.magnesium_zucchini,
            R.drawable.phosphorus_scallops,R.drawable.phosphorus_tofu,R.drawable.phosphorus_tuna,
            R.drawable.potassium_bananas,R.drawable.potassium_green_leafy_vegetables,R.drawable.potassium_strawberries,
            R.drawable.zinc_brown_rice,R.drawable.zinc_cheese,R.drawable.zinc_mussels};


    /**
     * Index of the next name to show: 0 is the title, 1..18 are foods, and 19 (the names' length)
     * triggers the launch.
     */
    int count = 0;

    Handler handler, initCounterHandler;

    Runnable runnable, initCounterRunnable;
    TextView textView;
    ImageView imageView;

    //Text to speech
    private TextToSpeech tts;

    //timer counter
    CountDownTimer countDownTimer;
    /**
     * Milliseconds still left on the countdown, updated on every tick so a resumed timer continues
     * from there instead of restarting at 57 s.
     */
    long milliLeft = 57000;
    long min;
    long sec;

    //pause mechanism
    ImageView pause_button;
    TextView pause, timeCounter, time, scoreCounter, score;
    /**
     * True while the pause dialog is open; onStop checks it so a second dialog is not stacked on
     * top.
     */
    boolean isPaused;
    /**
     * Carries the paused flag that onRestart checks before restarting the timer and slideshow.
     */
    PausedClickManager pausedClickManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
       // The try block keeps a missing action bar from stopping startup.
       try{ getSupportActionBar().hide(); }catch (Exception e){e.printStackTrace();}
        setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9,ReptilesActivity);

        //Features of init Methods
        tts = new TextToSpeech(this, this);

        // Important -- Whichever activity starts we must have to stop the music if it runs

        new BackgroundMusicHelper(SourcesOfMinerals.this).stopBackgroundMusic();

        //Assignments
        Typeface myFonts;
        myFonts = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);


        textView.setTypeface(myFonts);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Sources of Minerals");

        initEndangeredSpeciesList();

        //Assignments
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        //setting text to view
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");


        //setting typeface
        pause.setTypeface(myFonts);
        timeCounter.setTypeface(myFonts);
        time.setTypeface(myFonts);
        scoreCounter.setTypeface(myFonts);
        score.setTypeface(myFonts);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // countDownTimer is still null during the first 3 s, before initCounterRunnable
                // fires, so then only the pending posts are removed.
                if(countDownTimer != null){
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
        // Repeats the music stop on every return to the foreground, not only at creation.
        new BackgroundMusicHelper(SourcesOfMinerals.this).stopBackgroundMusic();
    }

    /**
     * Schedules the slideshow and the countdown start together, both 3 s out. Uninterrupted, the
     * slide runs fall at 3 s (title), 6 s to 57 s (18 foods) and 60 s (count 19, launch at 60.1
     * s), while the 57 s countdown runs from 3 s to 60 s, so both end together.
     */
    private void initEndangeredSpeciesList(){
        handler = new Handler();
        // Shows each name, then its image 1.5 s later; after the last one opens the game
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before doing the work keeps the 3 s cycle going until the callbacks
                // are removed, whichever branch runs.
                handler.postDelayed(runnable, 3000);
                if(count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                speakOut(endangeredSpecies[count]);
                textView.setText(endangeredSpecies[count]);
                // Index 0 is the title, which has no picture, so no swap is posted for it.
                if(count != 0) {
                    final int shown = count;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textView.setVisibility(View.INVISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            // shown is the index of the name just shown, captured when posted
                            imageView.setImageResource(endangeredImages[shown - 1]);
                        }
                    }, 1500);
                }
                }else if(count == endangeredSpecies.length){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        Intent intent = new Intent(SourcesOfMinerals.this, PlaySourcesOfMinerals.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left );
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };

        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();

        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starts the full 57 s countdown; counterResume reuses this runnable when a pause
                // came before the first start.
                initCountDown(57000);
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    @Override
    public void onInit(int status) {

        // Any status other than SUCCESS only logs, so later speak calls produce no speech.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // On missing data or an unsupported US locale it only logs; otherwise it sets the
            // locale a second time.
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
        // A rate of 0.6 is slower than the normal 1.0.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any unfinished utterance, so each new name cuts off the previous one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // counterPause cancels the timer again and removes the slide runnable; if no timer exists
        // yet, the pending countdown start is dropped instead.
        if(countDownTimer != null) {
            countDownTimer.cancel();

            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Stops the slideshow while hidden; the pause dialog is then shown so a returning user
        // lands on it, unless the screen is finishing or the dialog is already open.
        handler.removeCallbacks(runnable);
        if(!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts only when the pause dialog is not marked open. The timer resumes from
        // milliLeft, and the slide run is posted at once rather than after 3 s.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending post on the slideshow handler, including image swaps and a
        // scheduled launch, so the game screen does not open after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long milliSec){

        // Each call creates and starts a new timer that ticks once a second and replaces the
        // field's previous reference.
        countDownTimer = new CountDownTimer(milliSec, 1000){
            public void onTick(long milliLeft) {

                SourcesOfMinerals.this.milliLeft = milliLeft;
                min = milliLeft/(1000 * 60);
                // min and sec split the remaining time; they are only logged, in counterResume.
                sec = (milliLeft /1000) - (min*60) ;

                long milli = TimeUnit.MILLISECONDS.toSeconds(milliLeft);
                long milliminute = TimeUnit.MILLISECONDS.toMinutes(milliLeft);

                // toSeconds truncates, so 56432 ms shows as "0 : 56"; the minutes part is always
                // shown as 0, which fits the 57 s maximum.
                timeCounter.setText("0 : " + milli);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();

    }

    private void initPauseClick(){
        // Both flags are set before the dialog is built: isPaused guards onStop and the manager
        // flag guards onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        //alert dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView)layoutView.findViewById(R.id.resume);
        TextView restart = (TextView)layoutView.findViewById(R.id.restart);
        TextView menu = (TextView)layoutView.findViewById(R.id.menu);
        TextView howToPlay = (TextView)layoutView.findViewById(R.id.how_to_play);

        //setting fonts
        Typeface myFonts;
        myFonts = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //dialog layout
        TextView pause = (TextView) layoutView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myFonts);

        //other text fields
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(myFonts);
        restart.setTypeface(myFonts);
        menu.setTypeface(myFonts);
        howToPlay.setTypeface(myFonts);

        //layout final step
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();

        //alert dialog onclick event listeners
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
              // Clearing the reference before initCountDown and recreate() makes the new instance
              // start from a null timer; recreate() also resets count to 0 with the fresh
              // activity.
              countDownTimer = null;
                initCountDown(57000);
              recreate();

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager flag stays set here, because the screen is being left.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Closes the pause dialog without resuming: the slideshow and timer stay stopped
                // while the instructions show, and the manager flag stays set.
                isPaused = false;
                showHowToPlay();
            }
        });

        // With cancel disabled, back or an outside tap cannot close the dialog, so only its
        // buttons leave the paused state.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu(){
        //jumps to the game dashboard
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        // CLEAR_TOP removes activities above an existing dashboard instead of stacking a new one
        // over them.
        finish();
        Intent intent = new Intent(SourcesOfMinerals.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Requires a non-null countDownTimer; callers check for null before calling.
     */
    public void counterPause(){
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came in the first 3 s, so the full 57 s start is scheduled
        // 1 s out instead of resuming from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // count already points past the last name shown, so the slideshow continues with the next
        // name instead of repeating one.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay(){
        //alert dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView)layoutView.findViewById(R.id.how_to_play);
        TextView howToPlaycontent = (TextView)layoutView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView)layoutView.findViewById(R.id.why_to_play);
        TextView whyToPlaycontent = (TextView)layoutView.findViewById(R.id.why_to_play_content);

        //setting text to view
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlaycontent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        //setting fonts
        Typeface myFonts;
        myFonts = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(myFonts);
        howToPlaycontent.setTypeface(myFonts);
        whyToPlay.setTypeface(myFonts);
        whyToPlaycontent.setTypeface(myFonts);

        //layout final step
        dialogBuilder.setView(layoutView);
        TextView ok = (TextView)layoutView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myFonts);

        // This dialog stays cancelable, unlike the pause dialog, so back also closes it.
        final AlertDialog alert = dialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    void firebase_Analytics(int i,String ActivityName){
        new Bundle();
    }
}
