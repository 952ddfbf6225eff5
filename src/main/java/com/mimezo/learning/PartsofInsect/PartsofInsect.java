/*
 * Runs a timed, narrated slideshow of insect body parts and then opens the play screen. A Handler
 * tick every 3 s reads the next name from the name array, speaks it through TextToSpeech and shows
 * it, and 1.5 s later swaps the text for the matching picture. Once every name has been shown, the
 * tick starts PlayPartsofInsect. A second Handler starts a 48 s CountDownTimer 3 s in, and its
 * remaining time in milliLeft lets pause, resume and onRestart carry on from where it stopped. The
 * pause button, onStop and the pause dialog share countDownTimer, isPaused and the
 * PausedClickManager flag to decide whether to stop, resume or rebuild the timer and the tick.
 */
package com.mimezo.learning.PartsofInsect;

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

public class PartsofInsect extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Index 0 is the title, which is spoken and shown without a picture. Indexes 1 to 15 are part
     * names, each paired with the picture one place earlier in endangeredImages.
     */
    String[] endangeredSpecies = {"Parts of Insect", "Abdomen", "Thorax", "Head", "Mouthparts",
            "Antenna", "Compound Eyes", "Ocellus", "Forewings", "Hindwings", "Legs", "Femur",
            "Tibia", "Tarsus", "Coxa", "Claws"};
    /**
     * Holds one picture per part name, 15 in all, so endangeredImages[i] belongs to
     * endangeredSpecies[i + 1]. A name added to one array needs its picture added at the matching
     * position in the other.
     */
    int[] endangeredImages = {R.drawable.abdomen, R.drawable.thorax, R.drawable.head, R.drawable
            .mouthparts, R.drawable.antenna, R.drawable.compound_eyes, R.drawable.ocellus, R
            .drawable.forewings, R.drawable.hindwings, R.drawable.legs, R.drawable.femur, R
            .drawable.tibia, R.drawable.tarsus, R.drawable.coxa, R.drawable.clawss};
    String ReptilesActivity;
    /**
     * Index of the next name to show. It advances on every tick, including ticks past the end of
     * the name array.
     */
    int count;
    /**
     * Delay in milliseconds between the tick after the last name and the start of the play screen.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView textView;
    ImageView imageView;
    Handler handler, initCounterHandler;
    ImageView pause_button;
    TextView pause, timeCounter, scoreCounter, time, score;
    /**
     * milliLeft starts at 48000 and is overwritten on each countdown tick, so a resume continues
     * from the last second shown. min and sec are only written to the log on resume.
     */
    long sec, min, milliLeft = 48000;
    /**
     * True while the pause dialog is open. onStop reads it so it doesn't open a second dialog.
     */
    boolean isPaused;
    Runnable runnable, initCounterRunnable;
    CountDownTimer countDownTimer;
    /**
     * A class that manages the pause button click state.
     */
    PausedClickManager pausedClickManager;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar, so the hide call
        // is guarded.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Volume keys adjust the music stream, which TextToSpeech plays on by default, while this
        // screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //* paused click manager */
        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(9, ReptilesActivity);
        //   //* text to speech *//
        tts = new TextToSpeech(this, this);
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(roboto);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Parts of Insect");
        initEndangeredSpeciesList();
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        pause.setText("Pause");
        // The countdown overwrites this placeholder once it starts 3 s later. The score label is
        // not changed anywhere on this screen.
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(roboto);
        timeCounter.setTypeface(roboto);
        time.setTypeface(roboto);
        scoreCounter.setTypeface(roboto);
        score.setTypeface(roboto);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null timer means the pause came within the first 3 s, before the countdown was
                // created, so the pending first tick and the pending countdown start are removed
                // instead.
                if (countDownTimer != null)
                    counterPause();
                else {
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
        // The stop in onCreate runs once per instance. This repeats it each time the screen
        // returns to the foreground.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The tick reposts itself first, so it keeps running every 3 s until it is removed
                // from the handler, even after the last name.
                handler.postDelayed(runnable, 3000);
                if (count < endangeredSpecies.length) {
                    // Each tick starts by showing the text and hiding the picture, so a name and
                    // its picture never show together.
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title at index 0 has no picture, so it stays as text until the next
                    // tick.
                    if (count != 0) {
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1.5 s after the tick, after count++ has run, but
                                // shown - 1 is the shown name's index minus one. For example,
                                // "Abdomen" at index 1 is shown when count is 1, which gives
                                // endangeredImages[0].
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        }, 1500);

                    }
                } else if (count == endangeredSpecies.length) {

                    // With 16 names, this branch runs on the 17th tick, at count 16, which comes
                    // 51 s after start: 3 s to the first tick plus 16 ticks of 3 s. The countdown,
                    // started at 3 s with 48 s, shows Over! at about the same moment. Later ticks
                    // match neither branch and only increment count.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent i = new Intent(PartsofInsect.this, PlayPartsofInsect.class);
                            startActivity(i);
                            finish();
                            // The transition has to be set after startActivity to apply to this
                            // screen change.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // The first tick runs 3 s after creation, not at once, so the title set in onCreate stays
        // on screen before it is spoken.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starts a full countdown. Resume paths that already have a timer use milliLeft
                // instead.
                initCountDown(48000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Only missing data or an unsupported language is
            // logged; otherwise the same language is set again.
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
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any name still being
        // spoken, so speech keeps pace with the 3 s tick.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the countdown and the pending tick. Before the countdown exists, only its
        // delayed start is removed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }

        handler.removeCallbacks(runnable);
        // Stopping leaves the pause dialog open, so the user comes back to it. The flag it sets
        // also decides what onRestart does. An open dialog is kept, and a finishing screen gets
        // none.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when the pause flag is clear. The countdown continues from milliLeft, and
        // the tick runs at once instead of after 1 s. A stop before the first countdown tick
        // leaves milliLeft at 48000, so the full countdown starts.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Removes every pending callback on the slideshow handler, including a queued picture swap
        // and the queued start of the play screen, so none fires after leaving. The countdown
        // handler is not cleared here.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long millisInFuture) {
        // Each call replaces countDownTimer with a new timer ticking once per second. The old one
        // is not cancelled here, so it must already be stopped.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For 47500 ms left: min = 0, seconds = 47, sec = 47, and the label reads 0 : 47.
                // Seconds are not capped at 59, so the label form only fits times under a minute.
                min = millisUntilFinished / (60 * 1000);
                long seconds = millisUntilFinished / 1000;
                sec = seconds - min * 60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + seconds);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog shows. isPaused keeps onStop from opening a second
        // dialog, and the manager's flag stops onRestart from resuming behind the dialog.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(roboto);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(roboto);
        restart.setTypeface(roboto);
        menu.setTypeface(roboto);
        howToPlay.setTypeface(roboto);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before counterResume so that a later onRestart treats the
                // screen as unpaused.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Dropping the old reference lets initCountDown start a full 48 s run. recreate
                // then builds a new activity instance whose own fields start again at count 0 and
                // milliLeft 48000; the old instance's onStop cancels this timer because it is not
                // null.
                countDownTimer = null;
                initCountDown(48000);
                PartsofInsect.this.recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clearing isPaused lets onStop open the pause dialog again if the screen is left
                // while the help is shown. The timer and tick stay stopped until Resume is picked
                // from a later pause dialog.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back and outside touches can't dismiss the dialog, so one of its four choices must be
        // made.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent i = new Intent(this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings back a dashboard already in the task and removes the
        // screens above it, or starts a new one if there is none.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void counterPause() {
        // Requires a non-null countDownTimer. removeCallbacks drops only pending ticks, not a
        // picture swap already queued as its own Runnable, which still runs during the pause.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // With no timer, the pause came before the countdown started, so the delayed full start is
        // reposted; otherwise the countdown continues from milliLeft. Either countdown path, and
        // the next tick, starts 1 s after the dialog closes.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getResources().getString(R.string.how_to_play));
        howToPlayContent.setText(getResources().getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getResources().getString(R.string.why_to_play));
        whyToPlayContent.setText(getResources().getString(R.string.why_to_play_brain_skill_Observations));
        Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(roboto);
        howToPlayContent.setTypeface(roboto);
        whyToPlay.setTypeface(roboto);
        whyToPlayContent.setTypeface(roboto);
        builder.setView(view);
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(roboto);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Ok only closes this dialog; nothing here resumes the countdown or the slideshow.
        alert.show();
    }

    void firebase_Analytics(int EId, String text) {
        Bundle bundle = new Bundle();
    }
}
