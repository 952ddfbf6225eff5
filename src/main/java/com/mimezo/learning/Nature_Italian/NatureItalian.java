/*
 * Runs a timed Italian vocabulary slideshow about nature: a title, then fifteen words, each spoken
 * aloud and then replaced by its picture, before handing off to PlayNatureItalian. One handler
 * drives the slideshow every 3 s, and a second handler starts a 48 s countdown 3 s after creation.
 * The pause button, onStop and the pause dialog all stop and restart these two clocks through the
 * shared fields count, milliLeft, countDownTimer and the paused flags. Two speech engines share
 * one init callback: one for Italian words and one for the English title.
 */
package com.mimezo.learning.Nature_Italian;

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

public class NatureItalian extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String AmphibiansActivity;
    /**
     * Index 0 is the title; indices 1 to 15 are the words, so there are 16 entries and 16
     * slideshow steps.
     */
    String[] endangeredSpecies = {"Nature Italian", "Erba", "Fiore", "Fiume", "Foglia", "Fuoco", "Lago", "Luna", "Montagna", "Neve", "Nuvola", "Pianta", "Roccie", "Sabbia", "Sole", "Spiaggia"};
    /**
     * Holds 15 images, one fewer than the names, because the title has none; the image for the
     * name at index i is at i - 1.
     */
    int[] endangeredImages = {R.drawable.erba, R.drawable.fiore, R.drawable.fiume, R.drawable.foglia, R.drawable.fuoco, R.drawable.lago, R.drawable.luna, R.drawable.montagna, R.drawable.neve, R.drawable.nuvola, R.drawable.pianta, R.drawable.roccie, R.drawable.sabbia, R.drawable.sole, R.drawable.spiaggia};
    /**
     * Delay in milliseconds between the last slideshow step and the start of PlayNatureItalian.
     */
    private final int DISPLAY_LENGTH = 100;
    Handler handler;
    Runnable runnable;
    /**
     * Index of the next entry in endangeredSpecies to show. It also counts slideshow runs, because
     * each run ends by incrementing it.
     */
    int count = 0;
    TextView scoreCounter, score;

    TextView textView, pause, timeCounter, time;
    ImageView imageView, pause_button;
    private TextToSpeech tts;

    private TextToSpeech ttss;
    boolean isPaused;
    PausedClickManager pausedClickManager;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Remaining countdown time, refreshed on every tick so that a pause or restart can continue
     * from it rather than from 48000.
     */
    long milliLeft = 48000;
    long min;
    long sec;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, so the catch keeps
        // a null from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(2, AmphibiansActivity);


        // Both engines pass this activity as the listener, so onInit is called once for each of
        // them.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);

        //names from the array are displayed with a big typeface
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Nature Italian");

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

        // Before the countdown has started, countDownTimer is still null. In that case the pending
        // slideshow step and the pending countdown start are removed directly instead of
        // cancelling a timer.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();
    }

    void firebase_Analytics(int mode, String name) {
        new Bundle();
    }

    //this method will initiate the list of names and show each one by one with its picture and speech
    private void initEndangeredSpeciesList() {
        // Both the slideshow runnable and the delayed image posts go to this handler, which is why
        // onBackPressed can drop all of them with one call.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable reschedules itself before doing anything else, so it keeps running
                // every 3 s whatever count is. Pausing works by removing this pending post.
                handler.postDelayed(runnable, 3000);
                // Run timing from creation: the title shows at 3 s, Erba at 6 s, and Spiaggia
                // (count 15) at 48 s. At 51 s count equals 16, and only that run takes the else-if
                // branch and posts the launch.
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // The title at index 0 is spoken by the English engine; every word after it
                    // goes through the Italian one.
                    if (count == 0) {
                        speakOuts(endangeredSpecies[0]);

                        textView.setText(endangeredSpecies[0] + "");


                    } else {
                        speakOut(endangeredSpecies[count] + "");
                        textView.setText(endangeredSpecies[count] + "");

                    }
                    // The title step posts no image, because it has none and endangeredImages[-1]
                    // would be out of range.
                    if (count == 0) {
                    } else {
                        // The word stays visible for 1500 ms, then the image replaces it for the
                        // remaining half of the 3 s step.
                        int s = 1500;
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                // shown is the index of the shown name, and the title has no image
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // With count 1 ("Erba"), shown is 1 when this is posted, so it
                                // reads index 0, the erba image.
                                imageView.setImageResource(endangeredImages[shown - 1]);

                            }
                        }, s);

                    }
                } else if (count == endangeredSpecies.length) {
                    // Starts the game screen after DISPLAY_LENGTH ms and finishes this activity,
                    // so Back from the game does not return to the slideshow.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(NatureItalian.this, PlayNatureItalian.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }

                count++;
            }
        };

        // The first step runs 3 s after creation, at the same moment the countdown below starts.
        // The 48 s timer therefore ends near the 51 s launch run.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        // Kept in a field so that the pause button and onStop can cancel the countdown start
        // before it fires.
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

        // status reports only on the engine that made this call, yet each call sets the language
        // on both engines.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.ITALIAN);

            // results belongs to the English engine and result to the Italian one; each is checked
            // separately below.
            int results = ttss.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");

            } else {
                tts.setLanguage(Locale.ITALIAN);

            }

            if (results == TextToSpeech.LANG_MISSING_DATA || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");

            } else {
                ttss.setLanguage(Locale.ENGLISH);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut(String text) {

        // A rate of 0.6 is slower than the normal 1.0, so each word is drawn out for learners.
        tts.setSpeechRate((float) 0.6);

        // QUEUE_FLUSH drops any speech still playing, so a new step cuts off the previous word.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOuts(String text) {
        ttss.setSpeechRate((float) 0.6);

        ttss.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() ends any speech in progress, and shutdown() releases the engine; an engine
            // cannot be used again after shutdown.
            tts.stop();
            tts.shutdown();
        }

        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Passing null removes every pending post on this handler, including queued image swaps
        // and the launch of the game screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long num) {

        // Ticks every 1000 ms; each new call replaces the countDownTimer reference without
        // cancelling the previous timer itself.
        countDownTimer = new CountDownTimer(num, 1000) {

            public void onTick(long millisUntilFinished) {
                // Minutes are whole 60000 ms blocks and seconds are the remainder. For example,
                // 75000 ms gives min = 1 and sec = 75 - 60 = 15.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Shows only whole seconds after a fixed "0 : ". For example, 47500 ms left is
                // shown as "0 : 47".
                timeCounter.setText("" + 0 + " : " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                // onFinish only changes the label; leaving the screen is driven by the slideshow
                // runnable, not by the timer.
                timeCounter.setText("Over!");
            }

        }.start();

    }

    //pause click - show the dialog when game is paused, functions available are resume, restart, menu and how to play
    private void initPauseClick() {
        // isPaused stops onStop from opening a second dialog while this one is showing.
        isPaused = true;
        // The flag in pausedClickManager decides whether onRestart resumes the clocks by itself;
        // it stays true until Resume or Restart is chosen.
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(NatureItalian.this);
        final View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView mResume = mView.findViewById(R.id.resume);
        final TextView mRestart = mView.findViewById(R.id.restart);
        final TextView mMenu = mView.findViewById(R.id.menu);
        final TextView mHow_to_play = mView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView mTextView = mView.findViewById(R.id.pause);
        mTextView.setText("Pause");
        mTextView.setTypeface(typeface);

        mResume.setText("Resume");
        mRestart.setText("Restart");
        mMenu.setText("Menu");
        mHow_to_play.setText("How to Play");

        mResume.setTypeface(typeface);
        mRestart.setTypeface(typeface);
        mMenu.setTypeface(typeface);
        mHow_to_play.setTypeface(typeface);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();
        mResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                dialog.dismiss();
                // Clears isPaused and restarts both clocks, with the slideshow resuming after 1 s.
                counterResume();
            }
        });

        mRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                dialog.dismiss();
                // Clearing the reference makes the new countdown start from the full 48000 ms
                // instead of from milliLeft.
                countDownTimer = null;
                initCountDown(48000);
                // recreate() tears this instance down and runs onCreate again, which builds fresh
                // handlers and resets count to 0. isPaused is still true here, so onStop does not
                // reopen the dialog during the teardown.
                recreate();
            }
        });

        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                jumpToMenu();
            }
        });

        mHow_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isPaused = false;
                showHowToPlay();
            }
        });


        // The dialog cannot be dismissed by Back or an outside touch, so one of its four actions
        // must be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void jumpToMenu() {

        // Null means the countdown never started, so there is nothing to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        //jumping to menu
        Intent intent1 = new Intent(NatureItalian.this, GameDashboard.class);
        // CLEAR_TOP removes any activities above an existing GameDashboard in the task; NEW_TASK
        // allows the start from a context that is already finishing.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses like the pause button, so the user returns to the pause
        // dialog. None is opened while finishing or when one is already open.
        if (countDownTimer != null) {
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // The dialog is opened while the activity is stopped, so it is already showing when the
        // user comes back.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }

        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Removes the slideshow post again even when the else branch above handled only the
        // countdown start.
        handler.removeCallbacks(runnable);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The pause dialog opened in onStop sets this flag to true, so the usual return leaves the
        // clocks stopped until Resume is pressed.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // post runs the next step at once instead of after the usual 3 s.
            handler.post(runnable);
        }

        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();
    }


    public void counterPause() {
        // Assumes countDownTimer is non-null; both callers check this first.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }


    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came during the first 3 s, so the full countdown is
        // scheduled again, 1 s from now.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            // Starts a new timer from the time left at the last tick. For example, a pause with
            // 20400 ms left resumes as a 20400 ms countdown.
            initCountDown(milliLeft);
        }
        // Resumes the slideshow after 1 s rather than after the rest of the interrupted 3 s step.
        // count is unchanged, so no word is skipped.
        handler.postDelayed(runnable, 1000);


    }

    private void showHowToPlay() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        final View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView mTextViewHowToPlay = mView.findViewById(R.id.how_to_play);
        TextView mTextViewHowToPlayContent = mView.findViewById(R.id.how_to_play_content);
        TextView mTextViewWhyToPlay = mView.findViewById(R.id.why_to_play);
        TextView mTextViewWhyToPlayContent = mView.findViewById(R.id.why_to_play_content);

        mTextViewHowToPlay.setText(getString(R.string.how_to_play));
        mTextViewHowToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        mTextViewWhyToPlay.setText(getString(R.string.why_to_play));
        mTextViewWhyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        mTextViewHowToPlay.setTypeface(typeface);
        mTextViewHowToPlayContent.setTypeface(typeface);
        mTextViewWhyToPlay.setTypeface(typeface);
        mTextViewWhyToPlayContent.setTypeface(typeface);

        mBuilder.setView(mView);
        // The Ok label is looked up in the inflated view, and the dialog is created afterwards, so
        // that the click listener can capture the final dialog reference.
        TextView mTextView = mView.findViewById(R.id.ok);
        mTextView.setText("Ok");
        mTextView.setTypeface(typeface);

        final AlertDialog dialog = mBuilder.create();

        // Ok only closes this dialog; it does not restart the countdown or the slideshow.
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
