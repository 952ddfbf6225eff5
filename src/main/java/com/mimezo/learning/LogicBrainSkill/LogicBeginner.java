/*
 * Runs a 4x4 colour puzzle. A grid from SudokuGenerator, with some entries blanked, is drawn as
 * coloured circles, and the player drags circles from four palette containers into the empty
 * cells. The int grid sudokoArray is the shared state: codes 1 to 4 mark filled cells and 0 marks
 * empty ones. The drag listeners write into it, while count tracks how many palette circles are on
 * the board. When count reaches 4 the submit button appears and passes the grid to SudokuChecker;
 * the result opens a win or loss dialog, and the win path updates ScoreManager scores and chains
 * the badge, reward-video and next-level screens. Text-to-speech voices the dialog messages, and a
 * blinking hand hint removes itself after five seconds.
 */
package com.mimezo.learning.LogicBrainSkill;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.GuideManager;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports back to onInit,
 * where the US locale is applied before later speakOut calls.
 */
public class LogicBeginner extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The sixteen cell images in row-major order. onCreate copies them into gridImageView, so row
     * i and column j of sudokoArray always map to gridImageView[i][j].
     */
    ImageView img1, img2, img3, img4,
            img5, img6, img7, img8,
            img9, img10, img11, img12,
            img13, img14, img15, img16;

    /**
     * The original palette circles. Their tags "1" to "4" are the colour codes written into
     * sudokoArray on a drop, and every recreate method copies blueCircle's padding for the
     * replacement circle it builds.
     */
    ImageView blueCircle, greenCircle, redCircle, orangeCircle;
    /**
     * Palette containers, each tagged with the String "Parent" in onCreate. That tag is how both
     * drag listeners tell a circle taken from the palette apart from one taken out of a grid cell.
     */
    FrameLayout blueImageParent, greenImageParent, orangeImageParent;
    FrameLayout redImageParent;
    TextView scoreCounter, score, pause;
    ImageView pause_button;
    TextView submit;
    FrameLayout container1, container2, container3, container4;
    /**
     * Hidden on each drop accepted by an empty cell.
     */
    FrameLayout crossbutton;
    /**
     * Parent view of the circle being dragged. It is set at the start of each drop by whichever
     * drag listener receives it and is read straight afterwards to decide between palette and cell
     * handling.
     */
    ViewGroup owner;
    ImageView hand;
    /**
     * Row-major view of the board. Its [i][j] indexing matches sudokoArray, and clearCellOf
     * searches it to map a cell container back to a grid position.
     */
    ImageView[][] gridImageView = new ImageView[4][4];
    /**
     * Live puzzle state, indexed by row then column. 0 is empty, 1 blue, 2 green, 3 red and 4
     * orange, matching the drawing switch in onCreate and the palette tags. Drops write into it,
     * clearCellOf zeroes entries, and submit passes it whole to SudokuChecker.
     */
    int[][] sudokoArray;
    int[] gridArray = new int[16];
    boolean isConnected;
    /**
     * Losses counted within this activity instance. It starts again at 0 whenever recreate()
     * builds a new instance.
     */
    int cou = 0;
    /**
     * Number of circles placed from the palette and still on the board. A palette-to-cell drop
     * adds one, dropping a grid circle on a palette container subtracts one, and moving a circle
     * between cells leaves it unchanged.
     */
    int count = 0;

    String PlayLogicBeginner;
    private BroadcastReceiver mNetworkReceiver;
    private TextToSpeech tts;

    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    SharedPreferencesManegar sharedPreferencesManegar;

    ProgressDialog progressDialog;
    boolean alreadyTimeUp = false;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_logic_beginner);
        // getSupportActionBar returns null when the theme has no action bar. The resulting
        // exception is caught and printed, so setup goes on either way.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        submit = findViewById(R.id.submit);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Background music is stopped for the game screen; onResume repeats this so coming back to
        // the screen keeps it silent.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayedLogic(401);
        // Passing this activity as the listener makes the engine call onInit once it is ready;
        // speakOut relies on that engine afterwards.
        tts = new TextToSpeech(this, this);
        hand = findViewById(R.id.hand);
        // The same Roboto Black asset font is loaded here and again in each dialog builder, then
        // applied to every text view they set up.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit.setTypeface(myFont);
        firebase_Analytics(1, PlayLogicBeginner);
        crossbutton = findViewById(R.id.crossbutton);

        //Assigning the positions of all Image Views to an Image View 2D Array
        img1 = findViewById(R.id.imageView0);
        img2 = findViewById(R.id.imageView1);
        img3 = findViewById(R.id.imageView2);
        img4 = findViewById(R.id.imageView3);

        img5 = findViewById(R.id.imageView4);
        img6 = findViewById(R.id.imageView5);
        img7 = findViewById(R.id.imageView6);
        img8 = findViewById(R.id.imageView7);

        img9 = findViewById(R.id.imageView8);
        img10 = findViewById(R.id.imageView9);
        img11 = findViewById(R.id.imageView10);
        img12 = findViewById(R.id.imageView11);

        img13 = findViewById(R.id.imageView12);
        img14 = findViewById(R.id.imageView13);
        img15 = findViewById(R.id.imageView14);
        img16 = findViewById(R.id.imageView15);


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

        // createGrid must run after gridImageView is filled and before the loop below, which reads
        // sudokoArray to choose each cell's drawable and decide which cells accept drops.
        sudokoArray = createGrid(LogicBeginner.this);

        //Container of draggable objects
        blueImageParent = findViewById(R.id.blueParent);
        greenImageParent = findViewById(R.id.greenParent);
        orangeImageParent = findViewById(R.id.orangeParent);
        redImageParent = findViewById(R.id.redParent);

        // All four containers share the "Parent" tag so a single string test in the drag listeners
        // covers every palette colour.
        blueImageParent.setTag("Parent");
        greenImageParent.setTag("Parent");
        orangeImageParent.setTag("Parent");
        redImageParent.setTag("Parent");


        // Draws the starting board. Codes 1 to 4 pick a circle drawable, and only cells holding 0
        // become drop targets.
        for (int i = 0; i < sudokoArray.length; i++) {
            for (int j = 0; j < sudokoArray[i].length; j++) {

                System.out.print(sudokoArray[i][j]);
                switch (sudokoArray[i][j]) {

                    case 0:
                        // All Zeros cell (Empty Cell) will be on Drag Listner
                        gridImageView[i][j].setImageResource(0);
                        ViewGroup container = (ViewGroup) gridImageView[i][j].getParent();
                        // The container's tag becomes the column index as an Integer, so it never
                        // equals the String "Parent". Both drag listeners rely on this to tell a
                        // grid cell from a palette container.
                        container.setTag(j);
                        Log.e("Container Tag", "" + container.getTag());
                        // Each empty cell gets its own listener carrying its row and column.
                        // Prefilled cells get none and so never accept a drop.
                        container.setOnDragListener(new InitDragListner(i, j));
                        break;

                    case 1:
                        // 1 will be replaced by the Blue Image
                        gridImageView[i][j].setImageResource(R.drawable.blue_circle);
                        break;

                    case 2:
                        //2 will be replaced by the Green Image
                        gridImageView[i][j].setImageResource(R.drawable.green_circle);
                        break;

                    case 3:
                        //3 will be replaced by the Red Image
                        gridImageView[i][j].setImageResource(R.drawable.red_circle);
                        break;

                    case 4:
                        //4 will be replaced by the Orange Image
                        gridImageView[i][j].setImageResource(R.drawable.orange_circle);
                        break;
                }
            }
        }

        //Draggable objects
        blueCircle = findViewById(R.id.blueImage);
        greenCircle = findViewById(R.id.greenImage);
        redCircle = findViewById(R.id.redImage);
        orangeCircle = findViewById(R.id.orangeImage);

        //blue as 1,green as 2, red as 3, and orange as 4 for tag
        blueCircle.setTag("1");
        greenCircle.setTag("2");
        redCircle.setTag("3");
        orangeCircle.setTag("4");

        container1 = findViewById(R.id.first_Color_Container);
        container2 = findViewById(R.id.second_Color_Container);
        container3 = findViewById(R.id.third_Color_Container);
        container4 = findViewById(R.id.fourth_Color_Container);

        // The touch listeners need the circles found above, so this call must follow those
        // lookups. initTimerPortion then wires the header labels and pause button, and initGuide
        // starts the hand hint.
        initTouchListner();
        initDragListner();
        initTimerPortion();
        initGuide();
    }

    private void initTouchListner() {
        //Touch Listner to the Draggable Images
        if (blueCircle != null) {
            blueCircle.setOnTouchListener(new MyTouchListener());
        }
        if (greenCircle != null) {
            greenCircle.setOnTouchListener(new MyTouchListener());
        }
        if (redCircle != null) {
            redCircle.setOnTouchListener(new MyTouchListener());
        }
        if (orangeCircle != null) {
            orangeCircle.setOnTouchListener(new MyTouchListener());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(LogicBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    /**
     * Fills the header labels and wires the pause button. The score counter text is fixed at "10"
     * here and is not changed elsewhere in this class.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        if (pause != null) {
            pause.setText("Pause");
            pause.setTypeface(myFont);
        }
        if (scoreCounter != null) {
            scoreCounter.setText("10");
            scoreCounter.setTypeface(myFont);
        }
        if (score != null) {
            score.setText("L. Score");
            score.setTypeface(myFont);
        }

        if (pause_button != null) {
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPauseClick();
                }
            });
        }
    }

    /**
     * Builds a pause menu that cannot be cancelled. Each button first dismisses it, then resumes,
     * restarts, returns to the dashboard or opens the how-to-play dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) subView.findViewById(R.id.resume);
        final TextView restart = (TextView) subView.findViewById(R.id.restart);
        final TextView menu = (TextView) subView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) subView.findViewById(R.id.how_to_play);
        final TextView pause = (TextView) subView.findViewById(R.id.pause);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        pause.setText("Pause");

        resume.setTypeface(myFont);
        restart.setTypeface(myFont);
        menu.setTypeface(myFont);
        how_to_play.setTypeface(myFont);
        pause.setTypeface(myFont);

        alertDialog.setView(subView);
        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate runs again with a fresh grid from
                // createGrid and with count and cou back at 0.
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
                showHowToPlay();
            }
        });

        // With setCancelable(false), back presses and taps outside do not close the menu, so one
        // of its four buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. Unlike the pause menu
     * this dialog keeps the default cancelable behaviour, so it can also be closed with back or an
     * outside tap.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LogicBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = subView.findViewById(R.id.how_to_play);
        TextView ok_ = subView.findViewById(R.id.ok);
        TextView how_to_play_content = subView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = subView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = subView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok_.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_logic));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_logic));
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myFont);
        ok_.setTypeface(myFont);
        how_to_play_content.setTypeface(myFont);
        why_to_play.setTypeface(myFont);
        why_to_play_content.setTypeface(myFont);


        builder.setView(subView);
        final AlertDialog alert = builder.create();

        ok_.setOnClickListener(new View.OnClickListener() {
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
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * finish() comes before startActivity. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
     * existing GameDashboard in the task, so the dashboard is brought forward rather than stacked
     * again.
     */
    private void jumpToMenu() {
        this.finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Win dialog. The score text is fixed at "10", while the badge row reflects the stored
     * brain-skill score, which the submit handler has already raised before calling this method.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(LogicBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text, next_Text, menu_Text;

        final LinearLayout replay_Parent, next_Parent, menu_Parent;
        replay_Text = subView.findViewById(R.id.replay_Text);
        next_Text = subView.findViewById(R.id.next_Text);
        menu_Text = subView.findViewById(R.id.menu_Text);

        replay_Parent = subView.findViewById(R.id.replay_Parent);
        next_Parent = subView.findViewById(R.id.next_Parent);
        menu_Parent = subView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myFont);
        next_Text.setTypeface(myFont);
        menu_Text.setTypeface(myFont);

        TextView score, score_counter, badges;
        final TextView goodjob;
        score = subView.findViewById(R.id.score);
        score_counter = subView.findViewById(R.id.score_counter);
        badges = subView.findViewById(R.id.badges);
        goodjob = subView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so this greeting cuts off any speech still playing.
        speakOut("Good Job");
        goodjob.setTypeface(myFont);

        brainskillBadgesParent = subView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = subView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = subView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = subView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = subView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = subView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = subView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = subView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(LogicBeginner.this);
        // Must run after the seven badge views and their parent are looked up from this dialog's
        // layout, because showBrainSkillBadges writes to those fields.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(myFont);
        score_counter.setTypeface(myFont);
        badges.setTypeface(myFont);

        builder.setView(subView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();
            }
        });

        // Routes by the stored brain-skill score. The exact values 50, 100, 150, 200, 250 and 300
        // open the badge screen, and any other score goes straight to LogicNovice.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getBrainSkillScore();
                int reward_count = sharedPreferencesManegar.getRewardCount();

                // The six equality branches behave the same; showBadges picks the message for the
                // score itself.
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
                    // Every path below dismisses the dialog and opens LogicNovice. The reward
                    // count and the (score - 200) % 20 test decide only whether finish() is also
                    // called here. For example, reward count 2 and score 240 give 40 % 20 == 0,
                    // which skips that call, while score 230 gives 10 and makes it.
                    if (reward_count <= 4) {

                        if (score > 200) {
                            if ((score - 200) % 20 == 0) {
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

        // Goes back to the dashboard from the win dialog; jumpToMenu finishes this activity before
        // the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge screen. The win dialog opens it only for scores of exactly 50 to 300 in steps of 50,
     * so showBrainSkillBadges never takes its below-50 branch here. The text shown and the words
     * spoken depend on which of those values the score is.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LogicBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.badges, null);

        final TextView next_Text = subView.findViewById(R.id.next_Text);
        final TextView menu_Text = subView.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = subView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = subView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge;
        final TextView goodjob;

        RelativeLayout BadgesParent;

        badge = subView.findViewById(R.id.badge);
        goodjob = subView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        // The score-specific speakOut below replaces this greeting, since QUEUE_FLUSH drops speech
        // that is playing or queued.
        speakOut("Good Job");
        goodjob.setTypeface(myFont);

        BadgesParent = subView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = subView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = subView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = subView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = subView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = subView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = subView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = subView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(LogicBeginner.this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        badge.setText("Badges");
        final int score = scoreManager.getBrainSkillScore();

        // Example: a score of 150 sets "Well done!" and speaks three badges. The final else covers
        // scores other than these six, which the win dialog does not send here.
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(myFont);
        next_Text.setTypeface(myFont);
        menu_Text.setTypeface(myFont);
        alertDialog.setView(subView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Scores up to 200 (here 50, 100, 150 or 200) pass through the reward-video prompt
                // first; 250 and 300 go straight to the next level.
                if (score <= 200) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reward-video prompt. The message spoken depends on the score: at 150 it says 50 more points
     * and 2 videos remain. Its single OK button only dismisses the dialog and opens LogicNovice.
     */
    private void showRewardVideos() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LogicBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next_Text = subView.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = subView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myFont);
        alertDialog.setView(subView);

        final AlertDialog alert = alertDialog.create();

        final ScoreManager manager = new ScoreManager(LogicBeginner.this);
        int score = manager.getBrainSkillScore();

        // Scores other than these four match no branch, so nothing is spoken for them.
        if (score == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Super-badge dialog with Next and Menu buttons. Next dismisses it and opens LogicNovice, and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LogicBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.custompopup, null);

        final TextView next_Text = subView.findViewById(R.id.next_Text);
        final TextView menu_Text = subView.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = subView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = subView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadges;
        final TextView goodjob;

        superBadges = subView.findViewById(R.id.superbadge);
        goodjob = subView.findViewById(R.id.goodjob);
        goodjob.setTypeface(myFont);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superBadges.setText("Super Badge");

        superBadges.setTypeface(myFont);

        next_Text.setTypeface(myFont);
        menu_Text.setTypeface(myFont);

        alertDialog.setView(subView);

        final AlertDialog alert = alertDialog.create();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToNextLevel();
                finish();

            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Loss dialog with the score text fixed at "0". Replay rebuilds the activity with a new grid
     * through recreate(), and Menu returns to the dashboard.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(LogicBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(LogicBeginner.this);
        View subView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text, menu_Text;
        final LinearLayout replay_Parent, menu_Parent;
        replay_Text = subView.findViewById(R.id.replay_Text);
        menu_Text = subView.findViewById(R.id.menu_Text);

        replay_Parent = subView.findViewById(R.id.replay_Parent);
        menu_Parent = subView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myFont);
        menu_Text.setTypeface(myFont);

        TextView score, score_counter, badges;
        final TextView tryagin;
        score = subView.findViewById(R.id.score);
        score_counter = subView.findViewById(R.id.score_counter);
        badges = subView.findViewById(R.id.badges);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        tryagin = subView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myFont);
        score.setTypeface(myFont);
        score_counter.setTypeface(myFont);
        badges.setTypeface(myFont);

        builder.setView(subView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Opens LogicNovice and finishes this activity, so pressing back there does not return to the
     * solved board.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, LogicNovice.class);
        startActivity(intent);
        finish();
    }

    /**
     * Disable the touch Listner of the draggable image with the given tag,
     * so that an already dropped image can not be dragged again from the top.
     *
     * @param tag tag of the draggable image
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
     * Sets to 0 the sudokoArray entry whose cell ImageView lives in the given container. A dropped
     * circle is added to the same FrameLayout as that cell's grid ImageView, so matching by parent
     * finds the cell the circle came from. A container that is not a cell, such as a palette
     * parent, matches nothing and changes nothing.
     */
    private void clearCellOf(ViewGroup cell) {
        for (int i = 0; i < gridImageView.length; i++) {
            for (int j = 0; j < gridImageView[i].length; j++) {
                if (gridImageView[i][j].getParent() == cell) {
                    sudokoArray[i][j] = 0;
                }
            }
        }
    }

    /**
     * Retreive the grid from the SudokuGenerator Algorithm and remove the specified numbers of elements
     */
    public int[][] createGrid(Context context) {

        int[][] array = SudokuGenerator.getInstance().generateGrid();
        array = SudokuGenerator.getInstance().removeElements(array, 8);

        for (int[] row : array)
            System.out.println(Arrays.toString(row));

        return array;
    }

    /**
     * Starts a system drag when the finger goes down and consumes that event. The touched view
     * itself is passed as local state, and both drag listeners read it back with getLocalState()
     * to know which circle to move. Any other touch action returns false.
     */
    private class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // The ClipData is empty; the drop handlers read only the local state, never the
                // clip contents.
                view.startDrag(ClipData.newPlainText("", ""),  // No clipData in our application
                        new View.DragShadowBuilder(view),  // view is an image
                        view,   // Local state
                        0);     // No flags in this case

                // The original view stays visible during the drag; the shadow built from it is
                // what follows the finger.
                view.setVisibility(View.VISIBLE);

                return true;

            } else {
                return false;
            }

        }
    }

    /**
     * Drop handler for the four palette containers, installed afresh on each drop accepted by a
     * cell. A palette circle dropped back on the palette is only made visible. A circle that came
     * from a grid cell is removed from that cell, the cell is reset to 0 and count drops by one,
     * and the circle is not added to any container.
     */
    private class CrossButtonDragListner implements View.OnDragListener {
        int positionI, postionJ;

        CrossButtonDragListner(int positionI, int postionJ) {
            this.positionI = positionI;
            this.postionJ = postionJ;
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {

            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    View dragImageObject = (View) event.getLocalState();
                    ImageView dropImage = (ImageView) dragImageObject;
                    FrameLayout container = (FrameLayout) view;


                    try {
                        owner = (ViewGroup) dragImageObject.getParent();
                    } catch (Exception e) {

                    }

                    // owner's tag is the String "Parent" for palette containers and the column
                    // Integer for grid cells, so toString() sends any grid cell to the default
                    // branch.
                    switch (owner.getTag().toString()) {


                        case "Parent":
                            break;

                        default:
                            owner.removeView(dragImageObject);
                            // The cell cleared here is the one the image came from. Every drop
                            // onto the grid replaces all four palette listeners with new ones.
                            clearCellOf(owner);
                            count--;
                            break;

                    }

                    // The circle is made visible again whichever branch ran.
                    dragImageObject.setVisibility(View.VISIBLE);

                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
            }

            // Returning true for every event, including the drag start, keeps this view receiving
            // the events that follow, among them the drop.
            return true;
        }
    }

    /**
     * Implements drag listner for an imageview.
     * Add the dragged image to the parent layout and arrange its visibility
     * disable the touch listner of the original draggable image.
     * Recreate the draggable images which is removed from the top.
     * if all images are dropped than the submit button will be visible on the screen
     */

    private class InitDragListner implements View.OnDragListener {

        /**
         * Row and column in sudokoArray of the cell whose container owns this listener, fixed when
         * onCreate attaches it.
         */
        int positionI;
        int postionJ;

        InitDragListner(int positionI, int postionJ) {
            this.positionI = positionI;
            this.postionJ = postionJ;
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {

            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // A cell that already holds a colour ignores the drop. Dropping a circle onto
                    // a filled cell, including the one it already sits in, therefore leaves the
                    // board and count unchanged.
                    if (sudokoArray[this.positionI][this.postionJ] != 0) {
                        break;
                    }
                    crossbutton.setVisibility(View.GONE);
                    View dragImageObject = (View) event.getLocalState();
                    ImageView dropImage = (ImageView) dragImageObject;
                    FrameLayout container = (FrameLayout) view;


                    // owner must be read before the circle is moved below, since after addView its
                    // parent is this cell.
                    try {
                        owner = (ViewGroup) dragImageObject.getParent();
                    } catch (Exception e) {

                    }

                    // A circle from the palette raises count. A circle moved from another cell
                    // zeroes that old cell and leaves count alone, because the number of placed
                    // circles stays the same.
                    if ("Parent".equals(owner.getTag())) {
                        count++;
                    } else {
                        clearCellOf(owner);
                    }

                    // removeView has to come before addView, because a view can have only one
                    // parent and addView throws IllegalStateException while the old one is still
                    // set.
                    owner.removeView(dragImageObject);
                    container.addView(dragImageObject);
                    dragImageObject.setVisibility(View.VISIBLE);

                    String dropID = (String) dropImage.getTag();

                    // The tag strings "1" to "4" parse to the colour codes; a green circle, for
                    // example, writes 2 at this cell.
                    sudokoArray[this.positionI][this.postionJ] = Integer.parseInt(dropID);

                    // For an original palette circle its touch listener is cleared first; the next
                    // step then gives the dropped circle a new MyTouchListener, so every placed
                    // circle can be dragged again from its cell.
                    if (dropImage == blueCircle || dropImage == greenCircle || dropImage == redCircle || dropImage == orangeCircle) {
                        disableTouchListner(dropImage.getTag().toString());
                    }

                    dropImage.setOnTouchListener(new MyTouchListener());

                    // Every palette container gets a fresh listener holding this cell's position.
                    // Dragging a grid image back onto the palette then resets the cell it came
                    // from to 0 and lowers the count.
                    blueImageParent.setOnDragListener(new CrossButtonDragListner(this.positionI, this.postionJ));
                    greenImageParent.setOnDragListener(new CrossButtonDragListner(this.positionI, this.postionJ));
                    redImageParent.setOnDragListener(new CrossButtonDragListner(this.positionI, this.postionJ));
                    orangeImageParent.setOnDragListener(new CrossButtonDragListner(this.positionI, this.postionJ));

                    crossbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    // A new circle of the same colour is put back in the palette after each drop
                    // from the palette, so every colour can be placed any number of times.
                    if ("Parent".equals(owner.getTag()))
                    switch (dropImage.getTag().toString()) {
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
                    // The submit button appears only when the running count of filled cells is
                    // exactly 4. Each drop from the palette onto a cell adds one and each return
                    // to the palette subtracts one, so 3 drops, one return and 2 more drops reach 4 again and
                    // bind the button afresh. A fifth drop does not rebind it.
                    if (count == 4) {
                        // A fresh checker is captured by the new click listener each time count
                        // reaches 4.
                        SudokuChecker sudokuChecker = new SudokuChecker();

                        submit.setVisibility(View.VISIBLE);
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On a correct grid the level is marked cleared. The three scores
                                // rise by 10 only on the first clear, guarded by
                                // isLogicBeginnerCleared, so replays add nothing. This update
                                // comes before showWinnerResult so the badges and routing there
                                // see the new total; for example, a score of 40 becomes 50 on a
                                // first clear, and Next then opens the badge screen.
                                if (sudokuChecker.checkSudoku(sudokoArray)) {
                                    LevelLockManager levelLockManager = new LevelLockManager(LogicBeginner.this);
                                    levelLockManager.setLogicBegineerLevelCleared();
                                    ScoreManager scoreManager = new ScoreManager(LogicBeginner.this);
                                    if (!scoreManager.isLogicBeginnerCleared()) {
                                        scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                                        scoreManager.setdatabrainskillLogic(scoreManager.getdatabrainskillLogic() + 10);
                                        scoreManager.updateBrainSkillScoreLogicBeginner(scoreManager.getBrainSkillScoreLogicBeginner() + 10);
                                        scoreManager.setLogicBeginnerCleared(true);
                                    }
                                    showWinnerResult();
                                    // A win sets the stored count back to 0.
                                    sharedPreferencesManegar.updateCount(0);
                                } else {
                                    // On a wrong grid the loss dialog is shown, and the stored
                                    // count is raised by the current value of cou after it is
                                    // incremented.
                                    showLooserResult();
                                    cou++;
                                    int coun = sharedPreferencesManegar.getCount();
                                    sharedPreferencesManegar.updateCount(coun + cou);
                                    new ScoreManager(LogicBeginner.this);

                                }
                            }
                        });
                    }

                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
            }

            // Returning true keeps this cell receiving the rest of the drag, including the drop.
            return true;
        }
    }


    /**
     * Adds a new blue circle with tag "1" and its own touch listener to the blue palette
     * container, so the palette refills after a drop. The drawable id is looked up by name at
     * runtime, and the padding is copied from the original blue circle.
     */
    private void recreateBlueCircle() {
        int blueImageID;
        blueImageID = getResources().getIdentifier("blue_circle", "drawable", getPackageName());
        int pad_left, pad_right, pad_top, pad_bottom;
        pad_left = blueCircle.getPaddingLeft();
        pad_right = blueCircle.getPaddingRight();
        pad_top = blueCircle.getPaddingTop();
        pad_bottom = blueCircle.getPaddingBottom();
        ImageView orange_circle = new ImageView(this);
        orange_circle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        orange_circle.setPadding(pad_left, pad_top, pad_right, pad_bottom);
        orange_circle.setTag("1");
        orange_circle.setImageResource(blueImageID);
        orange_circle.setOnTouchListener(new MyTouchListener());
        blueImageParent.addView(orange_circle);       // add child
    }

    /**
     * Same as the blue case for green: tag "2", the green drawable looked up by name, blueCircle's
     * padding, added to the green container.
     */
    private void recreateGreenCircle() {
        int greenImageID;
        greenImageID = getResources().getIdentifier("green_circle", "drawable", getPackageName());
        int pad_left, pad_right, pad_top, pad_bottom;
        pad_left = blueCircle.getPaddingLeft();
        pad_right = blueCircle.getPaddingRight();
        pad_top = blueCircle.getPaddingTop();
        pad_bottom = blueCircle.getPaddingBottom();
        ImageView greenImage = new ImageView(this);
        greenImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        greenImage.setPadding(pad_left, pad_top, pad_right, pad_bottom);
        greenImage.setTag("2");
        greenImage.setImageResource(greenImageID);
        greenImage.setOnTouchListener(new MyTouchListener());
        greenImageParent.addView(greenImage);
    }

    /**
     * Same as the blue case for red: tag "3", the red drawable looked up by name, blueCircle's
     * padding, added to the red container.
     */
    private void recreateRedCircle() {
        int redImageID;
        redImageID = getResources().getIdentifier("red_circle", "drawable", getPackageName());
        int pad_left, pad_right, pad_top, pad_bottom;
        pad_left = blueCircle.getPaddingLeft();
        pad_right = blueCircle.getPaddingRight();
        pad_top = blueCircle.getPaddingTop();
        pad_bottom = blueCircle.getPaddingBottom();
        ImageView redImage = new ImageView(this);
        redImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        redImage.setPadding(pad_left, pad_top, pad_right, pad_bottom);
        redImage.setTag("3");
        redImage.setImageResource(redImageID);
        redImage.setOnTouchListener(new MyTouchListener());
        redImageParent.addView(redImage);
    }

    /**
     * Same as the blue case for orange: tag "4", the orange drawable looked up by name,
     * blueCircle's padding, added to the orange container.
     */
    private void recreateOrangeCircle() {
        int orangeImageID;
        orangeImageID = getResources().getIdentifier("orange_circle", "drawable", getPackageName());
        int pad_left, pad_right, pad_top, pad_bottom;

        pad_left = blueCircle.getPaddingLeft();
        pad_right = blueCircle.getPaddingRight();
        pad_top = blueCircle.getPaddingTop();
        pad_bottom = blueCircle.getPaddingBottom();
        ImageView orangeImage = new ImageView(this);
        orangeImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        orangeImage.setPadding(pad_left, pad_top, pad_right, pad_bottom);
        orangeImage.setTag("4");
        orangeImage.setImageResource(orangeImageID);
        orangeImage.setOnTouchListener(new MyTouchListener());
        orangeImageParent.addView(orangeImage);
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything playing or queued, so the
     * last call in a sequence is the one heard.
     */
    private void speakOut(String text) {

        tts.setSpeechRate((float) 0.6);

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stopping and shutting down the engine releases it before the activity goes away; the null
     * check covers a destroy before onCreate assigned it.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    /**
     * On success, a locale result of missing data or not supported is only logged; otherwise the
     * US locale is set again. A failed engine start is only logged.
     */
    @Override
    public void onInit(int i) {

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

    void firebase_Analytics(int i, String Category) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows the hand hint, blinks it, then removes it from the layout and stores that the guide
     * session was completed.
     */
    private void initGuide() {
        if (hand != null) {
            hand.setVisibility(View.VISIBLE);
        }
        // Alpha runs from 0 to 1 over 500 ms and back, repeating without end, so one full blink
        // takes 1000 ms until clearAnimation stops it.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE); //Blink until the guide is removed
        if (hand != null) {
            hand.startAnimation(anim);

            // After 5000 ms the hand stops blinking and is removed from its parent. The guide flag
            // is stored only when this runnable runs.
            hand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hand.clearAnimation();
                    hand.setVisibility(View.INVISIBLE);
                    ViewGroup parent = (ViewGroup) hand.getParent();
                    Log.e("Parent", "" + parent);
                    parent.removeView(hand);
                    GuideManager guideManager = new GuideManager(LogicBeginner.this);
                    guideManager.setLogicBeginnerGuideSessionCompleted(true);
                }
            }, 5000);
        }
    }

    /**
     * Shows one badge per full 50 points, up to seven at 350 or more. For example, 170 falls in
     * the 150 to 200 band and shows badges 1 to 3, while below 50 the whole badge row is hidden.
     * The method only ever sets views to visible or hidden, never back.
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

    private void initDragListner() {

    }

}
