/*
 * Runs a timed, spoken slideshow of 3D shape names and pictures, then hands off to
 * PlayThreeDShapes. One self-reposting runnable on handler steps the shared count every 3 seconds:
 * it shows and speaks a name, and 1.5 seconds later swaps in the matching image. After the same
 * 3-second delay, a second handler starts a 48-second CountDownTimer whose remaining time is kept
 * in milliLeft. The pause button, onStop and the pause dialog cancel and restart these two threads
 * of work together, with isPaused and pausedClickManager recording whether the dialog is up.
 */
package com.mimezo.learning.ThreeDShapes;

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

public class ThreeDShapesActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    /**
     * Index 0 is the spoken title with no picture, so this array has 16 entries against 15 images,
     * and entry n pairs with endangeredImages[n - 1].
     */
    String endangeredSpecies[] = {"3 D Shapes", "Cone", "Cube", "Cuboid", "Cylinder", "Dodecahedron",
            "Ellipsoid", "Hemisphere", "Hexagonal Pyramid", "Icosahedron", "Pentagonal Pyramid",
            "Sphere", "Square Pyramid", "Tetrahedron", "Torus", "Triangular Prism"};
    TextView textView;
    Handler handler;
    Runnable runnable;
    /**
     * Delay in milliseconds between the last slide step and launching the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    ImageView imageView;
    int count = 0;
    int endangeredImages[] = {R.drawable.cone, R.drawable.cube, R.drawable.cuboid, R.drawable.cylinder, R.drawable.dodecahedron,
            R.drawable.ellipsoid, R.drawable.hemisphere, R.drawable.hexagonal_pyramid, R.drawable.icosahedron,
            R.drawable.pentagonal_pyramid, R.drawable.sphere, R.drawable.square_pyramid, R.drawable.tetrahedron, R.drawable.torus, R.drawable.triangular_prism};
    ImageView pause_button;
    TextView pause, timeCounter, time, scoreCounter, score;
    CountDownTimer countDownTimer;
    /**
     * Both the starting length of the countdown and, after each tick, the time remaining, so a
     * resumed timer continues from where the cancelled one stopped.
     */
    long milliLeft = 48000;
    long sec,min;
    boolean isPaused;
    String ReptilesActivity;
    PausedClickManager pausedClickManager;
    Handler initCounterHandler;
    Runnable initCounterRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null when the theme has no action bar, so the
            // resulting exception is caught rather than crashing onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);

        // The engine initialises asynchronously and reports through onInit, and the first speakOut
        // call comes 3 seconds later.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper b = new BackgroundMusicHelper(ThreeDShapesActivity.this);
        b.stopBackgroundMusic();
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(Roboto_Black);
        textView.setVisibility(View.VISIBLE);
        textView.setText("3 D Shapes");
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

        pause.setTypeface(Roboto_Black);
        timeCounter.setTypeface(Roboto_Black);
        time.setTypeface(Roboto_Black);
        scoreCounter.setTypeface(Roboto_Black);
        score.setTypeface(Roboto_Black);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the countdown exists, which is the first 3 seconds, both pending start
                // posts are removed instead, so neither the slideshow nor the timer fires behind
                // the dialog.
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
        // Music is stopped again on every resume, so it stays off when the user comes back to this
        // screen.
        BackgroundMusicHelper b = new BackgroundMusicHelper(ThreeDShapesActivity.this);
        b.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before doing the work keeps a steady 3-second cadence, and the chain
                // only stops when runnable is removed from handler. Timeline: title at 3 s, Cone
                // at 6 s with its image at 7.5 s, count n at 3 + 3n seconds, Triangular Prism (n =
                // 15) at 48 s.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title slot shows no image. For count 1 ("Cone"), shown is 1 when the
                    // delayed task runs, so index 0 (cone) is shown; for count 15 the index is 14,
                    // the last image.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // shown is the name shown when posted, and the title has no image
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(ThreeDShapesActivity.this, PlayThreeDShapes.class);
                            startActivity(mainIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        // A separate handler starts the countdown, so the pause and stop paths can cancel this
        // pending start without touching the slideshow.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(48000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status. Missing or unsupported data is only logged, and speak
            // calls then fall back to whatever the engine has.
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

    private void speakOut(String text) {
        // QUEUE_FLUSH drops any utterance still playing, so a slow 0.6 rate never lets names pile
        // up across the 3-second steps.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping cancels the timer while milliLeft keeps the remaining time. Before the timer
        // exists, only its delayed start is withdrawn.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // The pause dialog is shown when the screen is stopped, for example by switching apps,
        // unless it is finishing or the dialog is already up. The user then returns to it.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Work resumes automatically only if the user had not chosen pause. Otherwise the dialog's
        // Resume button restarts the timer and slideshow.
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

    @Override
    public void onBackPressed() {
        // Null removes every pending post on handler, including image swaps and the play-screen
        // launch, so nothing fires after the user leaves.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();

    }

    private void initCountDown(long timeValueInMillis) {

        countDownTimer = new CountDownTimer(timeValueInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick records the time left for counterPause and counterResume to reuse.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / (1000 * 60);
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // This local shadows the field and holds whole seconds remaining, for example
                // 47000 ms gives "0 : 47". Every start value is 48000 or a saved milliLeft, so it
                // never exceeds 48 and min stays 0.
                long sec = millisUntilFinished / 1000;
                timeCounter.setText("0 : " + sec);

            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();

    }

    private void initPauseClick() {
        // Both flags are set here: isPaused stops onStop from stacking a second dialog, and
        // pausedClickManager stops onRestart from resuming on its own.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(Roboto_Black);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(Roboto_Black);
        restart.setTypeface(Roboto_Black);
        menu.setTypeface(Roboto_Black);
        how_to_play.setTypeface(Roboto_Black);
        builder.setView(dialogView);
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
                // Clearing the timer before recreate means the old countdown object is no longer
                // referenced by this instance. recreate then rebuilds the activity and its
                // slideshow from count 0.
                countDownTimer =null;
                initCountDown(48000);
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
                // Clearing isPaused lets onStop show the pause dialog again if the screen is
                // stopped while help is open. Closing the help dialog itself resumes nothing.
                isPaused = false;
                showHowToPlay();
            }
        });
        // The dialog cannot be dismissed by back or outside taps, so one of its four buttons must
        // choose how play continues.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing dashboard, and NEW_TASK allows the start
        // after this activity has called finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Only call this once countDownTimer exists. Removing runnable stops further slides, but
        // image swaps or a launch already posted still run.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }
    private void counterResume() {
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means pause happened within the first 3 seconds, so the countdown's delayed
        // start is posted again, 1 second out. Otherwise a fresh timer runs for the saved
        // milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow continues 1 second after resuming, with count still pointing at the next
        // name.
        handler.postDelayed(runnable, 1000);
    }
    private void showHowToPlay() {
        AlertDialog.Builder howtoplayDialog = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);
        howtoplayDialog.setView(dialogView);
        TextView okButton = (TextView) dialogView.findViewById(R.id.ok);
        okButton.setText("Ok");
        okButton.setTypeface(robotoBlack);
        final AlertDialog alert = howtoplayDialog.create();
        // OK only closes this dialog, and the countdown and slideshow stay stopped.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    void firebase_Analytics(int id, String Name) {
        Bundle params = new Bundle();
    }
}
