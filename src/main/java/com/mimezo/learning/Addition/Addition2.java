/*
 * Runs a timed, narrated lesson on adding 2, then hands over to the PlayAddition2 quiz. A
 * self-reposting Handler runnable steps through the endangeredSpecies strings every 3 s. Each step
 * is spoken through TextToSpeech and, 2.2 s later, the caption gives way to the matching layout. A
 * separate CountDownTimer from 33 s drives the time label and keeps milliLeft current. Pausing
 * from the button or by leaving the screen cancels the timer and unposts the stepping runnable;
 * resuming builds a new timer from milliLeft and reposts the runnable. The modal pause dialog
 * offers resume, restart via recreate, the dashboard, or a help dialog.
 */
package com.mimezo.learning.Addition;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition2;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnInitListener so the TextToSpeech created in onCreate reports back to onInit once
 * its engine is ready.
 */
public class Addition2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView textView;
    ImageView imageView;
    /**
     * Index 0 is the title spoken first, and indexes 1 to 10 are the sums shown at steps 1 to 10,
     * each followed by linearLayout1 to linearLayout10. The length, 11, is the step at which the
     * runnable leaves for the quiz.
     */
    String[] endangeredSpecies = {"Addition +2","0 + 2 = 2","1 + 2 = 3","2 + 2 = 4","3 + 2 = 5","4 + 2 = 6","5 + 2 = 7","6 + 2 = 8"
            ,"7 + 2 = 9","8 + 2 = 10","9 + 2 = 11"};

    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing,
            R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey,
            R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey,
            R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby, R.drawable.sailing,
            R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field,
            R.drawable.volleyball, R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling
    };
    /**
     * The stepping runnable. counterPause removes it by this reference, so it must stay the same
     * object that was posted.
     */
    Runnable runnable;
    Handler handler;
    String InsectsActivity;
    /**
     * Holds the paused-clicked flag that onRestart checks before restarting anything.
     */
    PausedClickManager pausedClickManager;
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5;
    LinearLayout linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    /**
     * Step index, read and then advanced on every run of the runnable. It is never reset within an
     * instance, so after a pause the sequence continues from the next step.
     */
    int count = 0;
    /**
     * True from when the pause dialog is built until Resume or How to Play is pressed. onStop
     * reads it so a stop with the dialog already up doesn't stack another one.
     */
    boolean isPaused;
    /**
     * milliLeft is the time still on the countdown: it starts at the full 33000 ms, is overwritten
     * on each tick, and resume and onRestart build the new timer from it.
     */
    long min,milliLeft=33000;
    /**
     * min and sec hold the last tick split into minutes and seconds; they are only logged on
     * resume.
     */
    long sec;
    TextView timeCounter,scoreCounter,time,score,pause;
    ImageView pause_button;
    private TextToSpeech tts;
    /**
     * Delay in milliseconds between the final step and leaving for the quiz.
     */
    private final int DISPLAY_LENGTH = 100;
    /**
     * Replaced with a new timer on each start or resume, so the new one can run from milliLeft
     * rather than from the first timer's length.
     */
    CountDownTimer countDownTimer;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which is why it sits right after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch keeps
            // that from ending onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_addition2);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Addition2.this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Addition2.this);
        // Background music is stopped here and again on every resume, so it stays off whenever
        // this screen is showing.
        backgroundMusicHelper.stopBackgroundMusic();
        firebase_Analytics(7, InsectsActivity);
        // The engine initialises asynchronously and reports to onInit; the first speakOut comes 3
        // s later from the runnable.
        tts = new TextToSpeech(this,this);

        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        linearLayout1 = findViewById(R.id.linearLayout1);
        linearLayout2 = findViewById(R.id.linearLayout2);
        linearLayout3 = findViewById(R.id.linearLayout3);
        linearLayout4 = findViewById(R.id.linearLayout4);
        linearLayout5 = findViewById(R.id.linearLayout5);
        linearLayout6 = findViewById(R.id.linearLayout6);
        linearLayout7 = findViewById(R.id.linearLayout7);
        linearLayout8 = findViewById(R.id.linearLayout8);
        linearLayout9 = findViewById(R.id.linearLayout9);
        linearLayout10 = findViewById(R.id.linearLayout10);
        textView.setTypeface(robotoFont);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Addition +2");
        // Schedules step 0 for 3 s from now. The countdown below starts in the same pass, so step
        // 10, at 33 s, comes about when the 33 s timer runs out.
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
        // The score label is set once here and not changed anywhere in this class.
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(robotoFont);
        timeCounter.setTypeface(robotoFont);
        time.setTypeface(robotoFont);
        scoreCounter.setTypeface(robotoFont);
        score.setTypeface(robotoFont);
        initCountDown(33000);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check guards counterPause, which calls cancel on the timer without checking
                // it; the dialog is shown either way.
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the lesson and leaves the pause dialog up, so the user sees it
        // on return. No dialog while finishing, nor a second one over an open one.
        if (countDownTimer != null) {
            counterPause();
        }
        if (!isFinishing() && !isPaused) {
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Addition2.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the stepping runnable and posts its first run. Timeline from that post: step 0 at 3
     * s, then step 1 at 6 s with layout1 revealed at 8.2 s, and so on up to step 10 at 33 s with
     * layout10 at 35.2 s. At step 11, 36 s, the activity leaves 100 ms later.
     */
    private void initEndangeredSpeciesList(){
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before the branch work keeps the 3 s rhythm measured from the start of
                // each run. counterPause and onBackPressed remove this pending post to stop the
                // sequence.
                handler.postDelayed(runnable, 3000);
                // Step 0 only shows and speaks the title; no layout follows it.
                if(count==0){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                }
                else if(count==1){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        // This reveal is its own anonymous runnable, so counterPause does not
                        // remove it; a step already shown still reveals its layout during a pause.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }

                }
                else if (count==2){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // From step 2 on, every earlier layout is set GONE so only the new one
                    // appears, and GONE also frees the space those layouts took.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==3){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==4){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout4.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==5){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout5.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==6){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout6.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==7){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout7.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==8){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout8.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==9){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }
                else if (count==10){
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    linearLayout9.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 2200);
                    }
                }

                else if (count==endangeredSpecies.length){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Addition2.this, PlayAddition2.class);
                            startActivity(intent);
                            finish();
                            // Called right after startActivity so these slide animations replace
                            // the default transition for this switch.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }

                // Runs last, so every branch above sees the step it was scheduled for and the next
                // run handles count + 1.
                count++;
            }
        };
        handler.postDelayed(runnable, 3000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 3000);
    }
    @Override
    public void onInit(int i) {
        // A failed engine or an unsupported or missing US English voice is only logged; nothing in
        // the lesson stops or changes.
        if (i == TextToSpeech.SUCCESS) {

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
    private void speakOut(String inputtext) {
        // 0.6 is below the normal rate of 1.0, so each sum is read slowly.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops anything still being spoken, so a long utterance is cut off by the
        // next step rather than piling up.
        tts.speak(inputtext, TextToSpeech.QUEUE_FLUSH, null);

    }
    @Override
    protected void onRestart(){
        super.onRestart();
        if (!pausedClickManager.isPausedClicked()){
            initCountDown(milliLeft);
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // stop then shutdown releases the speech engine; this is the only place in the class where
        // it is released.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        finish();
        // Clears every pending post on this handler, so the step runnable, any layout reveal and a
        // pending move to the quiz cannot fire after leaving.
        handler.removeCallbacksAndMessages(null); // stop runnable process
        super.onBackPressed();
    }

    /**
     * Starts a new timer with 1 s ticks for the given length and stores it in the field. The
     * previous timer is overwritten here, not cancelled; counterPause and jumpToMenu are what
     * cancel it.
     */
    private void initCountDown(long milliSeconds){
        countDownTimer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick, so a pause loses at most the time since the last tick. For
                // example, pausing between the ticks at 20000 and 19000 resumes from 20000.
                milliLeft = millisUntilFinished;
                // For example, 32000 ms gives min = 0 and sec = 32, and with at most 33000 ms on
                // the clock, min is always 0.
                min = (millisUntilFinished / (1000 * 60));
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label is posted 3 s late, matching the 3 s wait before the first lesson
                // step. It shows whole seconds after a fixed "0 : ", so 32000 ms becomes "0 : 32".
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished/1000);
                    }
                }, 3000);
            }


            @Override
            public void onFinish() {
                // The end of the timer only changes the label. The lesson sequence finishes on its
                // own 3 s schedule.
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 3000);
            }
        }.start();
    }



    /**
     * Marks the lesson as paused in both isPaused and the manager, then shows the modal pause
     * dialog. It does not stop the timer itself; callers run counterPause first.
     */
    private void initPauseClick(){
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        TextView resumeButton,restartButton,menuButton,howToPlay ;
        final AlertDialog.Builder builder = new AlertDialog.Builder(Addition2.this);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);
        resumeButton = dialogView.findViewById(R.id.resume);
        restartButton = dialogView.findViewById(R.id.restart);
        menuButton = dialogView.findViewById(R.id.menu);
        howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTextView = dialogView.findViewById(R.id.pause);
        pauseTextView.setText("Pause");
        pauseTextView.setTypeface(robotoFont);
        resumeButton.setText("Resume");
        restartButton.setText("Restart");
        menuButton.setText("Menu");
        howToPlay.setText("How to Play");
        resumeButton.setTypeface(robotoFont);
        restartButton.setTypeface(robotoFont);
        menuButton.setTypeface(robotoFont);
        howToPlay.setTypeface(robotoFont);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before resuming, so a later onRestart sees that the user
                // chose to continue.
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(33000);
                // recreate rebuilds the activity and runs onCreate again with fresh fields, so
                // count and milliLeft start over from step 0 and 33000 ms.
                recreate();
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager's flag is left set here; jumpToMenu cancels the timer and finishes.
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clearing isPaused lets the next onStop show the pause dialog again, while the
                // manager's flag stays set. Closing the help dialog does not resume the timer or
                // the steps.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so back presses and outside touches leave it up, and one of the four
        // buttons must close it.
        alert.setCancelable(false);
        alert.show();
    }
    private void jumpToMenu(){
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
        Intent intent = new Intent(Addition2.this, GameDashboard.class);
        // With CLEAR_TOP, if the dashboard is already in the task, the activities above it are
        // closed and it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void counterPause(){
        // Expects countDownTimer to be non-null, which both callers check. Only the stepping
        // runnable is removed; a layout reveal already posted for the current step still runs.
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }
    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // The next step follows 1 s after Resume rather than 3 s and continues from count. For
        // example, paused after step 4 ran, count is 5, so step 5 shows a second later.
        handler.postDelayed(runnable, 1000);
    }
    /**
     * Shows the help text over the screen, with an OK button that only dismisses the dialog.
     */
    private void showHowToPlay (){
        TextView howToPlay,whyToPlay;
        AlertDialog.Builder builder = new AlertDialog.Builder(Addition2.this);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);
        howToPlay = dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayDescription = dialogView.findViewById(R.id.how_to_play_content);
        whyToPlay = dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayDescription = dialogView.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayDescription.setText(getString(R.string.how_to_play_Addition));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayDescription.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(robotoFont);
        howToPlayDescription.setTypeface(robotoFont);
        whyToPlay.setTypeface(robotoFont);
        whyToPlayDescription.setTypeface(robotoFont);
        builder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoFont);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }
    void firebase_Analytics (int success, String activity_function){
        Bundle param = new Bundle();
    }
}
