/*
 * Shows six different fruit pictures during a ten-second countdown, then starts
 * PlayObservationMemoryLevelIntermediateNextRound with the six picture indices as extras and
 * finishes itself. onCreate builds the screen, starts the countdown and draws the pictures. onTick
 * keeps milliLeft current, so pausing cancels the CountDownTimer and resuming builds a new one
 * from milliLeft. The pause dialog sets a flag in PausedClickManager while it is open, and
 * onRestart checks that flag before resuming the countdown after onStop. The help dialog's dismiss
 * listener clears that flag and resumes the countdown.
 */
package com.mimezo.learning.ObservationMemoryIntermediate;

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

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ObservationMemoryLevelIntermediateNextRound extends AppCompatActivity
{
    /*GUI declarations*/
    TextView pause, time, score, timeCounter, scoreCounter;
    ImageView pause_button;

    /*Declaration of variables*/
    //Counter variables
    CountDownTimer countDownTimer;
    /**
     * Starts at the full round length of 10000 ms. Each tick overwrites it with the time
     * remaining, so a resumed timer starts from the last tick value, not from the moment of
     * cancelling.
     */
    long  milliLeft = 10000;             //Consists of remaining milli seconds
    /**
     * Set in onTick as whole minutes remaining; with a 10000 ms round it stays 0.
     */
    long min;           //Consists of remaining minutes
    /**
     * Seconds within the current minute, set in onTick and shown by timeCounter; counterResume
     * only logs it.
     */
    long sec ;          //Consists of remaining seconds

    //Pause
    boolean isPaused;

    //PlayAgain
    int imageIndex1, imageIndex2, imageIndex3, imageIndex4, imageIndex5, imageIndex6;
    ImageView img1, img2, img3, img4, img5, img6;
    /**
     * Slot i of this array shows the picture at imageIndex(i+1), so the order here matches the
     * order of the extras sent on finish.
     */
    ImageView[] imageViews = new ImageView[6];
    /**
     * Names in the same positions as the drawables in images.
     */
    String[] tag = {"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry", "pineapple", "red_watermelon", "orange"};
    /**
     * Eleven drawables, so the random indices fall in 0..10; initRandomImage needs at least six
     * entries to find six different ones.
     */
    int[] images = {R.drawable.apple, R.drawable.banana, R.drawable.mango, R.drawable.strawberry, R.drawable.watermelon, R.drawable.grapes, R.drawable.guava, R.drawable.cherry, R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};

    /**
     * Holds the paused-dialog flag read by onRestart, so a return from the background does not
     * restart the clock while the dialog is still open.
     */
    PausedClickManager pausedClickManager;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_observation_memory_level_intermediate_next_round);

        //Hide Title Bar
        try{
            // getSupportActionBar() can return null when the theme has no action bar; the catch
            // keeps that from stopping onCreate.
            getSupportActionBar().hide(); }
        catch (Exception e){e.printStackTrace();}

        pausedClickManager = new PausedClickManager(this);

        /*Initialization of GUI*/
        //get views from id
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        LevelLockManager levelLockManager;
        levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayed(121);

        /*Getting the id from the xml of images*/
        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);
        img4 = findViewById(R.id.fourth_Image);
        img5 = findViewById(R.id.fifth_Image);
        img6 = findViewById(R.id.six_Image);

        // Gathered into an array so initRandomImage can assign pictures by position.
        imageViews[0]=img1;
        imageViews[1]=img2;
        imageViews[2]=img3;
        imageViews[3]=img4;
        imageViews[4]=img5;
        imageViews[5]=img6;

        //Stops music when app begins
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        //For custom font
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Static parts of the gui
        pause.setText("Pause");
        // Placeholder until the first tick replaces it with the "0 : s" form.
        timeCounter.setText("0.00");
        time.setText("Time");
        // The score is shown as the fixed text "10".
        scoreCounter.setText("10");
        score.setText("Score");

        //Setting font
        pause.setTypeface(custom_font);
        timeCounter.setTypeface(custom_font);
        time.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        /*Hierarchy of methods*/
        initCountDown(milliLeft);
        initRandomImage();

        /*Listener*/
        //Pause button onClick
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Cancels the running timer if one exists; the dialog opens either way.
                if(countDownTimer!= null)
                    counterPause();
                initPauseClick();
            }
        });

    }


    @Override
    protected void onResume()
    {
        super.onResume();
        //Stops music when app resumes
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }


    //==================================CountDownTimer============================================//

    /**
     * Count down timer methods
     **/
    private void initCountDown(long millisLeft)
    {
        // Ticks every 1000 ms. CountDownTimer calls onTick right after start, so the display
        // updates at once rather than after a second.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {

                milliLeft = millisUntilFinished;

                min = millisUntilFinished / 60000;
                // Example: millisUntilFinished 7430 gives min = 7430 / 60000 = 0 and sec = 7430 /
                // 1000 − 0 = 7, which is shown as "0 : 7".
                sec = millisUntilFinished / 1000 - (min * 60);

                int secMin = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // The minutes part is the literal "0", which matches only countdowns shorter than
                // a minute, such as this one.
                timeCounter.setText( "0" + " : " + (sec) );
            }

            //When countdown timer ends
            @Override
            public void onFinish() {
                timeCounter.setText("Over!");
                // The end of the countdown is the only path that carries the chosen pictures on to
                // the play screen.
                initPlayerChanceToPlay();
            }
        }.start();
    }

    public void counterPause() {
        // Stops ticks and onFinish; milliLeft keeps the value from the last tick.
        countDownTimer.cancel();
    }

    private void counterResume()
    {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));

        // Builds a new timer from the saved time. Example: if the last tick stored 6200, the
        // resumed countdown runs 6200 ms.
        initCountDown(milliLeft);
    }

    //==================================Pause Popup===============================================//

    /**
     * When pause button is clicked a popup appears for resume, restart, menu, and how to play
     */
    private void initPauseClick()
    {
        isPaused = true;
        AlertDialog alert;

        // Set while the dialog is open so onRestart leaves the countdown stopped; the dialog's
        // resume and restart buttons, or closing it, clear it.
        pausedClickManager.setPausedClicked(true);

        /*Alert Dialog*/
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);

        // Inflated with no parent; the builder attaches the view to the dialog.
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        /*Button declaration*/
        TextView resume = mView.findViewById(R.id.resume);
        TextView restart = mView.findViewById(R.id.restart);
        TextView menu = mView.findViewById(R.id.menu);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);

        final Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Creates a textView that displays pause
        TextView pause = mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        //For custom font
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        mBuilder.setView(mView);
        alert = mBuilder.create();
        // Back or a touch outside the dialog triggers cancel. A button that calls dismiss() does
        // not trigger cancel, so each button below clears the flag and resumes or restarts on its
        // own.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                pausedClickManager.setPausedClicked(false);

                alert.dismiss();
                counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                pausedClickManager.setPausedClicked(false);

                alert.dismiss();
                // Drops the old timer and starts a full 10000 ms round; the first tick resets
                // milliLeft. The pictures already shown stay the same.
                countDownTimer = null;
                initCountDown(10000);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The paused flag is not cleared here; jumpToMenu cancels the timer and leaves the
                // activity.
                alert.dismiss();

                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Closing the pause dialog this way leaves the countdown cancelled and the paused
                // flag still set until the help dialog closes and resumes the countdown.
                alert.dismiss();

                showHowToPlay();
            }
        });

        //Displays alert dialog
        alert.show();
    }

    //===================================How to play===============================================//

    /**
     * When how to play is clicked (in pop up) another pop up comes
     * Texts are displayed of how to play and why to play
     */
    private void showHowToPlay()
    {
        /*Alert Dialog*/
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);

        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_heading = mView.findViewById(R.id.how_to_play);

        TextView how_to_play_content = mView.findViewById(R.id.how_to_play_content);

        TextView why_to_play_heading = mView.findViewById(R.id.why_to_play);

        TextView why_to_play_content = mView.findViewById(R.id.why_to_play_content);

        how_to_play_heading.setText(getString(R.string.how_to_play));

        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));

        why_to_play_heading.setText(getString(R.string.why_to_play));

        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //custom font
        final Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_heading.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play_heading.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        mBuilder.setView(mView);

        TextView ok = mView.findViewById(R.id.ok);
        ok.setText("Ok");

        //custom font
        ok.setTypeface(custom_font);

        final AlertDialog alert = mBuilder.create();
        // A dismiss listener runs for the Ok button and also for back or an outside touch, since a
        // cancelled dialog is also dismissed. Every way of closing the help dialog therefore
        // clears the flag and resumes the countdown.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                alert.dismiss();
            }
        });

        alert.show();
    }
    //===================================Life Cycle================================================//

    /**
     * Function to pause counter timer onStop
     */
    @Override
    protected void onStop() {
        // Cancelling on stop keeps onFinish from launching the next screen while this activity is
        // in the background; milliLeft keeps the remaining time.
        super.onStop();
        if(countDownTimer != null)
            counterPause();
    }

    /**
     * Function to resume counter timer after onRestart
     */
    @Override
    protected void onRestart()
    {
        super.onRestart();

        // If the pause dialog is still open, its buttons resume the countdown instead, so resuming
        // here too would start a second timer.
        if(!pausedClickManager.isPausedClicked())
        {
            if(countDownTimer!=null)
                counterResume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }



    //================================Small methods================================================//

    /**
     * to start activity for playing second round
     */
    private void initPlayerChanceToPlay()
    {
        // The extra keys match the field names, imageIndex1 to imageIndex6, one for each picture
        // slot in order.
        Intent intent = new Intent(this, PlayObservationMemoryLevelIntermediateNextRound.class);
        intent.putExtra("imageIndex1",imageIndex1);
        intent.putExtra("imageIndex2",imageIndex2);
        intent.putExtra("imageIndex3",imageIndex3);
        intent.putExtra("imageIndex4",imageIndex4);
        intent.putExtra("imageIndex5",imageIndex5);
        intent.putExtra("imageIndex6",imageIndex6);
        ObservationMemoryLevelIntermediateNextRound.this.startActivity(intent);
        // Finishing removes this memorization screen from the back stack once the play screen
        // starts.
        finish();
    }

    /**
     * to start game dashboard
     */
    private void jumpToMenu()
    {
        // Without this cancel, the running timer's onFinish could still start the play screen
        // after the user chose the menu.
        if (countDownTimer != null)
            countDownTimer.cancel();

        finish();

        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP reuses an existing GameDashboard in the task and clears the activities above
        // it instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    public void onBackPressed()
    {
        finish();
        super.onBackPressed();

        // Stops the countdown so onFinish cannot start the play screen after the back press has
        // closed this activity.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }

    //===================================random array================================================//

    /**
     * Sets the image resource to random image
     */
    private void initRandomImage()
    {
        // A new Random is made on each call; initRandomImage runs once per onCreate.
        Random rand = new Random();
        //Image 1
        imageIndex1 = rand.nextInt(images.length);
        //Images 2 to 6, redrawn until all six are different
        while(true)
        {
            // Only indices 2 to 6 are redrawn each pass; index 1 stays as first drawn.
            imageIndex2 = rand.nextInt(images.length);
            imageIndex3 = rand.nextInt(images.length);
            imageIndex4 = rand.nextInt(images.length);
            imageIndex5 = rand.nextInt(images.length);
            imageIndex6 = rand.nextInt(images.length);

            // Checks all 15 pairs for equality. With 11 images, one pass succeeds with chance
            // 10·9·8·7·6 / 11^5 = 30240 / 161051 ≈ 0.19, so about five passes on average. With
            // fewer than six images this condition could never be true and the loop would not end.
            if (imageIndex1 != imageIndex2 && imageIndex1 != imageIndex3 && imageIndex1 != imageIndex4 && imageIndex1 != imageIndex5 && imageIndex1 != imageIndex6 && imageIndex2 != imageIndex3 && imageIndex2 != imageIndex4 && imageIndex2 != imageIndex5 && imageIndex2 != imageIndex6 && imageIndex3 != imageIndex4 && imageIndex3 != imageIndex5 && imageIndex3 != imageIndex6 && imageIndex4 != imageIndex5 && imageIndex4 != imageIndex6 && imageIndex5 != imageIndex6) {
                imageViews[0].setImageResource(images[imageIndex1]);
                imageViews[1].setImageResource(images[imageIndex2]);
                imageViews[2].setImageResource(images[imageIndex3]);
                imageViews[3].setImageResource(images[imageIndex4]);
                imageViews[4].setImageResource(images[imageIndex5]);
                imageViews[5].setImageResource(images[imageIndex6]);
                break;
            }
        }
    }
}
