/*
 * Runs the memorisation phase of a sequential-memory level: it shows twelve pictures in order,
 * each with a spoken sentence from a parallel text array, every three seconds. A 36-second
 * countdown starts three seconds after launch, and its onFinish moves on to PlaySMProficient. The
 * image runnable, the countdown and the pause dialog share count and milliLeft. Pausing cancels
 * both timers, and resuming rebuilds the countdown from milliLeft. The lifecycle callbacks stop
 * the timers in onStop and restart them in onRestart unless the pause flag in PausedClickManager
 * is set.
 */
package com.mimezo.learning.SequentialMemory;

import android.content.DialogInterface;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SMProficient extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView sequentialImage;
    TextWriter sequentialText;
    Handler handler;
    Runnable runnable;
    private TextToSpeech tts;

    ImageView pause_button;
    TextView pause, time, timeCounter;

    CountDownTimer countDownTimer;

    /**
     * Remaining countdown time in milliseconds, starting at 36 s. Each tick overwrites it, so a
     * resume or restart continues from the last tick rather than from the full duration.
     */
    long milliLeft = 36000;
    long min, sec;
    boolean alreadyTimeUp = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    /**
     * This array and beginnerText are parallel arrays of 12 entries each: index i pairs a picture
     * with the sentence read aloud while it is shown.
     */
    int[] beginnerImage = new int[]{R.drawable.white_rabbit,
            R.drawable.house, R.drawable.strawberry, R.drawable.rose, R.drawable.hot_chocolate, R.drawable.socks, R.drawable.bee, R.drawable.apple,
            R.drawable.clouds, R.drawable.acorns, R.drawable.shoes, R.drawable.black_grapes};

    String[] beginnerText = new String[]{"A White Rabbit", "Played in the house", "When he smelled A strawberry",
            "Which looked like a flower", "And was hot like chocolate", "Chocolate was poured in socks", "Smell of socks attracted a bee",
            "Which grew in an apple", "Inside a Cloud", "The clouds dropped acorns", "Into my shoes", "Shoes looked like grapes"};

    /**
     * Index of the next picture to show. It is never reset here, so a resume continues the
     * sequence, and only recreate() starts again from 0.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smproficient);

        try {
            this.getSupportActionBar().hide();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Points the hardware volume keys at the music stream, which the text-to-speech output
        // plays through by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The engine initialises asynchronously and reports back through onInit.
        tts = new TextToSpeech(this,this);

        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayedSequential(205);

        pausedClickManager = new PausedClickManager(this);
        sequentialImage = findViewById(R.id.imageForSequentailMemory);
        // The first picture is visible at once, but its sentence is only spoken when the runnable
        // first fires after 3 s and shows index 0 again.
        sequentialImage.setImageResource(beginnerImage[0]);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        try {
            this.getSupportActionBar().hide();

        } catch (Exception e) {
            e.printStackTrace();
        }

        handler = new Handler();
        // Each run reschedules itself first, then shows picture count and speaks its text. It runs
        // k shows index k-1, so index 11 appears at about 36 s. After the last index it keeps
        // ticking and only increments count.
        runnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(runnable, 3000);
                if (count < beginnerImage.length) {
                    sequentialImage.setImageResource(beginnerImage[count]);
                    speakOut(beginnerText[count]);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);

        // Both the countdown and the pause listener are installed 3 s after launch. Until then,
        // tapping the pause button does nothing.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // With 36000 ms starting at 3 s, the timer ends at about 39 s, roughly 3 s after
                // the twelfth picture.
                initCountDown(36000);

                pause_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check is guarded because counterPause dereferences
                        // countDownTimer.
                        if (countDownTimer != null) {
                            counterPause();
                        }
                        initPauseClick();
                    }
                });

            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music is stopped again on every resume, because returning to the activity could
        // otherwise leave background music playing during the spoken sequence.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initCountDown(final long millis) {

        // A new timer is created on every call. The old instance must already be cancelled, as
        // counterPause and onStop do, or two timers would tick.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Example: at 25400 ms, min = 0, sec = 25 and timeElapsed = 25, so the label reads
                // "0 : 25". The label always shows 0 minutes plus total remaining seconds.
                min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                sec = (millisUntilFinished / 1000) - (min * 60);
                long timeElapsed = millisUntilFinished / 1000;
                timeCounter.setText("" + 0 + " : " + timeElapsed);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // Reaching the end of the countdown is the only path in this class to the recall
                // screen.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    public void counterPause() {
        // Both the countdown and the picture runnable are stopped, so the sequence freezes on the
        // current picture while the dialog is open.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // The countdown resumes from the last ticked value. The next picture comes after 1 s
        // instead of the usual 3 s.
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);
    }

    private void initPauseClick() {
        isPaused = true;
        // This persisted flag tells onRestart not to restart the timers while the dialog is still
        // meant to be showing.
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(SMProficient.this);

        View view = LayoutInflater.from(SMProficient.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView textView1 = view.findViewById(R.id.resume);
        TextView textView2 = view.findViewById(R.id.restart);
        TextView textView3 = view.findViewById(R.id.menu);
        TextView textView4 = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView = view.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);
        textView1.setText("Resume");
        textView2.setText("Restart");
        textView3.setText("Menu");
        textView4.setText("How to Play");

        textView1.setTypeface(typeface);
        textView2.setTypeface(typeface);
        textView3.setTypeface(typeface);
        textView4.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        // Back press or outside tap continues the game like Resume.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Recreating the activity rebuilds all fields, so count and milliLeft return to
                // their initial values.
                recreate();
            }
        });

        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause flag is not cleared here. jumpToMenu finishes the activity, so
                // onRestart will not run for it again.
                alert.dismiss();
                jumpToMenu();
            }
        });

        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the instructions reopens this pause dialog.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SMProficient.this);

        // The layout of the observation-memory instructions is reused, with the sequential-memory
        // strings filled in.
        View view = LayoutInflater.from(SMProficient.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how, ok, text, why, text_why;
        how = view.findViewById(R.id.how_to_play);
        ok = view.findViewById(R.id.ok);
        text = view.findViewById(R.id.how_to_play_content);

        why = view.findViewById(R.id.why_to_play);
        text_why = view.findViewById(R.id.why_to_play_content);
        how.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        text.setText(getString(R.string.how_to_play_sequential));

        why.setText(getString(R.string.why_to_play));
        text_why.setText(getString(R.string.why_to_play_sequential));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how.setTypeface(typeface);
        ok.setTypeface(typeface);
        text.setTypeface(typeface);

        why.setTypeface(typeface);
        text_why.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        // Any dismissal, whether from the Ok button or a back press, triggers the dismiss listener
        // below.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Going back to the pause dialog once this one closes.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                initPauseClick();
            }
        });

        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping everything while the activity is not visible prevents the countdown from
        // finishing in the background. That would otherwise launch the next screen, and the image
        // runnable would keep speaking.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacks(runnable);
        // Removing the pending start matters when the activity stops within the first 3 s.
        // onRestart then runs the start runnable directly.
        if (initCounterHandler != null && initCounterRunnable != null) {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the user left while the pause dialog was open, nothing restarts here. Resume in the
        // dialog restarts the timers instead.
        if (!pausedClickManager.isPausedClicked()) {
            // A null timer means the activity stopped before the 3 s start delay. Running the
            // start runnable directly begins the full 36 s and attaches the pause listener.
            if (countDownTimer == null) {
                initCounterRunnable.run();
            } else {
                initCountDown(milliLeft);
            }
            // This posts immediately, so the next picture appears without the usual 3 s wait.
            handler.post(runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void jumpToMenu() {
        // Cancelling first keeps onFinish from starting PlaySMProficient after the user has chosen
        // the menu.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent onBackIntent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard instance to the front and removes activities
        // above it, instead of stacking a new one.
        onBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        onBackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(onBackIntent);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity. Cancelling the timer afterwards still prevents onFinish
        // from opening the recall screen.
        super.onBackPressed();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(SMProficient.this, PlaySMProficient.class);
        startActivity(intent);
        // The activity finishes after starting the next screen, so back from the recall screen
        // does not return to this memorisation phase.
        finish();
    }

    @Override
    public void onInit(int i) {
        if(i == TextToSpeech.SUCCESS){
            // setLanguage reports whether US English data is available. The else branch applies
            // the same locale a second time.
            int result = tts.setLanguage(Locale.US);
            if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }
            else{
                tts.setLanguage(Locale.US);
            }
        }
        else{
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0, giving time to link each sentence to its
        // picture.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any sentence still being spoken, so speech always matches the picture
        // on screen.
        int queueFlush = TextToSpeech.QUEUE_FLUSH;
        tts.speak(text, queueFlush, null);
    }

    @Override
    public void onDestroy() {
        // shutdown releases the speech engine connection bound in onCreate. tts is only null if
        // construction failed.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
