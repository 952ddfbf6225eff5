/*
 * Runs one sequential-memory round: three picture views get a shuffled pairing of drawable and
 * tag, and the player drags each one into one of three answer containers tagged rabbit, house and
 * strawberry, or back into one of three holding containers. The drag listeners move the dragged
 * view between containers and set a result flag per answer container, true when a view whose tag
 * equals that container's tag is dropped there and cleared when that view leaves. Once each answer
 * container has had a drop, the submit button appears; pressing it scores the round, updates
 * stored scores and counts, and opens a win or loss dialog. Those dialogs chain to badge and
 * reward dialogs, the next level, a replay or the dashboard, and their messages are also spoken
 * through a TextToSpeech engine created in onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.SequentialMemory;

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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements OnInitListener so the TextToSpeech engine built in onCreate can report back to this
 * activity when it is ready.
 */
public class PlaySMBeginner extends AppCompatActivity implements TextToSpeech.OnInitListener {
    FrameLayout rabbitContainer ,houseContainer,strawberryContainer;
    FrameLayout container1 , container2 , container3;
    TextView submit ;
    ImageView rabbit , house,strawberry ;
    ImageView pause_button ;
    TextView pause , scoreCounter , score;
    ViewGroup owner ;
    /**
     * Grows by one on each lost submit in this activity and is added whole to the stored count, so
     * repeated losses add 1, then 2, then 3: a stored count of 0 becomes 1, then 3, then 6.
     */
    int cou = 0 ;
    /**
     * Each of these three becomes true on the first drop onto its answer container, even one that
     * lands on an occupied container and moves nothing; nothing in this class sets them back to
     * false.
     */
    boolean rabbitContainerField = false ;
    boolean houseContainerField = false ;
    boolean strawberryContainerField = false ;
    /**
     * Set when the win or loss dialog opens.
     */
    boolean alreadyWin = false ; boolean alreadyLoss = false ;
    /**
     * True when a view whose tag equals the container's tag has been dropped into that container;
     * the answer and holding listeners clear it when that view is moved out again.
     */
    boolean rabbitResult = false , houseResult = false ;
    boolean strawberryResult = false ;
    boolean isConnected ;
    // Each entry is "tag , drawable name"
    String[] tagAndImage = {"rabbit , white_rabbit", "house , house", "strawberry , strawberry"};
    boolean container1_Filled = false ;
    boolean container2_Filled = false ;
    boolean container3_Filled = false ;
    //Tracking & Analytics
    SharedPreferencesManegar sharedPreferencesManegar ;
    ProgressDialog progressDialog ;
    String PlaySequentialMemoryBeginner ;

    /**
     * Rebound to the views of whichever badge-bearing dialog was inflated last, so
     * showBrainSkillBadges always acts on that dialog's row.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6
            ,brainskillBadges7;
    /**
     * Bound only in showWinnerResult; showBrainSkillBadges hides it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent ;

    /**
     * Blinking guide image; initGuide removes it from the layout after five seconds.
     */
    ImageView hand ;
    private BroadcastReceiver mNetworkReceiver ;

    /**
     * Used by speakOut and released in onDestroy.
     */
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hide Status Bar & Action Bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before any findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_play_smbeginner);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // that from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Stops the background music on entry; onResume repeats this when the activity returns to
        // the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        //Tracking & Analytics
        firebase_Analytics(1 , PlaySequentialMemoryBeginner);
        // Holds the stored loss count that showResult raises or resets.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // onInit is called back on this activity later, so a speakOut before that point may not be
        // heard.
        tts = new TextToSpeech(this, this);

        //Font Face
        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        // The submit button starts hidden or shown by the layout and is toggled by
        // showSubmitButton after drops.
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(font);

        // These three views are the draggable pieces; their image and tag come from the shuffled
        // array below, not from their names.
        rabbit = (ImageView) findViewById(R.id.first_Image_Rabbit);
        house = (ImageView) findViewById(R.id.first_Image_House);
        strawberry = (ImageView) findViewById(R.id.first_Image_Strawberry) ;
        hand = (ImageView) findViewById(R.id.hand);
        rabbitContainer = (FrameLayout) findViewById(R.id.rabbit_Container);
        houseContainer = (FrameLayout) findViewById(R.id.house_Container);
        strawberryContainer = (FrameLayout) findViewById(R.id.strawberry_container) ;
        // The drop listeners compare these container tags with the dropped view's tag, and
        // clearResultFor and ParentDragListner switch on them when a view leaves.
        rabbitContainer.setTag("rabbit");
        houseContainer.setTag("house");
        strawberryContainer.setTag("strawberry");

        //Initializer Container
        container1 = (FrameLayout) findViewById(R.id.show_image_container1);
        // The three holding containers, whose listener only moves views back and clears results.
        container2 = (FrameLayout) findViewById(R.id.show_image_container2);
        container3 = (FrameLayout) findViewById(R.id.show_image_container3);

        //Functions Call
        Collections.shuffle(Arrays.asList(tagAndImage));

        // Arrays.asList is a view backed by tagAndImage, so the shuffle above reorders the array
        // itself, and this loop gives view i the entry at index i. If the shuffle yields house,
        // strawberry, rabbit, the view named rabbit shows the house drawable and gets the tag
        // "house", so it belongs in the house container.
        for(int i = 0 ; i< tagAndImage.length ; i++)
        {
            switch (i)
            {
                case 0:
                {
                    // Splitting "rabbit , white_rabbit" on the comma gives "rabbit " and "
                    // white_rabbit"; trim removes the spaces around each part.
                    String[] s1 = tagAndImage[0].split(",");
                    String title = s1[0].trim();
                    String image = s1[1].trim();
                    // Looks the drawable up by its name at runtime, so each name in tagAndImage
                    // must match a drawable resource.
                    int resource = getResources().getIdentifier(image, "drawable", getPackageName());
                    rabbit.setImageResource(resource);
                    // This tag, not the view's name, decides which answer container counts as
                    // correct for the view.
                    rabbit.setTag(title);
                    break ;
                }
                case 1:
                {
                    String[] s1 = tagAndImage[1].split(",");
                    String title = s1[0].trim();
                    String image = s1[1].trim();
                    int resource = getResources().getIdentifier(image, "drawable", getPackageName());
                    house.setImageResource(resource);
                    house.setTag(title);
                    break ;
                }
                case 2:
                {
                    String[] s1 = tagAndImage[2].split(",");
                    String title = s1[0].trim();
                    String image = s1[1].trim();
                    int resource = getResources().getIdentifier(image, "drawable", getPackageName());
                    strawberry.setImageResource(resource);
                    strawberry.setTag(title);
                    break ;
                }
            }
        }
        //Initalizer
        initTouchListner();
        // The drag listeners only matter once the touch listeners above can start drags.
        initDragListner();
        initParentDragListner();
        initTimerPortion();
        // Starts the hand hint, which clears itself after five seconds.
        initGuide();
    }
    @Override
    protected void onResume() {
        super.onResume();

        //To stop background music while app is launch
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Repeats the stop from onCreate because the music could have been restarted while this
        // activity was in the background.
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Each picture gets its own listener, which starts a drag on touch-down and passes the view
     * itself as the drag's local state.
     */
    private void initTouchListner() {
        rabbit.setOnTouchListener(new MyTouchListener());
        house.setOnTouchListener(new MyTouchListener());
        strawberry .setOnTouchListener(new MyTouchListener());
    }
    /**
     * Each answer container has its own listener class, so a drop there updates only that
     * container's flags.
     */
    private void initDragListner() {
        rabbitContainer.setOnDragListener(new RabbitDragListener());
        houseContainer.setOnDragListener(new HouseDragListener());
        strawberryContainer.setOnDragListener(new StrawberryDragListener());
    }
    /**
     * All three holding containers share the same behaviour: accept a view into an empty slot and
     * clear the result of the container it left.
     */
    private void initParentDragListner()
    {
        container1.setOnDragListener(new ParentDragListner());
        container2.setOnDragListener(new ParentDragListner());
        container3.setOnDragListener(new ParentDragListner());
    }
    /**
     * Called from the submit click; the round counts as won only when all three result flags are
     * true, that is, each answer container holds the view carrying its tag.
     */
    private void showResult()
    {
        if(strawberryResult == true && rabbitResult == true && houseResult == true) {

            // The level is marked cleared before any dialog appears, on every win.
            LevelLockManager levelLockManager = new LevelLockManager(PlaySMBeginner.this);
            levelLockManager.setSequentialBeginnerLevelCleared();

            // The win dialog reads the score for its badge row here, before the award below. With
            // a stored score of 40 on a first clear, the dialog shows no badges (40 is below 50),
            // then the score becomes 50, and Next later reads 50 and opens the badge dialog.
            showWinnerResult();
            ScoreManager scoreManager = new ScoreManager(PlaySMBeginner.this);
            // The ten points are added only on the first clear, so replays of a won level leave
            // all three totals unchanged.
            if (scoreManager.isSMBeginnerFirstLevelCleared() == false) {
                // The same ten points go into the overall brain-skill total, the sequential total
                // and the sequential-beginner total.
                int score1 = 10;
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + score1);
                scoreManager.setdatabrainskillSequential(scoreManager.getdatabrainskillSequential() + score1);
                scoreManager.updateBrainSkillScoreSequentialBeginner(scoreManager.getBrainSkillScoreSequentialBeginner() + score1);
                scoreManager.setSMBeginnerFirstLevelCleared(true);
            }
            // A win resets the stored loss count to zero.
            sharedPreferencesManegar.updateCount(0);
        }
        else
        {
            showLooserResult();
            cou = cou + 1 ;
            // Adds the running in-activity loss count, not just one, to the stored count.
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
        }
    }
    /**
     * Shows submit only when each answer container has had a drop; correctness is not checked here
     * but only when submit is pressed.
     */
    private void showSubmitButton()
    {
        if(strawberryContainerField == true && rabbitContainerField == true && houseContainerField == true) {
            submit.setVisibility(View.VISIBLE);
            // The listener is replaced on each call, so one click still runs showResult once.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    showResult();
                }
            });
        } else {
            submit.setVisibility(View.GONE);
        }
    }
    private void showWinnerResult() {
        alreadyWin = true ;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) customLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges = customLayout.findViewById(R.id.badges);

        TextView goodjob = customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut flushes the speech queue, so any later speakOut call replaces this phrase.
        speakOut("Good Job");
        goodjob.setTypeface(font);

        // These lookups rebind the shared badge fields to this dialog's views so
        // showBrainSkillBadges below acts on them.
        brainskillBadgesParent = (LinearLayout) customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView) customLayout.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlaySMBeginner.this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // Shows 10 on every win, including replays where showResult adds no points.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // Replay closes this screen and opens SMBeginner.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySMBeginner.this, SMBeginner.class);
                startActivity(intent);

            }
        });
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, after showResult has added any points, so it can differ from
                // the score the dialog's badge row used.
                int brainScore = scoreManager.getBrainSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount() ;
                // Exact multiples of 50 from 50 to 300 open the badge dialog instead of moving on.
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
                    // Each branch below dismisses the dialog and calls jumpToNextLevel, which
                    // itself starts SMNovice and finishes this activity. For example, 240 takes
                    // the first inner branch because (240 - 200) % 20 is 0, while 230 takes the
                    // second.
                    if (rewardCount <= 4) {
                        if (brainScore > 200) {
                            if ((brainScore - 200) % 20 == 0) {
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
        // Menu goes to the dashboard before the dialog is dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so only the buttons close it and back or an outside tap does nothing.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Reached from the win dialog's Next only when the score is exactly 50, 100, 150, 200, 250 or
     * 300.
     */
    private void showBadges()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView  next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        TextView badge = customLayout.findViewById(R.id.badge);

        TextView goodjob = customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(font);
        RelativeLayout badgesParent = (RelativeLayout) customLayout.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's views before showBrainSkillBadges runs.
        brainskillBadges1 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlaySMBeginner.this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        badge.setText("Badges");
        // Captured by the Next listener below to choose between the reward dialog and the next
        // level.
        int sco = scoreManager.getBrainSkillScore();
        // Each score here means score / 50 badges, so 150 gives the three-badge message. The
        // phrase spoken here flushes the "Good Job" queued just above, so only this one is heard.
        if(sco == 50)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco  == 100 )
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }

        else if (sco  == 150 )
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }

        else if (sco  == 200)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }
        else if (sco  == 250)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }
        else if (sco == 300)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }
        else
        {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores of 200 or less show the reward dialog first; 250 and 300 go straight to
                // the next level.
                if(sco <= 200) {
                    showRewardVideos();
                }
                else {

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
     * Reached from showBadges with a score of 50, 100, 150 or 200; each of those four cases speaks
     * how far the player is from 200 points, for example 50 gives "Get 150 more points".
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView  next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");

        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        next_Text.setTypeface(font);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlaySMBeginner.this);
        int brainScore = scoreManager.getBrainSkillScore();
        if (brainScore == 50)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");

        }
        else if(brainScore == 100)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");

        }
        else if(brainScore == 150)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");

        }
        else if(brainScore == 200)
        {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");

        }
        ConnectivityManager connMgr =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // OK always moves on to the next level.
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
    private void showSuperBadges()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView  next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        TextView superbadge = customLayout.findViewById(R.id.superbadge);
        TextView goodjob = customLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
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
     * Shown when submit is pressed with any answer container holding the wrong view.
     */
    private void showLooserResult() {
        alreadyLoss = true ;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        replay_Text.setTypeface(font);

        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges = customLayout.findViewById(R.id.badges);

        TextView tryagain = customLayout.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(font);

        score.setText("Score");
        // A lost round always shows a score of 0.
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);

        menu_Text.setTypeface(font);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        // Replay restarts the level by closing this screen and opening SMBeginner.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySMBeginner.this, SMBeginner.class);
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
     * The activity finishes first; CLEAR_TOP removes the activities above an existing dashboard in
     * the task so the dashboard comes to the front.
     */
    private void  jumpToMenu()
    {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Fills in the top bar labels and wires the pause button; the score counter shows a fixed 10.
     */
    private  void initTimerPortion()
    {
        pause_button =(ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        // "L. Score" and "10" are fixed text and are not updated by any scoring step here.
        pause.setText("Pause"); scoreCounter.setText("10"); score.setText("L. Score");
        pause.setTypeface(font); scoreCounter.setTypeface(font); score.setTypeface(font);

        //Listner
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Opens the pause menu, whose buttons resume, restart the level through SMBeginner, go to the
     * dashboard, or show the rules.
     */
    private  void initPauseClick()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume =customLayout.findViewById(R.id.resume);
        TextView restart = customLayout.findViewById(R.id.restart);
        TextView menu = customLayout.findViewById(R.id.menu);
        TextView howToPlay = customLayout.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        TextView pause_1 = customLayout.findViewById(R.id.pause);
        pause_1.setText("Pause");
        pause_1.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howToPlay.setTypeface(font);

        builder.setView(customLayout);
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
                Intent intent = new Intent(PlaySMBeginner.this, SMBeginner.class);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed before the rules dialog opens, so the two are
                // never shown at once.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Unlike the other dialogs this one keeps the default cancelable setting, so back or an
     * outside tap also closes it.
     */
    private  void showHowToPlay()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_Text = (TextView) customLayout.findViewById(R.id.how_to_play);
        TextView ok_Text = (TextView) customLayout.findViewById(R.id.ok);
        TextView how_to_play_content = (TextView) customLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) customLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) customLayout.findViewById(R.id.why_to_play_content);


        how_to_play_Text.setText(getString(R.string.how_to_play));
        ok_Text.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_sequential));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_sequential));

        Typeface font1 = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Black.ttf" );
        how_to_play_Text.setTypeface(font1);
        ok_Text.setTypeface(font1);
        how_to_play_content.setTypeface(font1);
        why_to_play.setTypeface(font1);
        why_to_play_content.setTypeface(font1);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        ok_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
     * Starts the next level and finishes this one, so back from SMNovice does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this ,SMNovice.class));
        finish();
    }

    private void disableTouchListner(String tag) {
        switch (tag) {
            case "rabbit":
                rabbit.setOnTouchListener(null);
                break;
            case "house":
                house.setOnTouchListener(null);
                break;
            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;
        
        }
    }
    
    /**
     * Clears the result of the answer container with this tag, after an image has left it.
     */
    private void clearResultFor(Object tag) {
        // Concatenating with "" turns a null tag into the string "null", which matches no case, so
        // leaving a container with some other tag changes nothing, whereas a switch on a null
        // String would throw.
        switch (tag + "") {
            case "rabbit":
                rabbitResult = false;
                break;
            case "house":
                houseResult = false;
                break;
            case "strawberry":
                strawberryResult = false;
                break;
        }
    }

    public static boolean hasChildren(ViewGroup vg) {
        return vg.getChildCount() > 0;
    }
    /**
     * The drop handlers read the dragged view from getLocalState, so the clip data can stay empty.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event ) {
            // Returning true on touch-down consumes the touch; every other touch event returns
            // false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                //now we will just start the drag
                v.startDrag(data, shadowBuilder, v, 0);
                // Keeps the original view shown while its drag shadow follows the finger.
                v.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drop target for the answer container tagged "rabbit"; it sets rabbitResult according to
     * which view lands there.
     */
    class RabbitDragListener implements View.OnDragListener {
        int count = 0 ;
        ImageView alreadyPlacedImage;

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Handles each of the expected events.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.e("Drag Entered", "");
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // Set before the empty check, so a drop onto an occupied container still
                    // counts toward showing submit.
                    rabbitContainerField = true ;
                    Log.e("Drag Dropped", "");
                    // Gets the item containing the dragged data.
                    View itemView = (View) event.getLocalState();
                    // Gets the container to which you received the dragged data.
                    ImageView view = (ImageView) itemView;
                    FrameLayout layout = (FrameLayout) v;
                    try {
                         // Stored in a field shared with the other listeners; it is the container
                         // the view is leaving.
                         owner = (ViewGroup) itemView.getParent();
                        FrameLayout container = (FrameLayout) v;

                        // An occupied container refuses the drop and the dragged view stays where
                        // it was.
                        if (container.getChildCount() == 0) {
                            // A view can have only one parent, so it must be removed from its old
                            // container before addView, which would otherwise throw.
                            owner.removeView(itemView);
                            container.addView(itemView);
                            // Clears the result of the answer container the view just left; moving
                            // a view from the house container to here sets houseResult false.
                            clearResultFor(owner.getTag());
                            // dropped is done in frame Layout portion
                            if (view.getTag().equals(layout.getTag()))
                            {
                                rabbitResult = true ;
                            }
                            else
                            {
                                rabbitResult = false ;
                            }

                        }
                    }
                    catch (Exception exception)
                    {
                    }
                    // Makes the moved view visible again whether or not the drop was accepted.
                    itemView.setVisibility(View.VISIBLE);
                    // Rechecks whether all three answer containers have had a drop.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.e("Drag", "Drag ended");
                    break;
                default:
                    break;
            }
            // Returning true for every event, including the drag start that falls to default here,
            // keeps this view receiving the rest of the drag, including the drop.
            return true;
        }
    }

    /**
     * Same steps as the rabbit listener, but for the container tagged "house" and its flags.
     */
    class HouseDragListener implements View.OnDragListener {
        ImageView alreadyPlacedImage;

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Handles each of the expected events.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    Log.e("Drag Started", "");
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.e("Drag Entered", "");
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    houseContainerField = true ;
                    Log.e("Drag Dropped", "");
                    // Gets the item containing the dragged data.
                    View itemView = (View) event.getLocalState();
                    // Gets the container to which you received the dragged data.
                    ImageView view = (ImageView) itemView;
                    FrameLayout layout = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) itemView.getParent();
                        FrameLayout container = (FrameLayout) v;

                        if (container.getChildCount() == 0) {
                            owner.removeView(itemView);
                            container.addView(itemView);
                            clearResultFor(owner.getTag());
                            // dropped is done in frame Layout portion
                            if (view.getTag().equals(layout.getTag()))
                            {
                                houseResult = true ;
                            }
                            else
                            {
                                houseResult = false ;
                            }
                        }
                    }
                    catch (Exception exception)
                    {
                    }
                    itemView.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit listener, but for the container tagged "strawberry" and its flags.
     */
    class StrawberryDragListener implements View.OnDragListener {
        ImageView alreadyPlacedImage;

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Handles each of the expected events.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    Log.e("Drag Started", "");
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.e("Drag Entered", "");

                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    strawberryContainerField = true ;
                    Log.e("Drag Dropped", "");
                    // Gets the item containing the dragged data.
                    View itemView = (View) event.getLocalState();
                    // Gets the container to which you received the dragged data.
                    ImageView view = (ImageView) itemView;
                    FrameLayout layout = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) itemView.getParent();
                        FrameLayout container = (FrameLayout) v;

                        if (container.getChildCount() == 0) {
                            owner.removeView(itemView);
                            container.addView(itemView);
                            clearResultFor(owner.getTag());
                            // dropped is done in frame Layout portion
                            if (view.getTag().equals(layout.getTag()))
                            {
                                strawberryResult = true ;
                            }
                            else
                            {
                                strawberryResult = false ;
                            }
                        }
                    }
                    catch (Exception exception)
                    {
                    }
                    itemView.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Shared by the holding containers; it moves a view back without checking tags and does not
     * recalculate submit visibility.
     */
    class ParentDragListner implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    Log.e("Drag Started", "");
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.e("Drag Entered", "");
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    Log.e("Drag Dropped", "");
                    View itemView = (View) event.getLocalState();
                    ImageView view = (ImageView) itemView;
                    FrameLayout layout = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) itemView.getParent();
                        FrameLayout container = (FrameLayout) v;

                        // As with answer containers, an occupied holding container refuses the
                        // drop.
                        if (container.getChildCount() == 0) {
                            owner.removeView(itemView);
                            container.addView(itemView);
                            // The item left its answer container, so that answer is no longer correct
                            String node = owner.getTag()+ "";
                            // The same mapping as clearResultFor, applied to the container the
                            // view left.
                            switch (node)
                            {
                                case "rabbit" :
                                    rabbitResult = false ;
                                    break ;
                                case "house" :
                                    houseResult = false ;
                                    break ;
                                case "strawberry" :
                                    strawberryResult = false ;
                                    break ;

                            }
                        }
                    }
                    catch (Exception exception)
                    {
                    }
                    // Restores visibility whether or not the move happened.
                    itemView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            // Returning true keeps this view receiving drag events through to the drop.
            return true;
        }
    }

    /**
     * The hand fades from 0 to 1 alpha over 500 ms and back, about five fade-in and fade-out
     * cycles in five seconds, then it is removed.
     */
    private void initGuide() {
        //Animation Handling
        hand.setVisibility(View.VISIBLE);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the time of the blink with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        hand.startAnimation(anim);
        hand .postDelayed(new Runnable() {
            public void run() {

                hand.clearAnimation();
                hand.setVisibility(View.INVISIBLE);
                // Removing the hand from its parent means it cannot be shown again in this
                // activity.
                ViewGroup parent = (ViewGroup) hand.getParent();
                Log.e("Parent" , "" + parent);
                parent.removeView(hand);

                // Records that the sequential guide has been shown.
                GuideManager guideManager = new GuideManager(PlaySMBeginner.this);
                guideManager.setSequentialGuideSession(true);
            }
        },5000);
    }
    /**
     * A rate of 0.6 speaks slower than the normal 1.0; QUEUE_FLUSH drops anything still queued, so
     * the last call wins.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * stop and shutdown release the speech engine before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        //Close the Text to Speech Library
        if(tts != null) {

            tts.stop();
            tts.shutdown();

        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; missing data or no support is only logged, and
            // the engine keeps its current language.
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

    void firebase_Analytics(int levelNo , String levelName )
    {
        Bundle params = new Bundle();
    }
    /**
     * Shows one badge for each full 50 points, up to seven: a score of 130 shows badges 1 and 2,
     * and 350 or more shows all seven. It only makes badges visible, so any badge not listed keeps
     * the visibility set in the dialog's layout.
     */
    private void showBrainSkillBadges(int brainSkillScoreSequentialBeginner)
    {
        if(brainSkillScoreSequentialBeginner < 50)
        {
            // Hides the whole row from the last win dialog when there is no badge to show.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 50 && brainSkillScoreSequentialBeginner < 100 )
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 100 && brainSkillScoreSequentialBeginner < 150 )
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 150 && brainSkillScoreSequentialBeginner < 200 )
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 200 && brainSkillScoreSequentialBeginner < 250 )
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 250  && brainSkillScoreSequentialBeginner < 300 )
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 300 && brainSkillScoreSequentialBeginner < 350 )
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(brainSkillScoreSequentialBeginner >= 350)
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
