/*
 * Runs a timed counting lesson. Three seconds after the screen opens, it shows the title and
 * speaks it in English. Every three seconds after that, it shows the pinyin for one to ten while a
 * second speech engine set to Chinese speaks the matching character, and halfway through each step
 * it swaps the text for a number picture. After ten it opens PlayCountingChinese. A 34-second
 * countdown runs beside the list on its own handler, and the pause dialog and lifecycle methods
 * stop and restart both together.
 */
package com.mimezo.learning.Counting_Chinese;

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

public class CountingChinese extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Pinyin shown on screen, with the title at index 0, so number n sits at index n and count
     * indexes this array directly.
     */
    String[] endangeredSpecies ={"Counting Chinese", "Yi", "Er", "San", "Si", "Wu", "Liu", "Qi", "Ba","Jiu", "Shi"};
    /**
     * Characters handed to the Chinese engine, kept index-aligned with the pinyin array; index 0
     * is never spoken from here because the title is spoken in English.
     */
    String[] endangeredSpecie ={"Counting Chinese", "一", "二", "三","四", "五", "六", "七", "八","九", "十"};
    /**
     * Has no title entry, so the picture for count n is at index n - 1 (oneimg for count 1).
     */
    int[] endangeredImages ={ R.drawable.oneimg,R.drawable.twoimg, R.drawable.threeimg,R.drawable.fourimg, R.drawable.fiveimg, R.drawable.siximg, R.drawable.sevenimg, R.drawable.eightimg, R.drawable.nineimg,R.drawable.tenimg};

    private TextToSpeech tts;
    private TextToSpeech ttss;

    TextView textView;
    ImageView imageView;
    TextView pause,timeCounter,time,scoreCounter,score;
    Runnable runnable;
    ImageView pause_button;
    CountDownTimer countDownTimer;
    long sec;
    /**
     * Holds the countdown's remaining time as of its last tick and starts at the full 34000 ms;
     * resuming restarts the timer from this value.
     */
    long min,milliLeft = 34000;
    /**
     * Base unit in ms: times 30 gives the 3000 ms step between list items, and used alone it is
     * the 100 ms delay before leaving for the game.
     */
    private final int DISPLAY_LENGTH =100;
    /**
     * Index of the next item to show; each list run advances it by one, including runs that show
     * nothing.
     */
    int count = 0;
    Handler handler;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    String AmphibiansActivity;
    /**
     * Set while the pause dialog is up, so onStop does not open a second one.
     */
    boolean isPaused;
    PausedClickManager pausedClickManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try{
            // getSupportActionBar can return null, and the resulting exception is caught and only
            // printed.
            getSupportActionBar().hide();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_endangered_species);
        // Makes the hardware volume keys change the media stream on this screen.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(2, AmphibiansActivity);
        // Both engines report to this activity's onInit, so onInit runs once per engine and sets
        // the language on both each time.
        tts = new TextToSpeech(this,this);
        ttss = new TextToSpeech(this,this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        textView= findViewById(R.id.endangeredSpeciesName);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        if (textView != null) {
            textView.setTypeface(custom_font);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Counting Chinese");
        }
        // Schedules the list and the countdown before the pause views are looked up; both first
        // fire 3000 ms from now.
        initEndangeredSpeciesList();
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter= findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter= findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        if (pause != null) {
            pause.setText("Pause");
            pause.setTypeface(custom_font);
        }
        if (timeCounter != null) {
            timeCounter.setText("0.00");
            timeCounter.setTypeface(custom_font);
        }
        if (time != null) {
            time.setText("Time");
            time.setTypeface(custom_font);
        }
        if (scoreCounter != null){
            // The score label starts at 10, matching the ten numbers taught.
            scoreCounter.setText("10");
            scoreCounter.setTypeface(custom_font);}
        if (score != null) {
            score.setText("Score");
            score.setTypeface(custom_font);
        }
        if(pause_button != null) {
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The countdown only exists 3000 ms after creation, so pausing before then
                    // skips counterPause, which would dereference a null timer, and removes the
                    // pending first item and countdown start instead.
                    if(countDownTimer != null){
                        counterPause();
                    } else {
                        handler.removeCallbacks(runnable);
                        initCounterHandler.removeCallbacks(initCounterRunnable);
                    }
                    initPauseClick();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    //EndangeredSpeciesListing
    private void initEndangeredSpeciesList()
    {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before any branch keeps the loop ticking every 3000 ms whatever is
                // shown; only removeCallbacks(runnable) stops it.
                handler.postDelayed(runnable, DISPLAY_LENGTH*30);
                if (count < endangeredSpecies.length){
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    // The title is spoken by the English engine, while numbers are voiced by the
                    // Chinese engine from the character array as the pinyin is displayed.
                    if(count == 0) {
                        speakOut(endangeredSpecies[0]);
                        textView.setText(endangeredSpecies[0]);
                    }
                    else {
                        speakOuts(endangeredSpecie[count]);
                        textView.setText(endangeredSpecies[count]);
                    }
                    final int shown = count;
                    // The title has no picture, so only counts 1 to 10 schedule the swap. For
                    // example, count 1 runs at 6000 ms and its picture appears at 7500 ms.
                    if (count != 0)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // This runs 1500 ms later and reads shown, captured when it was
                                // posted, so for number 1, shown is 1 here and index 0 selects
                                // oneimg, even if count has moved on by then.
                                imageView.setImageResource(endangeredImages[shown - 1]);
                            }
                        },1500);
                }
                else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(CountingChinese.this, PlayCountingChinese.class);
                            startActivity(i);
                            finish();
                            // Called right after startActivity and finish so the slide animation
                            // replaces the default transition.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, DISPLAY_LENGTH*30);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Starts the countdown at the same 3000 ms mark as the title, with the full 34
                // seconds.
                initCountDown(34000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, DISPLAY_LENGTH*30);
    }




    @Override
    public void onInit(int status) {
        // Any other status leaves the engine's language unset, and the only trace is the log line.
        if(status == TextToSpeech.SUCCESS){

            int result =tts.setLanguage(Locale.ENGLISH);
            int results =ttss.setLanguage(Locale.CHINESE);
            // setLanguage returns a code, and only a code other than missing data or not supported
            // leads to setting the language again.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED){
                tts.setLanguage(Locale.ENGLISH);
            }else{
                Log.e("TTS","This Language is not supported");
            }
            if (results != TextToSpeech.LANG_MISSING_DATA && results != TextToSpeech.LANG_NOT_SUPPORTED){
                ttss.setLanguage(Locale.CHINESE);
            }else{
                Log.e("TTSS","This Language is not supported");
            }

        }else{
            Log.e("TTS","Initilization Failed!");
        }
    }

    private void speakOut(String s) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything this engine
        // still had queued, so a late utterance never overlaps the next one.
        tts.setSpeechRate(0.6f);
        tts.speak(s,TextToSpeech.QUEUE_FLUSH,null);
    }
    private void speakOuts(String s) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(s,TextToSpeech.QUEUE_FLUSH,null);
    }

    @Override
    public void onDestroy(){
        // Shutting down both engines releases their speech service connections; each was created
        // in onCreate.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        if(ttss != null){
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clearing every message on this handler also drops pending picture swaps and the delayed
        // jump to the game screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    private void initCountDown(long timeLeftInMillisecons){
        // Ticks once a second. Each new timer replaces the reference, so only the latest one can
        // be cancelled through this field.
        countDownTimer = new CountDownTimer(timeLeftInMillisecons, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved so counterResume and onRestart can rebuild the timer from the point where
                // it stopped.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished/(60*1000);
                long seconds = millisUntilFinished/1000;
                sec = seconds-min*60;
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The longest countdown here is 34000 ms, so min stays 0 and the total seconds fit
                // after "0 : ". For example, 33000 ms left shows "0 : 33".
                timeCounter.setText("0 : " + seconds);
            }

            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick(){
        // Both flags are set on every open: isPaused guards onStop, and the manager's flag tells
        // onRestart not to auto-resume.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_pause = inflater.inflate(R.layout.pause_dialog_custom_layout,null);
        TextView resume = dialog_pause.findViewById(R.id.resume);
        TextView restart = dialog_pause.findViewById(R.id.restart);
        TextView menu = dialog_pause.findViewById(R.id.menu);
        TextView howToPlay = dialog_pause.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView title = dialog_pause.findViewById(R.id.pause);
        title.setText("Pause");
        title.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        howToPlay.setTypeface(custom_font);
        builder.setView(dialog_pause);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Dismissing first and then restarting the timers means the countdown resumes only
                // once the dialog is gone.
                counterResume();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Dropping the old reference before recreate() rebuilds the activity, whose
                // onCreate starts the lesson and its 3000 ms delays over from count 0.
                countDownTimer = null;
                initCountDown(34000);
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the manager's paused flag set while this activity finishes.
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears isPaused so a later onStop can open the pause dialog again. This button
                // itself does not restart the timers.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Back presses and outside taps cannot close the dialog, so one of the four buttons must
        // be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing dashboard in the task instead of stacking
        // a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        // Leaving the screen freezes the countdown and the list and opens the pause dialog (unless
        // finishing or already open), so the user returns to a paused state.
        if(countDownTimer != null)
            counterPause();
        else
            initCounterHandler.removeCallbacks(initCounterRunnable);
        // A finishing activity gets no dialog, and an already-open pause dialog is not duplicated.
        if(!isFinishing() && !isPaused)
            initPauseClick();
        super.onStop();
        // Runs after super.onStop as a second stop of both the timer and the list, whichever
        // branch ran above.
        if(countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes straight away only when no pause dialog set the flag. post runs the next list
        // item at once instead of after 3000 ms.
        if (!pausedClickManager.isPausedClicked()) {
            initCountDown(milliLeft);
         handler.post(runnable);
        }
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }


    public void counterPause(){
        // Precondition: countDownTimer is non-null, which every caller checks first. milliLeft
        // keeps the last tick, so resuming loses up to a second.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }


    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // A null timer means the pause came within the first 3000 ms, so the full 34000 ms
        // countdown is scheduled instead of resuming from milliLeft.
        if(countDownTimer == null){
            initCounterHandler.postDelayed(initCounterRunnable, 1000);
        } else {
            initCountDown(milliLeft);
        }
        // The list restarts one second after Resume, not on the usual 3000 ms step. For example,
        // count 4 shows one second after Resume.
        handler.postDelayed(runnable, 1000);
    }

  

    private void showHowToPlay() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View how_to_play_observations_memory = inflater.inflate(R.layout.how_to_play_observation_memory,null);
        TextView how_to_play_title = how_to_play_observations_memory.findViewById(R.id.how_to_play);
        TextView how_to_play_text = how_to_play_observations_memory.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = how_to_play_observations_memory.findViewById(R.id.why_to_play);
        TextView why_to_play_text = how_to_play_observations_memory.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_text.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(custom_font);
        how_to_play_text.setTypeface(custom_font);
        why_to_play_title.setTypeface(custom_font);
        why_to_play_text.setTypeface(custom_font);
        dialog.setView(how_to_play_observations_memory);
        TextView ok = how_to_play_observations_memory.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
        // This dialog stays cancelable, so back or an outside tap also closes it, just as Ok does.
        final AlertDialog alert = dialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    void firebase_Analytics(int i, String AmphiActivity) {
        new Bundle();
    }
}
