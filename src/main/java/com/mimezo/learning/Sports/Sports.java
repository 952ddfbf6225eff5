/*
 * Runs a timed sequence of sport names and pictures, then hands over to PlaySports. A Handler
 * runnable reposts itself every three seconds to step through the names. Each step speaks the name
 * through TextToSpeech, then swaps the label for the matching image. A separate CountDownTimer
 * drives the time label. The pause button and onStop both cancel the timer and remove the stepping
 * runnable, then raise a pause dialog whose Resume restarts both from the shared milliLeft and
 * count values.
 */
package com.mimezo.learning.Sports;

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

/**
 * Registered as its own TextToSpeech init listener, so onInit runs once the engine started in
 * onCreate is ready.
 */
public class Sports extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String InsectsActivity;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    CountDownTimer countDownTimer;
    private TextToSpeech tts;
    TextView textView, scoreCounter;
    ImageView imageView;

    /**
     * Read in order by the stepping runnable through count; its length of 32 decides when the
     * sequence stops showing names and launches the next screen.
     */
    String endangeredSpecies[] = {"Sports","Archery","Baseball","Basketball","Bowling","Boxing",
            "Cricket","Cycling","Equestrian","Fencing","Field Hockey","Formula 1","Golf","Gymnastics",
            "Handball","Hurling","Ice Hockey","Ice Skating","Kurling","Lacrosse","Rugby","Sailing",
            "Shooting","Skiing","Soccer","Table Tennis","Tennis","Track and Field","Volleyball",
            "Water-Polo","Weightlifting","Wrestling"};

    /**
     * Holds one entry fewer than the names array, so every lookup subtracts one from the name
     * index.
     */
    int endangeredImages[] = {R.drawable.archery,R.drawable.baseball, R.drawable.basketball,
            R.drawable.bowling,R.drawable.boxing,R.drawable.crickets,R.drawable.cycling, R.drawable.equestrian,
            R.drawable.fencing,R.drawable.field_hockey,R.drawable.formula,R.drawable.golf,R.drawable.gymnastics,
            R.drawable.handball,R.drawable.hurling,R.drawable.ice_hockey,R.drawable.ice_skating,
            R.drawable.kurling,R.drawable.lacrosse,R.drawable.rugby, R.drawable.sailing, R.drawable.shooting,
            R.drawable.skiing,R.drawable.soccer,R.drawable.table_tennis,R.drawable.tennis,R.drawable.track_and_field,
            R.drawable.volleyball,R.drawable.water_olo,R.drawable.weightlifting,R.drawable.wrestling};

    /**
     * Used as a base unit: the step interval is 30 times this (3000 ms), and the hand-over to
     * PlaySports waits this long (100 ms).
     */
    private final int DISPLAY_LENGTH = 100;
    TextView time, pause;
    TextView timeCounter;
    TextView score;
    ImageView pause_button;
    /**
     * Written on every timer tick and only logged by counterResume.
     */
    long sec, min;
    /**
     * True while the pause dialog is up; onStop checks it so it does not open a second dialog.
     */
    boolean isPaused;
    /**
     * Index of the next name to show; incremented after every run of the stepping runnable,
     * whichever branch ran.
     */
    int count = 0;
    PausedClickManager pausedClickManager;
    /**
     * Starts equal to the full timer length and is overwritten on each tick, so Resume and
     * onRestart continue from the last reported remaining time.
     */
    long milliLeft = 97000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // getSupportActionBar can return null when the theme has no action bar; the catch
            // keeps that from ending onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        // Volume keys then adjust the music stream, which is the default stream for TextToSpeech
        // output.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);       //create instance of PausedClickManager
        pausedClickManager = new PausedClickManager(this);

        (new BackgroundMusicHelper(Sports.this)).stopBackgroundMusic();

        firebase_Analytics(7, InsectsActivity);

        // Engine start-up is asynchronous; speaking only begins three seconds later, when the
        // first step runs.
        tts = new TextToSpeech(this, this);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Sports");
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

        // The 97 000 ms length is the same value that milliLeft starts with and that Restart
        // passes again.
        initCountDown(97000);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps counterPause from dereferencing a null timer; the dialog is
                // shown either way.
                if (countDownTimer != null)
                    counterPause();
                initPauseClick();
            }
        });

    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the timer and the sequence and raises the pause dialog, so the
        // user must choose Resume when coming back. No dialog is raised while finishing, nor a
        // second one when it is already open.
        if (countDownTimer != null)
            counterPause();
        if (!isFinishing() && !isPaused)
            initPauseClick();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        (new BackgroundMusicHelper(Sports.this)).stopBackgroundMusic();

    }

    /**
     * Names are shown one every 3000 ms without pauses, so the name at index k appears 3000 × (k +
     * 1) ms after onCreate: "Sports" at 3000 ms, "Wrestling" (index 31) at 96 000 ms.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the chain alive whichever branch runs below; counterPause
                // and onBackPressed break it by removing these callbacks.
                handler.postDelayed(runnable, DISPLAY_LENGTH * 30);
                if (count < endangeredSpecies.length) {

                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // Spoken before the text is set, with QUEUE_FLUSH, so a name still being read
                    // is cut off by the next one.
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The names array holds 32 entries and the images array 31, because index 0 is
                    // the title with no picture. When "Archery" (count 1) is shown, shown is 1
                    // when this fires, so shown - 1 = 0 selects archery.
                    if (count != 0) {
                        // shown is captured when posted, so shown - 1 is the shown name's image
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Sports.this, PlaySports.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, DISPLAY_LENGTH * 30);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        // Posted on its own handler, so counterPause and onBackPressed do not remove it.
        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH * 30);
    }


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a code rather than throwing, so missing or unsupported US
            // English is only logged and speech is left as the engine set it up.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0, giving a slower reading of each name.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onRestart() {
        super.onRestart();


        // Restarts the timer and steps only when the manager reports no pending pause click; after
        // onStop has raised the dialog the flag is set, so resuming is left to the Resume button.
        if (!(pausedClickManager.isPausedClicked())) {
            initCountDown(milliLeft);
            // Posted with no delay, so the next name shows at once instead of after the usual
            // three seconds.
            handler.post(runnable);
        }

    }

    @Override
    public void onDestroy() {

        // tts can still be null only if onCreate did not reach its creation; otherwise the engine
        // is stopped and released with the screen.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending post on this handler, including the image reveal and the delayed
        // PlaySports launch, so nothing opens another screen after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Replaces the timer reference each call; pause and resume work by cancelling one timer and
     * building a new one from milliLeft.
     */
    private void initCountDown(long timeLeft) {

        countDownTimer = new CountDownTimer(timeLeft, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For 65 000 ms left, min is 1 and sec is 65 - 60 = 5.
                min = millisUntilFinished / (1000 * 60);
                sec = millisUntilFinished / 1000 - (min * 60);

                // Each tick posts its own delayed update with the value it captured, so the label
                // trails the timer by three seconds and shows total seconds, for example "0 : 65".
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0" + " : " + (millisUntilFinished / 1000));
                    }
                }, 3000);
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

    private void initPauseClick() {
        isPaused = true;
        // Set before the dialog appears, so an onStop or onRestart while it is open sees the
        // pause.
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView how_to_play = view.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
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
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                // recreate below rebuilds the activity, and its onCreate starts another 97 000 ms
                // timer with count back at 0.
                initCountDown(97000);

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
                // Clearing isPaused lets a later onStop raise the pause dialog again, since the
                // pause dialog is not reopened after the help dialog.
                isPaused = false;
                showHowToPlay();
            }
        });

        // With cancelling off, back or an outside tap cannot close the dialog, so one of its four
        // buttons must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent menuIntent = new Intent(Sports.this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard instance forward and removes the activities above
        // it in the task.
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
    }

    public void counterPause() {
        countDownTimer.cancel();
        // Removes only the stepping runnable; an image reveal or launch already posted still runs.
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        String minAsString = Long.toString(min);
        String secAsString = Long.toString(sec);
        Log.i("min", minAsString);
        Log.i("Sec", secAsString);
        initCountDown(milliLeft);
        // Steps continue one second after Resume from the same count, so the name after the last
        // one shown comes next.
        handler.postDelayed(runnable, 1000);
    }


    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);

        final TextView ok = view.findViewById(R.id.ok);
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


    void firebase_Analytics(int id, String str) {
        new Bundle();
    }

}
