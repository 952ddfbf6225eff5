/*
 * Runs a timed look-and-listen round for the elements in this set: every 3000 ms a repeating
 * runnable speaks and shows the next name, then swaps to its picture 1500 ms later, and after the
 * last item it opens PlayPeriodic31to40. A 33-second CountDownTimer, started after the same 3000
 * ms delay, shows the remaining seconds beside the sequence. The pause button, onStop and
 * onRestart share count, milliLeft, isPaused and the PausedClickManager flag to halt and resume
 * both the sequence and the timer. The pause dialog offers resume, restart, menu and help.
 */
package com.mimezo.learning.Periodic31to40;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back to onInit, where
 * the speech language is chosen.
 */
public class Periodic31to40 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView timeCounter;
    TextView scoreCounter;
    private TextToSpeech tts;
    /**
     * Index 0 is the round's title and indexes 1 to 10 are item names, so this array has one more
     * entry than endangeredImages and name i pairs with image i - 1.
     */
    String[] endangeredSpecies = {"Periodic 31 to 40", "Gallium in Computers", "Germanium in Camera Lenses", "Arsenic in L E D Lights", "Selenium in Printers", "Bromine in Photography Films", "Krypton in Lights", "Rubidium in Solar Cells", "Strontium in Fireworks", "Yttrium in Television", "Zirconium in Surgical Instruments"};
    int[] endangeredImages = {R.drawable.gallium_in_computers, R.drawable.germanium_in_camera_lenses, R.drawable.arsenic_in_led_lights, R.drawable.selenium_in_printers, R.drawable.bromine_in_photography, R.drawable.krypton_in_lights, R.drawable.rubidium_in_solar_cells, R.drawable.strontium_in_fireworks, R.drawable.yttrium_in_television, R.drawable.zirconium_in_surgical_instruments};
    /**
     * Next entry to show; advanced once per 3000 ms tick and reset only when a new instance is
     * created.
     */
    int count;
    /**
     * Base unit in milliseconds: times 30 gives the 3000 ms step between names, times 15 the 1500
     * ms delay before the picture, and times 1 the 100 ms before the play screen opens.
     */
    private final int DISPLAY_LENGTH = 100;
    Handler handler;
    Runnable runnable;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView textView;
    ImageView imageView;
    /**
     * Remaining countdown time, starting at 33000 and overwritten on each tick, so a resume
     * continues from the last reported tick rather than from the start.
     */
    long milliLeft = 33000;
    long min;
    long sec;
    CountDownTimer countDownTimer;
    ImageView pause_button;
    /**
     * True while the pause dialog holds the round halted; it keeps onStop from opening a second
     * dialog.
     */
    boolean isPaused;
    TextView pause, time, score;
    String ReptilesActivity;
    PausedClickManager pausedClickManager;

    public Periodic31to40() {
        this.count = 0;
    }

    @Override
    protected void onCreate(Bundle bedInstanceState) {
        super.onCreate(bedInstanceState);

        // Must be requested before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //remove the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null, so the hide call is guarded.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);

        // Hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);

        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        //typeface for textview.setTypeface();
        Typeface robo = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(robo);
        textView.setVisibility(View.VISIBLE);
        // The title shows at once; the first tick 3000 ms later shows it again and speaks it.
        textView.setText(endangeredSpecies[0]);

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

        pause.setTypeface(robo);
        timeCounter.setTypeface(robo);
        time.setTypeface(robo);
        scoreCounter.setTypeface(robo);
        score.setTypeface(robo);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null timer means the pause came within the first 3000 ms, before either
                // delayed runnable ran, so both pending posts are removed instead.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // Reposting first keeps the 3000 ms cadence going even after count passes the
                // array end; later ticks match neither branch and only increment count.
                handler.postDelayed(runnable, DISPLAY_LENGTH * 30);

                // Ticks land 3000, 6000 ms and so on after start: count 0 speaks the title, counts
                // 1 to 10 the ten items, and count 11 reaches the launch branch at 36000 ms, the
                // moment the 33000 ms countdown begun at 3000 ms ends.
                if (count < endangeredSpecies.length) {

                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    // The image runs 1500 ms after the name, which is before the next 3000 ms
                    // tick. It reads shown, captured when it is posted, so shown - 1 maps name 1
                    // to image 0. For example, "Gallium in Computers" shows at count 1 and its
                    // image runs with shown 1, giving endangeredImages[0].
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);

                            }
                        }, DISPLAY_LENGTH * 15);

                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Finishing here means Back from the play screen does not return to
                            // this round.
                            Intent mainIntent = new Intent(Periodic31to40.this, PlayPeriodic31to40.class);
                            startActivity(mainIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // The sequence and the countdown wait the same 3000 ms, so the timer's 33 seconds cover
        // eleven steps.
        handler.postDelayed(runnable, DISPLAY_LENGTH * 30);

        //init count down
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(33000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH * 30);
    }

    @Override
    public void onInit(int status) {
        // A missing or unsupported language is only logged; the round runs on either way.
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

    private void speakOut(String t) {
        // The value is passed as a speech rate below normal speed; QUEUE_FLUSH drops any utterance
        // still playing, so each new name cuts off the last.
        float pitch = (float) 0.6;
        tts.setSpeechRate(pitch);
        tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen stops the timer and the item sequence, and leaves the pause dialog
        // showing on return, unless the screen is finishing or the dialog is already open.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // Only the repeating runnable is removed; a picture swap or launch already posted still
        // runs while stopped.
        handler.removeCallbacks(runnable);
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onStop normally raised the paused flag through initPauseClick, so the round stays halted
        // with the dialog up until the player picks an option; only when the flag is clear do the
        // timer and sequence restart here, the sequence at once without the 3000 ms wait.
        if (pausedClickManager.isPausedClicked() == false) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        // Stopping and shutting down releases the speech engine created in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        this.finish();
        // Clears every pending post on the sequence handler, including picture swaps and the
        // delayed launch, so the play screen does not open after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long initMills) {
        // Each start replaces countDownTimer with a new timer that ticks every 1000 ms.
        countDownTimer = new CountDownTimer(initMills, 1000) {
            @Override
            public void onTick(long mills) {
                // Example: a tick with 32995 ms left stores it in milliLeft, sets min 0 and sec
                // 32, and shows "0 : 32"; seconds are truncated.
                milliLeft = mills;
                min = (mills / 1000) / 60;
                sec = (mills / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(mills);
                TimeUnit.MILLISECONDS.toMinutes(mills);
                timeCounter.setText("0 : " + (mills / 1000));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set: isPaused guards onStop, and the manager's flag guards onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) promptView.findViewById(R.id.resume);
        TextView restart = (TextView) promptView.findViewById(R.id.restart);
        TextView menu = (TextView) promptView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) promptView.findViewById(R.id.how_to_play);
        //typeface for textview.setTypeface();
        Typeface robo = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) promptView.findViewById(R.id.pause);
        String T_pause = "Pause";
        pause.setText(T_pause);
        pause.setTypeface(robo);

        String T_resume = "Resume";
        String T_restart = "Restart";
        String T_menu = "Menu";
        String T_how_to_play = "How to Play";

        resume.setText(T_resume);
        restart.setText(T_restart);
        menu.setText(T_menu);
        how_to_play.setText(T_how_to_play);

        resume.setTypeface(robo);
        restart.setTypeface(robo);
        menu.setTypeface(robo);
        how_to_play.setTypeface(robo);

        builder.setView(promptView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before counterResume lets a later onRestart resume the round.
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
                initCountDown(33000);

                // recreate rebuilds the activity, so count and the sequence start over from the
                // title; isPaused stays true, so the onStop that recreate triggers does not open
                // another dialog.
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager's paused flag is left set here, as the dashboard replaces this
                // screen.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets the next onStop open the pause dialog again; nothing here
                // resumes the timer or sequence, so they stay halted after the help dialog closes.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Not cancellable, so the dialog closes only through one of its four options.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        Periodic31to40.this.finish();
        Intent toDashBoard = new Intent(Periodic31to40.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings up the dashboard, clearing activities above it if it is
        // already in the task.
        toDashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        toDashBoard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(toDashBoard);
    }

    /**
     * Callers check countDownTimer for null first; cancelling keeps milliLeft at its last tick,
     * and removing the repeating runnable halts the sequence at the current count.
     */
    public void counterPause() {
        countDownTimer.cancel();

        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // No timer means the pause came before the countdown ever started, so a fresh 33000 ms
        // countdown begins after 1000 ms; otherwise it continues from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The sequence resumes 1000 ms later at the current count, which was already advanced past
        // the item shown at pause time, so that item is not repeated.
        handler.postDelayed(runnable, 1000);
    }

    void firebase_Analytics(int Num, String activity) {
        new Bundle();
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Unlike the pause dialog this help dialog stays cancellable, and its Ok option only
        // dismisses it.
        View promptView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) promptView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) promptView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) promptView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) promptView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //typeface for textview.setTypeface();
        Typeface robo = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(robo);
        how_to_play_content.setTypeface(robo);
        why_to_play.setTypeface(robo);
        why_to_play_content.setTypeface(robo);

        builder.setView(promptView);

        final TextView ok = (TextView) promptView.findViewById(R.id.ok);
        String Ok = "Ok";
        ok.setText(Ok);
        ok.setTypeface(robo);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

}
