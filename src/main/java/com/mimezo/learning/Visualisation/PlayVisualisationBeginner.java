/*
 * Runs one beginner visualisation round: four answer images carry "correct" or "incorrect" tags,
 * tapping one arms the submit button to judge that image, and submitting opens a win or loss
 * dialog. A win adds points once through ScoreManager, marks the level cleared, and leads Next
 * through badge and reward-video dialogs before opening VisualisationNovice, while a loss offers
 * only replay or menu. Spoken feedback uses one TextToSpeech engine created in onCreate and shut
 * down in onDestroy. The badge image fields are shared state that each dialog rebinds before
 * showBrainSkillBadges reads them.
 */
package com.mimezo.learning.Visualisation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import java.util.Locale;

public class PlayVisualisationBeginner extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    //Variable Declaration
    ProgressDialog progressDialog;
    String analyticsLabel;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Counts wrong submits in this activity instance and never resets. Each wrong submit adds its
     * current value to the stored count, so the first wrong answer adds 1 and the second adds 2,
     * which is 3 in total.
     */
    int cou=0;

    boolean alreadyWin=false;
    boolean alreadyLoss=false;

    //Connection & Connection Receiver
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;


    //Widgets Declaration
    TextView pause, submit, scoreCounter, score,timeCounter;
    ImageView pause_button;
    ImageView result1,result2,result3,result4,hand;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;


    /**
     * Created in onCreate with this activity as its init listener, used by speakOut, and stopped
     * and shut down in onDestroy, so it must not be used after onDestroy.
     */
    private TextToSpeech tts;


//ONRESUME

    @Override
    protected void onResume() {
        // Repeats the stop from onCreate each time the activity returns to the foreground, so the
        // round stays free of background music after coming back from another screen.
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

    }







    //ONCREATE METHOD

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the round; hiding the action bar below lets the layout fill the
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_play_visualisation_beginner);
        // getSupportActionBar() returns null when the theme has no action bar, and the catch keeps
        // that case from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        sharedPreferencesManegar=new SharedPreferencesManegar(this);

        firebase_Analytics(1, analyticsLabel);

        // The engine starts asynchronously and reports to onInit. A speakOut call made before that
        // callback reports success is not voiced.
        tts = new TextToSpeech(this, this);
        //Widgets find View By Id
        submit=findViewById(R.id.submit);
        hand = findViewById(R.id.hand);
        result1 = (ImageView)findViewById(R.id.result1);
        result2 = (ImageView)findViewById(R.id.result2);
        result3 = (ImageView)findViewById(R.id.result3);
        result4 = (ImageView)findViewById(R.id.result4);

        // Exactly one answer, result3, is tagged "correct", and the submit listeners compare only
        // these tags. Moving the right answer therefore means changing only which image gets
        // "correct".
        result1.setTag("incorrect");
        result2.setTag("incorrect");
        result3.setTag("correct");
        result4.setTag("incorrect");

        // All four images share this activity's onClick, which tells them apart by view id.
        result1.setOnClickListener(this);
        result2.setOnClickListener(this);
        result3.setOnClickListener(this);
        result4.setOnClickListener(this);

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        // The same asset font is loaded again in every dialog method below rather than kept in a
        // field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        submit.setTypeface(typeface);
        // Shows the fixed 10 points a correct answer is worth, the same amount showWinnerResult
        // adds.
        scoreCounter.setText("10");
        score.setText("L. Score");



        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The pause image opens the pause dialog; the round itself has no timer, so nothing else
        // is suspended.
        pause_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
        // Starts the blinking hand hint once per launch; see initGuide for why it must not run
        // twice on one instance.
        initGuide();
    }


    //ON CLICK LISTNER METHOD
    @Override
    public void onClick(View v) {
        // Each tap replaces the submit button's listener with one bound to the tapped image, so
        // only the most recently tapped image is judged. For example, tapping result1 and then
        // result3 and submitting gives a win.
        int id = v.getId();
        submit.setVisibility(View.VISIBLE);
        // Plays the click animation on the tapped image itself as feedback for the current choice.
        v.startAnimation(AnimationUtils.loadAnimation(this,R.anim.image_click_anim));

        if (id == R.id.result1)
        {

            submit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // A correct submit resets the stored count to 0, while wrong submits keep
                    // raising it (see cou).
                    if(result1.getTag().equals("correct"))
                    {


                        showWinnerResult();

                        // show() in the dialog does not block, so this reset runs right after the
                        // winner dialog appears.
                        sharedPreferencesManegar.updateCount(0);
                    }
                    else
                    {
                        showLooserResult();

                        cou++;
                        // getCount() is read fresh before cou is added, so the stored value builds
                        // up across submits: it goes from 0 to 1 on the first wrong submit and
                        // from 1 to 3 on the second.
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }

                }
            });

        }
        else if (id == R.id.result2)
        {

            submit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Same judgement as for result1, but bound to result2's tag.
                    if(result2.getTag().equals("correct"))
                    {


                        showWinnerResult();

                        sharedPreferencesManegar.updateCount(0);
                    }
                    else
                    {
                        showLooserResult();

                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }

                }
            });

        }
        else if(id == R.id.result3)
        {

            submit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Same judgement, bound to result3, the only image tagged "correct", so this
                    // path always wins.
                    if(result3.getTag().equals("correct"))
                    {


                        showWinnerResult();

                        sharedPreferencesManegar.updateCount(0);
                    }
                    else
                    {
                        showLooserResult();

                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }

                }
            });

        }
        else if(id == R.id.result4)
        {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Same judgement, bound to result4's tag.
                    if(result4.getTag().equals("correct"))
                    {


                        showWinnerResult();

                        sharedPreferencesManegar.updateCount(0);
                    }
                    else
                    {
                        showLooserResult();

                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }

                }
            });

        }



    }


    //ON BACKPRESSED
    @Override
    public void onBackPressed() {
        // Default back handling closes the round without any dialog and without changing the score
        // or count.
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }




    //WINNER RESULT ALERT POPUP
    @SuppressLint("SetTextI18n")
    private void showWinnerResult()
    {


        // A new ScoreManager is made for each call, so every getter below reads the stored values
        // as they are now.
        ScoreManager scoreManager = new ScoreManager(this);


        // The cleared flag makes the award happen only once: the first win adds 10 to the overall,
        // visualisation and beginner-level scores and sets the flag, and later wins add nothing.
        // For example, an overall score of 40 becomes 50 on the first win and stays 50 on replays.
        if(!scoreManager.isVisualisationBeginnerCleared())
        {

            scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
            scoreManager.setdatabrainskillVisualisation(scoreManager.getdatabrainskillVisualisation()+10);
            scoreManager.updateBrainSkillScoreVisualisationBeginner(scoreManager.getBrainSkillScoreVisualisationBeginner()+10);
            scoreManager.setVisualisationBeginnerCleared(true);
        }

        // Runs on every win, outside the once-only award block.
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setVisualisationBegineerLevelCleared();

        //Variable Declaration
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The view is inflated without a parent; setView on the builder attaches it to the dialog.
        final View alertViewCustom = layoutInflater.inflate(R.layout.winner_layout, null);

        //Widgets Declaration
        TextView replay_Text = (TextView) alertViewCustom.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) alertViewCustom.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) alertViewCustom.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = alertViewCustom.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = alertViewCustom.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = alertViewCustom.findViewById(R.id.menu_Parent);

        //Widgets SetText
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        //SetTextView TypeFace
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);



        //Widgets Declaration
        TextView score = (TextView) alertViewCustom.findViewById(R.id.score);
        TextView score_counter = (TextView) alertViewCustom.findViewById(R.id.score_counter);
        TextView badges = (TextView) alertViewCustom.findViewById(R.id.badges);
        TextView goodjob = (TextView) alertViewCustom.findViewById(R.id.goodjob);


        //Set Text
        goodjob.setText("Good Job");





        //Speak Out Result
        String Output = "Good Job";
        // Speaks over anything still playing, because speakOut flushes the queue.
        speakOut(Output);

        //SetTextView TypeFace
        goodjob.setTypeface(typeface);





        // These fields are rebound to this dialog's view before showBrainSkillBadges runs, because
        // that method works on the fields and not on a view passed in.
        brainskillBadgesParent = (LinearLayout) alertViewCustom.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_7);


        // Reads the score after the award above, so a first win that reaches 50 already shows the
        // first badge.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());


        //WIDGETS SET TEXT
        score.setText("Score");
        // The dialog always shows 10, whether or not points were actually added this time.
        score_counter.setText("10");
        badges.setText("Badges");



        //WIDGETS SET TEXTVIEW TYPEFACE
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        dialogBuilder.setView(alertViewCustom);
        // alert is final so the anonymous listeners below can dismiss it.
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay closes this round and starts VisualisationBeginner again; the pause
                // menu's Restart and the loss dialog use the same path.
                alert.dismiss();
                PlayVisualisationBeginner.this.finish();
                Intent intent=new Intent(PlayVisualisationBeginner.this,VisualisationBeginner.class);
                PlayVisualisationBeginner.this.startActivity(intent);
            }
        });

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Next branches on the overall score: exact multiples of 50 from 50 to 300 open
                // the badge dialog, and any other value goes to the next level. For example, 150
                // opens badges and 160 does not.
                int box = scoreManager.getBrainSkillScore();
                int rewardsVideosCount = sharedPreferencesManegar.getRewardCount();
                if (box == 50)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (box == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (box == 150)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (box == 200)
                {
                    alert.dismiss();
                    showBadges();
                }else if (box == 250){
                    alert.dismiss();
                    showBadges();
                }
                else if (box == 300){
                    alert.dismiss();
                    showBadges();
                }
                else {

                    // Every inner path ends in jumpToNextLevel, which also finishes this activity,
                    // so the paths differ only in whether finish() is called a second time. For
                    // example, 220 gives (220-200)%20 == 0 and takes the first path, and 230 gives
                    // 10 and takes the second; both open VisualisationNovice.
                    if (rewardsVideosCount <= 4){
                        if(box > 200 ){
                            if((box-200)%20 == 0){
                                alert.dismiss();
                                jumpToNextLevel();
                            }else {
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
                    }
                    else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
            }


        });

        // jumpToMenu finishes the activity and starts the dashboard, and the dialog is dismissed
        // after that call.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so back or an outside tap cannot close it; the player must choose
        // Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }




    /**
     * Opened from the winner dialog's Next only when the overall score is an exact multiple of 50
     * from 50 to 300. It names the number of badges earned and decides whether the reward-video
     * dialog comes next.
     */
    private void showBadges() {

        //Variable Declaration
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View alertViewCustom = layoutInflater.inflate(R.layout.badges, null);


        //Widgets Declaration
        TextView next_Text = (TextView) alertViewCustom.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) alertViewCustom.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = alertViewCustom.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = alertViewCustom.findViewById(R.id.menu_Parent);


        //Widgets Set Text
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) alertViewCustom.findViewById(R.id.badge);
        TextView goodjob = (TextView) alertViewCustom.findViewById(R.id.goodjob);


        //Set Message Good Job
        goodjob.setText("Good Job");


        //Speak Out Result
        String Output4 = "Good Job";
        // This "Good Job" is replaced at once by the message chosen below, because speakOut
        // flushes the queue. At 100, for example, the player hears only "Excellent you have earned
        // 2 Badges."
        speakOut(Output4);


        //SetTextView TypeFace
        goodjob.setTypeface(typeface);


        RelativeLayout BadgesParent = alertViewCustom.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alertViewCustom.findViewById(R.id.brainSkillBadges_7);


        ScoreManager scoreManager = new ScoreManager(this);
        // Scores here are at least 50, so showBrainSkillBadges only switches this dialog's badge
        // images on and never reads brainskillBadgesParent.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        badge.setText("Badges");




        //WIDGETS SET TEXTVIEW TYPEFACE
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        dialogBuilder.setView(alertViewCustom);
        final AlertDialog alert = dialogBuilder.create();
        // The score is captured once as final, so the Next listener uses the value from when the
        // dialog opened.
        final int sco = scoreManager.getBrainSkillScore();

        // The badge count spoken equals the score divided by 50; for example, 150 gives "3
        // Badges", which matches the images showBrainSkillBadges turns on.
        if (sco == 50){
            goodjob.setText("Terrific!");
            String Output = "Terrific you have earned 1 Badge.";
            speakOut(Output);
        }
        else if (sco == 100){
            goodjob.setText("Excellent!");
            String Output = "Excellent you have earned 2 Badges.";
            speakOut(Output);
        }
        else if (sco == 150){
            goodjob.setText("Well done!");
            String Output = "Well done you have earned 3 Badges.";
            speakOut(Output);
        }
        else if (sco == 200){
            goodjob.setText("Amazing!");
            String Output = "Amazing you have earned 4 Badges.";
            speakOut(Output);
        }
        else if (sco == 250){
            goodjob.setText("Brilliant!");
            String Output = "Brilliant you have earned 5 Badges.";
            speakOut(Output);
        }
        else if (sco == 300){
            goodjob.setText("Awesome!");
            String Output = "Awesome you have earned 6 Badges.";
            speakOut(Output);
        }
        else {
            goodjob.setText("Good Job!");
            String Output = "Good Job";
            speakOut(Output);
        }



        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Scores up to 200 pass through the reward-video dialog first, while 250 and 300
                // go straight to the next level.
                if(sco <= 200){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
                }

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge. Coming from showBadges, the score
     * can only be 50, 100, 150 or 200, and each of these has a message below.
     */
    private void showRewardVideos() {

        //Variable Declaration
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View alertViewCustom = layoutInflater.inflate(R.layout.rewardsvideosok, null);


        //Widgets Declaration
        TextView next_Text = (TextView) alertViewCustom.findViewById(R.id.next_Text);
        LinearLayout next_Parent = alertViewCustom.findViewById(R.id.next_Parent);


        //Widgets Set Text
        next_Text.setText("Ok");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        dialogBuilder.setView(alertViewCustom);
        final AlertDialog alert = dialogBuilder.create();

        ScoreManager scoreManager =new ScoreManager(this);

        int box = scoreManager.getBrainSkillScore();
        // Points still needed are 200 minus the score, and videos needed are (200 - score)/50 + 1.
        // For example, 100 gives 100 points and 3 videos, and 200 gives 0 points and 1 video.
        if (box == 50){
            String Output = "Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.";
            speakOut(Output);
        }
        else if (box == 100){
            String Output = "Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.";
            speakOut(Output);
        }
        else if (box == 150){
            String Output = "Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.";
            speakOut(Output);
        }
        else if (box == 200){

            String Output = "Watch 1 Reward Video to earn BrainWizard Super Badge.";
            speakOut(Output);
        }


        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // OK always continues to the next level, whatever the score.
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shows the super badge award and speaks it. Next goes to the next level and Menu goes to the
     * dashboard, and the dialog cannot be cancelled.
     */
    private void showSuperBadges() {



        //Variable Declaration
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View alertViewCustom = layoutInflater.inflate(R.layout.custompopup, null);


        //Widgets Declaration
        TextView next_Text = (TextView) alertViewCustom.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) alertViewCustom.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = alertViewCustom.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = alertViewCustom.findViewById(R.id.menu_Parent);


        //Widgets Set Text
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) alertViewCustom.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) alertViewCustom.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        goodjob.setText("Great Work!");


        String Output1 = "Great Work! you have earned Super Badge of Brain Wizard.";
        // Speech rate and queue behaviour are the same as for every other message; see speakOut.
        speakOut(Output1);




        //WIDGETS SET TEXTVIEW TYPEFACE
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        dialogBuilder.setView(alertViewCustom);
        final AlertDialog alert = dialogBuilder.create();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
                finish();

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }


    //LOOSER RESULT ALERT POPUP
    private void showLooserResult() {


        ScoreManager scoreManager = new ScoreManager(this);


        //Variable Declaration
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // A loss awards nothing and leaves every score unchanged; the dialog offers only Replay or
        // Menu.
        final View alertViewCustom = layoutInflater.inflate(R.layout.looser_layout, null);

        //Widgets Declaration
        TextView replay_Text = (TextView) alertViewCustom.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) alertViewCustom.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = alertViewCustom.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = alertViewCustom.findViewById(R.id.menu_Parent);



        //Widgets SetText
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");


        //SetTextView TypeFace
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);



        //Widgets Declaration
        TextView score = (TextView) alertViewCustom.findViewById(R.id.score);
        TextView score_counter = (TextView) alertViewCustom.findViewById(R.id.score_counter);
        TextView badges = (TextView) alertViewCustom.findViewById(R.id.badges);

        TextView tryagin = (TextView) alertViewCustom.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");

        //Speak Out Result
        String Output="Try Again!";
        // "Try Again!" is both shown and spoken, replacing any speech still playing.
        speakOut(Output);

        //SetTextView TypeFace
        tryagin.setTypeface(typeface);



        score.setText("Score");
        // A wrong answer always shows 0 points.
        score_counter.setText("0");
        badges.setText("Badges");

        //WIDGETS SET TEXTVIEW TYPEFACE
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        dialogBuilder.setView(alertViewCustom);
        final AlertDialog alert = dialogBuilder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Finishing before starting the new instance keeps only one copy of the round on
                // the back stack.
                PlayVisualisationBeginner.this.finish();
                Intent intent = new Intent(PlayVisualisationBeginner.this, VisualisationBeginner.class);
                PlayVisualisationBeginner.this.startActivity(intent);
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        // Not cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();

    }




    //PAUSE MENU CLICK
    private void initPauseClick()
    {
        //Variable Declaration
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The pause dialog does not touch game state; the current selection and the armed submit
        // listener stay as they were.
        final View alertViewCustom = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        //Widgets Declaration
        TextView pause = (TextView) alertViewCustom.findViewById(R.id.pause);
        TextView resume = (TextView) alertViewCustom.findViewById(R.id.resume);
        TextView restart = (TextView) alertViewCustom.findViewById(R.id.restart);
        TextView menu = (TextView) alertViewCustom.findViewById(R.id.menu);
        TextView how_to_play = (TextView) alertViewCustom.findViewById(R.id.how_to_play);


        //Widgets SetText
        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


        //SetTextView TypeFace
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setTypeface(typeface);
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);


        dialogBuilder.setView(alertViewCustom);
        final AlertDialog alert = dialogBuilder.create();


        //Resume
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume only closes the dialog and returns to the round unchanged.
                alert.dismiss();


            }
        });

        //Restart
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                PlayVisualisationBeginner.this.finish();
                Intent intent = new Intent(PlayVisualisationBeginner.this, VisualisationBeginner.class);
                PlayVisualisationBeginner.this.startActivity(intent);

            }
        });

        //Menu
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
                // How to Play replaces the pause dialog rather than stacking on top of it, so
                // closing it returns straight to the round.
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }


    private void showHowToPlay()
    {
        //Variable Declaration
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Uses the how_to_play_observation_memory layout and the Observations strings as they
        // stand.
        View alertViewCustom = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        //Widgets initilization
        TextView how_to_play_text =  alertViewCustom.findViewById(R.id.how_to_play);
        TextView ok_text = alertViewCustom.findViewById(R.id.ok);
        TextView how_to_play_content =  alertViewCustom.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text =  alertViewCustom.findViewById(R.id.why_to_play);
        TextView why_to_play_content =  alertViewCustom.findViewById(R.id.why_to_play_content);


        //Widgets Text
        how_to_play_text.setText(getString(R.string.how_to_play));
        ok_text.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        //SetTextView TypeFace
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(typeface);
        ok_text.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_text.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(alertViewCustom);
        final AlertDialog alert = builder.create();


        //OK
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        // Unlike the other dialogs, this one is left cancelable, so back or an outside tap also
        // closes it.
        alert.show();


    }





    //NEXT BUTOON
    private void jumpToNextLevel() {
        // The next level is VisualisationNovice. finish() takes this round off the back stack, so
        // back from the next level does not return to a round that was already judged.
        Intent intent = new Intent(this, VisualisationNovice.class);
        startActivity(intent);
        finish();
    }


    //JUMP TO MENU
    private void jumpToMenu() {
        // CLEAR_TOP with NEW_TASK brings the dashboard forward and closes any activities above an
        // existing instance in its task; finishing first also drops this round.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }




    private void initGuide()
    {
        hand.setVisibility(View.VISIBLE);
        // Alpha goes from 0 to 1 over 500 ms and then back in reverse, forever, so the hand blinks
        // once a second until the animation is cleared.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        hand.startAnimation(anim);

        // After 5000 ms the hand is stopped, hidden and detached, and the guide is marked
        // completed. Because the view is detached, a second run on this instance would find no
        // parent for hand.
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                hand.clearAnimation();
                hand.setVisibility(View.INVISIBLE);
                // removeView needs the hand's ViewGroup parent, which the cast supplies.
                ViewGroup parent = (ViewGroup) hand.getParent();
                Log.e("Parent", "" + parent);
                parent.removeView(hand);
                // The completion flag is stored only after the hint has fully played.
                new GuideManager(PlayVisualisationBeginner.this).setVisualisationGuideSessionCompleted(true);

            }
        }, 5000);
    }


    //FIREBASE ANALYTICS
    void firebase_Analytics(int eventId,String label)
    {
        Bundle bundle = new Bundle();

    }

    /**
     * A speech rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being
     * spoken, so the newest message always wins.
     */
    private void speakOut(String check) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(check, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() cuts off the current utterance and shutdown() releases the engine; no
            // speakOut call may follow.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override


    public void onInit(int status) {
        // On success US English is selected; missing or unsupported language data is only logged,
        // which leaves later speech without a usable voice.
        if (status == TextToSpeech.SUCCESS) {


            // setLanguage returns an availability code, and that code is checked before the
            // language is set again.
            int result = tts.setLanguage(Locale.US);


            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                tts.setLanguage(Locale.US);
            }

        } else {
            // A failed engine start is only logged; later speakOut calls still run but produce no
            // sound.
            Log.e("TTS", "Initilization Failed!");
        }

    }



    /**
     * Shows one badge per full 50 points, up to seven: 170 shows three and 400 shows seven. It
     * only turns badges on and never hides one, so the others keep the visibility from the
     * inflated layout. The badge fields must already be bound to the current dialog's view.
     */
    private void showBrainSkillBadges(int score) {


        // brainskillBadgesParent is assigned only in showWinnerResult, so this branch relies on
        // that dialog having set it.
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
