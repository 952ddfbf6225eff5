/*
 * Runs a timed flower-name slideshow before the flower game. Every 3 seconds a Handler step speaks
 * a name with text-to-speech and shows it, then 1.5 seconds later swaps the text for the matching
 * picture. A 51-second CountDownTimer runs alongside and writes the remaining seconds into the
 * time label. The pause button and onStop stop the timer and the step loop and can open a pause
 * dialog; its buttons resume from the saved milliLeft and count, rebuild the activity, go to the
 * dashboard, or show help. After the last name the step loop opens PlayFlowers and finishes this
 * screen.
 */
package com.mimezo.learning.Flowers;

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
 * Registered as its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate has bound.
 */
public class Flowers extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    String InsectsActivity;
    TextView textView;
    /**
     * Index 0 is the title card and has no picture; indices 1 to 16 name the flowers, whose
     * pictures sit one slot earlier in endangeredImages.
     */
    String[] endangeredSpecies = {"Flowers","Apple blossom","Camellia","Carnations","Chrysanthemums",
            "Daffodils","Dahlia","Galdioli","Iris","Lilac","Lilies","Lotus","Marigold","Orchid","Rose","Sunflower","Tulip"};

    /**
     * Holds 16 drawables, one fewer than endangeredSpecies, so name index i pairs with image i -
     * 1.
     */
    int[] endangeredImages = {R.drawable.apple_blossom,R.drawable.camellia,R.drawable.carnations,R.drawable.chrysanthemums,
            R.drawable.daffodils,R.drawable.dahlia,R.drawable.galdioli,R.drawable.iris,R.drawable.lilac,R.drawable.lilies,
            R.drawable.lotus,R.drawable.marigold,R.drawable.orchid,R.drawable.roses,R.drawable.sunflower,R.drawable.tulip
            };


    Handler handler;
    Runnable runnable;
    /**
     * Delay in ms between the step that runs past the last name and the switch to PlayFlowers.
     */
    private final int DISPLAY_LENGTH = 100;
    ImageView imageView ;
    /**
     * Index of the next name to show; kept across pause and resume so the slideshow continues
     * where it stopped, and back at 0 only in a new instance.
     */
    int count =0;
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    CountDownTimer countDownTimer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which is why it comes first; with the fullscreen flag it
        // hides the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar, and the catch keeps
        // that NullPointerException from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        // Lets the hardware volume keys change media volume, the stream text-to-speech plays on by
        // default, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(7, InsectsActivity);

        //Instantiate text Object for the text to speech class and tell the instance that "this" is the context to use
        tts = new TextToSpeech(this, this);

        //Stopping the background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        //Loading the fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Initializing the objects from the xml layout
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Flowers");
        // Starts the name loop before the labels below are looked up; its first step runs only
        // 3000 ms later on the main thread, after onCreate has returned.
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

        // A 51 s budget; each tick's label is posted 3000 ms late, so the counter first changes at
        // about the time the first name appears.
        initCountDown(51000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause cancels both the timer and the pending name step, so the click
                // freezes progress before the dialog opens.
                if(countDownTimer !=null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Cancels the timer and removes the pending name step, so nothing advances while the
        // screen is hidden; milliLeft and count keep the point to resume from.
        if(countDownTimer !=null){
            counterPause();
        }
        // Leaving the screen pauses it and sets the paused flag, so it comes back behind the pause
        // dialog. No dialog is shown while finishing, nor a second one when it is already open.
        if(!isFinishing() && !isPaused){
            initPauseClick();
        }
        super.onStop();
    }
 //----------------------------------Stopping the background music ---------------------------------//
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Runs on every return to the foreground, not only the first start, repeating the stop
        // done in onCreate.
        backgroundMusicHelper.stopBackgroundMusic();
    }


    /*
       Method which will be responsible for handling all the logic
       which will be responsible for displaying each name and image of
       the flowers.
    */
    private void initEndangeredSpeciesList() {
        // Created on the main thread, so its posted steps can touch the views directly.
        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts itself before doing any work, so the loop continues every 3000 ms in
                // every branch and stops only when counterPause or onBackPressed removes it.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Index 0 is the "Flowers" title, so it gets only the spoken name and text;
                    // from index 1 the picture replaces the text halfway through the 3000 ms slot.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1500 ms later and reads shown, the index captured when
                                // it was posted. For "Apple blossom" (index 1), shown is 1, and
                                // 1 - 1 = 0 picks apple_blossom.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                }else if(count ==  endangeredSpecies.length){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // finish removes this screen so back from PlayFlowers does not return
                            // here, and the transition override follows startActivity so it
                            // applies to this switch.
                            Intent intent = new Intent(Flowers.this, PlayFlowers.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;

            }
        };
        // First step after 3000 ms: with no pauses, "Flowers" shows at 3 s, "Tulip" at 51 s, and
        // PlayFlowers opens at about 54.1 s.
        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    //Method for setting the language to be used for the text to speech
    @Override
    public void onInit(int status) {
        // A result of LANG_MISSING_DATA or LANG_NOT_SUPPORTED means speech will not use US
        // English; the code only logs it and carries on.
        if (status == TextToSpeech.SUCCESS) {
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

    //Method for setting different properties of the text to speech
    private void speakOut(String text) {
        // 0.6 is slower than the normal rate of 1.0, and it is set again before every name.
        tts.setSpeechRate(0.6f);        //Changing the speed of the speaker

        // QUEUE_FLUSH drops any utterance still playing, so a name never waits behind the previous
        // one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //-------------------------------------If paused button not click, restart the timer -------------------------------//
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    /*
        When the activity is being destroyed, this method will be called
        in which we shutdown the text to speech instance using the stop
        & shutdown method
    */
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
        // Removes every pending post on this handler, including image swaps and the switch to
        // PlayFlowers, so none of them fires after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /*======================================== Pause function of the activity ======================================*/
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    PausedClickManager pausedClickManager;
    /**
     * Remaining time saved by each tick; resume and onRestart start a new timer from it, so
     * pausing at 32000 ms leaves 32 s.
     */
    long milliLeft = 51000;
    /**
     * Cleared by resume and by How to Play, so after How to Play the next onStop can open the
     * pause dialog again.
     */
    boolean isPaused;
    /**
     * Minutes and leftover seconds of the last tick, read only by the log lines in counterResume.
     */
    long min;
    long sec;

    private void initCountDown(long timeLeft){
        // Builds and starts a new timer with a 1000 ms interval and stores it in the field, so
        // counterPause and jumpToMenu cancel the latest one.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                // Example: 75000 ms gives min 1 and sec 75 - 60 = 15; 45000 ms gives min 0 and sec
                // 45.
                sec = millisUntilFinished / (1000) - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label trails the tick by 3000 ms and shows total seconds after "0 : ", so
                // 45000 ms becomes "0 : 45"; that format holds because the timer never starts
                // above 51000.
                timeCounter.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                timeCounter.setText("0 : " + millisUntilFinished / 1000);
                            }
                        }, 3000);
            }

            public void onFinish() {
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 3000);
            }
        }.start();
    }

    private void initPauseClick(){
        // isPaused is this instance's guard for onStop, while the manager's flag is what onRestart
        // reads to decide whether to restart by itself.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.pause_dialog_custom_layout,null);
        final TextView resume_button = dialog_layout.findViewById(R.id.resume);
        final TextView restart_button = dialog_layout.findViewById(R.id.restart);
        final TextView menu_button = dialog_layout.findViewById(R.id.menu);
        final TextView howeToPlay_button = dialog_layout.findViewById(R.id.how_to_play);
//---------------------------------------Loading the fonts and setting the font for the pop-up menu-------------------------------------//
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialog_layout.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(typeface);
//---------------------------------------Setting the display strings for the pop-up menu-------------------------------//
        resume_button.setText("Resume");
        restart_button.setText("Restart");
        menu_button.setText("Menu");
        howeToPlay_button.setText("How to Play");
//---------------------------------------Setting the typeface for all the menus that's going to be displayed on the pop-up menu--------//
        resume_button.setTypeface(typeface);
        restart_button.setTypeface(typeface);
        menu_button.setTypeface(typeface);
        howeToPlay_button.setTypeface(typeface);

        builder.setView(dialog_layout);

        final AlertDialog alert = builder.create();

        resume_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag before counterResume so onRestart treats a later return as
                // unpaused.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        restart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // recreate destroys this instance and runs onCreate on a new one, where count
                // starts at 0 and a new 51000 ms timer is built.
                countDownTimer = null;
                initCountDown(51000);
                recreate();
            }
        });

        menu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paused flag stays set here; jumpToMenu cancels the timer and leaves for the
                // dashboard.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howeToPlay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back presses and outside taps cannot close it, so the loop stays stopped until one of
        // the four buttons is used.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(Flowers.this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard to the front and removes the activities above it
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause(){
        countDownTimer.cancel();
        // Only the main step is removed; an image swap or a time label already posted still runs
        // once.
        handler.removeCallbacks(runnable);
    }

    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // count was already advanced past the last name shown, so the next name in order appears
        // after a 1000 ms gap instead of the usual 3000.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Content comes from string resources; Ok only closes this dialog and does not touch the
        // timer or the name loop.
        View dialog_layout_how_to_play = inflater.inflate(R.layout.how_to_play_observation_memory,null);
        TextView hotToPlay_Title = dialog_layout_how_to_play.findViewById(R.id.how_to_play);
        TextView hotToPlay_content = dialog_layout_how_to_play.findViewById(R.id.how_to_play_content);
        TextView whyToPlay_Title = dialog_layout_how_to_play.findViewById(R.id.why_to_play);
        TextView whyToPlay_content = dialog_layout_how_to_play.findViewById(R.id.why_to_play_content);

        hotToPlay_Title.setText(getString(R.string.how_to_play));
        hotToPlay_content.setText(getString(R.string.how_to_play_science_skill));

        whyToPlay_Title.setText(getString(R.string.why_to_play));
        whyToPlay_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
//---------------------------------------Loading the fonts and setting the font for the pop-up menu-------------------------------------//
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        hotToPlay_Title.setTypeface(typeface);
        hotToPlay_content.setTypeface(typeface);
        whyToPlay_Title.setTypeface(typeface);
        whyToPlay_content.setTypeface(typeface);
        builder.setView(dialog_layout_how_to_play);
        TextView ok_btn = dialog_layout_how_to_play.findViewById(R.id.ok);
        ok_btn.setText("Ok");
        ok_btn.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int eventid, String event_Keys) {
        Bundle bundle;
        bundle = new Bundle();
    }
}
