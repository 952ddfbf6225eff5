/*
 * Plays a timed galaxy slideshow before a game. A self-reposting handler step shows and speaks
 * each galaxy name through text-to-speech, swaps to that galaxy's picture 1.6 s later, and after
 * the last name opens PlayGalaxies. Alongside it runs a 60.2 s countdown that starts after the
 * same 4.3 s delay; the time left is kept in milliLeft so the countdown can be rebuilt after a
 * pause. The pause button and onStop cancel both and open a non-cancelable pause dialog. isPaused
 * and the PausedClickManager flag record that the dialog was opened, and onStop and onRestart
 * check them before pausing or resuming.
 */
package com.mimezo.learning.Galaxies;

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
 * Registers itself as the text-to-speech init listener, so onInit runs once the engine passed
 * `this` in onCreate is ready.
 */
public class Galaxies extends AppCompatActivity implements TextToSpeech.OnInitListener{

    private TextToSpeech tts;
    Handler handler;
    TextView textView;
    ImageView imageView;
    TextView pause,score,time,timeCounter,scoreCounter;
    ImageView pause_button;
    CountDownTimer countDownTimer;
    long min,sec;
    String GalaxiesActivity;
    Runnable runnable;
    boolean isPaused;
    /**
     * Entry 0 is the title, which is spoken without a picture; each later entry k pairs with
     * endangeredImages[k - 1]. This gives 14 names for 13 images.
     */
    String[] endangeredSpecies = {"Galaxies","Andromeda" , "Antennae" , "Centaurus - A" , "I C 4703" , "Messier 20" , "Messier 82" , "Milky Way" , "NGC 2082" , "NGC 3603" , "NGC 4565" , "Sombrero" , "Spiral" , "Stephan's Quintet"};

    /**
     * Delay in milliseconds between the step that runs past the last name and the switch to
     * PlayGalaxies.
     */
    private  final int DISPLAY_LENGTH= 100;
    PausedClickManager pausedClickManager;
    /**
     * Index of the name the next slideshow step shows. It rises by one on every step, including
     * steps after the list is exhausted.
     */
    int count=0;
    /**
     * Remaining countdown time in milliseconds. It is updated on each tick and used by onRestart
     * and counterResume to start a new timer where the old one stopped.
     */
    long milliLeft=60200;
    /**
     * Order must match endangeredSpecies shifted by one, e.g. image 0 (andromeda) belongs to name
     * 1 ("Andromeda").
     */
    int[] endangeredImages={R.drawable.andromeda,R.drawable.antennae,R.drawable.centaurus,R.drawable.ic,R.drawable.messier,R.drawable.messier_,R.drawable.milky_way,R.drawable.ngcone,R.drawable.ngctwo,R.drawable.ngcthree,R.drawable.sombrero,R.drawable.spiral,R.drawable.stephans_quintet};

    Runnable initCounterRunnable;
    Handler initCounterHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title window feature must be requested before setContentView below, or the
        // request fails.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar may return null under a theme without an action bar; the catch keeps
        // that from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        // Creates a Bundle in firebase_Analytics and sends nothing.
        firebase_Analytics(4,GalaxiesActivity);
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Galaxies.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface face=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(face);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Galaxies");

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

        pause.setTypeface(face);
        timeCounter.setTypeface(face);
        time.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        // Before the countdown exists (the first 4.3 s), the only things to stop are the pending
        // first slideshow step and the countdown start. After that, counterPause cancels the timer
        // and the slideshow step.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Stops background music again on every resume, so it stays off after the user returns
        // from another screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Galaxies.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initEndangeredSpeciesList(){

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 4.3 s cadence going whatever branch runs below. Name k
                // is spoken about 4300 × (k + 1) ms after onCreate, e.g. "Andromeda" (k = 1) at
                // 8600 ms, with its picture at 10200 ms.
                handler.postDelayed(runnable,4300);
                if (count < endangeredSpecies.length)  {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);

                    speakOut(endangeredSpecies[count]);

                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        // shown is captured when posted, so shown - 1 is the spoken name's image
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },1600);
                    }
                }
                else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Galaxies.this,PlayGalaxies.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    },DISPLAY_LENGTH);
                }
                // Incrementing after the branches means the count == length case fires on exactly
                // one step.
                count ++;
            }
        };
        handler.postDelayed(runnable,4300);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starts a fresh full-length countdown. counterResume reuses this runnable when a
                // pause came before the timer was ever created.
                initCountDown(60200);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable,4300);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After the timer exists, cancelling it and the slideshow is enough. Before that, only the
        // pending countdown start needs removing, because the slideshow step is removed just below
        // in both cases.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        // On returning, the user sees the pause dialog rather than a slideshow running in the
        // background. None is shown while finishing, nor a second one when it is already open.
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The manager flag is set when the pause dialog opens and is cleared only by Resume or
        // Restart. So the timer and slideshow restart here only if no pause is still awaiting a
        // choice. handler.post runs the next name at once instead of after 4.3 s.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The result is checked for missing or unsupported language data. Failures are only
            // logged, so later speak calls go ahead anyway.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else
                tts.setLanguage(Locale.US);
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // Rate 0.6 slows speech below normal. QUEUE_FLUSH drops any name still being spoken, so
        // only the current name is heard.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text,TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {

        // Text-to-speech is stopped and shut down before super.onDestroy, releasing the engine
        // this activity bound in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();


    }

    @Override
    public void onBackPressed() {
        // Passing null removes every pending message on this handler: the repeating step, any
        // pending picture swap and the delayed PlayGalaxies launch.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }


    private void initCountDown(long in){
        // Ticks every 1000 ms. The first tick comes right after start, with l close to the full
        // duration.
        countDownTimer = new CountDownTimer(in, 1000) {
            @Override
            public void onTick(long l) {
                milliLeft =  l;
                // Worked example: l = 45300 gives min 0 and sec 45, and the text reads "0 : 45".
                // For l = 60150, min is 1, sec is 0 and the text reads "0 : 60", since the display
                // ignores min.
                min = l / (60 * 1000);
                sec = (l / 1000) - (min * 60);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(l);

                timeCounter.setText("0 : "+(l / 1000));
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        };
        countDownTimer.start();
    }

    private void initPauseClick(){
        // isPaused stops onStop from opening a second dialog. The manager flag stops onRestart
        // from resuming behind the dialog.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(Galaxies.this);

        View alertLayout = LayoutInflater.from(Galaxies.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) alertLayout.findViewById(R.id.resume);
        TextView restart = (TextView) alertLayout.findViewById(R.id.restart);
        TextView menu = (TextView) alertLayout.findViewById(R.id.menu);
        TextView howToPlay = (TextView) alertLayout.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) alertLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        howToPlay.setTypeface(face);

        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Clearing the field before recreate() means the rebuilt activity starts with
                // count 0 and a new slideshow from onCreate.
                countDownTimer = null;
                initCountDown(60200);
                recreate();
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
                // Clears isPaused but leaves the manager flag set, so onRestart still skips
                // resuming and nothing here restarts the timer or slideshow.
                isPaused = false;
                showHowToPlay();
            }
        });

        // The dialog cannot be dismissed by back or outside taps, so one of its four options must
        // be chosen.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToMenu(){

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(Galaxies.this, GameDashboard.class);
        // CLEAR_TOP brings back an existing GameDashboard and clears activities above it instead
        // of stacking a new copy. finish() on the line above removes this screen either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Assumes countDownTimer is non-null. The pause button checks this, while onStop calls it only
     * after its own null check.
     */
    public void counterPause(){
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume(){
        isPaused = false;

        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came before the first 4.3 s elapsed. The countdown start is
        // then rescheduled 1 s out. Otherwise a new timer continues from milliLeft, e.g. 37000 ms
        // left resumes at 37 s.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The slideshow continues after 1 s instead of the usual 4.3 s. The name shown next is the
        // one at the current count.
        handler.postDelayed(runnable,1000);
    }

    private void showHowToPlay(){
        AlertDialog.Builder builder = new AlertDialog.Builder(Galaxies.this);
        // Reuses a shared help layout and fills in this game's text from string resources.
        View alertLayout = LayoutInflater.from(Galaxies.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how = (TextView) alertLayout.findViewById(R.id.how_to_play);
        TextView howContent = (TextView) alertLayout.findViewById(R.id.how_to_play_content);
        TextView why = (TextView) alertLayout.findViewById(R.id.why_to_play);
        TextView whyContent = (TextView) alertLayout.findViewById(R.id.why_to_play_content);

        how.setText(getString(R.string.how_to_play));
        howContent.setText(getString(R.string.how_to_play_science_skill));
        why.setText(getString(R.string.why_to_play));
        whyContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how.setTypeface(face);
        howContent.setTypeface(face);
        why.setTypeface(face);
        whyContent.setTypeface(face);

        builder.setView(alertLayout);

        TextView okButton = (TextView) alertLayout.findViewById(R.id.ok);
        okButton.setText("Ok");
        okButton.setTypeface(face);

        final AlertDialog alert = builder.create();

        // Ok only dismisses the help dialog and does not resume the timer or slideshow.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int key, String activityName) {
        Bundle bundle = new Bundle();
    }
}
