/*
 * Runs one round of a counting game: three pictures chosen by intent extras are placed in a random
 * order, and each is tagged with the value its matching row of options must equal. Picks from the
 * nine option views fill firstImageCount, secondImageCount and thirdImageCount, and they bump
 * click_count until the submit button is armed. Submit compares each picked text with one image's
 * tag. A win updates the persisted level lock and scores, then leads through the winner, badge and
 * reward-prompt dialogs to the intermediate level. A loss offers a replay. Text-to-speech reads
 * the feedback aloud, and each dialog rebinds the shared badge view fields before
 * showBrainSkillBadges toggles them.
 */
package com.mimezo.learning.Numeric;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for the nine option views and as the TextToSpeech init callback, so
 * `this` is passed both to setOnClickListener and to the TextToSpeech constructor.
 */
public class PlayNumericNovice extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    boolean isConnected;
    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * score and scoreCounter are bound in initTimerPortion to the labels on the main screen. The
     * result dialogs look up views with the same ids inside their own layouts and keep them in
     * locals.
     */
    TextView submit, time, score, scoreCounter;
    /**
     * Three rows of three options. A lion-row pick sets firstImageCount and is checked against
     * imageView1's tag, an elephant-row pick sets secondImageCount against imageView2, and a
     * dog-row pick sets thirdImageCount against imageView3.
     */
    TextView lionCount_1, lionCount_2, lionCount_3, elephantCount_1, elephantCount_2, elephantCount_3, dogCount_1, dogCount_2, dogCount_3;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    int cou = 0;

    /**
     * Each holds the text of the current pick in its row and is null until that row is clicked.
     * The submit listener is attached only after all three rows have a pick, so the comparison
     * sees three non-null strings.
     */
    String firstImageCount, secondImageCount, thirdImageCount;
    ImageView imageView1, imageView2, imageView3;

    /**
     * Pool of pictures indexed by the imageIndex extras. Each extra must be 0 to 5, or the lookup
     * in onCreate throws ArrayIndexOutOfBoundsException.
     */
    int[] images = {R.drawable.owl, R.drawable.hypo, R.drawable.lion_clipart, R.drawable.elephant, R.drawable.cat_numeric, R.drawable.dog_numeric};

    String PlayNumericNovice_2;

    boolean owlClicked = false,
            hypoClicked = false;
    /**
     * Counts distinct rows that have a pick, from 0 to 3. A row's flag lets only its first pick
     * add to the count, so clicking around in one row never arms submit.
     */
    int click_count = 0;
    /**
     * Captured from lionCount_1 in onCreate before any option listener is attached.
     * resetRowTextColor restores it, so that only the newest pick in a row stays white.
     */
    ColorStateList defaultOptionTextColors;
    /**
     * The three row flags guard click_count. alreadyWin and alreadyLoss are set when the matching
     * result dialog is built.
     */
    boolean lionClicked = false,
            elephantClicked = false,
            dogClicked = false,
            alreadyWin = false,
            alreadyLoss = false;


    /******** pause*******/
    ImageView pause_button;
    TextView pause;

    /**
     * The three image views in slot order, so that the shuffled assignment in onCreate can address
     * slot k as imageViews[k].
     */
    ImageView[] imageViews = new ImageView[3];

    int imageIndex1, imageIndex2, imageIndex3;

    /**
     * Tags are handed out by extra position, not by slot. The picture from extra position k gets
     * countArray[k] wherever it lands, so imageIndex1's picture is tagged 3, imageIndex2's 2 and
     * imageIndex3's 1 in any slot.
     */
    int[] countArray = {3, 2, 1};

    /**
     * Picture indices from the intent, kept in extra order so a shuffled position can look up both
     * the picture and its tag.
     */
    int[] imageIndexArray = new int[3];

    /**
     * Permutation of the positions 0 to 2. Arrays.asList gives a fixed-size list, which still
     * supports the set calls Collections.shuffle makes.
     */
    List<Integer> commonIndexArrays = Arrays.asList(0, 1, 2);

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is laid out full screen from
        // the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_numeric_novice);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch absorbs
            // the resulting exception and only prints its stack trace.
            getSupportActionBar().hide();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        submit = findViewById(R.id.submit);

        // The engine starts asynchronously and reports through onInit. onDestroy stops it and
        // shuts it down.
        tts = new TextToSpeech(this, this);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }


        firebase_Analytics(1, PlayNumericNovice_2);

        //music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Silences background music during play. onResume repeats this because returning to the
        // activity does not run onCreate again.
        backgroundMusicHelper.stopBackgroundMusic();

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        imageViews[0] = imageView1;
        imageViews[1] = imageView2;
        imageViews[2] = imageView3;
        // Shuffled once per onCreate, so each launch, including a replay, gets a fresh slot order.
        Collections.shuffle(commonIndexArrays);


        lionCount_1 = findViewById(R.id.lionCount_1);
        lionCount_2 = findViewById(R.id.lionCount_2);
        lionCount_3 = findViewById(R.id.lionCount_3);

        elephantCount_1 = findViewById(R.id.elephantCount_1);
        elephantCount_2 = findViewById(R.id.elephantCount_2);
        elephantCount_3 = findViewById(R.id.elephantCount_3);

        dogCount_1 = findViewById(R.id.dogCount_1);
        dogCount_2 = findViewById(R.id.dogCount_2);
        dogCount_3 = findViewById(R.id.dogCount_3);
        defaultOptionTextColors = lionCount_1.getTextColors();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //lion
        submit.setTypeface(typeface);
        lionCount_1.setTypeface(typeface);
        lionCount_2.setTypeface(typeface);
        lionCount_3.setTypeface(typeface);

        //Elephant
        elephantCount_1.setTypeface(typeface);
        elephantCount_2.setTypeface(typeface);
        elephantCount_3.setTypeface(typeface);

        //Dog
        dogCount_1.setTypeface(typeface);
        dogCount_2.setTypeface(typeface);
        dogCount_3.setTypeface(typeface);


        // Without extras no picture is set, no option listener is attached and the pause button is
        // never wired. With a bundle that lacks a key, getInt yields 0 and selects images[0].
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imageIndex1 = bundle.getInt("imageIndex1");
            imageIndex2 = bundle.getInt("imageIndex2");
            imageIndex3 = bundle.getInt("imageIndex3");

            imageIndexArray[0] = imageIndex1;
            imageIndexArray[1] = imageIndex2;
            imageIndexArray[2] = imageIndex3;


            // Example: shuffle gives [2, 0, 1] and the extras are 4, 0, 5. Slot 1 gets images[5]
            // with tag 1, slot 2 gets images[4] with tag 3, and slot 3 gets images[0] with tag 2.
            int newImageIndex1 = commonIndexArrays.get(0);
            int newImageIndex2 = commonIndexArrays.get(1);
            int newImageIndex3 = commonIndexArrays.get(2);
            Log.e("newImageIndex1", "" + newImageIndex1);
            Log.e("newImageIndex2", "" + newImageIndex2);
            Log.e("newImageIndex3", "" + newImageIndex3);

            int ImageIndex1 = imageIndexArray[newImageIndex1];
            int ImageIndex2 = imageIndexArray[newImageIndex2];
            int ImageIndex3 = imageIndexArray[newImageIndex3];
            Log.e("ImageIndex1", "" + ImageIndex1);
            Log.e("ImageIndex2", "" + ImageIndex2);
            Log.e("ImageIndex3", "" + ImageIndex3);

            // Set the shuffled images to their respective ImageView elements
            imageViews[0].setImageResource(images[ImageIndex1]);
            // The tag is stored as an Integer. Submit turns it into text with "" + tag, so a tag
            // of 3 is compared as "3".
            imageViews[0].setTag(countArray[newImageIndex1]);
            Log.e("Tag of 1st image",""+countArray[newImageIndex1]);

            imageViews[1].setImageResource(images[ImageIndex2]);
            imageViews[1].setTag(countArray[newImageIndex2]);
            Log.e("Tag of 2nd image",""+countArray[newImageIndex2]);

            imageViews[2].setImageResource(images[ImageIndex3]);
            imageViews[2].setTag(countArray[newImageIndex3]);
            Log.e("Tag of 3rd image",""+countArray[newImageIndex3]);


            // Listeners are attached only after every slot has its tag, so no pick can be made
            // against an untagged image.
            lionCount_1.setOnClickListener(PlayNumericNovice.this);
            lionCount_2.setOnClickListener(PlayNumericNovice.this);
            lionCount_3.setOnClickListener(PlayNumericNovice.this);
            //Elephant
            elephantCount_1.setOnClickListener(PlayNumericNovice.this);
            elephantCount_2.setOnClickListener(PlayNumericNovice.this);
            elephantCount_3.setOnClickListener(PlayNumericNovice.this);
            //Dog
            dogCount_1.setOnClickListener(PlayNumericNovice.this);
            dogCount_2.setOnClickListener(PlayNumericNovice.this);
            dogCount_3.setOnClickListener(PlayNumericNovice.this);


            // Wires the pause button and the score labels. Like the listeners above, this happens
            // only when extras were delivered.
            initTimerPortion();
        }
    }


    protected void onResume() {
        super.onResume();
        //music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayNumericNovice.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    public void onClick(View v) {
        // Restores the default text color across the clicked row first, so the previous white pick
        // reverts. The branches below then whiten only the new pick and reset the other two
        // backgrounds explicitly.
        if (v==lionCount_1||v==lionCount_2||v==lionCount_3) resetRowTextColor(lionCount_1,lionCount_2,lionCount_3);
        if (v==elephantCount_1||v==elephantCount_2||v==elephantCount_3) resetRowTextColor(elephantCount_1,elephantCount_2,elephantCount_3);
        if (v==dogCount_1||v==dogCount_2||v==dogCount_3) resetRowTextColor(dogCount_1,dogCount_2,dogCount_3);
        // Each row has its own if/else-if chain, and v equals at most one option view, so a click
        // changes only the state and views of its own row.
        if (v == lionCount_1) {
            firstImageCount = lionCount_1.getText().toString();
            lionCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_1.setTextColor(Color.WHITE);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            // Only the row's first pick counts toward click_count. Later picks just replace
            // firstImageCount.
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
            if (lionClicked != true) {
                click_count++;
                lionClicked = true;
            }
        }

        if (v == elephantCount_1) {
            secondImageCount = elephantCount_1.getText().toString();
            elephantCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_1.setTextColor(Color.WHITE);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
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
            if (elephantClicked != true) {
                click_count++;
                elephantClicked = true;
            }
        }

        if (v == dogCount_1) {
            thirdImageCount = dogCount_1.getText().toString();
            dogCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_1.setTextColor(Color.WHITE);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            if (dogClicked != true) {
                click_count++;
                dogClicked = true;
            }

        } else if (v == dogCount_2) {
            thirdImageCount = dogCount_2.getText().toString();
            dogCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_2.setTextColor(Color.WHITE);
            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            if (dogClicked != true) {
                click_count++;
                dogClicked = true;
            }
        } else if (v == dogCount_3) {
            thirdImageCount = dogCount_3.getText().toString();
            dogCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_3.setTextColor(Color.WHITE);
            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            if (dogClicked != true) {
                click_count++;
                dogClicked = true;
            }
        }


        // Once all three rows have a pick, this block runs on every later click and attaches a
        // fresh listener. The listener reads the count fields when submit is pressed, so changed
        // picks are still honored.
        if (click_count == 3) {
            Log.e("FirstImageCount ", "" + firstImageCount);
            Log.e("SecondImageCount ", "" + secondImageCount);
            Log.e("ThirdImageCount ", "" + thirdImageCount);
            Log.e("FirstImageTag", "" + imageView1.getTag());
            Log.e("SecondImageTag", "" + imageView2.getTag());
            Log.e("ThirdImageTag", "" + imageView3.getTag());

            submit.setVisibility(View.VISIBLE);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each pick is compared with equalsIgnoreCase to the text of its image's
                    // Integer tag. The option text must be exactly the digits: "2" matches a tag
                    // of 2, but " 2" does not. A mismatch in any one row is a loss.
                    if (firstImageCount.equalsIgnoreCase("" + imageView1.getTag()) && secondImageCount.equalsIgnoreCase("" + imageView2.getTag()) && thirdImageCount.equalsIgnoreCase("" + imageView3.getTag())) {

                        // The level lock is updated on every win. Points are added only on the
                        // first clear, guarded below.
                        LevelLockManager manager = new LevelLockManager(PlayNumericNovice.this);
                        manager.setNumericNoviceLevelCleared();
                        ScoreManager scoreManager = new ScoreManager(PlayNumericNovice.this);
                        // Awards 10 points to three counters and then sets the cleared flag, so a
                        // later win adds nothing. For example, a total of 40 becomes 50 once and
                        // stays 50 on replays.
                        if (!scoreManager.isNumericNoviceCleared()) {
                            scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                            scoreManager.setdatabrainskillNumeric(scoreManager.getdatabrainskillNumeric() + 10);
                            scoreManager.updateBrainSkillScoreNumericNovice(scoreManager.getBrainSkillScoreNumericNovice() + 10);
                            scoreManager.setNumericNoviceCleared(true);
                        }
                        // Built after the award, so the dialog's badges include these 10 points.
                        showWinnerResult();
                        // A win resets the stored count to 0.
                        sharedPreferencesManegar.updateCount(0);
                    } else {
                        showLooserResult();
                        cou = cou + 1;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        int count = sharedPreferencesManegar.getCount();
                        ScoreManager scoreManager = new ScoreManager(PlayNumericNovice.this);
                    }
                }
            });
        }
    }


    //winner_lay_out
    private void showWinnerResult() {
        // Builds the non-cancelable win dialog, whose Replay, Next and Menu buttons decide where
        // play goes. It shows badges for the current total brain-skill score and speaks "Good
        // Job".
        alreadyWin = true;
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
        // Reads the total after the award, so a milestone reached by this win already shows its
        // badge.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // The displayed score is fixed text and is not read from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialog.setView(v);

        // Created once so each button listener can dismiss this same instance.
        final AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                // Finishes this round and launches NumericNovice for a new one, so Back from there
                // does not return to the finished round.
                Intent intent = new Intent(PlayNumericNovice.this, NumericNovice.class);
                startActivity(intent);
            }
        });
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when Next is clicked, not when the dialog was built.
                int i = scoreManager.getBrainSkillScore();
                int adCount = sharedPreferencesManegar.getRewardCount();
                // Only exact milestones from 50 to 300 open the badge dialog. A score of 50 shows
                // badges, while 60 goes straight to the next level.
                if (i == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (adCount <= 4) {
                    if (i > 200) {
                        int number = i - 200;
                        if (number % 20 == 0) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so Back and touches outside cannot close it, and the player must choose
        // one of its buttons.
        alert.setCancelable(false);
        alert.show();

    }


    private void showBadges() {
        // Badge dialog reached from Next at an exact milestone. Its headline and spoken line
        // depend on that milestone score, and Next continues to either the reward prompt or the
        // next level.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayNumericNovice.this);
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
        goodjob.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so the milestone line spoken below cuts off this "Good Job"
        // whenever a milestone matches.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // This container is a local RelativeLayout. The LinearLayout field brainskillBadgesParent
        // is not rebound here.
        RelativeLayout BadgesParent = (RelativeLayout) v.findViewById(R.id.BadgesParent);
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

        // Final so the Next listener can read it. It is the score as of building this dialog.
        final int sco = scoreManager.getBrainSkillScore();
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
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        alertDialog.setView(v);

        final AlertDialog alert = alertDialog.create();


        // The network state is sampled when the dialog is built, not when Next is clicked.
        ConnectivityManager connectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // At 200 or below, the player sees the reward-video prompt, whose Ok also moves on
                // to the next level. Above 200, play goes straight on.
                if (sco <= 200) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        // moves on, online or offline
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }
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
        // Ok-only dialog. It speaks a prompt only when the score is exactly 50, 100, 150 or 200,
        // and is silent for any other score.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayNumericNovice.this);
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


        if (sco == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }


        ConnectivityManager connectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectMgr.getActiveNetworkInfo();
        // Dismisses first so the dialog does not outlive the activity that jumpToNextLevel
        // finishes.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (netInfo != null) {
                    // moves on, online or offline
                    if (!netInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    jumpToNextLevel();

                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    private void showSuperBadges() {
        // Dialog for the super badge with Next and Menu. Next dismisses it and moves to
        // NumericIntermediate.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayNumericNovice.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) v.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) v.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) v.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) v.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) v.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        badge.setText("Super Badge");
        badge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        alertDialog.setView(v);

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

    //looser_popup
    private void showLooserResult() {
        // Builds the non-cancelable loss dialog. Replay starts a new round through NumericNovice
        // and Menu returns to the dashboard.
        alreadyLoss = true;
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
        // Fixed text, like the winner dialog's "20". It is not read from ScoreManager.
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
                // This round finishes before NumericNovice launches, so it is not left behind the
                // new one.
                finish();
                Intent intent = new Intent(PlayNumericNovice.this, NumericNovice.class);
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

    private void resetRowTextColor(TextView... row) {
        // Takes any number of views. onClick passes one row of three so the whole row returns to
        // the captured default colors.
        for (TextView option : row) {
            option.setTextColor(defaultOptionTextColors);
        }
    }

    private void jumpToNextLevel() {
        // Starts the intermediate level and finishes this round, so Back from there does not
        // return to a finished round. Some callers call finish again afterward, which has no
        // further effect.
        Intent intent = new Intent(PlayNumericNovice.this, NumericIntermediate.class);
        startActivity(intent);
        finish();
    }


    private void jumpToMenu() {
        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing GameDashboard in the task
        // and brings it forward. NEW_TASK lets the start proceed from a finishing activity.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private void initTimerPortion() {
        // Binds the main screen's pause control and score labels. It runs only from onCreate when
        // extras exist, so without them the pause button has no listener.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Label values are fixed text.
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
        // Builds the non-cancelable pause dialog. Resume just dismisses it, Restart launches
        // NumericNovice after finishing, Menu goes to the dashboard, and How to Play swaps this
        // dialog for the instructions.
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(PlayNumericNovice.this);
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
                alertDialog.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // As with Replay, this round finishes before the restart launches, so only the new
                // round remains.
                finish();
                Intent intent = new Intent(PlayNumericNovice.this, NumericNovice.class);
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
                // The pause dialog is dismissed before the instructions open. Closing them returns
                // to the game screen, not to the pause menu.
                showHowToPlay();
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void showHowToPlay() {
        // Shows the numeric-game instructions from string resources. setCancelable is not called,
        // so Back or an outside touch also closes it, besides Ok.
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(PlayNumericNovice.this);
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


    protected void onStop() {
        super.onStop();
    }

    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    //Text To Speech Part
    private void speakOut(String text) {
        // 1.0 is the normal rate, so 0.6 speaks noticeably slower.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any utterance still playing or queued, so the latest feedback line is
        // the one heard.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Missing voice data or an unsupported locale only
            // logs an error, and speakOut still calls speak afterward.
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


    void firebase_Analytics(int id_2, String id_1) {
        Bundle params = new Bundle();
    }

    /**
     * Shared by showWinnerResult and showBadges. Each rebinds these fields to its own inflated
     * layout before calling showBrainSkillBadges, and only showWinnerResult rebinds
     * brainskillBadgesParent.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    //Badges logic
    private void showBrainSkillBadges(int brainSkillBadges) {

        // One badge per full 50 points, up to seven from 350 upward: 120 shows badges 1 and 2, and
        // 349 shows badges 1 to 6. Below 50, the whole container is hidden instead. Badges are
        // only ever made visible here, so no branch hides a single badge.
        if (brainSkillBadges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillBadges >= 50 && brainSkillBadges < 100) {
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
            // All visuals
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
