/*
 * Runs one beginner round of a two-fruit matching game. onCreate takes two fruit indices from the
 * intent and shows those fruits on two draggable images in random order. It also tags two target
 * slots with the fruit each one should receive. Touching an image starts a drag whose local state
 * is the image itself. Three drop-listener classes move the image between the two targets and two
 * other slots, keeping a match flag for each target, and the submit button appears once both
 * targets have had a drop. Submit checks both flags, updates the stored scores or loss count, and
 * opens a winner or loser dialog, from which badge, reward and navigation dialogs chain on, with
 * spoken feedback from a TextToSpeech engine created in onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.ObservationMemory;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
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
import com.mimezo.learning.ObservationMemoryNovice.ObservationMemoryLevelNovice;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own TextToSpeech init listener, so onInit receives the engine's startup
 * status.
 */
public class PlayObservationMemoryBeginner extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView pause_button;
    TextView pause,score,scoreCounter,submit;
    ImageView banana,apple;
    FrameLayout bananaContainer,appleContainer;
    ImageView hand;
    ProgressDialog progressDialog;
    ViewGroup owner;
    FrameLayout container1, container2;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Counts failed submits in this activity instance only. showResult adds it to the stored count
     * on each loss.
     */
    int cou = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    String analyticsEvent;
    boolean isConnected;
    /**
     * Each flag is set by any drop on its target and is never cleared. Once both are true, the
     * submit button stays visible for the rest of the round.
     */
    boolean appleContainerField= false;
    boolean bananaContainerField= false;
    /**
     * True only while the target holds an image whose tag equals the target's tag. Dragging a
     * matched image out of its target clears it.
     */
    boolean appleResult = false;
    boolean bananaResult = false;
    int count=0;
    private BroadcastReceiver mNetworkReceiver;
    private TextToSpeech tts;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * Indices into tag and tagAndImage, read from the intent. index1 picks the fruit that
     * appleContainer expects and index2 the one bananaContainer expects. Without extras both stay
     * 0.
     */
    int index1,index2;
    /**
     * Target tags. Entry i must equal the name half of tagAndImage[i], because a drop only scores
     * when the image tag equals the target tag.
     */
    String[] tag = {"apple","banana","mango","strawberry","watermelon","grapes","guava","cherry","pineapple","red_watermelon","orange"};
    /**
     * Each entry is "tag , drawable name". onCreate splits it on the comma and trims both halves,
     * so the spaces around the comma are dropped.
     */
    String[] tagAndImage = {"apple , apple","banana , banana","mango , mango","strawberry , strawberry","watermelon , watermelon","grapes , grapes","guava , guava","cherry , cherry","pineapple , pineapple","red_watermelon , red_watermelon","orange , orange"};
     /**
      * The two draggable images. The shuffle in onCreate decides which view shows the fruit at
      * index1.
      */
     ImageView[] imageView = new ImageView[2];
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView, so the layout is laid out fullscreen
        // from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.player_to_play_beginner_observation_memory);
        // getSupportActionBar returns null when the theme has no action bar. The catch absorbs the
        // resulting exception instead of stopping onCreate.
        try {
            getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        final int tabIndex = 1;
        firebase_Analytics(tabIndex,analyticsEvent);

        tts = new TextToSpeech(this, this);
        // With no extras, index1 and index2 keep their default of 0, so both images and both
        // targets get the first entry.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            index1 = extras.getInt("imageIndex1");
            index2 = extras.getInt("imageIndex2");
        }


        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Music is stopped here and again in onResume, so it stays off when the player comes back
        // to this screen.
        backgroundMusicHelper.stopBackgroundMusic();
        submit = (TextView) findViewById(R.id.submit);
        banana = findViewById(R.id.first_Image_Banana);
        apple = findViewById(R.id.first_Image_Apple);
        imageView[0]= apple;
        imageView[1]= banana;
        // Arrays.asList returns a list backed by imageView, so shuffling the list reorders the
        // array itself. After the shuffle imageView[0] is apple or banana at random, and that view
        // gets fruit index1.
        List<ImageView> listOfImages = Arrays.asList(imageView);
        Collections.shuffle(listOfImages);

        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        hand = findViewById(R.id.hand);

          /*
        Set Data and Tags for ImageViews and FrameLayouts
         */

        if (banana!=null)
            banana.setTag("banana");
        if (apple!=null)
            apple.setTag("apple");

        bananaContainer = (FrameLayout) findViewById(R.id.banana_container);
        appleContainer = (FrameLayout) findViewById(R.id.apple_container);
        // Each target's tag comes from the index, not from the view's name. appleContainer expects
        // the fruit at index1 whichever image view ends up showing it.
        if (appleContainer!=null)
            appleContainer.setTag(tag[index1]);

        if (bananaContainer!=null)
            bananaContainer.setTag(tag[index2]);


        // Example: with index1 = 2 the entry splits into "mango " and " mango", both trimmed to
        // "mango". The mango drawable goes on imageView[0], and its tag becomes "mango", replacing
        // the apple or banana tag set above and matching appleContainer's tag.
        String[]parts1 = tagAndImage[index1].split(",");
        String tagName1 = parts1[0];
        String image1 = parts1[1];
        tagName1 = tagName1.trim();
        String result1 = image1.trim();
        // getIdentifier looks the drawable up by name at runtime and returns 0 if no drawable has
        // that name.
        int res1 = getResources().getIdentifier(result1, "drawable", getPackageName());
        imageView[0].setImageResource(res1);
        imageView[0].setTag(tagName1);


        String[]parts2 = tagAndImage[index2].split(",");
        String tagName2 = parts2[0];
        String image2 = parts2[1];
        tagName2 = tagName2.trim();
        String result2 = image2.trim();
        int res2 = getResources().getIdentifier(result2, "drawable", getPackageName());
        imageView[1].setImageResource(res2);
        imageView[1].setTag(tagName2);

        // The listeners are attached only after every tag is final, since drop handling compares
        // image tags with target tags.
        initTouchListner();
        initDragListner();
        initParentDragistner();
        // The guide hand blinks and then removes itself after five seconds, independent of what
        // the player does.
        initGuide();

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        submit.setTypeface(face);
        // A fixed level score of 10, the same amount showResult adds on a first win.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        // The pause button only opens a dialog; the board and flags stay as they are behind it.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }
    /**
     * Music is stopped again here because another screen may have started it while this one was in
     * the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayObservationMemoryBeginner.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Each image gets its own listener instance, which starts a drag on touch-down.
     */
    private void initTouchListner() {
        if (banana!=null) {
            banana.setOnTouchListener(new MyTouchListener());
        }
        if (apple!=null) {
            apple.setOnTouchListener(new MyTouchListener());
        }
    }

    /**
     * Each target has its own listener class because each one writes a different field flag and
     * result flag.
     */
    private void initDragListner() {
        if (bananaContainer!=null) {
            bananaContainer.setOnDragListener(new BananaDragListener());
        }
        if (appleContainer!=null) {
            appleContainer.setOnDragListener(new AppleDragListener());
        }
    }

    /**
     * container1 and container2 share one listener. Drops there only move the image and clear the
     * result of the target it left; they never set a result or show submit.
     */
    private void initParentDragistner() {
        if (container1!=null) {
            container1.setOnDragListener(new ParentDragListener());
        }
        if (container2!=null) {
            container2.setOnDragListener(new ParentDragListener());
        }
    }
    /**
     * Handles drops on the two non-target slots so an image can be taken back out of a target.
     */
    class ParentDragListener implements View.OnDragListener{

        @Override
        public boolean onDrag(View v, final DragEvent event) {
            final int draggedEvent = event.getAction();
            final View dragged;
            final ImageView draggedImage;
            final FrameLayout container;
            switch (draggedEvent){
                case DragEvent.ACTION_DROP:
                    // MyTouchListener passes the touched view as local state, so this is the image
                    // being dragged.
                    dragged = (View) event.getLocalState();
                    draggedImage = (ImageView) dragged;
                    container = (FrameLayout) v;
                    try {
                        // This writes the shared owner field, which AppleDragListener also writes.
                        // It holds the image's parent from before the move.
                        owner = (ViewGroup) dragged.getParent();

                    }catch (Exception e){

                    }

                    // A slot that already holds an image refuses the drop, and the dragged image
                    // stays where it was.
                    if (container.getChildCount() == 0){
                        owner.removeView(dragged);
                        container.addView(dragged);
                        // The container just left decides which result to clear. Leaving a
                        // target clears its result; leaving a spare slot clears nothing.
                        String ownerTag = owner == bananaContainer ? "banana" : owner == appleContainer ? "apple" : "";
                        switch (ownerTag){
                            case "banana":
                                bananaResult = false;
                                break;
                            case "apple":
                                appleResult = false;
                                break;

                        }
                    }

                    // Keeps the image shown after the drop, whether or not it moved.
                    if (dragged!=null) {
                        dragged.setVisibility(View.VISIBLE);
                    }

                    break;
                // There is no break here: EXITED logs and then falls through to the empty cases
                // below, which do nothing.
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                case DragEvent.ACTION_DRAG_STARTED:

                case DragEvent.ACTION_DRAG_ENTERED:

                case DragEvent.ACTION_DRAG_ENDED:
            }
            // Returning true for every action, ACTION_DRAG_STARTED included, keeps the platform
            // delivering the later events, ACTION_DROP among them, to this view.
            return true;
        }
    }




    /**
     * Drop target for the fruit at index2.
     */
    class BananaDragListener implements View.OnDragListener{

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int draggedEvent = event.getAction();
            View dragged;
            FrameLayout container;
            ViewGroup owner;
            ImageView draggedImage;
            switch (draggedEvent){

                case DragEvent.ACTION_DROP:
                    // Set on every drop here, even when the target is occupied and nothing moves,
                    // so such a drop still counts toward showing submit.
                    bananaContainerField= true;
                count++;
                    dragged = (View) event.getLocalState();
                    draggedImage = (ImageView) dragged;
                    container = (FrameLayout) v;
                    // This local owner shadows the field of the same name, so this listener leaves
                    // the shared field untouched.
                    owner = (ViewGroup) dragged.getParent();

                    if (container.getChildCount() == 0){
                        owner.removeView(dragged);
                        container.addView(dragged);
                        // When an image moves straight from the apple target to this one, the
                        // apple target is empty again, so its result is cleared.
                        if (owner == appleContainer) appleResult = false;

                        // Example: with index2 = 5 this target's tag is "grapes", so bananaResult
                        // becomes true only if the dropped view was given the grapes tag in
                        // onCreate. A failed tag check still keeps the image here.
                        if (draggedImage.getTag().equals(container.getTag())){
                            bananaResult = true;
                        }
                        else{
                         bananaResult = false;
                        }


                    }

                    if (dragged!=null) {
                        dragged.setVisibility(View.VISIBLE);
                    }
                    // Checked after every drop here, so the button appears on the drop that
                    // completes both targets.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                case DragEvent.ACTION_DRAG_STARTED:

                case DragEvent.ACTION_DRAG_ENTERED:

                case DragEvent.ACTION_DRAG_ENDED:
            }
            return true;
        }
    }

    /**
     * Mirror of BananaDragListener for the target tagged with the fruit at index1. It writes
     * appleContainerField and appleResult instead.
     */
    class AppleDragListener implements View.OnDragListener{

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int draggedEvent = event.getAction();
            View dragged;
            FrameLayout container;
            ImageView  draggedImage;
            switch (draggedEvent){

                case DragEvent.ACTION_DROP:
                    appleContainerField= true;
                count++;
                    dragged = (View) event.getLocalState();
                    draggedImage = (ImageView) dragged;
                    container = (FrameLayout) v;
                    // This writes the shared owner field that ParentDragListener also reads and
                    // writes.
                    try {
                        owner = (ViewGroup) dragged.getParent();


                    }catch (Exception e){

                    }
                    if (container.getChildCount() == 0){
                        owner.removeView(dragged);
                        container.addView(dragged);
                        // An image moved here from the banana target leaves that target empty, so
                        // its result is cleared.
                        if (owner == bananaContainer) bananaResult = false;

                        if (draggedImage.getTag().equals(container.getTag())){
                            appleResult = true;
                        }
                        else{
                            appleResult = false;
                        }


                    }
                    if (dragged!=null) {
                        dragged.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                case DragEvent.ACTION_DRAG_STARTED:

                case DragEvent.ACTION_DRAG_ENTERED:

                case DragEvent.ACTION_DRAG_ENDED:
            }
            return true;
        }
    }

    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // Only touch-down starts a drag, with an empty ClipData and the view itself as local
            // state for getLocalState in the drop listeners. Every other touch action returns
            // false and is not consumed.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //Data for dragging
                ClipData data = ClipData.newPlainText("","");
                //Drag shadow drawn from the touched view
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                //Start dragging
                view.startDrag(data,shadowBuilder,view,0);
                // The view itself stays shown while the system draws the drag shadow built from
                // it.
                view.setVisibility(View.VISIBLE);
                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * A win needs both targets to hold matching images at the moment submit is pressed. Any other
     * state counts as a loss and raises the stored loss count.
     */
    private void showResult(){
        if (appleResult && bananaResult){

                // The level is marked cleared on every win, while the score additions below run
                // only on the first win.
                LevelLockManager levelLockManager = new LevelLockManager(this);
                levelLockManager.setObservationBeginnerLevelCleared();
                final ScoreManager scoreManager = new ScoreManager(this);
                // Example: the first win with a brain skill score of 40 adds 10 to each of the
                // three totals, making that one 50. The cleared flag set at the end stops later
                // wins from adding again.
                if (!scoreManager.isObservationBeginnerCleared()) {
                    int brainSkillScoreObservation = scoreManager.getBrainSkillScore();
                    int cureentScore = 10;
                    int newScore = brainSkillScoreObservation + cureentScore;
                    scoreManager.updateBrainSkillScore(newScore);
                    int brainSkillScoreObservationBEginner = scoreManager.getBrainSkillScoreObservationBeginner();
                    newScore = brainSkillScoreObservationBEginner + cureentScore;
                    scoreManager.updateBrainSkillScoreObservationBeginner(newScore);
                    int brainSkillOvservation = scoreManager.getdatabrainskillOvservation();
                    newScore = brainSkillOvservation + cureentScore;
                    scoreManager.setdatabrainskillOvservation(newScore);
                    scoreManager.setObservationBeginnerCleared(true);

                }
                showWinnerResult();
                // A win resets the stored loss count to 0.
                sharedPreferencesManegar.updateCount(0);


        }else {
            showLooserResult();
            // Example: the first failed submit makes cou 1 and, with a stored count of 0, stores
            // 1. A second failed submit in the same activity makes cou 2 and stores 2 + 1 = 3.
            cou++;
            int cou1 = sharedPreferencesManegar.getCount();
            int newCount = cou +cou1;
            sharedPreferencesManegar.updateCount(newCount);
            int i = sharedPreferencesManegar.getCount();
        }

    }

    /**
     * Each call installs a fresh click listener. showResult reads the result flags when the button
     * is clicked, not when it appeared, so moves made in between still count.
     */
    private void showSubmitButton(){
     if (appleContainerField && bananaContainerField){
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
     * Shows the win dialog with the badge row for the current total. Its Next button chooses
     * between the badge dialog, the reward dialog and the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View  view = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView score = (TextView) view.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView goodjobText = (TextView) view.findViewById(R.id.goodjob);
        goodjobText.setText("Good Job");
        // speakOut flushes the speech queue, so the second "Good Job" below cuts this one off.
        speakOut("Good Job");
        goodjobText.setTypeface(tf);
        brainskillBadgesParent = (LinearLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1 =(ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =(ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =(ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =(ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =(ImageView)view.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager scoreManager = new ScoreManager(this);
        // showResult has already added this win's points, so the badge row reflects the new total.
        int db = scoreManager.getBrainSkillScore();
        goodjobText.setText("Good Job");
        speakOut("Good Job");
        showBrainSkillBadges(db);
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badges.setTypeface(tf);
        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Replay finishes this activity and opens ObservationMemoryBeginner.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryBeginner.this, ObservationMemoryBeginner.class);
                startActivity(intent);

            }
        });
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is read at click time. Totals of exactly 50, 100, 150, 200, 250 or 300
                // open the badge dialog; any other total falls to the reward rule below.
                int currentScore = scoreManager.getBrainSkillScore();
                // A local holding the stored reward count. It shadows the loss-counter field of
                // the same name.
                int cou = sharedPreferencesManegar.getRewardCount();

                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();

                } else {
                    // When at most 4 rewards are counted and the score is above 200, a score of
                    // 200 plus a multiple of 20 shows the reward dialog, which then leads on.
                    // For example 240 shows it, while 230 moves to the next level.
                    if (cou <= 4) {
                        if (currentScore > 200) {
                            int sco = currentScore - 200;
                            if (sco % 20 == 0) {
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
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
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
        // Not cancelable, so a back press or an outside touch cannot dismiss it; the player must
        // pick one of the buttons.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Opened from the winner dialog at badge totals. Its Next always leads to the reward dialog,
     * and that dialog's Ok leads to the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View  view = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badges = (TextView) view.findViewById(R.id.badge);
        final TextView goodjobText = (TextView) view.findViewById(R.id.goodjob);
        goodjobText.setText("Good Job");
        speakOut("Good Job");
        goodjobText.setTypeface(tf);
        // This local RelativeLayout shadows the LinearLayout field, which still refers to the
        // winner dialog's row. showBrainSkillBadges only uses that field for totals below 50.
        RelativeLayout brainskillBadgesParent = (RelativeLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1 =(ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =(ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =(ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =(ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =(ImageView)view.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getBrainSkillScore();
        // The badge fields were just reassigned to this dialog's views, so the visibility changes
        // land here and not in the winner dialog.
        showBrainSkillBadges(currentScore);
        badges.setText("Badges");
        currentScore = scoreManager.getBrainSkillScore();
        // Example: a total of 150 shows "Well done!" and three badges. A total that is not one of
        // the six listed falls back to Good Job.
        if (currentScore == 50) {
            goodjobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (currentScore == 100) {
            goodjobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (currentScore == 150) {
            goodjobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (currentScore == 200) {
            goodjobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (currentScore == 250) {
            goodjobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (currentScore == 300) {
            goodjobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjobText.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showRewardVideos();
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
     * Next leads to the reward dialog when the score read here is 200 or lower, otherwise straight
     * to the next level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View  view = inflater.inflate(R.layout.custompopup, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        final TextView goodjobText = (TextView) view.findViewById(R.id.goodjob);
        goodjobText.setTypeface(tf);
        goodjobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        final ScoreManager scoreManager = new ScoreManager(this);
        // The score is read once when the dialog is built, and Next uses that value.
        final int sco = scoreManager.getBrainSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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

    /**
     * Speaks a progress hint only at exactly 50, 100, 150 or 200; other totals show the dialog
     * without speech. Ok always moves on to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(tf);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        final ScoreManager scoreManager = new ScoreManager(this);
        int dataOfScore = scoreManager.getBrainSkillScore();
        // Each step of 50 points lowers the points still asked for by 50 and the videos asked for
        // by one: 50 asks 150 points and 4 videos, 200 asks for 1 video.
        if (dataOfScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (dataOfScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (dataOfScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (dataOfScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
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
     * Shows the loss dialog with a fixed score of 0. Its Replay and Menu buttons match those of
     * the winner dialog.
     */
    private void showLooserResult(){

            alreadyLoss = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View  view = inflater.inflate(R.layout.looser_layout, null);
            final TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        final TextView score = (TextView) view.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView tryagain = (TextView) view.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(tf);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badges.setTypeface(tf);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Like the winner dialog, replay finishes this round and opens ObservationMemoryBeginner
        // rather than re-running this activity.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryBeginner.this, ObservationMemoryBeginner.class);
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
     * Finishes after starting the novice level, so back from there does not return to this
     * finished round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayObservationMemoryBeginner.this, ObservationMemoryLevelNovice.class);
        startActivity(intent);
        finish();
    }

    /**
     * This activity is finished first. FLAG_ACTIVITY_CLEAR_TOP then brings an existing
     * GameDashboard forward and closes the activities above it in its task.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayObservationMemoryBeginner.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The dialog does not change game state: Resume only dismisses it, and images, flags and the
     * submit button stay as they were.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pauseText = (TextView) view.findViewById(R.id.pause);
        final TextView resumeText = (TextView) view.findViewById(R.id.resume);
        final TextView restartText = (TextView) view.findViewById(R.id.restart);
        final TextView menuText = (TextView) view.findViewById(R.id.menu);
        final TextView howtoPlayText = (TextView) view.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pauseText.setText("Pause");
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howtoPlayText.setText("How to Play");
        pauseText.setTypeface(tf);
        resumeText.setTypeface(tf);
        restartText.setTypeface(tf);
        menuText.setTypeface(tf);
        howtoPlayText.setTypeface(tf);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart has the same effect as Replay in the result dialogs: this activity finishes and
        // ObservationMemoryBeginner opens.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
                startActivity(new Intent(PlayObservationMemoryBeginner.this, ObservationMemoryBeginner.class));
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The how-to-play dialog replaces this one, so its Ok returns to the board, not to the
        // pause menu.
        howtoPlayText.setOnClickListener(new View.OnClickListener() {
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
     * Unlike the other dialogs here, this one keeps the default cancelable setting, so a back
     * press or an outside touch also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_To_Play_Title = (TextView) view.findViewById(R.id.how_to_play);
        final TextView Ok_Text = (TextView) view.findViewById(R.id.ok);
        final TextView how_To_Play_Contents = (TextView) view.findViewById(R.id.how_to_play_content);
        final TextView why_To_Play_Title = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_To_Play_Contents = (TextView) view.findViewById(R.id.why_to_play_content);
        how_To_Play_Title.setText(getString(R.string.how_to_play));
        Ok_Text.setText("Ok");
        how_To_Play_Contents.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_To_Play_Title.setText(getString(R.string.why_to_play));
        why_To_Play_Contents.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_To_Play_Title.setTypeface(tf);
        Ok_Text.setTypeface(tf);
        how_To_Play_Contents.setTypeface(tf);
        why_To_Play_Title.setTypeface(tf);
        why_To_Play_Contents.setTypeface(tf);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        Ok_Text.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Default back handling finishes this activity without a loss being counted or any score
     * changed.
     */
    @Override
    public void onBackPressed() {


        super.onBackPressed();




    }
    /**
     * Shows the blinking hand on every start of this activity, and also records the guide session
     * as shown.
     */
    private void initGuide() {
        hand.setVisibility(View.VISIBLE);
        // Fades from 0 to 1 in 500 ms and back again, repeating endlessly. That is one full blink
        // per second, so about five blinks run before the runnable below stops it at 5000 ms.
        Animation animation = new AlphaAnimation(0.0f,1.0f);
        animation.setDuration(500);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        hand.startAnimation(animation);
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                hand.clearAnimation();
                hand.setVisibility(View.INVISIBLE);
                // After the animation stops, the hand is taken out of its parent layout.
                ViewGroup owne = (ViewGroup) hand.getParent();
                Log.e("Parent", "" + owne);
                owne.removeView(hand);
                new GuideManager(PlayObservationMemoryBeginner.this).setObservationGuideSession(true);
            }
        },5000);
    }

    /**
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being spoken,
     * so only the latest call is heard.
     */
    private void speakOut(String Text) {
        tts.setSpeechRate(0.6f);
        tts.speak(Text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Releases the resources used by the TextToSpeech engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * When setup succeeds, US English is set once to test support and, if it is supported, set
     * again. When it fails, the error is only logged and the engine stays at its defaults.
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
    void firebase_Analytics(int Level, String Device) {
        Bundle bundle = new Bundle();


    }
    /**
     * Shows the first n badges, where n is the score divided by 50, capped at 7. For example, 230
     * shows 4 and 420 shows 7. Below 50 the whole row is hidden. No branch sets a single badge
     * hidden; badges are only ever made visible.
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
