/*
 * Runs a narrated slideshow of landform names and pictures against a 90-second countdown, then
 * opens the PlayLandforms screen. A self-reposting runnable on handler steps through the names
 * every 3 seconds, speaks each one, and swaps it for its picture 1.5 seconds later. A
 * CountDownTimer runs alongside it and records the time left in milliLeft. The pause button, or
 * leaving the screen, cancels both and opens a dialog whose Resume option restarts them from
 * milliLeft. The Restart option recreates the screen, and the Menu option returns to
 * GameDashboard.
 */
package com.mimezo.learning.Landforms;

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

public class Landforms extends AppCompatActivity implements TextToSpeech.OnInitListener
{
    /**
     * Replaced by every initCountDown call; pausing cancels it and resuming builds a new one from
     * milliLeft.
     */
    CountDownTimer countDownTimer;
    String InsectsActivity;
    TextView score, time, pause;
    TextView textView, timeCounter, scoreCounter;
    private TextToSpeech tts;
    ImageView imageView;
    Handler handler;
    Runnable runnable;
    Handler initCounterHandler ;
    Runnable initCounterRunnable;

    /**
     * Index 0 is the title slide; every later name at index i pairs with the picture at index i -
     * 1 in endangeredImages.
     */
    String[] endangeredSpecies ={ "Landforms", "Archipelago", "Bay", "Canyon", "Channel", "Cliff", "Coast", "Continent", "Desert", "Glacier", "Gulf", "Harbour", "Hill", "Inlet", "Island", "Mesa", "Mountain", "Oasis", "Ocean", "Peninsula", "Plateau", "Prarie", "Reef", "River", "Sea", "Strait", "Swamp", "Tundra", "Valley", "Volcano" };

    /**
     * One entry shorter than endangeredSpecies because the title slide has no picture.
     */
    int[] endangeredImages = {R.drawable.archipelago,R.drawable.bay, R.drawable.canyon, R.drawable.channel, R.drawable.cliff, R.drawable.coast, R.drawable.continent, R.drawable.desert, R.drawable.glacier, R.drawable.gulf, R.drawable.harbour, R.drawable.hill, R.drawable.inlet, R.drawable.island, R.drawable.mesa, R.drawable.mountain, R.drawable.oasis, R.drawable.ocean, R.drawable.peninsula, R.drawable.plateau, R.drawable.prarie, R.drawable.reef, R.drawable.river, R.drawable.sea, R.drawable.strait,R.drawable.swamp,R.drawable.tundra,R.drawable.valley,R.drawable.volcano};

    /**
     * Delay in milliseconds between the last slide step and the switch to PlayLandforms.
     */
    private final int DISPLAY_LENGTH = 100;

    /**
     * Index of the next slide to show; it keeps growing past the array length once the slideshow
     * is over.
     */
    int count = 0;
    /**
     * Milliseconds left on the countdown as of the last tick, so a resumed timer continues where
     * the paused one stopped.
     */
    long milliLeft = 90000;
    long min;
    long sec;

    ImageView pause_button;

    /**
     * Set while the pause dialog is up, so onStop does not open a second one.
     */
    boolean isPaused;

    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar, and the catch
        // stops that from ending creation.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_endangered_species);

        //Let the volume controls be the Music volume controls
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);

        // This call builds a Bundle and sends nothing.
        firebase_Analytics(7,InsectsActivity);

        //Text to Speech
        tts = new TextToSpeech(this, this);

        //Stop Background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView = (TextView) findViewById(R.id.endangeredSpeciesName);

        //For Image
        imageView = (ImageView)findViewById(R.id.endangeredSpeciesImage);

        // Setting up the typeface for the TextView
        textView.setTypeface(myTypeface);

        //STARTS SLIDE SHOW
        textView.setVisibility(View.VISIBLE);
        textView.setText("Landforms");
        // Schedules the first slide step 3 seconds from now; until then the title text set above
        // is shown.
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
        // Only set here; no code on this screen changes the score.
        scoreCounter.setText("10");
        score.setText("Score");

        //Setting Typefaces
        pause.setTypeface(myTypeface);
        timeCounter.setTypeface(myTypeface);
        time.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        score.setTypeface(myTypeface);



        // 90000 ms is 90 seconds, which matches the slideshow: 29 picture slides at 3 seconds each
        // after the first step at 3 s, so the last name appears near 90 s.
        initCountDown(90000);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the timer and the slideshow are stopped before the dialog opens, so neither
                // advances behind it.
                if (countDownTimer != null) {
                   counterPause();
                }
                initPauseClick();
            }
        });

    }
    @Override
    protected void onStop(){
        // Leaving the screen stops the timer and the slideshow. Unless the screen is finishing or
        // the dialog is already open, the pause dialog is then waiting when the user comes back.
        if (countDownTimer != null) {
           counterPause();
        }
        if (!isFinishing() && !isPaused) {
           initPauseClick();
        }
        super.onStop();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Stops the music every time the screen comes to the front, not only on creation.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }


    /**
     * Each step first reschedules itself 3 s ahead and then acts on count. For example, at 6 s
     * count is 1 and Archipelago is spoken and shown, and at 7.5 s its picture replaces it. At
     * count 30, the step at about 93 s leaves for PlayLandforms 100 ms later.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before any other work keeps the 3-second spacing even when this step
                // schedules more work.
                handler.postDelayed(runnable, 3000);
                if(count < endangeredSpecies.length) {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    speakOut(endangeredSpecies[count]);
                    textView.setText(endangeredSpecies[count]);
                    // The title slide at index 0 has no picture, so it never swaps.
                    if (count != 0) {
                        // shown keeps this name's index for the swap; its picture is at shown - 1
                        final int shown = count;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textView.setVisibility(View.INVISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                                // Bounds check against the shorter picture array; shown is at
                                // least 1 here, so shown - 1 never goes below 0.
                                if (shown - 1 < endangeredImages.length) {
                                    imageView.setImageResource(endangeredImages[shown - 1]);
                                }
                            }
                        }, 1500);
                    }
                }
                else if(count == endangeredSpecies.length){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Landforms.this, PlayLandforms.class);
                            startActivity(i);
                            // Finishing removes this screen, so Back from the next screen does not
                            // return to the slideshow.
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, DISPLAY_LENGTH);
                }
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
        initCounterHandler.postDelayed(initCounterRunnable,3000);
    }

    void firebase_Analytics(int eventId, String eventName){

        Bundle bundle = new Bundle();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code, so missing or unsupported US English data is
            // reported in the log instead of failing silently.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String word) {
        // A rate of 0.6 speaks at 60 percent of the normal speed.
        tts.setSpeechRate((float)0.6);
        // QUEUE_FLUSH drops any word still being spoken, so each slide replaces the previous
        // speech.
        tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
    }



    @Override
    protected void onRestart(){
        super.onRestart();
        // Resumes only when the manager's flag is clear; while it is set, the pause dialog is left
        // to resume.
        if(!pausedClickManager.isPausedClicked())
        {
            initCountDown(milliLeft);
            // Posts the step immediately, so the next slide comes up without the usual 3-second
            // wait.
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {

        // Stops speech and releases the engine, which holds a service connection.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        finish();
        // Removes every pending slide step and picture swap, so none of them runs after the screen
        // closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }




        /**
         * A tick comes each second; each one stores the time left and derives minutes and leftover
         * seconds. For 75000 ms, min is 1 and sec is 15. The label is set 3 s later to the total
         * seconds, giving "0 : 75".
         */
        private void initCountDown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;

                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Every label update is delayed 3 seconds, so the display lags the real countdown
                // by that much.
                timeCounter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeCounter.setText("0 : " + millisUntilFinished / 1000);
                    }
                }, 3000);
            }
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
     * Sets both pause flags first. isPaused guards onStop in this activity, while the manager flag
     * is what onRestart checks.
     */
    private void initPauseClick()
    {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        how_to_play.setTypeface(myTypeface);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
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
                // Clears the field before a fresh 90-second timer is assigned, and recreate() then
                // rebuilds the activity with count back at 0.
                countDownTimer = null;
                initCountDown(90000);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The manager flag stays set and nothing here restarts the timer or the slideshow,
                // so the game stays stopped after the help dialog closes.
                isPaused = false;
                showHowToPlay();
            }
        });

        // The dialog can only be closed through one of its four options, so a paused game cannot
        // be left half-resumed.
        alert.setCancelable(false);
        alert.show();
    }
    private void jumpToMenu()
    {
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        // CLEAR_TOP removes any screens above an existing GameDashboard in the back stack instead
        // of adding a second copy on top of them.
        finish();

        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void counterPause()
    {
        countDownTimer.cancel();
        // Removes only the pending slide step. A picture swap that is already scheduled can still
        // run once.
        handler.removeCallbacks(runnable);
    }
    private void counterResume()
    {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
        // The first slide after resuming comes 1 second later instead of 3.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * This help dialog is cancelable and its Ok button only dismisses it. The pause dialog is not
     * reopened.
     */
    private void showHowToPlay()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory,null);
        TextView how_to_play_title = (TextView)dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView)dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = (TextView)dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView)dialogView.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(myTypeface);
        how_to_play_content.setTypeface(myTypeface);
        why_to_play_title.setTypeface(myTypeface);
        why_to_play_content.setTypeface(myTypeface);
        builder.setView(dialogView);
        TextView ok = (TextView)dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }




}
