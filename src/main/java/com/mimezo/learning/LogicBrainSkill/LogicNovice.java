/*
 * Runs a 4x4 colour-placement puzzle screen. A generated grid with some cells blanked is drawn as
 * coloured circles, and the player drags circles from four palette slots into the blank cells.
 * Each palette circle carries a tag "1" to "4", which becomes the cell's value in sudokoArray, and
 * count tracks filled cells so a submit button appears once six cells hold circles. Submit passes
 * the array to SudokuChecker: a correct grid records the level, adds points on the first clear
 * only, and leads through result, badge and reward-video dialogs to LogicIntermediate, while a
 * wrong grid offers a replay. The two drop listeners share the fields owner, count and
 * sudokoArray, and text-to-speech voices the dialog messages.
 */
package com.mimezo.learning.LogicBrainSkill;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Locale;

public class LogicNovice extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ProgressDialog progressDialog;
    /**
     * Set by both drop listeners to the parent the dragged circle sat in before the drop, and read
     * later within the same drop handler.
     */
    ViewGroup owner;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;
    ImageView img8;
    ImageView img9;
    ImageView img10;
    ImageView img11;
    ImageView img12;
    ImageView img13;
    ImageView img14;
    ImageView img15;
    ImageView img16;
    ImageView greenCircle;
    ImageView redCircle;
    ImageView orangeCircle;
    ImageView blueCircle;
    FrameLayout blueImageParent;
    FrameLayout greenImageParent;
    FrameLayout redImageParent;
    FrameLayout orangeImageParent;

    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Row-major table of the 16 cell ImageViews from the layout; clearCellOf finds a cell by
     * matching a container against these views' parents.
     */
    ImageView[][] gridImageView = new ImageView[4][4];

    /**
     * Counts filled grid cells: a drop from a palette raises it and a placed circle dragged back
     * to a palette lowers it. The submit button appears when it reaches 6.
     */
    int count = 0;
    FrameLayout container1;
    FrameLayout container2;
    FrameLayout container3;
    FrameLayout container4;
    FrameLayout container5;
    FrameLayout container6;
    /**
     * Current grid values: 0 for empty, and 1 to 4 for blue, green, red and orange. createGrid
     * builds it, drops write it, and the submit listener checks it.
     */
    int[][] sudokoArray;
    TextView submit;
    TextView pause;
    TextView score, scoreCounter;
    /**
     * The badge fields are reassigned to the views of whichever dialog was built last, so
     * showBrainSkillBadges must run after those lookups.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    String PlayLogicNovice;
    ImageView pause_button;
    /**
     * Number of failed submits since this activity instance was created; recreate starts it again
     * at 0.
     */
    int cou = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Created in onCreate with this activity as its init listener; onInit sets its language and
     * onDestroy shuts it down.
     */
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    FrameLayout crossbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is set before setContentView, so the layout is laid out full screen from
        // the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_logic_novice);

        try {
            // getSupportActionBar can return null when the theme has no action bar; the catch
            // keeps that from stopping the rest of setup.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        submit = (TextView) findViewById(R.id.submit);
        tts = new TextToSpeech(this, this);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null)
            networkInfo.isConnected();
        crossbutton = (FrameLayout) findViewById(R.id.crossbutton);

        //Firebase Analytics
        firebase_Analytics(1, PlayLogicNovice);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, so it stays off when the player
        // comes back to this screen.
        backgroundMusicHelper.stopBackgroundMusic();

        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayedLogic(402);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit.setTypeface(tf);
        blueCircle = (ImageView) findViewById(R.id.blueImage);
        greenCircle = (ImageView) findViewById(R.id.greenImage);
        redCircle = (ImageView) findViewById(R.id.redImage);
        orangeCircle = (ImageView) findViewById(R.id.orangeImage);

        // These tags must match the values the grid switch below draws (1 blue, 2 green, 3 red, 4
        // orange), because a dropped circle's tag is parsed straight into sudokoArray.
        blueCircle.setTag("1");
        greenCircle.setTag("2");
        redCircle.setTag("3");
        orangeCircle.setTag("4");


        // Grid view
        img1 = (ImageView) findViewById(R.id.imageView0);
        img2 = (ImageView) findViewById(R.id.imageView1);
        img3 = (ImageView) findViewById(R.id.imageView2);
        img4 = (ImageView) findViewById(R.id.imageView3);
        img5 = (ImageView) findViewById(R.id.imageView4);
        img6 = (ImageView) findViewById(R.id.imageView5);
        img7 = (ImageView) findViewById(R.id.imageView6);
        img8 = (ImageView) findViewById(R.id.imageView7);
        img9 = (ImageView) findViewById(R.id.imageView8);
        img10 = (ImageView) findViewById(R.id.imageView9);
        img11 = (ImageView) findViewById(R.id.imageView10);
        img12 = (ImageView) findViewById(R.id.imageView11);
        img13 = (ImageView) findViewById(R.id.imageView12);
        img14 = (ImageView) findViewById(R.id.imageView13);
        img15 = (ImageView) findViewById(R.id.imageView14);
        img16 = (ImageView) findViewById(R.id.imageView15);

        // createGrid must run before the loop below reads sudokoArray. A fresh puzzle is generated
        // on every onCreate, including after recreate.
        sudokoArray = createGrid(this);
        // Layout ids imageView0 to imageView15 map row-major: id k goes to row k / 4, column k %
        // 4, so imageView6 lands at [1][2].
        gridImageView[0][0] = img1;
        gridImageView[0][1] = img2;
        gridImageView[0][2] = img3;
        gridImageView[0][3] = img4;
        gridImageView[1][0] = img5;
        gridImageView[1][1] = img6;
        gridImageView[1][2] = img7;
        gridImageView[1][3] = img8;
        gridImageView[2][0] = img9;
        gridImageView[2][1] = img10;
        gridImageView[2][2] = img11;
        gridImageView[2][3] = img12;
        gridImageView[3][0] = img13;
        gridImageView[3][1] = img14;
        gridImageView[3][2] = img15;
        gridImageView[3][3] = img16;

        for (int i = 0; i < sudokoArray.length; i++) {
            for (int j = 0; j < sudokoArray[i].length; j++) {
                System.out.print(sudokoArray[i][j]);
                // Values other than 0 to 4 match no case, so the cell keeps whatever image the
                // layout gave it and gets no drop listener.
                switch (sudokoArray[i][j]) {
                    case 1:
                        gridImageView[i][j].setImageResource(R.drawable.blue_circle);
                        break;
                    case 2:
                        gridImageView[i][j].setImageResource(R.drawable.green_circle);
                        break;
                    case 3:
                        gridImageView[i][j].setImageResource(R.drawable.red_circle);
                        break;
                    case 4:
                        gridImageView[i][j].setImageResource(R.drawable.orange_circle);
                        break;
                    case 0:
                        // Only empty cells get a drag listener, so drops onto pre-filled cells are
                        // never delivered and those circles cannot be changed.
                        gridImageView[i][j].setImageResource(0);
                        ViewGroup container = (ViewGroup) gridImageView[i][j].getParent();
                        // The column-index tag makes the container's tag non-null and different
                        // from "Parent". CrossButtonDragListner relies on both facts to tell a
                        // grid cell from a palette slot.
                        container.setTag(j);
                        Log.e("Container Tag", container.getTag() + "");
                        container.setOnDragListener(new InitDragListner(i, j));
                        break;
                }
            }
        }

        blueImageParent = (FrameLayout) findViewById(R.id.blueParent);
        greenImageParent = (FrameLayout) findViewById(R.id.greenParent);
        orangeImageParent = (FrameLayout) findViewById(R.id.orangeParent);
        redImageParent = (FrameLayout) findViewById(R.id.redParent);

        // The "Parent" tag marks palette slots. A drop whose source parent has this tag creates a
        // replacement circle, and a drag back onto the palette from such a parent changes nothing.
        blueImageParent.setTag("Parent");
        greenImageParent.setTag("Parent");
        orangeImageParent.setTag("Parent");
        redImageParent.setTag("Parent");

        // The touch listeners are attached after the palette circles are tagged, because every
        // drop reads those tags.
        initTouchListner();
        initDragListner();
        initTimerPortion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initDragListner() {
    }

    /**
     * Each palette circle gets its own MyTouchListener; the null checks skip any circle view the
     * layout does not provide.
     */
    private void initTouchListner() {

        if (blueCircle != null)
            blueCircle.setOnTouchListener(new MyTouchListener());
        if (greenCircle != null)
            greenCircle.setOnTouchListener(new MyTouchListener());
        if (redCircle != null)
            redCircle.setOnTouchListener(new MyTouchListener());
        if (orangeCircle != null)
            orangeCircle.setOnTouchListener(new MyTouchListener());
    }

    /**
     * Looks up the header views, sets their fixed labels and wires the pause button to the pause
     * dialog. The score counter shows a fixed "10" and is not read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        if (pause != null) {
            pause.setText("Pause");
            pause.setTypeface(tf);
        }
        if (scoreCounter != null) {
            scoreCounter.setText("10");
            scoreCounter.setTypeface(tf);
        }
        if (score != null) {
            score.setText("L. Score");
            score.setTypeface(tf);
        }
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }


    /**
     * Builds the pause dialog fresh on each click. It is not cancelable, so only its four buttons
     * close it. Restart calls recreate, which reruns onCreate: that deals a new grid, resets count
     * and cou, and discards the placed circles.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        pause.setText("Pause");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);
        pause.setTypeface(tf);

        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();  //method for how to play
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the how-to-play dialog from string resources. Unlike the pause dialog, it is not made
     * non-cancelable, so the back key can also close it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_logic));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_logic));


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(tf);
        ok.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        alert.show();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Finishes this screen and opens GameDashboard. With CLEAR_TOP, if a dashboard is already in
     * the task, the activities above it are closed and that instance receives the intent.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * finish runs before the default back handling, so back leaves the puzzle without showing any
     * result dialog.
     */
    @Override
    public void onBackPressed() {

        finish();
        super.onBackPressed();
    }

    /**
     * Builds the win dialog. It must run after the score update in the submit listener, because
     * the badge row and the Next choice both read the stored brain-skill score. The score counter
     * shows a fixed "20".
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        //typeface of Roboto-Black.ttf
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);


        // These assignments point the shared badge fields at this dialog's views before
        // showBrainSkillBadges uses them.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        // Read once here for the badge row and again inside the Next listener at click time.
        ScoreManager scoreManager = new ScoreManager(LogicNovice.this);

        // show the badges earned so far
        showBrainSkillBadges(scoreManager.getBrainSkillScore());


        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();

        // Replay rebuilds the activity with a new grid; any points this win added stay stored.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();
            }
        });

        // At the exact milestones 50 to 300, Next opens the badge dialog. Any other score moves to
        // the next level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These locals shadow the fields: count here is the stored reward count, not the
                // number of filled cells.
                int score = scoreManager.getBrainSkillScore();

                int count = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // For any score off the milestones, every branch below ends in
                    // jumpToNextLevel, which already finishes this activity, so neither the reward
                    // count nor the distance above 200 changes the destination. Example: a score
                    // of 210 gives a difference of 10, which is not a multiple of 20, and still
                    // goes to LogicIntermediate.
                    if (count <= 4) {
                        if (score > 200) {
                            int difference = score - 200;
                            if (difference % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                            } else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        // The dialog is dismissed after jumpToMenu; finish only schedules the teardown, so the
        // dismiss call still runs.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog, reached from the winner dialog at the exact milestones 50 to 300. It
     * reassigns the badge fields but not brainskillBadgesParent, which keeps pointing at the
     * winner dialog's row. At 50 or more, showBrainSkillBadges never touches that parent.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        //typeface of Roboto-Black.ttf
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut flushes the speech queue, so the milestone message spoken below cuts this "Good
        // Job" off at once; only the else branch says it again.
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(LogicNovice.this);

        // show the badges earned so far
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        badge.setText("Badges");
        // The score is read into a local that the Next listener below captures, so Next acts on
        // the score at the time the dialog was built.
        int brainskillScore = scoreManager.getBrainSkillScore();
        if (brainskillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (brainskillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (brainskillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (brainskillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (brainskillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (brainskillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);

        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // The network state is read once when this dialog is built, not at click time. Above 200
        // points, Next moves on, online or offline.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Example: at 150, Next leads to the reward-video dialog; at 250 or 300, it goes
                // straight to LogicIntermediate.
                if (brainskillScore <= 200) {
                    showRewardVideos();
                } else {
                    if (networkInfo!=null){
                        if (!networkInfo.isConnected()){
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    }else {
                        jumpToNextLevel();
                    }
                }
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached from showBadges only with a score of 50, 100, 150 or 200, and each of these has a
     * spoken hint. The points named are 200 minus the score, and the videos are (250 minus the
     * score) / 50. Example: at 100 the hint says 100 more points and 3 videos.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        //typeface of Roboto-Black.ttf
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_text.setTypeface(tf);

        ScoreManager scoreManager = new ScoreManager(LogicNovice.this);

        int score = scoreManager.getBrainSkillScore();
        if (score == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }


        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Like the badge dialog, Ok moves on whatever the network captured at build time.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (networkInfo!=null){
                    if (!networkInfo.isConnected()){
                        jumpToNextLevel();
                    }else {
                        jumpToNextLevel();
                    }
                }else {
                    jumpToNextLevel();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds the super-badge dialog: Next goes to LogicIntermediate and Menu goes to
     * GameDashboard. It is not cancelable, so one of the two must be tapped.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        //typeface of Roboto-Black.ttf
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);

        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
                finish();

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds the try-again dialog after a wrong submit. It changes no score. Replay calls
     * recreate, which deals a new grid and resets count and cou, and Menu goes to GameDashboard.
     * The "10" shown is display text only.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_text.setText("Menu");
        //typeface of Roboto-Black.ttf
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(tf);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(tf);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        menu_text.setTypeface(tf);

        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts LogicIntermediate and finishes this activity, so back from the next level does not
     * return to this puzzle.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, LogicIntermediate.class);
        startActivity(intent);
        finish();
    }

    /**
     * Removes the touch listener from the palette field that matches the tag; tags outside "1" to
     * "4" match no case and change nothing. It acts only on the four fields, so a circle made by a
     * recreate method is never affected.
     */
    private void disableTouchListner(String tag) {
        switch (tag) {
            case "1":
                blueCircle.setOnTouchListener(null);
                break;
            case "2":
                greenCircle.setOnTouchListener(null);
                break;
            case "3":
                redCircle.setOnTouchListener(null);
                break;
            case "4":
                orangeCircle.setOnTouchListener(null);
                break;
        }
    }

    /**
     * Sets the grid value of the cell whose container is the given view back to 0. Returns false
     * if the view is not a grid cell container.
     */
    private boolean clearCellOf(ViewGroup cell) {
        // Compares by identity against each cell view's parent, row by row, and stops at the first
        // match. Palette slots are never parents of these views, so for them the method returns
        // false.
        for (int r = 0; r < gridImageView.length; r++) {
            for (int c = 0; c < gridImageView[r].length; c++) {
                if (gridImageView[r][c].getParent() == cell) {
                    sudokoArray[r][c] = 0;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks SudokuGenerator for a full grid, then removes elements with the argument 6, the same
     * number the drop listener waits for before showing submit. The context parameter is not read,
     * and the rows are printed to standard output.
     */
    public int[][] createGrid(Context context) {
        int[][] generatedGrid = SudokuGenerator.getInstance().generateGrid();
        int[][] workingGrid = SudokuGenerator.getInstance().removeElements(generatedGrid, 6);
        for (int[] ints : workingGrid) System.out.println(Arrays.toString(ints));
        return workingGrid;
    }


    /**
     * Puts a fresh blue circle into the palette slot after the previous one was dropped into the
     * grid. Padding is copied from the blueCircle field, which still refers to the first palette
     * view after that view moved into a cell. The new view gets tag "1" and its own touch
     * listener, but it is not stored in blueCircle, so disableTouchListner never reaches it.
     */
    private void recreateBlueCircle() {

        int resId = getResources().getIdentifier("blue_circle", "drawable", getPackageName());
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        ImageView newCircle = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newCircle.setLayoutParams(params);
        newCircle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newCircle.setTag("1");
        newCircle.setImageResource(resId);
        newCircle.setOnTouchListener(new MyTouchListener());
        blueImageParent.addView(newCircle);
    }

    /**
     * Same steps as recreateBlueCircle, with tag "2" and the green drawable. Padding is also read
     * from blueCircle, so every replacement circle gets the blue circle's padding.
     */
    private void recreateGreenCircle() {
        int resId = getResources().getIdentifier("green_circle", "drawable", getPackageName());
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        ImageView newCircle = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newCircle.setLayoutParams(params);
        newCircle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newCircle.setTag("2");
        newCircle.setImageResource(resId);
        newCircle.setOnTouchListener(new MyTouchListener());
        greenImageParent.addView(newCircle);

    }

    /**
     * Same steps with tag "3" and the red drawable, placed into the red palette slot.
     */
    private void recreateRedCircle() {
        int resId = getResources().getIdentifier("red_circle", "drawable", getPackageName());
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        ImageView newCircle = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newCircle.setLayoutParams(params);
        newCircle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newCircle.setTag("3");
        newCircle.setImageResource(resId);
        newCircle.setOnTouchListener(new MyTouchListener());
        redImageParent.addView(newCircle);

    }

    /**
     * Same steps with tag "4" and the orange drawable, placed into the orange palette slot.
     */
    private void recreateOrangeCircle() {
        int resId = getResources().getIdentifier("orange_circle", "drawable", getPackageName());
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        ImageView newCircle = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newCircle.setLayoutParams(params);
        newCircle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newCircle.setTag("4");
        newCircle.setImageResource(resId);
        newCircle.setOnTouchListener(new MyTouchListener());
        orangeImageParent.addView(newCircle);


    }

    /**
     * Sets a slower speech rate, then speaks with QUEUE_FLUSH, which drops anything still queued
     * or playing. When several calls come in a row, only the last one is heard in full.
     */
    private void speakOut(String speak) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down the engine before super releases the TextToSpeech connection
        // opened in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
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


    /**
     * Drop target for one empty grid cell, holding its row i and column j. Returning true for
     * every event, including ACTION_DRAG_STARTED, keeps the view receiving the rest of each drag,
     * so ACTION_DROP is delivered.
     */
    private class InitDragListner implements View.OnDragListener {
        int i;
        int j;

        InitDragListner(int i, int j) {
            this.i = i;
            this.j = j;
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {

            int action = dragEvent.getAction();

            switch (action) {
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // A cell that already holds a value rejects the drop, and the circle stays in
                    // its old parent.
                    if (sudokoArray[i][j] != 0) {
                        break;
                    }
                    // The local state is the view that MyTouchListener passed to startDrag, so it
                    // is the actual circle, whether it sits in the palette or in a cell.
                    View v = (View) dragEvent.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout container = (FrameLayout) view;
                    // Any exception while moving the view is swallowed, and the value and count
                    // updates below still run.
                    try {
                        //Removing Image from parents
                        owner = (ViewGroup) v.getParent();
                        // Moving a circle from another grid cell clears that cell first. The
                        // count-- here and the count++ below cancel out, so moving a circle from
                        // [0][1] to [2][3] leaves count unchanged.
                        if (clearCellOf(owner)) count--;
                        owner.removeView(v);
                        ((FrameLayout) view).addView(v);
                        v.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                    // Integer.parseInt expects a tag from "1" to "4"; each circle that can be
                    // dragged carries one of them.
                    String value = (String) imageView.getTag();
                    count++;
                    sudokoArray[i][j] = Integer.parseInt(value);
                    // When the dropped view is the palette field for this colour, its touch
                    // listener is first removed and then set on the dropped view. The placed circle
                    // therefore stays draggable and can be pulled back to a palette.
                    if (imageView == blueCircle || imageView == greenCircle || imageView == redCircle || imageView == orangeCircle)
                        disableTouchListner(imageView.getTag().toString());
                    imageView.setOnTouchListener(new MyTouchListener());
                    // After the first drop, every palette container becomes a drop target bound to
                    // this cell's (i, j). Each later drop rebinds all four to the newest cell,
                    // while a circle dragged back to any palette clears sudokoArray at the cell it
                    // left.
                    blueImageParent.setOnDragListener(new CrossButtonDragListner(i, j));
                    greenImageParent.setOnDragListener(new CrossButtonDragListner(i, j));
                    redImageParent.setOnDragListener(new CrossButtonDragListner(i, j));
                    orangeImageParent.setOnDragListener(new CrossButtonDragListner(i, j));
                    // An owner tag of "Parent" means the circle came from a palette slot, so a
                    // replacement of the same colour is made there. Circles moved between cells
                    // create none. The if governs only the switch.
                    if ("Parent".equals(owner.getTag()))
                    switch (imageView.getTag().toString()) {
                        case "1":
                            recreateBlueCircle();
                            break;
                        case "2":
                            recreateGreenCircle();
                            break;
                        case "3":
                            recreateRedCircle();
                            break;
                        case "4":
                            recreateOrangeCircle();
                            break;
                    }

                    // Submit is revealed when count reaches exactly 6. Each time it does, a new
                    // SudokuChecker and click listener replace the old ones. The listener reads
                    // sudokoArray at click time, so moves made after submit appears are included.
                    if (count == 6) {
                        SudokuChecker sudokuChecker = new SudokuChecker();
                        submit.setVisibility(View.VISIBLE);
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On a correct grid the winner dialog is built after the score
                                // update below, so its badge row includes this win's 10 points.
                                if (sudokuChecker.checkSudoku(sudokoArray)) {
                                    LevelLockManager levelLockManager = new LevelLockManager(LogicNovice.this);
                                    levelLockManager.setLogicNoviceLevelCleared();
                                    ScoreManager scoreManager = new ScoreManager(LogicNovice.this);
                                    // setLogicNoviceLevelCleared runs on every correct submit, but
                                    // points are added only on the first clear. Later wins leave
                                    // every score unchanged: for example, 40 becomes 50 on the
                                    // first win and stays 50 on replays.
                                    if (!scoreManager.isLogicNoviceCleared()) {
                                        scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                                        scoreManager.setdatabrainskillLogic(scoreManager.getdatabrainskillLogic() + 10);
                                        scoreManager.updateBrainSkillScoreLogicNovice(scoreManager.getBrainSkillScoreLogicNovice() + 10);
                                        scoreManager.setLogicNoviceCleared(true);
                                    }
                                    showWinnerResult();
                                    // The stored count is reset to 0 after a win.
                                    sharedPreferencesManegar.updateCount(0);
                                } else {
                                    showLooserResult();
                                    // cou grows by one per failed submit in this activity, and its
                                    // whole value is added to the stored count. Starting from 0,
                                    // the first failure stores 1, the second 3 and the third 6.
                                    cou = cou + 1;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                                    int original = sharedPreferencesManegar.getCount();
                                    ScoreManager scoreManager = new ScoreManager(LogicNovice.this);
                                }
                            }

                        });

                    }

                // The drop case has no break, so after a drop, control reaches this label and only
                // breaks.
                case DragEvent.ACTION_DRAG_STARTED:
                    break;

            }
            return true;
        }
    }

    /**
     * Palette drop target. When a placed circle is dragged back, it clears the cell that circle
     * left.
     */
    private class CrossButtonDragListner implements View.OnDragListener {
        /**
         * i and j are stored, but onDrag never reads them; the cell to clear comes from the
         * dragged view's parent through clearCellOf.
         */
        int i;
        int j;

        CrossButtonDragListner(int i, int j) {
            this.i = i;
            this.j = j;
        }

        @Override

        public boolean onDrag(View view, DragEvent dragEvent) {

            int action = dragEvent.getAction();

            switch (action) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");

                    break;

                case DragEvent.ACTION_DROP:

                    // As in the cell listener, this is the circle view passed to startDrag.
                    View v = (View) dragEvent.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }
                    // Every container a circle can sit in has a tag: palette slots have "Parent"
                    // and empty cells have their column index from onCreate, so toString has a
                    // value to work on.
                    String value = owner.getTag().toString();

                    switch (value) {
                        case "Parent":
                            //IF IMAGE BELONGS TO PARENT
                            break;

                        default:
                            //IF IMAGE BELONGS TO CONTAINER
                            owner.removeView(v);
                            clearCellOf(owner);
                            count--;
                            break;
                    }
                    v.setVisibility(View.VISIBLE);

                case DragEvent.ACTION_DRAG_STARTED:
                    break;

            }
            return true;
        }
    }

    /**
     * Starts a drag on finger down and passes the circle itself as the local state that the drop
     * listeners read back; the clip data is empty. The view stays visible, so the original remains
     * in place under the drag shadow until a drop moves it. Other touch actions return false.
     */
    private class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
                view.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        }
    }

    void firebase_Analytics(int itemid, String contenttype) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows one badge per full 50 points, up to seven at 350 or more; for example, 120 shows
     * badges 1 and 2. Below 50 the whole row is hidden instead. The method only ever makes views
     * visible and never hides a single badge again.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }
}
