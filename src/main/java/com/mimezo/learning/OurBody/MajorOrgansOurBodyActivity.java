/*
 * Runs a timed, spoken slideshow of major human organs and then opens
 * PlayMajorOrgansOurBodyActivity. A Runnable on handler posts itself again every 3000 ms and
 * advances count. On each step it speaks a name through TextToSpeech, and 1500 ms later it
 * replaces the name text with the matching image. A CountDownTimer shows the seconds left, and it
 * starts at the same moment as the first slide. The pause button and onStop both cancel the timer
 * and the Runnable, then open a dialog. The dialog's Resume rebuilds the timer from milliLeft,
 * while onRestart resumes on its own only if PausedClickManager reports no pause click.
 */
package com.mimezo.learning.OurBody;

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

public class MajorOrgansOurBodyActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String MajorOrgansActivity;
    TextView textView;
    //playing time
    TextView timeCounter, time;

    //score
    TextView scoreCounter, score;
    TextView pause;
    CountDownTimer countDownTimer;

    Handler initCounterHandler, handler;

    Runnable initCounterRunnable, runnable;

    /**
     * Set on every tick. With a start of at most 27000 ms, min is always 0 and sec is the whole
     * number of seconds left. They are read only for logging in counterResume.
     */
    long sec, min;
    /**
     * Remaining time saved by onTick so that a resume can continue from it. The starting value
     * matches the full game length that initCountDown is given.
     */
    long milliLeft = 27000L;

    /**
     * Raised when the pause dialog opens, and cleared by Resume and by How to Play. onStop checks
     * it so that a second dialog is not stacked on one that is already open.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;

    /**
     * Delay in milliseconds between the step after the last name and the switch to the play
     * screen.
     */
    private final int DISPLAY_LENGTH = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null when the theme has no action bar. The resulting
        // exception is caught here so that onCreate carries on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        // Lets the hardware volume keys adjust the media stream, which is where TextToSpeech plays
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);

        //Firebase Analytics
        firebase_Analytics(8, MajorOrgansActivity);
        //text to speech method
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper bm = new BackgroundMusicHelper(this);
        bm.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Major Organs of Human Body");

        initourbodymajororgansSpeciesList();
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");

        timeCounter.setText("0.00");
        time.setText("Time");
        // Fixed display value. Nothing in this activity changes the score.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the countdown exists, pausing means cancelling it and the slideshow. Within
                // the first 3 s nothing has started yet, so the two pending start posts are
                // removed instead.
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
        BackgroundMusicHelper bm = new BackgroundMusicHelper(this);
        bm.stopBackgroundMusic();
    }

    /**
     * Index 0 is the title and has no image. This makes the array one entry longer than
     * ourbodymajororgansImages (9 against 8), and the image lookup subtracts 1 to match.
     */
    String[] ourbodymajororgansSpecies = {"Major Organs of Human Body",
            "Brain",
            "Heart",
            "Kidney",
            "Liver",
            "Lungs",
            "Pancreas",
            "Small & Large Intestine",
            "Stomach"};
    int[] ourbodymajororgansImages = {R.drawable.brain,
            R.drawable.heart,
            R.drawable.kidney,
            R.drawable.liver,
            R.drawable.lungs,
            R.drawable.pancreas,
            R.drawable.small_large_intestine,
            R.drawable.stomach};

    ImageView pause_button, imageView;

    /**
     * Index of the next entry to show. It increments on every run of runnable, including runs
     * after the list has ended.
     */
    int count = 0;
    private TextToSpeech tts;

    private void initourbodymajororgansSpeciesList() {


        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
                // The repost comes first so the 3000 ms cycle continues whichever branch runs.
                // Only removeCallbacks(runnable) or removeCallbacksAndMessages stops it.
                handler.postDelayed(runnable, 3000);
                if (count < ourbodymajororgansSpecies.length) {

                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(ourbodymajororgansSpecies[count]);
                    textView.setText(ourbodymajororgansSpecies[count]);
                    // Count 0 is the title, so it stays as text and no image swap is scheduled.
                    if (count != 0) {

                        // swap the name for the organ's image; shown keeps the name's index
                        final int shown = count;
                        // 1500 ms puts the swap halfway through the 3000 ms slot, so each name is
                        // shown for half a slot and its image for the other half.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Names sit one index ahead of images because of the title at
                                // index 0. For example, "Brain" is spoken at count 1, so shown
                                // is 1 when this is posted, and shown - 1 = 0 selects
                                // R.drawable.brain.
                                imageView.setImageResource(ourbodymajororgansImages[shown - 1]);

                            }
                        }, 1500);
                    }

                } else if (count == ourbodymajororgansSpecies.length) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //if completed
                            Intent i = new Intent(MajorOrgansOurBodyActivity.this, PlayMajorOrgansOurBodyActivity.class);
                            startActivity(i);
                            // finish removes this activity from the back stack, so Back on the
                            // play screen does not return to the slideshow.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };

        // The first run comes 3000 ms after onCreate and shows the title at count 0.
        handler.postDelayed(runnable, 3000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // 27000 ms equals nine entries at 3000 ms each. The timer starts together with the
                // title, so it reaches "Over!" at about the time count hits 9 and the play screen
                // opens.
                initCountDown(27000);
            }
        };

        initCounterHandler.postDelayed(initCounterRunnable, 3000);

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            //Setting speech Language
            int result = tts.setLanguage(Locale.US);

            //If your device doesn't support language you set above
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

    private void speakOut(String utters) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any speech still playing, so a slow name cannot overlap the next one.
        tts.speak(utters, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // counterPause cancels the timer again and also removes runnable. The else branch covers a
        // stop within the first 3 s, before the timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // The dialog raises the paused flag, or the one already open has raised it. onRestart then
        // leaves resuming to the dialog's Resume button. No dialog is shown while finishing.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is set by the dialog that onStop or the pause button opened. While it stays
        // set, the timer and slides stay stopped until Resume is pressed.
        if (!pausedClickManager.isPausedClicked()) {

            // Continues from the last saved tick rather than the full 27000 ms. post runs the
            // slideshow step immediately instead of after 3000 ms.
            initCountDown(milliLeft);
            handler.post(runnable);

        }
    }

    //releasing Text to Speech
    @Override
    public void onDestroy() {
        if (tts != null) {
            // stop ends any current speech, and shutdown releases the engine. After this, tts
            // cannot speak again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    //for back button
    @Override
    public void onBackPressed() {
        finish();
        // Passing null removes every pending post on handler: the repeating step, the image swap
        // and the delayed launch of the play screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long gameTime) {

        /* initializing the timer */
        countDownTimer = new CountDownTimer(gameTime, 1000) {
            public void onTick(long millisUntilFinished) {

                // Saved on every tick, so a cancel between ticks loses up to about 1 s.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;

                // converting milliseconds to seconds
                sec = (millisUntilFinished / 1000) - (min * 60);

                long tempMin = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long l = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                //Showing seconds in counter

                timeCounter.setText("0 : "+(millisUntilFinished / 1000));
            }

            public void onFinish() {

                timeCounter.setText("Over!");
            }
        }.start();
    }

    //pause button external overlay
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        // Built and inflated anew on each call, so every pause shows a fresh dialog with its own
        // listeners.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = dialog_view.findViewById(R.id.resume);
        final TextView restart = dialog_view.findViewById(R.id.restart);
        final TextView menu = dialog_view.findViewById(R.id.menu);
        final TextView how_to_play = dialog_view.findViewById(R.id.how_to_play);

        //setting typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause_title = dialog_view.findViewById(R.id.pause);
        pause_title.setText("Pause");
        pause_title.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        //setting typeface to textviews
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        mBuilder.setView(dialog_view);
        final AlertDialog alert = mBuilder.create();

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
                // Clearing the field and starting a fresh 27000 ms timer happen before recreate.
                // recreate then rebuilds the activity, which starts its own slideshow and timer
                // from onCreate.
                countDownTimer = null;
                initCountDown(27000);

                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // jumpToMenu cancels the timer. The slideshow Runnable was already removed when
                // the pause began.
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again. The timer and
                // slides stay stopped.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back and outside touches cannot close the dialog, so the only way out is through one of
        // its four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(MajorOrgansOurBodyActivity.this, GameDashboard.class);
        // CLEAR_TOP returns to an existing GameDashboard and removes the activities above it
        // rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause() {
        // Must only be called once countDownTimer exists. Callers check for null first, or onStop
        // checks it.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        String min_new = Long.toString(min);
        String seconds = Long.toString(sec);

        Log.i("min", min_new);
        Log.i("Sec", seconds);
        // milliLeft is only refreshed once per second, so the resumed countdown can include up to
        // about 1 s that had already run. A timer that never started starts in full instead.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The next slide step runs after 1000 ms rather than the usual 3000 ms, then falls back
        // into the 3000 ms cycle.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = dialog_view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialog_view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = dialog_view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialog_view.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //setting typeface to textviews
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        mBuilder.setView(dialog_view);
        final TextView ok = dialog_view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = mBuilder.create();
        // Ok only closes this dialog. The timer and slides stay as they were when How to Play was
        // chosen.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    //firebase analytics
    void firebase_Analytics(int Observation_id, String categoryItemName) {
        new Bundle();
    }
}
