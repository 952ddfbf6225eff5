package com.mimezo.learning.Counting1to100;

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
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting1to10;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;

/**
 * Lesson screen for counting 1 to 10. A Handler steps through countingNumbers every 3000 ms,
 * showing each number with its word and speaking the word, while a 33 s countdown runs.
 * 2200 ms into each step the number's picture replaces its text.
 * After the last number it opens PlayCounting1to10.
 */
public class Counting1to10 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
    /**
     * Index 0 is the title and indexes 1..10 are the numbers. The stepping runnable uses count as
     * the index, and count == length (11) triggers the move to the question screen.
     */
    String[] countingNumbers = {"Counting 1 to 10", "1 - One", "2 - Two", "3 - Three",
            "4 - Four", "5 - Five", "6 - Six", "7 - Seven",
            "8 - Eight", "9 - Nine", "10 - Ten"};
    /**
     * Same indexes as countingNumbers; this is the text the engine speaks, so both arrays must
     * keep the same length and order.
     */
    String[] countingWords = {"Counting 1 to 10", "One", "Two", "Three",
            "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten"};
    /**
     * The picture for number n is at index n - 1, the same pictures CountingChinese shows.
     */
    int[] countingImages = {R.drawable.oneimg, R.drawable.twoimg, R.drawable.threeimg, R.drawable.fourimg,
            R.drawable.fiveimg, R.drawable.siximg, R.drawable.sevenimg, R.drawable.eightimg,
            R.drawable.nineimg, R.drawable.tenimg};

    Runnable runnable;
    Handler handler;

    /**
     * Delay in ms between reaching the end of the list and leaving for PlayCounting1to10.
     */
    private final int DISPLAY_LENGTH = 100;

    int count = 0;
    TextView textView;
    ImageView imageView;

    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;
    CountDownTimer countDownTimer;
    /**
     * Remaining countdown time, refreshed on every tick so a resume can restart the timer from
     * where it stopped. 33000 = 11 entries × 3000 ms.
     */
    long milliLeft = 33000;
    long sec;
    long min;

    PausedClickManager pausedClickManager;
    /** Set while the pause dialog is open, so onStop does not stack a second one. */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() can return null. The catch keeps that from ending onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shared lesson layout: the header, a text line and a picture over it.
        setContentView(R.layout.activity_endangered_species);
        // Hardware volume keys then adjust the music stream, which is the stream TextToSpeech uses
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Counting1to10.this);

        BackgroundMusicHelper bgMusic = new BackgroundMusicHelper(Counting1to10.this);
        bgMusic.stopBackgroundMusic();

        tts = new TextToSpeech(this, this);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText(countingNumbers[0]);
        initCountingList();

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

        // Same 33000 ms as milliLeft's starting value, so a pause before the first tick resumes
        // with the full time.
        initCountDown(33000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null)
                    counterPause();
                initPauseClick();
            }
        });
    }

    /**
     * Leaving the screen pauses the lesson and raises the pause dialog, unless it is already open
     * or the screen is finishing. This sets the paused flag, which onRestart checks.
     */
    protected void onStop() {
        if (countDownTimer != null)
            counterPause();
        if (!isFinishing() && !isPaused) initPauseClick();
        super.onStop();
    }

    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper bgMusic = new BackgroundMusicHelper(Counting1to10.this);
        bgMusic.stopBackgroundMusic();
    }

    private void initCountingList() {
        handler = new Handler();
        runnable = new Runnable() {

            public void run() {
                // Reposting first keeps the cycle going every 3000 ms whatever branch runs below.
                // Only removeCallbacks(runnable) or removeCallbacksAndMessages stops it.
                handler.postDelayed(runnable, 3000);
                // Timeline from onCreate: count 0 (title) at 3 s, count 1 at 6 s, ..., count 10 at
                // 33 s, and the switch to PlayCounting1to10 at about 36.1 s.
                if (count < countingNumbers.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(countingWords[count]);
                    textView.setText(countingNumbers[count]);
                    if (count != 0) {
                        // Each number is shown as text first. 2200 ms later the text is hidden
                        // and its picture appears, which leaves 800 ms before the next tick
                        // replaces it.
                        final int image = countingImages[count - 1];
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setImageResource(image);
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }

                } else if (count == countingNumbers.length) {
                    // All numbers shown: move on to the question screen
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Posted on the same handler, so removeCallbacksAndMessages(null) in
                            // onBackPressed also cancels this pending switch.
                            Intent intent = new Intent(Counting1to10.this, PlayCounting1to10.class);
                            startActivity(intent);
                            finish();

                            // Must follow startActivity to apply the slide animation to this
                            // switch.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                // Runs after every branch. Counts past the end of the array match no branch, so
                // nothing is read out of bounds.
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * 0.6 is slower than the normal rate of 1.0.
     */
    private void speakOut(String say) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any line still being spoken, so a new number always cuts off the
        // previous one instead of queueing behind it.
        tts.speak(say, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The lesson continues automatically only if the pause flag is clear. The flag is set by
     * initPauseClick and cleared by the Resume and Restart buttons.
     */
    protected void onRestart() {
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        finish();
        // Clears every pending post on handler: the stepping runnable, any 2200 ms picture
        // reveal, and the delayed switch to PlayCounting1to10.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Replaces countDownTimer with a new timer for the given time, ticking every 1000 ms. The old
     * timer is not cancelled here; counterPause or jumpToMenu do that.
     */
    private void initCountDown(long milliseconds) {
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                min = millisUntilFinished / (1000 * 60);
                sec = (millisUntilFinished / 1000) - min * 60;
                // The label update is delayed 3000 ms, so the shown value lags the timer, in step
                // with the numbers, which start 3000 ms after onCreate.
                timeCounter.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                timeCounter.setText("0 : " + millisUntilFinished / 1000);
                                            }
                                        }
                        , 3000);
            }

            @Override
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

    /**
     * Builds and shows the pause dialog. Callers stop the timer and the stepping runnable first
     * (counterPause) when a timer exists.
     */
    private void initPauseClick() {
        final AlertDialog alert;
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(Counting1to10.this);
        View view = LayoutInflater.from(Counting1to10.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(view);
        alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
                // recreate builds a fresh activity, so count, milliLeft, the timer and the views
                // start over from their initial values.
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
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancelable, so the dialog can only be closed through its buttons.
        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Cancels the timer first so no further ticks post label updates after the activity finishes.
     */
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(Counting1to10.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings back an existing GameDashboard and drops activities above
        // it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * countDownTimer must be non-null; the callers check this before calling.
     */
    public void counterPause() {
        countDownTimer.cancel();
        // Removes only the stepping runnable. A picture reveal and the end switch
        // already posted as separate runnables stay queued.
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // Continues the list 1000 ms after Resume, one step after the one shown when paused,
        // because count was already advanced.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        final AlertDialog alert;

        AlertDialog.Builder builder = new AlertDialog.Builder(Counting1to10.this);
        View view = LayoutInflater.from(Counting1to10.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoplay = (TextView) view.findViewById(R.id.how_to_play);
        TextView content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);

        howtoplay.setText(getString(R.string.how_to_play));
        content.setText(getString(R.string.how_to_play_Counting));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplay.setTypeface(typeface);
        content.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }
}
