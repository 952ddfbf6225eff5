/*
 * Runs a timed German animal-names lesson in a full-screen activity, then hands off to
 * PlayAnimalsGerman. onCreate sets up the views and two text-to-speech engines, one English and
 * one German. initEndangeredSpeciesList schedules a repeating 3-second runnable that speaks and
 * shows each name and then its picture, plus a 48-second countdown that starts 3 seconds in. The
 * pause button, onStop and onRestart stop and restart both through counterPause and counterResume.
 * The fields milliLeft and count carry the remaining time and the list position across pauses, and
 * a non-cancelable pause dialog offers resume, restart, menu and how-to-play.
 */
package com.mimezo.learning.Animals_German;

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
 * Acts as its own TextToSpeech.OnInitListener, so both engines created in onCreate report their
 * start-up to onInit.
 */
public class AnimalsGerman extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String AmphibiansActivity;
    TextView pause;
    ImageView pause_button;
    TextView timeCounter;
    TextView scoreCounter;
    TextView time;
    TextView score;
    private TextToSpeech tts;
    private TextToSpeech ttss;
    TextView textView;
    ImageView imageView;
    Handler handler;
    Runnable runnable;
    /**
     * Index 0 is the lesson title, which the English engine speaks; indexes 1 to 15 are German
     * names, which the German engine speaks. The length, 16, is one more than endangeredImages,
     * and reaching it ends the lesson.
     */
    String[] endangeredSpecies = {"Animals German", "Bar", "Ente", "Fisch", "Frosch", "Hirsch", "Hund", "Katze", "Kuh", "Lowe", "Maus", "Pferd", "Schaf", "Schwein", "Vogel", "Ziege"};
    /**
     * Ordered to match endangeredSpecies starting at index 1, so the picture for name i sits at
     * index i - 1.
     */
    int[] endangeredImages = {R.drawable.bar, R.drawable.ente, R.drawable.fisch, R.drawable.frosch, R.drawable.hirsch, R.drawable.hund, R.drawable.katze, R.drawable.kuh, R.drawable.lowe, R.drawable.maus, R.drawable.pferd, R.drawable.schaf, R.drawable.schwein, R.drawable.vogel, R.drawable.ziege};

    /**
     * Delay in milliseconds between the run that finds the list exhausted and the jump to
     * PlayAnimalsGerman.
     */
    private final int DISPLAY_LENGTH = 100;
    CountDownTimer countDownTimer;
    /**
     * True while the pause dialog is up, so onStop does not open a second one. Resume and How to
     * Play clear it.
     */
    boolean isPaused;

    /**
     * Holds the pause flag that onRestart reads to decide whether to resume on its own.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The catch keeps a missing action bar from stopping creation.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }
        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(2, AmphibiansActivity);
        // Both engines use this activity as their init listener; languages are set in onInit, not
        // here.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        // Background music is stopped here and again in onResume and onRestart, so it stays off
        // for the whole lesson.
        new BackgroundMusicHelper(AnimalsGerman.this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Animals German");
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        //giving labels to my TextViews
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        //giving FONT to my TextViews
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer only exists from 3 s after creation, so an earlier pause skips
                // counterPause and removes the pending first name and timer start instead.
                if (countDownTimer !=null){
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

        // Runs on every return to the foreground, so music started elsewhere is stopped again.
        new BackgroundMusicHelper(AnimalsGerman.this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {

        // Shows each name every 3 seconds, then its image 1.5 seconds later
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // Rescheduling first keeps the 3-second period regardless of which branch runs
                // below.
                handler.postDelayed(runnable, 3000);

                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // The title at index 0 goes to the English engine; every other index goes to
                    // the German one.
                    if (count == 0) {
                        speakOut(endangeredSpecies[0]);
                        textView.setText(endangeredSpecies[0]);
                    } else {
                        speakOuts(endangeredSpecies[count]);
                        textView.setText(endangeredSpecies[count]);
                    }
                    // The title has no picture, so only names from index 1 schedule an image swap.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                if (shown - 1 < endangeredImages.length)
                                {
                                    // The image lookup runs 1.5 s after the name. shown holds the
                                    // name's index, captured when this was posted, so shown - 1 is
                                    // its image. For example, "Bar" at count 1 gives shown 1, and
                                    // endangeredImages[0] is the bar picture.
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            }
                        }, 1500);
                    }
                }
                else if (count == endangeredSpecies.length) {
                    // Reached once, on the run where count equals 16, nominally 51 s after
                    // creation. count then moves past the length, so later runs take neither
                    // branch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AnimalsGerman.this, PlayAnimalsGerman.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                // Because count is never reset, pausing and resuming continue from the next name
                // instead of starting over.
                count++;

            }
        };
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // The timer starts 3 s after creation and lasts 48 s, so it ends at 51 s. That
                // matches the run at count 16, since run k fires at 3 + 3k seconds.
                initCountDown(48000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    /**
     * Declared as a field so the runnable, pause and resume all share one position in the list.
     */
    int count = 0;

    @Override
    public void onInit(int status) {
        // Called once per engine. Each call sets the language on both engines, and a missing or
        // unsupported language is only logged.
        if (status == TextToSpeech.SUCCESS) {
            int senglish = tts.setLanguage(Locale.ENGLISH);
            int sgerman = ttss.setLanguage(Locale.GERMAN);
            if (senglish != TextToSpeech.LANG_MISSING_DATA && senglish != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.ENGLISH);
            } else {
                Log.e("TTS", "This Language is not supported");
            }
            if (sgerman != TextToSpeech.LANG_MISSING_DATA && sgerman != TextToSpeech.LANG_NOT_SUPPORTED) {
                ttss.setLanguage(Locale.GERMAN);
            } else {
                Log.e("TTSS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String str) {

        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so a new name cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOuts(String str) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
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
        // Passing null clears every pending post on this handler, including a queued image swap or
        // the hand-off to PlayAnimalsGerman.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }



    /**
     * Starts at the full 48 s and is overwritten on each tick, so a resume restarts the timer from
     * the last tick's remaining time.
     */
    long milliLeft = 48000;
    long min;
    long sec;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private void initCountDown(long intt) {

        // Each call builds and starts a new timer that ticks every second; the old reference is
        // replaced.
        countDownTimer = new CountDownTimer(intt, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                // For example, 47000 ms left gives min 0 and sec 47. min and sec are only logged
                // in counterResume.
                min = (millisUntilFinished / 60000);
                sec = millisUntilFinished / 1000 - min * 60;

                long millis = millisUntilFinished;

                TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);
                // The duration never exceeds 48000 ms, so the fixed "0 : " minute part holds.
                // Integer division floors, so 46990 ms shows "0 : 46".
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                timeCounter.setText("Over!");

            }

        }.start();
    }

    /**
     * Expects the timer and runnable to be stopped already by the caller. It sets both pause
     * flags, then shows a dialog that only its buttons can close.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resumeBtn = dialogView.findViewById(R.id.resume);
        final TextView restartBtn = dialogView.findViewById(R.id.restart);
        final TextView menuBtn = dialogView.findViewById(R.id.menu);
        final TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView mTextView = dialogView.findViewById(R.id.pause);
        mTextView.setText("Pause");
        mTextView.setTypeface(typeface);

        resumeBtn.setText("Resume");
        restartBtn.setText("Restart");
        menuBtn.setText("Menu");
        howToPlay.setText("How to Play");

        resumeBtn.setTypeface(typeface);
        restartBtn.setTypeface(typeface);
        menuBtn.setTypeface(typeface);
        howToPlay.setTypeface(typeface);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager's flag is cleared before resuming, so a later onRestart may resume
                // on its own again.
                pausedClickManager.setPausedClicked(false);

                alert.dismiss();
                counterResume();
            }
        });

        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);

                alert.dismiss();
                // Drops the timer reference and starts a fresh 48 s timer, then recreate rebuilds
                // the activity and runs onCreate again.
                countDownTimer = null;
                initCountDown(48000);
                recreate();

            }
        });

        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager's pause flag is left set here; jumpToMenu cancels the timer and
                // leaves the activity.
                alert.dismiss();
                jumpToMenu();

            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clears isPaused so a later onStop can show the pause dialog again; this handler
                // does not restart the timer or the runnable.
                isPaused = false;
                showHowToPlay();
            }
        });

        // With cancelable off, back presses and outside taps do not close the dialog, so one of
        // the four buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // The timer is null if the menu is chosen within the first 3 seconds, before initCountDown
        // has run.
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard in the stack instead of
        // stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the timer and the sequence and opens the pause dialog (unless
        // finishing or already open), so it is already showing when the user comes back.
        if (countDownTimer !=null){
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        if (!isFinishing() && !isPaused){
            initPauseClick();
        }

        super.onStop();
        // Cancelling again after super.onStop covers the path where the timer was null above,
        // since nothing had been cancelled there.
        if (countDownTimer != null)
            countDownTimer.cancel();

        handler.removeCallbacks(runnable);
    }
    @Override
    protected void onRestart() {
        super.onRestart();

        // The pause dialog opened in onStop sets this flag, so in that case resuming is left to
        // its Resume button. Otherwise the timer restarts from milliLeft and the next name shows
        // at once.
        if (!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            handler.post(runnable);

        }
        new BackgroundMusicHelper(AnimalsGerman.this).stopBackgroundMusic();
    }
    public void counterPause(){
        // Precondition: countDownTimer is not null. Both callers check this first.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume(){
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means the pause came within the first 3 seconds, so the full-length timer
        // start is posted again, 1 s from now.
        if (countDownTimer == null){
            initCounterHandler.postDelayed(initCounterRunnable,1000);
        } else {
            initCountDown(milliLeft);
        }
        // Both the timer and the name sequence restart after the same 1 s delay, so the timer and
        // the name sequence stay in step.
        handler.postDelayed(runnable,1000);
    }

    /**
     * Shows a second dialog whose OK button only dismisses it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView howToPlayTitle = dialogView.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = dialogView.findViewById(R.id.how_to_play_content);
        final TextView whyToPlayTitle = dialogView.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = dialogView.findViewById(R.id.why_to_play_content);


        howToPlayTitle.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayTitle.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlayTitle.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);


        builder.setView(dialogView);

        TextView okBtn = dialogView.findViewById(R.id.ok);
        okBtn.setText("Ok");
        okBtn.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    void firebase_Analytics(int pos, final String nameOfActivity) {
        Bundle bundle = new Bundle();
    }


}
