/*
 * Runs one drag-and-drop matching round in which five pictures are dragged into five target slots,
 * each of which accepts one picture. In onCreate, shuffled "tag , drawable" pairs give each
 * picture its image and its tag. Each drop on a target slot marks that slot as filled and records
 * whether the picture's tag equals the slot's tag. Drops on the five holding containers clear the
 * match flag of the slot the picture left. Once every slot has been filled, Submit appears; it
 * opens a win or try-again dialog and records scores or a failure count through ScoreManager,
 * LevelLockManager and SharedPreferencesManegar. Win dialogs lead on through badge and reward
 * dialogs, keyed to brain-skill score milestones, to SMIntermediate, while text-to-speech reads
 * the result messages aloud.
 */
package com.mimezo.learning.SequentialMemory;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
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
import java.util.Collections;
import java.util.Locale;

/**
 * Implements TextToSpeech.OnInitListener so that the engine created in onCreate reports its
 * readiness to onInit on this activity. Every result dialog built below speaks through that same
 * engine.
 */
public class PlaySMNovice extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView scoreCounter, score, pause, submit;
    /**
     * These badge views are reassigned each time the winner or badge dialog inflates its layout.
     * showBrainSkillBadges always works on whichever dialog assigned them last, so it must run
     * after those findViewById calls.
     */
    ImageView pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    ProgressDialog progressDialog;
    ImageView rose, hot_chocolate, white_rabbit, house , strawberry;
    /**
     * The five target slots. onCreate gives them fixed tags, and those tags are the answer key
     * that every drop is checked against.
     */
    FrameLayout roseContainer, hotchocolateContainer, rabbitContainer , houseContainer , strawberryContainer;
    /**
     * The five holding containers. Pictures can be dragged back into them through
     * ParentDragListner, which only accepts a picture when the container is empty.
     */
    FrameLayout container1, container2, container3, container4 , container5;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Counts failed submits within this activity instance. showResult adds it to the stored
     * failure count, so repeated failures in one round add a growing amount.
     */
    int cou = 0;
    /**
     * Each xxxContainerField flag becomes true on the first drop event its slot receives. No code
     * here sets these flags back to false, so once all five are true the Submit button stays
     * available. alreadyWin and alreadyLoose are set when the matching dialog opens.
     */
    boolean alreadyWin = false, alreadyLoose = false, rabbitContainerField = false, houseContainerField = false ,strawberryContainerField= false, roseContainerField=false , chocolateContainerField=false;
    private TextToSpeech tts;
    TextView timeCounter;
    /**
     * Holds the parent of the picture being dropped, captured just before the picture is moved.
     * All drag listeners share it, and after the move it identifies the container the picture
     * left.
     */
    ViewGroup owner;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Per-slot match flags. A flag is true only while the picture in that slot carries the slot's
     * tag. showResult counts as a win only when all five are true.
     */
    boolean roseResult = false , hotchocolateResult = false ,rabbitResult=false , houseResult = false , strawberryResult = false;
    /**
     * Incremented on every drop onto a target slot, including drops onto an occupied slot where
     * nothing moves.
     */
    int count = 0;
    String PlaySequentialMemoryNovice;
    /**
     * Each entry is "tag , drawable name". The loop in onCreate splits it on the comma and trims
     * both halves. The array keeps five elements despite the trailing comma in the initializer.
     */
    String[] tagAndImage = {"rabbit , white_rabbit", "house , house", "strawberry , strawberry","rose , rose", "chocolate , hot_chocolate",};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so that the layout is first drawn
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_smnovice);
        // getSupportActionBar returns null when the theme has no action bar. The resulting
        // exception is caught so setup can continue.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySMNovice.this);
        // Background music is stopped here and again in onResume, so the round stays silent both
        // on first launch and when the user comes back to this screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        firebase_Analytics(1, PlaySequentialMemoryNovice);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit = findViewById(R.id.submit);
        // Engine initialisation is asynchronous: onInit runs later, and speakOut relies on this
        // field being non-null.
        tts = new TextToSpeech(this, this);
        submit.setTypeface(type);

        rose = (ImageView) findViewById(R.id.first_Image_Rose);
        hot_chocolate = (ImageView) findViewById(R.id.first_Image_Chocolate);
        white_rabbit = (ImageView) findViewById(R.id.first_Image_Rabbit);
        house=(ImageView) findViewById(R.id.first_Image_House);
        strawberry=(ImageView)findViewById(R.id.first_Image_Strawberry);
        // These starting tags are temporary; the shuffle loop below overwrites each of them with
        // the tag from its randomly assigned pair.
        rose.setTag("rose");
        hot_chocolate.setTag("chocolate");
        white_rabbit.setTag("rabbit");
        house.setTag("house");
        strawberry.setTag("strawberry");
        roseContainer = (FrameLayout) findViewById(R.id.rose_Container);
        hotchocolateContainer = (FrameLayout) findViewById(R.id.chocolate_Container);
        rabbitContainer = (FrameLayout) findViewById(R.id.rabbit_Container);
        houseContainer= (FrameLayout)findViewById(R.id.house_Container);
        strawberryContainer=(FrameLayout)findViewById(R.id.strawberry_container);
        // Slot tags are never changed after this point. A picture counts as matched only when its
        // tag equals one of these strings exactly.
        roseContainer.setTag("rose");
        hotchocolateContainer.setTag("chocolate");
        rabbitContainer.setTag("rabbit");
        houseContainer.setTag("house");
        strawberryContainer.setTag("strawberry");
        container1 = (FrameLayout) findViewById(R.id.container1);
        container2 = (FrameLayout) findViewById(R.id.container2);
        container3 = (FrameLayout) findViewById(R.id.container3);
        container4 = (FrameLayout) findViewById(R.id.container4);
        container5 = (FrameLayout) findViewById(R.id.container5);

        // Shuffle the "tag , drawable" pairs and assign them to the five draggable images
        Collections.shuffle(Arrays.asList(tagAndImage));
        // Arrays.asList is backed by the array, so the shuffle above reorders tagAndImage in
        // place. Index i then picks a fixed picture view: 0 is white_rabbit, 1 is house, 2 is
        // strawberry, 3 is rose and 4 is hot_chocolate. Each view receives whatever pair landed at
        // that index.
        for (int i = 0; i < tagAndImage.length; i++) {

            switch (i) {

                case 0:
                    // For example, "rabbit , white_rabbit" splits into "rabbit " and "
                    // white_rabbit", and trimming yields the tag "rabbit" and the drawable name
                    // "white_rabbit".
                    String[] cal = this.tagAndImage[0].split(",");
                    String s0 = cal[0].trim();
                    String s1 = cal[1].trim();
                    // getIdentifier resolves a drawable by name within this package and returns 0
                    // when no drawable has that name.
                    int imageid0 = getResources().getIdentifier(s1,
                            "drawable", getPackageName());
                    white_rabbit.setImageResource(imageid0);
                    // The tag comes from the same pair as the image, so a view's tag always names
                    // what it now shows, whatever its field name says. For example, if "rose ,
                    // rose" lands at index 0, white_rabbit shows the rose and is matched only by
                    // roseContainer.
                    white_rabbit.setTag(s0);
                    break;
                case 1:
                    String[] cal1 = this.tagAndImage[1].split(",");
                    String ss0 = cal1[0].trim();
                    String ss1 = cal1[1].trim();
                    int imageid1 = getResources().getIdentifier(ss1,
                            "drawable", getPackageName());
                    house.setImageResource(imageid1);
                    house.setTag(ss0);
                    break;
                case 2:
                    String[] strawberryarr = this.tagAndImage[2].split(",");
                    String st0 = strawberryarr[0].trim();
                    String st1 = strawberryarr[1].trim();
                    int imageSto = getResources().getIdentifier(st1,
                            "drawable", getPackageName());
                    strawberry.setImageResource(imageSto);
                    strawberry.setTag(st0);

                    break;
                case 3:
                    String[] tagParts = this.tagAndImage[3].split(",");
                    String s00 = tagParts[0].trim();
                    String s10 = tagParts[1].trim();
                    int imageid2 = getResources().getIdentifier(s10,
                            "drawable", getPackageName());
                    rose.setImageResource(imageid2);
                    rose.setTag(s00);
                    break;

                case 4:
                    String[] chocolatearr = this.tagAndImage[4].split(",");
                    String sa0 = chocolatearr[0].trim();
                    String sa1 = chocolatearr[1].trim();
                    int imageid4 = getResources().getIdentifier(sa1,
                            "drawable", getPackageName());
                    hot_chocolate.setImageResource(imageid4);
                    hot_chocolate.setTag(sa0);
                    break;
            }
        }
        // The listeners are attached after the shuffle, so every drag starts with a view's final
        // image and tag.
        initTouchListner();
        initDragListner();
        initParentDragListner();
        initTimerPortion();
    }

    /**
     * Each slot gets its own listener class, because each listener writes the fill flag and match
     * flag belonging to its slot.
     */
    private void initDragListner() {
        roseContainer.setOnDragListener(new RoseDragListener());
        hotchocolateContainer.setOnDragListener(new ChocolateDragListener());
        rabbitContainer.setOnDragListener(new RabbitDragListener());
        houseContainer.setOnDragListener(new HouseDragListener());
        strawberryContainer.setOnDragListener(new StrawberryDragListener());
    }

    /**
     * Every picture gets its own MyTouchListener instance. The listener holds no state, so
     * separate instances behave identically.
     */
    private void initTouchListner() {
        rose.setOnTouchListener(new MyTouchListener());
        hot_chocolate.setOnTouchListener(new MyTouchListener());
        white_rabbit.setOnTouchListener(new MyTouchListener());
        house.setOnTouchListener(new MyTouchListener());
        strawberry.setOnTouchListener(new MyTouchListener());
    }

    /**
     * All five holding containers share the same behaviour: accept a picture if empty, and clear
     * the match flag of the slot it came from.
     */
    private void initParentDragListner() {
        container1.setOnDragListener(new ParentDragListner());
        container2.setOnDragListener(new ParentDragListner());
        container3.setOnDragListener(new ParentDragListner());
        container4.setOnDragListener(new ParentDragListner());
        container5.setOnDragListener(new ParentDragListner());
    }
  @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    /**
     * Sets up the top bar: the pause button opens the pause dialog, and the score label shows a
     * fixed "10".
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * The pause dialog offers resume (dismiss only), restart, menu, and how-to-play. Restart and
     * menu both end this activity.
     */
    private void initPauseClick() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = mView.findViewById(R.id.resume);
        TextView restart = mView.findViewById(R.id.restart);
        TextView menu = mView.findViewById(R.id.menu);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_text = mView.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(type);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        how_to_play.setTypeface(type);

        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this round and launches SMNovice as a new activity, so the new round
        // starts with a fresh shuffle.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent playColourMemoryNovice = new Intent(PlaySMNovice.this, SMNovice.class);
                startActivity(playColourMemoryNovice);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // With setCancelable(false), back presses and outside taps do not close the pause dialog;
        // only one of its four buttons can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * The how-to-play dialog does not call setCancelable, so unlike the pause dialog it keeps the
     * AlertDialog default and can also be dismissed with back or an outside tap.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);
        TextView ok = mView.findViewById(R.id.ok);
        TextView howtoplaycontent = mView.findViewById(R.id.how_to_play_content);
        TextView howtoplaycontentinfinite = mView.findViewById(R.id.why_to_play);
        TextView howtoplaycontentinfinitecontent = mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        howtoplaycontent.setText(getString(R.string.how_to_play_sequential));
        howtoplaycontentinfinite.setText(getString(R.string.why_to_play));
        howtoplaycontentinfinitecontent.setText(getString(R.string.why_to_play_sequential));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        ok.setTypeface(type);
        howtoplaycontent.setTypeface(type);
        howtoplaycontentinfinite.setTypeface(type);
        howtoplaycontentinfinitecontent.setTypeface(type);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * A win needs all five match flags, so one wrong slot counts as a loss. A win also resets the
     * stored failure count to 0. A loss increments cou and stores the previous count plus cou. For
     * example, two failed submits starting from a stored 0 store 1 and then 1 + 2 = 3.
     */
    private void showResult() {
        if( roseResult && hotchocolateResult && rabbitResult && houseResult && strawberryResult) {
            // The level is marked cleared on every win, not only the first.
            LevelLockManager levelLockManager = new LevelLockManager(this);
            levelLockManager.setSequentialNoviceLevelCleared();
            // The winner dialog is built before the bonus below is applied, so its badge row
            // reflects the brain-skill score as it was before this win.
            showWinnerResult();
            ScoreManager scoreManager=new ScoreManager(this);
            // The first-clear flag makes the +10 awards apply only once. For example, if the
            // brain-skill score is 40 on the first win, it becomes 50; replaying and winning again
            // leaves it at 50.
            boolean isFirstResult = scoreManager.isSMNoviceFirstLevelCleared();
            if(isFirstResult == false) {
                int presentBrainSkillScore = scoreManager.getBrainSkillScore();
                scoreManager.updateBrainSkillScore(presentBrainSkillScore + (int) 10);
                // The same 10 points are also added to the sequential total and to the
                // sequential-novice total.
                scoreManager.setdatabrainskillSequential(scoreManager.getdatabrainskillSequential() + 10);
                int presentBrainSkillScoreSNovice = scoreManager.getBrainSkillScoreSequentialNovice();
                scoreManager.updateBrainSkillScoreSequentialNovice(presentBrainSkillScoreSNovice + 10);
                scoreManager.setSMNoviceFirstLevelCleared(true);
            }
            sharedPreferencesManegar.updateCount(0);
        }else
        {
            showLooserResult();
            // cou is not reset between submits, so every further failure in this instance adds a
            // larger amount than the one before.
            cou = cou + 1;
            int counting=sharedPreferencesManegar.getCount();
            sharedPreferencesManegar.updateCount(counting + cou);
        }
    }
    /**
     * Called after every drop. The button appears only when all five slots have received at least
     * one drop. Calling setOnClickListener again replaces the earlier listener, so a tap still
     * runs showResult only once.
     */
    private void showSubmitButton(){
        if(roseContainerField && chocolateContainerField && rabbitContainerField && houseContainerField && strawberryContainerField)
        {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResult();
                }
            });
        }else
        {
            submit.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the win dialog with replay, next and menu. Replay relaunches SMNovice, and menu goes
     * to GameDashboard. Next branches on the brain-skill score read at the moment of the click.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay = mView.findViewById(R.id.replay_Text);
        TextView next = mView.findViewById(R.id.next_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = mView.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speech uses QUEUE_FLUSH, so any message still playing is cut off by this one.
        speakOut("Good Job");
        goodjob.setTypeface(font);
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        int brainSkillScore = scoreManager.getBrainSkillScore();
        // This score is read before showResult adds the first-clear bonus, so the badges shown can
        // be one step behind the stored total.
        showBrainSkillBadges(brainSkillScore);
        score.setText("Score");
        // The dialog always shows "20", whatever the actual score.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent playColourMemoryNovice=new Intent(PlaySMNovice.this,SMNovice.class);
                startActivity(playColourMemoryNovice);

            }
        });
        // Re-reads the score at click time, after showResult has applied any bonus. The captured
        // scoreManager is effectively final, which lets this inner class use it.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int brainSkillScore = scoreManager.getBrainSkillScore();
                // count is the reward count from SharedPreferencesManegar; it is only checked
                // after the milestone tests.
                int count=sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 300 open the badge dialog instead of moving on.
                // For example, 60 skips every milestone test and falls through to the reward-count
                // test.
                if(brainSkillScore==(int)50) {
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore==(int)100) {
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore==(int)150) {
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore==(int)200) {
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore==(int)250) {
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore==(int)300) {
                    alert.dismiss();
                    showBadges();
                }else if(count <=4){

                    // Every path below ends in jumpToNextLevel, which finishes this activity
                    // itself. For example, a score of 220 gives num 20, which takes the first
                    // inner branch; 210 gives 10, which takes the else branch. Either way the next
                    // screen is SMIntermediate.
                    if(brainSkillScore > (int)200){
                        int num = brainSkillScore-(int)200;
                        if(num > 0 && num%20==0){

                            alert.dismiss();
                            jumpToNextLevel();

                        }else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else{
                    // A reward count above 4 also leads straight to the next level.
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // jumpToMenu finishes this activity before the dialog is dismissed; the dialog still
        // belongs to this activity while it closes.
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the badge earned at a score milestone. It redraws the badge row from the current score
     * and sets a milestone-specific heading and spoken line. Next then goes to the reward-video
     * dialog or to the next level.
     */
    private void showBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next = mView.findViewById(R.id.next_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) mView.findViewById(R.id.badge);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because speech flushes the queue, this "Good Job" is immediately replaced by the
        // milestone message spoken below.
        speakOut("Good Job");
        goodjob.setTypeface(font);
        // This dialog's badge container is kept in a local variable; the brainskillBadgesParent
        // field still points at the winner dialog's container.
        RelativeLayout BadgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getBrainSkillScore());
        badges.setText("Badges");
        // Read once and captured by the Next handler, so Next uses the same score as the heading,
        // even if the stored score changes while the dialog is open.
        int brainSkillScore = scoreManager.getBrainSkillScore();
        if(brainSkillScore==(int)50){
            goodjob.setText("Terrific!");
            // Each milestone is worth one badge for every 50 points: 50 gives 1, 100 gives 2, and
            // so on up to 300, which gives 6.
            speakOut("Terrific you have earned 1 Badge.");
        }else if(brainSkillScore==(int)100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(brainSkillScore==(int)150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(brainSkillScore==(int)200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(brainSkillScore==(int)250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(brainSkillScore==(int)300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 200 go to the reward-video dialog first; higher milestones go
                // straight to the next level. For example, 250 skips the videos, while 150 shows
                // them.
                if(brainSkillScore<=(int)200){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Informs the player how many more points and reward videos the super badge needs. Its single
     * Ok button then advances to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text= (TextView)mView.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlaySMNovice.this);
        int brainSkillScore = scoreManager.getBrainSkillScore();
        // The spoken counts step down together with each milestone: 50 gives 150 points and 4
        // videos, 100 gives 100 points and 3 videos, 150 gives 50 points and 2 videos, and 200
        // gives 1 video only. Any other score shows the dialog with nothing spoken.
        if (brainSkillScore == (int) 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == (int) 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == (int) 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == (int) 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
         next_parent.setOnClickListener(new View.OnClickListener() {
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
     * A super-badge dialog: it speaks a congratulation, then Next advances to the next level and
     * Menu returns to GameDashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next = mView.findViewById(R.id.next_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) mView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * finish() removes this screen first. CLEAR_TOP then closes any activities above an existing
     * GameDashboard in the task, and NEW_TASK permits starting it with these flags.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The try-again dialog. Replay relaunches SMNovice with a fresh shuffle, and menu returns to
     * GameDashboard. The dialog cannot be cancelled, so one of these two buttons has to be
     * pressed.
     */
    private void showLooserResult() {
        alreadyLoose = true;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlaySMNovice.this);
        View mView = LayoutInflater.from(PlaySMNovice.this).inflate(R.layout.looser_layout, null);
        TextView replay = mView.findViewById(R.id.replay_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = mView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(font);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView tryagin = (TextView) mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);
        score.setText("Score");
        // Shows a fixed "10", the same value as the top-bar label.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);
        menu.setTypeface(font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent playColourMemoryNovice=new Intent(PlaySMNovice.this,SMNovice.class);
                startActivity(playColourMemoryNovice);
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts SMIntermediate before finishing this activity, so the next screen is already queued
     * when this one closes.
     */
    private void jumpToNextLevel() {
        Intent playColourMemoryNovice = new Intent(this, SMIntermediate.class);
        startActivity(playColourMemoryNovice);
        finish();
    }
    /**
     * A speech rate of 0.6 is slower than normal. QUEUE_FLUSH drops anything still queued, so only
     * the latest message is heard in full.
     */
    private void speakOut(String txtTts) {
        tts.setSpeechRate(0.6f);
        tts.speak(txtTts, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * The engine is stopped and shut down before super.onDestroy so it releases its resources and
     * stops speaking after this screen is gone.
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
     * Runs once the engine created in onCreate is ready. It selects US English and logs an error
     * when that language is missing or unsupported, or when initialisation failed.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);


            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Starts a system drag as soon as a finger touches a picture. The picture view itself is
     * passed as local state, which every drop handler uses to find which view moved.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty on purpose; drop handlers identify the picture through
                // getLocalState, not through the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                // Returning false for other actions lets moves and releases pass through, since
                // the system drag has already taken over.
                return false;
            }
        }


    }

    /**
     * Drop target for the rose slot. On a drop it marks the slot filled, moves the picture in only
     * if the slot is empty, clears the match flag of the slot it left, and sets roseResult by
     * comparing tags. The other four slot listeners differ only in the flags they write.
     */
    class RoseDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent  = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag" , "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // This flag is set before the occupancy check, so a drop onto an already
                    // occupied rose slot still counts it as filled.
                    roseContainerField = true;
                    count = count + 1;
                    View view = (View) event.getLocalState();
                    // The cast assumes the local state is one of the ImageViews passed by
                    // MyTouchListener.
                    final ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        // The old parent must be captured before removeView; afterwards it is the
                        // only record of where the picture came from.
                        owner = (ViewGroup) view.getParent();
                        final FrameLayout frameLayout = (FrameLayout) v;
                        view.setVisibility(View.VISIBLE);
                        // An occupied slot rejects the drop: the picture stays where it was and no
                        // match flag changes.
                        if (frameLayout.getChildCount() == 0) {
                            owner.removeView(view);
                            frameLayout.addView(view);
                            // If the picture came from another target slot, that slot's match flag
                            // is cleared, so a picture can count as matched in at most one slot.
                            clearVacatedSlot(owner.getTag());
                            // For example, a view tagged "rose" dropped here sets roseResult true,
                            // while a view tagged "house" sets it false.
                            if (imageView.getTag().equals(container.getTag())) {
                                roseResult = true;
                            } else {
                                roseResult = false;
                            }

                        }
                    } catch (Exception e) {
                    }
                    // Runs after every drop, including rejected and failed ones, because the fill
                    // flag above may have just completed the set of five.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
            // registered as a drop target for the rest of the drag.
            return true;
        }
    }

    /**
     * Drop target for the chocolate slot, whose tag is "chocolate". It writes
     * chocolateContainerField and hotchocolateResult using the same occupancy and tag rules as the
     * rose slot.
     */
    class ChocolateDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag" , "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    chocolateContainerField = true;
                    count = count + 1;
                    View view = (View) event.getLocalState();
                    final ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view.getParent();
                        final FrameLayout frameLayout = (FrameLayout) v;
                        view.setVisibility(View.VISIBLE);
                        if (frameLayout.getChildCount() == 0) {
                            owner.removeView(view);
                            frameLayout.addView(view);
                            clearVacatedSlot(owner.getTag());
                            if (imageView.getTag().equals(container.getTag())) {
                                hotchocolateResult = true;
                            } else {
                                hotchocolateResult = false;
                            }
                        }
                    } catch (Exception e) {
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop target for the rabbit slot. It writes rabbitContainerField and rabbitResult, and a
     * picture matches only when its tag is "rabbit".
     */
    class RabbitDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag" , "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    rabbitContainerField = true;
                    count = count + 1;
                    View view = (View) event.getLocalState();
                    final ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view.getParent();
                        final FrameLayout frameLayout = (FrameLayout) v;
                        view.setVisibility(View.VISIBLE);
                        if (frameLayout.getChildCount() == 0) {
                            owner.removeView(view);
                            frameLayout.addView(view);
                            clearVacatedSlot(owner.getTag());
                            if (imageView.getTag().equals(container.getTag())) {
                                rabbitResult = true;
                            } else {
                                rabbitResult = false;
                            }
                        }
                    } catch (Exception e) {
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop target for the house slot. It writes houseContainerField and houseResult; an occupied
     * house slot leaves the dragged picture where it was.
     */
    class HouseDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag" , "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    houseContainerField=true;
                    count = count + 1;
                    View view = (View) event.getLocalState();
                    final ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view.getParent();
                        final FrameLayout frameLayout = (FrameLayout) v;
                        view.setVisibility(View.VISIBLE);
                        if (frameLayout.getChildCount() == 0) {
                            owner.removeView(view);
                            frameLayout.addView(view);
                            clearVacatedSlot(owner.getTag());
                            if (imageView.getTag().equals(container.getTag())) {
                                houseResult = true;
                            } else {
                                houseResult = false;
                            }
                        }
                    } catch (Exception e) {
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop target for the strawberry slot. It writes strawberryContainerField and
     * strawberryResult, and the picture must carry the tag "strawberry" to match.
     */
    class StrawberryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag" , "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    strawberryContainerField=true;
                    count = count + 1;
                    View view = (View) event.getLocalState();
                    final ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view.getParent();
                        final FrameLayout frameLayout = (FrameLayout) v;
                        view.setVisibility(View.VISIBLE);
                        if (frameLayout.getChildCount() == 0) {
                            owner.removeView(view);
                            frameLayout.addView(view);
                            clearVacatedSlot(owner.getTag());
                            if (imageView.getTag().equals(container.getTag())) {
                                strawberryResult = true;
                            } else {
                                strawberryResult = false;
                            }
                        }
                    } catch (Exception e) {
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the holding containers. It moves a picture into an empty container and
     * clears the match flag of the target slot it came from. It never changes fill flags, so
     * taking a picture out of a slot leaves that slot counted as filled.
     */
    class ParentDragListner implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();

            switch (action) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag" , "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    final ImageView draggedImageView = (ImageView) view;
                    FrameLayout frame = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view.getParent();
                        final FrameLayout droppedRelativeLayout = (FrameLayout) v;
                        view.setVisibility(View.VISIBLE);
                        // An occupied holding container rejects the drop, just as an occupied
                        // target slot does.
                        if (droppedRelativeLayout.getChildCount() == 0) {
                            owner.removeView(view);
                            droppedRelativeLayout.addView(view);
                            // An image taken back out of a slot no longer counts as matched there
                            String tag = owner.getTag() + "";
                            // Same tag-to-flag mapping as clearVacatedSlot. A tag matching none of
                            // the five names, such as a null tag, which the concatenation above
                            // turns into the text "null", leaves every flag unchanged.
                            switch (tag) {
                                case "chocolate":
                                    hotchocolateResult = false;
                                    break;
                                case "house":
                                    houseResult = false;
                                    break;
                                case "rabbit":
                                    rabbitResult = false;
                                    break;
                                case "rose":
                                    roseResult = false;
                                    break;
                                case "strawberry":
                                    strawberryResult = false;
                                    break;
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Called here too, but since no fill flag changes in this handler the button's
                    // visibility is the same as before.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Clears the match flag of the target slot whose tag is given. It is called with the tag of
     * the container a picture just left. A tag matching none of the five names, as for a picture
     * leaving a holding container without one of those tags, changes nothing.
     */
    private void clearVacatedSlot(Object tag) {
        // String concatenation lets a null tag be switched on safely as the text "null" instead of
        // throwing.
        switch (tag + "") {
            case "chocolate":
                hotchocolateResult = false;
                break;
            case "house":
                houseResult = false;
                break;
            case "rabbit":
                rabbitResult = false;
                break;
            case "rose":
                roseResult = false;
                break;
            case "strawberry":
                strawberryResult = false;
                break;
        }
    }

    /**
     * Stops one picture from starting further drags by removing its touch listener. The tag
     * selects a view by its field name, not by the tag that view currently carries after the
     * shuffle, so "rose" always affects the rose field.
     */
    private void disableTouchListner(String tag) {
        switch (tag) {
            case "chocolate":
                hot_chocolate.setOnTouchListener(null);
                break;
            case "house":
                house.setOnTouchListener(null);
                break;
            case "rabbit":
                white_rabbit.setOnTouchListener(null);
                break;
            case "rose":
                rose.setOnTouchListener(null);
                break;
            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;
        }
    }

    /**
     * Builds an empty Bundle; neither parameter is read.
     */
    void firebase_Analytics(int id, String contentValue) {

        Bundle bundle = new Bundle();
    }

    /**
     * Makes one badge visible for every full 50 points, up to seven badges. Badges are only ever
     * made visible here, never hidden, so the layout's starting visibility decides what shows
     * below each band.
     */
    private void showBrainSkillBadges(int score) {
        // Below 50 the whole badge row is hidden, using the container from the most recent winner
        // dialog.
        if (score < (int) 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= (int) 50 && score < (int) 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= (int) 100 && score < (int) 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (score >= (int) 150 && score < (int) 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= (int) 200 && score < (int) 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= (int) 250 && score < (int) 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= (int) 300 && score < (int) 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= (int) 350) {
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
