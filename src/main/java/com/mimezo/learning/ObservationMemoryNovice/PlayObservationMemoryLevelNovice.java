/*
 * Runs one round of a drag-and-drop matching game. Three fruit pictures, chosen by indices from
 * the launching intent, are shuffled onto three draggable views, and the player drops each one
 * onto one of three target containers tagged with the expected fruit names. Touch listeners start
 * the drags, and the target and starting-slot drag listeners move views and keep a filled flag and
 * a correct flag for each container; the submit button appears once all three targets have
 * received a drop. Submitting compares the flags, updates stored scores through ScoreManager and
 * SharedPreferencesManegar, and opens a chain of non-cancelable dialogs that lead to a replay, the
 * next round or the dashboard. Spoken feedback goes through a TextToSpeech instance created in
 * onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.ObservationMemoryNovice;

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
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back to onInit, which
 * selects US English.
 */
public class PlayObservationMemoryLevelNovice extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Starting slots that hold the draggable fruit before it is moved; each gets a
     * ParentsDragListener, so a view can be dropped back into an empty one.
     */
    FrameLayout container1, container2, container3;
    TextView pause, submit, scoreCounter, score;
    ImageView mango, strawberry, watermelon, pause_button;

    /**
     * Target containers; their tags, set from tag[index1], tag[index2] and tag[index3] in
     * onCreate, are the answers that a dropped view's tag is compared against.
     */
    FrameLayout mangoContainer, strawberryContainer, watermelonContainer;

    private TextToSpeech tts;
    /**
     * Parent of the view being dropped, shared by all four drop listeners and overwritten on each
     * drop, so it refers to the source of the latest drop unless the cast in that drop failed.
     */
    ViewGroup owner;
    boolean alreadyLoss = false;
    /**
     * Set true by a target container's listener on any drop onto it; showSubmitButton shows the
     * button only when all three are true.
     */
    boolean mangoContainerField = false, watermelonContainerField = false, strawberryContainerField = false;
    /**
     * True while the matching target container holds a view whose tag equals the container's tag;
     * showResult counts a win only when all three are true.
     */
    boolean mangoResult = false, strawberryResult = false, watermelonResult = false;
    /**
     * Incremented on every drop onto a target container, including drops that are ignored because
     * the container is already full.
     */
    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Losses in this activity instance; showResult adds this running total to the stored count,
     * not just one per loss.
     */
    int cou = 0;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;

    /**
     * Indices into tag and tagAndImage received from the launching intent. They stay 0 when no
     * extras are passed, and any value outside 0 to 10 throws ArrayIndexOutOfBoundsException in
     * onCreate.
     */
    int index1, index2, index3;
    String analyticsName;

    /**
     * The tag, images and tagAndImage arrays must keep the same order, because one index picks
     * both a container's expected tag and the picture whose tag has to match it.
     */
    String tag[] = {"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry", "pineapple", "red_watermelon", "orange"};

    int images[] = {R.drawable.apple, R.drawable.banana, R.drawable.mango, R.drawable.strawberry, R.drawable.watermelon, R.drawable.grapes, R.drawable.guava, R.drawable.cherry,
            R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};

    String tagAndImage[] = {"apple , apple", "banana , banana", "mango , mango", "strawberry , strawberry", "watermelon , watermelon", "grapes , grapes", "guava , guava", "cherry , cherry",
            "pineapple , pineapple", "red_watermelon , red_watermelon", "orange , orange"};
    /**
     * The three draggable views; onCreate shuffles this array, so which view receives index1,
     * index2 or index3 varies from round to round.
     */
    ImageView imageView[] = new ImageView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a full-screen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_observation_memory_level_novice);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch
            // swallows the resulting NullPointerException.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }


        // getExtras returns null when the intent carries no extras, and getInt returns 0 for an
        // absent key, so a missing index selects entry 0, "apple".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            index1 = bundle.getInt("imageIndex1");
            index2 = bundle.getInt("imageIndex2");
            index3 = bundle.getInt("imageIndex3");
        }


        firebase_Analytics(1, analyticsName);

        // Background music is stopped here and again in onResume, so it stays silent while the
        // round is shown and after the player returns to it.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        tts = new TextToSpeech(this, this);
        submit = findViewById(R.id.submit);
        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        mango = findViewById(R.id.first_Image_mango);
        strawberry = findViewById(R.id.first_Image_Strawberry);
        watermelon = findViewById(R.id.first_Image_Watermelon);

        imageView[0] = mango;
        imageView[1] = strawberry;
        imageView[2] = watermelon;

        // Arrays.asList is backed by the array, so shuffling the list reorders imageView itself;
        // mango, strawberry and watermelon keep their own references but may land at any position.
        Collections.shuffle(Arrays.asList(imageView));

        // These tags are overwritten below, because imageView holds these same three views and
        // each of them receives a tag from tagAndImage.
        mango.setTag("mango");
        strawberry.setTag("strawberry");
        watermelon.setTag("watermelon");

        mangoContainer = findViewById(R.id.mango_container);
        strawberryContainer = findViewById(R.id.strawberry_container);
        watermelonContainer = findViewById(R.id.watermelon_container);

        // Each container's tag is the name it expects. For example, index1 = 4 tags mangoContainer
        // "watermelon", and only a view tagged "watermelon" makes that container correct.
        mangoContainer.setTag(tag[index1]);
        strawberryContainer.setTag(tag[index2]);
        watermelonContainer.setTag(tag[index3]);

        // Each entry is "tag , drawable name"
        String text1 = tagAndImage[index1];
        // For "apple , apple" the split gives "apple " and " apple"; trim removes the spaces
        // around the comma before the name is used as a tag and as a drawable name.
        String[] parts1 = text1.split(",");
        String part11 = parts1[0].trim();
        String part12 = parts1[1].trim();

        // getIdentifier looks up the drawable by name at run time and returns 0 when no drawable
        // has that name.
        int resID1 = getResources().getIdentifier(part12, "drawable", getPackageName());
        imageView[0].setImageResource(resID1);
        // The tag set here is what the drop listeners compare with a container's tag, so it must
        // use the same names as the tag array.
        imageView[0].setTag(part11);

        String text2 = tagAndImage[index2];
        String[] parts2 = text2.split(",");
        String part21 = parts2[0].trim();
        String part22 = parts2[1].trim();

        int resID2 = getResources().getIdentifier(part22, "drawable", getPackageName());
        imageView[1].setImageResource(resID2);
        imageView[1].setTag(part21);

        String text3 = tagAndImage[index3];
        String[] parts3 = text3.split(",");
        String part31 = parts3[0].trim();
        String part32 = parts3[1].trim();


        int resID3 = getResources().getIdentifier(part32, "drawable", getPackageName());
        imageView[2].setImageResource(resID3);
        imageView[2].setTag(part31);

        // Touch listeners start drags on the three fruit views; the two sets of drag listeners
        // decide what a drop onto a target or onto a starting slot does.
        initTouchListner();
        initDragListner();
        initParentDragistner();


        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        // Font loaded from assets; each dialog below loads it again in the same way.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header shows a fixed "10"; this text is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");
        submit.setTypeface(typeface);
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Pause opens a non-cancelable dialog offering resume, restart, menu and how-to-play
        // actions.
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
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Each fruit view gets its own MyTouchListener; a drag starts on the first touch-down and
     * passes the view itself as local state.
     */
    private void initTouchListner() {
        if (mango != null) {
            mango.setOnTouchListener(new PlayObservationMemoryLevelNovice.MyTouchListener());
        }
        if (strawberry != null) {
            strawberry.setOnTouchListener(new PlayObservationMemoryLevelNovice.MyTouchListener());
        }
        if (watermelon != null) {
            watermelon.setOnTouchListener(new PlayObservationMemoryLevelNovice.MyTouchListener());
        }

    }

    /**
     * Each target container gets its own listener type; the three differ only in which filled and
     * result flags they set.
     */
    private void initDragListner() {
        if (mangoContainer != null) {
            mangoContainer.setOnDragListener(new PlayObservationMemoryLevelNovice.MangoDragListener());
        }
        if (strawberryContainer != null) {
            strawberryContainer.setOnDragListener(new PlayObservationMemoryLevelNovice.StrawberryDragListener());
        }

        if (watermelonContainer != null) {
            watermelonContainer.setOnDragListener(new PlayObservationMemoryLevelNovice.WatermelonDragListener());
        }
    }

    /**
     * Starting slots share ParentsDragListener, which moves a view back without marking any target
     * as filled.
     */
    private void initParentDragistner() {
        if (container1 != null) {
            container1.setOnDragListener(new PlayObservationMemoryLevelNovice.ParentsDragListener());
        }


        if (container2 != null) {
            container2.setOnDragListener(new PlayObservationMemoryLevelNovice.ParentsDragListener());
        }


        if (container3 != null) {
            container3.setOnDragListener(new PlayObservationMemoryLevelNovice.ParentsDragListener());
        }
    }

    /**
     * Called from the submit button, so it runs only after all three filled flags are true.
     */
    private void showResult() {
        if (mangoResult && strawberryResult && watermelonResult) {
            ScoreManager scoreManager = new ScoreManager(this);
            // The cleared flag limits the +10 to each of the three stored scores to the first win;
            // later wins still show the winner dialog but add nothing. For example, a brain skill
            // score of 40 becomes 50 on the first win and stays 50 on a replayed win.
            if (!scoreManager.isObservationNoviceFirstLevelCleared()) {
                int newScore = scoreManager.getBrainSkillScore() + 10;
                scoreManager.updateBrainSkillScore(newScore);
                int obNovice = scoreManager.getBrainSkillScoreObservationNovice() + 10;
                scoreManager.updateBrainSkillScoreObservationNovice(obNovice);
                int databrainskillovservation = scoreManager.getdatabrainskillOvservation() + 10;
                scoreManager.setdatabrainskillOvservation(databrainskillovservation);
                scoreManager.setObservationNoviceFirstLevelCleared(true);
            }
            showWinnerResult();
            // A win resets the stored count to 0, while a loss below adds to it.
            sharedPreferencesManegar.updateCount(0);
        } else {
            showLooserResult();
            // cou accumulates within this instance, so the first loss adds 1 to the stored count
            // and a second would add 2; from a stored count of 3 that gives 4, then 6.
            cou += 1;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
            int count = sharedPreferencesManegar.getCount();
        }
    }

    /**
     * Reached after every drop. When all flags are true it registers the click listener again,
     * replacing the previous one; otherwise it hides the button.
     */
    private void showSubmitButton() {
        if (mangoContainerField && strawberryContainerField && watermelonContainerField) {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showResult();
                }
            });
        } else {
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the win dialog. The badge views must be looked up from this layout before
     * showBrainSkillBadges runs, because it reads those fields; speakOut uses QUEUE_FLUSH, so the
     * second "Good Job" replaces the first.
     */
    private void showWinnerResult() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        TextView replayText = view.findViewById(R.id.replay_Text);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score, scoreCounter, badges, labelText;
        score = view.findViewById(R.id.score);
        scoreCounter = view.findViewById(R.id.score_counter);
        badges = view.findViewById(R.id.badges);
        labelText = view.findViewById(R.id.goodjob);

        labelText.setText("Good Job");
        speakOut("Good Job");
        labelText.setTypeface(typeface);

        final ScoreManager levelLockManager = new ScoreManager(this);
        final int brainScoree = levelLockManager.getBrainSkillScore();
        labelText.setText("Good Job");
        speakOut("Good Job");
        showBrainSkillBadges(brainScoree);

        score.setText("Score");
        // The dialog's score shows a fixed "20", independent of the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        // Replay finishes this round and opens ObservationMemoryLevelNovice; the dialog is
        // dismissed first so it is not left attached to the finishing activity.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelNovice.this, ObservationMemoryLevelNovice.class);
                startActivity(intent);


            }
        });

        // A score of exactly 50, 100, 150, 200, 250 or 300 opens the badge dialog. Otherwise, a
        // reward count above 4 goes straight to the next level, and so does a score of 200 or
        // less. Above 200, a score whose excess over 200 is a multiple of 20 shows the reward
        // dialog, which then leads on: 220 shows it while 230 moves on.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int brainScore = levelLockManager.getBrainSkillScore();
                // rewardCount only matters when the score is not one of the exact badge thresholds
                // checked below.
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (brainScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (rewardCount > 4) {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    } else {
                        if (brainScore > 200) {
                            if ((brainScore - 200) % 20 == 0) {
                                alert.dismiss();
                                showRewardVideos();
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
            }
        });
        // Menu starts the dashboard before dismissing the dialog; jumpToMenu also finishes this
        // activity.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        // Not cancelable, so neither back nor a tap outside can close it; only the three actions
        // lead on.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Opened from the win dialog at a badge threshold score. Each 50-point step has its own label
     * and spoken badge count: 150 gives "Well done!" and 3 badges, and any other score falls
     * through to "Good Job!".
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText;
        badgeText = view.findViewById(R.id.badge);
        TextView labelText;
        labelText = view.findViewById(R.id.goodjob);
        labelText.setText("Good Job");
        speakOut("Good Job");
        labelText.setTypeface(typeface);

        // The parent here stays local. showBadges is only reached with scores from 50 to 300, so
        // the branch of showBrainSkillBadges that hides the badge parent does not run here.
        RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        int brainscore = scoreManager.getBrainSkillScore();
        showBrainSkillBadges(brainscore);
        badgeText.setText("Badges");
        int brainScore = scoreManager.getBrainSkillScore();
        if (brainScore == 50) {
            labelText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (brainScore == 100) {
            labelText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (brainScore == 150) {

            labelText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (brainScore == 200) {
            labelText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (brainScore == 250) {
            labelText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (brainScore == 300) {
            labelText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            labelText.setText("Good Job!");
            speakOut("Good Job");
        }

        badgeText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        // Network state is read once, when the dialog is built, and captured by the listener; a
        // click sees that snapshot, not the state at click time.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // brainScore is a local read taken when the dialog was built and captured by the anonymous
        // listener.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // At 200 or less the reward video dialog follows. Above 200, the next level opens,
                // with or without a connection.
                if (brainScore <= 200) {
                    showRewardVideos();
                } else {

                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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
     * Reached from showBadges at 200 or less, or from the win dialog when the score is above 200
     * and its excess over 200 is a multiple of 20. Only 50, 100, 150 and 200 get a spoken message,
     * so a score of 220 reaches this dialog in silence.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView okText = view.findViewById(R.id.next_Text);
        LinearLayout okParent = view.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);
        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int brainScore = scoreManager.getBrainSkillScore();
        if (brainScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


                // Same network rule as the badge dialog: the next level opens, online or offline.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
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

    /**
     * Shows the super badge dialog. Next goes on through jumpToNextLevel and Menu goes to the
     * dashboard; the dialog is not cancelable.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadgeText, labelText;
        superBadgeText = view.findViewById(R.id.superbadge);
        labelText = view.findViewById(R.id.goodjob);

        labelText.setTypeface(typeface);

        labelText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superBadgeText.setText("Super Badge");

        superBadgeText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }
        });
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
     * Marks alreadyLoss and shows the loss dialog, whose score shows a fixed "10"; Replay and Menu
     * are the only ways out because the dialog cannot be cancelled.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replayText = view.findViewById(R.id.replay_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);

        TextView labelText;
        labelText = view.findViewById(R.id.tryagin);
        labelText.setText("Try Again!");
        speakOut("Try Again!");
        labelText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score, scoreCounter, badges;
        score = view.findViewById(R.id.score);
        scoreCounter = view.findViewById(R.id.score_counter);
        badges = view.findViewById(R.id.badges);

        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelNovice.this, ObservationMemoryLevelNovice.class);
                startActivity(intent);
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


    /**
     * Starts the next round before finishing, so the new activity is on the stack when this one is
     * removed.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayObservationMemoryLevelNovice.this, ObservationMemoryLevelNoviceNextRound.class);
        startActivity(intent);
        finish();

    }


    /**
     * finish only schedules removal, so the intent below is still started. FLAG_ACTIVITY_CLEAR_TOP
     * removes any activities above an existing GameDashboard in the task before it is shown.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    /**
     * Builds the pause menu. The round keeps its state underneath, so Resume only dismisses the
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pauseText = view.findViewById(R.id.pause);
        TextView resumeText = view.findViewById(R.id.resume);
        TextView restartText = view.findViewById(R.id.restart);
        TextView menuText = view.findViewById(R.id.menu);
        TextView how_to_playText = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pauseText.setText("Pause");
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        how_to_playText.setText("How to Play");
        pauseText.setTypeface(typeface);
        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        how_to_playText.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();


        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart discards this round's placements by finishing the activity and opening
        // ObservationMemoryLevelNovice.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelNovice.this, ObservationMemoryLevelNovice.class);
                startActivity(intent);
            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog closes before the how-to-play dialog opens, so leaving the instructions
        // returns directly to the round.
        how_to_playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Unlike the other dialogs, this one keeps the default cancelable setting, so back also closes
     * it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_Text = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content_Text = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_Text = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content_Text = view.findViewById(R.id.why_to_play_content);

        how_to_play_Text.setText(getString(R.string.how_to_play));
        how_to_play_content_Text.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play_Text.setText(getString(R.string.why_to_play));
        why_to_play_content_Text.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play_Text.setTypeface(typeface);
        how_to_play_content_Text.setTypeface(typeface);
        why_to_play_Text.setTypeface(typeface);
        why_to_play_content_Text.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final TextView okText = view.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(typeface);
        final AlertDialog alert = alertDialogBuilder.create();
        okText.setOnClickListener(new View.OnClickListener() {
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
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Resets the result flag of the target container a view has just left; a starting slot or any
     * other parent matches none of the branches and changes nothing.
     */
    private void clearResultOf(ViewGroup from) {
        if (from == mangoContainer) {
            mangoResult = false;
        } else if (from == strawberryContainer) {
            strawberryResult = false;
        } else if (from == watermelonContainer) {
            watermelonResult = false;
        }
    }

    /**
     * Matches only the three literal names. Any other tag, such as "apple", changes nothing, and a
     * null tag throws NullPointerException in the string switch.
     */
    private void disableTouchListner(String tag) {
        switch (tag) {
            case "mango":
                mango.setOnTouchListener(null);
                break;
            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;
            case "watermelon":
                watermelon.setOnTouchListener(null);
                break;
        }
    }

    /**
     * Drop handler for mangoContainer. Returning true for ACTION_DRAG_STARTED registers the
     * container for the rest of the drag, including the drop.
     */
    class MangoDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            String va2 = "" + event.getAction();
            View view;
            int x = event.getAction();
            switch (x) {
                case DragEvent.ACTION_DRAG_STARTED: {
                    break;
                }
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // The filled flag and count change on every drop here, even when the container
                    // is occupied and the view stays where it was.
                    mangoContainerField = true;
                    count += 1;
                    // The local state is the view passed to startDrag in MyTouchListener, so the
                    // cast to ImageView holds for drags started there.
                    view = (View) event.getLocalState();
                    ImageView dropImageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        // getParent is cast to ViewGroup; if that cast fails, the catch leaves
                        // owner holding the parent from the previous drop.
                        owner = (ViewGroup) view.getParent();
                    } catch (Exception e) {

                    }

                    // An occupied container rejects the drop, so each target holds at most one
                    // view. The view must be removed from its old parent before addView, because a
                    // view that already has a parent cannot be added to another.
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        // Resets the result of the target container the view came from. For
                        // example, moving a view tagged "apple" out of a container tagged "apple"
                        // into this one tagged "mango" clears the old container's result and sets
                        // mangoResult false.
                        clearResultOf(owner);

                        if (dropImageView.getTag().equals(container.getTag())) {
                            mangoResult = true;
                        } else {
                            mangoResult = false;
                        }

                    }
                    // The touch listener keeps the view visible during the drag; this repeats that
                    // after the drop.
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    // Re-evaluated after each drop, so the button appears as soon as the third
                    // target has been filled.
                    showSubmitButton();

                    break;
                // ACTION_DRAG_ENDED falls through to default and does nothing.
                case DragEvent.ACTION_DRAG_ENDED:

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same drop rules as MangoDragListener, recording into strawberryContainerField and
     * strawberryResult.
     */
    class StrawberryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            View view;
            String va2 = "" + event.getAction();
            int x = event.getAction();
            switch (x) {
                case DragEvent.ACTION_DRAG_STARTED: {


                    break;
                }
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    strawberryContainerField = true;
                    count += 1;
                    view = (View) event.getLocalState();
                    ImageView dropImageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();
                    } catch (Exception e) {

                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearResultOf(owner);

                        if (dropImageView.getTag().equals(container.getTag())) {
                            strawberryResult = true;
                        } else {
                            strawberryResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same drop rules as MangoDragListener, recording into watermelonContainerField and
     * watermelonResult.
     */
    class WatermelonDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            View view;
            String va2 = "" + event.getAction();
            int x = event.getAction();
            switch (x) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    watermelonContainerField = true;
                    count += 1;
                    view = (View) event.getLocalState();
                    ImageView dropImageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();
                    } catch (Exception e) {

                    }

                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearResultOf(owner);

                        if (dropImageView.getTag().equals(container.getTag())) {
                            watermelonResult = true;
                        } else {
                            watermelonResult = false;
                        }

                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Handles drops back onto a starting slot. Unlike the target listeners it leaves the filled
     * flags and count untouched, so its call to showSubmitButton does not change the button's
     * state.
     */
    class ParentsDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            View view;
            String va2 = "" + event.getAction();
            int x = event.getAction();
            switch (x) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    view = (View) event.getLocalState();
                    ImageView dropImageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view.getParent();
                    } catch (Exception e) {

                    }

                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);

                        // The fruit left its target container, so that container's answer no longer counts
                        String ownerTag = owner == mangoContainer ? "mango" : owner == strawberryContainer ? "strawberry" : owner == watermelonContainer ? "watermelon" : "";

                        // An owner that is another starting slot maps to "" and matches no case,
                        // so moving a view between slots changes no result.
                        switch (ownerTag) {
                            case "mango":
                                mangoResult = false;
                                break;
                            case "strawberry":
                                strawberryResult = false;
                                break;
                            case "watermelon":
                                watermelonResult = false;
                                break;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Starts a drag on ACTION_DOWN and consumes only that event; other actions return false. The
     * ClipData is empty because the drop listeners read the view from the local state instead.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A rate of 0.6 slows speech below the normal rate of 1.0. QUEUE_FLUSH drops anything still
     * queued or speaking, so each message cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Badge views shared by showWinnerResult, showBadges and showBrainSkillBadges; they point at
     * whichever dialog layout looked them up last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    /**
     * Stops speech and releases the engine before the activity goes away; tts is null only if
     * onCreate did not reach the line that creates it.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called once the engine created in onCreate is ready. On failure or an unsupported language
     * it only logs, and speakOut still calls speak.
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

    void firebase_Analytics(int level_2, String analyticsName) {
        Bundle firebasebundle = new Bundle();
    }


    /**
     * Shows one badge per full 50 points, up to seven: 230 falls in the 200 to 249 band and shows
     * four. It only makes views visible, so badges beyond the band keep their visibility from the
     * layout; below 50 the whole badge parent is hidden.
     */
    private void showBrainSkillBadges(int brainSkillBadges) {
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
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }


}
