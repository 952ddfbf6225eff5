/*
 * Runs the memorise phase of a novice observation round. Three distinct fruit pictures, drawn at
 * random, are shown while a ten-second CountDownTimer runs. When the timer finishes, the chosen
 * picture indices are handed to PlayObservationMemoryLevelNovice and this screen closes. Every
 * tick stores the remaining time in milliLeft. Pausing cancels the timer, and resuming builds a
 * new one from milliLeft, since CountDownTimer has no resume of its own. The pause dialog sets a
 * PausedClickManager flag, and that flag decides whether onRestart restarts the timer when the
 * activity returns from being stopped.
 */
package com.mimezo.learning.ObservationMemoryNovice;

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

public class ObservationMemoryLevelNovice extends AppCompatActivity {
    /**
     * Time left in milliseconds, refreshed on every tick. It starts at 10000 so that a resume
     * before the first tick still gets the full ten seconds.
     */
    long milliLeft = 10000;
    TextView timeCounter, scoreCounter,pause,time ,score;
    CountDownTimer countDownTimer;
    /**
     * Entries line up by position with images, so tag[i] names the picture images[i].
     */
    String[] tag = {"apple","banana","mango","strawberry","watermelon","grapes",
            "guava", "cherry","pineapple","red_watermelon","orange"};
    /**
     * Eleven drawable ids; the random indices below select from this array by position.
     */
    int[] images = {R.drawable.apple,R.drawable.banana,R.drawable.mango,R.drawable.strawberry,
            R.drawable.watermelon,R.drawable.grapes,R.drawable.guava,R.drawable
            .cherry,R.drawable.pineapple,R.drawable.red_watermelon,R.drawable.orange};
    ImageView img1, img2,img3;
    boolean isPaused;
    /**
     * Positions in images shown in the three views; these same values are sent on to the play
     * screen.
     */
    int imageIndex1,imageIndex2,imageIndex3;
    ImageView[] imageViews = new ImageView[3];
    ImageView pause_button;

    long min, sec;
    /**
     * Holds the paused flag that onRestart reads, and that the pause dialog's buttons set and
     * clear.
     */
    PausedClickManager pausedClickManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_observation_memory_level_novice);

        // getSupportActionBar returns null when the theme has no action bar, so the resulting
        // NullPointerException is caught instead of crashing onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pausedClickManager = new PausedClickManager(this);
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        img1 = findViewById(R.id.first_Image);
        img2 = findViewById(R.id.second_Image);
        img3 = findViewById(R.id.third_Image);

        imageViews[0] = img1;
        imageViews[1] = img2;
        imageViews[2] = img3;

        LevelLockManager mLevelLockManager = new LevelLockManager(this);
        mLevelLockManager.setLastLevelPlayed(110);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Music is stopped here and again in onResume, so it stays off whenever this screen is in
        // the foreground.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        pause.setTypeface(roboto_black);
        timeCounter.setTypeface(roboto_black);
        time.setTypeface(roboto_black);
        scoreCounter.setTypeface(roboto_black);
        score.setTypeface(roboto_black);

        // The round's full length is 10000 ms; Restart in the pause dialog uses the same value.
        initCountDown(10000);
        initRandomImage();

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled before the dialog opens, so no tick or finish can fire
                // while the player is in the menu.
                if (countDownTimer != null) counterPause();
                initPauseClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the activity comes back from being stopped, so music is
        // silenced on every return, not just at start.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds and starts a new timer for the given length, with a tick each second, and replaces
     * the countDownTimer reference. It is used both for a fresh round and for resuming from
     * milliLeft.
     */
    private void initCountDown(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // For example, 7300 ms left gives min = 0 and sec = 7300/1000 - 0 = 7; the label
                // then reads "0 : 7".
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - (min * 60);
                timeCounter.setText("0 : " + (millisUntilFinished / 1000));
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Reached only if the timer ran to the end without being cancelled; it moves
                // straight to the answering screen.
                timeCounter.setText("Over!");
                initPlayerChanceToPlay();
            }
        }.start();
    }

    public void counterPause() {
        countDownTimer.cancel();
    }

    /**
     * Starts a fresh timer for whatever milliLeft held at the last tick. If the pause came at 6400
     * ms left, the new timer runs 6400 ms.
     */
    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        initCountDown(milliLeft);
    }

    private void initPauseClick() {
        // This flag stops onRestart from resuming the timer behind the open dialog. Resume,
        // Restart and cancelling the dialog clear it.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.pause_dialog_custom_layout, null);

        TextView mResume = dialogView.findViewById(R.id.resume);
        TextView mRestart = dialogView.findViewById(R.id.restart);
        TextView mMenu = dialogView.findViewById(R.id.menu);
        TextView mHowToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(roboto_black);
        mResume.setText("Resume");
        mRestart.setText("Restart");
        mMenu.setText("Menu");
        mHowToPlay.setText("How to Play");
        mResume.setTypeface(roboto_black);
        mRestart.setTypeface(roboto_black);
        mMenu.setTypeface(roboto_black);
        mHowToPlay.setTypeface(roboto_black);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        // The cancel listener fires only when the dialog is cancelled, for example by back press
        // or an outside touch. The dismiss() calls in the buttons below do not trigger it, so each
        // button handles the timer itself.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pausedClickManager.setPausedClicked(false);
                counterResume();
            }
        });
        // Clears the flag before resuming, so a later stop and restart of the activity resumes the
        // timer as usual.
        mResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                counterResume();
            }
        });

        mRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The old timer was already cancelled by the pause click; a new 10000 ms timer
                // replaces it. The pictures are not redrawn.
                countDownTimer = null;
                initCountDown(10000);
            }
        });

        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer stays cancelled here, and jumpToMenu cancels it again before leaving.
                alert.dismiss();
                jumpToMenu();
            }
        });
        mHowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing does not fire the cancel listener, so the timer stays stopped while
                // help is shown.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.show();
    }

    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(roboto_black);
        how_to_play_content.setTypeface(roboto_black);
        why_to_play.setTypeface(roboto_black);
        why_to_play_content.setTypeface(roboto_black);

        alertDialogBuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(roboto_black);
        final AlertDialog alert = alertDialogBuilder.create();
        // Closing the help dialog opens the pause dialog again, so play resumes only through its
        // Resume or Restart buttons.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                initPauseClick();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the timer whenever the screen is no longer visible; onRestart decides whether to
        // resume it.
        if (countDownTimer != null) counterPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the pause dialog is not holding the game paused; otherwise the player
        // returns to the open dialog with the timer still stopped.
        if (!pausedClickManager.isPausedClicked()) {
            if (countDownTimer != null) counterResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The extras keys "imageIndex1" to "imageIndex3" must match what the play activity reads to
     * rebuild the shown pictures.
     */
    private void initPlayerChanceToPlay() {
        Intent intent = new Intent(this, PlayObservationMemoryLevelNovice.class);
        intent.putExtra("imageIndex1", imageIndex1);
        intent.putExtra("imageIndex2", imageIndex2);
        intent.putExtra("imageIndex3", imageIndex3);
        startActivity(intent);
        // Finishing removes the memorise screen, so Back from the play screen cannot return to the
        // pictures.
        finish();
    }

    private void jumpToMenu() {

        // Cancelling first keeps onFinish from launching the play screen after the player has left
        // for the menu.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
        Intent j = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard forward and removes the activities above it in
        // the task.
        j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(j);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        // Cancelling the timer stops a pending onFinish from opening the play screen after this
        // screen has closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    private void initRandomImage() {
        Random random = new Random();
        // The first pick is kept fixed; only the other two are redrawn. With eleven pictures, a
        // repeat is likely to clear within a few draws.
        this.imageIndex1 = random.nextInt(images.length);
        // Redraw until all three images differ
        do {
            this.imageIndex2 = random.nextInt(images.length);
            this.imageIndex3 = random.nextInt(images.length);
        } while (imageIndex1 == imageIndex2 || imageIndex1 == imageIndex3 || imageIndex2 == imageIndex3);

        // View i shows images[imageIndexN], so the order in the views matches the order of the
        // indices passed on.
        imageViews[0].setImageResource(images[imageIndex1]);
        imageViews[1].setImageResource(images[imageIndex2]);
        imageViews[2].setImageResource(images[imageIndex3]);
    }
}
