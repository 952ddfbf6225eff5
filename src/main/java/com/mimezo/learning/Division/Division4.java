/*
 * Runs a timed, narrated walk through the divide-by-4 table and then opens the PlayDivision4 quiz.
 * onCreate builds the screen and starts two clocks together. One is a Handler runnable that fires
 * every 4000 ms: each run shows and speaks one entry of endangeredSpecies, and 3000 ms later swaps
 * the text for the matching linearLayout. The other is a 44000 ms CountDownTimer whose ticks feed
 * the time label. The pause button, onStop and the pause dialog share isPaused, milliLeft and the
 * PausedClickManager flag: pausing cancels both clocks, and Resume restarts them from milliLeft
 * and the current count.
 */
package com.mimezo.learning.Division;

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
import com.mimezo.learning.DivisionQustionAnswer1.PlayDivision4;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech listener. The engine is created in onCreate with this activity as
 * the listener, so readiness is reported through onInit, and speakOut talks through the same
 * engine.
 */
public class Division4 extends AppCompatActivity implements TextToSpeech.OnInitListener{

    //For Speech
    private TextToSpeech tts;
    /**
     * Never assigned in the shown code, so it is null when passed to firebase_Analytics.
     */
    String InsectsActivity;

    //For Cool Down Time
    long min, sec;

    //For Auto Scroll
    private final int DISPLAY_LENGTH = 100;
    /**
     * Carries the step runnable every 4000 ms and the 3000 ms reveal tasks each step posts.
     * onBackPressed clears everything queued on it in one call.
     */
    Handler handler;
    /**
     * The single step instance. Pause and resume stop and restart the sequence by removing or
     * re-posting this exact object, so it must not be replaced after setup.
     */
    Runnable runnable;

    //For CountDonw
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * The running timer. It is recreated rather than restarted on each resume, because a cancelled
     * CountDownTimer is rebuilt from milliLeft. It is null before initCountDown first runs and for
     * a moment during Restart.
     */
    CountDownTimer countDownTimer;

    /**
     * Shows the current line; each step makes it visible again after the previous reveal hid it.
     */
    TextView textView;
    /**
     * linearLayoutN is made visible 3000 ms into step N and set to GONE at the start of every
     * later step. linearLayout10 is not hidden again before the quiz opens.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    ImageView imageView;
    /**
     * Index of the next step. 0 speaks the title, 1 to 10 show the equations, and 11, the array
     * length, launches the quiz.
     */
    int count=0;

    //Time Count
    long milliLeft=44000;

    //For Pausing
    boolean isPaused;

    //for pause dialog box
    TextView pause,timeCounter,time,scoreCounter,score;
    /**
     * Pressing it cancels both clocks and opens the pause dialog.
     */
    ImageView pause_button;

    //PausePlayMusic
    PausedClickManager pausedClickManager;



    //Lines shown and spoken one after another
    String[] endangeredSpecies = {"Divided by 4","4 ÷ 4 = 1", "8 ÷ 4 = 2","12 ÷ 4 = 3","16 ÷ 4 = 4","20 ÷ 4 = 5","24 ÷ 4 = 6","28 ÷ 4 = 7","32 ÷ 4 = 8","36 ÷ 4 = 9","40 ÷ 4 = 10"};

    //Images
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball,R.drawable.bowling,
            R.drawable.boxing,R.drawable.crickets,R.drawable.cycling,R.drawable.equestrian,R.drawable.fencing,
            R.drawable.field_hockey,R.drawable.formula,R.drawable.golf,R.drawable.gymnastics,R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey,R.drawable.ice_skating,R.drawable.kurling,R.drawable.lacrosse,
            R.drawable.rugby,R.drawable.sailing,R.drawable.shooting,R.drawable.skiing,R.drawable.soccer,
            R.drawable.table_tennis,R.drawable.tennis,R.drawable.track_and_field,R.drawable.volleyball,
            R.drawable.water_olo,R.drawable.weightlifting,R.drawable.wrestling};



    /**
     * Window setup comes before setContentView because requestWindowFeature must be called before
     * content is added. Then come TTS, fonts, views, the step loop and finally the 44000 ms timer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // onCreate going in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_division4);
        //For Volume Buttons
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //PausePlayMusic
        pausedClickManager=new PausedClickManager(this);
        // Music is stopped here and again in onResume, so the narration plays without it.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7,InsectsActivity);

        // Engine start-up is asynchronous; the result arrives later in onInit.
        tts = new TextToSpeech(this, this);

        //Font Style

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        //AutoScroll
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        linearLayout3 = (LinearLayout) findViewById(R.id.linearLayout3);
        linearLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linearLayout8);
        linearLayout9 = (LinearLayout) findViewById(R.id.linearLayout9);
        linearLayout10 = (LinearLayout) findViewById(R.id.linearLayout10);

        textView.setTypeface(robotoBlack);
        textView.setVisibility(View.VISIBLE);
        // The title is visible at once. The first step, 4000 ms later, speaks this same title at
        // count 0 rather than changing the text.
        textView.setText("Divided by 4");

        // Schedules the first step 4000 ms from now. The timer starts a few lines later, so both
        // clocks begin together.
        initEndangeredSpeciesList();

        //Pause Dialog Box
        pause_button=(ImageView) findViewById(R.id.pause);
        pause=(TextView) findViewById(R.id.pause_text);
        timeCounter=(TextView) findViewById(R.id.time_counter);
        time=(TextView) findViewById(R.id.time);
        scoreCounter=(TextView) findViewById(R.id.score_counter);
        score=(TextView) findViewById(R.id.score);

        //Game Dialog Font
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // A fixed value; no shown code changes the score label.
        scoreCounter.setText("10");
        score.setText("Score");

        pause.setTypeface(robotoBlack);
        timeCounter.setTypeface(robotoBlack);
        time.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);

        //ToCall CountDown Setup

        initCountDown(44000);

        // Cancels both clocks before the dialog appears, so no step or tick advances while it is
        // open.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countDownTimer is null only before initCountDown has run. counterPause would
                // throw on null, so the check guards it.
                if(countDownTimer !=null){
                    counterPause();
                }

                initPauseClick();
            }
        });
    }


    @Override
    protected void onStop() {
        // Leaving the screen cancels the timer and stops the narration. The pause dialog is
        // already up when the user comes back. It is raised only if not already open, and never
        // while finishing.
        if(countDownTimer !=null){
            counterPause();
        }

        if(!isFinishing() && !isPaused){
            initPauseClick();
        }
        super.onStop();
    }

    /**
     * Stops background music on every return to the foreground, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();



    }

    //AutoMove Function
    private void initEndangeredSpeciesList() {

        //Timeout for Whole Autoscroll
        handler = new Handler();
        // Re-posts itself first, so one step runs every 4000 ms whichever branch is taken. The
        // count++ at the end selects the branch for the next run.
        runnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(runnable, 4000);


                // Step 0 only speaks the title, which onCreate already put on screen.
                if(count ==0) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                }


                else if (count==1) {

                    // For count N from 1 to 10, each branch shows and speaks endangeredSpecies[N].
                    // For example, count 3 gives "12 ÷ 4 = 3". 3000 ms later it hides the text and
                    // shows linearLayoutN, leaving 1000 ms before the next step.
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout1.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }



                else if (count==2) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);

                    // Each later step first sets the layouts of all earlier steps to GONE, so only
                    // the newest equation's layout ends up visible.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout2.setVisibility(View.VISIBLE);

                            }
                        },3000);



                    }
                }
                else if (count==3) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);

                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout3.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }
                else if (count==4) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);

                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout4.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }else if (count==5) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);

                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout5.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }else if (count==6) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);

                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout6.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }
                else if (count==7) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);

                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout7.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }
                else if (count==8) {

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
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout8.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }
                else if (count==9) {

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
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout9.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }
                else if (count==10) {

                    // The last equation. Its layout, linearLayout10, stays on screen until the
                    // quiz opens.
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
                    if(count!=0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);

                                linearLayout10.setVisibility(View.VISIBLE);

                            }
                        },3000);


                    }
                }


                else if (count==endangeredSpecies.length) {
                    // count equals the array length (11) on the 12th run, 48000 ms after onCreate.
                    // The quiz starts DISPLAY_LENGTH (100) ms later. overridePendingTransition
                    // follows startActivity and finish so that it applies to this switch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            finish();
                            Intent mainIntent = new Intent(Division4.this, PlayDivision4.class);
                            startActivity(mainIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);

                }

                // Advanced on every run, including runs where no branch matched.
                count++;


            }
        };
        // The first step runs 4000 ms after setup.
        handler.postDelayed(runnable, 4000);

        //For Amount of time to start initCountdown
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 4000);
    }

    //For Speech
    @Override
    public void onInit(int status) {
        // On missing data or unsupported US English, only a log entry is written. No field records
        // the failure, so speakOut keeps calling the engine anyway.
        if (status == TextToSpeech.SUCCESS) {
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
    /**
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any line still being spoken,
     * so a step never queues behind the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Resumes only while the pause flag is clear. onStop leaves the flag set (through
        // initPauseClick or the dialog already open), so after a stop the player continues through
        // the dialog's Resume.
        if(!pausedClickManager.isPausedClicked())
        {
            // Restarts from milliLeft, the last tick value; for example, 30000 ms left gives a new
            // 30000 ms timer. post runs the next step at once, not after 4000 ms.
            initCountDown(milliLeft);
            handler.post(runnable);

        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends the current utterance, and shutdown releases the engine. tts cannot speak
            // after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Removes every queued step, reveal and any pending quiz launch, then the default handling
        // closes the screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * Builds and starts a fresh timer of j ms with 1000 ms ticks. A CountDownTimer cannot be
     * resumed after cancel, so pause cancels it and resume calls this method again with milliLeft.
     */
    private void initCountDown(final long j) {

        countDownTimer=new CountDownTimer(j, 1000) {


            public void onTick(long millisUntilFinished) {
                // Saved on each tick so a later resume continues from here rather than from 44000.
                milliLeft=millisUntilFinished;
                //For Updating add Millisec in sec

                min=millisUntilFinished/60000;
                // For 43500 ms left, min = 0 and sec = 43. Since j never exceeds 44000, min stays
                // 0.
                sec=(millisUntilFinished/1000)-min*60;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Each label is written 4000 ms after its tick; for example, the tick at 40000 ms
                // left shows "0 : 40" four seconds later. These tasks are posted on timeCounter,
                // not on handler, so cancelling the timer or clearing handler leaves already
                // queued labels in place.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        timeCounter.setText("0" + " : "+(millisUntilFinished / 1000));
                    }
                }, 4000);

            }

            public void onFinish() {
                // Posted with the same delay as the tick labels above, so none of them lands after it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("Over!");
                    }
                }, 4000);
            }
        }.start();
    }

    /**
     * Sets both flags first. isPaused keeps onStop from opening a second dialog, and the manager
     * flag keeps onRestart from resuming on its own.
     */
    private void initPauseClick(){
        // have Dialog Here
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the builder attaches the view when the dialog is
        // created.
        View dialogContainer = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogContainer.findViewById(R.id.resume);
        TextView restart = (TextView) dialogContainer.findViewById(R.id.restart);
        TextView menu = (TextView) dialogContainer.findViewById(R.id.menu);
        TextView how_to_play_pause = (TextView) dialogContainer.findViewById(R.id.how_to_play);

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        TextView pause_text = (TextView) dialogContainer.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(robotoBlack);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play_pause.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play_pause.setTypeface(robotoBlack);

        builder.setView(dialogContainer);
        // The listeners below capture this instance so each option can dismiss the dialog it
        // belongs to.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the manager flag before dismissing; counterResume then clears isPaused
                // and restarts both clocks.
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
                // Drops the old reference before a new 44000 ms timer is started.
                countDownTimer=null;




                initCountDown(44000);


                // Runs the activity through destroy and onCreate again, which in the new instance
                // resets count to 0 and starts a new step loop and timer.
                recreate();




            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves both pause flags as they are and goes straight to the dashboard.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Only isPaused is cleared. The manager flag stays set and both clocks stay
                // stopped, so a later onStop will raise the pause dialog again.
                isPaused = false;
                showHowToPlay();
            }
        });

        //While the pause dialog is shown the back button does nothing
        alert.setCancelable(false);
        // Shown after all four listeners are attached, so no option can be pressed without a
        // handler.
        alert.show();
    }

    /**
     * Cancels the timer before leaving, so no further ticks arrive for this screen. CLEAR_TOP
     * closes screens above an existing GameDashboard in its task instead of stacking a second one.
     */
    private void jumpToMenu() {
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }

        finish();
        Intent switchActivityIntent = new Intent(Division4.this, GameDashboard.class);
        switchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(switchActivityIntent);
    }
    /**
     * Callers must ensure countDownTimer is non-null. Only pending runs of the step runnable are
     * removed; 3000 ms reveal tasks already posted to handler still run.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * The next step comes 1000 ms after Resume rather than 4000. count is kept, so the lesson
     * continues at the step where it stopped. The logged min and sec come from the last tick.
     */
    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);

        handler.postDelayed(runnable, 1000);

    }


    /**
     * Ok only dismisses this dialog. Nothing here restarts the timer or the steps.
     */
    private void showHowToPlay(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogContainer = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = (TextView) dialogContainer.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogContainer.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title= (TextView) dialogContainer.findViewById(R.id.why_to_play);
        TextView why_to_play_content=(TextView) dialogContainer.findViewById(R.id.why_to_play_content);



        how_to_play_title.setText(getString(R.string.how_to_play));
        // The how-to text is the division one, while the why-to text is taken from the observation
        // string.
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface robotoBlack = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        how_to_play_title.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play_title.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);


        builder.setView(dialogContainer);

        TextView Ok = (TextView) dialogContainer.findViewById(R.id.ok);

        Ok.setText("Ok");
        Ok.setTypeface(robotoBlack);

        final AlertDialog alert = builder.create();

        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    void firebase_Analytics(int GAME_ID, String ACTIVITY_NAME){
        Bundle bundle = new Bundle();
    }
}
