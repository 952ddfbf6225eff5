/*
 * Runs a timed introduction to 2D shapes before a shapes game. Every 3 seconds it speaks a shape
 * name with text-to-speech and shows the name as text, then 1.5 seconds later replaces the text
 * with that shape's picture. A 54-second countdown starts 3 seconds in, together with the first
 * tick, and shows the remaining seconds. When the name list runs out, PlayTwoDShapes starts and
 * this screen finishes. The pause button and leaving the screen stop both the name loop and the
 * countdown, and keep the remaining time in milliLeft. A pause dialog then offers resume, restart,
 * the dashboard or a how-to-play dialog, while isPaused and the PausedClickManager flag decide
 * whether onStop opens that dialog and whether onRestart resumes by itself.
 */
package com.mimezo.learning.TwoDShapes;

import android.annotation.SuppressLint;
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

public class TwoDShapesActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{
    TextView pause,time_counter,time,score_counter,score,textView;
    ImageView imageView,pause_button;
    /**
     * Delay in milliseconds between the final loop tick and the start of PlayTwoDShapes.
     */
    private final int DISPLAY_LENGTH=100;
    CountDownTimer countDownTimer;
    PausedClickManager pausedClickManager;
    String ReptilesActivity;
    boolean isPaused;
    Handler handler,initCounterHandler;
    Runnable runnable, initCounterRunnable;
    /**
     * Index 0 is the title, which is spoken first and has no picture, and indexes 1 to 17 are
     * shapes, so this array is one entry longer than endangeredImages.
     */
    String[] endangeredSpecies = {"2D Shapes", "Circle","Crescent","Decagon","Heart","Heptagon","Hexagon","Octagon"
            ,"Oval","Parallelogram","Pentagon","Rectangle","Rhombus","Semicircle","Square","Star","Trapezoid","Triangle"};
    /**
     * Image i belongs to endangeredSpecies[i + 1]; for example, index 0 is the picture for
     * "Circle".
     */
    int [] endangeredImages={R.drawable.circle,R.drawable.crescent,R.drawable.decagon,R.drawable.hearts,
            R.drawable.heptagon,R.drawable.hexagon,R.drawable.octagon,R.drawable.oval,R.drawable.parallelogram,R.drawable.pentagon,
            R.drawable.rectangle,R.drawable.rhombus,R.drawable.semicircle,R.drawable.square,R.drawable.stars,R.drawable.trapezoid,
            R.drawable.triangle};
    /**
     * Index into endangeredSpecies for the next loop tick: 0 to 17 show a name, 18 schedules the
     * game, and higher values do nothing.
     */
    int count=0;
    /**
     * Remaining countdown time, updated on every tick and used when resuming; it starts at the
     * full 54000 ms.
     */
    long milliLeft =54000;
    long min,sec;
    private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        // getSupportActionBar can return null when the theme has no action bar, and the catch
        // stops that from ending onCreate.
        try
        {this.getSupportActionBar().hide();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);
        // Engine setup is asynchronous; the language is set only once onInit runs.
        tts = new TextToSpeech(this, this);
        new BackgroundMusicHelper(TwoDShapesActivity.this).stopBackgroundMusic();
        Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView=findViewById(R.id.endangeredSpeciesName);
        imageView=findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(roboto);
        textView.setVisibility(View.VISIBLE);
        textView.setText("2D Shapes");
        // Posts both the name loop and the countdown start so that each first fires 3 seconds from
        // now.
        initEndangeredSpeciesList();
        pause_button= findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        time_counter= findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        score_counter= findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        pause.setText("Pause");
        time_counter.setText("0.00");
        time.setText("Time");
        score_counter.setText("10");
        score.setText("Score");
        pause.setTypeface(roboto);
        time_counter.setTypeface(roboto);
        time.setTypeface(roboto);
        score_counter.setTypeface(roboto);
        score.setTypeface(roboto);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countDownTimer stays null until initCounterRunnable has run, so during the first
                // 3 seconds there is no timer to cancel and the pending posts are removed instead.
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
        // Music is stopped again on every return to the foreground, not only at creation.
        new BackgroundMusicHelper(TwoDShapesActivity.this).stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        // Created on the UI thread, so every runnable posted here updates views on that thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling before doing the work keeps a steady 3-second cadence, and the loop
                // keeps posting itself until a pause, onStop or onBackPressed removes it.
                handler.postDelayed(this,3000 /* the delay, in millis */);
                    if (count < endangeredSpecies.length){
                        textView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        speakOut(endangeredSpecies[count]);
                        textView.setText(endangeredSpecies[count]);
                        // Index 0 is the title and has no picture, so only later names schedule
                        // the swap to an image.
                        if(count!=0){
                            final int shown = count;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView.setVisibility(View.INVISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                    // This runs 1500 ms later but reads shown, captured when it
                                    // was posted: scheduled at count 1, it reads shown 1
                                    // and shows endangeredImages[0], the image for
                                    // endangeredSpecies[1].
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            },1500);
                        }

                    }
                    else if(count==endangeredSpecies.length){
                            // Reached once, at count 18. Without pauses, tick n runs 3000 × (n +
                            // 1) ms after onCreate, so this tick runs at 57000 ms, which is when
                            // the countdown, running from 3000 to 57000 ms, shows "Over!".
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent=new Intent(TwoDShapesActivity.this, PlayTwoDShapes.class);
                                    startActivity(intent);
                                    finish();
                                    // Called after startActivity and finish so the slide animation
                                    // replaces the default transition.
                                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                }
                            },DISPLAY_LENGTH);

                    }
                    // Incremented after scheduling, so pause/resume continues from the next
                    // label rather than repeating one.
                    count++;
            }
        };
        // The first tick speaks the title that is already on screen.
        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Always starts a full 54-second count; counterResume posts this runnable again
                // when the pause came before any timer existed.
                initCountDown(54000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports a status; missing or unsupported data is only logged, and speak
            // is still called later.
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
        // 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops any speech still playing,
        // so each new name cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    // will kill the timer and save the remaining millis
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // counterPause cancels the timer again and also removes the name loop.
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        // The main loop is removed here, and above a timer start still pending; onRestart or
        // Resume posts them again.
        handler.removeCallbacks(runnable);
        // Moving to the background opens the pause dialog unless the activity is finishing or a
        // pause dialog was already opened, so at most one dialog opens per pause.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    //will resume to the remaining millis saved on stop
    @Override
    protected void onRestart() {
        super.onRestart();
        // The dialog opened in onStop sets this flag, which leaves resuming to its Resume button.
        // When the flag is clear, the countdown continues from milliLeft and the loop runs at once
        // with the next name.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // stop ends any current utterance before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removes every pending post on this handler, including image swaps and the game launch,
        // so going back cannot start PlayTwoDShapes afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }


    private void initCountDown(long millis) {
        // Ticks every 1000 ms from the given length and records each remaining value in milliLeft.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = (millisUntilFinished / 1000 / 60);
                // Example: 53000 ms gives min 0 and sec 53.
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Shows whole seconds remaining, so 53000 ms reads "0 : 53"; the fixed "0 :"
                // prefix works because the count never exceeds 54 seconds.
                time_counter.setText("0 : " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                time_counter.setText("Over!");

            }
        }.start();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPauseClick() {
        // Sets both flags before the dialog appears, so onStop and onRestart see the pause even
        // while the dialog is open.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View custom_Layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = custom_Layout.findViewById(R.id.resume);
        final TextView restart = custom_Layout.findViewById(R.id.restart);
        final TextView menu = custom_Layout.findViewById(R.id.menu);
        final TextView how_to_play = custom_Layout.findViewById(R.id.how_to_play);
        Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = custom_Layout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(roboto);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(roboto);
        restart.setTypeface(roboto);
        menu.setTypeface(roboto);
        how_to_play.setTypeface(roboto);
        builder.setView(custom_Layout);
        final AlertDialog alert=builder.create();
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
                // recreate rebuilds the activity, so onCreate runs again with count back at 0 and
                // the whole sequence starts over.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(54000);
                TwoDShapesActivity.this.recreate();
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
                // Clears isPaused but leaves the PausedClickManager flag set; closing the
                // how-to-play dialog resumes neither the loop nor the timer.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so back or a tap outside cannot close it without choosing an option.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The current screen finishes first, and CLEAR_TOP brings an existing dashboard forward,
        // dropping activities above it.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Expects a non-null timer; both callers check for that first.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the first countdown began, so the start
        // runnable is posted again and counts a full 54 seconds; otherwise the countdown continues
        // from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The loop goes on with the next name after 1 second, because count was already advanced
        // when the last tick ran.
        handler.postDelayed(runnable,1000);
    }

    @SuppressLint("SetTextI18n")
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View custom_Layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = custom_Layout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = custom_Layout.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = custom_Layout.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = custom_Layout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(roboto);
        how_to_play_content.setTypeface(roboto);
        why_to_play.setTypeface(roboto);
        why_to_play_content.setTypeface(roboto);
        builder.setView(custom_Layout);
        final TextView ok=custom_Layout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(roboto);
        final AlertDialog alert=builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes this dialog and restarts nothing.
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int id, String msg) {
        new Bundle();
    }

}
