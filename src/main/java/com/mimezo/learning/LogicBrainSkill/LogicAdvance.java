/*
 * Runs a 4×4 colour puzzle: the player drags coloured circles from four palettes onto the blank
 * cells of a grid built by SudokuGenerator, then submits the board to SudokuChecker. onCreate
 * builds the grid and draws values 1–4 as blue, green, red and orange circles. It gives each blank
 * cell's container an InitDragListner, and MyTouchListener starts each drag with the dragged view
 * as local state for the drop listeners to read. Every drop updates the shared fields sudokoArray,
 * count and owner, and CrossButtonDragListner on the palettes takes pieces back off the board. A
 * correct submission updates level and score and leads through winner, badge and reward dialogs to
 * LogicProficient; a wrong one shows a retry dialog.
 */
package com.mimezo.learning.LogicBrainSkill;

import android.annotation.SuppressLint;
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
import java.util.Objects;

/**
 * Registered as the TextToSpeech init listener in onCreate, so the engine calls onInit once it has
 * finished starting.
 */
public class LogicAdvance extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView blueCircle,greenCircle,redCircle,orangeCircle;
    FrameLayout crossbutton;
    /**
     * The four palette parents each hold the draggable circles of one colour and are tagged
     * "Parent" in onCreate, which is how the drop listeners recognise a palette.
     */
    FrameLayout blueImageParent,greenImageParent,orangeImageParent,redImageParent,container1,container2,container3,container4,container5,container6,container7,container8,container9,container10;
    ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12,img13,img14,img15,img16;
   private BroadcastReceiver mNetworkReceiver;
    /**
     * Parent of the view being dropped, saved by both drop listeners before the view moves.
     * clearCellOf and the "Parent" tag test read it to tell a board cell from a palette.
     */
    ViewGroup owner;
    /**
     * Failed submissions in this activity instance. It starts at 0 again whenever recreate()
     * builds a new instance.
     */
    int lossCount=0;
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayLogicAdvance;
    ImageView pause_button;
    ProgressDialog progressDialog;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7;
    TextView pause,score;
    TextView scoreCounter;
    TextView submit;
    boolean isConnected;
    /**
     * Starts at 0 for each activity instance. The submit button appears when it reaches 10.
     */
    int count=0;
    /**
     * Maps row and column to the 16 cell ImageViews, filled row by row from imageView0 to
     * imageView15, so gridImageView[i][j] and sudokoArray[i][j] describe the same cell.
     */
    ImageView[][] gridImageView = new ImageView[4][4];
    boolean alreadyWin=false;
    boolean alreadyLoss=false;

    /**
     * Current board: 0 marks an empty cell, and 1–4 the colour whose palette tag has that digit.
     * Drops write into it, clearCellOf sets entries back to 0, and SudokuChecker reads it on
     * submit.
     */
    int[][] sudokoArray;
    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_logic_advance);
        try {
            // getSupportActionBar can return null; requireNonNull then throws and the catch only
            // prints the trace, so a theme without an action bar does not stop onCreate.
            Objects.requireNonNull(getSupportActionBar()).hide();
        }catch (Exception e){
            e.printStackTrace();
        }


        submit=findViewById(R.id.submit);
        crossbutton=findViewById(R.id.crossbutton);

        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission")
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info!=null){
            info.isConnected();
        }
        // Passing this as listener makes the engine call onInit when ready. speakOut uses this
        // field and onDestroy shuts it down.
        tts = new TextToSpeech(this,this);
        firebase_Analytics(1, PlayLogicAdvance);

        LevelLockManager levelLockManager=new LevelLockManager(LogicAdvance.this);
        levelLockManager.setLastLevelPlayedLogic(404);

        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, so returning to this screen
        // keeps it silent.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        submit.setTypeface(tf);

        blueCircle = findViewById(R.id.blueImage);
        greenCircle = findViewById(R.id.greenImage);
        redCircle = findViewById(R.id.redImage);
        orangeCircle = findViewById(R.id.orangeImage);

        // These digit tags are parsed with Integer.parseInt and written into sudokoArray on a
        // drop, and disableTouchListner and the palette refill switch match on them.
        blueCircle.setTag("1");
        greenCircle.setTag("2");
        redCircle.setTag("3");
        orangeCircle.setTag("4");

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

        // The grid must exist before the loop below, which reads its values to decide which cells
        // are drawn and which accept drops.
        sudokoArray = createGrid(LogicAdvance.this);
        gridImageView[0][0]=img1;
        gridImageView[0][1]=img2;
        gridImageView[0][2]=img3;
        gridImageView[0][3]=img4;
        gridImageView[1][0]=img5;
        gridImageView[1][1]=img6;
        gridImageView[1][2]=img7;
        gridImageView[1][3]=img8;
        gridImageView[2][0]=img9;
        gridImageView[2][1]=img10;
        gridImageView[2][2]=img11;
        gridImageView[2][3]=img12;
        gridImageView[3][0]=img13;
        gridImageView[3][1]=img14;
        gridImageView[3][2]=img15;
        gridImageView[3][3]=img16;

        // For each cell, 0 leaves it empty and makes its container a drop target, while 1–4 draw a
        // fixed circle and set no drag listener, so pre-filled cells do not handle drops. Any
        // other value leaves the cell as the layout drew it.
        for (int i = 0; i < sudokoArray.length; i++) {
            for (int j = 0; j < sudokoArray[i].length; j++) {
                System.out.print(sudokoArray[i][j]);
                switch (sudokoArray[i][j]){
                    case 0:
                        //Draw Blank Space
                        gridImageView[i][j].setImageResource(0);
                        ViewGroup container1= (ViewGroup) gridImageView[i][j].getParent();
                        // The container tag is the column index, an Integer.
                        // CrossButtonDragListner only needs it to differ from "Parent" to treat
                        // the container as a board cell.
                        container1.setTag(j);
                        Log.e("Container Tag",""+container1.getTag());
                        // Each blank cell gets its own listener holding its row and column, so a
                        // drop writes to exactly that sudokoArray entry.
                        container1.setOnDragListener(new InitDragListner(i,j));
                        break;
                    case 1:
                        //Draw Blue
                        gridImageView[i][j].setImageResource(R.drawable.blue_circle);
                        break;
                    case 2:
                        //Draw Green
                        gridImageView[i][j].setImageResource(R.drawable.green_circle);
                        break;
                    case 3:
                        //Draw Red
                        gridImageView[i][j].setImageResource(R.drawable.red_circle);
                        break;
                    case 4:
                        //Draw Orange
                        gridImageView[i][j].setImageResource(R.drawable.orange_circle);
                        break;
                }
            }
        }


        blueImageParent=findViewById(R.id.blueParent);
        greenImageParent=findViewById(R.id.greenParent);
        orangeImageParent=findViewById(R.id.orangeParent);
        redImageParent=findViewById(R.id.redParent);
        // Both drop listeners compare the owner's tag with "Parent" to learn that a dragged circle
        // came from a palette rather than from a board cell; this must be set before any drop.
        blueImageParent.setTag("Parent");
        greenImageParent.setTag("Parent");
        orangeImageParent.setTag("Parent");
        redImageParent.setTag("Parent");

        // Touch listeners make the four palette circles draggable, and initTimerPortion sets up
        // the header labels and the pause button.
        initTouchListner();
        initDragListner();
        initTimerPortion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListner() {
        // Each circle gets its own MyTouchListener. The null checks skip a circle whose id the
        // layout does not contain.
        if(blueCircle!=null){
            blueCircle.setOnTouchListener(new MyTouchListener());}
        if(greenCircle!=null){
        greenCircle.setOnTouchListener(new MyTouchListener());}
        if(redCircle!=null){
       redCircle.setOnTouchListener(new MyTouchListener());}
        if(orangeCircle!=null){
        orangeCircle.setOnTouchListener(new MyTouchListener());}
    }
    private void initDragListner() {
    }

    /**
     * Finds the board cell whose ImageView sits in cell and, if it holds a colour, resets it to 0
     * and lowers count. A palette parent matches no grid ImageView, so passing one changes
     * nothing. E.g. moving a piece out of row 1, column 2 sets sudokoArray[1][2] back to 0 and
     * count from 10 to 9.
     */
    private void clearCellOf(ViewGroup cell) {
        for (int i = 0; i < gridImageView.length; i++) {
            for (int j = 0; j < gridImageView[i].length; j++) {
                // The != 0 test keeps count from dropping twice when a cell that is already empty
                // is passed in.
                if (gridImageView[i][j].getParent() == cell && sudokoArray[i][j] != 0) {
                    sudokoArray[i][j] = 0;
                    count = count - 1;
                }
            }
        }
    }

    private void showWinnerResult() {
        alreadyWin=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView msg1 = dialogView.findViewById(R.id.replay_Text);
        TextView msg2 = dialogView.findViewById(R.id.next_Text);
        TextView msg3 = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        msg1.setText("Replay");
        msg2.setText("Next");
        msg3.setText("Menu");

        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        msg1.setTypeface(tf);
        msg2.setTypeface(tf);
        msg3.setTypeface(tf);

        TextView textView=dialogView.findViewById(R.id.score);
        TextView textView1=dialogView.findViewById(R.id.score_counter);
        TextView textView2=dialogView.findViewById(R.id.badges);
        TextView textView3=dialogView.findViewById(R.id.goodjob);
        textView3.setText("Good Job");
        speakOut(String.valueOf("Good Job"));
        textView3.setTypeface(tf);
        // The badge fields are rebound to this dialog's views because showBrainSkillBadges works
        // on the fields, not on parameters.
        brainskillBadgesParent=dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialogView.findViewById(R.id.brainSkillBadges_7);

        ScoreManager levelLockManager=new ScoreManager(LogicAdvance.this);

        int bsScore=levelLockManager.getBrainSkillScore();
        showBrainSkillBadges(bsScore);

        textView.setText("Score");
        // The score figure is fixed text and is not read from ScoreManager.
        textView1.setText("40");
        textView2.setText("Badges");
        textView.setTypeface(tf);
        textView1.setTypeface(tf);
        textView2.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a new instance, so a new grid is generated and count,
                // lossCount and the board start over.
                recreate();

            }

        });
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Score and reward count are read at click time. Only the exact scores 50, 100,
                // 150, 200, 250 and 300 open the badge dialog; any other score ends in
                // jumpToNextLevel whichever inner branch runs, e.g. 210 matches no milestone, so
                // play moves on.
                int brainskillScore=levelLockManager.getBrainSkillScore();
                int ashowppopcount= sharedPreferencesManegar.getRewardCount();
                if(brainskillScore==50){
                    alert.dismiss();
                    showBadges();
                }else if(brainskillScore==100){
                    alert.dismiss();
                    showBadges();
                }else if(brainskillScore==150){
                    alert.dismiss();
                    showBadges();
                }else if(brainskillScore==200){
                    alert.dismiss();
                    showBadges();
                }else
                if(brainskillScore==250){
                    alert.dismiss();
                    showBadges();
                }else if(brainskillScore==300) {
                    alert.dismiss();
                    showBadges();
                }else if(ashowppopcount<=4){
                    // Worked example: at 240 the difference is 40, which is divisible by 20, and
                    // at 230 the difference is 30. In both cases play moves to the next level.
                    if (brainskillScore > 200) {
                        int diff = brainskillScore - 200;
                        if (diff % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }
                    else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu requests finish before the dialog is dismissed; dismiss still acts on
                // the dialog object that is showing.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so back or an outside tap cannot close it and the player must choose one
        // of the three actions.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the praise text for the current milestone score, then routes to the reward-video
     * dialog or to the next level. It is opened only from the winner dialog's Next, at exact
     * scores from 50 to 300.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(LogicAdvance.this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView msg1 = dialogView.findViewById(R.id.next_Text);
        TextView msg2 = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        msg1.setText("Next");
        msg2.setText("Menu");
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");


        TextView textView2=dialogView.findViewById(R.id.badge);
        TextView goodJobText = dialogView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so the score-based message spoken a few lines below cuts this
        // "Good Job" off.
        speakOut(String.valueOf("Good Job"));
        goodJobText.setTypeface(tf);
        // This RelativeLayout is a local; the brainskillBadgesParent field still holds the view
        // from the winner dialog.
        RelativeLayout badgesParent=dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager levelLockManager=new ScoreManager(this);
        int bsScore=levelLockManager.getBrainSkillScore();
        showBrainSkillBadges(bsScore);

        textView2.setText("Badges");

        // E.g. a score of 150 shows "Well done!" and announces 3 badges. For each listed score,
        // the badge count spoken is the score divided by 50.
        int score = levelLockManager.getBrainSkillScore();
        if (score == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }
        textView2.setTypeface(tf);
        msg1.setTypeface(tf);
        msg2.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Network state is read once, when the dialog is built, so a change before Next is pressed
        // is not seen. The connected and disconnected branches both call jumpToNextLevel.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo ni = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 200 or below the reward-video dialog comes next. Above 200, play moves to the
                // next level, online or offline.
                if(score<=200){
                    showRewardVideos();
                }else
                if(ni!=null){
                    if(ni.isConnected()){
                        jumpToNextLevel();
                    }else {
                        jumpToNextLevel();
                    }
                }else {
                    jumpToNextLevel();
                }
            }

        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player, by score, what is left before the super badge, and on Ok goes to the next
     * level. showBadges opens it only at scores of 200 or less, so the spoken text covers 50, 100,
     * 150 and 200.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LogicAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(LogicAdvance.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView msg2 = dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        msg2.setText("Ok");
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        msg2.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager=new ScoreManager(LogicAdvance.this);
        int brainskillScore=scoreManager.getBrainSkillScore();
        // Points still needed are 200 minus the score, and videos needed are that divided by 50,
        // plus one. E.g. 50 gives 150 more points and 150/50 + 1 = 4 videos; 200 gives 0 points
        // and 1 video.
        if(brainskillScore==50){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");

        }else if(brainskillScore==100){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        }else if(brainskillScore==150){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        }else if(brainskillScore==200){
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo ni = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Both the online and the offline paths move on.
                if(ni!=null){
                    if(ni.isConnected()){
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
     * Builds the super-badge dialog from custompopup and speaks its message. Next goes to
     * LogicProficient and Menu to the dashboard; it cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView text1 = dialogView.findViewById(R.id.next_Text);
        TextView text2 = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu = dialogView.findViewById(R.id.menu_Parent);
        text1.setText("Next");
        text2.setText("Menu");
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView textView2=dialogView.findViewById(R.id.superbadge);
        TextView goodJobText = dialogView.findViewById(R.id.goodjob);
        goodJobText.setTypeface(tf);
        goodJobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        textView2.setText("Super Badge");
        textView2.setTypeface(tf);
        text1.setTypeface(tf);
        text2.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }

        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Loss dialog: marks alreadyLoss and speaks "Try Again!". Replay rebuilds the activity with a
     * new grid and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
       TextView msg1 = dialogView.findViewById(R.id.replay_Text);
       TextView  msg2 = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        msg1.setText("Replay");
        msg2.setText("Menu");
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        msg1.setTypeface(tf);

        TextView  textView=dialogView.findViewById(R.id.score);
        TextView textView1=dialogView.findViewById(R.id.score_counter);
        TextView  textView2=dialogView.findViewById(R.id.badges);
        TextView  textView3=dialogView.findViewById(R.id.tryagin);
        textView3.setText("Try Again!");
        speakOut(String.valueOf("Try Again!"));
        textView3.setTypeface(tf);
        textView.setText("Score");
        // Fixed score text, as in the winner dialog.
        textView1.setText("30");
        textView2.setText("Badges");
        textView.setTypeface(tf);
        textView1.setTypeface(tf);
        textView2.setTypeface(tf);
        msg2.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }

        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Adds one new circle to each of the four palettes. Each copies blueCircle's padding so that
     * it lines up with the originals.
     */
    private void initNewImageToDrag(){
        int resIdBlue = getResources().getIdentifier("blue_circle", "drawable", getPackageName());
        int resIdGreen = getResources().getIdentifier("green_circle", "drawable", getPackageName());
        int resIdRed = getResources().getIdentifier("red_circle", "drawable", getPackageName());
        int resIdOrange = getResources().getIdentifier("orange_circle", "drawable", getPackageName());
        int paddingLeft=blueCircle.getPaddingLeft();
        int paddingRight=blueCircle.getPaddingRight();
        int paddingTop=blueCircle.getPaddingTop();
        int paddingBottom=blueCircle.getPaddingBottom();

        ImageView imageViewBlue = new ImageView(this);
        ImageView imageViewGreen = new ImageView(this);
        ImageView imageViewRed = new ImageView(this);
        ImageView imageViewOrange = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewBlue.setLayoutParams(params);
        imageViewBlue.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageViewBlue.setTag("blue");
        imageViewBlue.setImageResource(resIdBlue);
        imageViewBlue.setOnTouchListener(new MyTouchListener());

        imageViewGreen.setLayoutParams(params);
        imageViewGreen.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageViewGreen.setTag("green");
        imageViewGreen.setImageResource(resIdGreen);
        imageViewGreen.setOnTouchListener(new MyTouchListener());

        imageViewRed.setLayoutParams(params);
        imageViewRed.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageViewRed.setTag("red");
        imageViewRed.setImageResource(resIdRed);
        imageViewRed.setOnTouchListener(new MyTouchListener());

        imageViewOrange.setLayoutParams(params);
        imageViewOrange.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageViewOrange.setTag("orange");
        imageViewOrange.setImageResource(resIdOrange);
        imageViewOrange.setOnTouchListener(new MyTouchListener());

        blueImageParent.addView(imageViewBlue);
        greenImageParent.addView(imageViewGreen);
        redImageParent.addView(imageViewRed);
        orangeImageParent.addView(imageViewOrange);

    }
    /**
     * Sets the pause, score counter and score label texts, each guarded against a view the layout
     * lacks, and wires the pause button to the pause dialog. The counter shows a fixed 10.
     */
    private void initTimerPortion(){
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        if(pause!=null){
            pause.setText("Pause");
            pause.setTypeface(tf);
        }
        if(scoreCounter!=null){
         scoreCounter.setText("10");
         scoreCounter.setTypeface(tf);
         }
        if(score!=null){
            score.setText("L. Score");
            score.setTypeface(tf);
        }
        if(pause_button!=null){
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    initPauseClick();
                }
            });
        }
    }
    /**
     * Pause menu: Resume only closes the dialog, Restart rebuilds the activity, Menu goes to the
     * dashboard, and How to Play closes this dialog before opening the help dialog. The title view
     * msg5 gets no click listener.
     */
    private void initPauseClick(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView msg1 = dialogView.findViewById(R.id.resume);
        TextView  msg2 = dialogView.findViewById(R.id.restart);
        TextView  msg3 = dialogView.findViewById(R.id.menu);
        TextView  msg4 = dialogView.findViewById(R.id.how_to_play);
        TextView  msg5 = dialogView.findViewById(R.id.pause);
        msg1.setText("Resume");
        msg2.setText("Restart");
        msg3.setText("Menu");
        msg4.setText("How to Play");
        msg5.setText("Pause");
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        msg1.setTypeface(tf);
        msg2.setTypeface(tf);
        msg3.setTypeface(tf);
        msg4.setTypeface(tf);
        msg5.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        msg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        msg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        msg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        msg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so the player leaves the pause menu only through one of its options.
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Help dialog filled from string resources. It keeps AlertDialog's default cancelable setting,
     * so back or an outside tap closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView msg1 = dialogView.findViewById(R.id.how_to_play);
        TextView  msg2 = dialogView.findViewById(R.id.ok);
        TextView msg3 = dialogView.findViewById(R.id.how_to_play_content);
        TextView msg4 = dialogView.findViewById(R.id.why_to_play);
        TextView msg5 = dialogView.findViewById(R.id.why_to_play_content);
        msg1.setText(getString(R.string.how_to_play));
        msg2.setText("Ok");
        msg3.setText(getString(R.string.how_to_play_logic));
        msg4.setText(getString(R.string.why_to_play));
        msg5.setText(getString(R.string.why_to_play_logic));


        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        msg1.setTypeface(tf);
        msg2.setTypeface(tf);
        msg3.setTypeface(tf);
        msg4.setTypeface(tf);
        msg5.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        msg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    @Override
    protected void onStop(){
        super.onStop();
    }
    @Override
    protected void onRestart(){
        super.onRestart();
    }
    /**
     * Finishes this screen and starts GameDashboard. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * dashboard instance forward and removes activities above it in its task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Finishes explicitly, then runs the default back handling, so back closes the puzzle at once
     * with no confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Starts LogicProficient and finishes this activity, so back from there does not return here.
     * Callers that also call finish() afterwards repeat a finish already requested.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, LogicProficient.class);
        startActivity(intent);
        finish();
    }
    /**
     * Removes the touch listener from the original palette circle whose tag matches; any other tag
     * does nothing. The drop handler gives the moved view a new listener right after.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableTouchListner(String tag){
        switch (tag){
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
     * Asks the SudokuGenerator singleton for a grid, then for the result of removeElements with 10
     * as its count, and prints each row.
     */
    public int[][] createGrid(Context context)
    {
        SudokuGenerator sudokuGenerator= SudokuGenerator.getInstance();
        int grid[][]=sudokuGenerator.generateGrid();
        int actualGrid[][]=sudokuGenerator.removeElements(grid,10);
        for (int[] row : actualGrid)
            System.out.println(Arrays.toString(row));
        return actualGrid;
    }

    /**
     * Starts a drag on finger down and consumes that event; every other touch action returns false
     * and is not consumed.
     */
    private class MyTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop listeners take the dragged view from the
                // local state, not from the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing view as local state lets both drop listeners call getLocalState() to get
                // the dragged ImageView and its parent.
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Drop target for one blank board cell, fixed at construction to its row and column in
     * sudokoArray. On a drop it moves the dragged view into the cell, records its colour, re-arms
     * the palettes, refills a palette the piece came from, and shows submit when count reaches 10.
     */
    private class InitDragListner implements View.OnDragListener {
        int positionI,postionJ;

        InitDragListner(int positionI, int postionJ){
            this.positionI=positionI;
            this.postionJ=postionJ;
        }
        @SuppressLint("ResourceAsColor")
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // A filled cell takes no second piece.
                    if (sudokoArray[positionI][postionJ]!=0) {
                        break;
                    }
                    // count rises by one when a drop fills a blank cell and falls by one when a
                    // filled board cell loses its piece, whether moved or taken off the board. It
                    // is compared with 10, the number passed to removeElements in createGrid.
                    View view = (View) event.getLocalState();
                    // The local state is an ImageView here, because MyTouchListener starts every
                    // drag and is attached only to ImageViews.
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        // owner is read before removeView, since getParent() returns null
                        // afterwards. Any exception in the move is swallowed, and owner then keeps
                        // its previous value.
                        owner = (ViewGroup) view.getParent();
                        owner.removeView(view);
                        FrameLayout target = (FrameLayout) v;
                        target.addView(view);
                        view.setVisibility(View.VISIBLE);
                    }catch (Exception e){}
                    // Runs after the move, so a piece that came from another board cell empties
                    // that cell and lowers count before this cell is counted.
                    clearCellOf(owner);
                    if (sudokoArray[positionI][postionJ]==0) {
                        count=count+1;
                    }
                    String draggedTag=(String) imageView.getTag();
                    // The tag is one of "1"–"4", the same code onCreate draws as that colour, so
                    // the board and the pre-filled cells use one encoding.
                    sudokoArray[positionI][postionJ]=Integer.parseInt(draggedTag);

                    // When the original palette circle of the dropped colour is the one dropped,
                    // its touch listener is removed. The dropped view then gets a fresh listener
                    // so it can be dragged again from its cell.
                    if (imageView == blueCircle || imageView == greenCircle || imageView == redCircle || imageView == orangeCircle) {
                        disableTouchListner(imageView.getTag().toString());
                    }
                    imageView.setOnTouchListener(new MyTouchListener());

                    //Dropping a piece back on a palette clears its cell

                    blueImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));
                    // Each drop puts new listeners on all four palette parents, replacing the old
                    // ones. A later drop onto a palette clears the cell the piece came from.
                    greenImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));
                    redImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));
                    orangeImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));

                    //Checking Tag Of changed Image
                    if ("Parent".equals(owner.getTag()))
                    switch (imageView.getTag().toString()){
                        // A new circle of the same colour is added back to its palette, because
                        // the dragged one left the palette for the board. This keeps the supply
                        // of each colour unlimited.
                        case "1":
                            recreateBlueCircle();
                            break;
                        case "2":
                            //Recreate Green Circle
                            recreateGreenCircle();
                            break;
                        case "3":
                            //Recreate Red Circle
                            recreateRedCircle();
                            break;
                        case "4":
                            recreateOrangeCircle();
                            //Recreate Orange Circle
                            break;
                    }
                    // Runs on each drop that brings count to 10 and replaces the submit listener
                    // with one holding a new checker. Nothing in this class hides submit again
                    // once it is shown.
                    if (count==10) {
                        final SudokuChecker sudokuChecker = new SudokuChecker();
                        submit.setVisibility(View.VISIBLE);
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The outcome is decided from sudokoArray at click time, so pieces
                                // moved after submit appeared are included.
                                if (sudokuChecker.checkSudoku(sudokoArray))
                                {
                                    LevelLockManager levelLockManager=new LevelLockManager(LogicAdvance.this);
                                    levelLockManager.setLogicAdvanceLevelCleared();
                                    ScoreManager manager=new ScoreManager(LogicAdvance.this);
                                    // The guard applies the +10 only on the first clear: a score
                                    // of 190 becomes 200 once, and later wins leave it at 200.
                                    // Three counters rise by 10 together: the overall brain-skill
                                    // score, the logic total and the Logic Advance score.
                                    if (!manager.isLogicAdvanceCleared()) {
                                        int scr=manager.getBrainSkillScore();
                                        manager.updateBrainSkillScore(scr+10);
                                        manager.setdatabrainskillLogic(manager.getdatabrainskillLogic() + 10);
                                        manager.updateBrainSkillScoreLogicAdvanced(manager.getBrainSkillScoreLogicAdvanced() + 10);
                                        manager.setLogicAdvanceCleared(true);
                                    }
                                    // showWinnerResult reads the brain-skill score for its badges
                                    // after the +10 above is applied.
                                    showWinnerResult();
                                    // A win resets the stored failure count to 0.
                                    sharedPreferencesManegar.updateCount(0);
                                }
                                else
                                {
                                    showLooserResult();
                                    // lossCount accumulates within this instance and is added
                                    // whole each time, so a stored count that starts at 0 becomes
                                    // 1 after the first failure and 3 after the second.
                                    lossCount++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + lossCount);
                                    int abc = sharedPreferencesManegar.getCount();
                                    ScoreManager scoreManager2=new ScoreManager(LogicAdvance.this);
                                    }
                            }
                        });
                    }
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this container
            // receiving the later ACTION_DROP.
            return true;
        }

    }
    /**
     * Drop target placed on all four palette parents after any board drop. A piece dragged from a
     * board cell and dropped here is removed and its cell emptied; a piece dragged from a palette
     * stays where it is.
     */
    private class CrossButtonDragListner implements View.OnDragListener {
        int positionI,postionJ;

        CrossButtonDragListner(int positionI,int postionJ){
            this.positionI=positionI;
            this.postionJ=postionJ;
        }
        @SuppressLint("ResourceAsColor")
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout parentImageGrop= (FrameLayout)v;
                    try {
                        owner = (ViewGroup) view.getParent();
                    }catch (Exception e){}
                    // The tag is "Parent" for a palette and the column index for a board cell,
                    // whose toString is a digit and so never equals "Parent".
                    String pTag=owner.getTag().toString();
                    switch (pTag){
                        case "Parent":
                           //do Nothing
                            break;
                        default:
                            // The piece is removed without being added to a palette, because its
                            // palette was refilled when the piece first left it.
                            owner.removeView(view);
                            clearCellOf(owner);
                            break;
                    }
                    view.setVisibility(View.VISIBLE);
                    break;
            }
            return true;
        }

    }

    /**
     * Adds a new blue circle with tag "1", blueCircle's padding and its own touch listener to the
     * blue palette, so that colour can be dragged again.
     */
    private void recreateBlueCircle(){
        int resIdBlue = getResources().getIdentifier("blue_circle", "drawable", getPackageName());
      int paddingLeft=blueCircle.getPaddingLeft();
      int paddingRight=blueCircle.getPaddingRight();
      int paddingTop=blueCircle.getPaddingTop();
      int paddingBottom=blueCircle.getPaddingBottom();
        ImageView imageViewBlue = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        imageViewBlue.setLayoutParams(params);
        imageViewBlue.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageViewBlue.setTag("1");
        imageViewBlue.setImageResource(resIdBlue);
        imageViewBlue.setOnTouchListener(new MyTouchListener());
        blueImageParent.addView(imageViewBlue);

    }
    /**
     * Same as recreateBlueCircle for green, with tag "2". Padding is copied from blueCircle so all
     * palettes match.
     */
    private void recreateGreenCircle(){
        int resIdGreen = getResources().getIdentifier("green_circle", "drawable", getPackageName());
        int paddingLeft=blueCircle.getPaddingLeft();
        int paddingRight=blueCircle.getPaddingRight();
        int paddingTop=blueCircle.getPaddingTop();
        int paddingBottom=blueCircle.getPaddingBottom();
      ImageView imageViewGreen = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

            imageViewGreen.setLayoutParams(params);
            imageViewGreen.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
            imageViewGreen.setTag("2");
            imageViewGreen.setImageResource(resIdGreen);
            imageViewGreen.setOnTouchListener(new MyTouchListener());
            greenImageParent.addView(imageViewGreen);


    }
    /**
     * Red version of recreateBlueCircle, with tag "3" and blueCircle's padding.
     */
    private void recreateRedCircle(){
        int resIdRed = getResources().getIdentifier("red_circle", "drawable", getPackageName());
        int paddingLeft=blueCircle.getPaddingLeft();
        int paddingRight=blueCircle.getPaddingRight();
        int paddingTop=blueCircle.getPaddingTop();
        int paddingBottom=blueCircle.getPaddingBottom();
        ImageView imageViewRed = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            imageViewRed.setLayoutParams(params);
            imageViewRed.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
            imageViewRed.setTag("3");
            imageViewRed.setImageResource(resIdRed);
            imageViewRed.setOnTouchListener(new MyTouchListener());
            redImageParent.addView(imageViewRed);


    }private void recreateOrangeCircle(){
        // Orange version of recreateBlueCircle, with tag "4" and blueCircle's padding.
        int resIdOrange = getResources().getIdentifier("orange_circle", "drawable", getPackageName());
        int paddingLeft=blueCircle.getPaddingLeft();
        int paddingRight=blueCircle.getPaddingRight();
        int paddingTop=blueCircle.getPaddingTop();
        int paddingBottom=blueCircle.getPaddingBottom();
        ImageView imageViewOrange = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewOrange.setLayoutParams(params);
        imageViewOrange.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageViewOrange.setTag("4");
        imageViewOrange.setImageResource(resIdOrange);
        imageViewOrange.setOnTouchListener(new MyTouchListener());
        orangeImageParent.addView(imageViewOrange);

 }
    /**
     * Speaks msg at 0.6 speech rate. QUEUE_FLUSH drops anything still queued or playing, so each
     * call cuts off the message before it.
     */
    private  void speakOut(String msg) {
        tts.setSpeechRate(0.6f);
        tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * US English is requested only when the engine reports success. If its data is missing or
     * unsupported, only an error is logged and later speakOut calls still go to the engine.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Set preferred language to US english.
            // Note that a language may not be available, and the result will indicate this.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Language data is missing or the language is not supported.
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            // Initialization failed.
            Log.e("TTS", "Initilization Failed!");
        }
    }
    void firebase_Analytics(int a,String value){
        Bundle bundle = new Bundle();
    }
    /**
     * Turns on badges 1 to n, where n is the score divided by 50 and capped at 7: 230 shows badges
     * 1–4 and 360 shows all seven. Below 50 the whole badge row is hidden. It only sets VISIBLE,
     * so badges above n keep the visibility the layout gives them.
     */
    private void showBrainSkillBadges(int bsScore) {
        if (bsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (bsScore >= 50 && bsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            //badge 1
        } else if (bsScore >= 100 && bsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            //badge 1,2
        } else if (bsScore >= 150 && bsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            //badge 1,2,3
        } else if (bsScore >= 200 && bsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            //badge 1,2,3,4
        } else if (bsScore >= 250 && bsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            //badge 1,2,3,4,5
        } else if (bsScore >= 300 && bsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            //badge 1,2,3,4,5,6
        } else if (bsScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            //badge 1,2,3,4,5,6,7
        }
    }

}
