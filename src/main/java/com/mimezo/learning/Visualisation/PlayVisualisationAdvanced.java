/*
 * Runs one visualisation quiz round: four image choices, of which only the first is tagged
 * correct, and a submit button that judges whichever choice was tapped last. A win credits 10
 * points to three stored scores once, records the level as cleared and shows the badges earned. At
 * score milestones it then passes through badge and reward-video dialogs before opening the
 * proficient level. A loss raises a stored miss counter and offers replay or menu. Text-to-speech
 * is created in onCreate, voices each dialog's headline and is shut down in onDestroy.
 */
package com.mimezo.learning.Visualisation;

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
 * The activity is its own click listener for the four choices and its own text-to-speech init
 * listener, which is why `this` is passed to both.
 */
public class PlayVisualisationAdvanced extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    TextView submit, timeCounter, scoreCounter, pause,score;
    ImageView result1, result2, result3, result4, pause_button;

    /**
     * Misses made in this activity instance; each loss adds the running value to the stored count
     * rather than adding one.
     */
    int cou = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    LinearLayout brainskillBadgesParent;
    /**
     * These fields are rebound each time a result dialog inflates its layout, and
     * showBrainSkillBadges writes through them, so they must be bound from the current dialog's
     * view before it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    boolean isConnected;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;

    String analyticsScreen;
    /**
     * Created in onCreate and released in onDestroy; speakOut calls it from every dialog.
     */
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_visualisation_advanced);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }


        submit=(TextView) findViewById(R.id.submit);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayVisualisationAdvanced.this);

        // Initialisation is asynchronous: onInit later receives the status and sets the language,
        // so speech requested before then relies on the engine's default state.
        tts = new TextToSpeech(this, this);

        //Analytics Screen Name
        firebase_Analytics(1, analyticsScreen);

        result1 = (ImageView) findViewById(R.id.result1);
        result2 = (ImageView) findViewById(R.id.result2);
        result3 = (ImageView) findViewById(R.id.result3);
        result4 = (ImageView) findViewById(R.id.result4);

        // Correctness lives only in these tags: the submit handlers compare each choice's tag with
        // "correct", so moving that tag to another view changes the right answer without touching
        // the handlers.
        result1.setTag("correct");
        result2.setTag("incorrect");
        result3.setTag("incorrect");
        result4.setTag("incorrect");

        result1.setOnClickListener(this);
        result2.setOnClickListener(this);
        result3.setOnClickListener(this);
        result4.setOnClickListener(this);

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);


        // Background music is stopped as soon as the round opens.
        BackgroundMusicHelper backgroundMusicHelper;
        backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        //Setting the custom fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        submit.setTypeface(typeface);
        // The score label starts at a fixed "10"; nothing in this class updates it during play.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Opens the modal pause menu instead of leaving the screen.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stop is repeated on every resume, not only on first creation, so returning to this
        // screen also stops the music.
        BackgroundMusicHelper backgroundMusicHelper;
        backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        Animation animation;
        // Submit is revealed by the first choice tap, and the tapped view is animated as feedback.
        submit.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(this, R.anim.image_click_anim);
        v.startAnimation(animation);

        if (viewId == R.id.result1) {
            // Each branch installs a fresh submit listener bound to its own choice, replacing the
            // previous one, so submit judges only the most recently tapped image; before any tap,
            // submit has no listener set here.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(result1.getTag().equals("correct")){
                        showWinnerResult();
                        // A correct answer resets the stored miss count to zero.
                        sharedPreferencesManegar.updateCount(0);
                    }
                    else{
                        showLooserResult();
                        // With a stored count of 2, the first wrong submit makes cou 1 and stores
                        // 3; a second wrong submit in the same instance makes cou 2 and stores 3 +
                        // 2 = 5.
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                    }


                }
            });
        } else if (viewId == R.id.result2) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(result2.getTag().equals("correct")){
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);

                    }
                    else{
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                    }


                }
            });
        } else if (viewId == R.id.result3) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(result3.getTag().equals("correct")){
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);

                    }
                    else{
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                    }


                }
            });
        } else if (viewId == R.id.result4) {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(result4.getTag().equals("correct")){
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);

                    }
                    else{
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                    }

                }
            });
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Win Dialog Display
    private void showWinnerResult() {
        /*Score Manager*/
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationAdvanced.this);

        // Points are credited only while the cleared flag is false. For example, a brain skill
        // score of 40 becomes 50, and the visualisation and advanced scores each gain 10.
        if (!scoreManager.isVisualisationAdvanceCleared()) {
            //Get last scores.
            int mBrainSkillScore = scoreManager.getBrainSkillScore();
            int SkillVisualisation_Score = scoreManager.getdatabrainskillVisualisation();
            int SkillVisualisation_Score_Advanced = scoreManager.getBrainSkillScoreVisualisationAdvanced();

            // update score
            scoreManager.updateBrainSkillScore(10 + mBrainSkillScore);
            scoreManager.setdatabrainskillVisualisation(10 + SkillVisualisation_Score);
            scoreManager.updateBrainSkillScoreVisualisationAdvanced(10 + SkillVisualisation_Score_Advanced);
            // The flag is set after the three updates, so replaying and winning again adds no
            // further points.
            scoreManager.setVisualisationAdvanceCleared(true);

        }

        /*Level Lock Manager*/
        LevelLockManager levelLockManager = new LevelLockManager(PlayVisualisationAdvanced.this);
        // The level unlock is recorded on every win, including repeat wins after points were
        // already given.
        levelLockManager.setVisualisationAdvanceLevelCleared();

        TextView replayText, nextText, menuText;
        LinearLayout replayParent, nextParent, menuParent;
        AlertDialog.Builder builder;
        AlertDialog alert;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated without a parent because the AlertDialog hosts it once setView is
        // called.
        View v = inflater.inflate(R.layout.winner_layout, null);
        replayText = v.findViewById(R.id.replay_Text);
        nextText = v.findViewById(R.id.next_Text);
        menuText = v.findViewById(R.id.menu_Text);
        replayParent = v.findViewById(R.id.replay_Parent);
        nextParent = v.findViewById(R.id.next_Parent);
        menuParent = v.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");

        menuText.setText("Menu");

        //Setting the custom fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score, scoreCounter, badges;

        score = v.findViewById(R.id.score);
        scoreCounter = v.findViewById(R.id.score_counter);
        badges = v.findViewById(R.id.badges);

        TextView goodjob;
        goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // Binds the shared badge fields to this dialog's view so that the following
        // showBrainSkillBadges call affects this dialog.
        brainskillBadgesParent = v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v.findViewById(R.id.brainSkillBadges_7);

        // The score is read after the update above, so the badge row already includes the points
        // just earned.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());


        score.setText("Score");
        // The displayed score is fixed text and does not reflect the stored totals.
        scoreCounter.setText("40");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(v);
        alert = builder.create();

        // Replay finishes this instance and starts VisualisationAdvanced again.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayVisualisationAdvanced.this, VisualisationAdvanced.class);
                startActivity(intent);
            }
        });


        // Next decides the route from the stored brain skill score read at tap time. Exact
        // multiples of 50 from 50 to 300 open the badge dialog; any other score, for example 60 or
        // 210, ends in jumpToNextLevel, whatever the reward count.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mBrainSkillScore = scoreManager.getBrainSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                // Milestones are matched exactly, so a score that passes 50 without landing on it
                // never shows the badge dialog from here.
                if (mBrainSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mBrainSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mBrainSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mBrainSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mBrainSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mBrainSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count <= 4) {
                    if (mBrainSkillScore > 200) {
                        if ((mBrainSkillScore - 200) % 20 == 0) {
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
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // A non-cancelable dialog ignores back presses and outside taps, so the player must choose
        // one of its buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone badge dialog reached from the win dialog's Next button. It rebinds the
     * badge images to its own layout, voices a headline chosen by score, and its Next button
     * continues either to the reward-video prompt or to the next level.
     */
    private void showBadges() {
        TextView nextText, menuText;
        LinearLayout nextParent, menuParent;
        RelativeLayout BadgesParent;
        AlertDialog.Builder builder;
        AlertDialog alert;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.badges, null);

        nextText = v.findViewById(R.id.next_Text);
        menuText = v.findViewById(R.id.menu_Text);
        nextParent = v.findViewById(R.id.next_Parent);
        menuParent = v.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        //Setting the custom fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge;
        badge = v.findViewById(R.id.badge);
        TextView goodjob;
        goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The row's parent goes into a local variable here, while the brainskillBadgesParent field
        // keeps its binding from the win dialog.
        BadgesParent = v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v.findViewById(R.id.brainSkillBadges_7);

        /*Score Manager*/
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationAdvanced.this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        badge.setText("Badges");

        // Because speakOut flushes the queue, the milestone line spoken here replaces the "Good
        // Job" started a few lines above. For example, a score of 100 shows "Excellent!".
        int brainSkillScore = scoreManager.getBrainSkillScore();
        if (brainSkillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (brainSkillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (brainSkillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (brainSkillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (brainSkillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (brainSkillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(v);
        alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 200 first go through the reward-video prompt; for example, 250 goes
                // straight to the next level.
                if (brainSkillScore <= 200) {
                    showRewardVideos();
                } else {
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
     * Shows a one-button prompt whose spoken hint depends on the current brain skill score, then
     * moves to the next level when Ok is tapped.
     */
    private void showRewardVideos() {
        TextView nextText;
        LinearLayout nextParent;
        AlertDialog.Builder builder;
        AlertDialog alert;
        builder = new AlertDialog.Builder(PlayVisualisationAdvanced.this);
        LayoutInflater inflater = LayoutInflater.from(PlayVisualisationAdvanced.this);
        View v = inflater.inflate(R.layout.rewardsvideosok, null);

        nextText = v.findViewById(R.id.next_Text);
        nextParent = v.findViewById(R.id.next_Parent);
        nextText.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        nextText.setTypeface(typeface);

        builder.setView(v);
        alert = builder.create();

        /* ALERT MESSAGE VALUES  */
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationAdvanced.this);
        int brainSkillScore = scoreManager.getBrainSkillScore();
        // Only the four listed scores speak a hint; any other score shows the dialog silently.
        if (brainSkillScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");

        } else if (brainSkillScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");

        } else if (brainSkillScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");

        } else if (brainSkillScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");

        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Ok is the only exit, since the dialog is non-cancelable, and it always leads to the next
        // level.
        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows a celebration dialog for the super badge. Next moves to the next level, and Menu
     * returns to the dashboard.
     */
    private void showSuperBadges() {
        TextView nextText, menuText;
        LinearLayout nextParent, menuParent;
        AlertDialog.Builder builder;
        AlertDialog alert;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.custompopup, null);

        nextText = v.findViewById(R.id.next_Text);
        menuText = v.findViewById(R.id.menu_Text);
        nextParent = v.findViewById(R.id.next_Parent);
        menuParent = v.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView superBadge;
        superBadge = v.findViewById(R.id.superbadge);
        TextView goodjob;
        goodjob = v.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);


        builder.setView(v);
        alert = builder.create();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
                finish();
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

    //Looser Dialog Display
    private void showLooserResult() {
        // Shows the loss dialog, which offers Replay or Menu. No stored score is changed here; the
        // miss count is updated by the caller.
        TextView replayText, menuText;
        LinearLayout replayParent, menuParent;
        AlertDialog.Builder builder;
        AlertDialog alert;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.looser_layout, null);

        replayText = v.findViewById(R.id.replay_Text);
        menuText = v.findViewById(R.id.menu_Text);
        replayParent = v.findViewById(R.id.replay_Parent);
        menuParent = v.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");

        //Setting the custom fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);

        TextView score, scoreCounter, badges;

        score = v.findViewById(R.id.score);
        scoreCounter = v.findViewById(R.id.score_counter);
        badges = v.findViewById(R.id.badges);
        TextView tryagain;
        tryagain = v.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);


        score.setText("Score");
        // The loss dialog's score is also fixed text.
        scoreCounter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(v);
        alert = builder.create();

        // Replay restarts through VisualisationAdvanced, the same route the win dialog's Replay
        // uses.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayVisualisationAdvanced.this, VisualisationAdvanced.class);
                startActivity(intent);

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
     * Builds the non-cancelable pause menu. Resume closes it, Restart reopens
     * VisualisationAdvanced, Menu goes to the dashboard, and How to Play replaces it with the
     * instructions dialog.
     */
    private void initPauseClick() {
        TextView pause, resume, restart, menu, how_to_play;
        AlertDialog.Builder builder;
        AlertDialog alert;
        builder = new AlertDialog.Builder(PlayVisualisationAdvanced.this);
        LayoutInflater inflater = LayoutInflater.from(PlayVisualisationAdvanced.this);
        View v = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        pause = v.findViewById(R.id.pause);
        resume = v.findViewById(R.id.resume);
        restart = v.findViewById(R.id.restart);
        menu = v.findViewById(R.id.menu);
        how_to_play = v.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        pause.setTypeface(typeface);
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(v);
        alert = builder.create();
        // Resume only dismisses the dialog; this class keeps no other round state to restore.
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
                finish();
                Intent intent = new Intent(PlayVisualisationAdvanced.this, VisualisationAdvanced.class);
                startActivity(intent);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause menu is dismissed before the instructions open, so closing the instructions
        // returns straight to the round.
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
     * Shows the instructions dialog filled from string resources. Unlike the other dialogs it is
     * left cancelable, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder;
        AlertDialog alert;
        TextView how_to_play, ok, how_to_play_content, why_to_play, why_to_play_content;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayVisualisationAdvanced.this);
        View v = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        how_to_play = v.findViewById(R.id.how_to_play);
        ok = v.findViewById(R.id.ok);
        how_to_play_content = v.findViewById(R.id.how_to_play_content);
        why_to_play = v.findViewById(R.id.why_to_play);

        why_to_play_content = v.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        ok.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(v);
        alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    /**
     * Opens VisualisationProficient and finishes this activity, so Back from the next level does
     * not return to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayVisualisationAdvanced.this, VisualisationProficient.class));
        finish();
    }

    //Jump to Menu
    private void jumpToMenu() {
        // Clear-top with new-task brings an existing dashboard forward and drops the activities
        // stacked above it, rather than adding a second dashboard.
        finish();
        Intent intent = new Intent(PlayVisualisationAdvanced.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds an empty Bundle and returns; neither argument is read, and nothing is sent.
     */
    void firebase_Analytics(int screen, String name) {
        new Bundle();
    }

    /**
     * QUEUE_FLUSH cancels any speech still playing, so only the latest call is heard; the rate of
     * 0.6 slows speech below the normal 1.0.
     */
    private void speakOut(String data) {
        tts.setSpeechRate(0.6f);
        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping before shutdown ends speech that is still playing before the engine is
            // released.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // US English is requested; missing data or no support is only logged, and speech then
            // depends on the engine's default.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // Sets the same locale again on success; it has no further effect.
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Shows one badge for each full 50 points, up to seven. For example, 175 falls in the 150–199
     * band and shows three badges, and anything from 350 up shows all seven. Badges are only ever
     * turned on here, so those above the band keep the visibility given by the inflated layout.
     */
    private void showBrainSkillBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {

            // Below 50, the whole row is hidden rather than each badge.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (brainSkillScore >= 250 && brainSkillScore < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 350) {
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
