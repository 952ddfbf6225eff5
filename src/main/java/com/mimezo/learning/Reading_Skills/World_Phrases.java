/*
 * Runs a timed reading exercise that shows one short word or phrase at a time, speaks each of its
 * words through TextToSpeech and highlights the word being spoken. Reading is a chain of delayed
 * Handler runs started by newSpeakName, which is called from onInit, the Next, Prev and Replay
 * buttons, onRestart and the pause dialog's Resume. The chain and those callers share the gate st,
 * the phrase index newStrCount and the word index newCount. A CountDownTimer started in onCreate
 * shows the seconds left: stopping the screen or pausing cancels it, and resuming builds a new one
 * from milliLeft. Once the last phrase has been read to its end, the chain opens PlayWords_Phrases
 * and closes this screen.
 */
package com.mimezo.learning.Reading_Skills;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;
import com.mimezo.learning.ReadingSkillQustionAnswer1.PlayWords_Phrases;

import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech init listener, so onInit runs once the engine created in onCreate
 * is ready, and that callback starts the first reading.
 */
public class World_Phrases extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String EndangeredActivity;
    private TextToSpeech tts;
    private final int DISPLAY_LENGTH = 3000;
    ImageView Next, Prev, replaybutton;
    TextView textView, textView1, timeCounter, time, scoreCounter, score, pause;
    int i = 0, strCount = 0;
    /**
     * Set when the pause dialog opens and cleared only by Resume; onRestart checks it so that
     * returning to the screen does not restart the timer or the reading behind the dialog.
     */
    boolean isPaused;
    int coun = 0;
    Runnable runnable;
    ImageView imageView;
    Timer t;
    Runnable initCounterRunnable;
    CountDownTimer countDownTimer,ct;
    /**
     * Remaining countdown time in ms, rewritten on every tick so that counterResume can build a
     * new timer from where the cancelled one stopped; 34500 is the full run.
     */
    long milliLeft = 34500, min, sec;
    Handler initCounterHandler;
    /**
     * Handler of the current reading chain; newSpeakName and onInit each replace it with a new
     * instance, so removeMessages on this field reaches only the latest one.
     */
    Handler handler;
    Boolean runStatus = true;
    PausedClickManager pausedClickManager;
    ImageView pause_button;
    private boolean started = false;
    String finalStr[];
    int finalCount = 0;
    int count = 0;
    /**
     * Index of the next word to speak within the current phrase; it is reset to 0 by the buttons
     * and at the end of a phrase, and advanced after each spoken word.
     */
    int newCount = 0;
    /**
     * Index into endangeredSpecies of the phrase on screen, kept within 0 to 14 by the bounds in
     * Next and Prev.
     */
    int newStrCount = 0;
    /**
     * Gate for the reading chain: each run does nothing unless it is true, and the chain sets it
     * false once a phrase is finished.
     */
    Boolean st = true;
    /**
     * Phrases read in index order; the last entry is the one whose completion leaves the screen.
     */
    String[] endangeredSpecies = {"Red", "Mom", "Dad", "Car", "Eat", "Toy", "Book", "Milk", "Door", "Open", "Red Car", "Red Toy", "Open Book", "Open Door", "Hello Baby"};
    int[] endangeredImages = {
            R.drawable.albatross,
            R.drawable.amur_leopard,
            R.drawable.axolotl,
            R.drawable.bactrian_camel,
            R.drawable.black_rhinoceros,
            R.drawable.butterfly_fish,
            R.drawable.chinchilla,
            R.drawable.cottontop_tamarin,
            R.drawable.fossa,
            R.drawable.lemur,
            R.drawable.macaw,
            R.drawable.markhor,
            R.drawable.orangutan,
            R.drawable.red_panda,
            R.drawable.tapir
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because a window feature must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar may return null for a window without a title, and the catch keeps
        // the resulting exception from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.reading_skills);
        // Routes the hardware volume keys to the music stream, which TextToSpeech uses by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        World_Phrases.this.firebase_Analytics(10, EndangeredActivity);
        // onInit is called back once the engine is ready, and that callback, not onCreate,
        // schedules the first reading.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replaybutton = findViewById(R.id.replaybutton1);
        Next = findViewById(R.id.next);
        Prev = findViewById(R.id.prev);
        textView = findViewById(R.id.endangeredSpeciesName);
        textView1 = findViewById(R.id.endangeredSpeciesName1);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(type);
        textView1.setTypeface(type);

        textView.setVisibility(View.VISIBLE);
        // Matches endangeredSpecies[0], since newStrCount starts at 0 and the first chain counts
        // the words of this displayed text.
        textView.setText("Red");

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
        // The countdown starts here, so the clock is already running during the 1300 ms start
        // delay in onInit.
        initCountDown(milliLeft);
        pause.setTypeface(type);
        timeCounter.setTypeface(type);
        time.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);

         pause_button.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // counterPause would throw on a null countDownTimer.
                 if(countDownTimer!=null){
                     World_Phrases.this.counterPause();
                 }
                 initPauseClick();
             }
         });

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last index, so Next on the final phrase does nothing. Otherwise the
                // pending run is cleared, the word index is reset, and the next phrase is shown
                // without highlight and read from its first word.
                if (newStrCount < endangeredSpecies.length - 1) {
                    if (handler != null)
                        handler.removeMessages(0);
                    st = true;
                    newCount = 0;
                    ++newStrCount;
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }
        });

        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of Next: at index 0 nothing happens.
                if (newStrCount > 0) {
                    if (handler != null)
                        handler.removeMessages(0);
                    st = true;
                    newCount = 0;
                    --newStrCount;
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }
        });

        replaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null)
                    handler.removeMessages(0);
                st = true;
                // Replay reads the current phrase again from its first word.
                newCount = 0;
                textView.setText(endangeredSpecies[newStrCount]);
                newSpeakName();
            }
        });
    }

    public void newSpeakName() {
        // A fresh Handler for each call; the posted Runnable reposts itself every 900 ms, so one
        // call speaks a whole phrase, one word per step.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (st) {
                    // The phrase ends when newCount reaches the word count of the displayed text.
                    // Example: for Open Door, runs with newCount 0 and 1 speak Open and Door, and
                    // the third run, with newCount 2, ends the phrase.
                    if (textView.getText().toString().split(" ").length == newCount) {
                        // Only the last phrase leaves the screen; earlier phrases stop here and
                        // wait for Next.
                        if (newStrCount == endangeredSpecies.length - 1) {
                            World_Phrases activity = World_Phrases.this;
                            Intent homeIntent = new Intent(World_Phrases.this, PlayWords_Phrases.class);
                            startActivity(homeIntent);
                            finish();
                        }
                        // Marks the phrase as done, so a later Resume or onRestart does not read
                        // it again; newCount goes back to 0 for whichever phrase comes next.
                        st = false;
                        newCount = 0;
                    } else {
                        World_Phrases activity = World_Phrases.this;
                        // The spoken word comes from the array by the same index that colorString
                        // highlights.
                        activity.speakOut(activity.endangeredSpecies[newStrCount].split(" ")[newCount]);
                        activity.colorString(activity.textView, newCount);
                        newCount++;
                        // The 900 ms gap lets the word be spoken at rate 0.6 before the next
                        // QUEUE_FLUSH call cuts off any speech still playing.
                        handler.postDelayed(this, 900);
                    }
                }
            }

        }, 900);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the stop from onCreate on every return to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    public void colorString(TextView txv, int updateCount) {
        // Rebuilds the text as HTML, putting a space before every word and wrapping only the word
        // at updateCount in bold, underline and red font tags. Example: Open Door with updateCount
        // 1 becomes " Open <b><u><font color=red>Door</font></u></b>". Because toString drops the
        // earlier spans, only one word is ever highlighted, and an index past the last word
        // highlights none.
        String str[] = txv.getText().toString().split(" ");
        String updatedStr = "";
        for (int i = 0; i < str.length; i++) {
            if (i == updateCount) {
                updatedStr += " " + "<b><u><font color=red>" + str[i] + "</font></u></b>";
                continue;
            }
            updatedStr += " " + str[i];
        }
        txv.setText(Html.fromHtml(updatedStr));
    }

    @Override
    public void onInit(int status) {
        // Queued before the status is checked, so the first reading is scheduled on success and
        // failure alike.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newSpeakName();
            }
        }, 1300);

        if (status == TextToSpeech.SUCCESS) {
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the failing results; any other result
            // means US English can be used.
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

    private void speakOut(String str) {
        // A rate of 0.6 is slower than the normal 1.0, and QUEUE_FLUSH drops anything still being
        // spoken, so each word replaces the one before.
        tts.setSpeechRate( (float) 0.6);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling keeps milliLeft at its last tick, which onRestart uses to resume; pending
        // reading runs on the current handler are removed as well.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            if (countDownTimer != null) {
                counterPause();
            }
        }
        if (handler != null)
            handler.removeMessages(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped while paused, so that Resume in the dialog is the only way back from a pause;
        // the restarted chain reads only if st is still true.
        if (countDownTimer != null && !isPaused)
            counterResume();
        if (handler != null && !isPaused)
            newSpeakName();
    }

    @Override
    public void onDestroy() {
        // Ends the reading chain, so no pending run speaks or opens the next screen.
        st = false;
        if (handler != null)
            handler.removeMessages(0);
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // jumpToMenu cancels the countdown before the activity closes.
        finish();
        jumpToMenu();
        finish();
        super.onBackPressed();
    }

    private void initCountDown(long initialMilliSeconds) {
        // Ticks every 1000 ms. Example: with 34500 ms left, min is 0, sec is 34 and the label
        // shows 0 : 34. The label always shows whole seconds, and min and sec are only read by the
        // logging in counterResume.
        countDownTimer = new CountDownTimer(initialMilliSeconds, 1000) {
            @Override
            public void onTick(long mill) {
                milliLeft = mill;
                min = mill / 60000;
                sec = (mill / 1000) - (min * 60);
                long timeToMillis = TimeUnit.MILLISECONDS.toSeconds(mill);
                long timeToSeconds = TimeUnit.MILLISECONDS.toMinutes(mill);
                timeCounter.setText("0 : " + mill / 1000);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * isPaused and the PausedClickManager flag stay set until Resume clears them.
     */
    private void initPauseClick() {
        isPaused = true;
        // Holds the reading chain while the dialog is open. Resume picks it up again.
        final boolean wasReading = st;
        st = false;
        if (handler != null)
            handler.removeMessages(0);
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View pauseDialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) pauseDialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) pauseDialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) pauseDialogLayout.findViewById(R.id.menu);
        TextView howToPlayText = (TextView) pauseDialogLayout.findViewById(R.id.how_to_play);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = (TextView) pauseDialogLayout.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(myTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlayText.setText("How to Play");

        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        howToPlayText.setTypeface(myTypeface);

        alertDialogBuilder.setView(pauseDialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                isPaused = false;
                alert.dismiss();
                counterResume();
                // newCount is kept, so a chain stopped in mid-phrase continues at the next
                // unspoken word, while a phrase that was already finished is not read again.
                if (wasReading) {
                    st = true;
                    newSpeakName();
                }
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Drops the old reference before a fresh 34500 ms countdown starts. This activity
                // is finished once the new instance is launched.
                countDownTimer = null;
                World_Phrases.this.initCountDown(34500);
                Intent i = new Intent(World_Phrases.this, World_Phrases.class);
                startActivity(i);
                finish();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu only cancels the timer and closes this activity.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause dialog closes without the Resume steps, so after Ok the timer and the
                // reading stay stopped and isPaused stays true.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
    }

    public void counterPause() {
        // Expects countDownTimer to be set; the callers shown check it for null first.
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Builds a new CountDownTimer from milliLeft, the time left at the last tick, because a
        // cancelled timer is not restarted.
        initCountDown(milliLeft);
    }

    private void showHowToPlay() {
        // Shows the help text in a second dialog, whose Ok only dismisses it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) customLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) customLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) customLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myTypeface);
        how_to_play_content.setTypeface(myTypeface);
        why_to_play.setTypeface(myTypeface);
        why_to_play_content.setTypeface(myTypeface);
        alertDialogBuilder.setView(customLayout);
        TextView ok = (TextView) customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);
        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int id,String str)
    {

            Bundle bundle=new Bundle();
    }

}
