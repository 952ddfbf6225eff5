/*
 * Shows a ten-second countdown before the novice visualisation level and, when it reaches zero,
 * replaces itself with PlayVisualisationNovice. Setup records the level as last played, silences
 * background music and fills the time and score header. Each start builds a new CountDownTimer
 * whose ticks save the time left in milliLeft; pausing cancels that timer and resuming builds
 * another from the saved value. The pause dialog offers resume, a full restart, a return to
 * GameDashboard or instructions. A stored PausedClickManager flag is true while that dialog is in
 * charge, and onRestart checks it before resuming.
 */
package com.mimezo.learning.Visualisation;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.concurrent.TimeUnit;

public class VisualisationNovice extends AppCompatActivity
{
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;

    CountDownTimer countDownTimer;
    /**
     * Initial value sets the first countdown to ten seconds; afterwards each tick replaces it with
     * the remaining time, which is what counterResume restarts from.
     */
    long milliLeft=10000;
    /**
     * Split of the last tick into minutes and seconds, used only for logging; 4,200 ms left gives
     * min 0 and sec 4.
     */
    long min;
    long sec;
    boolean isPaused;
    /**
     * Wraps the stored flag for an open pause dialog; onRestart reads it to decide whether to
     * resume.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_visualisation_novice);
        try
        {
            // getSupportActionBar() returns null without an action bar, and the catch lets setup
            // continue then.
            getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        LevelLockManager levelLockManager=new LevelLockManager(VisualisationNovice.this);
        // Records 302 as the last visualisation level played.
        levelLockManager.setLastLevelPlayedvisual(302);
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        // The countdown runs without background music.
        backgroundMusicHelper.stopBackgroundMusic();
        pausedClickManager=new PausedClickManager(this);


        initTimerPortion();


    }

    @Override
    protected void onResume()
    {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initTimerPortion()
    {
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        timeCounter=findViewById(R.id.time_counter);
        time=findViewById(R.id.time);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // Starting score shown in the header; this class never updates it.
        scoreCounter.setText("10");
        score.setText("Score");

        Typeface typeface= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        // First countdown runs for the initial 10000 ms.
        initCountDown(milliLeft);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The timer is stopped before the dialog appears, so no time passes while the
                // dialog is open.
                if(countDownTimer!=null)
                    counterPause();

               initPauseClick();
            }
        });
    }

    /**
     * Callers cancel the previous timer before calling, since this only overwrites the field; a
     * live old timer would keep ticking and could still reach onFinish.
     */
    private void initCountDown(long milliLeft)
    {
            countDownTimer=new CountDownTimer(milliLeft,1000) {
                @Override
                public void onTick(long millisUntilFinished)
                {

                    // The parameter hides the field, hence the qualified this. Because the saved
                    // value is from the last tick, pausing 700 ms after a tick that reported 5,000
                    // ms resumes from 5,000 ms.
                    VisualisationNovice.this.milliLeft=millisUntilFinished;
                    long min=(millisUntilFinished/1000)/60;
                    long sec=(millisUntilFinished/1000)-60*min;
                    VisualisationNovice.this.min=min;
                    VisualisationNovice.this.sec=sec;

                    String display=TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)+"";
                    display=TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)+"";
                    // Displays whole seconds left, for example "0 : 4" at 4,200 ms.
                    timeCounter.setText("0 : "+(millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                timeCounter.setText("Over!");
                // Only an uncancelled timer that reaches zero gets here.
                initPlayerChanceToPlay();

                }
            }.start();

    }

    public void counterPause()
    {
        // Cancelling suppresses later ticks and onFinish; milliLeft is untouched.
        countDownTimer.cancel();
    }

    private void counterResume()
    {

        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // Starts a new timer from the saved remaining time; 3000 ms saved gives a three-second
        // countdown.
        initCountDown(milliLeft);
    }

    private void initPauseClick()
    {
        isPaused=true;
        // Stored so onRestart leaves the timer stopped while this dialog is open.
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder=new AlertDialog.Builder(VisualisationNovice.this);
        LayoutInflater inflater=LayoutInflater.from(VisualisationNovice.this);
        View view=inflater.inflate(R.layout.pause_dialog_custom_layout,null);
        TextView resume=view.findViewById(R.id.resume);
        TextView restart=view.findViewById(R.id.restart);
        TextView menu=view.findViewById(R.id.menu);
        TextView how_to_play=view.findViewById(R.id.how_to_play);

        Typeface typeface= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=view.findViewById(R.id.pause);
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
        final AlertDialog alert=builder.create();
        // Back key or touch outside counts as resuming.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Closing with dismiss() doesn't reach the cancel listener, so the countdown is
                // resumed here explicitly.
                counterResume();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The timer was cancelled by the pause click; the new countdown ignores milliLeft
                // and runs the full ten seconds.
                countDownTimer=null;
                initCountDown(10000);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alert.dismiss();
                // Leaving for the menu doesn't resume the countdown.
                jumpToMenu();
            }
        });

             how_to_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    alert.dismiss();
                    // The flag stays true here; the help dialog's dismiss listener does the
                    // resuming later.
                    showHowToPlay();
                }
            });

        alert.show();

    }

    private void showHowToPlay()
    {
        final AlertDialog.Builder builder=new AlertDialog.Builder(VisualisationNovice.this);
        LayoutInflater inflater=LayoutInflater.from(VisualisationNovice.this);
        // Help layout shared with observation memory, given the visualisation texts.
        View view=inflater.inflate(R.layout.how_to_play_observation_memory,null);
        TextView how_to_play=view.findViewById(R.id.how_to_play);
        TextView okay=view.findViewById(R.id.ok);
        TextView how_to_play_content=view.findViewById(R.id.how_to_play_content);
        TextView why_to_play=view.findViewById(R.id.why_to_play);
        TextView why_to_play_content=view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        okay.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_visualisation));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_visualisation));

        Typeface typeface= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        okay.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert=builder.create();
        // Runs on every kind of closing, Ok or back key, so the countdown always resumes after the
        // help dialog.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alert.dismiss();
            }
        });
        alert.show();


    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Halts the countdown while hidden so the play screen isn't opened in the background; the
        // saved time lets onRestart carry on.
        if(countDownTimer!=null)
            counterPause();

    }

    @Override
    protected void onRestart()
    {
        super.onRestart();

        // Skips the resume while the pause dialog is open; its own actions restart the timer.
        if(!pausedClickManager.isPausedClicked())
        {
            // counterResume() starts the new countdown itself
            if(countDownTimer!=null)
                counterResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void jumpToMenu()
    {
        // Stops a live timer so its onFinish doesn't start the play screen after leaving for the
        // menu.
        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
        }
        finish();
        Intent intent =new Intent(VisualisationNovice.this,GameDashboard.class);
        // CLEAR_TOP reuses an existing dashboard and removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen; cancelling keeps the timer's onFinish from opening the play
        // screen after the user has gone back.
        super.onBackPressed();
        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
        }

    }

    private void initPlayerChanceToPlay()
    {
        Intent intent =new Intent(VisualisationNovice.this,PlayVisualisationNovice.class);
        startActivity(intent);
        // Finishing here keeps this countdown off the back stack behind the play screen.
        finish();
    }
}
