/*
 * Runs a single visual question: four answer images, one of which is marked right by its view tag,
 * and a Submit button that judges the last image picked. A right answer adds 10 to several
 * brain-skill totals through ScoreManager, but only the first time the level is cleared. It then
 * opens a chain of dialogs: the winner dialog, then a badge dialog when the total is exactly a
 * multiple of 50 from 50 to 300, then a reward-video prompt when the total is 200 or less, and
 * finally VisualisationIntermediate. A wrong answer opens a try-again dialog and raises a miss
 * count kept in SharedPreferencesManegar. Each dialog reads its message aloud through the
 * TextToSpeech engine created in onCreate, and that engine is released in onDestroy. The badge
 * image fields are shared by the dialogs, so each dialog binds them to its own views before
 * showBrainSkillBadges changes them.
 */
package com.mimezo.learning.Visualisation;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;

/**
 * Serves as the click listener for all four answer images and as the TextToSpeech init listener,
 * so the engine reports its status to onInit on this activity.
 */
public class PlayVisualisationNovice extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * Holds the stored miss count that the Submit handlers reset on a win and raise on a loss; it
     * is created in onCreate before any handler can run.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The four answer choices. Correctness comes from each view's tag string, not from its
     * position or id.
     */
    ImageView result1, result2, result3, result4;
    ImageView pause_button;
    TextView pause, submit, scoreCounter, timeCounter, score;

    /**
     * Created in onCreate, used only through speakOut, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Counts wrong submissions in this activity instance and is added to the stored count on each
     * wrong answer. Example: stored 0, first miss gives cou 1 and stored 1; a second miss gives
     * cou 2 and stored 1 + 2 = 3.
     */
    int cou = 0;

    String analyticsLabel;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;

    ProgressDialog progressDialog;

    /**
     * Bound to the views of whichever dialog was built last (winner or badges).
     * showBrainSkillBadges changes the views these fields point to, so they must be bound before
     * it is called.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;



    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_visualisation_novice);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);


        /***Hide Action Bar***/
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }


        submit=(TextView)findViewById(R.id.submit);

        // Passing this as the listener means onInit runs later, once the engine is ready; speech
        // requested before then may not be heard.
        tts = new TextToSpeech(this, this);

        // Background music is stopped here and again in onResume, so the screen stays silent after
        // returning from another activity.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(1, analyticsLabel);

        result1 = (ImageView) findViewById(R.id.result1);
        result2 = (ImageView) findViewById(R.id.result2);
        result3 = (ImageView) findViewById(R.id.result3);
        result4 = (ImageView) findViewById(R.id.result4);


        // These tags are the answer key: only result2 is "correct". To change the right answer,
        // move the "correct" tag; the Submit handlers only compare these strings.
        result1.setTag("incorrect");
        result2.setTag("correct");
        result3.setTag("incorrect");
        result4.setTag("incorrect");



        // All four images share the onClick below, which tells them apart by view id.
        result1.setOnClickListener(this);
        result2.setOnClickListener(this);
        result3.setOnClickListener(this);
        result4.setOnClickListener(this);


        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        // Loaded from assets; each dialog method loads the same font file again for its own views.
        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        submit.setTypeface(mFace);
        // Fixed text; it is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(mFace);
        scoreCounter.setTypeface(mFace);
        score.setTypeface(mFace);

        // Opens the pause dialog, which offers resume, restart, menu and help.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Picking an image does not judge it. It shows Submit and replaces Submit's listener with one
     * that checks that image's tag, so only the last pick before Submit counts. Example: tap
     * result1, then result2, then Submit; result2's check runs and the winner dialog opens.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit becomes visible on the first pick and stays visible afterwards.
        submit.setVisibility(View.VISIBLE);
        if (id == R.id.result1) {

            // Plays the click animation on the tapped image as selection feedback; it does not
            // change the tag or the answer.
            Animation mClickAnimation = AnimationUtils.loadAnimation(PlayVisualisationNovice.this, R.anim.image_click_anim);
            v.startAnimation(mClickAnimation);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A win resets the stored miss count to 0; a loss adds this session's running
                    // cou to it.
                    if (result1.getTag().equals("correct")) {

                        showWinnerResult();


                        // A correct submission clears the stored miss count.
                        sharedPreferencesManegar.updateCount(0);

                    } else {
                        showLooserResult();
                        // cou is increased before it is added, so the first miss in a session adds
                        // 1.
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }

                }
            });


        } else if (id == R.id.result2) {
            // Same flow as result1: animate, then point Submit at a check of result2's tag.
            Animation mClickAnimation = AnimationUtils.loadAnimation(PlayVisualisationNovice.this, R.anim.image_click_anim);
            v.startAnimation(mClickAnimation);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (result2.getTag().equals("correct")) {

                        showWinnerResult();


                        sharedPreferencesManegar.updateCount(0);

                    } else {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }

                }
            });


        } else if (id == R.id.result3) {
            // Same flow as result1, checking result3's tag when Submit is pressed.
            Animation mClickAnimation = AnimationUtils.loadAnimation(PlayVisualisationNovice.this, R.anim.image_click_anim);
            v.startAnimation(mClickAnimation);


            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result3.getTag().equals("correct")) {

                        showWinnerResult();


                        sharedPreferencesManegar.updateCount(0);

                    } else {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }

                }
            });

        } else if (id == R.id.result4) {
            // Same flow as result1, checking result4's tag when Submit is pressed.
            Animation mClickAnimation = AnimationUtils.loadAnimation(PlayVisualisationNovice.this, R.anim.image_click_anim);
            v.startAnimation(mClickAnimation);

            submit.setVisibility(View.VISIBLE);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result4.getTag().equals("correct")) {

                        showWinnerResult();


                        sharedPreferencesManegar.updateCount(0);

                    } else {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }

                }
            });


        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

    }


    @Override
    public void onBackPressed() {

            super.onBackPressed();

    }



    /**
     * Awards points only while isVisualisationNoviceCleared is false, then sets that flag, so
     * replaying after a win adds nothing. Example: a brain score of 40 becomes 50 on the first win
     * and stays 50 on later wins. The level-cleared mark in LevelLockManager is set on every win.
     */
    private void showWinnerResult() {

        final ScoreManager scoreManager= new ScoreManager(PlayVisualisationNovice.this);

        if(!scoreManager.isVisualisationNoviceCleared()){
        // Adds 10 to three separate totals: the overall brain-skill score, the visualisation total
        // and the visualisation-novice score.
        scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore()+10);
        scoreManager.setdatabrainskillVisualisation(scoreManager.getdatabrainskillVisualisation() + 10);
        scoreManager.updateBrainSkillScoreVisualisationNovice(scoreManager.getBrainSkillScoreVisualisationNovice() + 10);
        scoreManager.setVisualisationNoviceCleared(true);
        }
        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setVisualisationNoviceLevelCleared();



        // The winner dialog is built from winner_layout; the views below are looked up inside that
        // layout, not in the activity.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog =
                LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) alertCustomdialog.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) alertCustomdialog.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) alertCustomdialog.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(mFace);
        next_Text.setTypeface(mFace);
        menu_Text.setTypeface(mFace);


        TextView score = (TextView) alertCustomdialog.findViewById(R.id.score);
        TextView score_counter = (TextView) alertCustomdialog.findViewById(R.id.score_counter);

        TextView mBadges_Text = (TextView) alertCustomdialog.findViewById(R.id.badges);
        TextView  gjTextView= (TextView) alertCustomdialog.findViewById(R.id.goodjob);
        gjTextView.setText("Good Job");
        // This starts the spoken praise; a later speakOut call replaces it because speakOut
        // flushes the queue.
        speakOut("Good Job");
        gjTextView.setTypeface(mFace);


        // Binds the shared badge fields to this dialog's views, so showBrainSkillBadges below
        // changes the winner dialog.
        brainskillBadgesParent = (LinearLayout) alertCustomdialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_7);

        // The score is read after the award above, so the badges shown include this win's points.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // Fixed text, not computed from the stored scores.
        score_counter.setText("20");
        mBadges_Text.setText("Badges");


        score.setTypeface(mFace);
        score_counter.setTypeface(mFace);
        mBadges_Text.setTypeface(mFace);


        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();

        // Replay closes this screen and starts VisualisationNovice.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayVisualisationNovice.this, VisualisationNovice.class);
                startActivity(i);


            }
        });


        // Exact scores of 50, 100, 150, 200, 250 and 300 open the badge dialog; every other score
        // goes on to the next level. Example: 60 skips the badges, while 210 with a reward count
        // of 3 gives (210 - 200) % 20 = 10, takes the inner else branch and calls jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int brainScore = scoreManager.getBrainSkillScore();
                // The reward count is read from SharedPreferencesManegar and only matters when the
                // score is not one of the milestones.
                int retrive_rewardVideo = sharedPreferencesManegar.getRewardCount();
                if (brainScore==50)
                {
                    alert.dismiss();
                    showBadges();

                }
                else if (brainScore==100)
                {
                    alert.dismiss();
                    showBadges();


                }
                else if (brainScore==150)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainScore==200)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainScore==250)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainScore==300)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (retrive_rewardVideo <=4) {

                    if (brainScore>200) {
                        // For example, 220 gives (220 - 200) % 20 = 0.
                        if (((brainScore-200)%20==0)) {

                            alert.dismiss();
                            jumpToNextLevel();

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
                }
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });


        // Menu returns to GameDashboard through jumpToMenu, then dismisses this dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        // When a dialog is not cancelable, back and outside taps do nothing, so the player must
        // pick one of its buttons.
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shows the badge dialog reached from the winner dialog at milestone scores. The heading and
     * speech follow the exact score, and Next leads to the reward-video prompt for scores up to
     * 200 or straight to the next level above that. Example: 250 shows "Brilliant!" and Next calls
     * jumpToNextLevel.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog =
                LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) alertCustomdialog.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) alertCustomdialog.findViewById(R.id.menu_Text);


        LinearLayout next_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView mBadges_Text = (TextView) alertCustomdialog.findViewById(R.id.badge);
        TextView  gjTextView= (TextView) alertCustomdialog.findViewById(R.id.goodjob);
        gjTextView.setText("Good Job");
        speakOut("Good Job");
        gjTextView.setTypeface(mFace);


        // This layout is held only in a local variable; the shared brainskillBadgesParent field
        // still points to the winner dialog's parent. That field is only changed when the score is
        // under 50, and this dialog is reached only at 50 to 300, so this dialog never changes it.
        RelativeLayout BadgesParent = (RelativeLayout) alertCustomdialog.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's images before showBrainSkillBadges runs
        // below.
        brainskillBadges1 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alertCustomdialog.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager= new ScoreManager(PlayVisualisationNovice.this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        mBadges_Text.setText("Badges");
        // Declared final so the Next listener can read the score as it was when the dialog was
        // built.
        final int sco=scoreManager.getBrainSkillScore();

        // Each milestone gets its own heading and speech, and the badge count spoken matches score
        // / 50 (for example 150 gives 3). This speech replaces the "Good Job" started above.
        if (sco == 50) {
            gjTextView.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100) {
            gjTextView.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150) {
            gjTextView.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200) {
            gjTextView.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            gjTextView.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }
        else if (sco == 300) {
            gjTextView.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else {
            gjTextView.setText("Good Job!");
            speakOut("Good Job");

        }

        mBadges_Text.setTypeface(mFace);
        next_Text.setTypeface(mFace);
        menu_Text.setTypeface(mFace);

        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores of 50 to 200 see the reward-video prompt first; 250 and 300 go directly
                // to the next level.
                if (sco<=200) {
                    showRewardVideos();
                }
                else {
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
     * Tells the player how many more points and reward videos are needed, and its single Ok button
     * continues to the next level. It is only reached from showBadges with a score of 50, 100, 150
     * or 200, and each of those matches one branch. Example: 150 speaks the message asking for 50
     * more points and 2 videos.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog =
                LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) alertCustomdialog.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(mFace);


        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager= new ScoreManager(PlayVisualisationNovice.this);
        int sco=scoreManager.getBrainSkillScore();

        if (sco==50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        }
        else if (sco==100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        }
        else if (sco==150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        }
        else if (sco==200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        // Ok always moves on; jumpToNextLevel also finishes this activity.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        // The prompt cannot be dismissed by back or an outside tap, so Ok is the only way forward.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Builds the super-badge dialog from custompopup with a spoken congratulation. Next moves to
     * the next level and Menu returns to GameDashboard.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog =
                LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) alertCustomdialog.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) alertCustomdialog.findViewById(R.id.menu_Text);


        LinearLayout next_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView mBadges_Text = (TextView) alertCustomdialog.findViewById(R.id.superbadge);
        TextView  gjTextView= (TextView) alertCustomdialog.findViewById(R.id.goodjob);
        gjTextView.setTypeface(mFace);
        gjTextView.setText("Great Work!");
        // This speech replaces anything still playing, because speakOut flushes the queue.
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        mBadges_Text.setText("Super Badge");


        mBadges_Text.setTypeface(mFace);

        next_Text.setTypeface(mFace);
        menu_Text.setTypeface(mFace);

        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();



        // jumpToNextLevel finishes this activity itself before the finish call that follows.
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
     * Shows the try-again dialog. It changes no score itself; the miss count is updated by the
     * Submit handler that calls this method. Replay restarts VisualisationNovice and Menu returns
     * to GameDashboard.
     */
    private void showLooserResult() {

        ScoreManager scoreManager= new ScoreManager(PlayVisualisationNovice.this);
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog =
                LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) alertCustomdialog.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) alertCustomdialog.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) alertCustomdialog.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(mFace);
        TextView score = (TextView) alertCustomdialog.findViewById(R.id.score);
        TextView score_counter = (TextView) alertCustomdialog.findViewById(R.id.score_counter);

        TextView mBadges_Text = (TextView) alertCustomdialog.findViewById(R.id.badges);
        TextView  gjTextView= (TextView) alertCustomdialog.findViewById(R.id.tryagin);
        gjTextView.setText("Try Again!");
        // Speaks the try-again message when the dialog is built, before it is shown.
        speakOut("Try Again!");
        gjTextView.setTypeface(mFace);

        score.setText("Score");
        // Fixed text, the same value the game screen shows in onCreate.
        score_counter.setText("10");
        mBadges_Text.setText("Badges");

        score.setTypeface(mFace);
        score_counter.setTypeface(mFace);
        mBadges_Text.setTypeface(mFace);
        menu_Text.setTypeface(mFace);

        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();

        // Replay finishes this activity before starting a new VisualisationNovice, so the back
        // stack does not keep the failed attempt.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayVisualisationNovice.this, VisualisationNovice.class);
                startActivity(i);

            }
        });


        // Menu dismisses the dialog first and then goes to GameDashboard through jumpToMenu.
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
     * Builds the pause dialog. Resume only closes it, Restart starts VisualisationNovice again,
     * Menu leaves through jumpToMenu, and How to Play swaps this dialog for the help dialog.
     * Because it is not cancelable, one of these buttons must be pressed.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog = LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause = (TextView) alertCustomdialog.findViewById(R.id.pause);
        TextView resume = (TextView) alertCustomdialog.findViewById(R.id.resume);
        TextView restart = (TextView) alertCustomdialog.findViewById(R.id.restart);
        TextView menu = (TextView) alertCustomdialog.findViewById(R.id.menu);
        TextView how_to_play = (TextView) alertCustomdialog.findViewById(R.id.how_to_play);


        Typeface mFace = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");



        pause.setTypeface(mFace);
        resume.setTypeface(mFace);
        restart.setTypeface(mFace);
        menu.setTypeface(mFace);
        how_to_play.setTypeface(mFace);


        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });


        // Restart works the same way as Replay in the result dialogs.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayVisualisationNovice.this, VisualisationNovice.class);
                startActivity(i);
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });


        // Closes the pause dialog before opening help, so only one dialog is on screen at a time.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });

        alert.setCancelable(false);
        alert.show();


    }
    /**
     * Fills the help dialog from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so back or an outside tap also closes it, as does Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayVisualisationNovice.this);
        final View alertCustomdialog =
                LayoutInflater.from(PlayVisualisationNovice.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_TextView = (TextView) alertCustomdialog.findViewById(R.id.how_to_play);
        TextView ok_TextView =(TextView) alertCustomdialog.findViewById(R.id.ok);
        TextView how_to_play_content=(TextView) alertCustomdialog.findViewById(R.id.how_to_play_content);
        TextView why_to_play =(TextView) alertCustomdialog.findViewById(R.id.why_to_play);
        TextView why_content =(TextView) alertCustomdialog.findViewById(R.id.why_to_play_content);


        how_to_play_TextView.setText(getString(R.string.how_to_play));
        ok_TextView.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));

        why_to_play.setText(getString(R.string.why_to_play));
        why_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface mFace = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        how_to_play_TextView.setTypeface(mFace);
        ok_TextView.setTypeface(mFace);
        how_to_play_content.setTypeface(mFace);
        why_to_play.setTypeface(mFace);
        why_content.setTypeface(mFace);

        builder.setView(alertCustomdialog);
        final AlertDialog alert = builder.create();

        ok_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }
    /**
     * Starts the intermediate level and finishes this screen, so back from there does not return
     * to this question.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(PlayVisualisationNovice.this, VisualisationIntermediate.class);
        startActivity(i);
        finish();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing GameDashboard to the front and clears any
     * activities above it; FLAG_ACTIVITY_NEW_TASK is added alongside. This screen is finished
     * first.
     */
    private void jumpToMenu() {
        finish();
        Intent i=new Intent(this, GameDashboard.class);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    void firebase_Analytics(int level, String studioType) {
        Bundle bundle = new Bundle();

    }


    /**
     * A rate of 0.6 is slower than the default rate of 1.0. QUEUE_FLUSH drops any utterance still
     * playing, so the most recent dialog's message wins.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops and shuts down the engine before the activity is torn down, which releases the speech
     * service binding; the null check covers destruction before tts was assigned.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * On success, selects US English and logs when that language's data is missing or not
     * supported. On failure it only logs, so later speakOut calls produce no speech.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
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



    /**
     * Shows one badge for each full 50 points, up to seven, and hides the whole badge row below
     * 50. Example: 175 falls in the 150–199 band, so badges 1 to 3 are made visible. It only ever
     * sets badges to VISIBLE, so badges above the band keep whatever visibility the layout gives
     * them.
     */
    private void showBrainSkillBadges(int score) {

        if (score<50)
        {
            // This is the only branch that uses the parent field, which must already be bound to a
            // dialog's layout by the caller.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score <100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if (score>=100 && score <150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }
        else if (score>=150 && score <200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }

        else if (score>=200 && score <250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }

        else if (score>=250 && score <300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }
        else if (score>=300 && score <350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if (score>=350)
        {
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
