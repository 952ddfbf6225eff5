/*
 * Runs the answer round of a novice memory game: four fruit pictures, chosen by indices passed in
 * the Intent, are dragged into four target slots whose tags come from the same indices, and the
 * round is won when every target slot holds the picture whose tag equals its own. One drag
 * listener per target slot and one shared listener for a second set of four slots move the dragged
 * view, and they keep four filled flags and four match flags that showSubmitButton checks after
 * every drop. Submit runs showResult, which awards score once through ScoreManager on a win or
 * raises a stored loss count on a loss. It then opens a chain of non-cancelable dialogs (result,
 * badges, reward videos) that ends in the next level, a replay or the dashboard. Text-to-speech is
 * created in onCreate, voiced through speakOut and shut down in onDestroy, and
 * showBrainSkillBadges draws on badge view fields filled by whichever dialog calls it.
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
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.ObservationMemoryIntermediate.ObservationMemoryLevelIntermediate;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class PlayObservationMemoryLevelNoviceNextRound extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Hidden until all four target slots have received a drop; showSubmitButton toggles it and
     * attaches the handler that runs showResult.
     */
    TextView submit;
    /**
     * The second set of four slots, handled by ParentsDragListener; dropping an image there takes
     * it out of play without setting any filled flag.
     */
    FrameLayout container1, container2, container3, container4;
    /**
     * Indices into tag and tagAndImage for the four target slots, read from Intent extras; each
     * must lie in 0 to 10, or the array lookups in onCreate throw.
     */
    int index1, index2, index3, index4;
    /**
     * The four fruit views as found in the layout; after the shuffle in onCreate, any of them may
     * end up showing any fruit.
     */
    ImageView grapes, guava, cherry, pineapple;
    /**
     * Target slots whose tags decide a match; each has its own drag listener class and its own
     * pair of filled and result flags.
     */
    FrameLayout grapesContainer, guavaContainer, cherryContainer, pineappleContainer;
    /**
     * Parent of the view being dropped, written by whichever listener handled the latest drop and
     * used at once to detach the view, so it is never relied on between drops.
     */
    ViewGroup owner;
    ProgressDialog progressDialog;
    /**
     * Losses counted in this activity instance; showResult adds it to the stored count after
     * incrementing it.
     */
    int cou = 0;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    private TextToSpeech tts;

    ImageView pause_button;
    TextView scoreCounter, timeCounter, pause, score;

    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    String screenName;

    /**
     * Builds the round in a fixed order: views are found, the four image views are shuffled, slot
     * tags and image contents are assigned, and only then are touch and drag listeners attached,
     * so no drag can start before every tag is in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_play_observation_memory_level_novice_next_round);
        try {
            // getSupportActionBar returns null under a theme with no action bar, and the catch
            // keeps that from stopping onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        // getInt gives 0 for a missing key, and with no extras at all the indices keep their
        // default 0, so every slot and image then takes the first entry of tag and tagAndImage.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            index1 = extra.getInt("imageIndex1");
            index2 = extra.getInt("imageIndex2");
            index3 = extra.getInt("imageIndex3");
            index4 = extra.getInt("imageIndex4");
        }

        firebase_Analytics(1, screenName);
        //Text to Speech Initilizatation
        tts = new TextToSpeech(this, this);
        //stop background song
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayObservationMemoryLevelNoviceNextRound.this);
        // Music is stopped here and again in onResume, so it stays off whenever this screen comes
        // to the foreground, not only when it is created.
        backgroundMusicHelper.stopBackgroundMusic();

        //Find view By id's of containers show in pattern;
        submit = findViewById(R.id.submit);
        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        container4 = findViewById(R.id.container4);

        //Initilize Images which are shown on screen;

        grapes = findViewById(R.id.first_Image_Grapes);
        guava = findViewById(R.id.first_Image_Guava);
        cherry = findViewById(R.id.first_Image_Cherry);
        pineapple = findViewById(R.id.first_Image_pineapple);

        //Giving tags of image
        grapes.setTag("grapes");
        // These tags last only until the block below sets each view's tag from tagAndImage; all
        // four views are in imageView, so every one of them is overwritten.
        guava.setTag("guava");
        cherry.setTag("cherry");
        pineapple.setTag("pineapple");

        //set shufflying of images 
        imageView[0] = grapes;
        imageView[1] = guava;
        imageView[2] = cherry;
        imageView[3] = pineapple;
        // Arrays.asList wraps imageView itself, so the shuffle reorders the array in place: which
        // on-screen view shows which fruit changes from run to run, while the order of the target
        // slots stays fixed.
        Collections.shuffle(Arrays.asList(imageView));

        //Find view by ids of containers on which images are droped;
        grapesContainer = findViewById(R.id.grapes_container);
        guavaContainer = findViewById(R.id.guava_container);
        cherryContainer = findViewById(R.id.cherry_container);
        pineappleContainer = findViewById(R.id.pineapple_container);

        //assign tag on containers

        grapesContainer.setTag(tag[index1]);
        guavaContainer.setTag(tag[index2]);
        cherryContainer.setTag(tag[index3]);
        pineappleContainer.setTag(tag[index4]);


        // Each target slot took its tag from tag[indexN] just above, and here imageView[N-1] takes
        // its picture and tag from tagAndImage[indexN]; since entry i of both lists names the same
        // fruit, for distinct indices exactly one image matches each slot. Example: index1 = 5
        // tags grapesContainer "grapes", and imageView[0] shows and is tagged "grapes". Two equal
        // indices give two slots and two images the same tag, and either image then fits either
        // slot.
        String s = tagAndImage[index1];
        // Each entry has the form "tag , drawable name"; splitting on the comma and trimming turns
        // "apple , apple" into the tag "apple" and the drawable name "apple".
        String[] array = s.split(",");
        String tagOfImage = array[0].trim();
        //Assign Value on ImageView And SetTag which is similar to Container tag for matching at applicationLevel
        String nameOfImage = array[1].trim();
        // getIdentifier looks the drawable up by name at run time and returns 0 when no drawable
        // of the package has that name.
        int id = getResources().getIdentifier(nameOfImage, "drawable", getPackageName());
        imageView[0].setImageResource(id);
        imageView[0].setTag(tagOfImage);


        // The same parsing repeats for the other three slots, pairing imageView[1] with index2,
        // imageView[2] with index3 and imageView[3] with index4.
        s = tagAndImage[index2];
        array = s.split(",");
        String nameOfTag = array[0].trim();
        //Assign Value on ImageView And SetTag which is similar to Container tag for matching at applicationLevel
        String nameOfImage1 = array[1].trim();
        int id1 = getResources().getIdentifier(nameOfImage1, "drawable", getPackageName());
        imageView[1].setImageResource(id1);
        imageView[1].setTag(nameOfTag);

        s = tagAndImage[index3];
        array = s.split(",");
        String nameOfTag2 = array[0].trim();
        //Assign Value on ImageView And SetTag which is similar to Container tag for matching at applicationLevel
        String nameOfImage2 = array[1].trim();
        int id2 = getResources().getIdentifier(nameOfImage2, "drawable", getPackageName());
        imageView[2].setImageResource(id2);
        imageView[2].setTag(nameOfTag2);

        s = tagAndImage[index4];
        array = s.split(",");
        String nameOfTag3 = array[0].trim();
        //Assign Value on ImageView And SetTag which is similar to Container tag for matching at applicationLevel
        String nameOfImage3 = array[1].trim();
        int id3 = getResources().getIdentifier(nameOfImage3, "drawable", getPackageName());
        imageView[3].setImageResource(id3);
        imageView[3].setTag(nameOfTag3);


        //InItiaze Touch Listner Over ImageView
        initTouchListner();
        //Initiaze drag Listner Over ContainerView
        initDragListner();
        //Initiaze Drag Listner Over Parent's Container
        initParentDragistner();


        //initilize pause button click
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        // Typeface.createFromAsset reads the font file from assets; each dialog method below loads
        // it again for its own views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The score on the play screen is fixed text and is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        submit.setTypeface(typeface);
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        //PauseButton
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the pause dialog; the drag listeners and all flags keep their state while
                // it is up.
                initPauseClick();
            }
        });


    }


    /**
     * Filled and shuffled in onCreate; afterwards position k is tied to index k+1 rather than to
     * any particular fruit view.
     */
    ImageView[] imageView = new ImageView[4];
    /**
     * Slot tags by index; entry i must equal the first part of tagAndImage[i], since that equality
     * is what lets an image's tag equal its slot's tag.
     */
    String[] tag = {"apple", "banana", "mango", "strawberry", "watermelon",
            "grapes","guava", "cherry", "pineapple", "red_watermelon", "orange"};
    int[] images = {R.drawable.apple,
            R.drawable.banana, R.drawable.mango, R.drawable.strawberry,
            R.drawable.watermelon, R.drawable.grapes, R.drawable.guava, R.drawable.cherry,
            R.drawable.pineapple, R.drawable.red_watermelon, R.drawable.orange};

    /**
     * Entries are split on the comma in onCreate; the first part becomes the image tag, the second
     * the drawable name looked up with getIdentifier.
     */
    String tagAndImage[] = {"apple , apple",
            "banana , banana", "mango , mango", "strawberry , strawberry",
            "watermelon , watermelon", "grapes , grapes", "guava , guava", "cherry , cherry",
            "pineapple , pineapple", "red_watermelon , red_watermelon", "orange , orange"};

    /**
     * Set true when anything is dropped on the matching target slot, even when the drop is refused
     * because the slot is full; nothing here sets them back, so once all four are true the submit
     * button stays available.
     */
    boolean grapesContainerField = false, guavaContainerField = false,
            cherryContainerField = false, pineappleContainerField = false;

    /**
     * True only while the matching target slot holds an image whose tag equals the slot's tag;
     * cleared when that image is moved out through clearResultOf or ParentsDragListener.
     */
    boolean grapesResult = false, guavaResult = false, cherryResult = false, pineappleResult = false;
    /**
     * Counts drops on the four target slots, refused drops on a full slot included.
     */
    int count = 0;

    /**
     * Gives each of the four fruit views its own MyTouchListener; they are the same objects held
     * in imageView, only named as found in the layout.
     */
    private void initTouchListner() {
        if (grapes != null) {
            grapes.setOnTouchListener(new MyTouchListener());
        }
        if (guava != null) {
            guava.setOnTouchListener(new MyTouchListener());
        }
        if (cherry != null) {
            cherry.setOnTouchListener(new MyTouchListener());
        }
        if (pineapple != null) {
            pineapple.setOnTouchListener(new MyTouchListener());
        }


    }

    /**
     * Starts a drag on the first touch of an image and passes the view itself as local state,
     * which is how every drop listener finds the view to move.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The ClipData is empty because the listeners read getLocalState instead; flag 0
                // keeps the drag within this app.
                view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
                // The original view stays visible while the drag shadow follows the finger, so the
                // image does not vanish from its slot during the drag.
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                // Only ACTION_DOWN is consumed; move and up events go on to other handlers.
                return false;
            }

        }
    }

    /**
     * Each target slot gets its own listener class so that a drop can set that slot's own filled
     * flag and result flag.
     */
    private void initDragListner() {
        if (grapesContainer != null) {
            grapesContainer.setOnDragListener(new GrapesDragListener());
        }

        if (guavaContainer != null) {
            guavaContainer.setOnDragListener(new GuavaDragListener());
        }

        if (cherryContainer != null) {
            cherryContainer.setOnDragListener(new CherryDragListener());
        }

        if (pineappleContainer != null) {
            pineappleContainer.setOnDragListener(new PineAppleDragListener());
        }


    }

    /**
     * The four other slots share one listener type; drops there only clear the result flag of the
     * target slot the image came from.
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
    }

    /**
     * Stops background music each time the screen resumes, e.g. after a dialog-free return from
     * another activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //stop backgound song
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayObservationMemoryLevelNoviceNextRound.this);
        backgroundMusicHelper.stopBackgroundMusic();


    }

    /**
     * Handles drops on grapesContainer; the guava, cherry and pineapple listeners below repeat the
     * same steps with their own flags.
     */
    class GrapesDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int what = dragEvent.getAction();
            switch (dragEvent.getAction()) {
                // Returning true for every action, ACTION_DRAG_STARTED included, is what keeps
                // this view receiving the later events of a drag, ACTION_DROP among them.
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    // The filled flag and count change before the empty check, so a drop on an
                    // occupied slot still counts as filling it.
                    grapesContainerField = true;
                    count++;
                    View view2 = (View) dragEvent.getLocalState();
                    ImageView imageDrop = (ImageView) view2;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        // The current parent is the slot the image sits in now, a target slot or
                        // one of container1 to container4.
                        owner = (ViewGroup) view2.getParent();
                    } catch (Exception e) {

                    }

                    // A slot holds one image at most; when it already has one, the dragged view
                    // stays where it was and the result flag keeps its value.
                    if (container.getChildCount() == 0) {
                        // The view must leave its old parent before addView, because a view can
                        // have only one parent and addView throws if it still has one.
                        owner.removeView(view2);
                        // Clears the result of the slot the image came from, so a correct image
                        // moved away cannot leave a stale true. Example: grapes correct in
                        // grapesContainer, dragged into an empty guavaContainer: grapesResult
                        // becomes false and guavaResult is then set by the tag test.
                        clearResultOf(owner);
                        container.addView(view2);
                        // The match is an equals test on the two tag strings, both set in onCreate
                        // from the same index lists.
                        if (imageDrop.getTag().equals(container.getTag())) {
                            grapesResult = true;
                        } else {
                            grapesResult = false;
                        }

                    }
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }

                    // Checked after every drop, so the submit button appears on the drop that sets
                    // the last of the four filled flags.
                    showSubmitButton();


                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as GrapesDragListener, writing guavaContainerField and guavaResult instead.
     */
    class GuavaDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int what = dragEvent.getAction();
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    guavaContainerField = true;
                    count++;
                    View view2 = (View) dragEvent.getLocalState();
                    ImageView imageDrop = (ImageView) view2;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view2.getParent();
                    } catch (Exception e) {

                    }

                    if (container.getChildCount() == 0) {

                        owner.removeView(view2);
                        clearResultOf(owner);
                        container.addView(view2);
                        if (imageDrop.getTag().equals(container.getTag())) {
                            guavaResult = true;
                        } else {
                            guavaResult = false;
                        }

                    }
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();


                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as GrapesDragListener, writing cherryContainerField and cherryResult instead.
     */
    class CherryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int what = dragEvent.getAction();
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    cherryContainerField = true;
                    count++;
                    View view2 = (View) dragEvent.getLocalState();
                    ImageView imageDrop = (ImageView) view2;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view2.getParent();
                    } catch (Exception e) {

                    }

                    if (container.getChildCount() == 0) {
                        owner.removeView(view2);
                        clearResultOf(owner);
                        container.addView(view2);
                        if (imageDrop.getTag().equals(container.getTag())) {
                            cherryResult = true;
                        } else {
                            cherryResult = false;
                        }

                    }
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();


                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as GrapesDragListener, writing pineappleContainerField and pineappleResult
     * instead.
     */
    class PineAppleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int what = dragEvent.getAction();
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    pineappleContainerField = true;
                    count++;
                    View view2 = (View) dragEvent.getLocalState();
                    ImageView imageDrop = (ImageView) view2;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view2.getParent();
                    } catch (Exception e) {

                    }

                    if (container.getChildCount() == 0) {
                        owner.removeView(view2);
                        clearResultOf(owner);
                        container.addView(view2);
                        if (imageDrop.getTag().equals(container.getTag())) {
                            pineappleResult = true;
                        } else {
                            pineappleResult = false;
                        }

                    }
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();


                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Lets an image go back to one of container1 to container4; it sets no filled flag and leaves
     * count unchanged.
     */
    class ParentsDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int what = dragEvent.getAction();
            // ACTION_DRAG_STARTED falls through to default, which also returns true, so these
            // slots still receive the drop.
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                case DragEvent.ACTION_DROP:
                    View view2 = (View) dragEvent.getLocalState();
                    ImageView imageDrop = (ImageView) view2;
                    FrameLayout container = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view2.getParent();
                    } catch (Exception e) {

                    }

                    // As with the target slots, only an empty slot accepts the image.
                    if (container.getChildCount() == 0) {
                        owner.removeView(view2);
                        container.addView(view2);
                        // the image left a fruit container, so that container no longer holds a match
                        String s = containerName(owner);
                        // containerName gives an empty string when the image came from another of
                        // these four slots; no case matches then, and no flag changes.
                        switch (s){
                            case "grapes":
                                grapesResult = false;
                                break;
                            case "guava":
                                guavaResult = false;
                                break;
                            case "pineapple":
                                pineappleResult = false;
                                break;
                            case "cherry":
                                cherryResult = false;
                                break;
                        }

                    }
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();


                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Maps a target slot to its fruit name by reference identity; any other ViewGroup, container1
     * to container4 included, yields an empty string.
     */
    private String containerName(ViewGroup c) {
        return c == grapesContainer ? "grapes" : c == guavaContainer ? "guava"
                : c == cherryContainer ? "cherry" : c == pineappleContainer ? "pineapple" : "";
    }

    /**
     * Same identity test as containerName, but clears the flag directly; at most one of the four
     * ifs matches, and a source outside the target slots changes nothing.
     */
    private void clearResultOf(ViewGroup source) {
        if (source == grapesContainer) grapesResult = false;
        if (source == guavaContainer) guavaResult = false;
        if (source == cherryContainer) cherryResult = false;
        if (source == pineappleContainer) pineappleResult = false;
    }

    /**
     * Removes the touch listener of one fruit view chosen by its original tag name; any other
     * string returns without change.
     */
    private void disableTouchListner(String tagOfImage) {
        switch (tagOfImage) {
            case "grapes":
                grapes.setOnTouchListener(null);
                break;
            case "guava":
                guava.setOnTouchListener(null);
                break;
            case "cherry":
                cherry.setOnTouchListener(null);
                break;
            case "pineapple":
                pineapple.setOnTouchListener(null);
                break;
            default:
                return;
        }
    }


    private void showSubmitButton() {
        if (grapesContainerField == true && guavaContainerField == true &&
                pineappleContainerField == true && cherryContainerField == true) {
            // The click listener is set again each time the condition holds, replacing the
            // previous one, so only one handler is ever attached.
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

    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Decides win or loss from the four result flags alone; the filled flags were already all true
     * for the button to be shown.
     */
    private void showResult() {

        if (grapesResult == true && guavaResult == true && pineappleResult == true && cherryResult == true) {
            //score awards for applying levels lock///////////////////////////////////////////////////////////
        LevelLockManager levelLockManager = new LevelLockManager(PlayObservationMemoryLevelNoviceNextRound.this);
        // The level is marked cleared on every win, while the score below is awarded only once.
        levelLockManager.setObservationNoviceLevelCleared();

        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelNoviceNextRound.this);
        //score received on win ///////////////////////////////////////////////////////////////////////////
            if (!scoreManager.isObservationNoviceSecondLevelCleared()) {
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                scoreManager.updateBrainSkillScoreObservationNovice(scoreManager.getBrainSkillScoreObservationNovice() + 10);
                scoreManager.setdatabrainskillOvservation(scoreManager.getdatabrainskillOvservation() + 10);


                scoreManager.setObservationNoviceSecondLevelCleared(true);
            }
            // showWinnerResult returns as soon as its dialog is shown, so the count reset below
            // runs right after, while the dialog is still open.
            showWinnerResult();



            // A win sets the stored count back to 0.
            sharedPreferencesManegar.updateCount(0);




        } else {
            showLooserResult();
            // cou starts at 0, so the first loss in this instance adds 1 to the stored count; both
            // buttons of the loss dialog finish this activity, so a new round starts again from 0.
            cou++;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
            int counts = sharedPreferencesManegar.getCount();

        }
    }


    /**
     * Builds the non-cancelable win dialog, voices it, shows badges for the current brain skill
     * score and wires Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.winner_layout, null);

        // These lookups fill the shared badge fields, and brainskillBadgesParent is set only here;
        // showBrainSkillBadges reads these fields, so they must be filled before it runs.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        TextView replaytext = view.findViewById(R.id.replay_Text);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout replayParentLayout = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParentLayout = view.findViewById(R.id.next_Parent);
        LinearLayout menuParentLayout = view.findViewById(R.id.menu_Parent);

        replaytext.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        // The names cross over the ids: the view with id score gets the text "Score" and the one
        // with id badges gets "Badges".
        TextView badges = view.findViewById(R.id.score);
        TextView score_Counter = view.findViewById(R.id.score_counter);
        TextView score = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);


        goodjob.setText("Good Job");
        // speakOut flushes the speech queue, so the second "Good Job" below replaces this one.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);



//Brain Skill Badges collect count
        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelNoviceNextRound.this);
        // Read after showResult has added any award, so it already includes this win's 10 points.
        int brainSkillScore = scoreManager.getBrainSkillScore();

        goodjob.setText("Good Job");
        speakOut("Good Job");

        //show badges on getting result
        showBrainSkillBadges(brainSkillScore);

        badges.setText("Score");
        // The score shown here is fixed text, not the value read above.
        score_Counter.setText("30");
        score.setText("Badges");

        badges.setTypeface(typeface);
        score_Counter.setTypeface(typeface);
        score.setTypeface(typeface);

        replaytext.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is finished and then ObservationMemoryLevelNoviceNextRound is
                // started, so the replay replaces this screen rather than stacking on it.
                alert.dismiss();
                PlayObservationMemoryLevelNoviceNextRound.this.finish();
                Intent intent = new Intent(PlayObservationMemoryLevelNoviceNextRound.this, ObservationMemoryLevelNoviceNextRound.class);
                startActivity(intent);
            }
        });

        nextParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score is read when Next is tapped, not when the dialog was built.
                int scoreCounter = scoreManager.getBrainSkillScore();
                int rewardCounter = sharedPreferencesManegar.getRewardCount();


                // Exact multiples of 50 from 50 to 300 open the badge dialog first; 350 or any
                // value in between falls through to the reward rule below.
                if (scoreCounter == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (scoreCounter == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (scoreCounter == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (scoreCounter == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (scoreCounter == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (scoreCounter == 300) {
                    alert.dismiss();
                    showBadges();


                } else {


                    // With rewardCounter at 4 or less and a score above 200, the surplus decides
                    // the outcome. If it is a multiple of 20, the reward dialog opens, which then
                    // leads on: 240 gives 40 and shows it, while 230 gives 30 and opens
                    // the next level. A score of 200 or less, or a rewardCounter above 4, always
                    // opens the next level.
                    if (rewardCounter <= 4) {
                        if (scoreCounter > 200) {

                            int extraPoints = scoreCounter - 200;

                            if (extraPoints % 20 == 0) {

                                alert.dismiss();
                                // showRewardVideos speaks only for 50, 100, 150 and 200, so
                                // reached from here with a score above 200 it opens silently, and
                                // its Ok goes to the next level.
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


        menuParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dashboard is started before the dialog is dismissed; jumpToMenu also
                // finishes this activity.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for the current score and leads on either to the reward-video notice
     * or to the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.badges, null);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout nextParentLayout = view.findViewById(R.id.next_Parent);
        LinearLayout menuParentLayout = view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);


        RelativeLayout badgeParent = view.findViewById(R.id.BadgesParent);
        // The badge fields now point at this dialog's views, but brainskillBadgesParent still
        // refers to the win dialog; it is used only for a score under 50, and this dialog is only
        // reached with a multiple of 50 from 50 to 300.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getBrainSkillScore();
        //call badges
        showBrainSkillBadges(sco);

        badge.setText("Badges");

        // The spoken badge count is the score divided by 50: 150 gives "3 Badges".
        int scores = scoreManager.getBrainSkillScore();
        if (scores == 50) {
            goodjob.setText("Terrific!");

            speakOut("Terrific you have earned 1 Badge.");

        } else if (scores == 100) {
            goodjob.setText("Excellent!");

            speakOut("Excellent you have earned 2 Badges.");

        } else if (scores == 150) {
            goodjob.setText("Well done!");

            speakOut("Well done you have earned 3 Badges.");

        } else if (scores == 200) {
            goodjob.setText("Amazing!");

            speakOut("Amazing you have earned 4 Badges.");

        } else if (scores == 250) {
            goodjob.setText("Brilliant!");

            speakOut("Brilliant you have earned 5 Badges.");

        } else if (scores == 300) {
            goodjob.setText("Awesome!");

            speakOut("Awesome you have earned 6 Badges.");

        } else {
            goodjob.setText("Good Job!");

            speakOut("Good Job");

        }


        badge.setTypeface(typeface);

        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Network state is sampled once, when the dialog is built, and the Next listener sees that
        // snapshot.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        //for next level Jumper
        nextParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // sco was read when this dialog was built. Up to 200, the reward-video dialog
                // follows. Above 200, the next level opens, whatever the network state.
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
        //for main menu jumper
        menuParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    //videos rewards

    private void showRewardVideos() {
        // Shows the reward-video notice; its only button, Ok, opens the next level in every
        // branch.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.rewardsvideosok, null);

        TextView nextText = view.findViewById(R.id.next_Text);

        LinearLayout nextParentLayout = view.findViewById(R.id.next_Parent);

        nextText.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextText.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelNoviceNextRound.this);

        // The spoken numbers follow from the score: the points still needed are 200 minus the
        // score and the videos are 5 minus score/50, so 100 gives 100 points and 3 videos; any
        // other score says nothing.
        int s = scoreManager.getBrainSkillScore();

        //Reward video on winning 
        if (s == 50) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");

        } else if (s == 100) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");

        } else if (s == 150) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");

        } else if (s == 200) {

            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");

        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // As in showBadges, the network state is sampled when the dialog is built.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        //for next level Jumper
        nextParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // Same network rule as showBadges: the next level opens, with or without a
                // connected network.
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
     * Shows the non-cancelable super badge dialog; Next opens the next level and Menu the
     * dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.custompopup, null);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout nextParentLayout = view.findViewById(R.id.next_Parent);
        LinearLayout menuParentLayout = view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView SuperBadge = view.findViewById(R.id.superbadge);
        TextView GoodJob = view.findViewById(R.id.goodjob);
        GoodJob.setTypeface(typeface);
        GoodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        SuperBadge.setText("Super Badge");
        SuperBadge.setTypeface(typeface);




        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();
        //for next level Jumper
        nextParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before jumpToNextLevel finishes the activity that owns
                // it.
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }

        });
        //for main menu jumper
        menuParentLayout.setOnClickListener(new View.OnClickListener() {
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
     * Builds the non-cancelable loss dialog with Replay and Menu; both buttons finish this
     * activity.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.looser_layout, null);

        TextView replaytext = view.findViewById(R.id.replay_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout replayParentLayout = view.findViewById(R.id.replay_Parent);
        LinearLayout menuParentLayout = view.findViewById(R.id.menu_Parent);
        replaytext.setText("Replay");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replaytext.setTypeface(typeface);

        TextView badges = view.findViewById(R.id.score);
        TextView score_Counter = view.findViewById(R.id.score_counter);
        TextView score = view.findViewById(R.id.badges);
        TextView tryAgain = view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");

        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);
        badges.setText("Score");
        // The score shown is fixed text, not read from ScoreManager.
        score_Counter.setText("20");
        score.setText("Badges");

        badges.setTypeface(typeface);
        score_Counter.setTypeface(typeface);
        score.setTypeface(typeface);

        menuText.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        replayParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay finishes this activity and starts ObservationMemoryLevelNoviceNextRound,
                // the same target the win dialog's Replay uses.
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelNoviceNextRound.this, ObservationMemoryLevelNoviceNextRound.class);
                startActivity(intent);
            }
        });

        menuParentLayout.setOnClickListener(new View.OnClickListener() {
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
     * Starts the intermediate level and finishes this one, so Back from there does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayObservationMemoryLevelNoviceNextRound.this, ObservationMemoryLevelIntermediate.class));
        finish();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if a GameDashboard is already in the task, the activities
     * above it are cleared rather than a second dashboard being stacked on top.
     */
    private void jumpToMenu() {

        finish();
        Intent intent = new Intent(PlayObservationMemoryLevelNoviceNextRound.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * The pause dialog is non-cancelable, so it closes only through one of its four buttons.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause, resume, restart, menu, how_to_play;
        pause = view.findViewById(R.id.pause);
        resume = view.findViewById(R.id.resume);
        restart = view.findViewById(R.id.restart);
        menu = view.findViewById(R.id.menu);
        how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        pause.setTypeface(typeface);
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        // Resume only dismisses; the round continues with its flags and placed images untouched.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayObservationMemoryLevelNoviceNextRound.this, ObservationMemoryLevelNoviceNextRound.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The pause dialog is closed first, and once the how-to-play dialog is closed play
                // simply continues; the pause dialog does not reopen.
                showHowToPlay();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Unlike the other dialogs here this one keeps the default cancelable setting, so Back also
     * closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayObservationMemoryLevelNoviceNextRound.this);
        View view = LayoutInflater.from(PlayObservationMemoryLevelNoviceNextRound.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView heading1 = view.findViewById(R.id.how_to_play);
        TextView heading1Text = view.findViewById(R.id.how_to_play_content);

        TextView heading2 = view.findViewById(R.id.why_to_play);
        TextView heading2Text = view.findViewById(R.id.why_to_play_content);


        heading1.setText(getString(R.string.how_to_play));
        heading1Text.setText(getString(R.string.how_to_play_brain_skill_Observations));

        heading2.setText(getString(R.string.why_to_play));
        heading2Text.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        heading1.setTypeface(typeface);
        heading1Text.setTypeface(typeface);


        heading2.setTypeface(typeface);
        heading2Text.setTypeface(typeface);

        builder.setView(view);

        TextView okText = view.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(typeface);
        final AlertDialog alert = builder.create();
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
        // The default behaviour finishes the activity, leaving the round without any result dialog
        // or score change.
        super.onBackPressed();

    }


    /**
     * Speaks at 0.6 of normal rate; QUEUE_FLUSH drops whatever is still speaking or queued, so in
     * a burst of calls only the last message is heard to the end.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The engine is stopped and shut down before super.onDestroy, releasing its binding together
     * with the activity.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }


        super.onDestroy();
    }

    /**
     * Called once the engine created in onCreate has bound; on success the language is set to US
     * English, and when its data is missing or it is unsupported only a log line follows.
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

    //LinearLayout for Showing BadgesParent ;
    LinearLayout brainskillBadgesParent;

    void firebase_Analytics(int operation_type, String ScreenName) {
        Bundle bundle = new Bundle();

    }

    /**
     * Shows one badge per full 50 points, up to seven: 180 shows badges 1 to 3, and 350 or more
     * shows all seven, while under 50 the whole parent is hidden. It only turns badges on, so
     * badges beyond the count keep the visibility the layout gave them.
     */
    private void showBrainSkillBadges(int score) {

        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= 350) {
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
