/*
 * Runs the answer round of a fruit-placement memory game. Ten fruit views are dragged between ten
 * slot containers and ten target containers, and each target's tag comes from one of ten indices
 * passed in the starting Intent. onCreate reads those indices, shuffles the fruit views, and gives
 * each one an image and a tag. A touch starts a drag. Each target's drop listener moves the fruit
 * if the target is empty, then records two things: that the target was filled, and whether the
 * tags match. Submit appears once every target has taken a drop, and showResult then scores the
 * round and chains into win, badge and reward dialogs, voiced through text to speech.
 */
package com.mimezo.learning.ObservationMemoryProficient;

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
 * The activity passes itself to the TextToSpeech constructor in onCreate, so onInit below is
 * called back once the engine has bound and a language can be chosen.
 */
public class PlayObservationMemoryLevelProficientNextRound extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView pause, score, scoreCounter, timeCounter;
    TextView submit;
    /**
     * The ten fruit fields are bound to fixed ids, but after the shuffle in onCreate the image and
     * tag that a view shows no longer follow its field name. pineapple may end up showing and
     * carrying any fruit. Only pause_button keeps a fixed role.
     */
    ImageView grapes, pineapple, cherry, apple, strawberry, orange, mango, guava, banana, red_watermelon, pause_button;

    /**
     * Target containers. The tag of each one, set in onCreate from one of the ten indices, names
     * the fruit it accepts as correct. Its field name only decides which filled flag, which result
     * flag and which listener class it drives.
     */
    FrameLayout grapesContainer, pineappleContainer, cherryContainer, appleContainer, strawberryContainer, orangeContainer, mangoContainer,
            guavaContainer, bananaContainer, red_watermelonContainer;
    /**
     * Slot containers, each served by its own ParentsDragListener. A fruit dropped into an empty
     * slot leaves its target, and that target's result flag is cleared.
     */
    FrameLayout container1, container2, container3, container4, container5, container6, container7,
            container8, container9, container10;
    /**
     * Holds the ten fruit views in shuffled order. Slot k of this array later shows and is tagged
     * with the fruit at tag[index(k+1)], so position here, not field name, decides what a view
     * displays.
     */
    ImageView[] imageView = new ImageView[10];
    /**
     * Number of failed submits made during this activity. showResult increments it on each loss
     * and adds its running value to the stored count.
     */
    int cou = 0;
    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Parent of the view being dropped, overwritten by every drop listener just before the move.
     * clearResult and resultName compare it by identity with the target containers, to find which
     * target the fruit has just left.
     */
    ViewGroup owner;
    /**
     * One filled flag per target container, set true by any drop onto that target and never set
     * back to false. They record which targets have ever received a drop, not which are filled
     * now, and showSubmitButton needs all ten.
     */
    boolean cherryContainerField = false, grapesContainerField = false, guavaContainerField = false, mangoContainerField = false, orangeContainerField = false, pineappleContainerField = false,
            redwatermelonContainerField = false, appleContainerField = false, strawberryContainerField = false, bananaContainerField = false;
    /**
     * One flag per target container. It is true while the fruit held there has a tag
     * equal to the container's tag.
     */
    boolean cheryResult = false, grapesResult = false, guavaResult = false, mangoResult = false, orangeResult = false,
            pineappleResult = false, red_watermelonResult = false, strawberryResult = false, bananaResult = false, appleResult = false;

    /**
     * Indices read from the Intent extras into tag and tagAndImage. Each must lie in 0..10, the
     * bounds of both eleven-entry arrays, or the lookups in onCreate throw
     * ArrayIndexOutOfBoundsException. An absent key reads as 0, which selects "apple".
     */
    int index1, index2, index3, index4, index5, index6, index7, index8, index9, index10;
    int count = 0;
    /**
     * Eleven names at indices 0 to 10. tagAndImage lists the same names in the same order, so the
     * name parsed from tagAndImage[i] always equals tag[i]. That equality is what makes a fruit's
     * tag match the tag of the target given the same index.
     */
    String[] tag = {"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry", "pineapple", "red_watermelon", "orange"};
    int[] images = {R.drawable.apple, R.drawable.banana, R.drawable.mango, R.drawable.strawberry, R.drawable.watermelon, R.drawable.grapes, R.drawable.guava, R.drawable.cherry, R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};
    /**
     * Each entry holds a name, a comma and a drawable name. onCreate splits on the comma and trims
     * both halves, so "grapes , grapes" yields the tag "grapes" and the drawable name "grapes".
     */
    String[] tagAndImage = {"apple , apple", "banana , banana", "mango , mango",
            "strawberry , strawberry", "watermelon , watermelon", "grapes , grapes", "guava , guava", "cherry , cherry", "pineapple , pineapple", "red_watermelon , red_watermelon", "orange , orange"};

    SharedPreferencesManegar sharedPreferencesManegar;
    String analyticsScreenName;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    boolean isConnected;
    private TextToSpeech tts;
    LinearLayout brainskillBadgesParent;

    /**
     * Rebound to the views of whichever dialog is being built, winner or badges, before
     * showBrainSkillBadges reads them. Calling that method before the rebinding would change the
     * previous dialog's views.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    /**
     * Builds the board in a fixed order: window and content view, speech engine, indices from the
     * Intent, view lookups, shuffle, images and tags, then listeners and labels. Every tag is
     * final before any listener is attached, so every drop compares final values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window while the round is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_play_observation_memory_level_proficient_next_round);

        // getSupportActionBar returns null when the theme has no action bar. The catch keeps the
        // resulting NullPointerException from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The engine binds asynchronously. onInit selects US English once binding finishes, and
        // speakOut uses this same instance for every dialog.
        tts = new TextToSpeech(this, this);
        firebase_Analytics(1, analyticsScreenName);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        // Bundle.getInt returns 0 for any missing key. With no extras at all, every index keeps
        // its field default of 0, and every target and fruit becomes "apple".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            index1 = extras.getInt("imageIndex1");
            index2 = extras.getInt("imageIndex2");
            index3 = extras.getInt("imageIndex3");
            index4 = extras.getInt("imageIndex4");
            index5 = extras.getInt("imageIndex5");
            index6 = extras.getInt("imageIndex6");
            index7 = extras.getInt("imageIndex7");
            index8 = extras.getInt("imageIndex8");
            index9 = extras.getInt("imageIndex9");
            index10 = extras.getInt("imageIndex10");
        }

        submit = findViewById(R.id.submit);

        // Music is stopped here and again in onResume, so the round starts silent and is silenced
        // again whenever the activity returns to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        container4 = findViewById(R.id.container4);
        container5 = findViewById(R.id.container5);

        container6 = findViewById(R.id.container6);
        container7 = findViewById(R.id.container7);
        container8 = findViewById(R.id.container8);
        container9 = findViewById(R.id.container9);
        container10 = findViewById(R.id.container10);

        pineapple = findViewById(R.id.first_Image_pineapple);
        grapes = findViewById(R.id.first_Image_Grapes);
        red_watermelon = findViewById(R.id.first_Image_Redwatermelon);
        cherry = findViewById(R.id.first_Image_Cherry);
        mango = findViewById(R.id.first_Image_Mango);
        banana = findViewById(R.id.first_Image_Banana);
        strawberry = findViewById(R.id.first_Image_Strawberry);
        orange = findViewById(R.id.first_Image_Orange);
        guava = findViewById(R.id.first_Image_Guava);
        apple = findViewById(R.id.first_Image_Apple);

        // Fills the array in field order before shuffling. After the shuffle below, any view can
        // sit in any slot.
        imageView[0] = pineapple;
        imageView[1] = grapes;
        imageView[2] = red_watermelon;
        imageView[3] = cherry;
        imageView[4] = mango;
        imageView[5] = banana;
        imageView[6] = strawberry;
        imageView[7] = orange;
        imageView[8] = guava;
        imageView[9] = apple;

        // Shuffles the backing array, so the slots below get random fruit views
        List<ImageView> list = Arrays.asList(imageView);
        Collections.shuffle(list);

        // These tags do not last. Each of the ten views sits in imageView exactly once, and the
        // blocks below give every slot a new tag from tagAndImage.
        pineapple.setTag("pineapple");
        grapes.setTag("grapes");
        red_watermelon.setTag("red_watermelon");
        cherry.setTag("cherry");
        mango.setTag("mango");
        banana.setTag("banana");
        strawberry.setTag("strawberry");
        orange.setTag("orange");
        guava.setTag("guava");
        apple.setTag("apple");

        pineappleContainer = findViewById(R.id.pineapple_container);
        grapesContainer = findViewById(R.id.grapes_container);
        red_watermelonContainer = findViewById(R.id.redwatermelon_container);
        cherryContainer = findViewById(R.id.cherry_container);
        mangoContainer = findViewById(R.id.mango_container);
        bananaContainer = findViewById(R.id.banana_container);
        strawberryContainer = findViewById(R.id.strawberry_container);
        orangeContainer = findViewById(R.id.orange_container);
        guavaContainer = findViewById(R.id.guava_container);
        appleContainer = findViewById(R.id.apple_container);

        // Targets take their indices in a fixed, unshuffled order: mango takes index1, red
        // watermelon index2, pineapple index3, cherry index4, banana index5, grapes index6, guava
        // index7, strawberry index8, apple index9 and orange index10. Example: index1 = 7 tags
        // mangoContainer "cherry".
        pineappleContainer.setTag(tag[index3]);
        grapesContainer.setTag(tag[index6]);
        red_watermelonContainer.setTag(tag[index2]);
        cherryContainer.setTag(tag[index4]);
        mangoContainer.setTag(tag[index1]);
        bananaContainer.setTag(tag[index5]);
        strawberryContainer.setTag(tag[index8]);
        orangeContainer.setTag(tag[index10]);
        guavaContainer.setTag(tag[index7]);
        appleContainer.setTag(tag[index9]);

        // imageView[0], whatever view the shuffle put there, gets the fruit of index1, the same
        // index that tagged mangoContainer. With index1 = 7, tagAndImage[7] is "cherry , cherry".
        // The split gives "cherry " and " cherry", and trimming makes both "cherry". Dropping this
        // view on mangoContainer therefore sets mangoResult true.
        String[] arrOfStr = tagAndImage[index1].split(",");
        String s1 = arrOfStr[0];
        String s2 = arrOfStr[1];
        String splitedS1 = s1.trim();
        String splitedS2 = s2.trim();
        // getIdentifier looks up the trimmed name among the drawables of this package. It returns
        // 0 when no drawable has that name.
        int ii = getResources().getIdentifier(splitedS2, "drawable", getPackageName());
        imageView[0].setImageResource(ii);
        imageView[0].setTag(splitedS1);

        // Same steps for slot 1 with index2, the index that tagged red_watermelonContainer.
        String[] arrOfStr1 = tagAndImage[index2].split(",");
        String s1_1 = arrOfStr1[0];
        String s2_2 = arrOfStr1[1];
        String splitedS1_1 = s1_1.trim();
        String splitedS2_2 = s2_2.trim();
        int ii_1 = getResources().getIdentifier(splitedS2_2, "drawable", getPackageName());
        imageView[1].setImageResource(ii_1);
        imageView[1].setTag(splitedS1_1);

        // Slot 2 uses index3, the index of pineappleContainer.
        String[] arrOfStr2 = tagAndImage[index3].split(",");
        String s1_2 = arrOfStr2[0];
        String s2_3 = arrOfStr2[1];
        String splitedS1_2 = s1_2.trim();
        String splitedS2_3 = s2_3.trim();
        int ii_2 = getResources().getIdentifier(splitedS2_3, "drawable", getPackageName());
        imageView[2].setImageResource(ii_2);
        imageView[2].setTag(splitedS1_2);

        // Slot 3 uses index4, the index of cherryContainer.
        String[] arrOfStr3 = tagAndImage[index4].split(",");
        String s1_3 = arrOfStr3[0];
        String s2_4 = arrOfStr3[1];
        String splitedS1_3 = s1_3.trim();
        String splitedS2_4 = s2_4.trim();
        int ii_3 = getResources().getIdentifier(splitedS2_4, "drawable", getPackageName());
        imageView[3].setImageResource(ii_3);
        imageView[3].setTag(splitedS1_3);

        // Slot 4 uses index5, the index of bananaContainer.
        String[] arrOfStr4 = tagAndImage[index5].split(",");
        String s1_4 = arrOfStr4[0];
        String s2_5 = arrOfStr4[1];
        String splitedS1_4 = s1_4.trim();
        String splitedS2_5 = s2_5.trim();
        int ii_4 = getResources().getIdentifier(splitedS2_5, "drawable", getPackageName());
        imageView[4].setImageResource(ii_4);
        imageView[4].setTag(splitedS1_4);

        // Slot 5 uses index6, the index of grapesContainer.
        String[] arrOfStr5 = tagAndImage[index6].split(",");
        String s1_5 = arrOfStr5[0];
        String s2_6 = arrOfStr5[1];
        String splitedS1_5 = s1_5.trim();
        String splitedS2_6 = s2_6.trim();
        int ii_5 = getResources().getIdentifier(splitedS2_6, "drawable", getPackageName());
        imageView[5].setImageResource(ii_5);
        imageView[5].setTag(splitedS1_5);

        // Slot 6 uses index7, the index of guavaContainer.
        String[] arrOfStr6 = tagAndImage[index7].split(",");
        String s1_6 = arrOfStr6[0];
        String s2_7 = arrOfStr6[1];
        String splitedS1_6 = s1_6.trim();
        String splitedS2_7 = s2_7.trim();
        int ii_6 = getResources().getIdentifier(splitedS2_7, "drawable", getPackageName());
        imageView[6].setImageResource(ii_6);
        imageView[6].setTag(splitedS1_6);

        // Slot 7 uses index8, the index of strawberryContainer.
        String[] arrOfStr7 = tagAndImage[index8].split(",");
        String s1_7 = arrOfStr7[0];
        String s2_8 = arrOfStr7[1];
        String splitedS1_7 = s1_7.trim();
        String splitedS2_8 = s2_8.trim();
        int ii_7 = getResources().getIdentifier(splitedS2_8, "drawable", getPackageName());
        imageView[7].setImageResource(ii_7);
        imageView[7].setTag(splitedS1_7);

        // Slot 8 uses index9, the index of appleContainer.
        String[] arrOfStr8 = tagAndImage[index9].split(",");
        String s1_8 = arrOfStr8[0];
        String s2_9 = arrOfStr8[1];
        String splitedS1_8 = s1_8.trim();
        String splitedS2_9 = s2_9.trim();
        int ii_8 = getResources().getIdentifier(splitedS2_9, "drawable", getPackageName());
        imageView[8].setImageResource(ii_8);
        imageView[8].setTag(splitedS1_8);

        // Slot 9 uses index10, the index of orangeContainer. After this block, each fruit has
        // exactly one target with an equal tag, provided the ten indices differ.
        String[] arrOfStr9 = tagAndImage[index10].split(",");
        String s1_9 = arrOfStr9[0];
        String s2_10 = arrOfStr9[1];
        String splitedS1_9 = s1_9.trim();
        String splitedS2_10 = s2_10.trim();
        int ii_9 = getResources().getIdentifier(splitedS2_10, "drawable", getPackageName());
        imageView[9].setImageResource(ii_9);
        imageView[9].setTag(splitedS1_9);

        // Touch listeners start drags from the fruit views. Two kinds of drag listener receive
        // them: one class per target container, and ParentsDragListener for the ten slots.
        initTouchListner();
        initDragListner();
        initParentDragistner();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed text. Nothing in this activity updates this counter later.
        scoreCounter.setText("10");
        score.setText("L. Score");

        submit.setTypeface(font);
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Runs after onCreate and on every return to the foreground, stopping background music each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Gives each fruit view its own MyTouchListener. findViewById returns null for an id missing
     * from the layout, and the checks skip such views instead of throwing.
     */
    private void initTouchListner() {
        if (pineapple != null) {

            pineapple.setOnTouchListener(new MyTouchListener());
        }

        if (grapes != null) {

            grapes.setOnTouchListener(new MyTouchListener());
        }

        if (red_watermelon != null) {

            red_watermelon.setOnTouchListener(new MyTouchListener());
        }

        if (cherry != null) {

            cherry.setOnTouchListener(new MyTouchListener());
        }

        if (mango != null) {

            mango.setOnTouchListener(new MyTouchListener());
        }

        if (banana != null) {

            banana.setOnTouchListener(new MyTouchListener());
        }

        if (strawberry != null) {

            strawberry.setOnTouchListener(new MyTouchListener());
        }

        if (orange != null) {

            orange.setOnTouchListener(new MyTouchListener());
        }

        if (guava != null) {

            guava.setOnTouchListener(new MyTouchListener());
        }

        if (apple != null) {

            apple.setOnTouchListener(new MyTouchListener());
        }

    }

    /**
     * Each target gets a listener class that sets that container's filled and result flags. The
     * container's tag, not the class name, decides what counts as a match.
     */
    private void initDragListner() {
        if (pineappleContainer != null) {
            pineappleContainer.setOnDragListener(new PineappleDragListener());
        }

        if (grapesContainer != null) {
            grapesContainer.setOnDragListener(new GrapesDragListener());
        }

        if (red_watermelonContainer != null) {
            red_watermelonContainer.setOnDragListener(new RedWatermelonDragListener());
        }

        if (cherryContainer != null) {

            cherryContainer.setOnDragListener(new CherryDragListener());
        }

        if (mangoContainer != null) {

            mangoContainer.setOnDragListener(new MangoDragListener());
        }

        if (bananaContainer != null) {

            bananaContainer.setOnDragListener(new BananaDragListener());
        }

        if (strawberryContainer != null) {

            strawberryContainer.setOnDragListener(new StrawberryDragListener());
        }

        if (orangeContainer != null) {

            orangeContainer.setOnDragListener(new OrangeDragListener());
        }

        if (guavaContainer != null) {

            guavaContainer.setOnDragListener(new GuavaDragListener());
        }

        if (appleContainer != null) {

            appleContainer.setOnDragListener(new AppleDragListener());
        }

    }

    /**
     * All ten slots behave alike. A drop into an empty slot moves the fruit there and clears the
     * result of the target it left, without touching the filled flags or the submit button.
     */
    private void initParentDragistner() {
        if (container1 != null) {
            container1.setOnDragListener(new ParentsDragListener());
        }
        if (container2 != null) {
            container2.setOnDragListener(new ParentsDragListener());
        }
        if (container3 != null) {
            container3.setOnDragListener(new ParentsDragListener());
        }
        if (container4 != null) {
            container4.setOnDragListener(new ParentsDragListener());
        }
        if (container5 != null) {
            container5.setOnDragListener(new ParentsDragListener());
        }
        if (container6 != null) {
            container6.setOnDragListener(new ParentsDragListener());
        }
        if (container7 != null) {
            container7.setOnDragListener(new ParentsDragListener());
        }
        if (container8 != null) {
            container8.setOnDragListener(new ParentsDragListener());
        }
        if (container9 != null) {
            container9.setOnDragListener(new ParentsDragListener());
        }
        if (container10 != null) {
            container10.setOnDragListener(new ParentsDragListener());
        }
    }

    ////  drag and drop listener ......................................////

    class ParentsDragListener implements View.OnDragListener {
        /**
         * Handles drops onto a slot. Returning true for every event, including
         * ACTION_DRAG_STARTED, keeps this view receiving the rest of each drag, the drop among
         * them.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:

                    int itemId;
                    // The local state is the dragged view itself, passed as the third argument of
                    // startDrag in MyTouchListener.
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        // The parent is read before the move. Afterwards it would be this
                        // container, and the target the fruit left could no longer be found.
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    // A slot that already holds a fruit rejects the drop and nothing moves. The
                    // dragged view is only made visible again below.
                    if (container.getChildCount() == 0) {

                        // The view must leave its old parent first, because addView throws
                        // IllegalStateException for a child that still has a parent.
                        owner.removeView(ui);
                        container.addView(ui);

                        // Map the container the fruit came from to its result flag
                        switch ("" + resultName(owner)) {
                            // The "" + above turns a null name into "null", which lands in
                            // default. A switch on a null String would throw.
                            case "banana":
                                itemId = 5;
                                break;
                            case "cherry":
                                itemId = 3;
                                break;
                            case "grapes":
                                itemId = 1;
                                break;
                            case "orange":
                                itemId = 7;
                                break;
                            case "pineapple":
                                itemId = 0;
                                break;
                            case "apple":
                                itemId = 9;
                                break;
                            case "guava":
                                itemId = 8;
                                break;
                            case "mango":
                                itemId = 4;
                                break;
                            case "strawberry":
                                itemId = 6;
                                break;
                            case "red_watermelon":
                                itemId = 2;
                                break;
                            default:
                                // Covers owners that are not target containers, such as a parent
                                // slot. The switch below then changes nothing.
                                itemId = -1;
                                break;
                        }
                        // Example: a fruit dragged out of mangoContainer gives the name "mango"
                        // and itemId 4, so mangoResult becomes false. A correct placement stops
                        // counting as soon as the fruit leaves.
                        switch (itemId) {
                            case 0:
                                pineappleResult = false;
                                break;
                            case 1:
                                grapesResult = false;
                                break;
                            case 2:
                                red_watermelonResult = false;
                                break;
                            case 3:
                                cheryResult = false;
                                break;
                            case 4:
                                mangoResult = false;
                                break;
                            case 5:
                                bananaResult = false;
                                break;
                            case 6:
                                strawberryResult = false;
                                break;
                            case 7:
                                orangeResult = false;
                                break;
                            case 8:
                                guavaResult = false;
                                break;
                            case 9:
                                appleResult = false;
                                break;
                        }
                    }

                    // Runs for every drop, whether or not the view moved, so the fruit stays shown
                    // in its old or new place.
                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }

                    break;
            }
            return true;
        }
    }

    class AppleDragListener implements View.OnDragListener {
        /**
         * Drop onto the apple target. "Apple" names only the container here; the fruit accepted as
         * correct is the one tagged tag[index9].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    // Set before the empty check, so even a drop rejected because the target is
                    // full marks this target as filled.
                    appleContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    // A fruit dropped back onto the target it already sits in finds one child
                    // there. Nothing moves, and its result keeps its value.
                    if (container.getChildCount() == 0) {

                        // Detach first, because addView throws for a view that still has a parent.
                        owner.removeView(ui);
                        container.addView(ui);
                        // Runs before the tag test. If the fruit came from another target, that
                        // target loses its result. If it came from a slot, no flag changes.
                        clearResult(owner);

                        // Example: container tag "cherry" and fruit tag "cherry" give true. Any
                        // other fruit gives false, overwriting whatever an earlier fruit left
                        // here.
                        if (ui.getTag().equals(container.getTag())) {
                            appleResult = true;
                        } else {
                            appleResult = false;
                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    // Checked after each target drop, so submit appears on the drop that sets the
                    // last of the ten filled flags.
                    showSubmitButton();
                    break;
            }

            return true;
        }
    }

    class BananaDragListener implements View.OnDragListener {
        /**
         * Same steps for the banana target, whose expected fruit is tag[index5].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    bananaContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    // If the target already holds a fruit, its result keeps the value set when
                    // that fruit was dropped.
                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            bananaResult = true;
                        } else {
                            bananaResult = false;
                        }

                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class StrawberryDragListener implements View.OnDragListener {
        /**
         * Same steps for the strawberry target, whose expected fruit is tag[index8].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    strawberryContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            strawberryResult = true;
                        } else {
                            strawberryResult = false;
                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class RedWatermelonDragListener implements View.OnDragListener {
        /**
         * Same steps for the red watermelon target, whose expected fruit is tag[index2].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    redwatermelonContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            red_watermelonResult = true;

                        } else {
                            red_watermelonResult = false;

                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class PineappleDragListener implements View.OnDragListener {
        /**
         * Same steps for the pineapple target, whose expected fruit is tag[index3].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    pineappleContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            pineappleResult = true;
                        } else {
                            pineappleResult = false;
                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class OrangeDragListener implements View.OnDragListener {
        /**
         * Same steps for the orange target, whose expected fruit is tag[index10].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    orangeContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            orangeResult = true;
                        } else {
                            orangeResult = false;
                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class MangoDragListener implements View.OnDragListener {
        /**
         * Same steps for the mango target, whose expected fruit is tag[index1].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    mangoContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            mangoResult = true;
                        } else {
                            mangoResult = false;
                        }

                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class GuavaDragListener implements View.OnDragListener {

        /**
         * Same steps for the guava target, whose expected fruit is tag[index7].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                // for putting the image in the layout.
                case DragEvent.ACTION_DROP:

                    guavaContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            guavaResult = true;

                        } else {
                            guavaResult = false;

                        }
                    }
                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class GrapesDragListener implements View.OnDragListener {
        /**
         * Same steps for the grapes target, whose expected fruit is tag[index6].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    grapesContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            grapesResult = true;
                        } else {
                            grapesResult = false;
                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    class CherryDragListener implements View.OnDragListener {
        /**
         * Same steps for the cherry target, whose expected fruit is tag[index4].
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int actionType = event.getAction();

            switch (actionType) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    cherryContainerField = true;
                    count++;
                    ImageView ui = (ImageView) (View) event.getLocalState();
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) ui.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(ui);
                        container.addView(ui);
                        clearResult(owner);

                        if (ui.getTag().equals(container.getTag())) {
                            cheryResult = true;

                        } else {
                            cheryResult = false;

                        }
                    }

                    if (ui != null) {
                        ui.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    /**
     * Starts a drag on the first touch of a fruit view. The view itself is the local state that
     * every drop listener casts back and moves.
     */
    private final class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty. No listener reads it; they all rely on the local state
                // alone.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Flags 0 keep the drag inside this app's window, so only the listeners set in
                // this activity can receive the drop.
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.VISIBLE);
                // Consuming ACTION_DOWN starts one drag per touch. Every later touch event returns
                // false and is left to the view.
                return true;
            } else {

                return false;
            }
        }
    }

    /**
     * Identifies a parent by identity, naming the target container it is. A slot or any other
     * parent returns null, which ParentsDragListener turns into itemId -1 and ignores.
     */
    private String resultName(ViewGroup g) {
        if (g == pineappleContainer) return "pineapple";
        if (g == grapesContainer) return "grapes";
        if (g == red_watermelonContainer) return "red_watermelon";
        if (g == cherryContainer) return "cherry";
        if (g == mangoContainer) return "mango";
        if (g == bananaContainer) return "banana";
        if (g == strawberryContainer) return "strawberry";
        if (g == orangeContainer) return "orange";
        if (g == guavaContainer) return "guava";
        if (g == appleContainer) return "apple";
        return null;
    }

    /**
     * Uses the same identity test as resultName but clears the flag directly. At most one branch
     * runs, and a slot parent changes nothing.
     */
    private void clearResult(ViewGroup g) {
        if (g == pineappleContainer) pineappleResult = false;
        else if (g == grapesContainer) grapesResult = false;
        else if (g == red_watermelonContainer) red_watermelonResult = false;
        else if (g == cherryContainer) cheryResult = false;
        else if (g == mangoContainer) mangoResult = false;
        else if (g == bananaContainer) bananaResult = false;
        else if (g == strawberryContainer) strawberryResult = false;
        else if (g == orangeContainer) orangeResult = false;
        else if (g == guavaContainer) guavaResult = false;
        else if (g == appleContainer) appleResult = false;
    }

    /**
     * Called only from the submit button. A win needs all ten result flags, meaning every target
     * currently holds the fruit whose tag equals its own.
     */
    private void showResult() {

        if (cheryResult && grapesResult && guavaResult &&
                mangoResult && orangeResult && pineappleResult && red_watermelonResult &&
                strawberryResult && bananaResult && appleResult) {
            //Game is over. player has completed the game successfully
            ScoreManager database = new ScoreManager(this);
            // The reward is granted once. After the cleared flag is set, later wins skip the three
            // +10 updates. Example: a brain skill score of 40 becomes 50 on the first win and
            // stays 50 on any later one.
            if (!database.isObservationProficientSecondLevelCleared()) {
                database.updateBrainSkillScore(database.getBrainSkillScore() + 10);
                database.updateBrainSkillScoreObservationProficient(database.getBrainSkillScoreObservationProficient() + 10);
                database.setdatabrainskillOvservation(database.getdatabrainskillOvservation() + 10);
                database.setObservationProficientSecondLevelCleared(true);
            }
            // Opened after the score update, so the badges it shows use the new brain skill score.
            showWinnerResult();

            // A win resets the stored count to 0.
            sharedPreferencesManegar.updateCount(0);
        } else {
            //Player loses the game

            showLooserResult();

            // cou grows on each loss, and its running value is added. From a stored count of 0,
            // the first loss stores 1, and a second loss in the same activity adds 2, giving 3.
            cou = cou + 1;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
            sharedPreferencesManegar.getCount();
        }
    }

    /**
     * Shows submit only when all ten filled flags are true, and hides it otherwise. Those flags
     * never return to false, so once shown the button stays. Each passing call registers a new
     * click listener, replacing the last.
     */
    private void showSubmitButton() {

        if (cherryContainerField && grapesContainerField && guavaContainerField &&
                mangoContainerField && orangeContainerField && pineappleContainerField &&
                redwatermelonContainerField && strawberryContainerField && bananaContainerField &&
                appleContainerField) {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResult();
                }
            });
        } else {
            submit.setVisibility(View.GONE);


        }
    }

    /**
     * Builds the win dialog, points the badge fields at its views and fills them from the brain
     * skill score that showResult just saved.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        final TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font);

        final ScoreManager database = new ScoreManager(this);

        int sco = database.getBrainSkillScore();

        // Sets the same text and speech again. With QUEUE_FLUSH the second request replaces the
        // first rather than adding to it.
        goodjob.setText("Good Job");
        speakOut("Good Job");

        // Must run after the badge fields above are bound to this dialog's views.
        showBrainSkillBadges(sco);

        score.setText("Score");
        // Fixed text, not read from ScoreManager.
        score_counter.setText("90");
        badges.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);

        replayText.setTypeface(font);
        nextText.setTypeface(font);
        menuText.setTypeface(font);

        alert.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialog = alert.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replay closes this activity and starts
                // ObservationMemoryLevelProficientNextRound, not this class.
                dialog.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelProficientNextRound.this, ObservationMemoryLevelProficientNextRound.class);
                startActivity(intent);

            }
        });

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the score again when next is tapped, then picks the next screen from it
                // and from the stored reward count.
                int sco = database.getBrainSkillScore();
                int countRewards = sharedPreferencesManegar.getRewardCount();

                // Exact milestones 50 to 300, in steps of 50, open the badge dialog. Any other
                // score falls through to the reward count check. Example: 180 is no milestone and
                // not above 200, so the activity finishes.
                if (sco == 50) {
                    dialog.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    dialog.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    dialog.dismiss();
                    showBadges();
                } else if (sco == 200) {
                    dialog.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    dialog.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    dialog.dismiss();
                    showBadges();
                } else if (countRewards <= 4) {
                    if (sco > 200) {
                        int val = sco - 200;
                        // For example, 220 gives val 20 and rem 0, so the reward dialog
                        // opens. 230 gives rem 10, and the activity finishes.
                        int rem = (int) val % 20;
                        if (rem == 0) {
                            dialog.dismiss();
                            showRewardVideos();
                        } else {
                            dialog.dismiss();
                            finish();
                        }
                    } else {
                        dialog.dismiss();
                        finish();
                    }
                } else {
                    dialog.dismiss();
                    finish();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                dialog.dismiss();

            }
        });
        // Not cancelable, so back or an outside tap cannot close it, and one of the three buttons
        // must be used.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reached only from the winner dialog's next button at a score of 50, 100, 150, 200, 250 or
     * 300, so from that path one of the named milestone branches below always runs.
     */
    private void showBadges() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView home = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout okay = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu = dialogView.findViewById(R.id.menu_Parent);
        ok.setText("Next");
        home.setText("Menu");

        final Typeface fontNew = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(fontNew);

        RelativeLayout meterBadge = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager database = new ScoreManager(this);

        // The seven badge fields were just rebound, so this marks badges in this dialog rather
        // than the winner dialog. Example: 150 shows badges 1 to 3.
        showBrainSkillBadges(database.getBrainSkillScore());
        badge.setText("Badges");

        int sco = database.getBrainSkillScore();

        // Each milestone of 50 matches its spoken badge count to the badges shown: 150 speaks
        // three badges and three views are visible.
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

        badge.setTypeface(fontNew);
        ok.setTypeface(fontNew);
        home.setTypeface(fontNew);

        alert.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialog = alert.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed first, so the reward dialog or the finish happens with this dialog
                // already gone.
                dialog.dismiss();


                // Up to 200 leads on to the reward video prompt. Above 200 the activity finishes,
                // online or offline.
                if (sco <= 200) {
                    showRewardVideos();
                } else {

                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {

                            finish();
                        } else {
                            finish();
                        }
                    } else {

                        finish();
                    }
                }
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reached from showBadges at a score of 200 or less, or from the winner dialog at 220, 240 and
     * so on above 200 while the reward count is at most 4. Only the four scores below are spoken;
     * 220, for example, shows the dialog without speech.
     */
    private void showRewardVideos() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout okay = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");

        final Typeface fontNew = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(fontNew);

        alert.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialog = alert.create();

        final ScoreManager database = new ScoreManager(this);

        int sco = database.getBrainSkillScore();

        // The points needed shrink by 50 and the videos by one at each milestone. At 100 the text
        // asks for 100 more points and 3 videos.
        if (sco == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");

        } else if (sco == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");

        } else if (sco == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");

        } else if (sco == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");

        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot taken at build time, as in showBadges. The activity finishes after OK whatever
        // that snapshot showed.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (netInfo != null) {
                    if (!netInfo.isConnected()) {

                        finish();
                    } else {
                        finish();
                    }
                } else {

                    finish();
                }

            }
        });
        dialog.setCancelable(false);
        dialog.show();


    }

    private void showSuperBadges() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView home = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout okay = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu = dialogView.findViewById(R.id.menu_Parent);
        ok.setText("Next");
        home.setText("Menu");

        final Typeface fontNew = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(fontNew);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superBadge.setText("Super Badge");

        superBadge.setTypeface(fontNew);
        ok.setTypeface(fontNew);
        home.setTypeface(fontNew);

        alert.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialog = alert.create();

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                finish();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Builds the loss dialog. Like the win dialog, it is not cancelable, and replay or menu are
     * the only ways out.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        final TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");

        final Typeface fontNew = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replayText.setTypeface(fontNew);
        menuText.setTypeface(fontNew);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(fontNew);

        score.setText("Score");
        // Fixed text, not read from ScoreManager.
        score_counter.setText("80");
        badges.setText("Badges");

        score.setTypeface(fontNew);
        score_counter.setTypeface(fontNew);
        badges.setTypeface(fontNew);

        alert.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialog = alert.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Replay closes this activity and starts
                // ObservationMemoryLevelProficientNextRound, not this class.
                dialog.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelProficientNextRound.this, ObservationMemoryLevelProficientNextRound.class);
                startActivity(intent);

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                jumpToMenu();

            }
        });
        dialog.setCancelable(false);
        dialog.show();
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
     * Finishes this round, then opens GameDashboard. With CLEAR_TOP, a dashboard already in the
     * task is brought forward and the activities above it are closed.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * No game state is paused in code. The non-cancelable dialog only covers the board until one
     * of its four buttons closes it.
     */
    private void initPauseClick() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        final Typeface fontNew = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        pause.setTypeface(fontNew);
        resume.setTypeface(fontNew);
        restart.setTypeface(fontNew);
        menu.setTypeface(fontNew);
        how_to_play.setTypeface(fontNew);

        alert.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialog = alert.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        // Restart behaves like replay: it finishes and starts
        // ObservationMemoryLevelProficientNextRound.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();

                Intent intent = new Intent(PlayObservationMemoryLevelProficientNextRound.this, ObservationMemoryLevelProficientNextRound.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                jumpToMenu();

            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pause dialog is dismissed before help opens, so closing help returns
                // straight to the board.
                dialog.dismiss();
                showHowToPlay();

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Unlike the other dialogs this one stays cancelable, so back or an outside tap also closes
     * it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_content.setTypeface(font);

        alert.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);

        final androidx.appcompat.app.AlertDialog dialog = alert.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    private void disableTouchListner(String tag) {
        switch (tag) {
            case "mango":
                mango.setOnTouchListener(null);
                break;

            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;

            case "banana":
                banana.setOnTouchListener(null);
                break;
            case "cherry":
                cherry.setOnTouchListener(null);
                break;

            case "grapes":
                grapes.setOnTouchListener(null);
                break;

            case "guava":
                guava.setOnTouchListener(null);
                break;
            case "orange":
                orange.setOnTouchListener(null);
                break;
            case "pineapple":
                pineapple.setOnTouchListener(null);
                break;

            case "red_watermelon":
                red_watermelon.setOnTouchListener(null);
                break;
            case "apple":
                apple.setOnTouchListener(null);
                break;
        }
    }


    /**
     * Speaks at 0.60 of the normal rate. QUEUE_FLUSH drops anything still queued, so the latest
     * call wins: in showBadges the milestone line replaces the "Good Job" spoken just before it.
     */
    private void speakOut(String toSpeak) {
        tts.setSpeechRate(0.60f);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress. shutdown releases the engine, after which this
            // instance must not be used again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                result = tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    void firebase_Analytics(int i, String sceenName) {

        Bundle params = new Bundle();

    }


    /**
     * Shows one badge per full 50 points, up to seven: 120 shows badges 1 and 2, 349 shows six and
     * 400 shows all seven. It only ever makes badges visible; below 50 it hides the whole parent
     * instead.
     */
    private void showBrainSkillBadges(int skillScore) {

        if (skillScore < 50){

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
