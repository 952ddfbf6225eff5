/*
 * Runs a narrated, timed slideshow of carbohydrate sources and then opens the
 * PlaySourcesOfCarbohydrates screen. A Runnable on handler reposts itself every 3 seconds. Each
 * run speaks and shows the next name and, 1.5 seconds later, swaps in the matching picture. A
 * 39-second CountDownTimer, started 3 seconds in from initCounterHandler, shows the seconds left
 * and saves them in milliLeft so it can be resumed. The pause button and onStop halt the timer and
 * the slides, then open a pause dialog whose choices resume, recreate the activity, go to the
 * dashboard or show instructions.
 */
package com.mimezo.learning.SourcesOfCarbohydrates;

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
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports back through
 * onInit.
 */
public class SourcesOfCarbohydrates extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Index 0 is the title slide and has no picture, so each entry i from 1 to 12 pairs with
     * endangeredImages[i - 1]; this array holds one entry more than the image array.
     */
    String [] endangeredSpecies = {"Sources of Carbohydrates","Banana","Bread","Corn","Desserts","Energy Bar","Figs","Fruit Juices"
            ,"Milk","Rice","Sauces", "Sweet Potato" , "Yogurt"};
    int [] endangeredImages = {R.drawable.bananaimg,
            R.drawable.bread,R.drawable.corn,R.drawable.desserts,R.drawable.energy_bar,R.drawable.figs,R.drawable.fruit_juices,R.drawable.milkimg,
            R.drawable.riceimg,R.drawable.sauces, R.drawable.sweet_potato, R.drawable.yogurt};
    private TextToSpeech tts;
    TextView textView;
    ImageView imageView;
    /**
     * Delay in milliseconds between the run that passes the last name and the start of the play
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next slide; the slide runnable adds one on every run, including runs past the
     * end.
     */
    int count = 0;
    String ReptilesActivity;
    ImageView pause_button;

    TextView pause,timeCounter, time , scoreCounter, score;
    CountDownTimer countDownTimer;
    /**
     * Remaining countdown time, refreshed on each tick and used to restart the timer after a pause
     * or stop.
     */
    long milliLeft = 39000L;
    /**
     * Whole minutes and leftover seconds from the last tick; they are only logged, in
     * counterResume.
     */
    long min, sec;
    Handler handler, initCounterHandler;
    Runnable runnable;
    PausedClickManager pausedClickManager;
    /**
     * True while the pause dialog is up, so onStop doesn't open a second one.
     */
    boolean isPaused;
    Runnable initCounterRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar, and the catch absorbs
        // the resulting exception.
        try{
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Volume keys control the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9,ReptilesActivity);


        // The engine binds asynchronously and reports through onInit; the first speakOut call
        // comes 3 seconds later from the slide runnable.
        tts = new TextToSpeech(this,this);
        /* stops background music onCreate */
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView = (TextView)findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView)findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        /*Set textView text*/
        textView.setText("Sources of Carbohydrates");
        initEndangeredSpeciesList();

        /*Getting views*/
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        /*Text sets*/
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        /*Set font*/
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the countdown hasn't started yet, as in the first 3 seconds,
                // so the pending first slide and the pending timer start are removed instead.
                if(countDownTimer!=null){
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
        /* stops background music onResume */
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Timing from creation: run 0 at 3 s repeats the title, run 1 at 6 s says Banana and shows its
     * picture at 7.5 s, and so on up to run 12 (Yogurt) at 39 s. Run 13 at 42 s finds count equal
     * to the array length and opens the play screen 100 ms later, as the 39-second countdown begun
     * at 3 s runs out.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling before the work keeps the 3-second cadence until counterPause,
                // onStop or onBackPressed removes this runnable.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    if(count != 0)
                    {
                        // Copied into a final local because the anonymous Runnable can capture
                        // only effectively final values, and count has moved on by the time it
                        // runs.
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown holds count as it was when this was posted, so shown - 1
                                // equals the posting index minus one. For example, "Banana" is
                                // posted with count 1, shown is 1, and image 0 is shown.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },1500);

                    }
                } else if (count == endangeredSpecies.length) {
                    // finish drops this screen from the back stack, and overridePendingTransition,
                    // called after startActivity, sets the slide animation.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SourcesOfCarbohydrates.this, PlaySourcesOfCarbohydrates.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left,
                                    R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Because this runs on every pass, count goes past the length after the hand-off,
                // and neither branch fires again.
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);
        // The countdown start has its own handler, so a pause in the first 3 seconds can remove it
        // apart from the slides.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(39000L);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int i) {
        // setLanguage returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English can't be
        // used; that case is only logged.
        if (i == TextToSpeech.SUCCESS) {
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
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any utterance still playing, so each new slide cuts off the one
        // before.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Leaving the screen halts the timer and the slides and opens the pause dialog, so the user
     * comes back to a paused screen. No dialog opens while finishing, nor a second one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Without a timer only the pending timer start is left to remove; counterPause also
        // removes the slide runnable.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        if(!isFinishing() && !isPaused){
            initPauseClick();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes on its own only when the manager records no pause click; otherwise the pause
        // dialog opened in onStop decides what happens next.
        if(!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            handler.post(runnable);

        }
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the speech engine bound in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending slide, image swap and hand-off posted on handler, so the play
        // screen isn't opened after the user leaves.
        handler.removeCallbacksAndMessages(null);

        super.onBackPressed();
    }

    /**
     * Each call starts a new timer that ticks once a second from l milliseconds and stores it in
     * countDownTimer; the earlier timer isn't cancelled here.
     */
    private void initCountDown(long l){
        countDownTimer = new CountDownTimer(l,1000) {
            @Override
            public void onTick(long l) {
                milliLeft = l;
                // For l = 75000, min = 1 and sec = 75 - 60 = 15. The display shows only whole
                // seconds, so 38500 ms reads 0 : 38.
                min = l/ 60000;
                sec = l/1000 - 60*min;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
                timeCounter.setText("0" + " : " +  (seconds));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();

    }

    /**
     * Flags are set before the dialog is built, so onStop and onRestart already see the pause.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(SourcesOfCarbohydrates.this);
        final View customLayout = LayoutInflater.from(SourcesOfCarbohydrates.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) customLayout.findViewById(R.id.resume);
        TextView restart = (TextView) customLayout.findViewById(R.id.restart);
        TextView menu = (TextView) customLayout.findViewById(R.id.menu);
        TextView howToPlay = (TextView) customLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(SourcesOfCarbohydrates.this.getAssets(),"fonts/Roboto-Black.ttf");


        TextView pause_title = (TextView) customLayout.findViewById(R.id.pause);
        pause_title.setText("Pause");
        pause_title.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);



        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before counterResume, so a later onRestart may resume on its
                // own.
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
                // Clearing the reference makes initCountDown start a full 39 seconds; recreate
                // then builds a new instance of the activity, which runs onCreate again with fresh
                // fields.
                countDownTimer = null;
                initCountDown(39000L);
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
                // Clearing isPaused lets onStop open the pause dialog again, while the manager's
                // flag stays set.
                isPaused = false;
                showHowToPlay();
            }
        });

        /* The dialog can't be cancelled by back press or outside touch */
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * CLEAR_TOP removes activities above an existing dashboard in its task, and NEW_TASK starts it
     * as a new task where needed.
     */
    private void jumpToMenu() {
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(SourcesOfCarbohydrates.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Assumes countDownTimer is not null, which its callers check first. It removes only the
     * self-posting slide runnable; an image swap or hand-off already posted still runs.
     */
    public void counterPause(){
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume(){
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the countdown started, so a full 39-second
        // count begins 1 s later; otherwise the count continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // Slides restart 1 s later whatever point the interrupted 3-second cycle had reached;
        // count is unchanged, so the next slide follows the last one shown.
        handler.postDelayed(runnable,1000);
    }

    /**
     * Its Ok button only dismisses this dialog; nothing here restarts the timer or the slides.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SourcesOfCarbohydrates.this);
        final View customLayout = LayoutInflater.from(SourcesOfCarbohydrates.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howtoPlay_title = customLayout.findViewById(R.id.how_to_play);
        TextView howToPlay_content = customLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay_title = customLayout.findViewById(R.id.why_to_play);
        TextView whyToPlay_content = customLayout.findViewById(R.id.why_to_play_content);
        howtoPlay_title.setText(getString(R.string.how_to_play));
        howToPlay_content.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay_title.setText(getString(R.string.why_to_play));
        whyToPlay_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(SourcesOfCarbohydrates.this.getAssets(),"fonts/Roboto-Black.ttf");

        howtoPlay_title.setTypeface(typeface);
        howToPlay_content.setTypeface(typeface);

        whyToPlay_title.setTypeface(typeface);
        whyToPlay_content.setTypeface(typeface);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        TextView ok = (TextView)customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    void firebase_Analytics(int count, String item)
    {
        Bundle bundle = new Bundle();


    }
}
