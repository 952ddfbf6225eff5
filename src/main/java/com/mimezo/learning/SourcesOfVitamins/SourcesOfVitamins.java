/*
 * Plays a timed, spoken slideshow of vitamin sources and then opens the play screen. One Handler
 * runnable steps through the name array every 3.5 seconds. Each step speaks a name with
 * text-to-speech and, 1.5 seconds later, swaps the text for its picture. One step after the last
 * name it launches PlaySourcesOfVitamins. A separate 60.2-second countdown, started 3.5 seconds
 * in, shows the remaining seconds. The pause button, onStop, onRestart and the pause dialog share
 * count, milliLeft, isPaused and the PausedClickManager flag to stop both sequences and resume
 * them where they left off.
 */
package com.mimezo.learning.SourcesOfVitamins;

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

public class SourcesOfVitamins extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String ReptilesActivity;
    TextView pause, score, scoreCounter, time, timeCounter;
    ImageView pause_button;
    PausedClickManager pausedClickManager;
    long min, sec;
    TextView textView;
    ImageView imageView;
    private final int DISPLAY_LENGTH = 100;
    private TextToSpeech tts;
    Handler handler;
    Runnable runnable;
    /**
     * Index of the next entry of endangeredSpecies the slideshow will show. It only grows; it goes
     * back to 0 only when a new instance is created, as on Restart.
     */
    int count = 0;
    CountDownTimer countDownTimer;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Remaining countdown time, updated on every tick. counterResume and onRestart build a new
     * timer from it, because a cancelled CountDownTimer cannot be continued.
     */
    long milliLeft = 60200;
    /**
     * True while the pause dialog is up. onStop checks it so that it does not stack a second
     * dialog on top.
     */
    boolean isPaused;
    /**
     * Entry 0 is the title, which is spoken with no picture. Entries 1 to 18 pair with
     * endangeredImages 0 to 17, so this array is one longer than the image array.
     */
    String[] endangeredSpecies = {"Sources of Vitamins", "Vitamin A - Carrots", "Vitamin A - Sweet Potatoes",
            "Vitamin A - Winter Squash", "Vitamin B - Eggs", "Vitamin B - Meat", "Vitamin B - Seafood",
            "Vitamin C - Citrus Fruits", "Vitamin C - Papaya", "Vitamin C - Strawberries", "Vitamin D - Milk",
            "Vitamin D - Oysters", "Vitamin D - Shiitake Mushrooms", "Vitamin E - Bell Peppers",
            "Vitamin E - Spinach", "Vitamin E - Sunflower Seeds", "Vitamin K - Parsley", "Vitamin K - Romaine Lettuce",
            "Vitamin K - Swiss Chard",};
    /**
     * The order must follow the names from index 1 on. For example, endangeredSpecies[4] "Vitamin
     * B - Eggs" shows endangeredImages[3], vitamin_b_eggs.
     */
    int[] endangeredImages = {R.drawable.vitamin_a_carrots, R.drawable.vitamin_a_sweet_potatoes, R.drawable.vitamin_a_minter_squash, R.drawable.vitamin_b_eggs,
            R.drawable.vitamin_b_meat, R.drawable.vitamin_b_seafood, R.drawable.vitamin_c_citrus_fruits, R.drawable.vitamin_c_papaya,
            R.drawable.vitamin_c_strawberries, R.drawable.vitamin_d_milk, R.drawable.vitamin_d_oysters, R.drawable.vitamin_d_shiitake_mushrooms,
            R.drawable.vitamin_e_bell_peppers, R.drawable.vitamin_e_spinach, R.drawable.vitamin_e_sunflower_seeds, R.drawable.vitamin_k_parsley,
            R.drawable.vitamin_k_romaine_lettuce, R.drawable.vitamin_k_swiss_chard};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {this.getSupportActionBar().hide();}catch (Exception e){e.printStackTrace();}
        setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager=new PausedClickManager(this);
        firebase_Analytics(9, ReptilesActivity);

        // The engine starts asynchronously and reports to onInit. The first speakOut call comes
        // 3.5 seconds later, from the slideshow.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Sources of Vitamins");
        // Posts the slideshow and countdown starts. Their runnables use textView and imageView,
        // which are looked up just above.
        initEndangeredSpeciesList();

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the 3.5-second start delay has not fired yet. In that case
                // the pending first slide and the timer start are unposted instead of cancelled.
                if(countDownTimer!=null){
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
        // Stops the music again on every return to the foreground, not only when the instance is
        // first created.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps the steps 3.5 seconds apart whichever branch runs
                // below. The sequence stops only when its callbacks are removed.
                handler.postDelayed(runnable, 3500);
                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // At count 0 the title is already on screen, so it is only spoken and no
                    // picture follows.
                    if(count!=0){
                    // shown keeps the index of the name just shown, so the image index is shown - 1
                    final int shown = count;
                    // 1.5 seconds into the 3.5-second step, the name hides and the picture shows
                    // for the remaining 2 seconds.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textView.setVisibility(View.INVISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(endangeredImages[shown - 1]);
                        }
                    }, 1500);}
                } else if (count == endangeredSpecies.length) {

                    handler.postDelayed(new Runnable() {
                        @Override

                        public void run() {

                            Intent i = new Intent(SourcesOfVitamins.this, PlaySourcesOfVitamins.class);
                            startActivity(i);
                            // Finishing removes this screen from the back stack, so Back from the
                            // play screen does not return here.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        // First step at 3.5 s. The title is spoken at 3.5 s, "Vitamin A - Carrots" at 7 s and
        // "Vitamin K - Swiss Chard" at 66.5 s. The play screen opens at about 70.1 s.
        handler.postDelayed(runnable, 3500);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(60200);
            }
        };
        // The countdown starts at the same 3.5-second mark as the slideshow. With 60200 ms, the
        // first tick displays 60.
        initCounterHandler.postDelayed(initCounterRunnable, 3500);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code, which is checked below for missing or unsupported
            // language data.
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


    private void speakOut(String text) {
        // Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops any speech still playing, so a
        // long name never delays the next one.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(countDownTimer!=null){
            countDownTimer.cancel();
            // Also removes the slideshow runnable. milliLeft keeps the time from the last tick for
            // a later resume.
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // This sets the pause flag (already set if the dialog is open), so onRestart does not
        // resume by itself. Only the dialog's Resume restarts the timer and the slideshow. No
        // dialog while finishing.
        if(!isFinishing() && !isPaused){
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes on its own only when the pause flag is clear. Otherwise the pause dialog's
        // Resume restarts both sequences.
        if(!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            // Posts with no delay, so the slideshow continues at the current count right away.
            handler.post(runnable);
        }

    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the speech engine held since onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removes every pending post on this handler, including picture swaps and the delayed
        // launch of the play screen, so backing out does not open it later.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long startTime) {
        // Builds a fresh timer on each call, ticking every 1000 ms from startTime.
        countDownTimer = new CountDownTimer(startTime, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Worked example: 60200 gives min 1, seconds 60, sec 0; 45300 gives min 0, seconds
                // 45, sec 45. The display uses seconds, and min and sec are only logged in
                // counterResume.
                min = (millisUntilFinished / 60000);
                long seconds = millisUntilFinished / 1000;
                sec = seconds - (min * 60);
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
        // isPaused is checked by onStop, and the manager's flag is checked by onRestart.
        isPaused=true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, howToPlay;
        resume = (TextView) dialogView.findViewById(R.id.resume);
        restart = (TextView) dialogView.findViewById(R.id.restart);
        menu = (TextView) dialogView.findViewById(R.id.menu);
        howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag before resuming, so a later onRestart may resume by itself
                // again.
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
                countDownTimer=null;
                initCountDown(60200);
                // Rebuilds the activity. onCreate runs anew with count at 0, so the slideshow
                // restarts from the title.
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets onStop show the pause dialog again if the screen leaves
                // the foreground while the How to Play dialog is open.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back presses and outside taps cannot close the dialog, so the player must pick one of
        // its options.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        finish();
        Intent i=new Intent(this, GameDashboard.class);
        // With CLEAR_TOP, an existing dashboard in the task is brought forward and the activities
        // above it are cleared.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    public void counterPause() {
        // Needs a non-null timer. Both callers check for null before calling.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        if (countDownTimer == null) {
            // The timer never started because the pause came in the first 3.5 seconds. Its start
            // is posted again, so a full 60200 ms countdown begins 1 second after Resume.
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow continues from the current count 1 second after Resume.
        handler.postDelayed(runnable, 1000);
    }

    private void showHowToPlay(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoPlayTitle=(TextView)dialogView.findViewById(R.id.how_to_play);
        TextView howtoPlayContent=(TextView)dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTitle=(TextView)dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent=(TextView)dialogView.findViewById(R.id.why_to_play_content);
        howtoPlayTitle.setText(getString(R.string.how_to_play));
        howtoPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoPlayTitle.setTypeface(typeface);
        howtoPlayContent.setTypeface(typeface);
        whyToPlayTitle.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
        builder.setView(dialogView);
        TextView ok=(TextView)dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        // Ok only closes this dialog. It does not touch the timer or the slideshow.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    void firebase_Analytics(int current_level, String activity_name)
    {
        Bundle params = new Bundle();
    }

}
