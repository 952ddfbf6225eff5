/*
 * Runs a timed insect lesson, then hands off to PlayInsectsActivity. A repeating Handler task
 * shows and speaks a title, then each insect name every 3 seconds, and swaps each name for its
 * picture 1.5 seconds later. A 51-second CountDownTimer runs alongside and fills the time label.
 * Pausing, by the pause button or by the screen stopping, cancels both and opens a dialog to
 * resume, restart, open the menu or read how to play. count, milliLeft, countDownTimer and
 * isPaused are shared across these paths.
 */
package com.mimezo.learning.Insects;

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

public class InsectsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView pause_button;
    TextView textView, pause, timeCounter, time, scoreCounter, score;
    ImageView imageView;
    private TextToSpeech tts;
    Handler handler;
    Runnable runnable;
    private final int DISPLAY_LENGTH = 100;
    /**
     * Holds 17 entries: a title at index 0, then the 16 insects in the same order as
     * endangeredImages.
     */
    String[] endangeredSpecies = {"Insects",
            "Aphid",
            "Ant",
            "Bee",
            "Beetle",
            "Butterfly",
            "Cricket",
            "Dragonfly",
            "Firefly",
            "Grasshopper",
            "Green Lacewing",
            "Housefly",
            "Ladybird",
            "Mayfly",
            "Moth",
            "Praying Mantis",
            "Wasp"};
    /**
     * Has 16 entries, one fewer than endangeredSpecies, so image i belongs to name i + 1.
     */
    int[] endangeredImages = {
            R.drawable.aphid,
            R.drawable.ant,
            R.drawable.bees,
            R.drawable.beetle,
            R.drawable.butterfly,
            R.drawable.cricket,
            R.drawable.dragonfly,
            R.drawable.firefly,
            R.drawable.grasshopper,
            R.drawable.green_lacewing,
            R.drawable.housefly,
            R.drawable.ladybird,
            R.drawable.mayfly,
            R.drawable.moth,
            R.drawable.praying_mantis,
            R.drawable.wasp};

    String screenName;
    /**
     * Index of the next entry in endangeredSpecies. Each tick of runnable advances it, and it
     * reaches 17 when the list is done.
     */
    int count = 0;
    CountDownTimer countDownTimer;
    PausedClickManager pausedClickManager;
    boolean isPaused;
    /**
     * milliLeft starts at the full 51 seconds, and each onTick overwrites it with the time
     * remaining. min and sec are written in onTick and only logged in counterResume.
     */
    long milliLeft=51000,min,sec;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch lets
            // onCreate carry on in that case.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        // Adjust volume Controls //
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager=new PausedClickManager(InsectsActivity.this);

        firebase_Analytics(7, screenName);


        // Engine setup is asynchronous. onInit is called on this activity when it completes.
        tts = new TextToSpeech(this, this);

        // Stop Background Music //
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(InsectsActivity.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);


        textView.setText("Insects");


        // Call to init list //
        initEndangeredSpeciesList();

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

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
            public void onClick(View view) {
                // A null timer means the 3-second start delay has not elapsed yet. In that case
                // the pending countdown start is removed along with the list task.
                if(countDownTimer!=null) {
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
        // Stop Background Music //
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(InsectsActivity.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override

            public void run() {

                // The task reposts itself before doing anything else. It therefore keeps running
                // every 3 seconds, even after the list ends, until its callbacks are removed.
                handler.postDelayed(runnable, 3000);

                if (count < endangeredSpecies.length) {

                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    // speakOut flushes the speech queue, so an utterance still playing from the
                    // previous entry is cut off.
                    speakOut(endangeredSpecies[count]);

                    textView.setText(endangeredSpecies[count]);
                    // Entry 0 is the spoken title and has no picture. Example: at count 1 "Aphid"
                    // is shown, shown is 1, and 1500 ms later endangeredImages[0] (aphid)
                    // replaces the name.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the name's index, and entry 0 is the title
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);

                    }
                } else if (count == endangeredSpecies.length) {
                    // If nothing was paused, this branch is reached at count 17, 54 seconds after
                    // start. The next screen opens 100 ms later. Higher counts match neither
                    // branch, so later ticks only increment count.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(InsectsActivity.this, PlayInsectsActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                // count is advanced after both branches, so each tick moves exactly one entry
                // forward.
                count++;
            }
        };
        // The first entry appears at 3 seconds. Entry k appears at 3 + 3k seconds, so Wasp (16)
        // appears at 51 seconds.
        handler.postDelayed(runnable, 3000);



        initCounterHandler =new Handler();
        initCounterRunnable =new Runnable() {
            @Override
            public void run() {
                initCountDown(51000);

            }
        };
        // The countdown starts together with the first entry. Its 51 seconds therefore end at 54
        // seconds, the same tick on which count reaches 17.
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }


    @Override
    public void onInit(int status) {
        // Check if Initialization is success //
        if (status == TextToSpeech.SUCCESS) {

            // Set Language //
            int result = tts.setLanguage(Locale.US);

            // Check if Language is missing or not supported //
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Runs only after the first setLanguage call has already succeeded.
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    private void speakOut(String text) {
        // Rate 0.60 is slower than the engine default of 1.0.
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    protected void onStop() {
        super.onStop();

        if (null != countDownTimer) {
            // counterPause cancels the timer again and also removes the list task. When the timer
            // is null, only the countdown start is still pending, so only that start is removed.
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // The pause dialog also appears when the screen stops, and it marks the game paused, so
        // the player comes back to the dialog. An open dialog is kept, and a finishing screen
        // gets none.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when the pause manager reports no pause click. The countdown continues from
        // milliLeft, and the list task runs at once instead of after a delay.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress. shutdown then releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // handler onbackpressed
    @Override
    public void onBackPressed() {
        finish();
        // Clears every pending callback on handler, including the picture swaps and the launch of
        // PlayInsectsActivity. Without this they could still fire after back is pressed.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Builds a new timer each time and stores it in countDownTimer. Callers cancel the previous
     * one or drop it before calling.
     */
    private void initCountDown(long milliSec) {

        countDownTimer =
                new CountDownTimer(milliSec, 1000) {
                    @Override
                    public void onTick(long l) {
                        milliLeft=l;
                        // Example: l = 45500 gives min = 0 and sec = 45.
                        min=l / (60 * 1000);
                        sec=(l / 1000) - (min * 60);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
                        // Only whole seconds are shown after a fixed "0 : ". This fits because the
                        // countdown never exceeds 51 seconds, so minutes are always 0.
                        timeCounter.setText("0 : " + seconds);
                    }

                    @Override
                    public void onFinish() {
                        // Once the countdown ends, the label stays "Over!". The list task
                        // separately launches the next screen.
                        timeCounter.setText("Over!");
                    }
                }.start();
    }



    /**
     * Sets both pause flags before showing the dialog. isPaused stops onStop from opening a second
     * dialog, and the manager's flag stops onRestart from resuming.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        // Set a layout for Alert Dialog //
        LayoutInflater inflater =
                LayoutInflater.from(this);
        View dialogView =
                inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume =
                (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart =
                (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu =
                (TextView) dialogView.findViewById(R.id.menu);

        final TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        //Set Typeface for dialog content //

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView pause =
                (TextView) dialogView.findViewById(R.id.pause);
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


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is cleared before counterResume, so a later onRestart can resume
                // normally.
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
                // The timer is dropped, and a fresh 51-second countdown is started. recreate then
                // rebuilds the activity, so the new instance restarts the list from count 0.
                countDownTimer=null;
                initCountDown(51000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The list task is not removed here. onStop removes it, and because isFinishing is
                // then true, no pause dialog is shown.
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // isPaused is cleared so a later onStop opens the pause dialog again. The
                // manager's flag stays set, and the countdown and list remain stopped while this
                // help is shown.
                isPaused = false;
                showHowToPlay();
            }
        });

        // With back and outside taps ignored, only the four buttons can close the dialog.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // The timer is null if the menu is chosen before the 3-second start delay ends.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(InsectsActivity.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings the dashboard forward and removes activities above it in
        // its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    public void counterPause() {
        // Callers must make sure countDownTimer is non-null. Both the pause button and onStop
        // check this before calling.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;

        Log.i("min", Long.toString(min));

        Log.i("Sec", Long.toString(sec));
        // A countdown that never started is started as at screen start. Otherwise milliLeft holds
        // the value from the last onTick, so the countdown continues from where it was cancelled,
        // to within one second.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The list continues 1 second after resuming, at the entry count points to.
        handler.postDelayed(runnable,1000);
    }

    private void showHowToPlay() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        // Set a layout for Alert Dialog //
        LayoutInflater inflater =
                LayoutInflater.from(this);
        View dialogView;
        // Filled from string resources, unlike the pause dialog, which sets literal texts.
        dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView howToPlayTitle =
                (TextView) dialogView.findViewById(R.id.how_to_play);
        final TextView howToPlayContent =
                (TextView) dialogView.findViewById(R.id.how_to_play_content);
        final TextView whyToPlayTitle =
                (TextView) dialogView.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent =
                (TextView) dialogView.findViewById(R.id.why_to_play_content);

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

        // Set Button for dialog.. // //
        final TextView ok;
        ok =
                (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        // Create Alert Dialog //
        final AlertDialog alert =
                builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the help. Nothing is resumed, so the player stays paused until the
                // screen is reopened or restarted.
                alert.dismiss();
            }
        });

        alert.show();
    }

    void firebase_Analytics(int gameId, String screenName) {
        Bundle bundle = new Bundle();
    }

}
