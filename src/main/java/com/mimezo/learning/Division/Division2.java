/*
 * Runs a timed lesson on dividing by 2. A Handler loop steps every 4 seconds through a title and
 * ten facts: it speaks each one through text-to-speech and shows it, then three seconds later
 * swaps it for that fact's layout, and after the last step it opens PlayDivision2. A 44-second
 * CountDownTimer runs alongside and feeds the time label. The pause button and onStop cancel both
 * the timer and the loop and open a pause dialog, whose buttons resume from the saved milliLeft
 * and count, recreate the screen, go to GameDashboard or show help. count and milliLeft are the
 * shared state that lets a paused lesson continue where it stopped.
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
import com.mimezo.learning.DivisionQustionAnswer1.PlayDivision2;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Division2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Index 0 is the title and indexes 1 to 10 are the facts, one per loop step. Its length, 11,
     * is the count at which the loop leaves for PlayDivision2.
     */
    String[] endangeredSpecies = { "Divided by 2","2 ÷ 2 = 1", "4 ÷ 2 = 2", "6 ÷ 2 = 3", "8 ÷ 2 = 4" ,
            "10 ÷ 2 = 5","12 ÷ 2 = 6","14 ÷ 2 = 7","16 ÷ 2 = 8","18 ÷ 2 = 9"
            ,"20 ÷ 2 = 10" };
    /**
     * linearLayoutN is revealed three seconds after fact N is spoken and set GONE when a later
     * fact starts, so in the normal 4 s cadence only the latest one is visible.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10;
    int[] endangeredImages={R.drawable.archery,R.drawable.baseball,R.drawable.basketball,R.drawable.bowling,R.drawable.boxing,R.drawable.crickets,R.drawable.cycling,R.drawable.equestrian,R.drawable.fencing,R.drawable.field_hockey,R.drawable.formula,R.drawable.golf,R.drawable.gymnastics,R.drawable.handball,R.drawable.hurling,R.drawable.ice_hockey,R.drawable.ice_skating,R.drawable.kurling,R.drawable.lacrosse,R.drawable.rugby,R.drawable.sailing,R.drawable.shooting,R.drawable.skiing,R.drawable.soccer,R.drawable.table_tennis,R.drawable.tennis,R.drawable.track_and_field,R.drawable.volleyball,R.drawable.water_olo,R.drawable.weightlifting,R.drawable.wrestling};
    TextView time,pause,timeCounter,score,scoreCounter;
    private TextToSpeech tts;
    /**
     * handler runs the lesson loop. runnable is the step that reposts itself on it, and removing
     * runnable from handler is what stops the loop.
     */
    Handler handler, initCounterHandler;
    Runnable runnable, initCounterRunnable;
    ImageView pause_button, imageView;
    CountDownTimer countDownTimer;
    /**
     * True while the pause dialog owns the screen. onStop checks it so that leaving the screen
     * again does not stack a second dialog. How to Play clears it even though the lesson stays
     * stopped.
     */
    boolean isPaused;
    /**
     * Holds the paused flag that onRestart reads. It is set when the pause dialog opens and
     * cleared only by Resume and Restart.
     */
    PausedClickManager pausedClickManager;
    String InsectsActivity;

    /**
     * Delay in milliseconds between the step after the last fact and the switch to PlayDivision2.
     */
    private final int DISPLAY_LENGTH = 100;
    TextView textView;

    /**
     * Index into endangeredSpecies of the next loop step. It is never reset on pause, so a resumed
     * loop continues with the following entry.
     */
    int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Typeface typeface;

        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView below, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try{

            // getSupportActionBar can return null when the theme has no action bar; the catch
            // keeps that from stopping onCreate.
            getSupportActionBar().hide();
        }catch(Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_division2);
        // Makes the hardware volume keys change the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Created here, before any pause can happen, because onStop and onRestart both read it.
        pausedClickManager = new PausedClickManager(this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        int generationLevel = 7;

        firebase_Analytics(generationLevel, InsectsActivity);
        // The activity is its own OnInitListener, so the language is set in onInit. The loop's
        // first speakOut call comes four seconds after the loop starts.
        tts = new TextToSpeech(this, this);

        typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView= (TextView)findViewById(R.id.endangeredSpeciesName);
        linearLayout1=(LinearLayout)findViewById(R.id.linearLayout1);
        linearLayout2=(LinearLayout)findViewById(R.id.linearLayout2);
        linearLayout3=(LinearLayout)findViewById(R.id.linearLayout3);
        linearLayout4=(LinearLayout)findViewById(R.id.linearLayout4);
        linearLayout5=(LinearLayout)findViewById(R.id.linearLayout5);
        linearLayout6=(LinearLayout)findViewById(R.id.linearLayout6);
        linearLayout7=(LinearLayout)findViewById(R.id.linearLayout7);
        linearLayout8=(LinearLayout)findViewById(R.id.linearLayout8);
        linearLayout9=(LinearLayout)findViewById(R.id.linearLayout9);
        linearLayout10=(LinearLayout)findViewById(R.id.linearLayout10);


        textView.setTypeface(typeface);

        textView.setVisibility(View.VISIBLE);
        // Set here so the title shows during the four seconds before the loop's first step, which
        // sets and speaks the same text.
        textView.setText("Divided by 2");

        // The loop is created and posted here, but its first step runs 4 s later, after onCreate
        // has returned and the labels below are set up.
        initEndangeredSpeciesList();
        pause_button = (ImageView)findViewById(R.id.pause);

        pause = (TextView)findViewById(R.id.pause_text);
        timeCounter = (TextView)findViewById(R.id.time_counter);
        time = (TextView)findViewById(R.id.time);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");

        // The score label starts at 10; nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");


        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        // 44000 ms lines up with the loop. Steps run at 4, 8, … 44 s for count 0 to 10, so the
        // last fact comes at 44 s, and the count 11 step, which leaves for PlayDivision2, comes at
        // 48 s.
        initCountDown(44000);

        pause_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // counterPause dereferences countDownTimer, so it is skipped when no timer exists;
                // the dialog opens either way.
                if(countDownTimer != null){

                    counterPause();
                }
                initPauseClick();


            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses the lesson and shows the pause dialog, so the user returns to
        // a paused state. No dialog while finishing, nor a second one over an open one.
        if(countDownTimer != null){

            counterPause();
        }


        if(!isFinishing() && !isPaused){
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called on every return to the foreground, not only in onCreate.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the lesson loop and first posts it with a 4 s delay. Because each run reposts itself
     * before doing its work, one repost is pending between runs in the normal cycle. counterPause
     * removes that pending post, and counterResume or onRestart posts runnable again. The
     * three-second reveal runnables are separate objects, so removeCallbacks(runnable) does not
     * cancel a reveal that is already scheduled.
     */
    private void initEndangeredSpeciesList(){
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 4 s cadence whichever branch runs below. That includes
                // the last one and any count past the array, where no branch matches and the run
                // only increments count.
                handler.postDelayed(runnable, 4000);
                // Step 0 shows and speaks the title only; no layout is revealed.
                if(count == 0){
                    textView.setVisibility(View.VISIBLE);



                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);



                } else if(count == 1){
                    textView.setVisibility(View.VISIBLE);



                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                    if(count != 0){
                        // Fires after 3 s, one second before the next step, hiding the spoken fact
                        // text and showing its layout in its place.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout1.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }


                } else if(count == 2){
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);
                    // Each later step first sets GONE the layouts of all earlier facts, then shows
                    // its own text. For example, step 3 hides layouts 1 and 2 and reveals layout 3
                    // three seconds later.
                    linearLayout1.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout2.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }


                }
                else if(count == 3){
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);

                    textView.setText(endangeredSpecies[count]);
                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout3.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 4){
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout4.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 5){
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);

                    textView.setText(endangeredSpecies[count]);

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout5.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 6){
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);

                    textView.setText(endangeredSpecies[count]);

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout6.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 7){
                    textView.setVisibility(View.VISIBLE);

                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);

                    textView.setText(endangeredSpecies[count]);

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout7.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 8){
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

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout8.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 9){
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

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout9.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == 10){
                    // Last fact. layout10 stays visible until the next step, which leaves the
                    // screen.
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

                    if(count != 0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);


                                linearLayout10.setVisibility(View.VISIBLE);

                            }
                        }, 3000);
                    }

                }
                else if(count == endangeredSpecies.length){
                    // Reached on the step after the last fact, with count 11. The switch waits
                    // DISPLAY_LENGTH ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent intent = new Intent(Division2.this, PlayDivision2.class);
                            startActivity(intent);
                            finish();
                            // Applied right after startActivity and finish, so it sets the slide
                            // animation for this switch.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        }
                    }, DISPLAY_LENGTH);
                }
                // Incremented after the branch, so each branch sees the index of the step being
                // run. For example, the run that speaks "2 ÷ 2 = 1" sees count 1 and leaves it at
                // 2.
                count++;



            }
        };
        handler.postDelayed(runnable, 4000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 4000);
    }

    @Override
    public void onInit(int status) {
        // Called once the speech engine has finished starting. Failures are only logged, and the
        // loop keeps calling speakOut either way.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Only the missing-data and not-supported codes are
            // treated as failure; any other result sets US again.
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
    private void speakOut(String s) {
        // A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops any unfinished
        // utterance, so a step that starts while the previous fact is still being spoken cuts it
        // off.
        tts.setSpeechRate((float) 0.6);
        tts.speak(s,TextToSpeech.QUEUE_FLUSH,null);


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop leaves the paused flag set (initPauseClick or an open dialog). This path runs
        // only when that flag is false here; otherwise the pause dialog is left to resume.
        if(!pausedClickManager.isPausedClicked()){

            // Restarts the timer from milliLeft, the last tick's remaining time, and runs the next
            // loop step at once rather than after 4 s.
            initCountDown(milliLeft);
            handler.post(runnable);

        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any utterance in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Removes every pending post on handler, so none of them runs after the screen is left.
        // That covers the looping step, any scheduled reveal and the delayed switch to
        // PlayDivision2.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * milliLeft starts at the full 44000 ms and is overwritten by every tick; it is the start
     * value for resume and onRestart. min and sec are read only by the resume log.
     */
    long min , sec , milliLeft = 44000;
    /**
     * Starts a CountDownTimer of miliSec that ticks every second and stores it in countDownTimer,
     * so counterPause and jumpToMenu can cancel it.
     */
    private void initCountDown(long miliSec){

        countDownTimer = new CountDownTimer(miliSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Saved on every tick, so a pause loses at most about one second of progress.
                milliLeft = millisUntilFinished;

                // For example, with 43000 ms left: min = 43000 / 60000 = 0 and sec = 43 - 0 * 60 =
                // 43.
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - min * 60;
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // The label update is delayed 3 s, so it shows a value three seconds old; the tick
                // with 43000 ms left writes "0 : 43" at about 40 s left. The post goes to
                // timeCounter, not handler, so counterPause and onBackPressed do not remove it.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 3000);
            }

            @Override
            public void onFinish() {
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
     * Opens the pause dialog. Both flags are set before it shows, so onStop and onRestart see the
     * lesson as paused. Callers stop the timer and loop first; this method only builds the dialog
     * and wires its four buttons.
     */
    private void initPauseClick(){
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared before counterResume, so a later onRestart can resume the lesson by
                // itself.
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
                // recreate builds a new instance of this activity, whose onCreate starts count at
                // 0 and runs its own 44 s timer and loop.
                countDownTimer = null;
                initCountDown(44000);
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu leaves the paused flag set; jumpToMenu then ends this screen.
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Clears isPaused but not the manager flag, and does not call counterResume, so
                // the lesson stays stopped after the help dialog closes.
                isPaused = false;
                showHowToPlay();
            }
        });
        // Not cancelable, so Back or a tap outside cannot close it; only its buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the timer, finishes this activity and opens GameDashboard. With CLEAR_TOP,
     * activities above an existing GameDashboard in the task are cleared.
     */
    private void jumpToMenu(){
        if(countDownTimer != null){
            countDownTimer.cancel();
        }

        finish();
        Intent intent = new Intent(Division2.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Stops both clocks of the lesson: the timer is cancelled with milliLeft keeping the last
     * tick's value, and the pending loop step is removed with count keeping the next index. It
     * needs a non-null countDownTimer, which both callers check. Reveals and label updates already
     * posted still run.
     */
    public void counterPause(){
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * Restarts the timer from milliLeft and posts the loop after 1 s instead of 4 s. For example,
     * paused at 30000 ms left with count 5, the timer restarts at 30 s and "10 ÷ 2 = 5" is spoken
     * one second after Resume.
     */
    private void counterResume(){
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        handler.postDelayed(runnable, 1000);

    }

    /**
     * Shows the help dialog with the division instructions. Ok only dismisses it, so the lesson
     * stays stopped until Resume is chosen from a new pause dialog.
     */
    private void showHowToPlay(){


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play_title = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_cotent = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_cotent = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_cotent.setText(getString(R.string.how_to_play_Division));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_cotent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typeface);
        how_to_play_cotent.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_cotent.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(typeface);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }
    void firebase_Analytics(int buttonPos, String score) {

        new Bundle();
    }
}
