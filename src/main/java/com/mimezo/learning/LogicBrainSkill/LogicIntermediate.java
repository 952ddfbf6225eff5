/*
 * Runs a 4x4 colour puzzle: a grid from SudokuGenerator has cells emptied, each empty cell becomes
 * a drop target, and the player drags coloured circles from four palette slots into them. Each
 * circle carries its colour code (1 to 4) as its view tag. A drop writes that code into
 * sudokoArray and raises count, while dragging a circle to another cell or onto a palette slot
 * clears its old cell through clearCellOf and lowers count. When count reaches 8 a Submit button
 * appears, and SudokuChecker decides between the winner and loser dialogs. A first correct solve
 * adds 10 to three ScoreManager totals, and at milestone totals the winner dialog leads through
 * badge and reward-video prompts before jumpToNextLevel opens LogicAdvance. Spoken feedback goes
 * through one TextToSpeech instance, created in onCreate and shut down in onDestroy.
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

/**
 * Passes itself as the listener to the TextToSpeech constructor, so engine start-up is reported to
 * onInit further down.
 */
public class LogicIntermediate extends AppCompatActivity implements TextToSpeech.OnInitListener{
    TextView score,pause,scoreCounter,submit;
    /**
     * Wrong submissions in this activity instance. It starts again at 0 whenever the activity is
     * recreated, and the loss branch of the submit handler adds its whole current value to the
     * stored count each time.
     */
    int cou=0;
    ImageView blueCircle,greenCircle,redCircle,orangeCircle,pause_button, img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13, img14, img15, img16;
    FrameLayout greenImageParent,redImageParent,orangeImageParent,blueImageParent,crossbutton;
    String PlayLogicIntermediate;
    ProgressDialog progressDialog;
    /**
     * Parent of the circle being dropped. Both InitDragListner and CrossButtonDragListner write it
     * at drop time and read it later in the same drop, to tell a palette slot (tag "Parent") from
     * a grid container.
     */
    ViewGroup owner;

    /**
     * Cells filled by the player so far. It goes up by one for each drop into an empty cell and
     * down by one for each cell cleared by clearCellOf. Submit appears when it equals 8.
     */
    int count=0;

    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;

    private TextToSpeech tts;


    /**
     * Puzzle state, 4 rows by 4 columns. 0 marks an empty cell and 1 to 4 a colour (blue, green,
     * red, orange), the same codes as the circle tags. Drops write into it and Submit checks it.
     */
    int[][] sudokoArray;
    FrameLayout  container1, container2,container3, container4,container5, container6,container7, container8;
    /**
     * Row-major map of the 16 cell images onto puzzle coordinates, so gridImageView[i][j] shows
     * the value in sudokoArray[i][j].
     */
    ImageView[][] gridImageView = new ImageView[4][4];
    boolean alreadyWin=false,alreadyLoss=false;
    /**
     * Badge row views of the dialog inflated most recently. showWinnerResult and showBadges rebind
     * them before calling showBrainSkillBadges, which works on whatever these fields hold at that
     * moment.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;

    private BroadcastReceiver mNetworkReceiver;


    /**
     * Builds the screen in a fixed order: views, then the puzzle grid, then per-cell drop
     * listeners (which depend on the grid values), then palette tags and touch listeners, then the
     * top bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_logic_intermediate);
        // getSupportActionBar() returns null when the theme has no action bar, and the catch keeps
        // the resulting NullPointerException from ending onCreate.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        crossbutton=findViewById(R.id.crossbutton);

        sharedPreferencesManegar = new SharedPreferencesManegar(LogicIntermediate.this);

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        firebase_Analytics(1, PlayLogicIntermediate);



        submit=findViewById(R.id.submit);


        // The second argument is the OnInitListener, so onInit runs once the engine has started.
        tts = new TextToSpeech(this, this);

        // Background music is stopped for this screen, and onResume stops it again each time the
        // activity returns to the foreground.
        BackgroundMusicHelper mBackgroundMusicHelper = new BackgroundMusicHelper(this);
        mBackgroundMusicHelper.stopBackgroundMusic();
        LevelLockManager levelLockManager = new LevelLockManager(this);


        levelLockManager.setLastLevelPlayedLogic(403);



        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit.setTypeface(myTypeface);
        blueCircle=(ImageView) findViewById(R.id.blueImage);
        greenCircle=(ImageView) findViewById(R.id.greenImage);
        redCircle=(ImageView) findViewById(R.id.redImage);
        orangeCircle=(ImageView) findViewById(R.id.orangeImage);

        // These tags are the colour codes stored in sudokoArray. The drop handler parses them with
        // Integer.parseInt and disableTouchListner switches on the same strings, so they must stay
        // "1" to "4", matching the drawables in the switch below.
        blueCircle.setTag("1");
        greenCircle.setTag("2");
        redCircle.setTag("3");
        orangeCircle.setTag("4");


        // Ids are zero-based while the field names start at 1: imageView6 is img7.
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


        // The grid is built before any listener is wired because the loop below uses each value to
        // decide whether a cell becomes a drop target.
        sudokoArray=createGrid(this);


        // Row-major placement: the image with id imageViewN sits at row N / 4, column N % 4. For
        // example, imageView9 (img10) lands at [2][1].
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

                // A value outside 0 to 4 matches no case and leaves the image as the layout set
                // it.
                switch (sudokoArray[i][j]){
                    case 0:{
                        // Resource id 0 clears the cell's image, so an empty cell shows only what
                        // the player drops onto it.
                        gridImageView[i][j].setImageResource(0);

                        // Empty cells accept dropped circles
                        ViewGroup container=(ViewGroup) gridImageView[i][j].getParent();
                        // Grid containers carry their column as an Integer tag.
                        // CrossButtonDragListner calls getTag().toString() on a circle's parent,
                        // so this non-null tag other than "Parent" marks the circle as coming from
                        // the grid. For example, column 2 gives "2", which reaches the default
                        // branch there.
                        container.setTag(j);
                        Log.e("Container Tag", container.getTag() + "");
                        // Only empty cells get a drop listener. Prefilled cells get none, and
                        // their images have no touch listener, so their values can't be changed by
                        // dragging.
                        container.setOnDragListener(new InitDragListner(i, j));

                        break;
                    }
                    case 1:{
                        gridImageView[i][j].setImageResource(R.drawable.blue_circle);
                        break;
                    }
                    case 2:{
                        gridImageView[i][j].setImageResource(R.drawable.green_circle);
                        break;
                    }
                    case 3:{
                        gridImageView[i][j].setImageResource(R.drawable.red_circle);
                        break;
                    }
                    case 4:{
                        gridImageView[i][j].setImageResource(R.drawable.orange_circle);
                        break;
                    }
                }


            }
        }

        blueImageParent=findViewById(R.id.blueParent);
        greenImageParent=findViewById(R.id.greenParent);
        orangeImageParent=findViewById(R.id.orangeParent);
        redImageParent=findViewById(R.id.redParent);


        // The "Parent" tag lets both drag listeners recognise a palette slot as a circle's source.
        // InitDragListner then puts a fresh copy back into the slot, and CrossButtonDragListner
        // leaves the circle where it is.
        blueImageParent.setTag("Parent");
        greenImageParent.setTag("Parent");
        orangeImageParent.setTag("Parent");
        redImageParent.setTag("Parent");

        // Palette circles become draggable here. The grid's drop targets were wired in the loop
        // above, and palette slots only get drop listeners after the first drop into the grid.
        initTouchListner();
        initDragListner();
        initTimerPortion();


    }

    @Override
    protected void onResume() {
        // onResume runs after onCreate and on every return to the foreground, so the music is
        // stopped again each time.
        super.onResume();
        BackgroundMusicHelper mBackgroundMusicHelper = new BackgroundMusicHelper(this);
        mBackgroundMusicHelper.stopBackgroundMusic();
    }

    private void initTouchListner(){

        // Each palette circle gets its own MyTouchListener, which starts a drag on touch-down. The
        // null checks skip any circle missing from the layout.
        if(blueCircle!=null){
            blueCircle.setOnTouchListener(new MyTouchListener());
        }
        if(greenCircle!=null){
            greenCircle.setOnTouchListener(new MyTouchListener());
        }
        if(redCircle!=null){
            redCircle.setOnTouchListener(new MyTouchListener());
        }
        if(orangeCircle!=null){
            orangeCircle.setOnTouchListener(new MyTouchListener());
        }
    }

    //Score dailog for winner

    private void showWinnerResult() {

        // Opened from the submit handler after a correct grid, once the score update has run. The
        // dialog shows fixed score text, spoken praise, the badge row for the current total, and
        // Replay, Next and Menu actions.
        alreadyWin=true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay = customLayout.findViewById(R.id.replay_Text);
        TextView next = customLayout.findViewById(R.id.next_Text);
        TextView menu = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");


        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myTypeface);
        next.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);

        TextView score = customLayout.findViewById(R.id.score);
        TextView count_score = customLayout.findViewById(R.id.score_counter);
        TextView Badges = customLayout.findViewById(R.id.badges);

        TextView good_job = customLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(myTypeface);

        // The badge fields are rebound to this dialog's views before showBrainSkillBadges runs.
        // Calling it earlier would act on an older dialog's views, or on null fields the first
        // time.
        brainskillBadgesParent=(LinearLayout)customLayout.findViewById(R.id.BadgesParent);
        //brain skill badges

        brainskillBadges1=customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=customLayout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager=new ScoreManager(LogicIntermediate.this);

        // Example: a total of 170 makes badges 1 to 3 visible, and a total under 50 hides the
        // whole row.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // This score text is fixed and is not read from ScoreManager.
        count_score.setText("30");
        Badges.setText("Badges");
        score.setTypeface(myTypeface);
        count_score.setTypeface(myTypeface);
        Badges.setTypeface(myTypeface);



        // Add the custom layout to the AlertDialog
        builder.setView(customLayout);
        // Create and show the AlertDialog
        AlertDialog alert = builder.create();
        //Replay button
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // recreate() rebuilds the activity, so onCreate runs again: createGrid makes a new
                // puzzle and count starts at 0.
                alert.dismiss();
                recreate();


            }
        });
        //Next button
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total is read when Next is pressed. On a first clear the submit handler has
                // already added this level's 10 points.
                int score = scoreManager.getBrainSkillScore();
                // countReward comes from SharedPreferencesManegar. Values of 4 or less take the
                // first of the two non-milestone branches below, larger values take the last one.
                int countReward=sharedPreferencesManegar.getRewardCount();

                // Only the exact totals 50, 100, 150, 200, 250 and 300 open the badge dialog.
                // Totals such as 60 or 310 fall through to the reward-count branches.
                if (score == 50) {
                    // Show Badges
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    // Show Badges
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    // Show Badges
                    alert.dismiss();
                    showBadges();
                }else if (score == 200) {
                    // Show Badges
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    // Show Badges
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    // Show Badges
                    alert.dismiss();
                    showBadges();
                }else if(countReward <=4) {

                    // With a reward count of 4 or less, every score that is not a milestone goes
                    // on to the next level, above 200 as well as at 200 or below.
                    if (score > 200) {
                        // Check if the difference is a multiple of 20
                        if ((score - 200) % 20 == 0) {
                            // Example: a total of 240 gives (240 - 200) % 20 == 0 and takes this
                            // branch, while 230 leaves a remainder of 10 and takes the other. A
                            // total of 250 never gets here because it is caught as a milestone
                            // above.
                            alert.dismiss();
                            // jumpToNextLevel starts LogicAdvance and finishes this activity
                            // itself.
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



                }
                else{
                        // Reward counts above 4 also advance. Every non-milestone path of this
                        // handler ends in jumpToNextLevel.
                        alert.dismiss();
                        jumpToNextLevel();

                        finish();

                }
            }
        });
        //Menu button
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() only schedules the activity's end, so the dismiss after it still runs
                // on the dialog.
                jumpToMenu();
                alert.dismiss();


            }
        });
        // The dialog is not cancelable, so Back or a tap outside can't close it and one of its
        // buttons must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog for an exact badge threshold. Next leads either to the reward-video prompt or,
     * above 200, to the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = customLayout.findViewById(R.id.next_Text);
        TextView menu = customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView Badges = customLayout.findViewById(R.id.badge);

        TextView good_job = customLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // speakOut flushes the speech queue, so this "Good Job" is cut off by the score-specific
        // message spoken a few lines below.
        speakOut("Good Job");
        good_job.setTypeface(myTypeface);

        // This row is a local layout. The brainskillBadgesParent field still points at the winner
        // dialog's row, but showBrainSkillBadges only uses that field for totals under 50, and
        // this dialog is never opened below 50.
        RelativeLayout BadgesParent=customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1=customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=customLayout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager=new ScoreManager(LogicIntermediate.this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        Badges.setText("Badges");

        // The total is read again, so the text matches the stored total when the dialog opens. The
        // Next handler below reuses this same value.
        int sco=scoreManager.getBrainSkillScore();
        // Example: a total of 150 shows "Well done!" and announces three badges, the same number
        // showBrainSkillBadges has just made visible for totals 150 to 199.
        if(sco==50){
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100){
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco==150){
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco==200){
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco==250){
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco==300){
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else{
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }
        Badges.setTypeface(myTypeface);
        next.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);




        // Add the custom layout to the AlertDialog
        builder.setView(customLayout);
        // Create and show the AlertDialog
        AlertDialog alert = builder.create();

        // Connection state is captured once, when the dialog is built. The Next handler reads this
        // snapshot, not the state at the time of the click.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        //Next button
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // Scores of 200 or less go to the reward-video prompt. Above 200 the level
                // advances, with or without a connection.
                if(sco <= 200){
                    // The Ok button of the reward-video prompt also moves on to the next level, so
                    // both branches of this handler end at LogicAdvance.
                    showRewardVideos();

                } else if (netInfo != null) {
                    if (!netInfo.isConnected())
                        jumpToNextLevel();
                    else
                        jumpToNextLevel();
                } else {
                    // Handle when there is no network connection
                    jumpToNextLevel();
                }



            }
        });
        //Menu button
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Reward-video prompt, reached from showBadges at totals of 200 or less. It speaks how far the
     * player is from the super badge, and its Ok button opens the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);


        TextView next = customLayout.findViewById(R.id.next_Text);

        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);


        next.setText("Ok");

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next.setTypeface(myTypeface);
        // Add the custom layout to the AlertDialog
        builder.setView(customLayout);
        // Create and show the AlertDialog
        AlertDialog alert = builder.create();

        ScoreManager scoreManager=new ScoreManager(LogicIntermediate.this);
        int sco=scoreManager.getBrainSkillScore();
        // The points named equal 200 minus the total, so 50 asks for 150 more and 150 asks for 50
        // more. Totals other than the four listed get no speech at all.
        if(sco==50){

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        }else if(sco==100){

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        }else if(sco==150){

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        }else if(sco==200){

            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        // As in showBadges, the Ok handler reads the connection snapshot taken here.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        //Next button
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Ok advances, online or offline.
                if (netInfo != null) {
                    if (!netInfo.isConnected())
                        jumpToNextLevel();
                    else
                        jumpToNextLevel();
                } else {
                    // Handle when there is no network connection
                    jumpToNextLevel();
                }

            }
        });

        // Not cancelable, so Ok is the only way out of this prompt.
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next = customLayout.findViewById(R.id.next_Text);
        TextView menu = customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView Superbadges = customLayout.findViewById(R.id.superbadge);

        TextView good_job = customLayout.findViewById(R.id.goodjob);
        good_job.setTypeface(myTypeface);
        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        Superbadges.setText("Super Badge");
        Superbadges.setTypeface(myTypeface);
        next.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);




        // Add the custom layout to the AlertDialog
        builder.setView(customLayout);
        // Create and show the AlertDialog
        AlertDialog alert = builder.create();
        //Next button
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                jumpToNextLevel();
                finish();



            }
        });
        //Menu button
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();


            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    // Loser dailog

    private void showLooserResult() {

        //Score dailog for loser
        alreadyLoss=true;
        // Opened from the submit handler when SudokuChecker rejects the grid. It offers only
        // Replay and Menu and can't be cancelled, so the player can't return to edit the submitted
        // grid.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView menu = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");


        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myTypeface);
        TextView score = customLayout.findViewById(R.id.score);
        TextView count_score = customLayout.findViewById(R.id.score_counter);
        TextView Badges = customLayout.findViewById(R.id.badges);

            score.setText("Score");
            // Fixed text, like the "30" in the winner dialog.
            count_score.setText("20");
            Badges.setText("Badges");

        TextView try_again = customLayout.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(myTypeface);



        score.setTypeface(myTypeface);
        count_score.setTypeface(myTypeface);
        Badges.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);



        builder.setView(customLayout);
        AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Replay discards the wrong attempt. recreate() starts a new instance, so the
                // player gets a fresh puzzle rather than the grid they submitted, and cou starts
                // again at 0.
                recreate();


            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                jumpToMenu();


            }
        });
        alert.setCancelable(false);
        alert.show();


    }

    //After one item drop on the box then it again initialise the image
    private void initNewImageToDrag() {
        int imageResourceBlue = getResources().getIdentifier("blue_circle", "drawable", this.getPackageName());
        int imageResourceGreen = getResources().getIdentifier("green_circle", "drawable", this.getPackageName());
        int imageResourceRed = getResources().getIdentifier("red_circle", "drawable", this.getPackageName());
        int imageResourceOrange = getResources().getIdentifier("orange_circle", "drawable", this.getPackageName());

        // Get padding values from the existing ImageView (blueImage)
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();


        ImageView blueNewImageView = new ImageView(this);
        ImageView greenNewImageView = new ImageView(this);
        ImageView redNewImageView = new ImageView(this);
        ImageView orangeNewImageView = new ImageView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        blueNewImageView.setLayoutParams(layoutParams);
        blueNewImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        blueNewImageView.setTag("1"); // Set the required tag
        blueNewImageView.setImageResource(imageResourceBlue);
        blueNewImageView.setOnTouchListener(new MyTouchListener());

        greenNewImageView.setLayoutParams(layoutParams);
        greenNewImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        greenNewImageView.setTag("2"); // Set the required tag
        greenNewImageView.setImageResource(imageResourceGreen);
        greenNewImageView.setOnTouchListener(new MyTouchListener());

        redNewImageView.setLayoutParams(layoutParams);
        redNewImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        redNewImageView.setTag("3"); // Set the required tag
        redNewImageView.setImageResource(imageResourceRed);
        redNewImageView.setOnTouchListener(new MyTouchListener());


        orangeNewImageView.setLayoutParams(layoutParams);
        orangeNewImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        orangeNewImageView.setTag("4"); // Set the required tag
        orangeNewImageView.setImageResource(imageResourceOrange);
        orangeNewImageView.setOnTouchListener(new MyTouchListener());

        // Add the new views to your layout as needed
        blueImageParent.addView(blueNewImageView);
        greenImageParent.addView(greenNewImageView);
        redImageParent.addView(redNewImageView);
        orangeImageParent.addView(orangeNewImageView);
    }

    private void initTimerPortion() {
        // Sets up the top bar: the pause text, the score label with a fixed "10", and the pause
        // image that opens initPauseClick. Each view is null-checked, so a layout without one of
        // them just skips it.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        if (pause != null) {
            pause.setText("Pause");

            pause.setTypeface(myTypeface);
        }

        if (scoreCounter != null) {
            scoreCounter.setText("10");

            scoreCounter.setTypeface(myTypeface);
        }
        if (score != null) {

            score.setText("L. Score");
            score.setTypeface(myTypeface);
        }
        if (pause_button != null) {
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    initPauseClick();
                }
            });
        }

    }

    private void initPauseClick(){

        // Pause menu. It is not cancelable, so it closes only through one of its four buttons, and
        // Resume simply dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = customLayout.findViewById(R.id.resume);
        TextView restart = customLayout.findViewById(R.id.restart);
        TextView menu = customLayout.findViewById(R.id.menu);
        TextView howToPlay = customLayout.findViewById(R.id.how_to_play);
        TextView pause = customLayout.findViewById(R.id.pause);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        pause.setText("Pause");
        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        howToPlay.setTypeface(myTypeface);
        pause.setTypeface(myTypeface);


        builder.setView(customLayout);
        AlertDialog alert = builder.create();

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
                // Restart rebuilds the activity through recreate(), which gives a new puzzle and
                // resets count and cou along with every other field.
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause dialog is closed before the help dialog opens, so Ok in the help
                // dialog returns straight to the game rather than to the pause menu.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    private void showHowToPlay() {
        // Help dialog filled from string resources. Unlike the other dialogs it stays cancelable,
        // so Back or an outside tap also closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);;
        View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = customLayout.findViewById(R.id.how_to_play);
        TextView ok = customLayout.findViewById(R.id.ok);
        TextView howToPlay_Content = customLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = customLayout.findViewById(R.id.why_to_play);
        TextView whyToPlay_content = customLayout.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        ok.setText("Ok");

        howToPlay_Content.setText(getString(R.string.how_to_play_logic));

        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlay_content.setText(getString(R.string.why_to_play_logic));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(myTypeface);
        ok.setTypeface(myTypeface);
        howToPlay_Content.setTypeface(myTypeface);
        whyToPlay.setTypeface(myTypeface);
        whyToPlay_content.setTypeface(myTypeface);
        builder.setView(customLayout);
        AlertDialog alert = builder.create();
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

    @Override
    public void onPause(){
        super.onPause();

           }

    private void jumpToMenu() {
        // finish() ends this screen first, so it is not left on the back stack.
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing GameDashboard in the
        // task.
        finish();
        Intent i = new Intent(LogicIntermediate.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Back closes the level at once with no confirmation, and the progress on the current grid
        // is lost.
        finish();
        super.onBackPressed();
    }

    private void jumpToNextLevel() {

        // Starts LogicAdvance and finishes this activity, so Back from the next level does not
        // return here.
        Intent i = new Intent(LogicIntermediate.this, LogicAdvance.class);
        startActivity(i);
        finish();
    }




    private void disableTouchListner(String tag) {

        // Detaches the touch listener from the palette original with the given colour tag, and any
        // other tag is ignored. It acts only on the four original fields, never on the copies made
        // by the recreate methods.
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
            default:
                break;
        }
    }

    private void clearCellOf(ViewGroup cell) {
        // Zeroes every puzzle cell whose image sits in the given container and lowers count once
        // per cell cleared. Cells that are already 0 are skipped, so one cell can't lower count
        // twice. Example: a circle dragged out of the container of [0][1] (value 2) sets
        // sudokoArray[0][1] to 0 and moves count from 8 to 7. A container holding none of the 16
        // grid images matches nothing and leaves count unchanged.
        for (int i = 0; i < gridImageView.length; i++) {
            for (int j = 0; j < gridImageView[i].length; j++) {
                if (gridImageView[i][j].getParent() == cell && sudokoArray[i][j] != 0) {
                    sudokoArray[i][j] = 0;
                    count--;
                }
            }
        }
    }

    public int[][] createGrid(Context context) {
        int[][] result;


        // Asks the SudokuGenerator singleton for a full grid and then for a copy with cells
        // removed. The Submit threshold in InitDragListner is also 8, so the two numbers go
        // together.
        SudokuGenerator sudokuGenerator = SudokuGenerator.getInstance();
        result = sudokuGenerator.generateGrid();

        // Remove some cells to create a puzzle
        int numRemovedCells = 8;
        result = sudokuGenerator.removeElements(result, numRemovedCells);

        // Print the resulting Sudoku puzzle array
        for (int[] row : result) {
            System.out.println(Arrays.toString(row));
        }

        return result;
    }





    // -----------------------------------------------------------------------------------------------------------------------------------


    //---------------------------Drag Function ------------------------------------

    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Starts a drag as soon as a circle is touched. The view itself is passed as local
            // state, which is how both drop listeners get the circle back through getLocalState().
            // The ClipData is empty and the drop handlers never read it. Returning false for other
            // actions lets them pass on.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // The source stays visible during the drag and moves only when a drop handler
                // re-parents it, so a drop anywhere else leaves it where it was.
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }


    private void initDragListner() {

    }


    /**
     * Drop handler bound to one empty grid cell, identified by the row and column given when
     * onCreate wires it. On a drop it moves the dragged circle into this cell's container, records
     * its colour code in sudokoArray and keeps count in step. It then restocks the palette and,
     * once count hits 8, arms the Submit button.
     */
    private class InitDragListner implements View.OnDragListener{

        /**
         * Row and column of the cell this listener serves, fixed when the listener is created.
         */
        int positionI,postionJ;

        InitDragListner(int i,int j){
            this.positionI=i;
            this.postionJ=j;
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP: {
                    // A filled cell takes no second circle.
                    if (sudokoArray[positionI][postionJ] != 0) {
                        break;
                    }
                    // Incremented when a drop fills an empty grid cell. It is decremented when a
                    // circle leaves a filled grid cell.
                    if (sudokoArray[positionI][postionJ] == 0) {
                        count++;
                    }

                    // The local state is the ImageView that MyTouchListener passed to startDrag.
                    // The casts rely on every drag in this activity starting there.
                    View v = (View) event.getLocalState();
                    ImageView dropped = (ImageView) v;
                    FrameLayout target = (FrameLayout) view;

                    // removeView must come before the addView below, because a view that still has
                    // a parent can't be added to another ViewGroup.
                    try {
                        owner = (ViewGroup) v.getParent();
                        owner.removeView(v);
                    } catch (Exception e) {

                    }

                    // A circle moved here from another grid cell leaves that cell empty.
                    if (owner != target) {
                        // Example: moving a blue circle from [0][1] to [2][3] raises count by one
                        // above, and clearCellOf lowers it again, so count stays the same, [0][1]
                        // becomes 0 and [2][3] becomes 1 below.
                        clearCellOf(owner);
                    }

                    // The circle is added on top of the cell's own image in the FrameLayout.
                    // clearCellOf later finds this cell through that image's parent.
                    target.addView(v);
                    v.setVisibility(View.VISIBLE);
                    String tag=(String)dropped.getTag();

                    // A non-numeric tag would throw NumberFormatException here. The palette
                    // circles and all their copies carry "1" to "4".
                    sudokoArray[positionI][postionJ]= Integer.parseInt(tag);



                    // When the palette original of this colour is dropped, its old listener is
                    // cleared. The dropped view gets a fresh listener so it can still be dragged
                    // off the grid.
                    if (dropped == blueCircle || dropped == greenCircle || dropped == redCircle || dropped == orangeCircle) {
                        disableTouchListner(dropped.getTag().toString());
                    }
                    dropped.setOnTouchListener(new MyTouchListener());

                    // Every palette slot gets a listener bound to this drop's cell. Dragging a
                    // circle from the grid onto any palette slot then clears the cell it came
                    // from. Each new grid drop replaces these four listeners.
                    blueImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));
                    greenImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));
                    redImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));
                    orangeImageParent.setOnDragListener(new CrossButtonDragListner(positionI,postionJ));




                    // A new circle of the same colour goes back into its palette slot when the
                    // circle came from there, so each colour can be placed again.
                    if ("Parent".equals(owner.getTag()))
                    switch (dropped.getTag().toString()) {
                        // For a circle moved between grid cells, the owner's tag is an Integer
                        // column, so the equals test fails and no copy is added to the palette.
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
                    // Example: after eight drops into empty cells count is 8. Dragging one circle
                    // back to the palette makes it 7, and the next drop brings it back to 8, which
                    // registers a new click listener in place of the old one.
                    if(count==8){
                        SudokuChecker sudokuChecker= new SudokuChecker();

                                // Submit is made visible here, and the drag code never hides it
                                // again.
                                submit.setVisibility(View.VISIBLE);

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // sudokoArray is read inside the click, so the check uses the grid
                                // as it is when Submit is pressed, not as it was when the listener
                                // was set.
                                if(sudokuChecker.checkSudoku(sudokoArray)) {


                                    // The level is marked cleared on every correct submit. The
                                    // ScoreManager flag checked below keeps the score from being
                                    // raised more than once.
                                    LevelLockManager L= new LevelLockManager(LogicIntermediate.this);
                                    L.setLogicIntermediateLevelCleared();
                                    ScoreManager scoreManager = new ScoreManager(LogicIntermediate.this);

                                    // Example: a first correct solve with a brain-skill total of
                                    // 40 raises it to 50, so Next in the winner dialog opens
                                    // showBadges. Solving again later leaves the total at 50,
                                    // because the cleared flag is then true.
                                    if (!scoreManager.isLogicIntermediateCleared()) {


                                        // If not cleared, update the score and mark it as cleared
                                        scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                                        scoreManager.setdatabrainskillLogic(scoreManager.getdatabrainskillLogic()+10);
                                        scoreManager.updateBrainSkillScoreLogicIntermediate(scoreManager.getBrainSkillScoreLogicIntermediate()+10);

                                        scoreManager.setLogicIntermediateCleared(true);


                                    }
                                    // The winner dialog is built after the score update, so its
                                    // badge row includes this level's 10 points.
                                    showWinnerResult();
                                    // The count kept in SharedPreferencesManegar goes back to 0
                                    // after a win, while the loss branch below adds to it.
                                    sharedPreferencesManegar.updateCount(0);
                                }else{
                                    showLooserResult();
                                    cou++;


                                    // cou grows by one per wrong submit and its whole value is
                                    // added each time. The first failure adds 1 and the second
                                    // adds 2, so two failures in one instance raise the stored
                                    // count by 3.
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                                    sharedPreferencesManegar.getCount();
                                    new ScoreManager(LogicIntermediate.this);
                                }
                            }
                        });

                    }

                    break;
                }

                case DragEvent.ACTION_DRAG_EXITED: {
                    // Only logged. Leaving a cell during a drag changes no state.
                    Log.e("Darag", "Existed");
                    break;
                }
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, is what makes Android
            // deliver the later ACTION_DROP to this container. Returning false for the start event
            // would stop all drops into the cell.
            return true;
        }
    }

    /**
     * Drop handler for the palette slots. Only a circle coming from a grid container is removed,
     * and the cell it came from is cleared.
     */
    private class CrossButtonDragListner implements View.OnDragListener{

        int positionI,postionJ;

        CrossButtonDragListner(int i,int j){
            this.positionI=i;
            this.postionJ=j;
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP: {



                    // The circle's parent at drop time decides what happens here. A palette slot
                    // means no change, and anything else is treated as a grid cell.
                    View v = (View) event.getLocalState();
                    ImageView dropped = (ImageView) v;
                    FrameLayout target = (FrameLayout) view;

                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }

                    ViewGroup ownerClass=owner;
                    // getTag() must be non-null here. Grid containers carry their column and
                    // palette slots carry "Parent", both set in onCreate.
                    String ownerClassTag=ownerClass.getTag().toString();

                    // Circles dragged out of the grid are removed and their cell cleared
                    switch (ownerClassTag){
                        case "Parent":break;
                        default:{
                            // The view is removed and not added to this slot, so it leaves the
                            // screen. The palette already holds a copy of that colour, put there
                            // when a circle of that colour was dropped from it.
                            owner.removeView(v);
                            // Example: a red circle taken from the cell at [3][0] sets that cell
                            // to 0 and lowers count by one, which can take it from 8 to 7.
                            clearCellOf(owner);
                        }
                    }

                    v.setVisibility(View.VISIBLE);


                    break;
                }

                case DragEvent.ACTION_DRAG_EXITED: {
                    Log.e("Darag", "Existed");
                    break;
                }
                default:
                    break;
            }
            // Same rule as in InitDragListner: returning true keeps the slot receiving drop
            // events.
            return true;
        }
    }



    private void recreateBlueCircle() {
        // Puts a fresh draggable blue circle (tag "1") into the blue palette slot after the
        // previous one was dropped on the grid. getIdentifier returns 0 when no drawable has the
        // name, and setImageResource(0) then shows no image.
        int imageResourceId = getResources().getIdentifier("blue_circle", "drawable", this.getPackageName());

        // Get padding values from the existing ImageView (blueImage)
        int paddingLeft = blueCircle.getPaddingLeft();
        // Padding is copied from blueCircle, which still exists after it has moved into a grid
        // cell.
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        // Create a new ImageView with the same properties
        ImageView newImageView = new ImageView(this);

        // Set the layout parameters if needed
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        newImageView.setLayoutParams(layoutParams);

        // Set padding to the new ImageView
        newImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Set other properties if needed
        newImageView.setTag("1"); // Set the required tag
        newImageView.setImageResource(imageResourceId);
        newImageView.setOnTouchListener(new MyTouchListener()); // Set the required touch listener

        // Add the new ImageView to your layout as needed
        blueImageParent.addView(newImageView);
    }

    private void recreateGreenCircle() {
        // Same steps as recreateBlueCircle, with tag "2" and the green slot. The padding again
        // comes from blueCircle, so every palette copy shares the blue circle's padding.
        int imageResourceId = getResources().getIdentifier("green_circle", "drawable", this.getPackageName());

        // Get padding values from the existing ImageView (blueImage)
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        // Create a new ImageView with the same properties
        ImageView newImageView = new ImageView(this);

        // Set the layout parameters if needed
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        newImageView.setLayoutParams(layoutParams);

        // Set padding to the new ImageView
        newImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Set other properties if needed
        newImageView.setTag("2"); // Set the required tag
        newImageView.setImageResource(imageResourceId);
        newImageView.setOnTouchListener(new MyTouchListener()); // Set the required touch listener

        // Add the new ImageView to your layout as needed
        greenImageParent.addView(newImageView);
    }

    private void recreateRedCircle() {
        // Same steps as recreateBlueCircle, with tag "3" and the red slot.
        int imageResourceId = getResources().getIdentifier("red_circle", "drawable", this.getPackageName());

        // Get padding values from the existing ImageView (blueImage)
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        // Create a new ImageView with the same properties
        ImageView newImageView = new ImageView(this);

        // Set the layout parameters if needed
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        newImageView.setLayoutParams(layoutParams);

        // Set padding to the new ImageView
        newImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Set other properties if needed
        newImageView.setTag("3"); // Set the required tag
        newImageView.setImageResource(imageResourceId);
        newImageView.setOnTouchListener(new MyTouchListener()); // Set the required touch listener

        // Add the new ImageView to your layout as needed
        redImageParent.addView(newImageView);
    }

    private void recreateOrangeCircle() {
        // Same steps as recreateBlueCircle, with tag "4" and the orange slot.
        int imageResourceId = getResources().getIdentifier("orange_circle", "drawable", this.getPackageName());

        // Get padding values from the existing ImageView (blueImage)
        int paddingLeft = blueCircle.getPaddingLeft();
        int paddingRight = blueCircle.getPaddingRight();
        int paddingTop = blueCircle.getPaddingTop();
        int paddingBottom = blueCircle.getPaddingBottom();

        // Create a new ImageView with the same properties
        ImageView newImageView = new ImageView(this);

        // Set the layout parameters if needed
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        newImageView.setLayoutParams(layoutParams);

        // Set padding to the new ImageView
        newImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Set other properties if needed
        newImageView.setTag("4"); // Set the required tag
        newImageView.setImageResource(imageResourceId);
        newImageView.setOnTouchListener(new MyTouchListener()); // Set the required touch listener

        // Add the new ImageView to your layout as needed
        orangeImageParent.addView(newImageView);
    }

    private void speakOut(String text) {
        // Speaks at 0.6 times the normal rate of 1.0. QUEUE_FLUSH drops whatever is still being
        // spoken, so of two quick calls only the second is heard in full, as with "Good Job"
        // followed by the badge message in showBadges.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // This method is called when the activity is about to be destroyed
    @Override
    public void onDestroy() {
        // Shutdown the TextToSpeech engine to release resources
        if (tts != null) {
            // stop() ends any speech in progress and shutdown() releases the engine, so tts must
            // not be used after this point.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // This method is called when the TextToSpeech engine initialization is complete
    @Override
    public void onInit(int status) {
        // status comes from the engine started in onCreate. On success, setLanguage's return code
        // tells whether US English is usable, and a missing or unsupported language is only
        // logged.
        if (status == TextToSpeech.SUCCESS) {
            // Set the language to US English
            int result = tts.setLanguage(Locale.US);
            // Check if the language is supported
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Language is supported, set the language for TTS
                tts.setLanguage(Locale.US);
            }
        } else {
            // TTS engine initialization failed
            Log.e("TTS", "Initilization Failed!");
        }
    }

    void firebase_Analytics(int level,String activityName){
        new Bundle();
    }

    private void showBrainSkillBadges(int score) {
        // Shows one badge per full 50 points, up to seven: 50 to 99 shows badge 1, 150 to 199
        // shows badges 1 to 3, and 350 or more shows all seven. Views are only ever set to
        // VISIBLE, so badges not reached keep the visibility set in the inflated layout. Below 50
        // the row is hidden through the brainskillBadgesParent field.
        if(score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >= 350) {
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
