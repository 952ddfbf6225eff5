/*
 * Plays the answer half of the Beginner numeric round. onCreate reads the two picture indexes and
 * their count slots from the launch extras, shuffles which picture goes in which ImageView, and
 * stores each view's count in its tag. onClick records one chosen number per row, and once both
 * rows are answered it wires the submit button, which checks the two choices against the tags. A
 * win awards points only once through ScoreManager and opens a chain of dialogs, from the winner
 * dialog through the badges and reward notices, that ends in NumericNovice. A loss adds to the
 * failed-attempt count and offers Replay or Menu, while a TextToSpeech engine built in onCreate
 * reads each dialog's message aloud.
 */
package com.mimezo.learning.Numeric;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Counting round of the Beginner tier: two pictures each carry a hidden count (2 and 1, as
 * NumericBeginner showed them), and the player picks a number in each of two rows to match. A
 * right answer clears the level and a wrong one counts a failed attempt.
 */
public class PlayNumericBeginner extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    /**
     * Created in onCreate with this activity as its init listener. speakOut uses it for every
     * spoken message, and onDestroy releases it.
     */
    private TextToSpeech tts;
    TextView submit, score, scoreCounter;
    TextView lionCount_1, lionCount_2, lionCount_3, elephantCount_1, elephantCount_2, elephantCount_3;
    ColorStateList lionTextColors, elephantTextColors;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Number of wrong submits made in this activity instance; every new instance starts it at 0.
     */
    int cou = 0;

    /**
     * The text of the chosen option in the lion row and in the elephant row. Each is null until
     * its row is tapped and is overwritten by each later tap in the same row.
     */
    String firstImageCount, secondImageCount;
    /**
     * imageView1 is answered by the lion row and imageView2 by the elephant row. Each view holds
     * its picture's count in its tag.
     */
    ImageView imageView1, imageView2;

    /**
     * Indexes passed in the launch extras point into this array, the same array NumericBeginner
     * drew them from.
     */
    int[] images = {R.drawable.owl, R.drawable.hypo, R.drawable.lion_clipart, R.drawable.elephant, R.drawable.cat_numeric, R.drawable.dog_numeric};

    /**
     * Counts distinct rows answered, not taps. Each row's flag below lets it add 1 only once, so
     * the value never exceeds 2.
     */
    int click_count = 0;
    /**
     * Set once a row has been answered and never reset, so re-picking in a row doesn't raise
     * click_count again.
     */
    boolean lionClicked = false,
            elephantClicked = false;


    /******** pause*******/
    ImageView pause_button;
    TextView pause;

    /**
     * The same two views as imageView1 and imageView2, held in an array so onCreate can fill them
     * by position.
     */
    ImageView[] imageViews = new ImageView[2];

    int imageIndex1, imageIndex2;

    /**
     * NumericBeginner shows the picture of "imageIndex1" twice and the one of "imageIndex2" once;
     * the extras "firstImageCountIndex" and "secondImageCountIndex" (0 and 1) point into this
     * array to give each picture its count.
     */
    int[] countArray = {2, 1};

    /**
     * Slot i holds the picture index from extra "imageIndex(i+1)", and countIndexArray slot i
     * holds that picture's position in countArray. Both arrays have to be read with the same slot
     * number to keep a picture with its count.
     */
    int[] imageIndexArray = new int[2];
    int[] countIndexArray = new int[2];

    /**
     * Shuffled in onCreate to pick which slot goes to which ImageView.
     */
    List<Integer> commonIndexArrays = Arrays.asList(0, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The Novice play layout: its first two pictures and rows serve this round, the third
        // picture and row are hidden below.
        setContentView(R.layout.activity_play_numeric_novice);
        // getSupportActionBar returns null when the theme has no action bar, so the hide call is
        // wrapped.
        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        submit = findViewById(R.id.submit);

        // onInit runs later, once the engine has started, and sets the language there.
        tts = new TextToSpeech(this, this);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        //music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);

        imageViews[0] = imageView1;
        imageViews[1] = imageView2;
        // Decides which slot lands in which view. This is done once, so the arrangement stays
        // fixed for this activity instance.
        Collections.shuffle(commonIndexArrays);


        lionCount_1 = findViewById(R.id.lionCount_1);
        lionCount_2 = findViewById(R.id.lionCount_2);
        lionCount_3 = findViewById(R.id.lionCount_3);

        elephantCount_1 = findViewById(R.id.elephantCount_1);
        elephantCount_2 = findViewById(R.id.elephantCount_2);
        elephantCount_3 = findViewById(R.id.elephantCount_3);
        // Captured before any option is highlighted, so a tap on another option can give the rest
        // back their original layout colours.
        lionTextColors = lionCount_1.getTextColors();
        elephantTextColors = elephantCount_1.getTextColors();

        // Only two pictures take part in this tier.
        findViewById(R.id.imageView3).setVisibility(View.GONE);
        findViewById(R.id.dogCount_1).setVisibility(View.GONE);
        findViewById(R.id.dogCount_2).setVisibility(View.GONE);
        findViewById(R.id.dogCount_3).setVisibility(View.GONE);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit.setTypeface(typeface);
        //lion
        lionCount_1.setTypeface(typeface);
        lionCount_2.setTypeface(typeface);
        lionCount_3.setTypeface(typeface);

        //Elephant
        elephantCount_1.setTypeface(typeface);
        elephantCount_2.setTypeface(typeface);
        elephantCount_3.setTypeface(typeface);


        Bundle bundle = getIntent().getExtras();
        // Without extras nothing below runs: no pictures or tags are set, no option listeners are
        // attached and the pause button is not wired.
        if (bundle != null) {
            imageIndex1 = bundle.getInt("imageIndex1");
            imageIndex2 = bundle.getInt("imageIndex2");

            imageIndexArray[0] = imageIndex1;
            imageIndexArray[1] = imageIndex2;
            // Each count index picks an entry of countArray, so only 0 or 1 is in range here.
            countIndexArray[0] = bundle.getInt("firstImageCountIndex");
            countIndexArray[1] = bundle.getInt("secondImageCountIndex");

            // A permutation of 0..1. For example [1, 0] shows the once-shown picture in
            // imageView1 with tag 1.
            int newImageIndex1 = commonIndexArrays.get(0);
            int newImageIndex2 = commonIndexArrays.get(1);
            Log.e("newImageIndex1", "" + newImageIndex1);
            Log.e("newImageIndex2", "" + newImageIndex2);

            // Each view takes its picture and its count from the same slot, so the two stay paired
            // after the shuffle. Slot 0 with imageIndexArray[0] = 2 and countIndexArray[0] = 0
            // shows lion_clipart tagged 2.
            imageViews[0].setImageResource(images[imageIndexArray[newImageIndex1]]);
            // Stored as an Integer. The submit check compares its decimal string ("2" or "1")
            // with the chosen option's text.
            imageViews[0].setTag(countArray[countIndexArray[newImageIndex1]]);
            Log.e("Tag of 1st image", "" + imageViews[0].getTag());

            imageViews[1].setImageResource(images[imageIndexArray[newImageIndex2]]);
            imageViews[1].setTag(countArray[countIndexArray[newImageIndex2]]);
            Log.e("Tag of 2nd image", "" + imageViews[1].getTag());


            // All six options share this activity's onClick, which tells them apart by identity.
            lionCount_1.setOnClickListener(PlayNumericBeginner.this);
            lionCount_2.setOnClickListener(PlayNumericBeginner.this);
            lionCount_3.setOnClickListener(PlayNumericBeginner.this);
            //Elephant
            elephantCount_1.setOnClickListener(PlayNumericBeginner.this);
            elephantCount_2.setOnClickListener(PlayNumericBeginner.this);
            elephantCount_3.setOnClickListener(PlayNumericBeginner.this);


            // Runs last, and only when extras were present.
            initTimerPortion();
        }
    }


    protected void onResume() {
        // Runs on every return to this screen as well as after onCreate, so the helper's stop call
        // is repeated each time the screen comes back.
        super.onResume();
        //music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayNumericBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Rows are independent: lion options answer imageView1 and elephant options imageView2,
     * whatever pictures those views show. Picking another option in the same row moves the
     * highlight and overwrites that row's answer.
     */
    public void onClick(View v) {
        // firstImageCount takes the option's display text, such as "2", which the submit check
        // later compares with imageView1's tag.
        if (v == lionCount_1) {
            firstImageCount = lionCount_1.getText().toString();
            lionCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_1.setTextColor(Color.WHITE);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setTextColor(lionTextColors);
            lionCount_3.setTextColor(lionTextColors);
            if (lionClicked != true) {
                click_count++;
                lionClicked = true;
            }

        } else if (v == lionCount_2) {
            firstImageCount = lionCount_2.getText().toString();
            lionCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_2.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_1.setTextColor(lionTextColors);
            lionCount_3.setTextColor(lionTextColors);
            if (lionClicked != true) {
                click_count++;
                lionClicked = true;
            }
        } else if (v == lionCount_3) {
            firstImageCount = lionCount_3.getText().toString();
            lionCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_3.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_1.setTextColor(lionTextColors);
            lionCount_2.setTextColor(lionTextColors);
            if (lionClicked != true) {
                click_count++;
                lionClicked = true;
            }
        }

        // This is a separate if and not part of the lion chain. A tapped view matches at most one
        // option, so one tap changes at most one row.
        if (v == elephantCount_1) {
            secondImageCount = elephantCount_1.getText().toString();
            elephantCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_1.setTextColor(Color.WHITE);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setTextColor(elephantTextColors);
            elephantCount_3.setTextColor(elephantTextColors);
            if (elephantClicked != true) {
                click_count++;
                elephantClicked = true;
            }

        } else if (v == elephantCount_2) {
            secondImageCount = elephantCount_2.getText().toString();
            elephantCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_2.setTextColor(Color.WHITE);
            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_1.setTextColor(elephantTextColors);
            elephantCount_3.setTextColor(elephantTextColors);
            if (elephantClicked != true) {
                click_count++;
                elephantClicked = true;
            }
        } else if (v == elephantCount_3) {
            secondImageCount = elephantCount_3.getText().toString();
            elephantCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_3.setTextColor(Color.WHITE);
            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_1.setTextColor(elephantTextColors);
            elephantCount_2.setTextColor(elephantTextColors);
            if (elephantClicked != true) {
                click_count++;
                elephantClicked = true;
            }
        }


        // Once both rows are answered, every later tap here reattaches the submit listener.
        // setOnClickListener replaces the previous one, so submit still runs a single handler.
        if (click_count == 2) {
            Log.e("FirstImageCount ", "" + firstImageCount);
            Log.e("SecondImageCount ", "" + secondImageCount);

            // Shown once both rows hold an answer.
            submit.setVisibility(View.VISIBLE);

            // Example: imageView1 is tagged 1 and imageView2 is tagged 2. Picking "1" in the lion
            // row and "2" in the elephant row wins, while swapping the two loses.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Neither string is null here: click_count reaches 2 only after each row's
                    // handler has run, and that handler assigns its row's string.
                    if (firstImageCount.equalsIgnoreCase("" + imageView1.getTag()) && secondImageCount.equalsIgnoreCase("" + imageView2.getTag())) {

                        // Called on every win, replays included; only the score block below is
                        // guarded against repeats.
                        LevelLockManager manager = new LevelLockManager(PlayNumericBeginner.this);
                        // Unlocks the Novice tier in GameLevel.
                        manager.setNumericBeginnerLevelCleared();
                        // The 10 points go to the overall score, the numeric total and the
                        // beginner score only on the first clear. The cleared flag blocks repeat
                        // awards on replays.
                        ScoreManager scoreManager = new ScoreManager(PlayNumericBeginner.this);
                        if (!scoreManager.isNumericBeginnerCleared()) {
                            // Each of the three totals is read and written back with 10 added, so
                            // an overall score of 40 becomes 50.
                            scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                            scoreManager.setdatabrainskillNumeric(scoreManager.getdatabrainskillNumeric() + 10);
                            scoreManager.updateBrainSkillScoreNumericBeginner(scoreManager.getBrainSkillScoreNumericBeginner() + 10);
                            // Set last, after all three totals have been raised.
                            scoreManager.setNumericBeginnerCleared(true);
                        }
                        // Built after the award, so the dialog's badges include these 10 points.
                        showWinnerResult();
                        // A win sets the shared count back to 0, the counterpart of the increase
                        // on a loss below.
                        sharedPreferencesManegar.updateCount(0);
                    } else {
                        // The dialog is shown before the count changes. It can't be dismissed
                        // except through Replay or Menu, and both end this activity.
                        showLooserResult();
                        // cou grows by 1 for each wrong submit in this activity instance and is
                        // added in full each time.
                        cou = cou + 1;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }
                }
            });
        }
    }


    //winner_lay_out
    private void showWinnerResult() {
        // Winner dialog: Replay restarts NumericBeginner, Next goes to the badges dialog or the
        // next tier, and Menu returns to the dashboard.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) v.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) v.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) v.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) v.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) v.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        final TextView score = (TextView) v.findViewById(R.id.score);
        final TextView score_counter = (TextView) v.findViewById(R.id.score_counter);
        final TextView badges = (TextView) v.findViewById(R.id.badges);
        final TextView goodjob = (TextView) v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken as the dialog is built; a speakOut from the next dialog flushes anything still
        // being read.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        //for brainskillBadges
        brainskillBadgesParent = (LinearLayout) v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) v.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // Fixed text: a win shows 10 whether or not the points were awarded this time.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialog.setView(v);

        final AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNumericBeginner.this, NumericBeginner.class);
                startActivity(intent);
            }
        });
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when Next is tapped, after this win's award. A first clear that lifts the
                // score from 40 to 50 opens the badges dialog, while a score of 60 goes straight
                // on.
                int i = scoreManager.getBrainSkillScore();
                alert.dismiss();
                // Only exact milestone scores open the badges dialog; any other score goes on to
                // the next tier.
                if (i == 50 || i == 100 || i == 150 || i == 200 || i == 250 || i == 300) {
                    showBadges();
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
        // Set on the built dialog, so back and outside taps don't close it and one of the three
        // buttons has to be used.
        alert.setCancelable(false);
        alert.show();

    }


    private void showBadges() {
        // Badges dialog for a milestone score: the badge row, a message naming the badge count
        // that is also spoken aloud, then Next or Menu.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayNumericBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) v.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) v.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) v.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView badge = (TextView) v.findViewById(R.id.badge);
        final TextView goodjob = (TextView) v.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        //for brainskillBadges
        brainskillBadges1 = (ImageView) v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) v.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        badge.setText("Badges");

        // Read once and captured by the Next listener below, so the routing uses the score as it
        // stood when this dialog opened.
        final int sco = scoreManager.getBrainSkillScore();
        // Each milestone of 50 points names one more badge: 50 is 1 badge, 150 is 3 and 300 is 6.
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            // Fallback text for any score that isn't one of the six milestones.
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        alertDialog.setView(v);

        final AlertDialog alert = alertDialog.create();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Scores of 200 or less go through the reward-video notice first; higher scores
                // go on to the next tier at once.
                if (sco <= 200) {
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


    private void showRewardVideos() {
        // Notice shown after the badges dialog for milestone scores up to 200. It speaks how far
        // the player is from 200 points and offers only Ok.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayNumericBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView next_Text = (TextView) v.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        alertDialog.setView(v);
        final AlertDialog alert = alertDialog.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getBrainSkillScore();


        // The points named are what is left to 200, and the video count falls by one per
        // milestone: 50 needs 150 more points and 4 videos, and 200 needs 1 video. Any other score
        // speaks nothing.
        if (sco == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }


        // Ok goes on to the next tier, online or not.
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


    //looser_popup
    private void showLooserResult() {
        // Loss dialog: a score of 0, a spoken "Try Again!", and a choice of Replay or Menu.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) v.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) v.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) v.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) v.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        final TextView tryagin = (TextView) v.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        final TextView score = (TextView) v.findViewById(R.id.score);
        final TextView score_counter = (TextView) v.findViewById(R.id.score_counter);
        final TextView badges = (TextView) v.findViewById(R.id.badges);

        score.setText("Score");
        // Fixed text; a loss shows 0, against the winner dialog's "10".
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialog.setView(v);

        final AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then starting NumericBeginner leaves only the new instance,
                // with fresh pictures and cou back at 0.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNumericBeginner.this, NumericBeginner.class);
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
     * Opens the Novice tier's memorise screen and finishes this one.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayNumericBeginner.this, NumericNovice.class);
        startActivity(intent);
        finish();
    }


    private void jumpToMenu() {
        // finish runs before the dashboard starts. CLEAR_TOP closes any activities above an
        // existing GameDashboard in the task and brings that dashboard forward.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Despite the name, this sets up no countdown. It wires the pause button and fills the fixed
     * score labels.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed label text; the submit check never changes it.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        //For Click
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    private void initPauseClick() {
        // Nothing on this screen runs in the background, so the pause dialog only covers the
        // screen and stops nothing.
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(PlayNumericBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialog_layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView pause, resume, restart, menu, howToPlay;
        pause = (TextView) dialog_layout.findViewById(R.id.pause);
        resume = (TextView) dialog_layout.findViewById(R.id.resume);
        restart = (TextView) dialog_layout.findViewById(R.id.restart);
        menu = (TextView) dialog_layout.findViewById(R.id.menu);
        howToPlay = (TextView) dialog_layout.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");


        pause.setTypeface(typeface);
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);

        mAlertDialog.setView(dialog_layout);

        final AlertDialog alertDialog = mAlertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only closes the dialog; there is no timer or flag to restore here.
                alertDialog.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
                // Same restart path as Replay: this instance ends and NumericBeginner starts
                // again.
                Intent intent = new Intent(PlayNumericBeginner.this, NumericBeginner.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showHowToPlay();
            }
        });

        // Not cancelable, so back can't close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void showHowToPlay() {
        // This dialog is left cancelable, so back or an outside tap closes it just as Ok does.
        // Neither reopens the pause dialog.
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(PlayNumericBeginner.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialog_layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView title, ok, how_to_play_content, why_to_play_title, why_to_play_content;


        title = (TextView) dialog_layout.findViewById(R.id.how_to_play);
        ok = (TextView) dialog_layout.findViewById(R.id.ok);
        how_to_play_content = (TextView) dialog_layout.findViewById(R.id.how_to_play_content);
        why_to_play_title = (TextView) dialog_layout.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) dialog_layout.findViewById(R.id.why_to_play_content);

        title.setText(getString(R.string.how_to_play));
        ok.setText("Ok");

        how_to_play_content.setText(getString(R.string.how_to_play_numeric));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_numeric));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        title.setTypeface(typeface);
        ok.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        mAlertDialog.setView(dialog_layout);

        final AlertDialog alertDialog = mAlertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    //Text To Speech Part
    private void speakOut(String text) {
        // 0.6 is slower than the default rate of 1.0. QUEUE_FLUSH drops anything still queued or
        // speaking, so each message replaces the one before it.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop ends any speech in progress and shutdown releases the engine, so speakOut can't
            // be used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED is logged and speech keeps the engine's
            // current language.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            // On failure only a log entry is made, and speakOut still calls the engine afterwards.
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Badge views of whichever dialog was built last. showBrainSkillBadges reads them, so they
     * have to be assigned before it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7;
    /**
     * Only the winner dialog assigns this; it is hidden when the score is under 50.
     */
    LinearLayout brainskillBadgesParent;

    //Badges logic
    private void showBrainSkillBadges(int brainSkillBadges) {

        // One badge per full 50 points, up to seven: 120 shows two, 349 shows six and 400 shows
        // seven. Under 50 the whole row is made INVISIBLE, which keeps its space in the dialog.
        if (brainSkillBadges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillBadges >= 50 && brainSkillBadges < 100) {
            // Only makes views visible. Badges past the count keep the visibility that the
            // inflated layout gives them.
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges >= 100 && brainSkillBadges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges >= 150 && brainSkillBadges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges >= 200 && brainSkillBadges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges >= 250 && brainSkillBadges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges >= 300 && brainSkillBadges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges >= 350) {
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
