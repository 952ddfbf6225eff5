/*
 * Runs one intermediate round of an observation-and-memory game: five fruits, picked by indexes
 * passed in the starting Intent, are dealt in random order onto five draggable views. The player
 * drags each fruit onto one of five target containers, whose tags hold the fruit each one expects.
 * Each target has its own drag listener that moves the image, records whether its tag matches and
 * marks the target as filled, while container1 to container5 take images back and clear the result
 * of the target they left. Once every target is filled a submit button appears, and pressing it
 * compares all five results, updates stored scores and counts through ScoreManager and
 * SharedPreferencesManegar, and opens a non-cancelable winner or loser dialog. The winner path can
 * lead on to badge and reward dialogs chosen by brain skill score before the next round, and the
 * dialogs speak their messages through a TextToSpeech engine this activity owns.
 */
package com.mimezo.learning.ObservationMemoryIntermediate;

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
import java.util.List;
import java.util.Locale;

/**
 * Acts as the listener for its own TextToSpeech engine, which onCreate starts by passing this; the
 * inner drag listener classes read and write the activity's fields directly.
 */
public class PlayObservationMemoryLevelIntermediate extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Parent of the image being dropped. Whichever drop listener runs writes it and then uses it
     * to detach the image and to find which target it came from; all listeners share it, and it
     * only means something during one drop.
     */
    ViewGroup owner;

    SharedPreferencesManegar sharedPreferencesManegar;
    TextView scoreCounter;
    TextView score;
    /**
     * The five fruit-named containers are the drop targets, judged against the answer key set in
     * onCreate; container1 to container5 are the slots an image can be dropped back into, handled
     * by ParentsDragListener.
     */
    FrameLayout appleContainer,red_watermelonContainer,orangeContainer,watermelonContainer,bananaContainer,container1,container2,container3,container4,container5;

    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    /**
     * Failed submits made by this activity instance, added on top of the stored count in
     * showResult.
     */
    int cou=0;
    boolean alreadyLoss = false;
    /**
     * Filled flags, one per target container. Each target's drop listener sets its own flag to
     * true, and showSubmitButton shows the button only when all five are true; nothing in this
     * class sets one back to false.
     */
    boolean appleContainerField = false;
    boolean redwatermelonContainerField = false;
    boolean orangeContainerField = false;
    boolean watermelonContainerField = false;
    boolean bananaContainerField = false;
    /**
     * Match flags, one per target: true while the image in that target has the same tag as the
     * target. A drop into a target sets or clears that target's flag, and a drop that moves an
     * image out of a target clears the flag of the target it left.
     */
    boolean appleResult = false;
    boolean red_watermelonResult = false;
    boolean orangeResult = false;
    boolean watermelonResult = false;
    boolean bananaResult = false;

    ImageView apple,red_watermelon,orange,watermelon,banana;
    TextView submit,pause;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Incremented on every drop, whichever container receives it.
     */
    int count =0;

    ImageView pause_button;
    private TextToSpeech tts;
    String analyticsName;
    boolean isConnected;

    /**
     * Fruit names by position: the same position in tag, images and tagAndImage describes the same
     * fruit, so one index from the Intent picks all three. With eleven entries, a valid index runs
     * from 0 to 10.
     */
    String[] tag = {"apple","banana","mango","strawberry","watermelon","grapes","guava","cherry","pineapple","red_watermelon","orange"};
    int[] images = {R.drawable.apple,R.drawable.banana,R.drawable.mango,R.drawable.strawberry,R.drawable.watermelon,R.drawable.grapes,R.drawable.guava,R.drawable.cherry,R.drawable.pineapple,R.drawable.red_watermelon,R.drawable.orange};

    /**
     * Each entry is "tag , drawable name". onCreate splits it at the comma and trims both halves,
     * so the first half becomes a view's tag and the second is looked up as a drawable by name.
     */
    String[] tagAndImage = {"apple , apple","banana , banana","mango , mango","strawberry , strawberry","watermelon , watermelon","grapes , grapes","guava , guava","cherry , cherry","pineapple , pineapple","red_watermelon , red_watermelon","orange , orange"};

    /**
     * The five draggable views; onCreate shuffles this array so the fruit dealt first lands on a
     * random view.
     */
    ImageView[] imageView = new ImageView[5];

    /**
     * Positions into tag and tagAndImage, read from the Intent extras. They stay 0 when the Intent
     * carries no extras, which puts the first entry on every view and every target.
     */
    int index1,index2,index3,index4,index5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_observation_memory_level_intermediate);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch keeps
            // that from stopping onCreate.
            getSupportActionBar().hide();
        }catch (Exception e){e.printStackTrace();}

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayObservationMemoryLevelIntermediate.this);


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }

        // The five indexes choose which fruits this round uses. Each one both fills a view and
        // sets a target's tag below, so each must be a valid position in tag.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            index1 = bundle.getInt("imageIndex1");
            index2 = bundle.getInt("imageIndex2");
            index3 = bundle.getInt("imageIndex3");
            index4 = bundle.getInt("imageIndex4");
            index5 = bundle.getInt("imageIndex5");
        }

        firebase_Analytics(1,analyticsName);

        submit = findViewById(R.id.submit);
        // The engine initialises asynchronously and reports back through onInit on this activity;
        // speakOut depends on it.
        tts = new TextToSpeech(this, this);
        // Background music is stopped for the round, and onResume stops it again on every return
        // to the screen.
        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(PlayObservationMemoryLevelIntermediate.this);
        backgroundMusic.stopBackgroundMusic();
        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        container4 = findViewById(R.id.container4);
        container5 = findViewById(R.id.container5);


        apple = findViewById(R.id.first_Image_apple);
        red_watermelon = findViewById(R.id.first_Image_Redwatermelon);
        orange = findViewById(R.id.first_Image_Orange);
        watermelon = findViewById(R.id.first_Image_Watermelon);
        banana = findViewById(R.id.first_Image_Banana);

        imageView[0] = apple;
        imageView[1] = red_watermelon;
        imageView[2] = orange;
        imageView[3] = watermelon;
        imageView[4] = banana;

        // Arrays.asList is backed by imageView itself, so shuffling the list reorders the array in
        // place. toArray then hands back that same array, because the array already has room for
        // all five.
        List imageList = Arrays.asList(imageView);
        Collections.shuffle(imageList);
        imageView = (ImageView[]) imageList.toArray(imageView);

        // Placeholder tags: each is replaced below by the tag of the fruit that view is given, so
        // after onCreate a view's tag follows its image, not its field name.
        apple.setTag("apple");
        red_watermelon.setTag("red_watermelon");
        orange.setTag("orange");
        watermelon.setTag("watermelon");
        banana.setTag("banana");

        appleContainer = findViewById(R.id.apple_container);
        red_watermelonContainer = findViewById(R.id.redwatermelon_container);
        orangeContainer = findViewById(R.id.orange_container);
        watermelonContainer = findViewById(R.id.watermelon_container);
        bananaContainer = findViewById(R.id.banana_container);

        // Answer key: each target's tag is the fruit it expects. Because imageView[i] receives the
        // fruit at index(i+1), the fruit from index1 belongs in watermelonContainer, index2 in
        // appleContainer, index3 in bananaContainer, index4 in red_watermelonContainer and index5
        // in orangeContainer.
        appleContainer.setTag(tag[index2]);
        red_watermelonContainer.setTag(tag[index4]);
        orangeContainer.setTag(tag[index5]);
        watermelonContainer.setTag(tag[index1]);
        bananaContainer.setTag(tag[index3]);


//image 1
       String splitText = tagAndImage[index1];
        // Trace for index1 = 9: "red_watermelon , red_watermelon" splits at the comma into
        // "red_watermelon " and " red_watermelon", and trim then removes the spaces around each
        // half.
        String delimiter = ",";
        String[] parts = splitText.split(delimiter);

        // Get trimmed strings
        String string1 = parts[0].trim();
        String string2 = parts[1].trim(); // Trim to remove leading/trailing spaces

        // getIdentifier finds the drawable by name in this package and returns 0 when no resource
        // has that name.
        int imageId1 = getResources().getIdentifier(string2, "drawable", getPackageName());


        // After the shuffle imageView[0] can be any one of the five views. It takes the fruit at
        // index1 and the matching tag, which the drop listeners compare with the target's tag.
        imageView[0].setImageResource(imageId1);
        imageView[0].setTag(string1);

//image 2
        String splitText2 = tagAndImage[index2];
        // Second fruit, from index2, goes onto imageView[1]; its answer is appleContainer.
        String delimiter2 = ",";
        String[] parts2 = splitText2.split(delimiter2);

        // Get trimmed strings
        String string3 = parts2[0].trim();
        String string4 = parts2[1].trim(); // Trim to remove leading/trailing spaces

        int imageId2 = getResources().getIdentifier(string4, "drawable", getPackageName());


        imageView[1].setImageResource(imageId2);
        imageView[1].setTag(string3);

        //image 3
        String splitText3 = tagAndImage[index3];
        // Third fruit, from index3, goes onto imageView[2]; its answer is bananaContainer.
        String delimiter3 = ",";
        String[] parts3 = splitText3.split(delimiter3);

        // Get trimmed strings
        String string5 = parts3[0].trim();
        String string6 = parts3[1].trim(); // Trim to remove leading/trailing spaces

        int imageId3 = getResources().getIdentifier(string6, "drawable", getPackageName());


        imageView[2].setImageResource(imageId3);
        imageView[2].setTag(string5);


        //image 4
        String splitText4 = tagAndImage[index4];
        // Fourth fruit, from index4, goes onto imageView[3]; its answer is
        // red_watermelonContainer.
        String delimiter4 = ",";
        String[] parts4 = splitText4.split(delimiter4);

        // Get trimmed strings
        String string7 = parts4[0].trim();
        String string8 = parts4[1].trim(); // Trim to remove leading/trailing spaces

        int imageId4 = getResources().getIdentifier(string8, "drawable", getPackageName());


        imageView[3].setImageResource(imageId4);
        imageView[3].setTag(string7);

        //image 5
        String splitText5 = tagAndImage[index5];
        // Fifth fruit, from index5, goes onto imageView[4]; its answer is orangeContainer.
        String delimiter5 = ",";
        String[] parts5 = splitText5.split(delimiter5);

        // Get trimmed strings
        String string9 = parts5[0].trim();
        String string10 = parts5[1].trim(); // Trim to remove leading/trailing spaces

        int imageId5 = getResources().getIdentifier(string10, "drawable", getPackageName());


        imageView[4].setImageResource(imageId5);
        imageView[4].setTag(string9);


        // Touch listeners start drags from the five fruit views, and the two groups of drag
        // listeners receive those drags on the targets and on the return slots.
        initTouchListner();
        initDragListner();
        initParentDragistner();
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // The label and counter text here are fixed values, not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        submit.setTypeface(CR);
        pause.setTypeface(CR);
        scoreCounter.setTypeface(CR);
        score.setTypeface(CR);

        // The pause button opens the pause dialog; the fruits already placed and all flags stay as
        // they are while it is up.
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
        // A new helper is built on each resume and asked to stop the music, so coming back to this
        // screen keeps it silent.
        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(PlayObservationMemoryLevelIntermediate.this);
        backgroundMusic.stopBackgroundMusic();
    }

    /**
     * Gives each fruit view its own MyTouchListener; each null check skips a view missing from the
     * layout.
     */
    private void initTouchListner(){

        if(apple != null)
        apple.setOnTouchListener(new MyTouchListener());

        if(red_watermelon != null)
        red_watermelon.setOnTouchListener(new MyTouchListener());

        if(orange != null)
         orange.setOnTouchListener(new MyTouchListener());

        if(watermelon != null)
         watermelon.setOnTouchListener(new MyTouchListener());

        if(banana != null)
         banana.setOnTouchListener(new MyTouchListener());

    }

    /**
     * Gives each target its own listener class; the five classes differ only in which filled flag
     * and match flag they write.
     */
    private void initDragListner(){

        if(appleContainer != null)
        appleContainer.setOnDragListener(new AppleDragListener());

        if(red_watermelonContainer != null)
        red_watermelonContainer.setOnDragListener(new RedWaterMelonDragListener());

        if(orangeContainer != null)
         orangeContainer.setOnDragListener(new OrangeDragListener());

        if(watermelonContainer != null)
        watermelonContainer.setOnDragListener(new WaterMelonDragListener());

        if(bananaContainer != null)
        bananaContainer.setOnDragListener(new BananaDragListener());

    }

    /**
     * The five return slots behave the same way, so each gets a new ParentsDragListener.
     */
    private void initParentDragistner(){
        if(container1 != null)
        container1.setOnDragListener(new ParentsDragListener());

        if(container2 != null)
            container2.setOnDragListener(new ParentsDragListener());

        if(container3 != null)
        container3.setOnDragListener(new ParentsDragListener());

        if(container4 != null)
        container4.setOnDragListener(new ParentsDragListener());

        if(container5 != null)
            container5.setOnDragListener(new ParentsDragListener());

    }

   // Checks the placed fruits and shows the winner or looser dialog
    private void showResult(){
        // A round is won only when all five match flags are true, so one misplaced fruit sends the
        // player to the loser dialog.
        if(appleResult && red_watermelonResult && watermelonResult && bananaResult && orangeResult ){
            ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelIntermediate.this);
            // The +10 rewards are granted only the first time this level is cleared; after that
            // the cleared flag blocks them on replays. Example: a brain skill score of 40 becomes
            // 50 on the first win and stays 50 on later wins.
            if(!scoreManager.isObservationIntermediateFirstLevelCleared()){
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore()+10);
                scoreManager.updateBrainSkillScoreObservationIntermediate(scoreManager.getBrainSkillScoreObservationIntermediate()+10);
                scoreManager.setdatabrainskillOvservation(scoreManager.getdatabrainskillOvservation()+10);
                scoreManager.setObservationIntermediateFirstLevelCleared(true);
            }
            showWinnerResult();
            // A win resets the stored failure count to 0.
            sharedPreferencesManegar.updateCount(0);

        }else{
            showLooserResult();
            // cou starts at 0 for each new activity, so the first failed submit adds 1 to the
            // stored count; both buttons of the loser dialog then close this activity.
            cou++;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
            sharedPreferencesManegar.getCount();
        }
    }

    /**
     * Called after every drop, so the button tracks the filled flags. Each time it is shown it
     * gets a new click listener that replaces the previous one, and a click judges the round
     * through showResult.
     */
    private void showSubmitButton(){
        if(appleContainerField && redwatermelonContainerField && watermelonContainerField && bananaContainerField && orangeContainerField){
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResult();
                }
            });
        }else{
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the non-cancelable win dialog from winner_layout. It binds the badge fields to this
     * layout before showBrainSkillBadges reads them, and its Next button routes by brain skill
     * score to the badge dialog, the reward dialog or the next round.
     */
    private void showWinnerResult(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayObservationMemoryLevelIntermediate.this);
        // View Layout get
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view1 = inflater.inflate(R.layout.winner_layout,null);

        // These fields are shared with showBadges, and they must point into this dialog's view
        // before showBrainSkillBadges runs, because that method changes whatever views the fields
        // hold at that moment.
        brainskillBadgesParent = (LinearLayout) view1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)  view1.findViewById(R.id.brainSkillBadges_7);

        final TextView replay = view1.findViewById(R.id.replay_Text);
        final TextView next =  view1.findViewById(R.id.next_Text);
        final TextView menu =  view1.findViewById(R.id.menu_Text);
        LinearLayout replayLinear =  view1.findViewById(R.id.replay_Parent);
        LinearLayout  nextLinear =  view1.findViewById(R.id.next_Parent);
        LinearLayout menuLinear =  view1.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView scroe = view1.findViewById(R.id.score);
        TextView scroeCounter = view1.findViewById(R.id.score_counter);
        TextView badges = view1.findViewById(R.id.badges);

        TextView message = view1.findViewById(R.id.goodjob);
        message.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so the second "Good Job" below replaces this one if it is
        // still queued or playing.
        speakOut( "Good Job");
        message.setTypeface(CR);


        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelIntermediate.this);
        // Read after showResult has added any first-clear points, so the badges shown include this
        // win.
        int sco = scoreManager.getBrainSkillScore();
        message.setText("Good Job");
        speakOut("Good Job");

        showBrainSkillBadges(sco);
        scroe.setText("Score");
        // Fixed score text; it is not derived from the brain skill score.
        scroeCounter.setText("40");
        badges.setText("Badges");

        scroe.setTypeface(CR);
        scroeCounter.setTypeface(CR);
        badges.setTypeface(CR);
        replay.setTypeface(CR);
        next.setTypeface(CR);
        menu.setTypeface(CR);


        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();

        // Replay closes this round and opens ObservationMemoryLevelIntermediate again.
        replayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelIntermediate.this, ObservationMemoryLevelIntermediate.class);

                startActivity(intent);

            }
        });

        // Reads the brain skill score when clicked. The milestones 50, 100, 150, 200, 250 and 300
        // open the badge dialog. Any other score opens the reward dialog only when the reward
        // count is at most 4, the score is above 200 and the amount above 200 is a multiple of 20;
        // every other case goes to the next round.
        nextLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int result = scoreManager.getBrainSkillScore();
                // This local count holds the stored reward count and hides the activity's count
                // field inside this listener.
                int count = sharedPreferencesManegar.getRewardCount();
                if(result==50){
                    alert.dismiss();
                    showBadges();
                }else if(result == 100){
                    alert.dismiss();
                    showBadges();
                }else if(result == 150){
                    alert.dismiss();
                    showBadges();
                }
                else if(result == 200){
                    alert.dismiss();
                    showBadges();
                }else if(result == 250){
                    alert.dismiss();
                    showBadges();
                }else if(result == 300){

                    alert.dismiss();
                    showBadges();
                }else{

                    if(count<=4){
                        if(result > 200){
                            // Example: 220 gives (220-200) % 20 = 0, so the reward dialog opens;
                            // 230 gives 10 and goes straight to the next round. 240 and 260 also
                            // open it, while 250 and 300 were already taken by the milestone
                            // branches.
                            if(((result-200) % 20) == 0){
                                alert.dismiss();
                                showRewardVideos();
                            }else{
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }else{
                            // Non-milestone scores of 200 or less, such as 180, skip the reward
                            // dialog.
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        // A reward count of 5 or more always skips the reward dialog.
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }


            }
        });

        // Menu leaves for GameDashboard; jumpToMenu finishes this activity before the dialog is
        // dismissed.
        menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                 alert.dismiss();
            }
        });
        // Not cancelable, so back presses and outside taps do not close it; only its buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog for score milestones. It shows the earned badges and speaks a message picked by
     * the exact score, and its Next button goes to the next round above 200 or to the reward
     * dialog at 200 or below.
     */
    private void showBadges(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayObservationMemoryLevelIntermediate.this);

        // View Layout get
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view = inflater.inflate(R.layout.badges,null);

        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu =  view.findViewById(R.id.menu_Text);
        LinearLayout  nextLinear = view.findViewById(R.id.next_Parent);
        LinearLayout menuLinear =  view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);
        TextView message = view.findViewById(R.id.goodjob);
        message.setText("Good Job");
        speakOut("Good Job");
        message.setTypeface(CR);

        // This layout's parent stays local, so brainskillBadgesParent still points into the winner
        // dialog. showBadges opens only at scores from 50 to 300, where showBrainSkillBadges does
        // not use that field.
        RelativeLayout  badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView)  view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)  view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)  view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)  view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)  view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)  view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)  view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelIntermediate.this);
        int showBadgescount = scoreManager.getBrainSkillScore();
        showBrainSkillBadges(showBadgescount);

        badge.setText("Badges");

        // Message and speech follow the exact score: 50 speaks of one badge, each further 50 up to
        // 300 adds one more, and any other value falls back to "Good Job!".
        int sco = scoreManager.getBrainSkillScore();
        if(sco == 50){
            message.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco == 100) {
            message.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco == 150){
            message.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco== 200){
            message.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco == 250){
            message.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco == 300){
            message.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else{
            message.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(CR);
        next.setTypeface(CR);
        menu.setTypeface(CR);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        // The connection state is read once, when the dialog is built, and the click handler uses
        // that snapshot.
        ConnectivityManager connectivityManager = (ConnectivityManager) PlayObservationMemoryLevelIntermediate.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo internetConnection = connectivityManager.getActiveNetworkInfo();


        nextLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Example: at 250 the click goes to the next round whatever the connection state;
                // at 150 it opens the reward dialog, whose Ok button then goes to the next round.
                if(sco>200){
                    if(internetConnection != null){
                        if(internetConnection.isConnected()){
                            jumpToNextLevel();
                        }else{
                            jumpToNextLevel();
                        }
                    }else{
                        jumpToNextLevel();
                    }
                }else{
                    showRewardVideos();
                }
            }
        });
        menuLinear.setOnClickListener(new View.OnClickListener() {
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
     * Reward prompt: it speaks how many points and videos remain before the super badge, and its
     * Ok button always ends in the next round.
     */
    private void showRewardVideos(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayObservationMemoryLevelIntermediate.this);
        // View Layout get
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view = inflater.inflate(R.layout.rewardsvideosok,null);

        final TextView next = view.findViewById(R.id.next_Text);
        LinearLayout nextLinear = view.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(CR);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ScoreManager score = new ScoreManager(PlayObservationMemoryLevelIntermediate.this);
        int scor = score.getBrainSkillScore();
        // Only the four scores 50, 100, 150 and 200 get a spoken prompt; reached from
        // showWinnerResult at a score like 220, the dialog opens silently.
        if(scor == 50){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        }else if(scor == 100){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        }else if(scor == 150){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        }else if(scor == 200){
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) PlayObservationMemoryLevelIntermediate.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo internetConnection = connectivityManager.getActiveNetworkInfo();

        // Each branch of the connection check calls jumpToNextLevel, which also finishes this
        // activity.
        nextLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if(internetConnection != null){
                    if(internetConnection.isConnected()){
                        jumpToNextLevel();
                    }else{
                        jumpToNextLevel();
                    }
                }else{
                    jumpToNextLevel();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

   private void showSuperBadges(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayObservationMemoryLevelIntermediate.this);

        // View Layout get
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view = inflater.inflate(R.layout.custompopup,null);

       final TextView next = view.findViewById(R.id.next_Text);
       final TextView menu =  view.findViewById(R.id.menu_Text);
       LinearLayout nextLinear = view.findViewById(R.id.next_Parent);
       LinearLayout menuLinear =  view.findViewById(R.id.menu_Parent);
       next.setText("Next");
       menu.setText("Menu");

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = view.findViewById(R.id.superbadge);
        TextView message = view.findViewById(R.id.goodjob);
        message.setTypeface(CR);
        message.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superBadge.setText("Super Badge");

        superBadge.setTypeface(CR);
        next.setTypeface(CR);
        menu.setTypeface(CR);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        nextLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
                finish();

            }
        });
        menuLinear.setOnClickListener(new View.OnClickListener() {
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
     * Non-cancelable loss dialog; both of its buttons close this activity, one to replay and one
     * to the menu.
     */
    private void showLooserResult(){
        // Set each time the loss dialog opens.
        alreadyLoss = true;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayObservationMemoryLevelIntermediate.this);
        // View Layout get
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view1 = inflater.inflate(R.layout.looser_layout,null);

        final TextView replay = view1.findViewById(R.id.replay_Text);
        final TextView menu =  view1.findViewById(R.id.menu_Text);

        LinearLayout replayLinear =  view1.findViewById(R.id.replay_Parent);
        LinearLayout  menuLinear =  view1.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(CR);
        menu.setTypeface(CR);

        TextView message = view1.findViewById(R.id.tryagin);
        message.setText("Try Again!");
        speakOut("Try Again!");
        message.setTypeface(CR);

        TextView scroe = view1.findViewById(R.id.score);
        TextView scroeCounter = view1.findViewById(R.id.score_counter);
        TextView badges = view1.findViewById(R.id.badges);

        scroe.setText("Score");
        // Fixed score text, as in the winner dialog.
        scroeCounter.setText("30");
        badges.setText("Badges");

        scroe.setTypeface(CR);
        scroeCounter.setTypeface(CR);
        badges.setTypeface(CR);

        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        // Replay finishes this round and starts ObservationMemoryLevelIntermediate again.
        replayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelIntermediate.this, ObservationMemoryLevelIntermediate.class);

                startActivity(intent);
            }
        });

        menuLinear.setOnClickListener(new View.OnClickListener() {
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
     * Starts ObservationMemoryLevelIntermediateNextRound and finishes this activity, so a back
     * press from the next round does not return here.
     */
    private void jumpToNextLevel(){
        Intent intent = new Intent(PlayObservationMemoryLevelIntermediate.this, ObservationMemoryLevelIntermediateNextRound.class);
        startActivity(intent);
        finish();
    }

    /**
     * Finishes this round and returns to GameDashboard.
     */
    private void jumpToMenu(){
        finish();
        Intent intent = new Intent(PlayObservationMemoryLevelIntermediate.this, GameDashboard.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing GameDashboard in the
        // task instead of stacking another one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Pause dialog, not cancelable. Resume only dismisses it, so the placed fruits and all flags
     * stay as they were; Restart and Menu close this round, and How to Play swaps it for the help
     * dialog.
     */
    private void initPauseClick(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // View Inflation
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout,null);

        TextView resumeText = (TextView) view.findViewById(R.id.resume);
        TextView restartText = (TextView) view.findViewById(R.id.restart);
        TextView menuText = (TextView) view.findViewById(R.id.menu);
        TextView pauseText = (TextView)view.findViewById(R.id.pause);
        TextView howToPlayText = (TextView) view.findViewById(R.id.how_to_play);

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pauseText.setText("Pause");
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");

        pauseText.setTypeface(CR);
        resumeText.setTypeface(CR);
        restartText.setTypeface(CR);
        menuText.setTypeface(CR);
        howToPlayText.setTypeface(CR);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart goes back to ObservationMemoryLevelIntermediate instead of re-dealing this round
        // in place.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelIntermediate.this, ObservationMemoryLevelIntermediate.class);

                startActivity(intent);
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause dialog is closed first, so closing the help dialog returns straight to
                // the round.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so a back press or an outside tap also closes it.
     */
    private void showHowToPlay(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayObservationMemoryLevelIntermediate.this);

        // View Layout get
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelIntermediate.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory,null);

        TextView howToPlayText = (TextView) view.findViewById(R.id.how_to_play);
        TextView howToPlayTextContent = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);

        howToPlayText.setText(getResources().getString(R.string.how_to_play));
        howToPlayTextContent.setText(getResources().getString(R.string.how_to_play_brain_skill_Observations));
        whyToPlay.setText(getResources().getString(R.string.why_to_play));
        whyToPlayContent.setText(getResources().getString(R.string.why_to_play_brain_skill_Observations));

        Typeface CR = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayText.setTypeface(CR);
        howToPlayTextContent.setTypeface(CR);
        whyToPlay.setTypeface(CR);
        whyToPlayContent.setTypeface(CR);

        alertDialog.setView(view);

        TextView okText  = (TextView) view.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(CR);

        final AlertDialog alert = alertDialog.create();

        okText.setOnClickListener(new View.OnClickListener() {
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

    private void disableTouchListner(String tag){
        int result=-1;
        switch (tag){
            case "red_watermelon":
                result=0;
                break;
            case "watermelon":
                result=1;
                break;
            case "apple":
                result=3;
                break;
            case "orange":
                result=4;
                break;
            case "banana":
                result=2;
                break;
            default:
                result=-1;

        }
        switch (result){

            case 0:
                red_watermelon.setOnTouchListener(null);
                break;
            case 1:
                watermelon.setOnTouchListener(null);
                break;
            case 2:
                banana.setOnTouchListener(null);
                break;
            case 3:
                apple.setOnTouchListener(null);
                break;
            case 4:
                orange.setOnTouchListener(null);
                break;
        }

    }




    // Text To Speech Functionalities

    private void speakOut(String text) {
        // Speech runs at 0.6 times the normal rate, and QUEUE_FLUSH drops anything still queued or
        // speaking, so the latest message always wins.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops any speech and releases the engine before the activity goes away.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine started in onCreate is ready. On success it asks for US English and
     * logs when that language is missing or unsupported; on failure it only logs.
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

    void firebase_Analytics(int loveleId,String analyticsName){

        Bundle params = new Bundle();

    }

    /**
     * Maps a target container, compared by identity, to the fruit name that ParentsDragListener
     * switches on. Return slots and any other group give "", which falls to that switch's default.
     */
    private String containerName(ViewGroup group) {
        if (group == appleContainer) return "apple";
        if (group == red_watermelonContainer) return "red_watermelon";
        if (group == orangeContainer) return "orange";
        if (group == watermelonContainer) return "watermelon";
        if (group == bananaContainer) return "banana";
        return "";
    }

    /**
     * Clears the match flag of the target that the given group is, compared by identity; for a
     * return slot no flag changes. The target listeners call it with the container an image has
     * just left.
     */
    private void clearResultOf(ViewGroup group) {
        if (group == appleContainer) appleResult = false;
        if (group == red_watermelonContainer) red_watermelonResult = false;
        if (group == orangeContainer) orangeResult = false;
        if (group == watermelonContainer) watermelonResult = false;
        if (group == bananaContainer) bananaResult = false;
    }

/**
 * Attached to container1..container5. A drop here puts an image back and clears the result of
 * the container it left. It is an inner class, so it writes the activity's flags
 * directly.
 */
class ParentsDragListener implements  View.OnDragListener{

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        FrameLayout container = null;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("Darag", "Existed");
                break;
            // A drop here returns the image to this slot. No filled flag is set; only the match
            // flag of the target the image left is cleared.
            case DragEvent.ACTION_DROP:
                count++;
                container = (FrameLayout) v;
                // The local state is the dragged view itself, as passed to startDrag by
                // MyTouchListener.
                ImageView view1 = (ImageView) event.getLocalState();

                try{
                    owner = (ViewGroup) view1.getParent();
                }catch (Exception e){}

                // A slot holds one image, so a drop onto an occupied slot moves nothing.
                if(container.getChildCount()==0){

                    // The image must leave its old parent before addView, since a view can have
                    // only one parent at a time.
                    owner.removeView(view1);
                    container.addView(view1);

                    // The container the image left picks which result flag to clear. A start slot
                    // leaves every result unchanged.
                    String tag = containerName(owner);
                    int result=-1;
                    // Example: an image leaving bananaContainer gives "banana", then 4, then
                    // bananaResult = false.
                    switch (tag){
                        case "red_watermelon":
                            result=1;
                            break;
                        case "watermelon":
                            result=3;
                            break;
                        case "apple":
                            result=0;
                            break;
                        case "orange":
                            result=2;
                            break;
                        case "banana":
                            result=4;
                            break;
                        default:
                            result=-1;

                    }

                    switch (result){

                        case 0:
                            appleResult = false;
                            break;
                        case 1:
                            red_watermelonResult = false;
                            break;
                        case 2:
                            orangeResult = false;
                            break;
                        case 3:
                            watermelonResult = false;
                            break;
                        case 4:
                            bananaResult = false;
                            break;
                    }

                }

                // The image is made visible again whether or not it moved.
                if(view1 != null)
                    view1.setVisibility(View.VISIBLE);

                // Rechecks the filled flags after every drop so the submit button follows the
                // board.
                showSubmitButton();

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;

        }
        // Returning true for every event, ACTION_DRAG_STARTED included, keeps this view registered
        // for the rest of the drag, which is what lets it receive ACTION_DROP.
        return true;

    }
}

/**
 * Drop target for bananaContainer: if the container is empty it moves the image in and records
 * whether the image's tag matches the container's answer. The four target listeners below follow
 * the same steps with their own flags.
 */
class BananaDragListener implements  View.OnDragListener{

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        FrameLayout container = null;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("Darag", "Existed");
                break;
            case DragEvent.ACTION_DROP:
                // Set before the emptiness check, so it turns true on any drop here, even one onto
                // a container that already holds an image.
                bananaContainerField = true;
                count++;
                container = (FrameLayout) v;
                ImageView view1 = (ImageView) event.getLocalState();

                try{
                    owner = (ViewGroup) view1.getParent();
                }catch (Exception e){}

                if(container.getChildCount()==0){

                    owner.removeView(view1);
                    container.addView(view1);
                    // The image has left owner, so if owner was a target, that target's match flag
                    // is cleared before this target's own flag is decided.
                    clearResultOf(owner);

                    // Tags are compared as strings: the view's tag comes from tagAndImage and the
                    // container's from tag, and both arrays hold the same names, so a correct
                    // placement gives equal strings.
                    if(view1.getTag().equals(container.getTag()) ){
                        bananaResult = true;

                    }else{
                        bananaResult = false;
                    }

                }

                if(view1 != null)
                    view1.setVisibility(View.VISIBLE);

                showSubmitButton();

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;

        }
        return true;

    }
}
/**
 * Same steps as BananaDragListener, writing watermelonContainerField and watermelonResult.
 */
class WaterMelonDragListener implements  View.OnDragListener{

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        FrameLayout container = null;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("Darag", "Existed");
                break;
            case DragEvent.ACTION_DROP:
                watermelonContainerField = true;
                count++;
                container = (FrameLayout) v;
                ImageView view1 = (ImageView) event.getLocalState();

                try{
                    owner = (ViewGroup) view1.getParent();
                }catch (Exception e){}

                if(container.getChildCount()==0){

                    owner.removeView(view1);
                    container.addView(view1);
                    clearResultOf(owner);

                    if(view1.getTag().equals(container.getTag()) ){
                        watermelonResult = true;

                    }else{
                        watermelonResult = false;
                    }

                }

                if(view1 != null)
                    view1.setVisibility(View.VISIBLE);

                showSubmitButton();

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;

        }
        return true;

    }
}
/**
 * Same steps as BananaDragListener, writing orangeContainerField and orangeResult.
 */
class OrangeDragListener implements  View.OnDragListener{

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        FrameLayout container = null;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("Darag", "Existed");
                break;
            case DragEvent.ACTION_DROP:
                orangeContainerField = true;
                count++;
                container = (FrameLayout) v;
                ImageView view1 = (ImageView) event.getLocalState();

                try{
                    owner = (ViewGroup) view1.getParent();
                }catch (Exception e){}

                if(container.getChildCount()==0){

                    owner.removeView(view1);
                    container.addView(view1);
                    clearResultOf(owner);

                    if(view1.getTag().equals(container.getTag()) ){
                        orangeResult = true;

                    }else{
                        orangeResult = false;
                    }

                }

                view1.setVisibility(View.VISIBLE);

                showSubmitButton();

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;

        }
        return true;

    }
}
/**
 * Same steps as BananaDragListener, writing redwatermelonContainerField and red_watermelonResult.
 */
class RedWaterMelonDragListener implements  View.OnDragListener{

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        FrameLayout container = null;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("Darag", "Existed");
                break;
            case DragEvent.ACTION_DROP:
                redwatermelonContainerField = true;
                count++;
                container = (FrameLayout) v;
                ImageView view1 = (ImageView) event.getLocalState();

                try{
                    owner = (ViewGroup) view1.getParent();
                }catch (Exception e){}

                if(container.getChildCount()==0){

                    owner.removeView(view1);
                    container.addView(view1);
                    clearResultOf(owner);

                    if(view1.getTag().equals(container.getTag()) ){
                        red_watermelonResult = true;

                    }else{

                        red_watermelonResult = false;
                    }

                }

                if(view1 != null)
                    view1.setVisibility(View.VISIBLE);

                showSubmitButton();

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;

        }
        return true;

    }
}
/**
 * Same steps as BananaDragListener, writing appleContainerField and appleResult.
 */
class AppleDragListener implements  View.OnDragListener{

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        FrameLayout container = null;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("Darag", "Existed");
                break;
            case DragEvent.ACTION_DROP:
                appleContainerField = true;
                count++;
                container = (FrameLayout) v;
                ImageView view1 = (ImageView) event.getLocalState();

                try{
                    owner = (ViewGroup) view1.getParent();
                }catch (Exception e){}

                if(container.getChildCount()==0){

                    owner.removeView(view1);
                    container.addView(view1);
                    clearResultOf(owner);

                    if(view1.getTag().equals(container.getTag()) ){
                        appleResult = true;

                    }else{
                        appleResult = false;
                    }

                }

                if(view1 != null)
                    view1.setVisibility(View.VISIBLE);

                showSubmitButton();

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;

        }
        return true;

    }
}
/**
 * Starts a drag as soon as a finger touches a fruit view. The view itself is passed as the drag's
 * local state, which the drop listeners read to know which image to move; the clip data is empty
 * because nothing else is carried.
 */
private final class MyTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                    view);
            // startDrag delivers drag events to every view with a drag listener, so targets and
            // return slots alike can take the drop.
            view.startDrag(data, shadowBuilder, view, 0);
            // The original view stays visible during the drag, so the shadow appears alongside it.
            view.setVisibility(View.VISIBLE);

            return true;
        } else {
            // Other touch actions are not consumed.
            return false;
        }
    }
}

    /**
     * Shows badges cumulatively in steps of 50 points: a score of 180 falls in the 150 to 199 band
     * and shows badges 1 to 3, and 350 or more shows all seven. It only makes badges visible, or
     * hides the parent below 50, and it reads the badge fields, so callers must bind them first.
     */
    private void showBrainSkillBadges(int star) {
        if (star < 50) {

            // Below 50 no badge is earned, so the whole badge row is hidden.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (star >= 50 && star < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (star >= 100 && star < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (star >= 150 && star < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (star >= 200 && star < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (star >= 250 && star < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (star >= 300 && star < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (star >= 350) {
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
