/*
 * Runs a timed Spanish food vocabulary intro and then opens PlayFoodSpanish. Three seconds after
 * creation, a self-rescheduling runnable on handler steps through endangeredSpecies every 2.5 s.
 * It speaks each entry by text-to-speech (the title in English, the words in Spanish), shows the
 * word and then its picture. A 48 s CountDownTimer shows the remaining seconds and also starts 3 s
 * in. The pause button and onStop stop both by cancelling the timer and removing the runnable. The
 * pause dialog then offers Resume (timer continues from milliLeft, runnable continues from count),
 * Restart (recreates the activity), Menu (GameDashboard) or How to Play.
 */
package com.mimezo.learning.Food_Spanish;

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

public class FoodSpanish extends AppCompatActivity implements TextToSpeech.OnInitListener {


    /**
     * Not assigned anywhere here, so firebase_Analytics receives null for it.
     */
    String FoodSpanishActivity;
    ImageView pause_button;
    TextView timeCounter, pause, time, scoreCounter, score;
    /**
     * milliLeft holds the remaining time from the latest tick and is where Resume restarts the
     * timer; min and sec are derived from it and are only logged.
     */
    long milliLeft, min, sec;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * True while the pause dialog is up, so onStop does not open a second one.
     */
    boolean isPaused;
    CountDownTimer countDownTimer;
    PausedClickManager pausedClickManager;
    Handler handler;
    Runnable runnable;
    ImageView imageView;
    TextView textView;

    /**
     * Sixteen entries: index 0 is the title, spoken in English, and entries 1 to 15 match
     * endangeredImages shifted by one, since the title has no picture.
     */
    String[] endangeredSpecies = {"Food Spanish", "Arroz", "Bocadillo", "Ensalada", "Fideos", "Frutas",
            "Galletas", "Huevos", "Jugo", "Leche", "Maiz", "Miel", "Pan", "Queso", "Sopa", "Verduras"};

    int[] endangeredImages = {R.drawable.arroz, R.drawable.bocadillo, R.drawable.ensalada, R.drawable.fideos, R.drawable.frutas,
            R.drawable.galletas, R.drawable.huevos, R.drawable.jugo, R.drawable.leche, R.drawable.maiz, R.drawable.miel, R.drawable.pan
            , R.drawable.queso, R.drawable.sopa, R.drawable.verduras};

    /**
     * Delay in milliseconds between the last step of the list and opening PlayFoodSpanish.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next entry to show. It survives a pause, so resuming continues the list where
     * it stopped instead of starting over.
     */
    int count = 0;

    private TextToSpeech tts, ttss;

    /**
     * Starts at the full 48000 ms so that resuming before the first tick still gives the whole
     * time.
     */
    public FoodSpanish() {
        milliLeft = 48000;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null, and the resulting NullPointerException is caught so
        // the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // While this screen is in front, the volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(FoodSpanish.this);
        firebase_Analytics(2, FoodSpanishActivity);
        // Two engines share this activity as listener: tts gets Spanish and ttss gets English in
        // onInit.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(FoodSpanish.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(font);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Food Spanish");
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

        pause.setTypeface(font);
        timeCounter.setTypeface(font);
        time.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the 3 s start the timer is still null, so the pending first posts of both
                // runnables are removed instead of cancelling a timer.
                if (countDownTimer != null) counterPause();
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(FoodSpanish.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable reschedules itself every 2500 ms before doing any work, so it keeps
                // running (and count keeps climbing) after the list is done. Only counterPause, the
                // pause button, onStop and onBackPressed remove it.
                handler.postDelayed(runnable,2500);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // Only the title at index 0 goes to the English engine; every other entry goes
                    // to the Spanish one.
                    if (count == 0){
                        speakOuts(endangeredSpecies[0]);
                        textView.setText(endangeredSpecies[0]);
                    }
                    else {
                        speakOut(endangeredSpecies[count]);
                        textView.setText(endangeredSpecies[count]);
                    }
                    if (count != 0) {
                        // With count c here, shown keeps c, and 1500 ms later this shows image
                        // index c - 1. For example, c = 1 shows "Arroz" and then
                        // endangeredImages[0].
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the entry's index and the title entry has no image
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(FoodSpanish.this, PlayFoodSpanish.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // Both first posts use 3000 ms, so the word loop and the countdown start together. At the
        // hand-off the timer reads about 8 s left (48 − 40).
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Always the full 48000 ms, including when counterResume reposts this runnable
                // because no timer existed yet.
                initCountDown(48000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        // The same callback runs once per engine and sets the languages on both engines each time.
        if (status == TextToSpeech.SUCCESS) {
            Locale locSpanish = new Locale("es", "ES");
            int result1 = tts.setLanguage(locSpanish);
            int result2 = ttss.setLanguage(Locale.ENGLISH);
            // A missing or unsupported language is only logged, and speaking still goes ahead.
            if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(locSpanish);
            }
            if (result2 == TextToSpeech.LANG_MISSING_DATA || result2 == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");

        }
    }
    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any word still being
        // spoken when the next one starts.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOuts(String text) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Both engines are shut down to release them. Each is null-checked because either field
        // can still be unset.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending post on handler: the word loop, any pending image reveal and the
        // hand-off. initCounterHandler is left as is.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long time) {
        // Ticks every 1000 ms. onTick stores each value in milliLeft so a pause can resume from
        // it.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millis) {
                milliLeft = millis;
                min = (millis / 60000);
                // With at most 48 s, min is always 0. For example, millis 47000 gives min 0 and
                // sec 47, and the label shows "0 : 47".
                sec = (millis / 1000) - (min) * 60;
                timeCounter.setText("0 : " + (millis / 1000));
            }

            public void onFinish() {
                timeCounter.setText("Over!");

            }
        }.start();

    }

    private void initPauseClick() {
        isPaused = true;
        // Marks the pause in pausedClickManager, which onRestart reads to decide whether to resume
        // by itself.
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView headerTitle = view.findViewById(R.id.pause);
        headerTitle.setText("Pause");
        headerTitle.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);

        builder.setView(view);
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
                // recreate builds a new activity instance, so onCreate runs again with count at 0
                // and fresh 3 s delays.
                countDownTimer = null;
                initCountDown(48000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again.
                // pausedClickManager stays set, so onRestart still does not resume.
                isPaused = false;
                showHowToPlay();
            }
        });

        // The dialog cannot be dismissed with back or an outside tap, so the player must pick one
        // of the four options.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(FoodSpanish.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard, and NEW_TASK lets the
        // start proceed after finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the game and shows the pause dialog, so the player returns to
        // it. No dialog while finishing, nor a second one if it is already open.
        if (countDownTimer != null) counterPause();
        else initCounterHandler.removeCallbacks(initCounterRunnable);
        if (!isFinishing() && !isPaused) initPauseClick();
        super.onStop();
        // When the timer was null, the else branch above only cleared the first-start post, so the
        // word loop is removed on the next line in that case.
        if (countDownTimer != null) countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes directly only when no pause is marked. When onStop opened the pause dialog, the
        // mark is set and the Resume button restarts things instead.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(FoodSpanish.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    public void counterPause() {
        // Needs a non-null timer; both callers check it first.
        countDownTimer.cancel();
        // Removes only the word loop. An image reveal or hand-off that is already posted still
        // fires.
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the first 3 s post ran, so the timer's first
        // start is reposted 1 s later with the full 48 s.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The next word comes 1 s after Resume instead of the rest of the 2.5 s gap; count is
        // unchanged.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Ok only dismisses this dialog; the timer and word loop stay stopped.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView htp = view.findViewById(R.id.how_to_play);
        TextView htp_content = view.findViewById(R.id.how_to_play_content);
        TextView wtp = view.findViewById(R.id.why_to_play);
        TextView wtp_content = view.findViewById(R.id.why_to_play_content);
        htp.setText(getString(R.string.how_to_play));
        htp_content.setText(getString(R.string.how_to_play_science_skill));
        wtp.setText(getString(R.string.why_to_play));
        wtp_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        htp.setTypeface(font);
        htp_content.setTypeface(font);
        wtp.setTypeface(font);
        wtp_content.setTypeface(font);
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);


        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    /**
     * Only builds a local Bundle; neither argument is read.
     */
    void firebase_Analytics(int i, String ActivityName) {
        Bundle params = new Bundle();
    }

}
