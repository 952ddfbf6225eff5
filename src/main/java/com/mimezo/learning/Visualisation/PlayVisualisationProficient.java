/*
 * Runs one multiple-choice round of the proficient visualisation game, using four option images, a
 * submit button and a chain of non-cancelable result dialogs. Tapping an option animates it and
 * rebinds submit, so the last tapped option is the one judged. Submit then opens either the winner
 * or the loser dialog and updates a persisted counter through SharedPreferencesManegar. A first
 * win adds 10 to three ScoreManager totals once, and the winner dialog's Next button routes by the
 * overall brain skill total to a badge dialog, a reward prompt or straight out of the activity.
 * Spoken feedback goes through a single TextToSpeech instance created in onCreate and released in
 * onDestroy.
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
 * Acts as its own click listener for the four option images and as the TextToSpeech init callback,
 * so onClick and onInit below are called by the framework, not from this class.
 */
public class PlayVisualisationProficient extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    boolean alreadyWin = false, alreadyLoss = false;
    ImageView result1, result2, result3, result4, pause_button;
    TextView pause, scoreCounter, submit;
    /**
     * Number of wrong submissions made in this activity instance. It is only ever incremented, so
     * each further miss adds a larger step to the stored count.
     */
    int cou = 0;
    TextView timeCounter, score;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    /**
     * Re-pointed at the images of whichever dialog was inflated last, so showBrainSkillBadges acts
     * on the badge row of the most recent winner or badge dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    String screenName;

    boolean isConnected;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_visualisation_proficient);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // NullPointerException from stopping the screen.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        submit = findViewById(R.id.submit);
        // The engine starts up asynchronously and reports back through onInit on this activity;
        // speakOut relies on this field being non-null.
        tts = new TextToSpeech(this, this);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayVisualisationProficient.this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayVisualisationProficient.this);
        // Stops music started by other screens while this round is shown; onResume repeats this
        // each time the screen returns to the front.
        backgroundMusicHelper.stopBackgroundMusic();

        firebase_Analytics(1, screenName);

        result1 = findViewById(R.id.result1);
        result2 = findViewById(R.id.result2);
        result3 = findViewById(R.id.result3);
        result4 = findViewById(R.id.result4);

        // The fourth option is always the right answer
        result1.setTag("incorrect");
        // Correctness is read back from these tags at submit time, so moving the right answer only
        // needs the tags changed, not the listeners.
        result2.setTag("incorrect");
        result3.setTag("incorrect");
        result4.setTag("correct");

        result1.setOnClickListener(this);
        result2.setOnClickListener(this);
        result3.setOnClickListener(this);
        result4.setOnClickListener(this);


        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        submit.setTypeface(myCustomFont);
        // Starting text of the in-game score label; nothing in this class changes it later.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        // The pause icon opens the pause menu; the option images use the activity-level onClick
        // instead.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Each tap replaces the submit listener, so after taps on result2 and then result4, only
     * result4 is judged when submit is pressed. Until an option has been tapped, nothing in this
     * class gives submit a listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit becomes visible on the first tap and stays visible; later taps only swap its
        // listener.
        submit.setVisibility(View.VISIBLE);

        Animation spin = AnimationUtils.loadAnimation(PlayVisualisationProficient.this, R.anim.image_click_anim);
        v.startAnimation(spin);

        if (id == R.id.result1) {

            // A correct submit resets the stored count to 0. A wrong one adds the running cou:
            // with a stored value of 2, the first miss stores 3 and the second stores 3 + 2 = 5.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getTag returns an Object, and equals compares it with the string set in
                    // onCreate.
                    if (result1.getTag().equals("correct")) {
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    } else {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }
                }
            });
        } else if (id == R.id.result2) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
            // result4 holds the correct tag, so this is the branch that reaches showWinnerResult
            // and resets the stored count.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        // onResume also runs right after onCreate, so the music stop happens twice on first
        // launch; after that it covers returns from other screens.
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayVisualisationProficient.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Awards points only on the first clear of this level. Once the cleared flag is set, later
     * wins skip all three +10 updates but still show the dialog. For example, a brain skill total
     * of 40 becomes 50 on the first win, and the level is marked cleared. Replaying and winning
     * again leaves the total at 50.
     */
    private void showWinnerResult() {
        final ScoreManager scoreManager = new ScoreManager(PlayVisualisationProficient.this);
        if (scoreManager.isVisualisationProficientCleared() == true) {

        } else {
            scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
            scoreManager.setdatabrainskillVisualisation(scoreManager.getdatabrainskillVisualisation() + 10);
            scoreManager.updateBrainSkillScoreVisualisationProficient(scoreManager.getBrainSkillScoreVisualisationProficient() + 10);
            scoreManager.setVisualisationProficientCleared(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View quitlay = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        final TextView replay_Text = quitlay.findViewById(R.id.replay_Text);
        final TextView next_Text = quitlay.findViewById(R.id.next_Text);
        final TextView menu_Text = quitlay.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = quitlay.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = quitlay.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = quitlay.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        final TextView score = quitlay.findViewById(R.id.score);
        final TextView score_counter = quitlay.findViewById(R.id.score_counter);
        final TextView badges = quitlay.findViewById(R.id.badges);
        final TextView goodjob = quitlay.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        // Speech uses QUEUE_FLUSH, so this line is cut off if another speakOut follows, as happens
        // when Next opens the badge dialog.
        speakOut("Good Job");

        goodjob.setTypeface(myCustomFont);

        // These assignments must come before showBrainSkillBadges, which dereferences the fields.
        brainskillBadgesParent = quitlay.findViewById(R.id.BadgesParent);
        brainskillBadges1 = quitlay.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = quitlay.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = quitlay.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = quitlay.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = quitlay.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = quitlay.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = quitlay.findViewById(R.id.brainSkillBadges_7);

        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Reads the total after the award above, so a first win that reaches 50 already shows one
        // badge here.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // Fixed text; it is not read from ScoreManager.
        score_counter.setText("50");
        badges.setText("Badges");

        score.setTypeface(myCustomFont);
        score_counter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);

        builder.setView(quitlay);
        final AlertDialog alert = builder.create();

        // Replay ends this activity and starts VisualisationProficient again. Dismissing first
        // stops the dialog from outliving its finished window.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayVisualisationProficient.this, VisualisationProficient.class);
                startActivity(intent);
            }
        });

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so it reflects the award made when this dialog opened.
                final int skillScore = scoreManager.getBrainSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 300 open the badge dialog; any other total
                // leaves the activity. For example, 150 shows the badge dialog, while 160 falls
                // through to the else branch.
                if (skillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else {

                    // Every path in this block dismisses the dialog and calls jumpToNextLevel,
                    // which itself finishes the activity. For example, a total of 220 with
                    // rewardCount 3 gives (220 - 200) % 20 == 0 and takes the first branch, while
                    // 230 gives 10 and takes the second; both end the screen.
                    if (rewardCount <= 4) {

                        if (skillScore > 200) {
                            if ((skillScore - 200) % 20 == 0) {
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

        // Menu goes to GameDashboard; the dialog is dismissed after jumpToMenu has already called
        // finish.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so back presses and outside touches leave it open and a button must be
        // pressed.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached only from the winner dialog at totals 50, 100 and so on up to 300. Its milestone
     * line replaces the "Good Job" spoken just before it, because speakOut flushes the queue.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View quitlay = LayoutInflater.from(this).inflate(R.layout.badges, null);

        final TextView next_Text = quitlay.findViewById(R.id.next_Text);
        final TextView menu_Text = quitlay.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = quitlay.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = quitlay.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView badges = quitlay.findViewById(R.id.badge);
        final TextView goodjob = quitlay.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);
        // The badge row in this layout is a RelativeLayout held locally. The field
        // brainskillBadgesParent still points at the winner dialog's row, which matters only for
        // totals under 50, and this dialog is never reached with those.
        RelativeLayout badgesParent = quitlay.findViewById(R.id.BadgesParent);

        brainskillBadges1 = quitlay.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = quitlay.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = quitlay.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = quitlay.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = quitlay.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = quitlay.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = quitlay.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(PlayVisualisationProficient.this);
        // Totals are multiples of 50 here, so the badge count equals total / 50; 200 shows four
        // badges.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        badges.setText("Badges");

        final int skillScore = scoreManager.getBrainSkillScore();

        // The else branch covers totals outside the six milestones; from the winner dialog only
        // the milestones arrive.
        if (skillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (skillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (skillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (skillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (skillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (skillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        builder.setView(quitlay);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Totals up to 200 go on to the reward prompt; 250 and 300 leave the activity directly.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (skillScore <= 200) {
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
     * The spoken text follows points = 200 - total and videos = (250 - total) / 50; at 100 that
     * means 100 more points and 3 videos. At 200 only the video is mentioned, and any other total
     * says nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View quitlay = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        final TextView next_Text = quitlay.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = quitlay.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        final Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(myCustomFont);

        builder.setView(quitlay);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayVisualisationProficient.this);
        int skillScore = scoreManager.getBrainSkillScore();

        if (skillScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (skillScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (skillScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (skillScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // OK closes the prompt and finishes the activity; no video is started here.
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
     * Built like showBadges but with fixed congratulation text. Next finishes the activity through
     * jumpToNextLevel, and Menu opens GameDashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View quitlay = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        final TextView next_Text = quitlay.findViewById(R.id.next_Text);
        final TextView menu_Text = quitlay.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = quitlay.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = quitlay.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView superbadge = quitlay.findViewById(R.id.superbadge);
        final TextView goodjob = quitlay.findViewById(R.id.goodjob);
        goodjob.setTypeface(myCustomFont);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        builder.setView(quitlay);
        final AlertDialog alert = builder.create();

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
     * Unlike the winner dialog, this one has no Next button, so the player can only replay or go
     * to the menu. Score changes for a loss are made by the submit listener, not here.
     */
    private void showLooserResult() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View quitlay = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replay_Text = quitlay.findViewById(R.id.replay_Text);
        final TextView menu_Text = quitlay.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = quitlay.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = quitlay.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        // Stops background music again before the loss dialog, matching onCreate and onResume.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayVisualisationProficient.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myCustomFont);

        TextView score = quitlay.findViewById(R.id.score);
        TextView scorecounter = quitlay.findViewById(R.id.score_counter);
        TextView badges = quitlay.findViewById(R.id.badges);
        TextView tryagin = quitlay.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myCustomFont);

        score.setText("Score");
        scorecounter.setText("40");
        badges.setText("Badges");

        score.setTypeface(myCustomFont);
        scorecounter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        builder.setView(quitlay);
        final AlertDialog alert = builder.create();

        // Same restart path as the winner dialog's Replay.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayVisualisationProficient.this, VisualisationProficient.class);
                startActivity(intent);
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
     * Resume only dismisses the dialog; nothing in this activity is stopped while it is open, so
     * the round carries on as before.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alrtlay = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView pause = alrtlay.findViewById(R.id.pause);
        final TextView resume = alrtlay.findViewById(R.id.resume);
        final TextView restart = alrtlay.findViewById(R.id.restart);
        final TextView menu = alrtlay.findViewById(R.id.menu);
        final TextView howToPlay = alrtlay.findViewById(R.id.how_to_play);

        final Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        pause.setTypeface(myCustomFont);
        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        howToPlay.setTypeface(myCustomFont);

        builder.setView(alrtlay);
        final AlertDialog alert = builder.create();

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
                Intent intent = new Intent(PlayVisualisationProficient.this, VisualisationProficient.class);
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

        // The pause dialog is closed before the help opens, so closing the help returns straight
        // to the round rather than to the pause menu.
        howToPlay.setOnClickListener(new View.OnClickListener() {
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
     * Left cancelable, unlike the other dialogs, so a back press or an outside touch also closes
     * it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alrtlay = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView howToPlay = alrtlay.findViewById(R.id.how_to_play);
        final TextView ok = alrtlay.findViewById(R.id.ok);
        final TextView howToPlayContent = alrtlay.findViewById(R.id.how_to_play_content);
        final TextView whyToPlay = alrtlay.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = alrtlay.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        howToPlayContent.setText(getString(R.string.how_to_play_brain_skill_Observations));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        final Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(myCustomFont);
        ok.setTypeface(myCustomFont);
        howToPlayContent.setTypeface(myCustomFont);
        whyToPlay.setTypeface(myCustomFont);
        whyToPlayContent.setTypeface(myCustomFont);

        builder.setView(alrtlay);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Only finishes the activity, returning to whatever screen started it; callers that call
     * finish again afterwards get the same result.
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * With CLEAR_TOP, if a GameDashboard is already in the task, the activities above it are
     * removed and it comes to the front instead of a second one being stacked.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayVisualisationProficient.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    void firebase_Analytics(int i, String current_screen) {
        Bundle bundle = new Bundle();

    }

    /**
     * A rate of 0.60 is slower than the normal 1.0. QUEUE_FLUSH drops anything still queued or
     * playing, so only the latest message is heard.
     */
    private void speakOut(String message) {
        tts.setSpeechRate(0.60f);
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop halts current speech and shutdown releases the engine, so no speakOut may run
            // after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine built in onCreate is ready. Failures are only logged; the round goes
     * on, and the dialogs still call speakOut.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // LANG_MISSING_DATA means the US English voice data is not installed;
            // LANG_NOT_SUPPORTED means the engine lacks the language.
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
     * Badges build up in bands of 50: a total of 175 falls in 150–199 and shows badges 1 to 3, and
     * 350 or more shows all seven. Views are only ever made visible here, never hidden one by one.
     * A total under 50 hides the whole row instead, which needs brainskillBadgesParent to have
     * been set beforehand.
     */
    private void showBrainSkillBadges(int skillScore) {
        if (skillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillScore >= 50 && skillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillScore >= 100 && skillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillScore >= 150 && skillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillScore >= 200 && skillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skillScore >= 250 && skillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillScore >= 300 && skillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (skillScore >= 350) {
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
