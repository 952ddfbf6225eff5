/*
 * Runs a timed, narrated slideshow of plant types and then switches to PlayTypesofPlants. Three
 * seconds after onCreate, a runnable on handler that reposts itself shows and speaks one name from
 * endangeredSpecies every 3 s, and shows the matching picture 1.5 s later. A 48 s CountDownTimer
 * starts at the same moment and fills the header clock; 16 names at 3 s each also span 48 s. A
 * non-cancelable pause dialog opens from the pause button or from onStop and stops the clock and
 * the slideshow. Its buttons resume from milliLeft and count, recreate the screen, or leave for
 * the dashboard.
 */
package com.mimezo.learning.TypesofPlants;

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

public class TypesofPlants extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String ReptilesActivity;

    TextView textView, scoreCounter, timeCounter, score, time, pause;

    ImageView pause_button, imageView;

    Handler handler;

    Handler initCounterHandler;

    Runnable runnable;

    /**
     * Delay in milliseconds between the slideshow running out of names and the switch to
     * PlayTypesofPlants.
     */
    private final int DISPLAY_LENGTH = 100;

    PausedClickManager pausedClickManager;

    /**
     * Set while the pause dialog is up, so onStop doesn't open a second one on top of it.
     */
    boolean isPaused;

    Runnable initCounterRunnable;

    private TextToSpeech tts;

    //Time counter variables

    CountDownTimer countDownTimer;

    /**
     * Index of the next name to show; the slideshow runnable advances it on every run, and pausing
     * leaves it in place so play continues where it stopped.
     */
    int count = 0;

    /**
     * min and sec are split out of the last tick and are read only by the log lines in
     * counterResume.
     */
    long min = 0;

    long sec = 0;

    /**
     * Remaining countdown time, updated on every tick; resuming builds a fresh timer from it
     * because a cancelled CountDownTimer can't be continued.
     */
    long milliLeft = 48000;

    /**
     * Index 0 is the title card and has no picture; entries 1 to 15 pair with endangeredImages at
     * one index lower, so 16 names need 15 images.
     */
    String[] endangeredSpecies = {"Types of Plants","Herbs - Basil", "Herbs - Chives", "Herbs - Peppermint", "Shrubs - Camellia", "Shrubs - Daphne",
            "Shrubs - Lavender", "Climbers - Ivy", "Climbers - Jasmine", "Climbers - Wisteria", "Creepers - Bougainvillea",
            "Creepers - Chinese Trumpet", "Creepers - Rangoon Creeper", "Trees - Flowering Dogwood", "Trees - Loblolly Pine", "Trees - Sweetgum"};

    int[] endangeredImages = { R.drawable.herbs_basil,R.drawable.herbs_chives,R.drawable.herbs_peppermint,R.drawable.shrubs_camellia,
            R.drawable.shrubs_daphne,R.drawable.shrubs_lavender,R.drawable.climbers_ivy,R.drawable.climbers_jasmine,
            R.drawable.climbers_wisteria,R.drawable.creepers_bougainvillea,R.drawable.creepers_chinese_ttrumpet,R.drawable.creepers_rangoon_creeper,
            R.drawable.trees_flowering_dogwood,R.drawable.trees_loblolly_pine,R.drawable.trees_sweetgum};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null under a theme without an action bar; the catch keeps
        // that from stopping the screen.
        try {
            this.getSupportActionBar().hide();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // The hardware volume keys then control the media stream that the narration plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9,ReptilesActivity);

        // onInit is called back on this activity once the engine is ready, which sets the language
        // before the first name is spoken 3 s later.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundmus = new BackgroundMusicHelper(this);
        backgroundmus.stopBackgroundMusic();

        //Custom font setup
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Finding Views by Id
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(myfont);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Types of Plants");
        //Initialize plant list
        initEndangeredSpeciesList();

        //Setting up header
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");
        // The clock shows "0.00" until the first tick replaces it with the "0 : seconds" format.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(myfont);
        timeCounter.setTypeface(myfont);
        time.setTypeface(myfont);
        scoreCounter.setTypeface(myfont);
        score.setTypeface(myfont);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is null during the first 3 s, and counterPause dereferences it, so
                // the pending first slide and timer start are removed instead.
                if(countDownTimer != null) {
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
        BackgroundMusicHelper backgroundmus = new BackgroundMusicHelper(this);
        backgroundmus.stopBackgroundMusic();
    }

    //Method to initiate the runnable
    private void initEndangeredSpeciesList() {
        // Created on the main thread, so every runnable posted here updates views on the UI
        // thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 3 s rhythm whichever branch runs below; pausing,
                // onStop and back stop the cycle by removing this runnable.
                handler.postDelayed(runnable, 3000);

                // Example: count 3 speaks and shows "Herbs - Peppermint", with the image hidden
                // until its delayed reveal.
                if(count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    // The title card has no picture, so its text stays on screen.
                    if (count == 0){

                    } else {
                        // shown keeps this slide's index for when this runs
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown was captured when this was posted, so shown - 1 is the
                                // slide's own index minus one. Slide 1 ("Herbs - Basil") runs, and
                                // 1.5 s later image 0 (basil) shows.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },1500);
                    }
                }
                else if(count == endangeredSpecies.length) {
                    // Reached on the run after the last name, at count 16, which comes 51 s after
                    // onCreate: the 3 s start delay plus 16 runs 3 s apart.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent menu = new Intent(TypesofPlants.this, PlayTypesofPlants.class);
                            startActivity(menu);
                            // finish removes the slideshow, so going back from the play screen
                            // doesn't return here.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented on every run, including runs past the end, so the launch branch
                // matches only once.
                count += 1;
            }
        };
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // The full 48 s matches 16 slides at 3 s each, so the clock runs out as the last
                // slide's time ends.
                initCountDown(48000);
            }
        };

        // Uses the same 3 s delay as the first slide so the clock and slideshow start together;
        // until then countDownTimer is null, which the pause and stop paths check.
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing data or an unsupported locale through its return code,
            // and only those two codes are logged.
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
        // Rate 0.6 is slower than the normal 1.0; QUEUE_FLUSH cuts off any name still being
        // spoken, so speech can't fall behind the text on screen.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //Stopping all Timer Events

        if(countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }

        //Stopping the slideshow callbacks
        handler.removeCallbacks(runnable);
        // Leaving the screen brings up the pause dialog, unless it is already open or the screen
        // is finishing, so play waits for a choice on return.
        if(!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // While the pause flag is set, the dialog waits for the player; otherwise the clock
        // restarts from milliLeft and the next name shows at once.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every callback on the slideshow handler, including a pending image reveal or
        // switch to the play screen; the timer is left for onStop to cancel.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    //Starting and Initializing countdown time

    private void initCountDown(long time) {

        // A new timer is built on each start or resume and ticks once per second.
        countDownTimer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                milliLeft = millisUntilFinished;

                // Example: 47000 ms left gives min 0 and sec 47.
                min = (millisUntilFinished / (1000*60));
                sec = (millisUntilFinished / 1000) - (min * 60);

                long timeConverted = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                timeConverted =  TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Integer division drops the fraction, so 46990 ms shows as "0 : 46"; the fixed "0
                // :" prefix fits because the count never starts above 48 s.
                timeCounter.setText("0 : "+ ((millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        };
        countDownTimer.start();
    }

    private void initPauseClick() {

        isPaused = true;

        // Kept in PausedClickManager so that onRestart can tell the player hasn't chosen yet.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(TypesofPlants.this);

        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(TypesofPlants.this);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = v.findViewById(R.id.resume);
        TextView restart = v.findViewById(R.id.restart);
        TextView menu = v.findViewById(R.id.menu);
        TextView how_to_play = v.findViewById(R.id.how_to_play);

        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = v.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(myfont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(myfont);
        restart.setTypeface(myfont);
        menu.setTypeface(myfont);
        how_to_play.setTypeface(myfont);

        builder.setView(v);

        // Create the dialog
        AlertDialog alert  = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before resuming so that a later onRestart doesn't treat the screen as
                // paused.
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
                // Nulling makes initCountDown build a fresh 48 s timer. recreate then tears down
                // this instance, and its onStop cancels that timer through counterPause; isPaused
                // is still set, so no second dialog opens.
                countDownTimer= null;
                initCountDown(48000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this screen, so the onStop that follows doesn't open another
                // dialog.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Set other dialog properties
        alert.setCancelable(false);

        // Display the dialog
        alert.show();
    }

    private void jumpToMenu() {
        // Null before the first 3 s, when no timer has been started.
        if(countDownTimer!= null) {
            countDownTimer.cancel();
        }
        finish();
        Intent menu = new Intent(TypesofPlants.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings a running dashboard forward and closes the activities
        // above it, rather than stacking a new copy.
        menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menu);
    }

    public void counterPause() {
        // Needs a started timer. Only the repeating slide runnable is removed, so an image reveal
        // that is already posted still appears.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    // Restart the countdown from the remaining time (or start it, if it never ran) and resume the
    // slideshow
    private void counterResume() {
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        // Paused within the first 3 s: the pending start is posted again, so the full 48 s begins
        // in 1 s, together with the slideshow below.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            // Example: pausing with 30000 ms left gives a new 30 s timer.
            initCountDown(milliLeft);
        }
        // count already points past the last name shown, so the following name appears 1 s from
        // now.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TypesofPlants.this);

        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(TypesofPlants.this);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        // Despite their names, these four views hold the how-to-play heading and text and the
        // why-to-play heading and text.
        TextView resume = v.findViewById(R.id.how_to_play);
        TextView restart = v.findViewById(R.id.how_to_play_content);
        TextView menu = v.findViewById(R.id.why_to_play);
        TextView how_to_play = v.findViewById(R.id.why_to_play_content);

        resume.setText(getString(R.string.how_to_play));
        restart.setText(getString(R.string.how_to_play_science_skill));
        menu.setText(getString(R.string.why_to_play));
        how_to_play.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        resume.setTypeface(myfont);
        restart.setTypeface(myfont);
        menu.setTypeface(myfont);
        how_to_play.setTypeface(myfont);

        builder.setView(v);

        TextView pause = v.findViewById(R.id.ok);
        pause.setText("Ok");
        pause.setTypeface(myfont);

        // Create the dialog
        AlertDialog alert  = builder.create();

        // Ok only closes this dialog.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Display the dialog
        alert.show();
    }


    void firebase_Analytics(int key,String FirebaseKey)
    {
        Bundle bundle = new Bundle();

    }
}
