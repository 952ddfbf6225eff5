/*
 * Runs a timed, narrated slideshow that introduces the levels of a food-chain pyramid and then
 * hands off to PlayFoodChainPyramid. One Handler runnable fires every 3 s. Each time, it speaks
 * the next label through TextToSpeech and shows it as text, and 1.5 s later it swaps the text for
 * the matching image from the parallel array. A separate 54 s CountDownTimer starts 3 s in and
 * shows the seconds left. The pause button, onStop and the pause dialog's options cancel and
 * restart both of these, sharing count and milliLeft so that resuming continues where it stopped.
 * isPaused and the PausedClickManager flag decide whether returning to the screen resumes play or
 * waits on the dialog.
 */
package com.mimezo.learning.FoodChainPyramid;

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

public class FoodChainPyramid extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView imageView;
    TextView textView;
    /**
     * Labels are index-aligned with endangeredImages: entry i is read aloud and image i follows
     * 1.5 s later, with index 0 as the title card. The runnable reads images at every index below
     * this array's length, so endangeredImages must be at least as long; both hold 16.
     */
    String[] endangeredSpecies = {
            "Food Chain Pyramid",
            "Decomposers Earthworm",
            "Decomposers Mushroom",
            "Decomposers Snail",
            "Producers Cherry Tree",
            "Producers Dandelion Plant",
            "Producers Grass",
            "Primary Consumers Cow",
            "Primary Consumers Giraffe",
            "Primary Consumers Rabbit",
            "Secondary Consumers Crocodile",
            "Secondary Consumers Snake",
            "Secondary Consumers Wolf",
            "Top Level Consumers Eagle",
            "Top Level Consumers Lion",
            "Top Level Consumers Whale",
    };
    String ReptilesActivity;
    /**
     * Delay in ms between the tick after the last entry and opening the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    int[] endangeredImages = {
            R.drawable.food_chain_pyramid,
            R.drawable.decomposers_earthworm,
            R.drawable.decomposers_mushroom,
            R.drawable.decomposers_nail,
            R.drawable.producers_cherry_tree,
            R.drawable.producers_dandelion_plant,
            R.drawable.producers_grass,
            R.drawable.primary_consumers_cow,
            R.drawable.primary_consumers_giraffe,
            R.drawable.primary_consumers_rabbit,
            R.drawable.secondary_consumers_crocodile,
            R.drawable.secondary_consumers_snake,
            R.drawable.secondary_consumers_wolf,
            R.drawable.top_level_consumers_eagle,
            R.drawable.top_level_consumers_lion,
            R.drawable.top_level_consumers_whale
    };

    /**
     * Index of the next entry for the slideshow runnable. It goes up on every tick, including
     * ticks past the end: it reaches 16 (the hand-off) and then keeps climbing while nothing is
     * shown.
     */
    int count = 0;
    /**
     * Set while the pause dialog is up, so that onStop doesn't stack a second dialog when the
     * player leaves with one already open.
     */
    boolean isPaused;
    TextView time;
    TextView score;
    TextView scoreCounter;
    CountDownTimer countDownTimer;
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    Runnable runnable;
    private TextToSpeech tts;
    /**
     * Remaining countdown time, refreshed on each tick so the resume paths restart the timer from
     * where it stopped; it stays 54000 until the first tick.
     */
    long milliLeft = 54000;
    long min, sec;
    PausedClickManager pausedClickManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this and the
        // fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps
        // onCreate running in that case.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(FoodChainPyramid.this);
        firebase_Analytics(9, ReptilesActivity);
        // The engine starts asynchronously and reports back through onInit; the first speakOut
        // call comes 3 s later.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(FoodChainPyramid.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(myTypeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Food Chain Pyramid");
        // Schedules the first slide and the countdown start, both 3 s from now.
        initEndangeredSpeciesList();

        // For Pause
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

        pause.setTypeface(myTypeface);
        timeCounter.setTypeface(myTypeface);
        time.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        score.setTypeface(myTypeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // countDownTimer is still null during the first 3 s, before initCounterRunnable
                // creates it, so in that case the pending start is removed instead. An image
                // reveal already queued for 1.5 s later is not removed and still runs.
                if (countDownTimer != null)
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
        // Runs on every return to the foreground, not only at creation, so background music stays
        // stopped whenever the screen comes back.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(FoodChainPyramid.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds two chains: the slideshow runnable, which reposts itself every 3 s, and a one-shot
     * runnable that starts the 54 s countdown after 3 s. Without a pause, entries 0 to 15 start at
     * 3 s, 6 s, up to 48 s, and the tick at 51 s opens the play screen 100 ms later.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {

            public void run() {
                // Reposting first keeps the 3 s cadence whichever branch runs below, so stopping
                // the slideshow needs removeCallbacks(runnable); pause, onStop and back each do
                // that.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // Text and speech start together, and the image replaces the text halfway
                    // through the 3 s slot.
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count == 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // By the time this runs count may have moved on, so shown holds
                                // the entry just spoken, captured when posted. For example, count
                                // 0 speaks "Food Chain Pyramid", so shown is 0 and 1.5 s later
                                // image 0 is shown.
                                imageView.setImageResource(endangeredImages[shown]);


                            }
                        }, 1500);
                    } else if (count != 0) {
                        // Same deferred reveal for entries 1 onward: for example, count 7 speaks
                        // "Primary Consumers Cow" and shows image 7 at 1.5 s.
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(FoodChainPyramid.this, PlayFoodChainPyramid.class);
                            startActivity(intent);
                            // finish() removes this screen from the back stack, so back from the
                            // play screen does not return to the slideshow.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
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
                // Always a full-length timer; the resume paths pass milliLeft instead.
                initCountDown(54000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports whether US English can be used; on missing data or no support
            // the error is only logged, and speakOut still calls speak.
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


    private void speakOut(String name) {
        // 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so each new entry cuts off the previous one instead of queueing behind it.
        tts.setSpeechRate(0.6f);
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the countdown exists, counterPause cancels it and drops the slideshow tick; before
        // it exists, only its pending start is removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // Leaving the screen lands the player on the pause dialog when they come back. An open
        // dialog is kept, and a finishing screen gets none.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only when the manager reports no pause click does this resume from milliLeft and post
        // the next tick at once; otherwise the pause dialog decides. If the countdown had not
        // started, this starts it from the unchanged 54000.
        if (!pausedClickManager.isPausedClicked()) {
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
        // Clears every pending post on this handler, including queued image reveals and the
        // play-screen launch, so none fires after the screen closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Replaces countDownTimer with a new timer that ticks every second from the given time and
     * starts it; any earlier timer is not cancelled here.
     */
    private void initCountDown(long milliseconds) {
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // With 37450 ms left: min = 0 and sec = 37 - 0 = 37, shown as "0 : 37". min is 0
                // for every value up to 59999, which covers the 54000 this class starts from, so
                // the fixed "0 : " prefix holds.
                min = (milliLeft / 60000);
                sec = (milliLeft / 1000) - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + sec);

            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Sets both flags: isPaused guards onStop against a second dialog, and the manager's flag
     * makes onRestart leave the timers stopped. The dialog can't be cancelled, so the player must
     * pick one of its four options.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(FoodChainPyramid.this);
        LayoutInflater inflater = LayoutInflater.from(FoodChainPyramid.this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        howToPlay.setTypeface(myTypeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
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
                countDownTimer = null;
                initCountDown(54000);
                // recreate() rebuilds the activity, so the new instance starts with count 0 and
                // milliLeft 54000 and runs onCreate's schedule again.
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager's flag stays set here; jumpToMenu finishes this screen, so nothing
                // resumes.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clears isPaused so a later onStop can show the pause dialog again; the timer and
                // slideshow stay stopped because counterResume is not called.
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
        Intent intent = new Intent(FoodChainPyramid.this, GameDashboard.class);
        // With CLEAR_TOP, an existing dashboard is brought forward with the activities above it
        // closed, rather than a new one being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Both callers check that countDownTimer is non-null first, since cancel() on null would
     * throw; milliLeft keeps the value from the last tick.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came in the first 3 s, so the delayed start is posted
        // again, 1 s out; otherwise a new timer runs from milliLeft. For example, paused with
        // 20000 left, the countdown restarts at 20 s and the next slide follows 1 s later.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Opened after the pause dialog is dismissed. Its Ok button only closes it, and unlike the
     * pause dialog it keeps the default cancelable setting.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FoodChainPyramid.this);
        LayoutInflater inflater = LayoutInflater.from(FoodChainPyramid.this);
        View howtoplaylayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = howtoplaylayout.findViewById(R.id.how_to_play);
        TextView howToPlayContent = howtoplaylayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = howtoplaylayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = howtoplaylayout.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(myTypeface);
        howToPlayContent.setTypeface(myTypeface);
        whyToPlay.setTypeface(myTypeface);
        whyToPlayContent.setTypeface(myTypeface);
        builder.setView(howtoplaylayout);
        TextView ok = howtoplaylayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int score, String activity) {
        Bundle bundle = new Bundle();
    }
}
