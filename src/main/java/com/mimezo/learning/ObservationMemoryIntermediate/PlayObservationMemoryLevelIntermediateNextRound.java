/*
 * Runs one round of a drag-and-drop memory game. Six launch indices from the starting Intent
 * choose six fruit images, which start in six start slots and must each be dragged onto the target
 * container whose tag names the same fruit. A touch listener starts a drag that carries the
 * touched view. Drop listeners on the targets move the view and record per-target "filled" and
 * "correct" flags, and a listener on the start slots lets an image be taken back. Once every
 * target has received a drop, a submit button appears; it judges the six correct flags, updates
 * stored scores and level state on a win, and opens a winner or loser dialog. Those dialogs chain
 * to badge and reward screens, a replay, the next level or the dashboard, and a TextToSpeech
 * engine reads their headlines aloud.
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
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.ObservationMemoryAdvance.ObservationMemoryLevelAdvance;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Also acts as the TextToSpeech init listener: the engine built in onCreate calls onInit back on
 * this activity once it is ready.
 */
public class PlayObservationMemoryLevelIntermediateNextRound extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * The six draggable views. Each is fixed by its layout id, but after the shuffle in onCreate
     * the picture and tag it shows come from a launch index, not from the field name.
     */
    ImageView mango,strawberry,pineapple,cherry,guava,grapes;
    /**
     * Drop targets. Each target's tag is set from one launch index, and each target has its own
     * listener class that writes its own pair of Field and Result flags.
     */
    FrameLayout mangoContainer,
            strawberryContainer,
            pineappleContainer,
            cherryContainer,
            guavaContainer,
            grapesContainer;
    /**
     * Parent of the view being dropped. It is read at the start of each drop and shared by all
     * drag listeners, and it is both the group the view is removed from and the group whose result
     * is cleared afterwards.
     */
    ViewGroup owner;
    TextView submit;
    /**
     * Loss counter for this activity instance. It starts at 0, grows by one on each failed submit,
     * and feeds the cumulative count stored in showResult.
     */
    int cou=0;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    ImageView pause_button;
    String analyticsEvent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    boolean isConnected;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Set true when a target receives a drop. Nothing in this class sets them back to false, so
     * once all six are true the submit button stays available.
     */
    boolean mangoContainerField = false;
    boolean pineappleContainerField = false;
    boolean strawberryContainerField = false;
    boolean grapesContainerField= false;
    boolean guavaContainerField = false;
    boolean cherryContainerField= false;

    /**
     * True only while the image in that target carries the same tag as the target. Cleared when
     * that image is moved to another target or back to a start slot.
     */
    boolean mangoResult = false;
    boolean strawberryResult = false;
    boolean pineappleResult = false;
    boolean grapesResult= false;
    boolean guavaResult = false;
    boolean cherryResult= false;


    /**
     * Incremented on every drop onto a target, whether the drop is accepted or refused.
     */
    int count = 0;

    private TextToSpeech tts;
    /**
     * Names used as target tags. Position n matches the tag half of tagAndImage position n, so one
     * launch index picks the same fruit for a target and for an image. Valid indices run from 0 to
     * 10.
     */
    String[] tag = {"apple",
            "banana",
            "mango",
            "strawberry",
            "watermelon",
            "grapes",
            "guava",
            "cherry",
            "pineapple",
            "red_watermelon",
            "orange"};

    int[] images = {R.drawable.apple,
            R.drawable.banana,
            R.drawable.mango,
            R.drawable.strawberry,
            R.drawable.watermelon,
            R.drawable.grapes,
            R.drawable.guava,
            R.drawable.cherry,
            R.drawable.pineapple,
            R.drawable.red_watermelon,
            R.drawable.orange};
    // each entry is "tag , drawable name"
    String[] tagAndImage = {
            "apple , apple",
            "banana , banana",
            "mango , mango",
            "strawberry , strawberry",
            "watermelon , watermelon",
            "grapes , grapes",
            "guava , guava",
            "cherry , cherry",
            "pineapple , pineapple",
            "red_watermelon , red_watermelon",
            "orange , orange"
    };
    /**
     * Launch indices. Each stays 0 when the Intent has no extras, which makes every target and
     * image use the first entry.
     */
    int index1, index2, index3, index4, index5, index6;
    /**
     * Start slots that hold the images before they are dragged. ParentsDragListener lets an image
     * be dropped back into one of them.
     */
    FrameLayout container1,container2,container3;
    FrameLayout container4,container5,container6;
    /**
     * The same six views as the named fields, held in an array so that Collections.shuffle can
     * reorder them.
     */
    ImageView[] imageView = new ImageView[6];

    /**
     * Builds the round: it reads the indices, binds the views, gives each image and each target
     * its fruit, then wires the listeners. The listeners are attached after the tags are set,
     * because the drop handlers compare tags read at drop time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_observation_memory_level_intermediate_next_round);
        // getSupportActionBar returns null when the theme has no action bar. The catch turns the
        // resulting NullPointerException into a logged trace instead of a crash.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Bundle.getInt returns 0 for a missing key, so an Intent that carries only some of the
        // six indices maps the rest to entry 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            index1 = extras.getInt("imageIndex1");
            index2 = extras.getInt("imageIndex2");
            index3 = extras.getInt("imageIndex3");
            index4 = extras.getInt("imageIndex4");
            index5 = extras.getInt("imageIndex5");
            index6 = extras.getInt("imageIndex6");
        }

        sharedPreferencesManegar =  new SharedPreferencesManegar(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1, analyticsEvent);
        submit=(TextView)findViewById(R.id.submit);

        // The engine initialises asynchronously and reports to onInit. speakOut calls made before
        // initialisation succeeds may speak nothing.
        tts =  new TextToSpeech(this, this);
        // Background music is stopped here on entry and again in onResume, so this screen runs
        // without it.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        container1 = (FrameLayout) findViewById(R.id.container1);
        container2 = (FrameLayout) findViewById(R.id.container2);
        container3= (FrameLayout) findViewById(R.id.container3);
        container4 = (FrameLayout) findViewById(R.id.container4);
        container5 = (FrameLayout) findViewById(R.id.container5);
        container6 = (FrameLayout) findViewById(R.id.container6);


        mango = (ImageView)findViewById(R.id.first_Image_Mango);
        strawberry = (ImageView)findViewById(R.id.first_Image_Strawberry);
        pineapple= (ImageView)findViewById(R.id.first_Image_pineapple);
        grapes = (ImageView)findViewById(R.id.first_Image_Grapes);
        guava= (ImageView)findViewById(R.id.first_Image_Guava);
        cherry = (ImageView)findViewById(R.id.first_Image_Cherry);
        imageView[0] =mango;
        imageView[1]=strawberry;
        imageView[2]=pineapple;
        imageView[3]=grapes;
        imageView[4]=guava;
        imageView[5]=cherry;

        // Arrays.asList is backed by the array, so shuffling the list reorders imageView itself.
        // Pictures and tags below are assigned by array position, so this shuffle decides which
        // on-screen view shows which fruit. For example, if the cherry view lands at position 0,
        // it shows the fruit of index1.
        Collections.shuffle(Arrays.asList(imageView));

        mango.setTag("mango");
        strawberry.setTag("strawberry");
        pineapple.setTag("pineapple");
        grapes.setTag("grapes");
        guava.setTag("guava");
        cherry.setTag("cherry");



        mangoContainer = (FrameLayout)findViewById(R.id.mango_container);
        strawberryContainer = (FrameLayout)findViewById(R.id.strawberry_container);
        pineappleContainer = (FrameLayout)findViewById(R.id.pineapple_container);
        grapesContainer = (FrameLayout)findViewById(R.id.grapes_container);
        guavaContainer = (FrameLayout)findViewById(R.id.guava_container);
        cherryContainer = (FrameLayout)findViewById(R.id.cherry_container);


        // Target n expects the fruit of launch index n. For example, index1 = 4 tags
        // mangoContainer "watermelon", so only an image tagged "watermelon" can make mangoResult
        // true, whatever the container's id suggests.
        mangoContainer.setTag(tag[index1]);
        strawberryContainer.setTag(tag[index2]);
        pineappleContainer.setTag(tag[index3]);
        grapesContainer.setTag(tag[index4]);
        guavaContainer.setTag(tag[index5]);
        cherryContainer.setTag(tag[index6]);


        // Splitting "watermelon , watermelon" on the comma gives "watermelon " and " watermelon",
        // and trimming yields the tag and the drawable name. getIdentifier turns the name into a
        // resource id at run time and returns 0 if no drawable has that name. Every entry's tag
        // half equals tag at the same index, so position 0 always carries the tag that
        // mangoContainer expects.
        String item1[] = tagAndImage[index1].split(",");
        String one1 = item1[0].trim();
        String two1 = item1[1].trim();
        int resId = getResources().getIdentifier(two1, "drawable", getPackageName());
        imageView[0].setImageResource(resId);
        imageView[0].setTag(one1);


        // Position 1 gets index2, the fruit strawberryContainer expects. Positions 2 to 5 follow
        // the same pattern for the remaining four targets.
        String item2[] = tagAndImage[index2].split(",");
        String one2 = item2[0].trim();
        String two2 = item2[1].trim();
        int resId2 = getResources().getIdentifier(two2, "drawable", getPackageName());
        imageView[1].setImageResource(resId2);
        imageView[1].setTag(one2);




        String item3[] = tagAndImage[index3].split(",");
        String one3 = item3[0].trim();
        String two3 = item3[1].trim();
        int resId3 = getResources().getIdentifier(two3, "drawable", getPackageName());
        imageView[2].setImageResource(resId3);
        imageView[2].setTag(one3);

        String item4[] = tagAndImage[index4].split(",");
        String one4 = item4[0].trim();
        String two4 = item4[1].trim();
        int resId4 = getResources().getIdentifier(two4, "drawable", getPackageName());
        imageView[3].setImageResource(resId4);
        imageView[3].setTag(one4);

        String item5[] = tagAndImage[index5].split(",");
        String one5 = item5[0].trim();
        String two5 = item5[1].trim();
        int resId5 = getResources().getIdentifier(two5, "drawable", getPackageName());
        imageView[4].setImageResource(resId5);
        imageView[4].setTag(one5);

        String item6[] = tagAndImage[index6].split(",");
        String one6 = item6[0].trim();
        String two6 = item6[1].trim();
        int resId6= getResources().getIdentifier(two6, "drawable", getPackageName());
        imageView[5].setImageResource(resId6);
        imageView[5].setTag(one6);


        // The order among these three calls does not matter, but all three need the views bound
        // above. Each null check inside them skips a view the layout lacks.
        initTouchListner();
        initDragListner();
        initParentDragistner();

        pause_button=(ImageView)findViewById(R.id.pause);
        pause=(TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        submit.setTypeface(typeface);
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The pause button only opens a dialog. Drag state and flags are left untouched, so Resume
        // continues the round exactly as it was.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Each image gets its own MyTouchListener instance. The listener holds no state, so every
     * instance behaves the same.
     */
    private void initTouchListner(){
        if(mango != null) {
            mango.setOnTouchListener(new MyTouchListener());
        }
        if(strawberry !=null){
         strawberry.setOnTouchListener(new MyTouchListener());
        }
        if(pineapple !=null){
            pineapple.setOnTouchListener(new MyTouchListener());
        }
        if(grapes !=null) {
            grapes.setOnTouchListener(new MyTouchListener());
        }
        if(guava!=null) {
            guava.setOnTouchListener(new MyTouchListener());
        }
        if(cherry!=null) {
            cherry.setOnTouchListener(new MyTouchListener());
        }



    }

    /**
     * Runs each time the screen returns to the foreground, so music started elsewhere while the
     * player was away is stopped again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each target gets a listener class of its own because each one writes a different pair of
     * flags. The drop logic is otherwise the same in all six.
     */
    private void initDragListner(){

        if(mangoContainer != null) {
            mangoContainer.setOnDragListener(new MangoDragListener());

        }
        if(strawberryContainer !=null){
            strawberryContainer.setOnDragListener(new StrawberryDragListener());
        }
        if(pineappleContainer !=null){
            pineappleContainer.setOnDragListener(new PineappleDragListener());
        }
        if(grapesContainer!=null) {
            grapesContainer.setOnDragListener(new GrapesDragListener());
        }
        if(guavaContainer !=null) {
            guavaContainer.setOnDragListener(new GuavaDragListener());
        }
        if(cherryContainer!=null) {
            cherryContainer.setOnDragListener(new CherryDragListener());
        }



    }
    /**
     * All six start slots share one listener type. It moves an image back and clears the result of
     * the target the image left.
     */
    private void initParentDragistner(){

        if(container1 != null) {
            container1.setOnDragListener(new ParentsDragListener());

        }
        if(container2 !=null){
            container2.setOnDragListener(new ParentsDragListener());
        }
        if(container3 !=null){
            container3.setOnDragListener(new ParentsDragListener());
        }
        if(container4!=null) {
            container4.setOnDragListener(new ParentsDragListener());
        }
        if(container5 !=null) {
            container5.setOnDragListener(new ParentsDragListener());
        }
        if(container6!=null) {
            container6.setOnDragListener(new ParentsDragListener());
        }



    }

    /**
     * Judges the round from the six Result flags: all true is a win, anything else is a loss. It
     * is called only from the submit button, which appears once all six targets have received a
     * drop.
     */
    private void showResult(){
        if(
          mangoResult    ==true  &&
          strawberryResult ==true  &&
          pineappleResult  ==true &&
          grapesResult     ==true &&
          guavaResult      ==true &&
          cherryResult     ==true)

            {
                // The level is marked as cleared on every win, including a repeat one. Only the
                // score update below is guarded against repeats.
                LevelLockManager levelLockManager = new LevelLockManager(this);
                levelLockManager.setObservationIntermediateLevelCleared();

              // check level is already cleared or not if it not cleared then update score
              // otherwise not update the score

              ScoreManager scoreManager = new ScoreManager(this);
              // The cleared flag is read and then set in the same block, so the three scores grow
              // by 10 only on the first win. A brain skill score of 40 becomes 50 once, and later
              // wins leave it at 50. The update runs before showWinnerResult so that the dialog
              // reads the new score.
              if(!scoreManager.isObservationIntermediateSecondLevelCleared()) {
                  scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                  scoreManager.updateBrainSkillScoreObservationIntermediate(scoreManager.getBrainSkillScoreObservationIntermediate() + 10);
                  scoreManager.setdatabrainskillOvservation(scoreManager.getdatabrainskillOvservation() +10);
                  scoreManager.setObservationIntermediateSecondLevelCleared(true);
              }
              showWinnerResult();
              // A win resets the stored loss count to 0.
              sharedPreferencesManegar.updateCount(0);

          }
          else{

            // On a loss, the dialog opens first and the stored count is updated afterwards.
            showLooserResult();
                // The stored count grows by the running cou value, not by one. Starting from 0,
                // the first loss stores 0 + 1 = 1, the second 1 + 2 = 3 and the third 3 + 3 = 6,
                // because cou keeps rising within this activity instance.
                cou++;
                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                sharedPreferencesManegar.getCount();
           }
        }

    /**
     * Shows submit once all six Field flags are true and hides it otherwise. Each call that shows
     * the button sets its click listener again, replacing the previous one.
     */
    private void showSubmitButton(){

        if(
                mangoContainerField == true &&
                        strawberryContainerField == true &&
                        pineappleContainerField == true &&
                        grapesContainerField == true &&
                        guavaContainerField == true &&
                        cherryContainerField == true

        ) {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showResult();

                }
            });
        }
        else{
            submit.setVisibility(View.GONE);
        }
        }
    /**
     * Drop handler for mangoContainer; the five sibling classes below repeat it for their own
     * target and flags. It returns true for every event, including ACTION_DRAG_STARTED, which is
     * what makes Android keep sending this view the later events of the drag, the drop among them.
     */
    class MangoDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    // Set before the occupancy check below, so it becomes true on any drop here,
                    // accepted or not.
                    mangoContainerField = true;
                    count++;
                    // The local state is the dragged view itself, as passed to startDrag in
                    // MyTouchListener. The casts rely on only ImageViews being dragged.
                    View v = (View) de.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout framelayt = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }

                    // Only an empty target accepts the image; on an occupied one nothing moves and
                    // mangoResult keeps its value. The view must leave its old parent first,
                    // because a view can have only one parent and addView would throw otherwise.
                    // clearResultOf then resets the target the image came from: moving it here
                    // from strawberryContainer sets strawberryResult false, and coming from a
                    // start slot changes nothing.
                    if (framelayt.getChildCount() == 0) {
                        owner.removeView(v);
                        framelayt.addView(v);
                        clearResultOf(owner);
                        String newimage = imageView.getTag().toString();
                        String newvalue = framelayt.getTag().toString();
                        // The drop is correct when the image's tag equals the target's tag, for
                        // example "guava" on a target tagged "guava". Any other image makes the
                        // flag false, even if a correct image sat here before.
                        if(newimage.equals(newvalue)){
                            mangoResult = true;
                        }
                        else{
                            mangoResult = false;
                        }
                    }
                    if (v != null) {
                        v.setVisibility(View.VISIBLE);
                    }

                    // Checked after every drop, so the submit button appears as soon as the sixth
                    // target has received one.
                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    /**
     * Same drop logic as MangoDragListener, writing strawberryContainerField and strawberryResult.
     */
    class StrawberryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    strawberryContainerField = true;
                    count++;
                    View v = (View) de.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout framelayt = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }
                    // Refused when the target is already filled; strawberryResult then keeps the
                    // value set by the image already there.
                    if (framelayt.getChildCount() == 0) {
                        owner.removeView(v);
                        framelayt.addView(v);
                        clearResultOf(owner);
                        String newimage = imageView.getTag().toString();
                        String newvalue = framelayt.getTag().toString();
                        if(newimage.equals(newvalue)){
                            strawberryResult = true;
                        }
                        else{
                            strawberryResult = false;
                        }
                    }
                    if (v != null) {
                        v.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    /**
     * Same drop logic as MangoDragListener, writing pineappleContainerField and pineappleResult.
     */
    class PineappleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    pineappleContainerField = true;
                    count++;
                    View v = (View) de.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout framelayt = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }
                    // On an occupied target nothing moves, and pineappleResult still reflects the
                    // image already there.
                    if (framelayt.getChildCount() == 0) {
                        owner.removeView(v);
                        framelayt.addView(v);
                        clearResultOf(owner);
                        String newimage = imageView.getTag().toString();
                        String newvalue = framelayt.getTag().toString();
                        if(newimage.equals(newvalue)){
                            pineappleResult = true;
                        }
                        else{
                            pineappleResult = false;
                        }
                    }
                    if (v != null) {
                        v.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    /**
     * Same drop logic as MangoDragListener, writing grapesContainerField and grapesResult.
     */
    class GrapesDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    grapesContainerField = true;
                    count++;
                    View v = (View) de.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout framelayt = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }
                    // Only an empty target takes the image; the source target's result is cleared
                    // before this target's own result is set.
                    if (framelayt.getChildCount() == 0) {
                        owner.removeView(v);
                        framelayt.addView(v);
                        clearResultOf(owner);
                        String newimage = imageView.getTag().toString();
                        String newvalue = framelayt.getTag().toString();
                        if(newimage.equals(newvalue)){
                            grapesResult = true;
                        }
                        else{
                            grapesResult = false;
                        }
                    }
                    if (v != null) {
                        v.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();
                    break;
            }
            return true;
        }
    }


    /**
     * Same drop logic as MangoDragListener, writing guavaContainerField and guavaResult.
     */
    class GuavaDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    guavaContainerField = true;
                    count++;
                    View v = (View) de.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout framelayt = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }
                    if (framelayt.getChildCount() == 0) {
                        // Here the move is wrapped in a try: if removing or adding the view
                        // throws, the exception is dropped and the tags are still compared below.
                        try {
                            owner.removeView(v);
                            framelayt.addView(v);
                            clearResultOf(owner);
                        } catch (Exception e) {

                        }

                        String newimage = imageView.getTag().toString();
                        String newvalue = framelayt.getTag().toString();
                        if(newimage.equals(newvalue)){
                            guavaResult = true;
                        }
                        else{
                            guavaResult = false;
                        }
                    }
                    if (v != null) {
                        v.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();
                    break;
            }
            return true;
        }
    }

    /**
     * Same drop logic as MangoDragListener, writing cherryContainerField and cherryResult.
     */
    class CherryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:

                    cherryContainerField = true;
                    count++;
                    View v = (View) de.getLocalState();
                    ImageView imageView = (ImageView) v;
                    FrameLayout framelayt = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) v.getParent();
                    } catch (Exception e) {

                    }
                    // A filled target refuses the drop, and cherryResult keeps the value set by
                    // the image already there.
                    if (framelayt.getChildCount() == 0) {
                        owner.removeView(v);
                        framelayt.addView(v);
                        clearResultOf(owner);
                        String newimage = imageView.getTag().toString();
                        String newvalue = framelayt.getTag().toString();
                        if(newimage.equals(newvalue)){
                            cherryResult = true;
                        }
                        else{
                            cherryResult = false;
                        }
                    }
                    if (v != null) {
                        v.setVisibility(View.VISIBLE);
                    }

                    showSubmitButton();
                    break;
            }
            return true;
        }
    }
    // Dropping an image back into a start slot clears the result of the container it came from.
    class ParentsDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {

            DragEvent de = event;
            int action = de.getAction();
            switch (de.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;



                case DragEvent.ACTION_DROP:
                    // The dragged view arrives as local state from MyTouchListener, just as it
                    // does for the targets.
                    View view12 = (View) de.getLocalState();
                    ImageView imageView12 = (ImageView) view12;
                    FrameLayout framelayt2 = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view12.getParent();
                    } catch (Exception e) {

                    }
                    // As with the targets, a start slot that already holds an image refuses the
                    // drop. Start slots have no flags of their own, and the Field flags and the
                    // submit button are left as they were.
                    if (framelayt2.getChildCount() == 0) {
                        // The image leaves its target or another start slot before joining this
                        // one, because a view can have only one parent.
                        owner.removeView(view12);
                        framelayt2.addView(view12);
                        // Read after the move, from the parent the image left. Each target maps
                        // to its own name, and a start slot maps to an empty value, which changes
                        // no flag.
                        String ownerTag = owner == mangoContainer ? "mango"
                                : owner == strawberryContainer ? "strawberry"
                                : owner == pineappleContainer ? "pineapple"
                                : owner == grapesContainer ? "grapes"
                                : owner == guavaContainer ? "guava"
                                : owner == cherryContainer ? "cherry"
                                : "";
                        switch (ownerTag) {

                            case "mango":
                                mangoResult = false;
                                break;

                            case "strawberry":
                                strawberryResult = false;
                                break;

                            case "pineapple":
                                pineappleResult = false;
                                break;

                            case "grapes":
                                grapesResult = false;
                                break;

                            case "guava":
                                guavaResult = false;
                                break;

                            case "cherry":
                                cherryResult = false;
                                break;
                        }
                    }
                    // The view is made visible on every drop, whether it moved or not.
                    if (view12 !=null) {
                        view12.setVisibility(View.VISIBLE);
                    }

                    break;


            }
            return true;
        }

    }



    /**
     * Starts a drag as soon as a finger touches an image. The view itself is passed as local
     * state, which is how the drop listeners learn which image moved; the clip data is empty
     * because nothing reads it. Returning true consumes the down event, and every other touch
     * action returns false.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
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
     * Builds and shows the win dialog. It binds the badge fields from its own layout for
     * showBrainSkillBadges, and it reads the brain skill score after showResult has already added
     * this win's points.
     */
    private void showWinnerResult(){
        alreadyWin = true;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.winner_layout, null);
        brainskillBadgesParent = (LinearLayout)v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)v.findViewById(R.id.brainSkillBadges_7);
        TextView replay = (TextView) v.findViewById(R.id.replay_Text);
        TextView next = (TextView) v.findViewById(R.id.next_Text);
        TextView menu = (TextView) v.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) v.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) v.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score_text= (TextView) v.findViewById(R.id.score);
        TextView score_text_counter= (TextView) v.findViewById(R.id.score_counter);
        TextView badges_text= (TextView) v.findViewById(R.id.badges);
        TextView goodjob_text= (TextView) v.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        // speak uses QUEUE_FLUSH, so the second "Good Job" below replaces this one rather than
        // queueing after it.
        speakOut("Good Job");
        goodjob_text.setTypeface(custom_font);
        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelIntermediateNextRound.this);
        int score = scoreManager.getBrainSkillScore();

        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        // Must follow the findViewById calls above, because showBrainSkillBadges works on the
        // badge fields just bound from this dialog's view.
        showBrainSkillBadges(score);
        score_text.setText("Score");
        // The counter shows fixed text, not the stored score.
        score_text_counter.setText("50");
        badges_text.setText("Badges");
        score_text.setTypeface(custom_font);
        score_text_counter.setTypeface(custom_font);
        badges_text.setTypeface(custom_font);
        replay.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        b.setView(v);
        // The button listeners below capture alert, so the dialog is created before they are set.
        AlertDialog alert = b.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                finish();

                Intent i = new  Intent(PlayObservationMemoryLevelIntermediateNextRound.this,ObservationMemoryLevelIntermediateNextRound.class);
                startActivity(i);
            }
        });
        // Next picks the following screen from the score read at click time. Exact multiples of 50
        // from 50 to 300 open the badge dialog. Otherwise, with a reward count of 4 or less and a
        // score above 200, a score whose excess over 200 divides by 20 opens the reward dialog:
        // 220 and 240 do, while 230 does not (30 % 20 = 10). Every other case goes straight to the
        // next level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getBrainSkillScore();
                int reward = sharedPreferencesManegar.getRewardCount();

                if (score == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();

                } else {



                    // With more than four rewards, the reward dialog is never offered from here.
                    if (reward <= 4) {
                        if (score > 200) {
                            int mod = (score - 200);
                            if (mod % 20 == 0) {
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
        // jumpToMenu finishes this activity and opens the dashboard before the dialog is
        // dismissed.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable: back presses and outside touches do not close it, so the player must
        // pick one of the three buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog shown after a win whose score is an exact multiple of 50. Its badge images are
     * bound from the badges layout, but brainskillBadgesParent is not rebound and still refers to
     * the winner dialog's view. showBrainSkillBadges touches that parent only for scores under 50.
     */
    private void showBadges(){
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.badges, null);
        TextView next = (TextView) v.findViewById(R.id.next_Text);
        TextView menu = (TextView) v.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) v.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges_text= (TextView) v.findViewById(R.id.badge);
        TextView goodjob_text= (TextView) v.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(custom_font);
        RelativeLayout BadgesParent = (RelativeLayout) v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)v.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelIntermediateNextRound.this);
        // Captured as final so the Next listener below can read it after this method returns.
        final int currentScore = scoreManager.getBrainSkillScore();

        showBrainSkillBadges(currentScore);

        badges_text.setText("Badges");
        int score = scoreManager.getBrainSkillScore();
        // The headline and the spoken line follow the exact score. For example, 150 gives "Well
        // done!" with three badges, and any score off the 50-step list falls back to "Good Job!".
        if (score == 50) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (score == 300) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else{
            goodjob_text.setText("Good Job!");
            speakOut("Good Job");
        }
        badges_text.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        b.setView(v);
        AlertDialog alert = b.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // At 200 or below, the reward-video message comes next; above 200, the player
                // moves on to the next level.
                if (currentScore <= 200) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Message dialog about the remaining steps to the super badge, chosen by the exact score.
     * Scores other than 50, 100, 150 and 200 show the dialog with nothing spoken. Its Ok button
     * leads to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) v.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(custom_font);
        b.setView(v);
        AlertDialog alert = b.create();
        ScoreManager scoreManager = new ScoreManager(PlayObservationMemoryLevelIntermediateNextRound.this);
        int score = scoreManager.getBrainSkillScore();
        if (score == 50) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");

        } else if (score == 100) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");

        } else if (score == 150) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");

        } else if (score == 200) {

            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");

        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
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
     * Super badge dialog: Next opens the next level and closes this round, and Menu returns to the
     * dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) v.findViewById(R.id.next_Text);
        TextView menu = (TextView) v.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) v.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) v.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges_text= (TextView) v.findViewById(R.id.superbadge);
        TextView goodjob_text= (TextView) v.findViewById(R.id.goodjob);
        goodjob_text.setTypeface(custom_font);
        goodjob_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        badges_text.setText("Super Badge");
        badges_text.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        b.setView(v);
        AlertDialog alert = b.create();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Non-cancelable loss dialog with Replay and Menu buttons. Replay closes this round and opens
     * ObservationMemoryLevelIntermediateNextRound.
     */
    private void showLooserResult(){
        alreadyLoss = true;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) v.findViewById(R.id.replay_Text);
        TextView menu = (TextView) v.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) v.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) v.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(custom_font);
        TextView tryagin_text= (TextView) v.findViewById(R.id.tryagin);
        tryagin_text.setText("Try Again!");
        speakOut("Try Again!");
        tryagin_text.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        TextView score_text= (TextView) v.findViewById(R.id.score);
        TextView score_text_counter= (TextView) v.findViewById(R.id.score_counter);
        TextView badges_text= (TextView) v.findViewById(R.id.badges);
        score_text.setText("Score");
        // As in the winner dialog, the counter shows fixed text rather than a stored score.
        score_text_counter.setText("40");
        badges_text.setText("Badges");
        score_text.setTypeface(custom_font);
        score_text_counter.setTypeface(custom_font);
        badges_text.setTypeface(custom_font);
        b.setView(v);
        AlertDialog alert = b.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // finish only schedules this activity to close, so the following startActivity
                // call still runs from it.
                finish();

                Intent i = new  Intent(PlayObservationMemoryLevelIntermediateNextRound.this,ObservationMemoryLevelIntermediateNextRound.class);
                startActivity(i);

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Opens the advanced level and finishes this round, so Back from that level does not return
     * here.
     */
    private void jumpToNextLevel(){

        Intent intent=new Intent(PlayObservationMemoryLevelIntermediateNextRound.this, ObservationMemoryLevelAdvance.class);
        startActivity(intent);
        finish();
    }
    /**
     * With CLEAR_TOP, if a GameDashboard is already in the task, the activities above it are
     * closed. This round is also finished explicitly before the dashboard starts.
     */
    private void jumpToMenu(){
        finish();
        Intent i = new Intent(PlayObservationMemoryLevelIntermediateNextRound.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Pause menu. Resume only closes the dialog and leaves every flag and image as it was. Restart
     * closes this round and opens ObservationMemoryLevelIntermediateNextRound. How to Play closes
     * the pause menu and opens the instructions.
     */
    private void initPauseClick(){

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        //inflate custom fonts and set it.
        TextView pause = (TextView) v.findViewById(R.id.pause);
        TextView resume = (TextView) v.findViewById(R.id.resume);
        TextView restart = (TextView) v.findViewById(R.id.restart);
        TextView menu1 = (TextView) v.findViewById(R.id.menu);
        TextView how_to_play_text= (TextView) v.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu1.setText("Menu");
        how_to_play_text.setText("How to Play");
        pause.setTypeface(custom_font);
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu1.setTypeface(custom_font);
        how_to_play_text.setTypeface(custom_font);
        b.setView(v);
        final AlertDialog alert = b.create();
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

                Intent i = new  Intent(PlayObservationMemoryLevelIntermediateNextRound.this,ObservationMemoryLevelIntermediateNextRound.class);
                startActivity(i);


            }
        });
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play_text.setOnClickListener(new View.OnClickListener() {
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
     * Instructions dialog. Unlike the other dialogs it stays cancelable, and closing it returns
     * straight to the round without reopening the pause menu.
     */
    private void showHowToPlay(){

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        //inflate custom fonts and set it.

        TextView how_to_play = (TextView) v.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) v.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) v.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) v.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);


        b.setView(v);
        TextView ok = (TextView) v.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
        final AlertDialog alert = b.create();
        ok.setOnClickListener(new View.OnClickListener() {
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
     * Resets the Result flag of whichever target the group is, compared by reference. A start
     * slot, or any other group, matches no target and changes nothing. It runs after an image
     * leaves a target, because that target is then empty and can no longer count as correct.
     */
    private void clearResultOf(ViewGroup group) {
        if (group == mangoContainer) mangoResult = false;
        if (group == strawberryContainer) strawberryResult = false;
        if (group == pineappleContainer) pineappleResult = false;
        if (group == grapesContainer) grapesResult = false;
        if (group == guavaContainer) guavaResult = false;
        if (group == cherryContainer) cherryResult = false;
    }

    /**
     * Removes the touch listener of the named view so that view can no longer be dragged. The name
     * is first mapped to a position from 0 to 5; any other name leaves result at -1 and does
     * nothing. The names refer to the view fields, not to the shuffled fruit tags.
     */
    private  void disableTouchListner(String TagName){
        int result=-1;
        switch (TagName) {
            case "mango":
                result = 0;
                break;

            case "strawberry":
                result = 1;
                break;

            case "pineapple":
                result = 2;
                break;

            case "grapes":
                result = 3;
                break;

            case "guava":
                result = 4;
                break;

            case "cherry":
                result = 5;
                break;
        }
        switch (result){
            case 0:
                mango.setOnTouchListener(null);
                break;

            case 1:
                strawberry.setOnTouchListener(null);
                break;

            case 2:
                pineapple.setOnTouchListener(null);
                break;

            case 3:
                grapes.setOnTouchListener(null);
                break;

            case 4:
                guava.setOnTouchListener(null);
                break;

            case 5:
                cherry.setOnTouchListener(null);
                break;
        }

    }
    /**
     * A rate of 0.6 is slower than the engine's normal rate of 1.0. QUEUE_FLUSH drops any speech
     * still queued, so each call interrupts the previous one.
     */
    private void speakOut(String speak) {
        tts.setSpeechRate(0.6f);
        tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * The engine is stopped and shut down before super.onDestroy so that it releases its speech
     * resources along with the activity.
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
     * Called once by the engine after construction. On success it selects US English; a missing or
     * unsupported language is only logged, and later speakOut calls still go to the engine.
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
    void firebase_Analytics(int Level_Id, String Event) {
        Bundle firebaseAnalyticsParam = new Bundle();
    }
    /**
     * Shows one badge per full 50 points, up to seven. A score of 260 falls in the 250 to 299 band
     * and shows badges 1 to 5, and 350 or more shows all seven. It only turns badges on, so badges
     * above the count keep their layout visibility, and below 50 it hides the whole badge row
     * instead. The badge fields must already be bound from the current dialog's view.
     */
    private void showBrainSkillBadges(int score){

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
