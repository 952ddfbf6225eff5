/*
 * Plays a timed sequence of reptile names and pictures with spoken names, then opens the reptile
 * play screen. A self-reposting Handler runnable fires every 3 seconds: it speaks and shows the
 * name at count, and 1.5 seconds later swaps the text for the matching picture; the tick after the
 * last name starts PlayReptilesActicity and finishes. A second Handler starts a 57-second
 * CountDownTimer after the same 3-second delay, and each tick stores the time left in milliLeft.
 * The pause button, onStop and the pause dialog stop and restart both chains, using countDownTimer
 * being null to tell whether the countdown has begun, and isPaused with PausedClickManager to
 * track whether the dialog is open.
 */
package com.mimezo.learning.Reptiles;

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

public class ReptilesActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    Handler handler;
    TextView textView;
    ImageView imageView;
    /**
     * The first entry is a title with no picture, so this array holds one more entry than
     * endangeredImages (19 names, 18 images) and each later name must sit one place after its
     * image.
     */
    String[] endangeredSpecies = {"Reptiles", "Alligator", "Caiman", "Chameleon", "Cobra", "Crocodile", "Gecko", "Gharial", "Gila Monster", "Iguana", "Komodo Dragon", "Monitor Lizard", "Python", "Rattlesnake", "Skink", "Tortoise", "Tuatara", "Turtle","Viper"};
    int[] endangeredImages= {R.drawable.alligator, R.drawable.caiman, R.drawable.chameleon, R.drawable.cobra, R.drawable.crocodile, R.drawable.gecko, R.drawable.gharial, R.drawable.gila_monster, R.drawable.iguana, R.drawable.komodo_dragon, R.drawable.monitor_lizard, R.drawable.python, R.drawable.rattlesnake, R.drawable.skink, R.drawable.tortoise, R.drawable.tuatara, R.drawable.turtle, R.drawable.viper};
    /**
     * Delay in milliseconds between the tick that finds no names left and the switch to the play
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;
    private TextToSpeech tts;
    Runnable runnable;
    /**
     * Index of the next name to show; the tick raises it on every run, including runs after the
     * list has ended.
     */
    int count = 0;
    long sec, min;
    CountDownTimer countDownTimer;
    boolean isPaused;
    TextView pause, timeCounter, time, scoreCounter, score;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Time left from the latest countdown tick, used to resume; before any tick it holds the full
     * 57000 ms.
     */
    long milliLeft = 57000;
    /**
     * Its flag is set when the pause dialog opens and cleared only by Resume or Restart; onRestart
     * reads it to decide whether to resume by itself.
     */
    PausedClickManager pausedClickManager;
    ImageView pause_button;
    String analyticsScreenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, analyticsScreenName);
        // The engine starts up asynchronously and reports to onInit on this activity.
        tts = new TextToSpeech(this, this);

        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Reptiles");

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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null timer means the countdown is running, so both the timer and the name
                // tick are stopped; before that, the pending first tick and countdown start are
                // removed so neither fires behind the dialog.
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
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Timeline: at 3 s "Reptiles" is spoken with no picture; at 6 s "Alligator", with its picture
     * at 7.5 s; and so on through "Viper" at count 18, so the handoff is scheduled at the count 19
     * tick.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before anything else keeps a steady 3-second rhythm; the chain only
                // stops when a caller removes the runnable.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    if (count != 0) {
                        // shown keeps the shown name's index, so the image index is offset by one
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // For example, "Alligator" is shown at count 1; when this runs
                                // shown is 1, so it picks index 0, the alligator image.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }

                } else if (count == endangeredSpecies.length) {
                    // Only the single run where count equals 19 reaches here; count keeps growing
                    // afterwards, so later ticks match neither branch and the play screen is
                    // started once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent startIntent = new Intent(ReptilesActivity.this, PlayReptilesActicity.class);
                            startActivity(startIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                // Raised after the branches so the next tick moves to the following name.
                count++;
            }
        };
        // First tick after 3 seconds.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(57000);
            }
        };
        // The countdown starts alongside the first name; until this fires countDownTimer stays
        // null.
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        // Only chooses US English; if the language is unavailable or setup fails, the failure is
        // just logged and later speak calls are still made.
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

    private void speakOut(String str) {
        // A rate of 0.6 is slower than the normal 1.0; QUEUE_FLUSH drops any speech still playing,
        // so each name cuts off the one before.
        tts.setSpeechRate(0.6f);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the timer and the name sequence while the screen is hidden, then opens the pause
        // dialog, so returning to the screen shows the pause menu. An open dialog is kept, and a
        // finishing screen gets none.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // counterPause also removes the name tick.
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Removed in both branches so no name advances while the screen is hidden.
        handler.removeCallbacks(runnable);
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the pause dialog is open, its Resume button restarts both chains, so nothing
        // restarts here; otherwise the countdown continues from milliLeft and the name tick runs
        // at once.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine with the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Clears the name tick along with any pending picture swap or handoff, so the play screen
        // is not opened after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Each call stores a newly started timer in countDownTimer, replacing the previous reference;
     * it ticks once per second.
     */
    private void initCountDown(long Ms) {
        countDownTimer = new CountDownTimer(Ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                // For example, 57000 ms gives min 0 and sec 57.
                min = (millisUntilFinished / 1000) / 60;
                sec = (millisUntilFinished / 1000) - (min * 60);

                long millisInSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long millisInMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows whole seconds after a fixed "0 : ", which fits because the countdown never
                // starts above 57 seconds; 57000 ms shows "0 : 57".
                timeCounter.setText("0 : " + millisInSeconds);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Sets both pause flags, then builds a dialog that cannot be cancelled, so only its four
     * buttons close it.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(ReptilesActivity.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Restarts the countdown and the name tick from where they stopped.
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Clearing the field before the new timer and recreate() means the rebuilt
                // activity begins again at count 0 with a full countdown.
                countDownTimer = null;
                initCountDown(57000);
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

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Only isPaused is cleared; the manager flag stays set, and a later onStop opens
                // the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * The timer is cancelled first so it does not keep ticking after the screen finishes.
     */
    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(ReptilesActivity.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings the dashboard forward, removing activities above it if it
        // is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Needs a non-null countDownTimer; both callers check this first.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // If the countdown never began, its starter is posted again with a 1-second delay instead
        // of 3; otherwise a new timer resumes from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The name tick resumes after 1 second at the current count, so the name shown before the
        // pause is not repeated.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Fills the help text from string resources; OK only closes the dialog and does not restart
     * the countdown or the names.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(ReptilesActivity.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typefaceRobotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typefaceRobotoBlack);
        how_to_play_content.setTypeface(typefaceRobotoBlack);
        why_to_play_title.setTypeface(typefaceRobotoBlack);
        why_to_play_content.setTypeface(typefaceRobotoBlack);

        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typefaceRobotoBlack);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }
    void firebase_Analytics(int gameId, String screenName) {
        new Bundle();
    }
}
