/*
 * Runs a timed, narrated slideshow of grain and legume names before a game. A tick that reposts
 * itself every 3 s speaks the title and then each name, and switches to the matching picture 1.5 s
 * later. When the list is done it opens PlayTypesofGrainsLegumes and finishes. A 51 s countdown,
 * started 3 s in, shows the seconds left and keeps them in milliLeft so a pause can resume from
 * there. The pause button and onStop stop the tick and the countdown and open a pause dialog, and
 * PausedClickManager's flag tells onRestart whether that dialog is handling the resume.
 */
package com.mimezo.learning.TypesofGrainsLegumes;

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

public class TypesofGrainsLegumes extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView time, score;
    TextView timeCounter, scoreCounter;
    TextView pause;
    ImageView pause_button;
    CountDownTimer countDownTimer;
    boolean isPaused;
    String analyticsScreen;
    PausedClickManager pausedClickManager;
    /**
     * Holds the countdown's remaining milliseconds, updated each second by onTick, and onRestart
     * and counterResume build a new timer from it. min and sec are split from it for logging, e.g.
     * 51000 gives min 0 and sec 51.
     */
    long milliLeft = 51000, min, sec;

    TextView textView;
    ImageView imageView;
    private TextToSpeech tts;
    /**
     * Index 0 is the title, so names sit at 1 to 16 while their pictures in endangeredImages sit
     * at 0 to 15. The tick relies on this offset of one.
     */
    String[] endangeredSpecies = {
            "Types of Grains & Legumes",        //Title
            "Amaranth",
            "Barley",
            "Beans",
            "Buckwheat",
            "Chickpeas",
            "Corn",
            "Lentils",
            "Millet",
            "Oats",
            "Peas",
            "Quinoa",
            "Rice",
            "Rye",
            "Sorghum",
            "Triticale",
            "Wheat"
    };

    int[] endangeredImages = {
            R.drawable.amaranth,
            R.drawable.barley,
            R.drawable.beans,
            R.drawable.buckwheat,
            R.drawable.chickpeass,
            R.drawable.corns,
            R.drawable.lentils,
            R.drawable.millet,
            R.drawable.oats,
            R.drawable.peas,
            R.drawable.quinoa,
            R.drawable.rice,
            R.drawable.rye,
            R.drawable.sorghum,
            R.drawable.triticale,
            R.drawable.wheat


    };

    /**
     * Delay in ms between the tick that follows the last name and the switch to the game screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index of the next entry in endangeredSpecies. It keeps rising past the list length, where
     * the tick matches neither branch and does nothing.
     */
    int count = 0;

    /**
     * Both are created in initEndangeredSpeciesList on the main thread, so their posted runnables
     * run on the UI thread and may touch views.
     */
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;

    public TypesofGrainsLegumes() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //hide top bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView adds content, so these calls
        // stay ahead of it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //hide action bar
        try {
            // getSupportActionBar can return null when the theme has no action bar, and the catch
            // keeps that from ending onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //initialize layout
        setContentView(R.layout.activity_endangered_species);

        //set the volume controls on the tablet to adjust the music volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        //screen for firebase
        firebase_Analytics(9, analyticsScreen);

        //initialize speaker
        tts = new TextToSpeech(this, this);

        //stop backgroundmusic
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        //create custom font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //initliaze variables
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);

        //show global title
        textView.setVisibility(View.VISIBLE);
        // The title shows at once, and the first tick at 3 s shows it again and speaks it.
        textView.setText("Types of Grains & Legumes");

        //start list
        initEndangeredSpeciesList();

        //initialize variables
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        //initialize counter text
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        //set custom font type to TextViews
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The timer is null for the first 3 s, before initCountDown has run, so the pending first
        // entry and timer start are removed instead.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //pause the counter while the dialog box open up
                if (countDownTimer != null) {
                    counterPause();
                } else {
                    handler.removeCallbacks(runnable);
                    initCounterHandler.removeCallbacks(initCounterRunnable);
                }

                //show the pause dailog box
                initPauseClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        //stop backgroundmusic
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Posts the repeating list tick and the countdown start, both 3 s out, so they begin together.
     * Ticks fire at 3, 6, … s with count 0 to 17. The sixteenth name shows at 51 s, and count 17
     * at 54 s schedules the game, which is also when the 51 s countdown begun at 3 s reaches zero.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();//main thread
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting at the start keeps the 3 s period. counterPause, onStop and
                // onBackPressed stop the loop by removing this pending post.
                handler.postDelayed(runnable, 3000);

                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(endangeredSpecies[count]);                     //speak the text out
                    textView.setText(endangeredSpecies[count]);         //show the word at Textview

                    // Entry 0 is the title, which has no picture, so only names switch to an
                    // image.
                    if (count != 0) {

                        //invisiable the text show image
                        //textView to imageview
                        final int shown = count;
                        // This one-off post is not the runnable field, so
                        // removeCallbacks(runnable) leaves it pending. Only onBackPressed's
                        // removeCallbacksAndMessages clears it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);

                                //shown is the name just shown, so the image is at shown - 1
                                if (shown - 1 < endangeredImages.length) {
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            }
                        }, 1500);

                    }

                } else if (count == endangeredSpecies.length) {

                    // Reached once, when count equals 17. Later ticks match neither branch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //Open the game after finish reading the list
                            Intent i = new Intent(TypesofGrainsLegumes.this, PlayTypesofGrainsLegumes.class);
                            startActivity(i);
                            // close this activity
                            finish();
                            // Called right after startActivity and finish so the slide animation
                            // applies to this switch.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }

                count++;
            }
        };
        handler.postDelayed(runnable, 3000);

        // initCounterRunnable is kept in a field so the pause button, onStop and counterResume can
        // cancel or re-post the countdown start while countDownTimer is still null.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            public void run() {
                //initialize counter
                initCountDown(51000);
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }

    @Override
    public void onInit(int code) {
        // Sets US English once the engine reports success. On missing or unsupported language data
        // it only logs.
        if (code == TextToSpeech.SUCCESS) {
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
        tts.setSpeechRate(0.6f);       //set speed rate of voice
        // QUEUE_FLUSH drops any utterance still playing, so each tick replaces the previous word
        // instead of queueing behind it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //pause the countdown
        if (countDownTimer != null) {
            // counterPause cancels again and also removes the tick. With no timer yet, only the
            // pending countdown start is removed here, and the removal below covers the list.
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }

        handler.removeCallbacks(runnable);
        // isFinishing is true when leaving through finish or back, and isPaused is true when the
        // dialog is already open, so the dialog is neither stacked twice nor shown on the way out.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        //set back the original counter value
        if (!pausedClickManager.isPausedClicked()) {
            // Restarts from the remaining time and posts the list tick at once, but only while the
            // pause flag is clear. The pause dialog, opened by onStop unless already open, sets
            // that flag, and the dialog's buttons then handle resuming.
            initCountDown(milliLeft);
            handler.post(runnable);

        }
    }

    //shutdown text to speech when user exit
    @Override
    public void onDestroy() {
        // stop halts current speech and shutdown releases the engine's resources.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        //pause the countdown
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Each call creates and starts a new timer and overwrites countDownTimer, so callers cancel
     * the old one first. The text shows whole seconds only, e.g. 7400 ms left shows "0 : 7".
     */
    private void initCountDown(long milliSeconds) {
        countDownTimer = new CountDownTimer(milliSeconds, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = milliLeft / 60000;
                // sec is the remainder after whole minutes, e.g. 75000 gives min 1 and sec 75 − 60
                // = 15.
                sec = milliLeft / 1000 - min * 60;

                long millis = millisUntilFinished;
                TimeUnit.MILLISECONDS.toSeconds(millis);
                TimeUnit.MILLISECONDS.toMinutes(millis);

                //text view shown count down timer
                timeCounter.setText("0 : " + millis / 1000);
            }

            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Marks the game paused both locally (isPaused, read by onStop) and in PausedClickManager
     * (read by onRestart). It then builds a non-cancelable dialog, so play only continues through
     * one of its four buttons.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        //create dialog box
        AlertDialog.Builder builder = new AlertDialog.Builder(TypesofGrainsLegumes.this);
        View pause_dialog_view = LayoutInflater.from(TypesofGrainsLegumes.this).inflate(R.layout.pause_dialog_custom_layout, null);

        //initialized pause dialog view
        TextView resume = (TextView) pause_dialog_view.findViewById(R.id.resume);
        TextView restart = (TextView) pause_dialog_view.findViewById(R.id.restart);
        TextView menu = (TextView) pause_dialog_view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) pause_dialog_view.findViewById(R.id.how_to_play);

        //initialize custom font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //initialize textview Pause
        TextView pause = (TextView) pause_dialog_view.findViewById(R.id.pause);//pause
        pause.setText("Pause");
        pause.setTypeface(typeface);

        //set button title and font type
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        //set view for the dialog box
        builder.setView(pause_dialog_view);
        final AlertDialog alert = builder.create();

        //resume button
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // counterResume restarts the countdown and the tick. The flag is cleared first so
                // a later onRestart resumes normally.
                counterResume();

            }
        });

        //restart button
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(51000);
                // recreate rebuilds the activity, so onCreate runs again on a new instance with
                // count 0 and a fresh list and countdown schedule.
                recreate();
            }
        });

        //menu button
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause flag stays set here, and jumpToMenu finishes the activity.
                alert.dismiss();
                jumpToMenu();
            }
        });

        //how to play button
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again. The timer and
                // tick are not restarted here, and the how-to-play OK button only dismisses its
                // dialog.
                isPaused = false;
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        //if this countdowntimer exist, do cancel it
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        //finish this activity
        finish();

        //clear task and jump to another activity
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard in its task, and NEW_TASK
        // is set alongside it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Requires countDownTimer to be non-null, which callers check first. milliLeft keeps the last
     * tick's value for resuming. Only the repeating tick is removed, so an image switch already
     * posted still appears.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * With no timer yet, that is when paused in the first 3 s, the countdown start is re-posted.
     * Otherwise a new timer resumes from milliLeft. Both wait 1 s, so pausing before the first
     * tick restarts the list 1 s after Resume instead of 3 s.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        //counter resume
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Opens a how-to-play dialog filled from string resources, using the same font as the pause
     * dialog. Unlike the pause dialog, it stays cancelable, and its OK button only dismisses it.
     */
    private void showHowToPlay() {

        //create dialog box
        AlertDialog.Builder builder = new AlertDialog.Builder(TypesofGrainsLegumes.this);
        View how_to_play_dialog_view = LayoutInflater.from(TypesofGrainsLegumes.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = (TextView) how_to_play_dialog_view.findViewById(R.id.how_to_play);            //how to play
        TextView how_to_play_content = (TextView) how_to_play_dialog_view.findViewById(R.id.how_to_play_content);  //how to play content

        TextView why_to_play_title = (TextView) how_to_play_dialog_view.findViewById(R.id.why_to_play);            //why to play
        TextView why_to_play_content = (TextView) how_to_play_dialog_view.findViewById(R.id.why_to_play_content);  //why to play content

        //set title and contents
        how_to_play_title.setText(getString(R.string.how_to_play));          //set title
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));   //set contents

        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));   //set contents

        //initialize custom font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        //set font type
        how_to_play_title.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        //set view for the dialog box
        builder.setView(how_to_play_dialog_view);

        //initialized how to play dialog view
        TextView ok = (TextView) how_to_play_dialog_view.findViewById(R.id.ok);            //How To Play Ok Button

        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int id, String screenName) {
        new Bundle();
    }
}
