/*
 * Runs one round of a drag-and-drop matching game. Seven pictures are shuffled at start, then
 * dragged into seven tagged answer slots or back into seven plain holding containers. Each picture
 * and each slot carries a string tag. A drop into a slot records, in one result flag per slot,
 * whether the two tags match, and moving a picture out of a slot resets that slot's flag. Once
 * every slot has received a drop, a submit button appears. Submitting opens a win or loss dialog
 * that updates stored scores and counts through ScoreManager, LevelLockManager and
 * SharedPreferencesManegar. The dialogs lead on to each other and end by restarting the level,
 * opening the dashboard or starting the advanced level, while text-to-speech reads their messages
 * aloud.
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
 * The activity is also its own TextToSpeech init listener. The engine built in onCreate reports
 * back through onInit, and speakOut uses that same engine for every dialog message.
 */
public class PlaySMIntermediate extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Passed to firebase_Analytics as the screen name, but never assigned in this class, so the
     * value passed is null.
     */
    String PlaySequentialMemoryIntermediate;
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView submit;

    /**
     * The seven draggable pictures. Their field names only decide which shuffled entry each view
     * receives in onCreate. After the shuffle, any field can show any picture and carry any of the
     * seven tags.
     */
    ImageView white_rabbit, house, strawberry, rose, hot_chocolate, socks, bee;
    /**
     * Answer slots. Each is tagged with one of the seven names in onCreate and gets its own drop
     * listener class, which writes that slot's field and result flags.
     */
    FrameLayout rabbitContainer, houseContainer, strawberryContainer, roseContainer, hotchocolateContainer, socksContainer, beeContainer;

    /**
     * Number of failed submits in this activity instance. On each loss showResult adds this
     * running total, not 1, to the stored count.
     */
    int cou = 0;
    boolean alreadywin = false;
    boolean alreadyloss = false;

    /**
     * The parent the dragged picture had when the latest drop began. All drop listeners share and
     * overwrite it, so it only holds a meaningful value inside the drop that set it.
     */
    ViewGroup owner;
    /**
     * Holding containers. They accept pictures without judging them and all use ParentDragListner,
     * so a picture can be taken out of a slot without being placed in another slot.
     */
    FrameLayout container1, container2, container3, container4, container5, container6, container7;

    /**
     * Filled from whichever result dialog is being built. showBrainSkillBadges acts on the views
     * last assigned here, not on any view in the activity layout.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    /**
     * Bound in initTimerPortion. timeCounter is never bound in this class.
     */
    TextView pause, score, scoreCounter, timeCounter;                                                                                // Timer Portion

    ImageView pause_button;
    ProgressDialog progressDialog;

    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Each entry is "tag , drawable name". onCreate splits on the comma and trims both halves, so
     * the spaces around the comma do no harm. The tag must equal one of the slot tags to ever
     * count as correct, and the drawable name must exist for getIdentifier to find an image.
     */
    String[] tagAndImage = {"rabbit , white_rabbit", "house , house", "strawberry , strawberry", "rose , rose", "chocolate , hot_chocolate", "socks , socks", "bee , bee"};
    /**
     * One flag per answer slot. It is set to true by any drop on that slot, even a drop the slot
     * refuses because it is already occupied. Nothing in this class sets these flags back to
     * false.
     */
    boolean rabbitContainerField = false, houseContainerField = false, strawberryContainerField = false, roseContainerField = false, chocolateContainerField = false, socksContainerField = false, beeContainerField = false;
    /**
     * One flag per answer slot, true while the picture in that slot carries the slot's tag. A win
     * needs all seven to be true at the moment of submit.
     */
    boolean roseResult = false, hotchocolateResult = false, rabbitResult = false, houseResult = false, strawberryResult = false, socksResult = false, beeResult = false;
    /**
     * Counts every drop on an answer slot, refused drops included.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_smintermediate);
        // getSupportActionBar returns null when the theme has no action bar. The catch stops that
        // case from ending onCreate early.
        try { getSupportActionBar().hide();  } catch (Exception e) { e.printStackTrace(); }

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String screen = PlaySequentialMemoryIntermediate;
        // firebase_Analytics only builds a local Bundle, so this call changes nothing.
        firebase_Analytics(1, screen);

        // The engine starts asynchronously and calls onInit when ready. Speech requested before a
        // successful init may not play.
        tts = new TextToSpeech(this, this);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        BackgroundMusicHelper bgMusic = new BackgroundMusicHelper(this);
        // Music is stopped here and again in onResume, so the round keeps only the speech output.
        bgMusic.stopBackgroundMusic();


        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(mTypeface);

        white_rabbit = (ImageView) findViewById(R.id.first_Image_Rabbit);
        house = (ImageView) findViewById(R.id.first_Image_House);
        strawberry = (ImageView) findViewById(R.id.first_Image_Strawberry);
        rose = (ImageView) findViewById(R.id.first_Image_Rose);
        hot_chocolate = (ImageView) findViewById(R.id.first_Image_Chocolate);
        socks = (ImageView) findViewById(R.id.first_Image_Socks);
        bee = (ImageView) findViewById(R.id.first_Image_Bee);

        // These first tags match the field names, but the shuffle loop below overwrites every one
        // of them before any listener is attached.
        white_rabbit.setTag("rabbit");
        house.setTag("house");
        strawberry.setTag("strawberry");
        rose.setTag("rose");
        hot_chocolate.setTag("chocolate");
        socks.setTag("socks");
        bee.setTag("bee");


        rabbitContainer = (FrameLayout) findViewById(R.id.rabbit_Container);
        houseContainer = (FrameLayout) findViewById(R.id.house_Container);
        strawberryContainer = (FrameLayout) findViewById(R.id.strawberry_container);
        roseContainer = (FrameLayout) findViewById(R.id.rose_Container);
        hotchocolateContainer = (FrameLayout) findViewById(R.id.chocolate_Container);
        socksContainer = (FrameLayout) findViewById(R.id.socks_Container);
        beeContainer = (FrameLayout) findViewById(R.id.bee_Container);

        // Slot tags never change. They are the answers that each drop listener compares against
        // with equals.
        rabbitContainer.setTag("rabbit");
        houseContainer.setTag("house");
        strawberryContainer.setTag("strawberry");
        roseContainer.setTag("rose");
        hotchocolateContainer.setTag("chocolate");
        socksContainer.setTag("socks");
        beeContainer.setTag("bee");


        container1  = (FrameLayout) findViewById(R.id.container1);
        container2  = (FrameLayout) findViewById(R.id.container2);
        container3  = (FrameLayout) findViewById(R.id.container3);
        container4  = (FrameLayout) findViewById(R.id.container4);
        container5  = (FrameLayout) findViewById(R.id.container5);
        container6  = (FrameLayout) findViewById(R.id.container6);
        container7  = (FrameLayout) findViewById(R.id.container7);

        // Arrays.asList returns a list backed by tagAndImage, so shuffling the list reorders the
        // array itself, and the loop below reads that new order.
        Collections.shuffle(Arrays.asList(tagAndImage));

        // Entry i goes to the i-th picture field. For example, if the shuffle puts "bee , bee"
        // first, the white_rabbit view shows the bee drawable, gets the tag "bee", and only scores
        // when dropped into beeContainer.
        for (int i = 0; i < tagAndImage.length; i++) {
                switch (i) {

                    case 0: {
                        String[] split = tagAndImage[0].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        // getIdentifier looks the drawable up by name at run time and returns 0
                        // when no drawable has that name.
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        white_rabbit.setImageResource(resourceId);
                        // This replaces the tag set earlier. It is the value every drop listener
                        // compares with a slot tag.
                        white_rabbit.setTag(tag);
                    }
                    break;

                    case 1: {
                        String[] split = tagAndImage[1].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        house.setImageResource(resourceId);
                        house.setTag(tag);
                    }
                    break;

                    case 2: {
                        String[] split = tagAndImage[2].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        strawberry.setImageResource(resourceId);
                        strawberry.setTag(tag);
                    }
                    break;

                    case 3: {
                        String[] split = tagAndImage[3].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        rose.setImageResource(resourceId);
                        rose.setTag(tag);
                    }
                    break;

                    case 4: {
                        String[] split = tagAndImage[4].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        hot_chocolate.setImageResource(resourceId);
                        hot_chocolate.setTag(tag);
                    }
                    break;

                    case 5: {
                        String[] split = tagAndImage[5].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        socks.setImageResource(resourceId);
                        socks.setTag(tag);
                    }
                    break;

                    case 6: {
                        String[] split = tagAndImage[6].split(",");
                        String tag = split[0].trim();
                        String image = split[1].trim();
                        int resourceId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
                        bee.setImageResource(resourceId);
                        bee.setTag(tag);

                    }
                    break;
                }

        }

        // Listeners are attached only after the shuffle has given every picture its final image
        // and tag.
        initTouchListner();
        initDragListner();
        initParentDragListner();
        initTimerPortion();
    }

    /**
     * Each picture gets its own listener instance. They all behave the same, since MyTouchListener
     * keeps no state.
     */
    private void initTouchListner() {

        white_rabbit.setOnTouchListener(new MyTouchListener());
        house.setOnTouchListener(new MyTouchListener());
        strawberry.setOnTouchListener(new MyTouchListener());
        rose.setOnTouchListener(new MyTouchListener());
        hot_chocolate.setOnTouchListener(new MyTouchListener());
        socks.setOnTouchListener(new MyTouchListener());
        bee.setOnTouchListener(new MyTouchListener());


    }

    /**
     * Starts a drag as soon as a finger touches a picture. The picture view itself goes into the
     * drag's local state, and every drop listener reads it back and casts it to ImageView. The
     * ClipData is empty because nothing beyond that view reference is needed.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View mView, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData imageDragAndDrop = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(mView);
                mView.startDrag(imageDragAndDrop, shadowBuilder, mView, 0);
                // The original stays visible while the drag shadow follows the finger, so the
                // picture does not disappear from its container during the drag.
                mView.setVisibility(View.VISIBLE);
                // Returning true consumes the down event. Every other action returns false and is
                // left to the view's default handling.
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built here, and music is stopped each time the screen comes back to the
        // foreground, not only on first start.
        BackgroundMusicHelper bgMusic = new BackgroundMusicHelper(this);
        bgMusic.stopBackgroundMusic();
    }

    /**
     * Each answer slot gets a different listener class. The classes differ only in which
     * ContainerField and Result flags they write.
     */
    private void initDragListner() {
        rabbitContainer.setOnDragListener(new RabbitDragListener());
        houseContainer.setOnDragListener(new HouseDragListener());
        strawberryContainer.setOnDragListener(new StrawberryDragListener());
        roseContainer.setOnDragListener(new RoseDragListener());
        hotchocolateContainer.setOnDragListener(new ChocolateDragListener());
        socksContainer.setOnDragListener(new SocksDragListener());
        beeContainer.setOnDragListener(new BeeDragListener());
    }

    /**
     * Every holding container accepts a picture when empty and resets the result of the slot the
     * picture left.
     */
    private void initParentDragListner() {
        container1.setOnDragListener(new ParentDragListner());
        container2.setOnDragListener(new ParentDragListner());
        container3.setOnDragListener(new ParentDragListner());
        container4.setOnDragListener(new ParentDragListner());
        container5.setOnDragListener(new ParentDragListner());
        container6.setOnDragListener(new ParentDragListner());
        container7.setOnDragListener(new ParentDragListner());
    }

    /**
     * Binds the pause control and the score label. The counter shows a fixed 10 that nothing in
     * this class updates.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(mTypeface);
        scoreCounter.setTypeface(mTypeface);
        score.setTypeface(mTypeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();


            }
        });
    }

    /**
     * Builds the pause dialog. The round's views and flags are left as they are while it is open,
     * so Resume simply returns to the same board.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);

        LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
        View dialogview = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogview.findViewById(R.id.resume);
        TextView restart = (TextView) dialogview.findViewById(R.id.restart);
        TextView menu = (TextView) dialogview.findViewById(R.id.menu);
        TextView howtoplayTxt = (TextView) dialogview.findViewById(R.id.how_to_play);

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogview.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(mTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplayTxt.setText("How to Play");
        resume.setTypeface(mTypeface);
        restart.setTypeface(mTypeface);
        menu.setTypeface(mTypeface);
        howtoplayTxt.setTypeface(mTypeface);

        builder.setView(dialogview);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this activity and starts SMIntermediate. The new instance reshuffles
        // the pictures and begins with all flags false.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlaySMIntermediate.this, SMIntermediate.class);
                startActivity(intent);

            }
        });
        //Todo : Here We Go To The Home page

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog is closed first. The how-to-play dialog opened next has its own Ok
        // button.
        howtoplayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                showHowToPlay();
            }
        });

        // Not cancelable, so back presses and taps outside do not close it. The player must pick
        // one of the four buttons.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Reuses the observation memory how-to layout but fills it with the sequential strings. Unlike
     * the other dialogs here, it keeps the default cancelable setting, so back or an outside tap
     * also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
        View dialogview = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogview.findViewById(R.id.how_to_play);
        TextView ok = (TextView) dialogview.findViewById(R.id.ok);
        TextView how_to_play_content = (TextView) dialogview.findViewById(R.id.how_to_play_content);

        TextView why_to_play = (TextView) dialogview.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogview.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_sequential));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_sequential));

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(mTypeface);
        ok.setTypeface(mTypeface);
        how_to_play_content.setTypeface(mTypeface);
        why_to_play.setTypeface(mTypeface);
        why_to_play_content.setTypeface(mTypeface);

        builder.setView(dialogview);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Judges the round only from the seven Result flags; the ContainerField flags matter only for
     * showing the submit button. A win marks the level cleared, shows the winner dialog, may add
     * score, and resets the stored count. A loss shows the try-again dialog and raises the stored
     * count.
     */
    private void showResult() {

        if(rabbitResult && houseResult && strawberryResult && roseResult && hotchocolateResult && socksResult && beeResult){

            LevelLockManager lockManager = new LevelLockManager(PlaySMIntermediate.this);
            lockManager.setSequentialIntermediateLevelCleared();
            // The winner dialog is built before the score update below. Its badges are drawn from
            // the score before this win's +10, while its Next button reads the score again when
            // clicked, after the update.
            showWinnerResult();

            ScoreManager scoreManager = new ScoreManager(this);
            // The three +10 awards happen only while the stored first-clear flag is false, and the
            // flag is set at the end of the block, so replays add nothing. For example, a first
            // clear moves a brain skill score of 40 to 50.
            if (scoreManager.isSMIntermediateFirstLevelCleared()) {
                // show the popup and didn't increase the score.
            } else {
                // show the popup and increase the score and set true.
                int brainSkillScore = scoreManager.getBrainSkillScore();
                scoreManager.updateBrainSkillScore(brainSkillScore + 10);

                int data = scoreManager.getdatabrainskillSequential();
                scoreManager.setdatabrainskillSequential(data +10);

                // Intermediate
                int levelMaxScoreSequentialIntermediate = scoreManager.getBrainSkillScoreSequentialIntermediate();
                // The intermediate total also rises by 10. Setting the flag right after makes
                // every later win skip this branch.
                scoreManager.updateBrainSkillScoreSequentialIntermediate(levelMaxScoreSequentialIntermediate + 10);
                scoreManager.setSMIntermediateFirstLevelCleared(true);
            }
            // A win always stores a count of 0.
            sharedPreferencesManegar.updateCount(0);
        }
        // Looser
        else {
            // Any slot holding the wrong picture makes this a loss, even if the other six are
            // correct.
            showLooserResult();
            cou = cou +1;
            // Adds the running loss total, not 1. Starting from a stored count of 0: the first
            // loss makes cou 1 and stores 1, the second makes cou 2 and stores 3, the third makes
            // cou 3 and stores 6.
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() +cou);
        }
    }

    /**
     * Runs after every drop on a slot or holding container. While all seven field flags are true,
     * each call makes the button visible and replaces its click listener with an equivalent one.
     */
    private void showSubmitButton() {
        // Shwoq The Submit Button
        if(rabbitContainerField && houseContainerField && strawberryContainerField && roseContainerField && chocolateContainerField && socksContainerField && beeContainerField ){
            submit.setVisibility(View.VISIBLE);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showResult();
                    }
                });
        }else {
            // Because the field flags are never reset, this branch stops being reached once all
            // seven have turned true.
            submit.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the non-cancelable win dialog. Replay restarts this level, Next routes by the stored
     * score, and Menu opens the dashboard.
     */
    private void showWinnerResult() {

        alreadywin = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
        View dialogview = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) dialogview.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogview.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(mTypeface);
        next_Text.setTypeface(mTypeface);
        menu_Text.setTypeface(mTypeface);

        TextView score = (TextView) dialogview.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogview.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogview.findViewById(R.id.badges);

        TextView goodjob = (TextView) dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so any speakOut call made while this phrase is playing cuts
        // it off.
        speakOut("Good Job");
        goodjob.setTypeface(mTypeface);

        brainskillBadgesParent = (LinearLayout) dialogview.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(this);
        // Uses the stored score at this moment. On a first clear, that is still the value before
        // showResult adds 10.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        score.setText("Score");
        // A fixed 30, not read from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");


        score.setTypeface(mTypeface);
        score_counter.setTypeface(mTypeface);
        badges.setTypeface(mTypeface);



        builder.setView(dialogview);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlaySMIntermediate.this, SMIntermediate.class);
                startActivity(intent);

            }
        });

        // Reads the score at click time. An exact multiple of 50 from 50 to 300 opens the badges
        // dialog; any other value ends in jumpToNextLevel. For example, a first clear from 40
        // leaves 50, so Next shows badges; a first clear from 50 leaves 60, so Next opens
        // SMAdvance.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int brainSkillScore = scoreManager.getBrainSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (brainSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount <= 4) {
                    if (brainSkillScore > 200) {
                        if ((brainSkillScore - 200) % 20 == 0) {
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
                } else  {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // jumpToMenu calls finish and starts the dashboard before the dialog is dismissed.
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
     * Builds the non-cancelable badges dialog. It shows the badges earned so far, speaks a message
     * chosen by the exact score, and sends Next either to the reward videos notice or to the next
     * level.
     */
    private void showBadges() {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);
            LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
            View dialogview = inflater.inflate(R.layout.badges, null);

            TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
            TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);
            LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
            LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

            next_Text.setText("Next");
            menu_Text.setText("Menu");

            Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");                       // USe all Fonts from the Custome Font file.

            TextView badge = (TextView) dialogview.findViewById(R.id.badge);
            TextView goodjob = (TextView) dialogview.findViewById(R.id.goodjob);
            goodjob.setText("Good Job");
            // When the score is a milestone, the phrase spoken below flushes this "Good Job"
            // almost at once.
            speakOut("Good Job");
            goodjob.setTypeface(mTypeface);

            RelativeLayout BadgesParent = (RelativeLayout) dialogview.findViewById(R.id.BadgesParent);
            // The badge fields are repointed at this dialog's views, so showBrainSkillBadges
            // lights badges here. brainskillBadgesParent is not reassigned and still refers to the
            // winner dialog's view.
            brainskillBadges1 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_1);
            brainskillBadges2 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_2);
            brainskillBadges3 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_3);
            brainskillBadges4 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_4);
            brainskillBadges5 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_5);
            brainskillBadges6 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_6);
            brainskillBadges7 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_7);

            ScoreManager scoreManager = new ScoreManager(this);
            showBrainSkillBadges(scoreManager.getBrainSkillScore());

            badge.setText("Badges");
            // Matches exact scores only. The else branch covers every value that is not a multiple
            // of 50 between 50 and 300.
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
            }  else {
                goodjob.setText("Good Job!");
                speakOut("Good Job");
            }

            badge.setTypeface(mTypeface);
            next_Text.setTypeface(mTypeface);
            menu_Text.setTypeface(mTypeface);

            builder.setView(dialogview);
            final AlertDialog alert = builder.create();

            // Both branches install the same Next handler, so connectivity makes no difference to
            // what Next does. At 200 or below it shows the reward videos notice; above 200 it
            // opens the next level. For example, at 250 Next goes straight to SMAdvance.
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

            if (activeNetwork != null) {

                next_Parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        // brainSkillScore is the value read when this dialog was built, not at
                        // click time.
                        if (brainSkillScore <= 200) {
                            showRewardVideos();
                        } else {
                            jumpToNextLevel();
                        }
                    }
                });


            } else {

                next_Parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        if (brainSkillScore <= 200) {
                            showRewardVideos();
                        } else {
                            jumpToNextLevel();
                        }
                    }
                });
            }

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
     * Builds the reward videos notice, whose single Ok button opens the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
        View dialogview = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(mTypeface);

        builder.setView(dialogview);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int brainSkillScore = scoreManager.getBrainSkillScore();

        // Each step of 50 below 200 adds 50 points and one video to what the message says is still
        // needed. Scores outside 50, 100, 150 and 200 speak nothing.
        if (brainSkillScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        // Both branches install the same handler: Ok dismisses the dialog and opens the next
        // level.
        if (activeNetwork != null) {
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    jumpToNextLevel();
                }
            });

        } else {

            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    jumpToNextLevel();
                }
            });
        }

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds the non-cancelable super badge dialog. Next dismisses it and opens the next level;
     * Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
        View dialogview = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) dialogview.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogview.findViewById(R.id.goodjob);

        goodjob.setTypeface(mTypeface);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(mTypeface);

        next_Text.setTypeface(mTypeface);
        menu_Text.setTypeface(mTypeface);

        builder.setView(dialogview);
        final AlertDialog alert = builder.create();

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

    /**
     * This activity is finished first. CLEAR_TOP then brings an existing GameDashboard to the
     * front and closes the activities above it in that task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySMIntermediate.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds the non-cancelable loss dialog. Replay restarts this level with a fresh shuffle, and
     * Menu opens the dashboard.
     */
    private void showLooserResult() {

        alreadyloss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySMIntermediate.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySMIntermediate.this);
        View dialogview = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) dialogview.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogview.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(mTypeface);

        TextView score = (TextView) dialogview.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogview.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogview.findViewById(R.id.badges);

        TextView tryagin = (TextView) dialogview.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(mTypeface);

        score.setText("Score");
        // A fixed 20, not read from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(mTypeface);
        score_counter.setTypeface(mTypeface);
        badges.setTypeface(mTypeface);

        menu_Text.setTypeface(mTypeface);

        builder.setView(dialogview);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySMIntermediate.this, SMIntermediate.class);
                startActivity(intent);

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToNextLevel() {
        // SMAdvance starts before this activity finishes, so pressing back in SMAdvance does not
        // return to this round.
        startActivity(new Intent(PlaySMIntermediate.this, SMAdvance.class));
        finish();
    }

    /**
     * Resets the result of the slot a picture has just left, chosen by that container's tag. The
     * expression "" + getTag() turns a null tag into "null". A parent whose tag is none of the
     * seven names therefore changes nothing, which is the case for a picture leaving a holding
     * container.
     */
    private void clearSlotResult(ViewGroup slot) {
        switch ("" + slot.getTag()) {
            case "rabbit": rabbitResult = false; break;
            case "house": houseResult = false; break;
            case "strawberry": strawberryResult = false; break;
            case "rose": roseResult = false; break;
            case "chocolate": hotchocolateResult = false; break;
            case "socks": socksResult = false; break;
            case "bee": beeResult = false; break;
        }
    }

    /**
     * Removes touch handling from the field named after the tag. It goes by field, not by the tag
     * the view carries after the shuffle, so "rabbit" always affects white_rabbit, whatever
     * picture that view shows.
     */
    private void disableTouchListner(String tag){
        switch (tag){
            case "rabbit":
                white_rabbit.setOnTouchListener(null);
                break;

            case "house":
                house.setOnTouchListener(null);
                break;

            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;

            case "rose":
                rose.setOnTouchListener(null);
                break;

            case "chocolate":
                hot_chocolate.setOnTouchListener(null);
                break;

            case "socks":
                socks.setOnTouchListener(null);
                break;

            case "bee":
                bee.setOnTouchListener(null);
                break;

        }
    }

    /**
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still queued or
     * speaking, so when calls follow each other, only the last phrase is heard in full.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the engine was never created. stop and shutdown
        // release the engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // If US English is missing or unsupported, only an error is logged, and later speech may
        // be silent. On success the language is set a second time, with the same effect as the
        // first.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if ((result == TextToSpeech.LANG_MISSING_DATA)
                    || (result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Drop handler for the rabbit slot; the six classes after it repeat this logic with their own
     * flags. Returning true for every event, ACTION_DRAG_STARTED included, is what makes Android
     * deliver the later ACTION_DROP to this view.
     */
    class RabbitDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    // Set on every drop here, before checking whether the slot is free.
                    rabbitContainerField = true;
                    count = count +1;
                    // Gets the item containing the dragged data
                    View view = (View) event.getLocalState();
                    // The local state is the picture view that MyTouchListener passed to
                    // startDrag.
                    ImageView dragImage = (ImageView) view;
                    FrameLayout Rabbit = (FrameLayout) v;

                    try {
                        // owner must be read before removeView, which changes the picture's
                        // parent.
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        // An occupied slot refuses the drop. Each slot therefore holds at most one
                        // picture, and its earlier result stands.
                        if (container.getChildCount() == 0) {
                            owner.removeView(view);
                            container.addView(view);
                            // The source slot's result is cleared before this slot's result is
                            // set. The source cannot be this slot, because this slot was empty.
                            clearSlotResult(owner);

                            // A plain String equals between the picture's shuffled tag and this
                            // slot's fixed tag decides the result.
                            if (dragImage.getTag().equals(Rabbit.getTag())) {
                                rabbitResult = true;
                            } else {
                                rabbitResult = false;
                            }
                        }
                    }catch (Exception e){

                    }
                    // Runs whether or not the picture moved. The submit check that follows then
                    // sees the updated flags.
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();


                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit slot, writing houseContainerField and houseResult. The local named
     * Rabbit holds this house slot.
     */
    class HouseDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    houseContainerField = true;

                    count = count +1;
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout Rabbit = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        if (container.getChildCount() == 0) {
                            owner.removeView(view);
                            container.addView(view);
                            clearSlotResult(owner);

                            if (dragImage.getTag().equals(Rabbit.getTag())) {
                                houseResult = true;
                            } else {
                                houseResult = false;
                            }
                        }
                    }catch (Exception e){

                    }
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();


                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit slot, writing strawberryContainerField and strawberryResult. The
     * local named Rabbit holds the strawberry slot.
     */
    class StrawberryDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    strawberryContainerField = true;

                    count = count +1;
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout Rabbit = (FrameLayout) v;

                    try {
                    owner = (ViewGroup) view.getParent();
                    FrameLayout container = (FrameLayout) v;

                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearSlotResult(owner);

                        if (dragImage.getTag().equals(Rabbit.getTag())) {
                            strawberryResult = true;
                        } else {
                            strawberryResult = false;
                        }
                    }
                    }catch (Exception e){

                    }
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit slot, writing roseContainerField and roseResult. The local named
     * Rabbit holds the rose slot.
     */
    class RoseDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    roseContainerField = true;
                    count = count +1;
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout Rabbit = (FrameLayout) v;

                    try {

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        if (container.getChildCount() == 0) {
                            owner.removeView(view);
                            container.addView(view);
                            clearSlotResult(owner);

                            if (dragImage.getTag().equals(Rabbit.getTag())) {
                                roseResult = true;
                            } else {
                                roseResult = false;
                            }
                        }
                    }catch (Exception e){

                    }
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit slot, writing chocolateContainerField and hotchocolateResult for
     * the slot tagged "chocolate".
     */
    class ChocolateDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    chocolateContainerField = true;
                    count = count +1;
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout hotchocolate = (FrameLayout) v;

                    try {

                    owner = (ViewGroup) view.getParent();
                    FrameLayout container = (FrameLayout) v;

                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearSlotResult(owner);

                        if (dragImage.getTag().equals(hotchocolate.getTag())) {
                            hotchocolateResult = true;
                        } else {
                            hotchocolateResult = false;
                        }
                    }
                    }catch (Exception e){

                    }
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit slot, writing socksContainerField and socksResult.
     */
    class SocksDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    socksContainerField = true;
                    count = count +1;
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout socks = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        if (container.getChildCount() == 0) {
                            owner.removeView(view);
                            container.addView(view);
                            clearSlotResult(owner);

                            if (dragImage.getTag().equals(socks.getTag())) {
                                socksResult = true;
                            } else {
                                socksResult = false;
                            }
                        }
                    }catch (Exception e){

                    }
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as the rabbit slot, writing beeContainerField and beeResult.
     */
    class BeeDragListener implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    beeContainerField = true;
                    count = count +1;
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout bee = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        if (container.getChildCount() == 0) {
                            owner.removeView(view);
                            container.addView(view);
                            clearSlotResult(owner);

                            if (dragImage.getTag().equals(bee.getTag())) {
                                beeResult = true;
                            } else {
                                beeResult = false;
                            }
                        }
                    }catch (Exception e){

                    }
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the holding containers: an empty one takes the picture, and the result of
     * the slot it left is reset. It sets no ContainerField flag, so moving a picture back here
     * never hides a submit button that is already shown.
     */
    class ParentDragListner implements View.OnDragListener {

        public boolean onDrag(View v, DragEvent event) {

            final int action = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                default:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag","Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    // Gets the item containing the dragged data
                    View view = (View) event.getLocalState();
                    ImageView dragImage = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();
                        FrameLayout viewParent = (FrameLayout) v;
                        // Set before the empty check, so it applies even when the drop is refused.
                        view.setVisibility(View.VISIBLE);

                        // An occupied holding container refuses the drop and leaves the picture
                        // where it was.
                        if (viewParent.getChildCount() == 0) {
                            owner.removeView(view);
                            viewParent.addView(view);

                            // The tag of the container the image left tells which result to reset
                            String tag = "" + owner.getTag();
                            // Same tag-to-flag mapping as clearSlotResult. A picture coming from
                            // another holding container matches no case and resets nothing.
                            switch (tag) {
                                case "rabbit":
                                    rabbitResult = false;
                                    break;

                                case "house":
                                    houseResult = false;
                                    break;

                                case "strawberry":
                                    strawberryResult = false;
                                    break;

                                case "rose":
                                    roseResult = false;
                                    break;

                                case "chocolate":
                                    hotchocolateResult = false;
                                    break;

                                case "socks":
                                    socksResult = false;
                                    break;

                                case "bee":
                                    beeResult = false;
                                    break;
                            }
                        }
                    }catch (Exception e){

                    }
                    // The submit check still runs, so a picture moved out of a slot does not hide
                    // the button, because the field flags stay true.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
            }
            return true;
        }
    }

    /**
     * Only creates a local Bundle. key and promblemStatment are not read, so calls have no effect.
     */
    void firebase_Analytics(int key, String promblemStatment) {
        Bundle bungle = new Bundle();
    }

    /**
     * Shows one badge per 50 points, from one badge at 50 up to seven at 350 or more. For example,
     * 170 falls in the 150 to 199 band and shows three badges. Only VISIBLE is set; badges above
     * the count keep the visibility the inflated layout gave them. Below 50, the whole parent is
     * made INVISIBLE instead.
     */
    private void showBrainSkillBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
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
