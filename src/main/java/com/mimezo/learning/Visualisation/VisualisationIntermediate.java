/*
 * Runs a ten-second countdown screen for one visualisation level, then opens
 * PlayVisualisationIntermediate when time runs out. onCreate records the level with
 * LevelLockManager, stops background music and builds the timer header. initCountDown builds a
 * fresh CountDownTimer on each start, and every tick stores the remaining milliseconds in
 * milliLeft so a later resume continues from there. The pause button cancels the timer and opens a
 * dialog whose actions resume, restart from ten seconds, leave for GameDashboard, or show
 * instructions that resume when closed. The PausedClickManager flag marks an open pause dialog so
 * onRestart doesn't resume underneath it.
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

public class VisualisationIntermediate extends AppCompatActivity
{
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    TextView time;
    TextView scoreCounter;
    TextView score;

    CountDownTimer countDownTimer;
    /**
     * Starts at 10000 ms, the length of the first countdown, and is overwritten on every tick with
     * the time remaining, so counterResume restarts from the last reported value rather than from
     * ten seconds.
     */
    long milliLeft=10000;
    /**
     * Whole minutes and leftover seconds of the last tick, read only by the log calls in
     * counterResume; for 9,700 ms left, min is 0 and sec is 9.
     */
    long min;
    long sec;
    boolean isPaused;
    /**
     * Holds the stored pause-dialog flag: set true when the pause dialog opens, set false by
     * Resume, Restart, cancel and the help dialog's dismissal, and read in onRestart.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_visualisation_intermediate);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // onCreate running in that case.
        try
        {
            getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        LevelLockManager levelLockManager=new LevelLockManager(VisualisationIntermediate.this);
        // Records 303 as the last visualisation level played; the Novice screen records 302.
        levelLockManager.setLastLevelPlayedvisual(303);
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        pausedClickManager=new PausedClickManager(this);


        initTimerPortion();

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
        // The score shown starts at 10 and nothing in this class changes it.
        scoreCounter.setText("10");
        score.setText("Score");

        Typeface typeface= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        // Uses the field's initial 10000, so the first countdown lasts ten seconds.
        initCountDown(milliLeft);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Cancels the running timer before the dialog opens; milliLeft keeps the last tick
                // so a resume continues from there.
                if(countDownTimer!=null)
                    counterPause();

               initPauseClick();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        // Repeats the stop on every return to the foreground, not only at creation.
        backgroundMusicHelper.stopBackgroundMusic();

    }

    private void initCountDown(long milliLeft)
    {
            // A new timer is built on every call and replaces the field without cancelling the old
            // one, so each caller cancels first (pause button, onStop); otherwise two timers would
            // tick and both reach onFinish.
            countDownTimer=new CountDownTimer(milliLeft,1000) {
                @Override
                public void onTick(long millisUntilFinished)
                {

                    // The parameter shadows the field, so the field is written through the
                    // qualified this. Ticks arrive about once a second, so a resume starts from
                    // the last tick's value and gives back up to a second already spent.
                    VisualisationIntermediate.this.milliLeft=millisUntilFinished;
                    long min=(millisUntilFinished/1000)/60;
                    long sec=(millisUntilFinished/1000)-60*min;
                    VisualisationIntermediate.this.min=min;
                    VisualisationIntermediate.this.sec=sec;

                    String display=TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)+"";
                    display=TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)+"";
                    // Shows whole seconds left: 9,700 ms displays as "0 : 9".
                    timeCounter.setText("0 : "+(millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                timeCounter.setText("Over!");
                // Reached only when the timer counts down to zero without being cancelled.
                initPlayerChanceToPlay();

                }
            }.start();

    }

    public void counterPause()
    {
        // Stops further ticks and onFinish; milliLeft stays at the last tick's value.
        countDownTimer.cancel();
    }

    private void counterResume()
    {

        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        // Builds a fresh timer from the stored remaining time; 6000 ms left at pause gives a new
        // six-second countdown.
        initCountDown(milliLeft);
    }

    private void initPauseClick()
    {
        isPaused=true;
        // Stores that the pause dialog is open, which makes onRestart skip its resume until an
        // action here clears the flag.
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder builder=new AlertDialog.Builder(VisualisationIntermediate.this);
        LayoutInflater inflater=LayoutInflater.from(VisualisationIntermediate.this);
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
        // Cancelling, by the back key or a touch outside the dialog, is handled like Resume.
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
                // dismiss() doesn't fire the cancel listener, so the resume is called here
                // directly.
                counterResume();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The old timer was already cancelled by the pause click; the new one starts from
                // the full 10000 ms regardless of milliLeft.
                countDownTimer=null;
                initCountDown(10000);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // No resume here, so the timer stays stopped while the screen is left.
                alert.dismiss();
                jumpToMenu();
            }
        });

             how_to_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The pause flag stays true while the instructions are shown; resuming is left
                    // to that dialog's dismiss listener.
                    alert.dismiss();
                    showHowToPlay();
                }
            });

        alert.show();

    }


    private void showHowToPlay()
    {
        final AlertDialog.Builder builder=new AlertDialog.Builder(VisualisationIntermediate.this);
        LayoutInflater inflater=LayoutInflater.from(VisualisationIntermediate.this);
        // Reuses the observation-memory help layout, filled with the visualisation strings below.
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
        // A dismiss listener fires for every way the dialog closes, the Ok button and the back key
        // included, so the countdown resumes however the help is closed.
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
        // Stops the timer while the screen is hidden so onFinish doesn't open the play screen in
        // the background; milliLeft keeps the remaining time.
        if(countDownTimer!=null)
            counterPause();

    }

    @Override
    protected void onRestart()
    {
        super.onRestart();

         // Resumes only when no pause dialog is open; with one open, the timer waits for its
         // actions.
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
        // Cancels any running timer so its onFinish can't start the play screen after the user
        // chose the menu.
        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
        }
        finish();
        Intent intent =new Intent(VisualisationIntermediate.this,GameDashboard.class);
        // CLEAR_TOP returns to an existing dashboard by removing the activities above it instead
        // of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the timer is cancelled as well so its onFinish can't start
        // the play screen afterwards.
        super.onBackPressed();
        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
        }

    }

    private void initPlayerChanceToPlay()
    {
        Intent intent =new Intent(VisualisationIntermediate.this,PlayVisualisationIntermediate.class);
        startActivity(intent);
        // Finishing after starting the play screen removes this countdown from the back stack, so
        // going back from the play screen doesn't return here.
        finish();
    }
}
