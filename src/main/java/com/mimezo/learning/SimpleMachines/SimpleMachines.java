/*
 * Runs a timed slideshow of simple-machine examples ahead of a play screen: every 3 s the next
 * name from endangeredSpecies is spoken through TextToSpeech and shown, and 1.5 s later its
 * picture from endangeredImages replaces it. A CountDownTimer started alongside shows the seconds
 * left. initEndangeredSpeciesList schedules both on Handlers. counterPause, counterResume, onStop
 * and onRestart stop and restart them together, with milliLeft carrying the remaining time from
 * one timer to the next. After the last name PlaySimpleMachines is started and this screen
 * finishes. The pause button and onStop open a non-cancelable dialog, and isPaused plus the
 * PausedClickManager flag record that it is in charge.
 */
package com.mimezo.learning.SimpleMachines;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back to onInit once its
 * engine is ready.
 */
public class SimpleMachines extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * handler carries the slideshow steps, their delayed image swaps and the final launch;
     * initCounterHandler only carries the delayed timer start.
     */
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    PausedClickManager pausedClickManager;

    TextView speciesNameView,timeCounter,score,time,scoreCounter;
    ImageView speciesImageView, pause_button;
    private TextToSpeech tts;

    String screenName;
    TextView pause;

    CountDownTimer countDownTimer;

    /**
     * Set when the pause dialog opens and cleared only by Resume (through counterResume) and How
     * to Play; onStop checks it so it never stacks a second dialog.
     */
    boolean isPaused;

    /**
     * Entry 0 is a title with no picture, so these 19 names pair with the 18 pictures below as
     * name i to picture i - 1.
     */
    String[] endangeredSpecies = {"Simple Machines", "Inclined Plane in Skateboard Ramp", "Inclined Plane in Slide",
            "Inclined Plane in Stairs", "Lever in Balance", "Lever in See Saw","Lever in Wheelbaroow",
            "Pulley in Cable Car","Pulley in Crane","Pulley in Well",
            "Screw in Bulb","Screw in Wine Opener","Screws","Wedge in Axe", "Wedge in Knife","Wedge in Scissors",
            "Wheel & Axle in Car","Wheel & Axle in Ferris Wheel","Wheel & Axle in Trolley"};

    /**
     * Index i holds the picture for endangeredSpecies[i + 1].
     */
    int endangeredImages[] = {R.drawable.inclined_plane_in_skateboard_ramp, R.drawable.inclined_plane_in_slide,
            R.drawable.inclined_plane_in_stairs, R.drawable.lever_in_balance, R.drawable.lever_in_see_saw,
            R.drawable.lever_in_wheelbaroow,R.drawable.pulley_in_cable_car,R.drawable.pulley_in_crane,
            R.drawable.pulley_in_well,R.drawable.screw_in_bulb,R.drawable.screw_in_wine_opener,R.drawable.screws,
            R.drawable.wedge_in_axe,R.drawable.wedge_in_knife,R.drawable.wedge_in_scissors,
            R.drawable.wheel_axle_in_car,R.drawable.wheel_axle_in_ferris_wheel,R.drawable.wheel_axle_in_trolley};

    /**
     * Refreshed on every tick so a new timer can continue from it after a pause; the start value
     * is 19 steps × 3000 ms = 57000, the same span the slideshow takes to pass every name.
     */
    long milliLeft = 57000;
    /**
     * Minutes and seconds of the last tick; outside onTick they are only logged by counterResume.
     */
    long min, sec;

    /**
     * Delay in ms between the step after the last name and the switch to PlaySimpleMachines.
     */
    private final int DISPLAY_LENGTH = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when there is no action bar; the try keeps that from
        // stopping onCreate and only prints the stack trace.
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9, screenName);

        // Passing this as listener means onInit runs when the engine is ready; speakOut is first
        // called 3 s later from the slideshow.
        tts = new TextToSpeech(this, this);

        // Stop the game music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        speciesNameView =  findViewById(R.id.endangeredSpeciesName);
        speciesImageView =  findViewById(R.id.endangeredSpeciesImage);
        speciesNameView.setTypeface(type);
        speciesNameView.setVisibility(View.VISIBLE);
        speciesNameView.setText("Simple Machines");
        // Needs speciesNameView and speciesImageView bound above; the first step runs 3 s later,
        // by which time the views below are bound too.
        initEndangeredSpeciesList();

        pause_button =  findViewById(R.id.pause);
        pause =  findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        pause.setText("Pause");
        // Placeholder until the timer's first tick, about 3 s in, replaces it with the seconds
        // left.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(type);
        timeCounter.setTypeface(type);
        time.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer is only created after 3 s. counterPause dereferences it, so a pause
                // before then removes the pending first step and timer start instead.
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

        // Stop the game music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Index of the next name; it only grows, so a resumed slideshow continues after the last name
     * shown, and reaching endangeredSpecies.length triggers the launch.
     */
    int count = 0;

    /**
     * Both the first step and the first timer start are 3 s out, so the title stays up for 3 s
     * before anything is spoken or counted.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posted first on every run, so steps come every 3 s whichever branch runs;
                // pausing works by removing this pending post.
                handler.postDelayed(runnable, 3000);
                // Trace without pauses: run k comes at 3 s + 3 s × k and shows name k, so name 18
                // comes at 57 s and run 19 at 60 s takes the launch branch, just as the 57000 ms
                // timer started at 3 s ends.
                if (count < endangeredSpecies.length) {
                    speciesNameView.setVisibility(View.VISIBLE);
                    // Each step first shows only the name; the picture replaces it 1.5 s later,
                    // halfway to the next step.
                    speciesImageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    speciesNameView.setText(endangeredSpecies[count]);
                    // Index 0 is the title, which has no picture, so it stays as text for its
                    // whole step.
                    if (count != 0) {
                        // shown keeps the index of the shown name, so its image is at shown - 1
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                speciesNameView.setVisibility(View.INVISIBLE);
                                speciesImageView.setVisibility(View.VISIBLE);
                                // E.g. "Inclined Plane in Skateboard Ramp" is name index 1; shown
                                // is 1, so image index 0 is shown.
                                speciesImageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // finish() takes this screen off the back stack, so back from the play
                            // screen does not return here, and the following onStop sees
                            // isFinishing() and opens no dialog; overridePendingTransition is
                            // called right after startActivity and finish, as it requires.
                            Intent i = new Intent(SimpleMachines.this, PlaySimpleMachines.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);


                }
                // Incremented after the branches; the delayed image runnable above reads its
                // captured shown instead, so this does not change its picture.
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Always a full 57000 ms, so a pause before the first start, once resumed, still
                // gets the whole count.
                initCountDown(57000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }
    //Text to speech
    @Override
    public void onInit(int status) {
        // Only the setLanguage result is checked; a failure is logged and nothing else here reacts
        // to it.
        if (status == TextToSpeech.SUCCESS) {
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
    //Text to speech
    private void speakOut(String text) {
        // 0.6 slows speech below the normal rate of 1.0, and QUEUE_FLUSH drops any unfinished
        // utterance, so each new name cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // With no timer yet, the pending 3 s timer start is dropped instead, so it cannot fire
        // while stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // The pause dialog is shown on stop, so the player chooses how to continue on return; not
        // while finishing, nor a second one when it is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // initPauseClick sets the manager's flag, so after a pause the player resumes through the
        // dialog buttons instead; when resuming here the step is posted at once, without the 3 s
        // wait.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine's resources before the activity goes.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending post on handler, including image swaps and a queued launch, so none
        // runs after leaving; the timer is cancelled by the onStop that follows, which sees
        // isFinishing() and opens no dialog.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long milli) {
        // Each call builds and starts a new timer ticking every 1000 ms from milli and stores it
        // in countDownTimer, which the pause paths cancel and the resume paths replace.
        countDownTimer = new CountDownTimer(milli, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: a tick at 56990 ms gives min 0, sec 56 and the label "0 : 56"; the
                // label always prints 0 minutes, and no timer here starts above 57000 ms.
                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - (min * 60);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + seconds);

                }

            public void onFinish() {
                // Without pauses this comes at about 60 s, when the slideshow posts its launch.
                timeCounter.setText("Over!");
            }
        }.start();
    }
    private void initPauseClick() {
        // The manager flag keeps onRestart from resuming on its own while the dialog decides.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView txt = (TextView) dialogView.findViewById(R.id.pause);
        txt.setText("Pause");
        txt.setTypeface(type);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        how_to_play.setTypeface(type);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterResume then rebuilds the timer from milliLeft and restarts the slideshow.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recreate() rebuilds the activity, so a new instance starts again from the title
                // with count 0; isPaused is still true here, so the onStop it triggers opens no
                // further dialog.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(57000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager flag stays set; jumpToMenu finishes before starting GameDashboard,
                // so the following onStop sees isFinishing() and shows no dialog.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so back or an outside touch cannot close it; one of the four choices
        // must be taken.
        alert.setCancelable(false);
        alert.show();
    }
    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK clears activities above an existing GameDashboard in its task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    public void counterPause() {
        // Needs a non-null countDownTimer, which both callers check first; only the next step is
        // removed, so an image swap already posted still appears.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the first timer start, so that start is
        // re-posted 1 s out for the full 57000 ms; otherwise a new timer continues from milliLeft
        // at once. Either way the slideshow resumes 1 s later.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }
    private void showHowToPlay(){
        // Shows instructions only; Ok dismisses the dialog and changes no timer or slideshow
        // state.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        String how_to_play = getString(R.string.how_to_play);
        String how_to_play_content_text = getString(R.string.how_to_play_science_skill);
        String why_to_play = getString(R.string.why_to_play);
        String why_to_play_content_text = getString(R.string.why_to_play_brain_skill_Observations);

        how_to_play_title.setText(how_to_play);
        how_to_play_content.setText(how_to_play_content_text);
        why_to_play_title.setText(why_to_play);
        why_to_play_content.setText(why_to_play_content_text);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play_title.setTypeface(type);
        why_to_play_content.setTypeface(type);
        builder.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    void firebase_Analytics(int questionNo, String screenName) {
        Bundle mFirebaseAnalytics = new Bundle();
    }
}
