/*
 * Runs a timed lesson on Japanese color names. Three seconds after start, a runnable that reposts
 * itself on handler steps through endangeredSpecies every three seconds. It speaks each name, in
 * English for the leading title and in Japanese for the rest, and swaps the name for its image 1.5
 * seconds later. Once the list is used up it opens PlayColorsJapanese. A 48-second CountDownTimer
 * starts together with the first tick, shows the seconds left and keeps them in milliLeft.
 * Pausing, from the button or from onStop, halts both and opens a dialog whose choices resume,
 * rebuild the screen, go to the dashboard or show help, with count, milliLeft and isPaused shared
 * among these paths.
 */
package com.mimezo.learning.Colors_Japanese;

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

public class ColorsJapanese extends AppCompatActivity implements TextToSpeech.OnInitListener {
String AmphibiansActivity;
    TextView textView,pause,timeCounter,time,scoreCounter,score;
    ImageView imageView,pause_button;
    // The first word of each list is a dummy word, which helps the below color name statement works properly.
    String endangeredSpecies[] = {"Colors Japanese","Aka","Gure","Kasshoku","Ki","Kuri-iro","Kuro","Mobu","Midori","Murasakino","Nokon","Orenji","Pinku","Raitoburu","Shian","Shiro"};
    /**
     * One image per real color name, in the same order as endangeredSpecies but one entry shorter,
     * because the title at index 0 has no image.
     */
    int endangeredImages[] = {R.drawable.aka,R.drawable.gur,R.drawable.kasshoku,R.drawable.ki,R.drawable.kuri_iro,R.drawable.kuro,R.drawable.m_bu,R.drawable.midori,R.drawable.murasakino,R.drawable.n_kon,R.drawable.orenji,R.drawable.pinku,R.drawable.raitobur,R.drawable.shian,R.drawable.shiro};
    /**
     * tts speaks the color names in Japanese and ttss speaks the title in English; both report to
     * onInit.
     */
    private TextToSpeech tts,ttss;
    /**
     * Delay in milliseconds between the last tick and the switch to the next screen.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Index into endangeredSpecies of the entry the next tick will show; it reaches 16 (the array
     * length) on the tick that opens the next screen.
     */
    int count = 0;
    Runnable runnable;Handler handler;
    Runnable initCounterRunnable;Handler initCounterHandler;
    /**
     * Milliseconds left on the timer, rewritten on each tick and used to continue it after a
     * pause; it starts at the same 48000 as a fresh timer, so it never exceeds 48000.
     */
    long milliLeft = 48000,min,sec;
    CountDownTimer countDownTimer;
    PausedClickManager pausedClickManager;
    /**
     * True from the moment the pause dialog is built until Resume or How to Play clears it; onStop
     * checks it so that it does not open a second dialog.
     */
    boolean isPaused;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //making the activity fullscreen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // If the window has no action bar, getSupportActionBar() returns null and the resulting
        // exception is caught and logged, so startup goes on.
        try{
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
            /*setLayout and find view*/
        setContentView(R.layout.activity_endangered_species);
        // Volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        firebase_Analytics(2,AmphibiansActivity);

        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ColorsJapanese.this);
        // The same call is repeated in onResume and onRestart, so every way of returning to the
        // screen makes it.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(black);
        textView.setVisibility(View.VISIBLE);
        // Matches endangeredSpecies[0], which the first tick shows again and speaks.
        textView.setText("Colors Japanese");

        // Schedules the name sequence and the timer start, both 3 seconds out; the pause listener
        // below relies on handler and initCounterHandler being set here.
        initEndangeredSpeciesList();

        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        timeCounter=findViewById(R.id.time_counter);
        time=findViewById(R.id.time);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(black);
        timeCounter.setTypeface(black);
        time.setTypeface(black);
        scoreCounter.setTypeface(black);
        score.setTypeface(black);


        pause_button .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer only exists 3 seconds after start, so an earlier pause removes the
                // pending first name and timer start instead.
                if(countDownTimer!=null)counterPause();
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

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ColorsJapanese.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    /**
     * Builds both delayed tasks and schedules them together, so at full speed the 16 ticks from
     * count 0 to 15 run from 3 s to 48 s, and the tick with count 16 falls at 51 s, when the
     * 48-second timer started at 3 s also ends.
     */
    private void initEndangeredSpeciesList() {

        handler=new Handler();
        {
            runnable=(new Runnable() {
                public void run() {
                    // Reposting before the work keeps ticks 3 seconds apart and keeps the chain
                    // alive, even after the list ends, until something removes runnable from
                    // handler.
                    handler.postDelayed(runnable, 3000);//countdown time duration
                    if(count<endangeredSpecies.length) {

                        textView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.INVISIBLE);

                        // Only the title at index 0 goes to the English engine; every color name
                        // goes to the Japanese one.
                        if(count==0){
                            speakOuts(endangeredSpecies[0]);
                            textView.setText(endangeredSpecies[0]);
                        }else{
                            speakOut(endangeredSpecies[count]);
                            textView.setText(endangeredSpecies[count]);
                        }
                        if (count != 0) {
                            // shown keeps this name's index, so its image is at shown - 1
                            final int shown = count;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView.setVisibility(View.INVISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                    // For example, the tick with count 1 says "Aka", so shown is 1
                                    // and this shows endangeredImages[0], which is aka. The last
                                    // tick, with count 15 ("Shiro"), reaches index 14, the end of
                                    // the array.
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            }, 1500);
                        }
                    } else if (count == endangeredSpecies.length){
                        // Reached only once, on the tick where count equals 16; later ticks match
                        // neither branch and do nothing.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ColorsJapanese.this, PlayColorsJapanese.class);
                                startActivity(intent);
                                ColorsJapanese.this.finish();

                                //Load next screen with animation
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }, DISPLAY_LENGTH);
                    }
                    // Incremented after scheduling; the delayed image task above uses its own copy,
                    // shown, so this does not affect it.
                    count++;
                }
            });
            handler.postDelayed(runnable, 3000);


            initCounterHandler = new Handler();
            initCounterRunnable = new Runnable() {
                @Override
                public void run() {
                    // A fresh full-length timer; a paused one is continued through counterResume
                    // or onRestart with milliLeft instead.
                    initCountDown(48000);
                }
            };
            initCounterHandler.postDelayed(initCounterRunnable, 3000);
        }

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.JAPANESE);
            int results= ttss.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.JAPANESE);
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
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any speech still pending on this engine, so each new name cuts off the
        // one before.
        tts.speak(text,TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOuts(String textt) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(textt,TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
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
        // Passing null removes every pending task on handler, including the delayed image swaps
        // and the switch to the next screen, so leaving with back cannot later start
        // PlayColorsJapanese.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }



    private void initCountDown(final long millisInFuture){

        // Each call makes a new timer with a 1-second interval and replaces the field, so
        // counterPause always cancels the latest one.
        countDownTimer = new CountDownTimer(millisInFuture,1000) {

            @Override
            public void onTick(long l) {
                // Stored so that a pause can continue from here; for example, a tick with l =
                // 47500 stores 47500, and min 0 and sec 47 are logged on resume.
                milliLeft = l;
                min = l/60000;
                sec = l / 1000 - min * 60;
                int seconds = (int) (l / 1000);
                int hours = (int) (TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.MINUTES.toHours(TimeUnit.MILLISECONDS.toMinutes(l)));

                // The timer never runs past 48000 ms, so minutes are always 0 and only whole
                // seconds are shown; l = 47500 gives "0 : 47".
                timeCounter.setText("0 : " + seconds);
            }

            @Override
            public void onFinish() {

                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Method to handle pause click manager
     */
    private void initPauseClick() {
        // Set before the dialog exists, so an onStop during the dialog sees it and does not stack
        // a second one.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);

        final TextView pauseResume = view.findViewById(R.id.resume);
        final TextView pauseRestart = view.findViewById(R.id.restart);
        final TextView pauseMenu = view.findViewById(R.id.menu);
        final TextView pauseHowToPlay = view.findViewById(R.id.how_to_play);

        /*Font change*/
        Typeface typefaceBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=view.findViewById(R.id.pause);pause.setText("Pause");pause.setTypeface(typefaceBlack);
        pauseResume.setText("Resume");
        pauseRestart.setText("Restart");
        pauseMenu.setText("Menu");
        pauseHowToPlay.setText("How to Play");
        pauseResume.setTypeface(typefaceBlack);
        pauseRestart.setTypeface(typefaceBlack);
        pauseMenu.setTypeface(typefaceBlack);
        pauseHowToPlay.setTypeface(typefaceBlack);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        pauseResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared first, so a later onRestart resumes the timer and sequence
                // on its own.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        pauseRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Clearing the field makes initCountDown the only timer this instance holds;
                // recreate then rebuilds the activity, so onCreate runs again and the sequence
                // starts from count 0. isPaused stays true, so the onStop run by recreate opens no
                // dialog.
                countDownTimer = null;
                initCountDown(48000);
                recreate();
            }
        });

        pauseMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The pause flag is not cleared here; jumpToMenu finishes the activity, so the
                // onStop that follows sees isFinishing() and opens no dialog.
                jumpToMenu();
            }
        });
        pauseHowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Cleared so that leaving the screen later can open the pause dialog again;
                // nothing on this path restarts the timer or the sequence.
                isPaused = false;
                showHowToPlay();
            }
        });

        // Back presses and outside taps do not close the dialog, so one of its four buttons must
        // be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Method to jump back to the game dashboard
     */
    private void jumpToMenu() {
        // The timer does not exist during the first 3 seconds, hence the null check.
        if (countDownTimer != null) countDownTimer.cancel();
        finish();
        Intent intent = new Intent(ColorsJapanese.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing GameDashboard in its task; NEW_TASK lets
        // the start work even though this activity has already called finish().
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the timer and the name sequence and opens the pause dialog, so
        // it is already showing when the user returns. No second dialog is opened over an open
        // one, and none while the screen is finishing.
        if (countDownTimer != null) counterPause();
        else initCounterHandler.removeCallbacks(initCounterRunnable);
        if (!isFinishing() && !isPaused) initPauseClick();

        super.onStop();
        // Before the timer starts, the branch above removes only the timer start, so this line is
        // what stops the name sequence in that case.
        if (countDownTimer != null) countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only while isPausedClicked() reports false. initCountDown(milliLeft) continues
        // the timer from its last tick, and post runs the next name at once rather than after 3
        // seconds.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
            handler.post(runnable);
        }

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(ColorsJapanese.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    //Pause the timer
    public void counterPause(){
        // Throws if called before the timer starts; both callers check countDownTimer for null
        // first.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A timer that never started is started as at screen start. A cancelled timer is replaced
        // with a new one that runs for the time saved in milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The sequence resumes 1 second after Resume, not after the usual 3, and the timer start
        // in the first branch uses the same 1-second delay.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Opens a help dialog over the screen, using the shared how-to-play layout and strings; its Ok
     * button only closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);

        final TextView howToPlay = view.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);
        final TextView whyToPlay = view.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typefaceBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typefaceBlack);
        howToPlayContent.setTypeface(typefaceBlack);
        whyToPlay.setTypeface(typefaceBlack);
        whyToPlayContent.setTypeface(typefaceBlack);

        builder.setView(view);

        final TextView okButton = view.findViewById(R.id.ok);
        okButton.setText("Ok");
        okButton.setTypeface(typefaceBlack);
        final AlertDialog alert = builder.create();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int i,String name) {
        Bundle params = new Bundle();
    }
}
