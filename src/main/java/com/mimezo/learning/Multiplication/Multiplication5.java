/*
 * Runs a timed lesson that shows and speaks the five-times table, then opens the PlayMultication5
 * screen. In onCreate a repeating step runnable starts, shared through the fields handler,
 * runnable and count, along with a 44-second CountDownTimer whose label updates run 4 seconds
 * behind. Each step shows and speaks one table line, then reveals that line's row of pictures 3
 * seconds later. The pause button, onStop and onRestart stop or restart the timer and the steps
 * together, using milliLeft for the remaining time and the isPaused and PausedClickManager flags.
 * The pause dialog offers resume, restart, menu and a help dialog.
 */
package com.mimezo.learning.Multiplication;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.MultiplicationQustionAnswer1.PlayMultication5;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Multiplication5 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    PausedClickManager pausedClickManager;
    private TextToSpeech tts;
    TextView time, timeCounter, score, scoreCounter, pause;
    Handler handler;
    Runnable runnable;
    String InsectsActivity;
    ImageView pause_button;
    boolean isPaused;
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10;
    /**
     * Index matches the step number held in count. Index 0 is the title, and index n is the line
     * for 5 × n, so count 3 speaks "5 × 3 = 15". The length, 11, is also the step value that ends
     * the lesson.
     */
    String[] endangeredSpecies = {"Multiplied by 5", "5 × 1 = 5", "5 × 2 = 10", "5 × 3 = 15", "5 × 4 = 20", "5 × 5 = 25",
            "5 × 6 = 30", "5 × 7 = 35", "5 × 8 = 40", "5 × 9 = 45", "5 × 10 = 50"};
    ImageView imageView;
    TextView textView;
    int[] endangeredImages = {R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling,
            R.drawable.boxing, R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing,
            R.drawable.field_hockey, R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball,
            R.drawable.hurling, R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse,
            R.drawable.rugby, R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis, R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball,
            R.drawable.water_olo, R.drawable.weightlifting, R.drawable.wrestling};

    /**
     * Delay in milliseconds between the final step and the move to the result screen.
     */
    private final int DISPLAY_LENGTH = 100;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    CountDownTimer countDownTimer;
    /**
     * min and sec are set on each timer tick and are only written to the log on resume.
     */
    long min;
    long sec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why it comes first here.
        // The flag below hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null, and the catch stops that from ending onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        setContentView(R.layout.activity_multiplication5);
        // Makes the hardware volume keys control the media stream while this screen is open.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here, and again in onResume, so returning to the screen does
        // not bring it back.
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(7,InsectsActivity   );
        tts = new TextToSpeech(Multiplication5.this, this);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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
        // Shows the title at once. The first step repeats it aloud 4 seconds later.
        textView.setText(endangeredSpecies[0]);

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

        pause.setTypeface(robotoBlack);
        timeCounter.setTypeface(robotoBlack);
        time.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);

        initCountDown(44*1000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause calls cancel on the timer, so it runs only once a timer exists. The
                // dialog is shown either way.
                if (countDownTimer != null){
                    counterPause();
                }

                initPauseClick();
            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen stops the timer and the steps, and the pause dialog is waiting on
        // return. No dialog while finishing, nor a second one over an open one.
        if (countDownTimer != null){
            counterPause();
        }

        // isPaused is set by initPauseClick and cleared by resume or by the help choice. It keeps
        // onStop from stacking a second dialog.
        if (!isFinishing() && !isPaused){
            initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    // Shows one table line every 4 seconds, then the matching row of pictures 3 seconds later
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                handler.postDelayed(runnable, 4000);
                // Step 0 only repeats the title. No picture row belongs to it.
                if (count == 0) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);

                } else if (count == 1) {

                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // INVISIBLE, unlike GONE, keeps the text's space in the layout
                                // while the row appears.
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout1.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                } else if (count == 2) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    // Each later step hides every earlier row with GONE before showing its own, so
                    // at most one row is visible. For example, step 4 hides rows 1 to 3, then
                    // reveals row 4 at 3 s.
                    linearLayout1.setVisibility(View.GONE);

                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }


                } else if (count == 3) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);

                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                linearLayout3.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                } else if (count == 4) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                linearLayout4.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }

                } else if (count == 5) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                linearLayout5.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                } else if (count == 6) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout6.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }

                } else if (count == 7) {
                    textView.setVisibility(View.VISIBLE);
                    speakOut(endangeredSpecies[count]);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    textView.setText(endangeredSpecies[count]);
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout7.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }

                } else if (count == 8) {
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
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout8.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }

                } else if (count == 9) {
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
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                linearLayout9.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                } else if (count == 10) {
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
                    if (count != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textView.setVisibility(View.INVISIBLE);
                                linearLayout10.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }

                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Intent showResult = new Intent(Multiplication5.this, PlayMultication5.class);
                            startActivity(showResult);
                            finish();
                            // Called after startActivity so the slide animation applies to this
                            // switch between screens.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);

                }
                // Incremented after the branch, so a resume or restart picks up at the next line,
                // not the one already shown.
                count++;
            }
        };
        // The first step runs 4 seconds after onCreate, not immediately.
        handler.postDelayed(runnable, 4000);

        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 4000);
    }

    /**
     * Shared by the step runnable and the resume paths. It keeps its value across pause and resume
     * and goes back to 0 only when a new instance is created, such as after a restart.
     */
    int count = 0;

    /**
     * TextToSpeech callback. On success the US locale is selected; failure or missing language
     * data is only logged, and speakOut does not check either case.
     */
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED)
                Log.e("TTS", "This Language is not supported");
            else {
                tts.setLanguage(Locale.US);
            }
        } else
            Log.e("TTS", "Initilization Failed!");
    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0, so each line is read slowly.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any speech still playing, so a line that is cut short gives way to the
        // new one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop always leaves this flag set (initPauseClick or an open dialog), so this branch
        // runs only when the flag has been cleared since.
        if (!pausedClickManager.isPausedClicked()) {
            // The timer restarts from the time left at the last tick. The step runs at once, where
            // a resume from the dialog waits 1 second.
            initCountDown(milliLeft);
            handler.post(runnable);
        }

    }

    @Override
    public void onDestroy() {
        // stop ends any current speech, and shutdown releases the engine. tts must not be used
        // after this.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Removing every callback on the handler clears the step loop, any pending row reveal and
        // a pending result-screen launch, so nothing fires after leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
    /**
     * Time left in milliseconds. It starts at 44 s, is updated on every tick, and is where resume
     * and onRestart start the new timer from.
     */
    long milliLeft = 44*1000;
    /**
     * Builds and starts a new timer and stores it in countDownTimer. Callers cancel the old one
     * first, because starting a second one without that would run two timers.
     */
    private void initCountDown(long time) {

        countDownTimer = new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                // Integer division gives whole units. For example, 43987 ms left gives min 0 and
                // sec 43.
                sec = (millisUntilFinished / 1000) - (min * 60);

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Each label update is posted 4 seconds after its tick, so the shown time lags the
                // real timer. At 43987 ms left, "0 : 43" appears 4 s later.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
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
     * Marks the screen as paused in both the field and PausedClickManager before building the
     * dialog. onStop and onRestart read these flags.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(Multiplication5.this);
        LayoutInflater layoutInflater = LayoutInflater.from(Multiplication5.this);
        final View promptView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) promptView.findViewById(R.id.resume);
        final TextView restart = (TextView) promptView.findViewById(R.id.restart);
        final TextView menu = (TextView) promptView.findViewById(R.id.menu);

        final TextView how_to_play_tv = (TextView) promptView.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView tv = (TextView) promptView.findViewById(R.id.pause);


        tv.setText("Pause");
        tv.setTypeface(robotoBlack);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play_tv.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play_tv.setTypeface(robotoBlack);
        // setup a dialog window
        builder.setView(promptView);

        // The dialog is created before the listeners are attached so each one can dismiss it.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared flag is cleared before resuming, so a later onRestart knows the
                // lesson is running.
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
                // recreate builds a new instance that starts over, with count at 0, a new
                // 44-second timer and a fresh first step.
                countDownTimer = null;
                initCountDown(44*1000);
                Multiplication5.this.recreate();



            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu choice leaves the shared flag set, and jumpToMenu finishes this screen.
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Only the dialog closes here. Neither this nor the help's Ok restarts the timer
                // or the steps, so the lesson stays stopped until the pause button brings the
                // dialog back.
                isPaused = false;
                showHowToPlay();


            }
        });
        // Back presses and taps outside the dialog do nothing, so one of the four choices must be
        // picked.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * The timer is cancelled first so its tick and finish labels stop updating after leaving.
     */
    private void jumpToMenu() {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        finish();
        Intent launchHomeScreen = new Intent(Multiplication5.this, GameDashboard.class);
        // CLEAR_TOP finishes any activities above an existing dashboard in the task and brings
        // that dashboard to the front.
        launchHomeScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchHomeScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchHomeScreen);
    }


    /**
     * Stops both clocks together. A new timer is built on resume, because a cancelled
     * CountDownTimer here is replaced, not continued.
     */
    public void counterPause() {
        countDownTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        initCountDown(milliLeft);
        // Steps resume after 1 second rather than 4, starting from the line held in count.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds a separate help dialog from string resources. Its Ok button only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Multiplication5.this);
        LayoutInflater layoutInflater = LayoutInflater.from(Multiplication5.this);
        final View promptView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) promptView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) promptView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) promptView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) promptView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        final AlertDialog alert;


        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);

        builder.setView(promptView);

        TextView ok = (TextView) promptView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Builds a Bundle and returns. Nothing is sent or stored.
     */
    void firebase_Analytics(int a, String activity_name) {

        Bundle bundle = new Bundle();

    }


}
