/*
 * Runs a timed full-screen intro for the parts of the sun before switching to PlayPartsoftheSun.
 * One repeating runnable on handler steps through the names every 3 s, speaking and showing each
 * one and then swapping in its picture, while a separate 21-second countdown shows the time left.
 * Pausing, by button or by the activity stopping, cancels both and opens a dialog to resume,
 * restart, go to the menu or read help. isPaused and the PausedClickManager flag together decide
 * whether onStop raises the dialog and whether onRestart resumes on its own.
 */
package com.mimezo.learning.Parts_of_the_Sun;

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

public class PartsoftheSun extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String PartsoftheSunActivity;
    ImageView pause_button;
    Handler handler;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    TextView textView;
    ImageView imageView;
    CountDownTimer countDownTimer;
    /**
     * milliLeft starts at the full 21000 ms and is overwritten on each tick, so a resumed
     * countdown continues from the last tick rather than starting over.
     */
    long milliLeft = 21000, min, sec;
    TextView pause, timeCounter, time, scoreCounter, score;
    PausedClickManager pausedClickManager;
    /**
     * Index 0 is a title with no picture, so each later name at index i uses picture i - 1 in
     * endangeredImages, which is therefore one entry shorter.
     */
    String endangeredSpecies[] = {"Parts of the Sun", "Chromosphere", "Convection", "Core", "Corona", "Photosphere", "Radiative"};
    int endangeredImages[] = {R.drawable.chromosphere, R.drawable.convection, R.drawable.core, R.drawable.corona, R.drawable.photosphere, R.drawable.radiative};
    /**
     * Delay in milliseconds between the step past the last name and opening the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next name to show; it goes up once per run of runnable and is never reset
     * within this instance.
     */
    int count = 0;
    /**
     * Set while the pause dialog is open so onStop does not stack a second dialog on top of it.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null when the theme has no action bar, so the hide
            // call is guarded.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(4,PartsoftheSunActivity);

        tts = new TextToSpeech(this, this);

        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(myCustomFont);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Parts of the Sun");
        initEndangeredSpeciesList();

        //Pause Game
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

        pause.setTypeface(myCustomFont);
        timeCounter.setTypeface(myCustomFont);
        time.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is only created 3 s after start, and counterPause would dereference
                // it. Before then the pending first name and timer start are removed instead.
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
        // Runs on every return to the foreground, not just on first start, so any background music
        // started elsewhere is stopped again.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 3 s cycle going whichever branch runs below. Removing
                // runnable from handler is therefore the only way to stop it. For example, names
                // run at 3, 6, … 21 s after onCreate, and the step past the last name runs at 24
                // s.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // Index 0 is the title, so it gets no picture.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown was captured when this was posted, 1500 ms before it
                                // fires, so shown - 1 is the shown name's index minus one.
                                // For example, "Chromosphere" is shown at count 1, so shown is
                                // 1, and it uses picture 0.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(PartsoftheSun.this, PlayPartsoftheSun.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };

        // Start showing the names and images after a short delay
        handler.postDelayed(runnable, 3000);

        //Start counter after the timer goes off
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Posted with the same 3 s delay as the first name, so the 21 s countdown ends
                // near 24 s, when the run past the last name fires.
                initCountDown(21000);
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // If the countdown is going off while activity is stopped, cancel it
        if (countDownTimer != null) {
            // Whether or not the timer has started, its pending start and the name cycle are both
            // stopped, so nothing advances while the screen is hidden.
            countDownTimer.cancel();

            // Stop the timer
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Stopping the process if app close
        handler.removeCallbacks(runnable);

        // The pause dialog is raised here so the player meets it on return rather than a running
        // game. None is raised while finishing or when one is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop normally raises the pause dialog, which sets the manager flag. In that case this
        // branch is skipped and the game waits for Resume. Otherwise it restarts from the saved
        // milliLeft and runs the next name at once.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing data or lack of support through its return code rather
            // than by throwing.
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


    private void speakOut(String stringToSpeak) {
        tts.setSpeechRate(0.6F);
        // QUEUE_FLUSH cuts off any speech still playing, so each new name replaces the previous
        // one instead of queuing behind it.
        tts.speak(stringToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            // shutdown releases the speech engine. tts must not be used after this.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Clears every pending post on handler, including the 1500 ms picture swaps and the
        // delayed switch to the play screen, which counterPause does not remove.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }


    // Starts the countdown timer
    private void initCountDown(final long millisInFuture) {
        // Ticks once per second. Each new timer replaces the field, so callers cancel the old one
        // first where one may still be running.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / (1000 * 60));
                sec = (millisUntilFinished / 1000) - (min * 60);

                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Minutes are written as a fixed 0 because at most 21000 ms are ever counted. For
                // example, 20500 ms left gives "0 : 20".
                timeCounter.setText("0" + " : " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {

        isPaused = true;

        // Keeps track of pause clicks in order to cancel the timer and game handler
        pausedClickManager.setPausedClicked(true);

        // Creates the pause dialog with resume, restart, menu and how-to-play options
        AlertDialog.Builder builder = new AlertDialog.Builder(PartsoftheSun.this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView pause = view.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(myCustomFont);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        how_to_play.setTypeface(myCustomFont);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume game
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        // recreate rebuilds the activity, so onCreate starts the whole schedule again from the
        // title.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset CountDownTimer
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(21000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump to menu
                alert.dismiss();
                jumpToMenu();
            }
        });


        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump to how to play
                alert.dismiss();
                // Clears isPaused so a later onStop can raise the pause dialog again. It leaves
                // the manager flag set and does not restart the timer or the names.
                isPaused = false;
                showHowToPlay();
            }
        });


        // Not cancelable, so the back key or an outside tap cannot close the dialog without
        // choosing an option.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings the dashboard forward and removes activities above it,
        // instead of stacking a new copy on this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public void counterPause() {
        // Needs a non-null countDownTimer. Both callers check before calling. Picture swaps and
        // the final switch that are already posted are left in place.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came in the first 3 s, when the pause click removed the
        // pending start. Reposting initCounterRunnable then runs a fresh 21000 ms countdown after
        // 1 s.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            // Continues from the last tick. For example, paused with 15000 ms recorded, the new
            // timer counts down from 15000.
            initCountDown(milliLeft);
        }
        // The next name comes 1 s after resuming rather than a full 3 s, because count already
        // points past the name last shown.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {


        // Create a custom dialog layout
        AlertDialog.Builder builder = new AlertDialog.Builder(PartsoftheSun.this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));

        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //Set Text Font type
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlay.setTypeface(myCustomFont);
        howToPlayContent.setTypeface(myCustomFont);
        whyToPlay.setTypeface(myCustomFont);
        whyToPlayContent.setTypeface(myCustomFont);

        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myCustomFont);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes help. The pause state set earlier stays as it was.
                alert.dismiss();
            }
        });

        alert.show();
    }

    void firebase_Analytics(int type,String MIssingWordActivity){
        new Bundle();
    }
}
