/*
 * Runs one round of a drag-and-drop memory game. Seven draggable images get fruits picked by seven
 * indices from the launching Intent, and the player drops each one onto one of seven target
 * containers tagged with the same fruit names, or back onto seven holding slots. Each target's
 * drop listener moves the image into an empty target, clears the match flag of the target it left
 * (found through the shared owner field), and records whether the image tag equals the target tag.
 * The submit button appears once every target has received a drop, and submit checks all seven
 * match flags. A full match scores through ScoreManager and opens a chain of dialogs that ends in
 * the next round or the dashboard; a miss opens a retry dialog and raises a stored counter.
 */
package com.mimezo.learning.ObservationMemoryAdvance;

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
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back to onInit.
 * speakOut, which every result dialog uses, depends on that engine.
 */
public class PlayObservationMemoryLevelAdvance extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView submit, timeCounter, scoreCounter, pause, score;
    ImageView red_watermelon, cherry, apple, mango, pineapple, grapes, guava, pause_button;
    /**
     * Badge images of whichever dialog was built last. showWinnerResult and showBadges point these
     * fields at their own inflated views before calling showBrainSkillBadges, which changes
     * whatever they refer to at that moment.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    /**
     * Holding slots served by ParentsDragListener. Dropping an image here takes it out of a target
     * without giving it a new score.
     */
    FrameLayout container1,container2,container3,container4,container5,container6,container7;

    /**
     * Number of misses submitted in this activity instance. showResult adds the growing value to
     * the stored counter on each miss.
     */
    int cou = 0;
    LinearLayout brainskillBadgesParent;

    boolean alreadyLoss = false;
    /**
     * Parent of the image being dropped, written by every drop listener just before the move. It
     * is therefore the container the image is leaving, which clearResultOf and containerName then
     * examine.
     */
    ViewGroup owner;
    /**
     * The seven scoring targets. Each gets its own listener class, so each drop can set that
     * target's own Field and Result flags.
     */
    FrameLayout cherryContainer, grapesContainer, appleContainer, guavaContainer, pineappleContainer, mangoContainer, red_watermelonContainer;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    String screenName;

    private BroadcastReceiver mNetworkReceiver;
    private TextToSpeech tts;

    /**
     * Each becomes true the first time its target receives any drop, even one refused because the
     * target already holds an image. Nothing sets them back to false, so together they only record
     * that every target has been tried.
     */
    boolean redwatermelonContainerField = false, guavaContainerField = false, pineappleContainerField = false, grapesContainerField = false, mangoContainerField = false, cherryContainerField = false, appleContainerField = false;
    /**
     * Whether the image now in each target has the target's tag. An accepted drop sets it from the
     * tag test, and the flag is cleared when that image is moved out to another target or a
     * holding slot.
     */
    boolean red_watermelonResult = false, guavaResult = false, pineappleResult = false, grapesResult = false, mangoResult = false, appleResult = false, cherryResult = false;
    /**
     * Incremented once for every drop onto any target, accepted or refused.
     */
    int count = 0;

    /**
     * Fruit names that can serve as a target's tag; an index from the Intent selects one. Valid
     * indices are 0 to 10, and anything else throws ArrayIndexOutOfBoundsException in onCreate.
     */
    String tag[] = new String[]{"apple", "banana", "mango", "strawberry", "watermelon", "grapes", "guava", "cherry", "pineapple", "red_watermelon", "orange"};
    /**
     * Parallel to tag: entry i has the form "tag , drawable name" and starts with tag[i]. onCreate
     * splits on the comma and trims both halves, so "grapes , grapes" gives the tag "grapes" and
     * the drawable name "grapes".
     */
    String tagAndImage[] = new String[]{"apple , apple", "banana , banana", "mango , mango", "strawberry , strawberry", "watermelon , watermelon", "grapes , grapes", "guava , guava", "cherry , cherry", "pineapple , pineapple", "red_watermelon , red_watermelon", "orange , orange"};
    /**
     * Read from the extras imageIndex1 to imageIndex7. Each stays 0 when there are no extras or
     * the key is absent, so every lookup then gives "apple".
     */
    int index1;
    int index2;
    int index3;
    int index4;
    int index5;
    int index6;
    int index7;

    /**
     * The seven draggable views in shuffled order. After onCreate, slot k shows the fruit for
     * index k+1, so the order decides which on-screen view carries which fruit.
     */
    ImageView[] imageView = new ImageView[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for the whole round before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_observation_memory_level_advance);
        // getSupportActionBar returns null when the theme has no action bar. The catch turns the
        // resulting NullPointerException into a printed stack trace instead of a crash.
        try {
            this.getSupportActionBar().hide();

        } catch (
                Exception e) {
            e.printStackTrace();
        }


        // Seven fruit indices chosen by the previous screen. They decide both the target tags and
        // the pictures on the draggable images.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            index1 = b.getInt("imageIndex1");
            index2 = b.getInt("imageIndex2");
            index3 = b.getInt("imageIndex3");
            index4 = b.getInt("imageIndex4");
            index5 = b.getInt("imageIndex5");
            index6 = b.getInt("imageIndex6");
            index7 = b.getInt("imageIndex7");
        }

        // Preference store for the miss counter and the reward count, which are read later by
        // showResult and by the win dialog's Next handler.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null) {
            netInfo.isConnected();
        }
        firebase_Analytics(1, screenName);
        // The engine starts asynchronously and reports to onInit. The language is only set there,
        // after creation has finished.
        tts = new TextToSpeech(this, this);
        // Background music is stopped during play. onResume stops it again each time the activity
        // comes back to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        container4 = findViewById(R.id.container4);
        container5 = findViewById(R.id.container5);
        container6 = findViewById(R.id.container6);
        container7 = findViewById(R.id.container7);

        submit = findViewById(R.id.submit);
        red_watermelon = findViewById(R.id.first_Image_Redwatermelon);
        mango = findViewById(R.id.first_Image_Mango);
        apple = findViewById(R.id.first_Image_Apple);
        pineapple = findViewById(R.id.first_Image_pineapple);
        grapes = findViewById(R.id.first_Image_Grapes);
        guava = findViewById(R.id.first_Image_Guava);
        cherry = findViewById(R.id.first_Image_Cherry);
        imageView[0] = red_watermelon;
        imageView[1] = mango;
        imageView[2] = apple;
        imageView[3] = pineapple;
        imageView[4] = grapes;
        imageView[5] = guava;
        imageView[6] = cherry;
        // Arrays.asList is backed by the array itself, so shuffling the list reorders imageView in
        // place. Which on-screen view receives which fruit below therefore changes from round to
        // round.
        Collections.shuffle(Arrays.asList(imageView));
        // These name tags do not last: all seven views are in imageView, and the blocks below give
        // each one the tag from its tagAndImage entry.
        red_watermelon.setTag("red_watermelon");
        mango.setTag("mango");
        apple.setTag("apple");
        pineapple.setTag("pineapple");
        grapes.setTag("grapes");
        guava.setTag("guava");
        cherry.setTag("cherry");

        red_watermelonContainer = findViewById(R.id.redwatermelon_container);
        mangoContainer = findViewById(R.id.mango_container);
        appleContainer = findViewById(R.id.apple_container);
        pineappleContainer = findViewById(R.id.pineapple_container);
        grapesContainer = findViewById(R.id.grapes_container);
        guavaContainer = findViewById(R.id.guava_container);
        cherryContainer = findViewById(R.id.cherry_container);
        // Each target takes its tag from one index: watermelon from index1, guava from index2,
        // pineapple from index3, mango from index4, grapes from index5, apple from index6 and
        // cherry from index7. Slot k of imageView gets the fruit of index k+1 from the same table,
        // so every target has an image whose tag equals its own.
        red_watermelonContainer.setTag(tag[index1]);
        mangoContainer.setTag(tag[index4]);
        appleContainer.setTag(tag[index6]);
        pineappleContainer.setTag(tag[index3]);
        grapesContainer.setTag(tag[index5]);
        guavaContainer.setTag(tag[index2]);
        cherryContainer.setTag(tag[index7]);

        // From this declaration on, tag inside onCreate is this local String, which hides the
        // field array used just above. Example: index1 = 5 gives "grapes , grapes", so
        // imageView[0] shows the drawable named grapes and is tagged "grapes".
        String[] details = tagAndImage[index1].split(",");
        String tag = details[0].trim();
        String image = details[1].trim();
        // Looks the drawable up by name at run time. getIdentifier returns 0 when no drawable has
        // that name, so each name in tagAndImage needs a matching drawable resource.
        int imageResource = getResources().getIdentifier(image, "drawable", getPackageName());
        imageView[0].setImageResource(imageResource);
        imageView[0].setTag(tag);

        // Same steps for slots 1 to 6, using index2 to index7 in order.
        String[] details1 = tagAndImage[index2].split(",");
        String tag1 = details1[0].trim();
        String image1 = details1[1].trim();
        int imageResource1 = getResources().getIdentifier(image1, "drawable", getPackageName());
        imageView[1].setImageResource(imageResource1);
        imageView[1].setTag(tag1);

        String[] details2 = tagAndImage[index3].split(",");
        String tag2 = details2[0].trim();
        String image2 = details2[1].trim();
        int imageResource2 = getResources().getIdentifier(image2, "drawable", getPackageName());
        imageView[2].setImageResource(imageResource2);
        imageView[2].setTag(tag2);

        String[] details3 = tagAndImage[index4].split(",");
        String tag3 = details3[0].trim();
        String image3 = details3[1].trim();
        int imageResource3 = getResources().getIdentifier(image3, "drawable", getPackageName());
        imageView[3].setImageResource(imageResource3);
        imageView[3].setTag(tag3);


        String[] details4 = tagAndImage[index5].split(",");
        String tag4 = details4[0].trim();
        String image4 = details4[1].trim();
        int imageResource4 = getResources().getIdentifier(image4, "drawable", getPackageName());
        imageView[4].setImageResource(imageResource4);
        imageView[4].setTag(tag4);

        String[] details5 = tagAndImage[index6].split(",");
        String tag5 = details5[0].trim();
        String image5 = details5[1].trim();
        int imageResource5 = getResources().getIdentifier(image5, "drawable", getPackageName());
        imageView[5].setImageResource(imageResource5);
        imageView[5].setTag(tag5);

        String[] details6 = tagAndImage[index7].split(",");
        String tag6 = details6[0].trim();
        String image6 = details6[1].trim();
        int imageResource6 = getResources().getIdentifier(image6, "drawable", getPackageName());
        imageView[6].setImageResource(imageResource6);
        imageView[6].setTag(tag6);

        // Touch starts a drag from any of the seven images. Target listeners score drops, and
        // holding-slot listeners accept drops without scoring them.
        initTouchListner();
        initDragListner();
        // Holding slots take images back out of targets, so a wrong placement can be undone.
        initParentDragistner();

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        // Loads the font from assets on every call. Each dialog below loads it again in the same
        // way rather than sharing one Typeface.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The label shows a fixed "10"; it is not linked to ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        submit.setTypeface(face);
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        // The pause button opens the pause menu dialog; the images stay draggable underneath.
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
        // Repeats the stop done in onCreate, covering returns to this screen after it was left.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Each image gets its own MyTouchListener. The null checks skip any view that findViewById did
     * not find.
     */
    private void initTouchListner() {
        if (red_watermelon != null) {
            red_watermelon.setOnTouchListener(new MyTouchListener());
        }
        if (mango != null) {
            mango.setOnTouchListener(new MyTouchListener());
        }
        if (apple != null) {
            apple.setOnTouchListener(new MyTouchListener());
        }
        if (pineapple != null) {
            pineapple.setOnTouchListener(new MyTouchListener());
        }
        if (grapes != null) {
            grapes.setOnTouchListener(new MyTouchListener());
        }
        if (guava != null) {
            guava.setOnTouchListener(new MyTouchListener());
        }
        if (cherry != null) {
            cherry.setOnTouchListener(new MyTouchListener());
        }
    }

    /**
     * Each target has a dedicated listener class because each one writes its own pair of Field and
     * Result flags.
     */
    private void initDragListner() {
        if (red_watermelonContainer != null) {
            red_watermelonContainer.setOnDragListener(new RedWaterMelonDragListener());
        }
        if (mangoContainer != null) {
            mangoContainer.setOnDragListener(new MangoDragListener());
        }
        if (appleContainer != null) {
            appleContainer.setOnDragListener(new AppleDragListener());
        }
        if (pineappleContainer != null) {
            pineappleContainer.setOnDragListener(new PineappleDragListener());
        }
        if (grapesContainer != null) {
            grapesContainer.setOnDragListener(new GrapesDragListener());
        }
        if (guavaContainer != null) {
            guavaContainer.setOnDragListener(new GuavaDragListener());
        }
        if (cherryContainer != null) {
            cherryContainer.setOnDragListener(new CherryDragListener());
        }
    }

    /**
     * All seven holding slots share one behaviour, so each gets a plain ParentsDragListener.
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
    }

    /**
     * Drop handler for the holding slots. It accepts an image into an empty slot and clears the
     * match flag of the target the image left. It sets no Field flag and does not call
     * showSubmitButton, so the button's state is left unchanged.
     */
    class ParentsDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    // The local state is the view MyTouchListener passed to startDrag, so it is
                    // the image being dragged.
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        // Read before the move, so owner is the container being left. If this
                        // throws, the catch leaves owner holding its earlier value.
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    // A slot that already holds an image refuses the drop, and the dragged image
                    // stays in its old parent.
                    if (container.getChildCount() == 0) {
                        // A View can have only one parent, so it must be removed before addView.
                        // addView would otherwise throw IllegalStateException.
                        owner.removeView(view);
                        container.addView(view);
                        // The image left a fruit container, so that container's result no longer holds
                        String tag = containerName(owner);
                        // containerName never returns null, so this String switch cannot throw.
                        // A name matching none of the seven, as for a holding slot, leaves
                        // result at -1, and no flag changes.
                        int result = -1;
                        switch (tag) {
                            case "red_watermelon":
                                result = 0;
                                break;
                            case "mango":
                                result = 1;
                                break;
                            case "apple":
                                result = 2;
                                break;
                            case "pineapple":
                                result = 3;
                                break;
                            case "grapes":
                                result = 4;
                                break;
                            case "guava":
                                result = 5;
                                break;
                            case "cherry":
                                result = 6;
                                break;
                        }
                        switch (result) {
                            case 0:
                                red_watermelonResult = false;
                                break;
                            case 1:
                                mangoResult = false;
                                break;
                            case 2:
                                appleResult = false;
                                break;
                            case 3:
                                pineappleResult = false;
                                break;
                            case 4:
                                grapesResult = false;
                                break;
                            case 5:
                                guavaResult = false;
                                break;
                            case 6:
                                cherryResult = false;
                                break;
                        }
                    }
                    // Makes sure the image is shown whether or not the move took place.
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                default:
                    break;
            }
            // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view
            // receiving the later events of the drag, including the drop.
            return true;
        }
    }

    /**
     * Drop handler for the watermelon target. The mango, apple, pineapple, grapes, guava and
     * cherry listeners below repeat these steps with their own flags.
     */
    class RedWaterMelonDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    // Set before the capacity check, so even a refused drop onto a full target
                    // counts toward showing the submit button.
                    redwatermelonContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        // The parent is captured before the move, so owner names the container the
                        // image is leaving.
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    // Only an empty target accepts an image. On a refused drop this target's match
                    // flag keeps the value it had for the image already there.
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        // Clears the flag of the target that was left, before this target's flag
                        // is set. Example: moving the correct image from the mango target here
                        // sets mangoResult to false first. An image coming from a holding slot
                        // changes nothing.
                        clearResultOf(owner);
                        // Both tags come from the same fruit table, so a match is plain string
                        // equality, for example "cherry" equals "cherry". Every image carries a
                        // tag after onCreate, so getTag is not null here.
                        if (imageView.getTag().equals(container.getTag())) {
                            red_watermelonResult = true;
                        } else {
                            red_watermelonResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    // Rechecks all seven Field flags after every target drop, whether it was
                    // accepted or refused.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Mango target: same steps as the watermelon listener, writing mangoContainerField and
     * mangoResult.
     */
    class MangoDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    // Counts as tried even if the drop is refused below.
                    mangoContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        // Clears whichever target the image came from; a holding slot as the
                        // source changes no flag.
                        clearResultOf(owner);
                        if (imageView.getTag().equals(container.getTag())) {
                            mangoResult = true;
                        } else {
                            mangoResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Apple target: same steps, writing appleContainerField and appleResult.
     */
    class AppleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    appleContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearResultOf(owner);
                        if (imageView.getTag().equals(container.getTag())) {
                            appleResult = true;
                        } else {
                            appleResult = false;
                        }
                    }
                    // Here the submit check runs before the visibility step; neither step depends
                    // on the other.
                    showSubmitButton();
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Pineapple target: same steps, writing pineappleContainerField and pineappleResult.
     */
    class PineappleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    pineappleContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearResultOf(owner);
                        if (imageView.getTag().equals(container.getTag())) {
                            pineappleResult = true;
                        } else {
                            pineappleResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Grapes target: same steps, writing grapesContainerField and grapesResult.
     */
    class GrapesDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    grapesContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearResultOf(owner);
                        if (imageView.getTag().equals(container.getTag())) {
                            grapesResult = true;
                        } else {
                            grapesResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Guava target: same steps, writing guavaContainerField and guavaResult.
     */
    class GuavaDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    guavaContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        clearResultOf(owner);
                        if (imageView.getTag().equals(container.getTag())) {
                            guavaResult = true;
                        } else {
                            guavaResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Cherry target: same steps, writing cherryContainerField and cherryResult.
     */
    class CherryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DROP:
                    cherryContainerField = true;
                    count++;
                    View view = (View) event.getLocalState();
                    ImageView imageView = (ImageView) view;
                    FrameLayout container = (FrameLayout) v;

                    try {
                        owner = (ViewGroup) view.getParent();

                    } catch (Exception e) {
                    }
                    if (container.getChildCount() == 0) {
                        owner.removeView(view);
                        container.addView(view);
                        // The left target loses its match before this target's match is computed,
                        // so the two flags never both describe the same image.
                        clearResultOf(owner);

                        if (imageView.getTag().equals(container.getTag())) {
                            cherryResult = true;
                        } else {
                            cherryResult = false;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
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
     * Starts a drag as soon as a finger touches an image. Passing the image as local state is what
     * lets every drop listener find the view to move.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The ClipData is empty; drop listeners rely only on the local state, never on
                // clip contents.
                ClipData dragData = ClipData.newPlainText("", "");
                View.DragShadowBuilder myDragShadowBuilder = new View.DragShadowBuilder(view);
                // Flags 0 requests an ordinary drag with no global or permission options.
                view.startDrag(dragData, myDragShadowBuilder, view, 0);
                // The original image stays visible while its shadow follows the finger.
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                // Returning false for every other action leaves those events to the view's normal
                // handling.
                return false;
            }
        }
    }

    /**
     * Shows submit only when all seven Field flags are true and hides it otherwise. Those flags
     * are never cleared, so once the button appears it stays visible for the rest of the round.
     */
    private void showSubmitButton() {
        if (mangoContainerField && redwatermelonContainerField && pineappleContainerField && grapesContainerField && guavaContainerField && cherryContainerField && appleContainerField) {
            submit.setVisibility(View.VISIBLE);
            // The click listener is attached again on each qualifying call, replacing the previous
            // one with an identical handler.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResult();
                }
            });
        } else {
            // Reached while at least one target has not yet received a drop.
            submit.setVisibility(View.GONE);
        }
    }

    private void showResult() {
        // A win needs all seven Result flags. Each flag reflects the image currently in its
        // target, so moving an image out afterwards undoes that target's match.
        if (mangoResult && red_watermelonResult && pineappleResult && grapesResult && guavaResult && cherryResult && appleResult) {
            ScoreManager scoreManager = new ScoreManager(this);
            // Points are added only on the first clear of this level: 10 each to the overall brain
            // skill score, the observation advanced score and the observation data score. Example:
            // an overall score of 40 becomes 50 on the first win and stays 50 on later wins.
            if (!scoreManager.isObservationAdvanceFirstLevelCleared()) {
                int updatedBrainSkillScore = scoreManager.getBrainSkillScore() + 10;
                scoreManager.updateBrainSkillScore(updatedBrainSkillScore);
                int updateBrainSkillScoreObservationADvanced = scoreManager.getBrainSkillScoreObservationAdvanced() + 10;
                int databrainskillobservation = scoreManager.getdatabrainskillOvservation() + 10;
                scoreManager.updateBrainSkillScoreObservationAdvanced(updateBrainSkillScoreObservationADvanced);
                scoreManager.setdatabrainskillOvservation(databrainskillobservation);
                scoreManager.setObservationAdvanceFirstLevelCleared(true);
            }
            showWinnerResult();
            // A win resets the stored counter to 0; this runs after the win dialog has been asked
            // to show.
            sharedPreferencesManegar.updateCount(0);
        } else {
            showLooserResult();
            // cou grows by one per miss in this activity, and each miss adds the new value to the
            // stored counter. Example: stored 2, a first miss stores 3, and a second miss in the
            // same activity would store 3 + 2 = 5.
            cou = cou + 1;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
            int videoCounter = sharedPreferencesManegar.getCount();
        }
    }

    /**
     * Win dialog. The badge row reflects the score read when the dialog is built; the Next handler
     * decides between the badge dialog, the reward dialog, or the next level.
     */
    private void showWinnerResult() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);

        // From here the badge fields refer to this dialog's views, which showBrainSkillBadges
        // below changes.
        brainskillBadgesParent=(LinearLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        TextView res_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        res_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView score_text = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob_text = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so the same phrase spoken again below restarts it rather than
        // adding a second one.
        speakOut("Good Job");

        goodjob_text.setTypeface(face);

        ScoreManager scoreManager = new ScoreManager(this);
        // Read after showResult has applied any first-clear points, so a first win is already
        // reflected in the badge row.
        int score = scoreManager.getBrainSkillScore();
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        showBrainSkillBadges(score);
        score_text.setText("Score");
        // The dialog shows a fixed "60" rather than a value from ScoreManager.
        score_counter.setText("60");
        badges_text.setText("Badges");

        score_text.setTypeface(face);
        score_counter.setTypeface(face);
        badges_text.setTypeface(face);
        res_text.setTypeface(face);
        next_text.setTypeface(face);
        menu_text.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay closes this round and opens ObservationMemoryLevelAdvance for a new one.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelAdvance.this, ObservationMemoryLevelAdvance.class);
                startActivity(intent);
            }
        });

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Score is read again when Next is pressed, not when the dialog was built.
                int score = scoreManager.getBrainSkillScore();
                int super_score = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 300 open the badge dialog; any other score
                // falls through to the reward-count rule.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                }else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                }else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                }else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                }else if (super_score <= 4) {
                    // Scores of 200 or less at this point are never 50, 100, 150 or 200, since
                    // those were handled above, so they go straight on.
                    if (score > 200) {
                        int scoreLock = (score - 200) % 20;
                        if (scoreLock == 0) {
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
        });

        // Menu leaves for the dashboard from the win dialog without opening any further dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so back or an outside tap does not close it; only its three buttons do.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Badge dialog reached from the win dialog at exact badge scores. It fills the badge row, then
     * chooses a praise line and a spoken badge count from the current score.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge_text = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob_text = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(face);
        RelativeLayout badges = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        // Only the seven badge images are re-pointed to this dialog. brainskillBadgesParent still
        // refers to the win dialog's row, and showBrainSkillBadges touches it only for scores
        // below 50.
        brainskillBadges1=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getBrainSkillScore();
        // The badge row is set from the same score that the praise line below is chosen from.
        showBrainSkillBadges(score);

        badge_text.setText("Badges");

        int sco = scoreManager.getBrainSkillScore();
        // Praise and spoken badge count by exact score: 50 gives 1 badge, and each further 50 adds
        // one, up to 300 for 6.
        if (sco == 50) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }
        else {
            // Any score that is not one of those six values gets the generic line.
            goodjob_text.setText("Good Job!");
            speakOut("Good Job");
        }


        badge_text.setTypeface(face);
        next_text.setTypeface(face);
        menu_text.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // The network state is captured when the dialog is built, not when Next is pressed.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // sco was read when this dialog was built. Up to 200 the reward-video dialog
                // follows. Above 200 the next level opens, online or offline.
                if (sco <= 200) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        //check is connected to a network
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
     * Notice dialog with a single Ok button. The spoken line depends on the exact score 50, 100,
     * 150 or 200; any other score speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getBrainSkillScore();
        // Each 50 points below 200 adds one to the spoken number of videos. Example: 100 gives
        // "100 more points" and 3 videos.
        if (score == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        // Captured once when the dialog is built; Ok reads this snapshot.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // This is the same rule as in showBadges. Ok leads to the next level, with or
                // without a connected network.
                if (netInfo != null) {
                    //check is connected to a network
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

    /**
     * Super badge dialog. It speaks the award and offers Next, which opens the next level, or
     * Menu, which opens the dashboard; like the other result dialogs, it cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge_text = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob_text = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob_text.setTypeface(face);
        goodjob_text.setText("Great Work!");
        // This phrase replaces any speech still playing, because speakOut flushes the queue.
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        badge_text.setText("Super Badge");

        badge_text.setTypeface(face);
        next_text.setTypeface(face);
        menu_text.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // jumpToNextLevel already finishes the activity, so the finish call after it has no
        // further effect.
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
     * Retry dialog. It marks alreadyLoss and shows a fixed score label of 50. Replay restarts
     * through ObservationMemoryLevelAdvance and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        // Set here and nowhere else in this class.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView res_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        res_text.setText("Replay");
        menu_text.setText("Menu");

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView score_text = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin_text = (TextView) dialogView.findViewById(R.id.tryagin);

        tryagin_text.setText("Try Again!");
        speakOut("Try Again!");

        tryagin_text.setTypeface(face);
        score_text.setText("Score");
        // Fixed text, independent of ScoreManager.
        score_counter.setText("50");
        badges_text.setText("Badges");

        score_text.setTypeface(face);
        score_counter.setTypeface(face);
        badges_text.setTypeface(face);
        res_text.setTypeface(face);
        menu_text.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay finishes this activity first; startActivity still runs afterwards, because finish
        // only schedules the close.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelAdvance.this, ObservationMemoryLevelAdvance.class);
                startActivity(intent);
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
     * Opens ObservationMemoryLevelAdvanceNextRound and closes this round, so Back does not return
     * to the finished board.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayObservationMemoryLevelAdvance.this, ObservationMemoryLevelAdvanceNextRound.class);
        startActivity(intent);
        finish();
    }

    /**
     * finish only schedules the close, so the dashboard still starts afterwards.
     */
    private void jumpToMenu() {
        finish();
        Intent nextIntent = new Intent(PlayObservationMemoryLevelAdvance.this, GameDashboard.class);
        // CLEAR_TOP with NEW_TASK brings an existing GameDashboard forward and closes any
        // activities above it in its task.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(nextIntent);
    }

    /**
     * Pause menu built from its own layout. The game board underneath keeps its state while the
     * dialog is open.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause_text = (TextView) dialogView.findViewById(R.id.pause);
        TextView resume_text = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart_text = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu);
        TextView htp_text = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause_text.setText("Pause");
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        htp_text.setText("How to Play");

        pause_text.setTypeface(face);
        resume_text.setTypeface(face);
        restart_text.setTypeface(face);
        menu_text.setTypeface(face);
        htp_text.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Resume only closes the dialog; every flag and placement stays as it was.
        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart discards the board and launches ObservationMemoryLevelAdvance for a new round.
        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelAdvance.this, ObservationMemoryLevelAdvance.class);
                startActivity(intent);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play closes the pause menu before opening the help dialog, so only one dialog is
        // shown at a time.
        htp_text.setOnClickListener(new View.OnClickListener() {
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
     * Help dialog filled from string resources. It never calls setCancelable(false), so back or an
     * outside tap closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelAdvance.this);
        LayoutInflater inflater = LayoutInflater.from(PlayObservationMemoryLevelAdvance.this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView htp_header = dialogView.findViewById(R.id.how_to_play);
        TextView htp_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView wtp_header = dialogView.findViewById(R.id.why_to_play);
        TextView wtp_content = dialogView.findViewById(R.id.why_to_play_content);


        // Texts come from string resources, unlike the hard-coded labels in the other dialogs.
        htp_header.setText(getString(R.string.how_to_play));
        htp_content.setText(getString(R.string.how_to_play_brain_skill_Observations));

        wtp_header.setText(getString(R.string.why_to_play));
        wtp_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        htp_header.setTypeface(face);
        htp_content.setTypeface(face);
        wtp_header.setTypeface(face);
        wtp_content.setTypeface(face);

        builder.setView(dialogView);
        TextView ok_text = (TextView) dialogView.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(face);
        AlertDialog alert = builder.create();
        final AlertDialog finalAlert = alert;
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlert.dismiss();

            }
        });
        // Shown without returning to the pause menu; closing it leaves the board directly visible.
        alert.show();
    }

    /**
     * onPause, onStop and onRestart only call the superclass.
     */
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

    /**
     * Defers to the default back handling; no score or counter is updated on this path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps a target container to its fruit name by identity. Any other group, such as a holding
     * slot or null, gives an empty string.
     */
    private String containerName(ViewGroup group) {
        if (group == red_watermelonContainer) return "red_watermelon";
        if (group == mangoContainer) return "mango";
        if (group == appleContainer) return "apple";
        if (group == pineappleContainer) return "pineapple";
        if (group == grapesContainer) return "grapes";
        if (group == guavaContainer) return "guava";
        if (group == cherryContainer) return "cherry";
        // The empty string matches no case in ParentsDragListener, so its result index stays -1.
        return "";
    }

    /**
     * Clears the match flag of the target an image left. The comparisons are by identity, so at
     * most one flag changes, and a holding slot or null changes none.
     */
    private void clearResultOf(ViewGroup group) {
        if (group == red_watermelonContainer) red_watermelonResult = false;
        if (group == mangoContainer) mangoResult = false;
        if (group == appleContainer) appleResult = false;
        if (group == pineappleContainer) pineappleResult = false;
        if (group == grapesContainer) grapesResult = false;
        if (group == guavaContainer) guavaResult = false;
        if (group == cherryContainer) cherryResult = false;
    }

    /**
     * Removes the touch listener from the view held in the field of that name, so that view can no
     * longer start drags. The cases follow field names, not the fruit a view shows after the
     * shuffle. Unknown tags do nothing, while a null tag makes the String switch throw
     * NullPointerException.
     */
    private void disableTouchListner(String tag) {
        switch (tag) {
            case "red_watermelon":
                red_watermelon.setOnTouchListener(null);
                break;
            case "guava":
                guava.setOnTouchListener(null);
                break;
            case "pineapple":
                pineapple.setOnTouchListener(null);
                break;
            case "grapes":
                grapes.setOnTouchListener(null);
                break;
            case "mango":
                mango.setOnTouchListener(null);
                break;
            case "apple":
                apple.setOnTouchListener(null);
                break;
            case "cherry":
                cherry.setOnTouchListener(null);
                break;
            default:
                break;
        }
    }
    /**
     * Speaks at 0.6 times normal speed. QUEUE_FLUSH drops any phrase still playing or queued, so
     * the latest call wins.
     */
    private void speakOut(String word) {
        float speed = (float) 0.6;
        tts.setSpeechRate(speed);
        // The null third argument supplies no extra speech parameters.
        tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops speech and releases the engine before the activity is torn down, so no phrase outlives
     * the screen.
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
     * Called once the engine has started. It asks for US English, and only logs a failure when the
     * language is missing, unsupported or initialisation failed.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.US);
            } else {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    void firebase_Analytics(int value, String firebaseString) {
        Bundle firebaseAnalyticsArray = new Bundle();
    }

    /**
     * Shows one badge per full 50 points, up to seven. For example, 120 shows badges 1 and 2, and
     * 350 or more shows all seven. The method only ever sets VISIBLE, so every badge it does not
     * reach keeps the visibility it had in the layout.
     */
    private void showBrainSkillBadges (int res) {
        // Below 50 the whole row is hidden instead of any single badge.
        if (res < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(res>=50&&res<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (res >= 100 && res < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (res >= 150 && res < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (res >= 200 && res < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (res >= 250 && res < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (res >= 300 && res < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (res >= 350) {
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
