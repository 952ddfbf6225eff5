/*
 * Runs a timed flag-naming session: 3 seconds after start, a self-reposting Handler runnable shows
 * and speaks each country name. About 1.5 seconds after each name it swaps the name for that
 * country's flag, and after the last entry it opens PlayCountryFlags. A CountDownTimer runs
 * alongside and keeps the remaining milliseconds in milliLeft, so a pause can later restart it
 * from that point. Pausing from the pause button or from onStop cancels both the timer and the
 * name cycle. It then shows a dialog whose Resume, Restart, Menu and How to Play buttons decide
 * how the session continues.
 */
package com.mimezo.learning.CountryFlags;

import android.annotation.SuppressLint;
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

public class CountryFlags extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String InsectsActivity;
    private TextToSpeech tts;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    ImageView imageView;
    ImageView pause_button;
    CountDownTimer countDownTimer;
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    /**
     * Set when the pause dialog opens; onStop reads it so it does not open a second dialog over
     * one already shown, and Resume and How to Play clear it.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;
    /**
     * Minutes and seconds of the remaining time, recomputed on every tick and only written to the
     * log on resume.
     */
    long min, sec;

    /**
     * Index 0 is a title with no flag, so entry i here names the image at i - 1 in
     * endangeredImages; the arrays hold 19 and 18 entries and must keep that offset of one when
     * countries change.
     */
    String[] endangeredSpecies={"Country Flags",
            "Australia",
            "Brazil",
            "Canada",
            "China",

            "France",
            "Germany",

            "Greece",
            "India",

            "Indonesia",
            "Italy",

            "Japan",
            "Mexico","Russia","South Korea","Spain","Turkey","United Kingdom","United States of America"};
    int[] endangeredImages={R.drawable.australia,R.drawable.brazil,R.drawable.canada,
    R.drawable.china,R.drawable.france,R.drawable.germany,R.drawable.greece,R.drawable.india,
            R.drawable.indonesia,R.drawable.italy,R.drawable.japan,R.drawable.mexico,R.drawable.russia,
            R.drawable.south_korea,R.drawable.spain,R.drawable.turkey,R.drawable.united_kingdom,
            R.drawable.united_states_of_america};
    private final int DISPLAY_LENGTH=100;
    /**
     * Next index into endangeredSpecies; it advances on every run, even past the end, and pause or
     * resume never resets it, so a resume continues with the next name.
     */
    int count=0;
    /**
     * Updated on each tick; its starting value equals the first countdown's 57000 ms.
     */
    long milliLeft = 57000;


    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView installs the layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar; the catch lets
        // onCreate continue.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(CountryFlags.this);
        // Background music is stopped here and again in onResume, so it stays off whenever the
        // screen comes back.
        new BackgroundMusicHelper(CountryFlags.this).stopBackgroundMusic();
        firebase_Analytics(7,InsectsActivity);
        // This activity is the init listener, so the language is chosen in onInit once the engine
        // reports its status.
        tts = new TextToSpeech(this, this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView=findViewById(R.id.endangeredSpeciesImage);
        if(textView != null){
            textView.setTypeface(typeface);
            textView.setVisibility(View.VISIBLE);
            // The title shows at once; the cycle's first run, 3 seconds later, shows it again and
            // speaks it.
            textView.setText(endangeredSpecies[0]);
        }

        // The cycle's first run is 3 seconds away, so the view lookups below finish first.
        initEndangeredSpeciesList();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        if (pause != null) {
            pause.setText("Pause");
            pause.setTypeface(typeface);
        }
        if (timeCounter != null) {
            timeCounter.setText("0.00");
            timeCounter.setTypeface(typeface);
        }
        if (time != null) {
            time.setText("Time");
            time.setTypeface(typeface);
        }
        if (scoreCounter != null) {
            scoreCounter.setText("10");
            scoreCounter.setTypeface(typeface);
        }
        if (score != null) {
            score.setText("Score");
            score.setTypeface(typeface);
        }
        // 57 seconds ticking once a second; Restart uses the same total.
        initCountDown(57000);
        if (pause_button != null) {
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (countDownTimer != null) {
                        counterPause();
                    }
                    initPauseClick();
                }
            });
        }
    }

    @Override
    protected void onStop() {
        if (countDownTimer != null) {
            counterPause();
        }
        // Leaving the screen stops the timer and cycle, and shows the pause dialog unless the
        // activity is finishing or a pause is already shown, so a return lands on that dialog.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(CountryFlags.this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList(){
        handler=new Handler();
        runnable=new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the loop going whichever branch runs below; counterPause
                // and onBackPressed stop it by removing this callback. Trace: count 0 speaks the
                // title, counts 1 to 18 show a name then its flag, count 19 schedules
                // PlayCountryFlags, and later runs only repost.
                handler.postDelayed(runnable,3000);
                if(count<endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title at index 0 has no flag, so it skips the image swap.
                    if(count!=0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1.5 s after the name. shown is the name's index,
                                // captured when this was posted, so shown - 1 is its image. For
                                // example, "Australia" at count 1 gives shown 1 and image 0.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },1500);
                    }
                }
                else if(count==endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // finish() takes this screen off the back stack, and the slide
                            // animation replaces the default transition.
                            Intent Observation_Memory = new Intent(CountryFlags.this, PlayCountryFlags.class);
                            startActivity(Observation_Memory);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable,3000);

        // Init Counter

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    @Override
    public void onInit(int initStatus) {
        if (initStatus == TextToSpeech.SUCCESS) {
            // setLanguage reports a missing or unsupported locale through its return code, not an
            // exception, so both codes are checked.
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

    private void speakOut(String observation) {
        // 0.60 slows speech below the normal rate of 1.0; QUEUE_FLUSH drops any utterance still
        // playing, so each new name cuts off the one before.
        tts.setSpeechRate(0.60f);
        tts.speak(observation, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The pause dialog sets this flag, and only Resume and Restart clear it, so returning
        // while paused leaves the timer and cycle for Resume to restart; post runs the next name
        // at once rather than after 3 seconds.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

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
        // Stop or halt the handler when onBackPressed is called
        handler.removeCallbacksAndMessages(null);
        // With every callback removed first, no queued name, flag swap or pending switch to
        // PlayCountryFlags fires after leaving.
        super.onBackPressed();
    }

    /**
     * CountDownTimer cannot be resumed, so pausing cancels it and resuming calls this again with
     * milliLeft; each call replaces countDownTimer with a fresh started timer.
     */
    private void initCountDown(long millisUntilFinished) {
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = milliLeft / (60 * 1000);
                // Trace: 42500 ms left gives min 0 and sec 42; 75000 ms would give 1 and 15.
                sec = millisUntilFinished/1000 - min * 60;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The label lags the tick by 3 seconds and shows whole seconds under a fixed 0
                // minutes, e.g. 42500 ms shows "0 : 42"; no countdown here starts above 57000 ms.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                },3000);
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
     * The dialog cannot be cancelled, so only its four buttons close it; the pause is recorded
     * both in isPaused and in pausedClickManager, which onRestart reads.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(CountryFlags.this);
        View alertLayout = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = alertLayout.findViewById(R.id.resume);
        TextView restart = alertLayout.findViewById(R.id.restart);
        TextView menu = alertLayout.findViewById(R.id.menu);
        TextView how_to_play = alertLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = alertLayout.findViewById(R.id.pause);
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
        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before resuming, so a later onRestart restarts the timer itself.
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
                countDownTimer = null;
                initCountDown(57000);
                // recreate() rebuilds the activity, so onCreate starts the names again from the
                // title with a new 57-second countdown.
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
                // Clears isPaused but leaves the timer and cycle cancelled and the
                // pausedClickManager flag set, so a later onStop opens the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // Cancelled so no tick runs after leaving; CLEAR_TOP with NEW_TASK brings back an existing
        // dashboard and drops the activities above it.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        finish();
        Intent myIntent = new Intent(CountryFlags.this, GameDashboard.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CountryFlags.this.startActivity(myIntent);
    }


    /**
     * Has no null check, so initCountDown must have run first; only the repeating name runnable is
     * removed, and flag swaps or label updates already posted still run.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * Restarts from milliLeft, the value at the last tick, which can be up to about a second more
     * than was really left; the next name follows after 1 second instead of 3.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable,1000);
    }

    /**
     * Only shows help; dismissing it with Ok does not restart the timer or the name cycle.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(CountryFlags.this);
        View alertLayout = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_text = (TextView) alertLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) alertLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text = (TextView) alertLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) alertLayout.findViewById(R.id.why_to_play_content);

        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_text.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(alertLayout);
        TextView ok = alertLayout.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int activity_id, String activity_name){
        Bundle bundle=new Bundle();
    }
}
