/*
 * Runs one round of a memory game in which nine fruit images are dragged into nine target slots,
 * with both the images and the slots' expected fruit chosen by nine indices passed in the
 * launching intent. onCreate reads the indices and shuffles which view shows which fruit. It then
 * tags every image and slot with a fruit name and wires a touch listener that starts each drag,
 * plus drop listeners on the slots and on the home containers. A drop on an empty slot moves the
 * image there and sets that slot's result flag from a tag comparison, while moving an image out of
 * a slot clears that slot's flag. The submit button appears once every slot has taken a drop, and
 * submitting calls showResult, which awards first-clear points through ScoreManager on a full
 * match. It then opens a chain of winner, badge and reward dialogs, or a try-again dialog, each
 * ending in a replay, the next round or the dashboard, with text-to-speech voicing the messages.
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
import java.util.Locale;
import java.util.Objects;

/**
 * Implements OnInitListener so that the TextToSpeech engine created in onCreate reports its
 * start-up result to onInit in this class.
 */
public class PlayObservationMemoryLevelProficient extends AppCompatActivity implements TextToSpeech.OnInitListener {
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * The nine draggable images. A view's id name does not fix the fruit it shows, because
     * onCreate assigns drawables and tags through the shuffled imageView array.
     */
    ImageView pineapple, grapes, red_watermelon, cherry, mango, watermelon, strawberry, orange, guava;
    /**
     * The nine target slots. onCreate tags each one with the fruit name expected there, and each
     * has its own drag listener class that writes that slot's flags.
     */
    FrameLayout pineappleContainer, grapesContainer, red_watermelonContainer, cherryContainer, mangoContainer, watermelonContainer, strawberryContainer, orangeContainer, guavaContainer;
    /**
     * Home containers that accept an image dragged back out of a slot. They all share
     * ParentsDragListener and carry no expected fruit.
     */
    FrameLayout container1, container2, container3, container4, container5, container6, container7, container8, container9;
    TextView submit;
    /**
     * Parent of the image in the most recent drop. Every drop listener writes it before the move
     * and reads it right after, to detach the view and to clear the result flag of the slot it
     * left.
     */
    ViewGroup owner;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Losses counted in this activity instance only. Each loss adds the running value, not 1, to
     * the count kept by SharedPreferencesManegar.
     */
    int cou = 0;
    boolean alreadyLoss = false;
    String analyticsName;
    /**
     * A slot's ContainerField becomes true on the first drop event the slot receives, whether or
     * not the image moved in, and no code here sets it back to false. showSubmitButton requires
     * all nine of these flags.
     */
    boolean cherryContainerField = false;
    boolean grapesContainerField = false;
    boolean guavaContainerField = false;
    boolean mangoContainerField = false;
    boolean orangeContainerField = false;
    boolean pineappleContainerField = false;
    boolean redwatermelonContainerField = false;
    boolean strawberryContainerField = false;
    boolean watermelonContainerField = false;

    /**
     * A slot's Result flag is true while that slot holds an image whose tag equals the slot's tag.
     * It is cleared when the image leaves for another slot or a home container, and showResult
     * declares a win only when all nine are true.
     */
    boolean cheryResult = false;
    boolean grapesResult = false;
    boolean guavaResult = false;
    boolean mangoResult = false;
    boolean orangeResult = false;
    boolean pineappleResult = false;
    boolean red_watermelonResult = false;
    boolean strawberryResult = false;
    boolean watermelonResult = false;

    int count = 0;
    /**
     * Indices read from the intent extras. Each one is used to index the 11-entry tag and
     * tagAndImage arrays, so a value outside 0 to 10 throws ArrayIndexOutOfBoundsException during
     * onCreate.
     */
    int index1, index2, index3, index4, index5, index6, index7, index8, index9;
    /**
     * Fruit names by index, in the same order as images and tagAndImage. For example, index 7
     * gives "cherry" and index 10 gives "orange".
     */
    String[] tag = {"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry", "pineapple", "red_watermelon", "orange"};
    int[] images = {R.drawable.apple, R.drawable.banana, R.drawable.mango, R.drawable.strawberry, R.drawable.watermelon,
            R.drawable.grapes, R.drawable.guava, R.drawable.cherry, R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};
    /**
     * Each entry is a tag and a drawable name joined by a comma. onCreate splits the entry on the
     * comma and trims both parts.
     */
    String[] tagAndImage = {"apple , apple", "banana , banana", "mango , mango", "strawberry , strawberry", "watermelon , watermelon", "grapes , grapes",
            "guava , guava", "cherry , cherry", "pineapple , pineapple", "red_watermelon , red_watermelon", "orange , orange"};

    /**
     * Filled with the nine fruit views in onCreate and then shuffled, so imageView[k] is a random
     * one of them on each launch.
     */
    ImageView[] imageView = new ImageView[9];
    TextView pause;
    TextView score;
    TextView scoreCounter;
    ImageView pause_button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so that the layout is laid out without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_observation_memory_level_proficient);
        // requireNonNull throws NullPointerException when the theme has no action bar. The catch
        // logs it and lets onCreate go on.
        try {
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        firebase_Analytics(1,analyticsName);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        // Without extras, every index stays 0, so all nine slots and all nine images use "apple".
        // Any image then matches any slot.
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
        }
        // Background music is stopped while a round is played. onResume repeats this on each
        // return to the foreground.
        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // Engine start-up is asynchronous. onInit is called later, and speech requested before
        // then is not heard.
        tts = new TextToSpeech(this, this);
        container1 = (FrameLayout) findViewById(R.id.container1);
        container2 = (FrameLayout) findViewById(R.id.container2);
        container3 = (FrameLayout) findViewById(R.id.container3);
        container4 = (FrameLayout) findViewById(R.id.container4);
        container5 = (FrameLayout) findViewById(R.id.container5);
        container6 = (FrameLayout) findViewById(R.id.container6);
        container7 = (FrameLayout) findViewById(R.id.container7);
        container8 = (FrameLayout) findViewById(R.id.container8);
        container9 = (FrameLayout) findViewById(R.id.container9);
        submit = (TextView) findViewById(R.id.submit);
        pineapple = (ImageView) findViewById(R.id.first_Image_pineapple);
        grapes = (ImageView) findViewById(R.id.first_Image_Grapes);
        red_watermelon = (ImageView) findViewById(R.id.first_Image_Redwatermelon);
        cherry = (ImageView) findViewById(R.id.first_Image_Cherry);
        mango = (ImageView) findViewById(R.id.first_Image_Mango);
        watermelon = (ImageView) findViewById(R.id.first_Image_Watermelon);
        strawberry = (ImageView) findViewById(R.id.first_Image_Strawberry);
        orange = (ImageView) findViewById(R.id.first_Image_Orange);
        guava = (ImageView) findViewById(R.id.first_Image_Guava);

        imageView[0] = pineapple;
        imageView[1] = grapes;
        imageView[2] = red_watermelon;
        imageView[3] = cherry;
        imageView[4] = mango;
        imageView[5] = watermelon;
        imageView[6] = strawberry;
        imageView[7] = orange;
        imageView[8] = guava;
        // Arrays.asList returns a list backed by the array, so shuffling it reorders imageView
        // itself. This decides which physical view receives each fruit below.
        Collections.shuffle(Arrays.asList(imageView));

        pineapple.setTag("pineapple");
        grapes.setTag("grapes");
        red_watermelon.setTag("red_watermelon");
        cherry.setTag("cherry");
        mango.setTag("mango");
        watermelon.setTag("watermelon");
        strawberry.setTag("strawberry");
        orange.setTag("orange");
        guava.setTag("guava");

        pineappleContainer = (FrameLayout) findViewById(R.id.pineapple_container);
        grapesContainer = (FrameLayout) findViewById(R.id.grapes_container);
        red_watermelonContainer = (FrameLayout) findViewById(R.id.redwatermelon_container);
        cherryContainer = (FrameLayout) findViewById(R.id.cherry_container);
        mangoContainer = (FrameLayout) findViewById(R.id.mango_container);
        watermelonContainer = (FrameLayout) findViewById(R.id.watermelon_container);
        strawberryContainer = (FrameLayout) findViewById(R.id.strawberry_container);
        orangeContainer = (FrameLayout) findViewById(R.id.orange_container);
        guavaContainer = (FrameLayout) findViewById(R.id.guava_container);

        // The slot tags follow a fixed mapping: cherry takes index1, grapes index2, guava index3,
        // mango index4, orange index5, pineapple index6, red_watermelon index7, strawberry index8
        // and watermelon index9. For example, index4 = 2 makes the mango slot expect "mango".
        pineappleContainer.setTag(tag[index6]);
        grapesContainer.setTag(tag[index2]);
        red_watermelonContainer.setTag(tag[index7]);
        cherryContainer.setTag(tag[index1]);
        mangoContainer.setTag(tag[index4]);
        watermelonContainer.setTag(tag[index9]);
        strawberryContainer.setTag(tag[index8]);
        orangeContainer.setTag(tag[index5]);
        guavaContainer.setTag(tag[index3]);

        // Example: index1 = 7 gives "cherry , cherry". Splitting on "," gives "cherry " and "
        // cherry", and trimming turns both into "cherry". getIdentifier then finds the drawable by
        // that name, returning 0 if none exists.
        String entry1 = tagAndImage[index1];
        String[] arrOfStr = entry1.split(",");
        String tagName1 = arrOfStr[0];
        tagName1 = tagName1.trim();
        String imageStr1 = arrOfStr[1];
        imageStr1 = imageStr1.trim();
        int resId1 = getResources().getIdentifier(imageStr1, "drawable", getPackageName());
        // imageView[0] takes entry index1, the same index that tags cherryContainer, so this image
        // is the one expected in the cherry slot.
        imageView[0].setImageResource(resId1);
        imageView[0].setTag(tagName1);

        // imageView[1] takes entry index2, matching the tag given to grapesContainer.
        String entry2 = tagAndImage[index2];
        String[] arrOfStr2 = entry2.split(",");
        String tagName2 = arrOfStr2[0];
        tagName2 = tagName2.trim();
        String imageStr2 = arrOfStr2[1];
        imageStr2 = imageStr2.trim();
        int resId2 = getResources().getIdentifier(imageStr2, "drawable", getPackageName());
        imageView[1].setImageResource(resId2);
        imageView[1].setTag(tagName2);


        // imageView[2] takes entry index3, matching the tag given to guavaContainer.
        String entry3 = tagAndImage[index3];
        String[] arrOfStr3 = entry3.split(",");
        String tagName3 = arrOfStr3[0];
        tagName3 = tagName3.trim();
        String imageStr3 = arrOfStr3[1];
        imageStr3 = imageStr3.trim();
        int resId3 = getResources().getIdentifier(imageStr3, "drawable", getPackageName());
        imageView[2].setImageResource(resId3);
        imageView[2].setTag(tagName3);

        // imageView[3] takes entry index4, matching the tag given to mangoContainer.
        String entry4 = tagAndImage[index4];
        String[] arrOfStr4 = entry4.split(",");
        String tagName4 = arrOfStr4[0];
        tagName4 = tagName4.trim();
        String imageStr4 = arrOfStr4[1];
        imageStr4 = imageStr4.trim();
        int resId4 = getResources().getIdentifier(imageStr4, "drawable", getPackageName());
        imageView[3].setImageResource(resId4);
        imageView[3].setTag(tagName4);

        // imageView[4] takes entry index5, matching the tag given to orangeContainer.
        String entry5 = tagAndImage[index5];
        String[] arrOfStr5 = entry5.split(",");
        String tagName5 = arrOfStr5[0];
        tagName5 = tagName5.trim();
        String imageStr5 = arrOfStr5[1];
        imageStr5 = imageStr5.trim();
        int resId5 = getResources().getIdentifier(imageStr5, "drawable", getPackageName());
        imageView[4].setImageResource(resId5);
        imageView[4].setTag(tagName5);


        // imageView[5] takes entry index6, matching the tag given to pineappleContainer.
        String entry6 = tagAndImage[index6];
        String[] arrOfStr6 = entry6.split(",");
        String tagName6 = arrOfStr6[0];
        tagName6 = tagName6.trim();
        String imageStr6 = arrOfStr6[1];
        imageStr6 = imageStr6.trim();
        int resId6 = getResources().getIdentifier(imageStr6, "drawable", getPackageName());
        imageView[5].setImageResource(resId6);
        imageView[5].setTag(tagName6);

        // imageView[6] takes entry index7, matching the tag given to red_watermelonContainer.
        String entry7 = tagAndImage[index7];
        String[] arrOfStr7 = entry7.split(",");
        String tagName7 = arrOfStr7[0];
        tagName7 = tagName7.trim();
        String imageStr7 = arrOfStr7[1];
        imageStr7 = imageStr7.trim();
        int resId7 = getResources().getIdentifier(imageStr7, "drawable", getPackageName());
        imageView[6].setImageResource(resId7);
        imageView[6].setTag(tagName7);


        // imageView[7] takes entry index8, matching the tag given to strawberryContainer.
        String entry8 = tagAndImage[index8];
        String[] arrOfStr8 = entry8.split(",");
        String tagName8 = arrOfStr8[0];
        tagName8 = tagName8.trim();
        String imageStr8 = arrOfStr8[1];
        imageStr8 = imageStr8.trim();
        int resId8 = getResources().getIdentifier(imageStr8, "drawable", getPackageName());
        imageView[7].setImageResource(resId8);
        imageView[7].setTag(tagName8);

        // imageView[8] takes entry index9, matching the tag given to watermelonContainer.
        String entry9 = tagAndImage[index9];
        String[] arrOfStr9 = entry9.split(",");
        String tagName9 = arrOfStr9[0];
        tagName9 = tagName9.trim();
        String imageStr9 = arrOfStr9[1];
        imageStr9 = imageStr9.trim();
        int resId9 = getResources().getIdentifier(imageStr9, "drawable", getPackageName());
        imageView[8].setImageResource(resId9);
        imageView[8].setTag(tagName9);
        // Listeners are wired only after every image and slot has its final tag, because the drop
        // handlers compare those tags.
        initTouchListner();
        initDragListner();
        initParentDragistner();

        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface quick = Typeface.createFromAsset(PlayObservationMemoryLevelProficient.this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header score text starts at a fixed "10". Nothing in this class updates it during
        // the round.
        scoreCounter.setText("10");
        score.setText("L. Score");
        submit.setTypeface(quick);
        pause.setTypeface(quick);
        scoreCounter.setTypeface(quick);
        score.setTypeface(quick);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause dialog only offers navigation. Drag state and flags are left as they
                // are while it is open.
                initPauseClick();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music is stopped on each resume as well, so returning from another screen does not leave
        // it playing during the round.
        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Each image gets its own MyTouchListener instance. The null checks skip any view the layout
     * does not provide.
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
        if (watermelon != null) {
            watermelon.setOnTouchListener(new MyTouchListener());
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
    }

    /**
     * Turns a finger press on an image into a system drag whose local state is the image view
     * itself.
     */
    private final class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag, and returning true consumes it. Every other action
            // returns false and is left to the view's normal handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {


                // The clip data is empty because the drop handlers identify the image through
                // getLocalState, not through the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the view as local state is what lets each drop listener read back which
                // image moved. Flags 0 keep the drag inside this window.
                view.startDrag(data, shadowBuilder, view, 0);
                // The original view stays visible at its origin while the shadow follows the
                // finger. It is only moved if a drop is accepted.
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * Each slot gets a distinct listener class because each one writes a different pair of
     * ContainerField and Result flags.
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

        if (watermelonContainer != null) {
            watermelonContainer.setOnDragListener(new WatermelonDragListener());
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
    }

    /**
     * Home containers all share one behaviour: they take an image back and clear the flag of the
     * slot it left.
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
    }

    /**
     * Matches by reference against the nine slot fields and returns that slot's fruit name. Any
     * other group, such as a home container, gives "", which the caller maps to slot -1.
     */
    private String containerName(ViewGroup v) {
        if (v == pineappleContainer) return "pineapple";
        if (v == grapesContainer) return "grapes";
        if (v == red_watermelonContainer) return "red_watermelon";
        if (v == cherryContainer) return "cherry";
        if (v == mangoContainer) return "mango";
        if (v == watermelonContainer) return "watermelon";
        if (v == strawberryContainer) return "strawberry";
        if (v == orangeContainer) return "orange";
        if (v == guavaContainer) return "guava";
        return "";
    }

    /**
     * Clears the result flag of the slot whose field is identical to v, and does nothing for a
     * home container. Callers pass the image's former parent after moving it.
     */
    private void clearResultOf(ViewGroup v) {
        if (v == pineappleContainer) pineappleResult = false;
        if (v == grapesContainer) grapesResult = false;
        if (v == red_watermelonContainer) red_watermelonResult = false;
        if (v == cherryContainer) cheryResult = false;
        if (v == mangoContainer) mangoResult = false;
        if (v == watermelonContainer) watermelonResult = false;
        if (v == strawberryContainer) strawberryResult = false;
        if (v == orangeContainer) orangeResult = false;
        if (v == guavaContainer) guavaResult = false;
    }

    /**
     * Accepts images dragged back to a home container. It sets no ContainerField flag, so the
     * submit button, once shown, stays shown.
     */
    class ParentsDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                // Returning true for ACTION_DRAG_STARTED, as the method does at its end for every
                // action, is what makes Android deliver the later ACTION_DROP to this view.
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    // The local state is the ImageView passed to startDrag in MyTouchListener.
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    // A home container takes the image only when empty, so it holds at most one.
                    // Dropping on an occupied one leaves the image where it was.
                    if (container.getChildCount() == 0) {
                        owner.removeView(view1);
                        container.addView(view1);
                        // The previous parent's field name tells which fruit slot was emptied
                        String tag = containerName(owner);
                        int slot;
                        // The former parent's field name is turned into a slot number, and that
                        // number picks the result flag to clear. For example, "cherry" gives 3,
                        // which clears cheryResult. Any other parent, such as a home container,
                        // gives -1 and clears nothing.
                        switch (tag) {
                            case "mango":
                                slot = 4;
                                break;
                            case "strawberry":
                                slot = 6;
                                break;
                            case "watermelon":
                                slot = 5;
                                break;
                            case "grapes":
                                slot = 1;
                                break;
                            case "guava":
                                slot = 8;
                                break;
                            case "cherry":
                                slot = 3;
                                break;
                            case "pineapple":
                                slot = 0;
                                break;
                            case "red_watermelon":
                                slot = 2;
                                break;
                            case "orange":
                                slot = 7;
                                break;
                            default:
                                slot = -1;
                                break;
                        }

                        switch (slot) {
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
                                watermelonResult = false;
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
                            default:
                                break;
                        }


                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    // Visibility is recomputed after every drop. Because the slot flags stay set,
                    // moving an image back here does not hide the submit button.
                    showSubmitButton();

                    break;

                default:
                    break;
            }
            return true;
        }

    }

    /**
     * Drop handler for the pineapple slot, whose expected tag is tag[index6].
     */
    class PineappleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    // Set on every drop event, even when the slot is occupied and nothing moves,
                    // so a rejected drop still counts toward showing the submit button.
                    pineappleContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    // The parent is read before the move, because after addView the view's parent
                    // is this container.
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    // An occupied slot rejects the drop: the image stays put, no result flag
                    // changes and there is no swap.
                    if (container.getChildCount() == 0) {

                        // Removal must come first, since a view can have only one parent. addView
                        // throws IllegalStateException for a view that is still attached.
                        owner.removeView(view1);
                        container.addView(view1);
                        // If the image came from another slot, that slot's flag is cleared. For
                        // example, moving an image from the mango slot here clears mangoResult,
                        // then the tag test below sets pineappleResult.
                        clearResultOf(owner);
                        // Example: if index6 = 8, this slot's tag is "pineapple", and only an
                        // image built from tagAndImage[8] carries "pineapple" unless another index
                        // also equals 8.
                        if (dropped.getTag().equals(container.getTag())) {
                            pineappleResult = true;

                        } else {
                            pineappleResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the grapes slot, expected tag tag[index2]. For example, index2 = 5 expects
     * "grapes", the image built from tagAndImage[5].
     */
    class GrapesDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    grapesContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        // If two indices are equal, two images carry the same tag, and either one
                        // sets grapesResult here.
                        if (dropped.getTag().equals(container.getTag())) {
                            grapesResult = true;

                        } else {
                            grapesResult = false;
                        }
                    }
                   
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the red_watermelon slot, expected tag tag[index7]. For example, index7 = 9
     * expects "red_watermelon".
     */
    class RedWatermelonDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    redwatermelonContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            red_watermelonResult = true;

                        } else {
                            red_watermelonResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }

    }

    /**
     * Drop handler for the cherry slot, expected tag tag[index1]. Its flag field is spelled
     * cheryResult.
     */
    class CherryDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    cherryContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            cheryResult = true;

                        } else {
                            cheryResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the mango slot, expected tag tag[index4]. For example, index4 = 2 expects
     * "mango".
     */
    class MangoDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    mangoContainerField = true;

                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            mangoResult = true;

                        } else {
                            mangoResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the watermelon slot, expected tag tag[index9]. For example, index9 = 4
     * expects "watermelon".
     */
    class WatermelonDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    watermelonContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            watermelonResult = true;

                        } else {
                            watermelonResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the strawberry slot, expected tag tag[index8]. For example, index8 = 3
     * expects "strawberry".
     */
    class StrawberryDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    strawberryContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            strawberryResult = true;

                        } else {
                            strawberryResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the orange slot, expected tag tag[index5]. For example, index5 = 10 expects
     * "orange".
     */
    class OrangeDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    orangeContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            orangeResult = true;

                        } else {
                            orangeResult = false;
                        }
                    }
                    
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Drop handler for the guava slot, expected tag tag[index3]. For example, index3 = 6 expects
     * "guava".
     */
    class GuavaDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Handles each of the expected events
            final int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    // Ignore the event
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    guavaContainerField = true;
                    count++;
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView dropped = (ImageView) view1;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }
                   
                    if (container.getChildCount() == 0) {

                        owner.removeView(view1);
                        container.addView(view1);
                        clearResultOf(owner);
                        if (dropped.getTag().equals(container.getTag())) {
                            guavaResult = true;

                        } else {
                            guavaResult = false;

                        }
                    }
                   
                    if (view1 != null)
                        view1.setVisibility(View.VISIBLE);


                    showSubmitButton();

                    break;
                default:
                    break;
            }
            return true;
        }

    }


    private void showResult() {
        // A win needs all nine slots to hold matching images at the moment submit is pressed. A
        // single empty or wrong slot gives a loss.
        if (cheryResult && grapesResult && guavaResult && mangoResult && orangeResult && pineappleResult && red_watermelonResult && strawberryResult && watermelonResult) {
            ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelProficient.this);
            int levelone = 10;
            // Points are added only on the first clear of this level. With a stored brain skill
            // score of 40, the first win makes it 50, and later wins leave it at 50.
            if (!scoreManager.isObservationProficientFirstLevelCleared()) {
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + levelone);
                scoreManager.updateBrainSkillScoreObservationProficient(scoreManager.getBrainSkillScoreObservationProficient() + levelone);
                scoreManager.setdatabrainskillOvservation(scoreManager.getdatabrainskillOvservation() + levelone);
                scoreManager.setObservationProficientFirstLevelCleared(true);



            }
            showWinnerResult();
            // A win resets the stored count to 0 after the winner dialog has been opened.
            sharedPreferencesManegar.updateCount(0);

        } else {
            showLooserResult();
            // cou is incremented before it is added. Starting from a stored 0, the first loss
            // stores 1 and a second loss in the same activity stores 1 + 2 = 3.
            cou++;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
            sharedPreferencesManegar.getCount();

        }


    }

    /**
     * Each call that finds all slots filled sets a new click listener, which replaces the previous
     * one, so submit runs showResult once per press.
     */
    private void showSubmitButton() {
        if (cherryContainerField && grapesContainerField
                && guavaContainerField && mangoContainerField
                && orangeContainerField && pineappleContainerField
                && redwatermelonContainerField && strawberryContainerField
                && watermelonContainerField) {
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
     * The badge fields are reassigned by showWinnerResult and showBadges to the views of whichever
     * dialog is being built. showBrainSkillBadges reads them.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    private void showWinnerResult() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        // These lookups must come before showBrainSkillBadges below, which dereferences the badge
        // fields for the dialog being built.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        final TextView replay = dialogView.findViewById(R.id.replay_Text);
        final TextView next = dialogView.findViewById(R.id.next_Text);
        final TextView menu = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface quick1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Both speakOut calls use QUEUE_FLUSH, so the second "Good Job" replaces the first if it
        // is still playing.
        speakOut("Good Job");
        goodJob.setTypeface(quick1);

        final ScoreManager levelLockManager = new ScoreManager(PlayObservationMemoryLevelProficient.this);
        // Read after showResult has run, so on a first clear it already includes this win's 10
        // points.
        int sco = levelLockManager.getBrainSkillScore();
        goodJob.setText("Good Job");
        speakOut("Good Job");
        showBrainSkillBadges(sco);
        score.setText("Score");
        // The dialog shows a literal 80. The stored score only decides which badges appear.
        scoreCounter.setText("80");
        badges.setText("Badges");
        score.setTypeface(quick1);
        scoreCounter.setTypeface(quick1);
        badges.setTypeface(quick1);
        replay.setTypeface(quick1);
        next.setTypeface(quick1);
        menu.setTypeface(quick1);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay finishes this round and opens ObservationMemoryLevelProficient, the setup screen,
        // rather than restarting this activity directly.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayObservationMemoryLevelProficient.this, ObservationMemoryLevelProficient.class);
                startActivity(i);

            }
        });
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at click time. Exactly 50, 100, 150, 200, 250 or 300
                // opens the badge dialog instead of moving on.
                final int index = levelLockManager.getBrainSkillScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                if (index == 50) {

                    alert.dismiss();
                    showBadges();


                } else if (index == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (index == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (index == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (index == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (index == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (!(rewardcount <= 4)) {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                } else {
                    // Above 200, a score 20 past a multiple of 20 from 200 shows the reward dialog.
                    // For example, 240 gives 40 % 20 == 0 and shows it, while 230 gives 10 and
                    // moves on. The milestones 250 and 300 are handled above.
                    if (index > 200) {
                        int st = index - 200;
                        int st1 = st % 20;

                        if (st1 == 0) {
                            // The reward dialog's Ok then opens the next level.
                            alert.dismiss();
                            showRewardVideos();

                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    } else {
                        // Scores at or below 200 that are not milestones, such as 60 or 180, go
                        // straight to the next round.
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }

            }
        });

        // The menu button leaves through jumpToMenu, which finishes this activity and clears the
        // back stack above the dashboard.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        // With cancelable false, back presses and outside touches cannot close the dialog, so the
        // player must pick a button.
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Reached from the winner dialog only at milestone scores. It shows earned badges and a spoken
     * message chosen by the exact score.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface quick = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badges = (TextView) dialogView.findViewById(R.id.badge);
        final TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(quick);

        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        // The seven badge fields are repointed at this dialog's views so showBrainSkillBadges
        // lights badges here. brainskillBadgesParent is not repointed, and showBrainSkillBadges
        // touches it only for scores under 50.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelProficient.this);
        int i = scoreManager.getBrainSkillScore();
        showBrainSkillBadges(i);

        badges.setText("Badges");
        int sco = scoreManager.getBrainSkillScore();
        // Each milestone has its own heading and message. For example, 150 gives "Well done!" and
        // three badges, while any other score gives "Good Job!".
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
        badges.setTypeface(quick);
        next.setTypeface(quick);
        menu.setTypeface(quick);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is captured once when the dialog is built, not when Next is pressed.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At or below 200, Next opens the reward-video dialog. Above 200, it moves to the
                // next level, online or offline.
                if (sco <= 200) {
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
                // jumpToMenu finishes this activity before the dialog is dismissed. The dismiss
                // still runs on the dialog object.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();


    }


    /**
     * Shows an Ok dialog whose only button opens the next round, with a spoken hint chosen by the
     * current score.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        Typeface quick = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(quick);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelProficient.this);
        int sco = scoreManager.getBrainSkillScore();

        // Speech is given only at 50, 100, 150 and 200. Other scores, such as 240 from the winner
        // path, show the dialog silently.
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
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Every branch here calls jumpToNextLevel, so the network state does not change
                // where Ok leads.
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
     * Shows the super badge dialog, where Next opens the next round and Menu returns to the
     * dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface quick = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadges = (TextView) dialogView.findViewById(R.id.superbadge);
        final TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(quick);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadges.setText("Super Badge");

        superbadges.setTypeface(quick);
        next.setTypeface(quick);
        menu.setTypeface(quick);
        builder.setView(dialogView);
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

    private void showLooserResult() {
        // Set before the dialog is built, so the flag is true as soon as a loss is shown.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface quick = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(quick);
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryagain = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");

        tryagain.setTypeface(quick);
        score.setText("Score");
        // The loss dialog shows a literal 70 as its score.
        scoreCounter.setText("70");
        badges.setText("Badges");
        score.setTypeface(quick);
        scoreCounter.setTypeface(quick);
        badges.setTypeface(quick);
        menu.setTypeface(quick);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay, like the winner dialog's, finishes this round and opens the setup screen.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayObservationMemoryLevelProficient.this, ObservationMemoryLevelProficient.class);
                startActivity(i);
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
     * Finishing after startActivity removes this round from the back stack, so back from the next
     * round does not return here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayObservationMemoryLevelProficient.this, ObservationMemoryLevelProficientNextRound.class));
        finish();
    }

    /**
     * CLEAR_TOP removes any activities above an existing GameDashboard in the task. NEW_TASK
     * allows the start from any context.
     */
    private void jumpToMenu() {
        finish();
        Intent dashIntent = new Intent(PlayObservationMemoryLevelProficient.this, GameDashboard.class);
        dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dashIntent);


    }

    /**
     * Builds a non-cancelable pause menu. Resume only closes it, while Restart, Menu and How to
     * Play each leave it in a different way.
     */
    private void initPauseClick() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);


        Typeface quick = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        pause.setTypeface(quick);
        resume.setTypeface(quick);
        restart.setTypeface(quick);
        menu.setTypeface(quick);
        how_to_play.setTypeface(quick);


        builder.setView(dialogView);


        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart behaves like Replay: it finishes this activity and opens the setup screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayObservationMemoryLevelProficient.this, ObservationMemoryLevelProficient.class);
                startActivity(i);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is closed before the help dialog opens, and the help dialog's Ok does
        // not reopen it.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Unlike the other dialogs, this one keeps the default cancelable setting, so a back press or
     * an outside touch also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);


        final TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);

        final TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface quick2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(quick2);
        how_to_play_content.setTypeface(quick2);
        why_to_play.setTypeface(quick2);
        why_to_play_content.setTypeface(quick2);

        builder.setView(dialogView);

        final TextView ok = dialogView.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(quick2);


        final AlertDialog alert = builder.create();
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
        // The default back behaviour finishes this activity without any confirmation dialog.
        super.onBackPressed();
    }


    /**
     * The names refer to the view fields, not to the fruit a view shows, which the shuffle
     * decides. A name with no case does nothing, and a view with its listener removed can no
     * longer start a drag.
     */
    private void disableTouchListner(String index) {
        switch (index) {
            case "mango":
                mango.setOnTouchListener(null);
                break;
            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;
            case "watermelon":
                watermelon.setOnTouchListener(null);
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
        }

    }

    /**
     * Created in onCreate with this activity as the start-up listener, and released in onDestroy.
     */
    private TextToSpeech tts;

    private void speakOut(final String text) {
        // A rate of 0.6 is sixty percent of the engine's normal speed of 1.0.
        tts.setSpeechRate((float) (0.6));
        // QUEUE_FLUSH drops any speech still queued or playing, so only the latest message is
        // heard.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    public void onDestroy() {
        // Stopping and shutting down before super.onDestroy releases the speech engine's
        // connection held by this activity.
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


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED means US English cannot be used, and only a
            // log line is written in that case.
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

    void firebase_Analytics(int i, String name) {

        Bundle bundle = new Bundle();
    }

    /**
     * Shows one badge per 50 points, up to seven. For example, a score of 180 shows badges 1 to 3,
     * and 400 shows all seven. Under 50, the parent row becomes INVISIBLE, which keeps its space
     * in the layout. This method only sets views to visible, so badges above the count keep the
     * visibility set in the layout.
     */
    private void showBrainSkillBadges(int barinSkillScore) {
        if (barinSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else {
            if (barinSkillScore >= 50 && barinSkillScore < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);

            } else if (barinSkillScore >= 100 && barinSkillScore < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);

            } else if (barinSkillScore >= 150 && barinSkillScore < 200) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
            } else if (barinSkillScore >= 200 && barinSkillScore < 250) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            } else if (barinSkillScore >= 250 && barinSkillScore < 300) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            } else if (barinSkillScore >= 300 && barinSkillScore < 350) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            } else if (barinSkillScore >= 350) {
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
}
