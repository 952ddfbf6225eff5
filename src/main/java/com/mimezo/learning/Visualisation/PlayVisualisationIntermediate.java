/*
 * Runs one intermediate "visualisation" round: the player taps one of four answer images, then
 * presses submit, and the choice is judged by the tag set in onCreate. The onClick handler wires
 * submit to check that one image's tag. A correct answer goes to showWinnerResult, which updates
 * the ScoreManager scores once, unlocks the level, and shows the badge dialog chain (showBadges,
 * then showRewardVideos) toward VisualisationAdvanced. A wrong answer goes to showLooserResult and
 * raises a stored counter. Text-to-speech is created in onCreate and used by speakOut for each
 * dialog's spoken message; onDestroy shuts it down.
 */
package com.mimezo.learning.Visualisation;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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

public class PlayVisualisationIntermediate extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * Created in onCreate with this activity as the init listener, so it is usable only after
     * onInit reports SUCCESS; speakOut uses it for every spoken message.
     */
    private TextToSpeech tts;

    private BroadcastReceiver mNetworkReceiver;

    /**
     * The four answer images carry "correct" or "incorrect" tags that the submit handlers compare
     * against.
     */
    ImageView result1, result2, result3, result4, pause_button;
    TextView timeCounter, scoreCounter, score, pause, submit;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7;
    ProgressDialog progressDialog;
    /**
     * Counts wrong submissions during this activity instance; it is added in full to the stored
     * count on each loss, not just by one.
     */
    int cou = 0;
    boolean alreadyWin = false, alreadyLoss = false;
    String screenName;
    SharedPreferencesManegar sharedPreferencesManegar;

    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before setContentView so the window flags take effect when the layout
        // is first drawn.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_visualisation_intermediate);

        // getSupportActionBar() can return null when the theme has no action bar; the catch keeps
        // the hide attempt from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        submit = findViewById(R.id.submit);
        // Music is stopped here and again in onResume so that the round is played without
        // background music.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        firebase_Analytics(1, screenName);

        // Starts asynchronous engine setup; onInit is called later with the status, so speech
        // requested before then may not be heard.
        tts = new TextToSpeech(this, this);
        result1 = findViewById(R.id.result1);
        result2 = findViewById(R.id.result2);
        result3 = findViewById(R.id.result3);
        result4 = findViewById(R.id.result4);
        // Tags are fixed: result1 is always the right answer for this layout, and the submit
        // handlers compare against these strings, so a changed tag changes which image wins.
        result1.setTag("correct");
        result2.setTag("incorrect");
        result3.setTag("incorrect");
        result4.setTag("incorrect");
        // The activity itself is the click listener, so onClick below dispatches on the view id.
        result1.setOnClickListener(this);
        result2.setOnClickListener(this);
        result3.setOnClickListener(this);
        result4.setOnClickListener(this);

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        String langeage = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), langeage);
        pause.setText("Pause");
        submit.setTypeface(type);
        // Fixed header text; this value is not computed from any stored score.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);
        // The pause button opens a dialog instead of pausing any timer; the round has no running
        // state to freeze.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the activity, so music stopped here
        // stays off after coming back from another screen.
        BackgroundMusicHelper backgroundMusicHelper1 = new BackgroundMusicHelper(this);
        backgroundMusicHelper1.stopBackgroundMusic();
    }

    @Override
    public void onClick(View v) {
        // The id identifies which of the four answer images was tapped; the other listeners in
        // this class use anonymous classes, so only the answer images come through here.
        int MyOption = v.getId();
        // Submit becomes visible only once an answer has been picked, so a submission never
        // happens without a selection.
        submit.setVisibility(View.VISIBLE);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click_anim));
        // Each branch replaces the submit listener, so only the most recently tapped image is
        // judged; tapping result2 then result1 and pressing submit judges result1.
        if (MyOption == R.id.result1) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag at submit time, not at tap time, so the check uses whatever
                    // tag the image has when submit is pressed.
                    if (result1.getTag().equals("correct")) {
                        showWinnerResult();
                        // A win resets the stored count to zero after the winner dialog has been
                        // built and shown.
                        sharedPreferencesManegar.updateCount(0);
                    } else {

                        showLooserResult();
                        // cou grows by one per loss and the whole of cou is added to the stored
                        // count each time: starting from a stored 0, the first loss stores 0+1=1
                        // and the second stores 1+2=3.
                        cou = cou + 1;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }
                }
            });

        } else if (MyOption == R.id.result2) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result2.getTag().equals("correct")) {
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    } else {

                        showLooserResult();
                        cou = cou + 1;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }

                }
            });

        } else if (MyOption == R.id.result3) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result3.getTag().equals("correct")) {
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    } else {

                        showLooserResult();
                        cou = cou + 1;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }
                }
            });

        } else if (MyOption == R.id.result4) {
            // Repeats the visibility already set at the top of onClick; it has no further effect.
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result4.getTag().equals("correct")) {
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    } else {

                        showLooserResult();
                        cou = cou + 1;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Awards points at most once per cleared level, marks the level unlocked, and shows a
     * non-cancelable win dialog whose Next button decides between the badge dialog and the next
     * level.
     */
    private void showWinnerResult() {
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationIntermediate.this);
        // The cleared flag guards the three score increments, so replaying a cleared level shows
        // the dialog without adding points; e.g. a total of 40 becomes 50 only on the first clear.
        if (scoreManager.isVisualisationIntermediateCleared() == false) {
            scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
            scoreManager.setdatabrainskillVisualisation(scoreManager.getdatabrainskillVisualisation() + 10);
            scoreManager.updateBrainSkillScoreVisualisationIntermediate(scoreManager.getBrainSkillScoreVisualisationIntermediate() + 10);
            scoreManager.setVisualisationIntermediateCleared(true);
        }
        // Unlocking runs on every win, including replays, since it sits outside the cleared-flag
        // check.
        new LevelLockManager(PlayVisualisationIntermediate.this).setVisualisationIntermediateLevelCleared();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.winner_layout, null);

        TextView replayText = dialogLayout.findViewById(R.id.replay_Text);
        TextView nextText = dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        String langeage = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), langeage);

        replayText.setTypeface(type);
        nextText.setTypeface(type);
        menuText.setTypeface(type);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(type);
        // The badge fields are reassigned to views in this dialog's layout so that
        // showBrainSkillBadges acts on the dialog about to be shown.
        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        // Shows as many badge icons as the total brain skill score earns, read after the possible
        // +10 above so a fresh 50 already shows one badge.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        score.setText("Score");
        // The displayed score is fixed text and does not follow the ScoreManager values.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        dialogBuilder.setView(dialogLayout);
        // The dialog is created before the listeners so each listener can capture it as a final
        // local and dismiss it.
        final AlertDialog alert = dialogBuilder.create();
        // Replay finishes this activity and opens VisualisationIntermediate, so the round starts
        // again from that screen rather than reusing this instance.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();

                Intent intent = new Intent(PlayVisualisationIntermediate.this, VisualisationIntermediate.class);

                startActivity(intent);
            }
        });
        // Score is read at click time, after the award in this method, so a total that reached a
        // multiple of 50 on this win routes to the badge dialog.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int totalScore = scoreManager.getBrainSkillScore();
                int level_Count = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 300 open showBadges; any other total goes to
                // the next level, e.g. 110 skips the badge dialog.
                if (totalScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Each path below dismisses the dialog and calls jumpToNextLevel, which itself
                    // finishes this activity; the extra finish() calls repeat that.
                    if (level_Count <= 4) {
                        if (totalScore > 200) {
                            // For totals above 200 the remainder past 200 is taken modulo 20, e.g.
                            // 220 gives 20 % 20 = 0 and 230 gives 30 % 20 = 10.
                            int remender = totalScore - 200;
                            int remender1 = remender % 20;
                            if (remender1 == 0) {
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

        // Menu starts the dashboard before dismissing; jumpToMenu finishes the activity first, so
        // the dismiss runs on a finishing activity.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so back or an outside tap cannot close the dialog and the player must
        // choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown after a win when the score is an exact multiple of 50; it speaks a message matched to
     * the score and its Next leads to the reward-video notice for scores up to 200, or to the next
     * level otherwise.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.badges, null);

        TextView nextText = dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);

        LinearLayout nextParent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");

        menuText.setText("Menu");
        String langeage = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), langeage);
        TextView badges = dialogLayout.findViewById(R.id.badge);
        TextView goodJob = dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(type);
        // This local RelativeLayout hides the LinearLayout field of the same name, so
        // showBrainSkillBadges still uses the parent last set in showWinnerResult for the
        // score-below-50 case.
        RelativeLayout brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        // Only the seven icon fields are pointed at this dialog's layout before
        // showBrainSkillBadges runs.
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationIntermediate.this);
        // Shows one icon per 50 points, e.g. a score of 150 makes the first three icons visible.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        badges.setText("Badges");
        int test = 50;
        int currentScore = scoreManager.getBrainSkillScore();
        // speakOut flushes the queue, so this message replaces the "Good Job" spoken a few lines
        // above instead of following it.
        if (currentScore == test) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (currentScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (currentScore == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (currentScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (currentScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (currentScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(type);
        nextText.setTypeface(type);
        menuText.setTypeface(type);

        dialogBuilder.setView(dialogLayout);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // currentScore was read when the dialog was built, so the choice uses the score at that
        // time, not at click time.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 200 see how many points and videos remain before the super badge;
                // higher scores go straight on.
                if (currentScore <= 200) {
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
     * Shows a notice with a single Ok button, speaks how many points and reward videos remain for
     * the score, and then moves to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.rewardsvideosok, null);

        TextView okText = dialogLayout.findViewById(R.id.next_Text);


        LinearLayout okParent = dialogLayout.findViewById(R.id.next_Parent);


        okText.setText("Ok");


        String langeage = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), langeage);


        okText.setTypeface(type);

        dialogBuilder.setView(dialogLayout);


        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationIntermediate.this);
        int currentScore = scoreManager.getBrainSkillScore();
        // Only the four scores 50, 100, 150 and 200 have a spoken message; the points named fall
        // by 50 and the videos by one per step, e.g. 100 needs 100 more points and 3 videos.
        if (currentScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (currentScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");

        } else if (currentScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");

        } else if (currentScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");

        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Ok always continues to the next level; the notice plays no video itself.
        okParent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super-badge dialog from custompopup; Next continues to the next level and Menu
     * returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.custompopup, null);
        TextView nextText = dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        String langeage = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), langeage);
        TextView superbadges = dialogLayout.findViewById(R.id.superbadge);
        TextView goodJob = dialogLayout.findViewById(R.id.goodjob);
        goodJob.setTypeface(type);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(type);
        nextText.setTypeface(type);
        menuText.setTypeface(type);
        dialogBuilder.setView(dialogLayout);
        final AlertDialog alert = dialogBuilder.create();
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

    /**
     * Shows the non-cancelable loss dialog with Replay and Menu; it does not change any
     * ScoreManager score.
     */
    private void showLooserResult() {
        ScoreManager scoreManager = new ScoreManager(PlayVisualisationIntermediate.this);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.looser_layout, null);

        TextView replayText = dialogLayout.findViewById(R.id.replay_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");
        String langeage = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), langeage);

        replayText.setTypeface(type);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView tryAgain = dialogLayout.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(type);
        score.setText("Score");
        // Fixed text, as in the winner dialog, and not read from stored scores.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        menuText.setTypeface(type);
        dialogBuilder.setView(dialogLayout);
        final AlertDialog alert = dialogBuilder.create();
        // Replay finishes this activity and opens VisualisationIntermediate so the round starts
        // again.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();

                Intent intent = new Intent(PlayVisualisationIntermediate.this, VisualisationIntermediate.class);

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
     * Shows a non-cancelable menu of Resume, Restart, Menu and How to Play; each option dismisses
     * it before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView pause = dialogLayout.findViewById(R.id.pause);
        TextView resume = dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView howtoPlay = dialogLayout.findViewById(R.id.how_to_play);

        String language = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), language);

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoPlay.setText("How to Play");

        pause.setTypeface(type);
        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        howtoPlay.setTypeface(type);

        dialogBuilder.setView(dialogLayout);
        final AlertDialog alert = dialogBuilder.create();
        // Resume only closes the dialog, since the round has nothing running to restart.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart works the same way as Replay in the result dialogs: finish, then reopen
        // VisualisationIntermediate.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();

                Intent intent = new Intent(PlayVisualisationIntermediate.this, VisualisationIntermediate.class);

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

        // Dismisses the pause menu first so the how-to-play dialog is the only one left on screen.
        howtoPlay.setOnClickListener(new View.OnClickListener() {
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
     * Fills the help dialog from string resources and closes it on Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = LayoutInflater.from(this);
        final View dialogLayout = dialogInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        TextView ok = dialogLayout.findViewById(R.id.ok);
        TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");

        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        String language = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), language);

        how_to_play.setTypeface(type);
        ok.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);

        dialogBuilder.setView(dialogLayout);

        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Unlike the other dialogs, cancelable is left at its default, so back or an outside tap
        // also closes this one.
        alert.show();
    }

    /**
     * Opens VisualisationAdvanced and finishes this activity so back does not return to the
     * completed round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayVisualisationIntermediate.this, VisualisationAdvanced.class);

        startActivity(intent);
        finish();
    }

    /**
     * finish() is called first but startActivity still runs, because finishing only schedules the
     * activity's removal.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayVisualisationIntermediate.this, GameDashboard.class);
        // CLEAR_TOP removes activities above an existing dashboard in the task, and NEW_TASK lets
        // the start proceed as a task-level launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    void firebase_Analytics(int count, String screenName) {
        final Bundle params = new Bundle();
    }

    /**
     * Each call sets the rate to 0.6, slower than the normal 1.0, before speaking.
     */
    private void speakOut(String sentence) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any speech still playing or queued, so back-to-back calls leave only
        // the latest sentence.
        tts.speak(sentence, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Runs once the engine has finished starting; only on SUCCESS is the language set to US
     * English, and any other status is logged.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English cannot
            // be used, and those results are logged.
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
     * Makes icons visible in blocks of 50: each band adds one more icon, up to all seven at 350 or
     * more. It sets only VISIBLE, so icons hidden in the layout stay hidden below their threshold.
     */
    private void showBrainSkillBadges(int score) {
        // Below 50 the whole badge row is hidden instead of the single icons; this uses the
        // brainskillBadgesParent field, so it must already be assigned.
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
