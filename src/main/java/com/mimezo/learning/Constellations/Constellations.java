/*
 * Runs a timed slideshow of constellation names that leads into the PlayConstellations game. A
 * Handler runnable fires every 3 seconds and speaks and shows the next name through TextToSpeech,
 * then swaps to its picture 1.5 seconds later. A 39-second CountDownTimer, started 3 seconds in,
 * shows the remaining seconds alongside. The pause button, onStop and the pause dialog share the
 * timer, the runnables, milliLeft, count and the pause flags, and use them to stop and restart
 * both clocks together. After the last name the activity opens the game screen and finishes.
 */
package com.mimezo.learning.Constellations;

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
 * Implements the TextToSpeech init callback so the activity itself can be passed as the listener
 * when the engine is created.
 */
public class Constellations extends AppCompatActivity implements TextToSpeech.OnInitListener{

    /**
     * Created in onCreate and shut down in onDestroy; speakOut uses it for every name in the
     * sequence.
     */
    private TextToSpeech  tts;
    ImageView imageView,pause_button;
    /**
     * Thirteen names. Index 0 is the title shown before the pictures begin, so it has no entry in
     * endangeredImages.
     */
    String[] endangeredSpecies = new String[] {"Constellations", "Andromeda", "Canis Major", "Canis Minor", "Cassiopeia","Draco", "Lyra", "Orion", "Pegasus", "Perseus", "Triangulum", "Ursa Major", "Ursa Minor"};

    /**
     * Twelve pictures in the order of endangeredSpecies without its title, so the name at index i
     * uses the picture at i - 1; Cassiopeia at 4 uses cassiopeia at 3.
     */
    int[] endangeredImages = new int[] {R.drawable.andromedas,R.drawable.canis_major,R.drawable.canis_minor,R.drawable.cassiopeia,R.drawable.draco,R.drawable.lyra,R.drawable.orion,R.drawable.pegasus,R.drawable.perseus,R.drawable.triangulum,R.drawable.ursa_major,R.drawable.ursa_minor};
    /**
     * Delay in milliseconds between the run after the last name and the switch to the game screen.
     */
    private final int DISPLAY_LENGTH = 100;

    /**
     * Index of the next name to show. Each run of the name runnable raises it by one, and pausing
     * leaves it as is, so resuming continues with the next name.
     */
    int count = 0;
    TextView textView,pause;

    Handler handler;
    Runnable runnable;

    TextView timeCounter,time,scoreCounter,score;

    CountDownTimer countDownTimer;
    /**
     * Time left on the countdown in milliseconds, updated on every tick and used to restart the
     * timer after a pause. 39000 is 13 names times 3000 ms, so a countdown started with the first
     * name ends about when the sequence reaches the game switch.
     */
    long milliLeft = 39000;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Minutes and leftover seconds of the last tick; they are only logged, in counterResume.
     */
    long min;
    long sec;
    String ConstellationsActivity;

    PausedClickManager pausedClickManager;

    /**
     * True while the pause dialog is up; onStop checks it so that a second dialog is not opened.
     */
    boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The catch keeps a failure here, such as a null action bar, from stopping onCreate.
        try {
            getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);
        // The volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(Constellations.this);
        firebase_Analytics(4,ConstellationsActivity);
        // onInit picks the language once the engine reports it is ready.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, so it stays silent when the user
        // returns to the screen.
        backgroundMusicHelper.stopBackgroundMusic();


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Constellations");
        // Schedules the first name and, 3 seconds later, the countdown; the title set above stays
        // visible until then.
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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the pause came in the first 3 seconds, before
                // initCounterRunnable ran. In that case the pending runnables are removed instead
                // of a timer being cancelled.
                if(Constellations.this.countDownTimer != null)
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    private void initEndangeredSpeciesList(){
        // The Handler is bound to the main thread's looper, so its runnables may change views
        // directly.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the loop running every 3 s until it is removed. Once count
                // passes the array length, neither branch matches and a run only increments count.
                handler.postDelayed(runnable, 3000);

                if (count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if(count != 0) {
                        // shown is this name's index, kept for the swap, and the first name has no image
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(endangeredImages[(shown - 1)]);
                            }
                        }, 1500);
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Constellations.this, PlayConstellations.class);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so going back
                            // from the game does not return to it.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }}, DISPLAY_LENGTH);
                }
                count ++ ;
            }
        };
        handler.postDelayed(runnable, 3000);
        // The countdown starts from its own runnable so the pause button can remove it before it
        // fires.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(39000);
            }
        };
        // Uses the same 3 s delay as the first name, keeping the timer and the names in step.
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // counterPause cancels the timer again and removes the name runnable. The pause dialog is
        // then shown so that it is already open when the user comes back, unless the screen is
        // finishing or the dialog is open already.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            counterPause();
        } else {
            initCounterHandler.removeCallbacks(initCounterRunnable);
        }
        handler.removeCallbacks(runnable);
        if(!isFinishing() && !isPaused){
            initPauseClick();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The clocks resume here only when the manager records no pause click; otherwise the
        // dialog's Resume or Restart restarts them. The name runnable is posted at once, not after
        // 3 s.
        if(!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // The result is checked because setLanguage reports missing or unsupported data
            // through its return value rather than by throwing.
            int result = tts.setLanguage(Locale.US);
            if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED)
                Log.e("TTS", "This Language is not supported");
            else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        tts.setSpeechRate((float)0.6);
        // QUEUE_FLUSH drops any speech still playing, so each name cuts off the one before it. A
        // rate of 0.6 is slower than the normal 1.0.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown TTS!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Passing null clears everything queued on handler, including pending picture swaps and
        // the delayed switch to the game.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown (long time){
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                milliLeft = l;
                min = l / 60000;
                sec = (l / 1000) - (min * 60);

                long secLeft = TimeUnit.MILLISECONDS.toSeconds(l);
                long minLeft = TimeUnit.MILLISECONDS.toMinutes(l);
                // Shows the total seconds after a fixed 0; a tick with 38500 ms left shows "0 :
                // 38".
                timeCounter.setText("0"+" : "+secLeft);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick(){
        // Both flags are set: isPaused for this activity's onStop, and the manager's flag for
        // onRestart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.pause_dialog_custom_layout,null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTitle = view.findViewById(R.id.pause);
        pauseTitle.setText("Pause");
        pauseTitle.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(view);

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
                // Clearing the timer and calling recreate builds a new instance, whose onCreate
                // starts the names again from count 0.
                countDownTimer = null;
                initCountDown(39000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager's pause flag stays set on this path.
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Clearing isPaused lets a later onStop open the pause dialog again. The timer and
                // the names stay stopped, since nothing is resumed here.
                isPaused = false;
                showHowToPlay();
            }
        });

        // With cancel turned off, back presses and outside taps cannot close the dialog, so only
        // its four buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu(){
        if(countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent back = new Intent(this, GameDashboard.class);
        // If a GameDashboard is already in the task, the activities above it are closed and it is
        // brought to the top.
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back);
    }

    public void counterPause(){
        // Requires a non-null countDownTimer, which both callers check first. Picture swaps posted
        // as separate runnables are not removed, so one may still appear after the pause.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume (){
        isPaused = false;
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // A null timer means the pause came before the countdown began. The pending start is then
        // posted again and begins a full 39000 ms count after 1 s; otherwise a new timer continues
        // from milliLeft.
        if (countDownTimer == null) {
            initCounterHandler.postDelayed(initCounterRunnable,1000);
        } else {
            initCountDown(milliLeft);
        }
        // The names resume after 1 s with count unchanged.
        handler.postDelayed(runnable,1000);
    }

    private void showHowToPlay(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.how_to_play_observation_memory,null);

        TextView howToPlayTitle= view.findViewById(R.id.how_to_play);
        TextView howToPlayContent= view.findViewById(R.id.how_to_play_content);

        TextView whyToPlayTitle= view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent= view.findViewById(R.id.why_to_play_content);

        howToPlayTitle.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));

        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayTitle.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlayTitle.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder.setView(view);

        TextView okButton = (TextView)view.findViewById(R.id.ok);
        okButton.setText("Ok");
        okButton.setTypeface(typeface);

        // Unlike the pause dialog, this one keeps the default cancelable setting, and its OK
        // button only closes it.
        final AlertDialog alert = builder.create();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }
    void firebase_Analytics(int pid,String pname) {

        Bundle bundle = new Bundle();
    }
}
