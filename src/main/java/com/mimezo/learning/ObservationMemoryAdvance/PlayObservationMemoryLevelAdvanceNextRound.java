/*
 * Runs one round of an eight-fruit matching game. Each of eight fruit-named drop slots gets a
 * target fruit from indices passed in the starting Intent, and eight draggable images, filled in
 * shuffled order, get the same fruits' pictures and tags. A touch starts a platform drag that
 * carries the image view itself. Slot listeners move it into an empty slot and record whether its
 * tag matches the slot's tag, while container1 to container8 take images back and clear the result
 * of the slot they left. Once every slot has had a drop, a submit button scores the round, updates
 * ScoreManager, LevelLockManager and a stored fail count, and opens win or loss dialogs. From
 * these dialogs the player goes to a replay, the dashboard or the next level, with text-to-speech
 * voicing the messages.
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
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.ObservationMemoryProficient.ObservationMemoryLevelProficient;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Acts as its own TextToSpeech init listener: onCreate passes this activity to the TextToSpeech
 * constructor, and the engine calls onInit when it is ready, where the US locale is chosen.
 */
public class PlayObservationMemoryLevelAdvanceNextRound extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * The eight draggable images. Their field names only decide which touch listener and which
     * disableTouchListner case they belong to. After the shuffle in onCreate, the fruit each one
     * shows and its tag come from the round's indices, so the view held in pineapple may show any
     * fruit.
     */
    ImageView pineapple,grapes,red_watermelon,banana,mango,watermelon,strawberry,orange;
    ImageView pause_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * The eight drop slots. Each gets the name of the fruit that belongs in it as its tag, and
     * each has its own drag listener that writes that slot's Field and Result flags.
     */
    FrameLayout  pineappleContainer,grapesContainer,red_watermelonContainer,bananaContainer,mangoContainer,watermelonContainer,strawberryContainer,orangeContainer;
    /**
     * Indices into tag and tagAndImage, read from the starting Intent. indexN picks the target of
     * the Nth slot and the picture and tag of imageView[N-1]. They must lie in 0 to 10 or the
     * array reads in onCreate throw; a missing extra reads as 0.
     */
    int index1,index2,index3,index4,index5,index6,index7,index8;
    /**
     * Eight containers outside the fruit slots. ParentsDragListener lets an image be dropped onto
     * any of them, clearing the result of the fruit slot it left.
     */
    FrameLayout container1, container2, container3, container4, container5, container6, container7, container8;
    TextView timeCounter,scoreCounter,pause,score,submit;
    String screenName;
    ProgressDialog progressDialog;
    /**
     * Parent of the image being dropped, refreshed by each drop listener before the move. It is
     * the ViewGroup the image is removed from, and the slot whose result gets cleared.
     */
    ViewGroup owner;
    LinearLayout brainskillBadgesParent;
    private  TextToSpeech tts;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean alreadyWin =false;
    boolean alreadyLoss =false;
    /**
     * Number of failed submissions in this activity instance. showResult adds it to the stored
     * count on each loss, so repeated losses here add 1, then 2, then 3.
     */
    int cou=0;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once a drop has happened on the matching fruit slot, and the eight together gate the
     * submit button. Nothing in this class sets them back to false, so the button stays shown even
     * if images are later dragged back out.
     */
    boolean pineappleContainerField = false;
    boolean grapesContainerField =false;
    boolean redwatermelonContainerField=false;
    boolean bananaContainerField=false;
    boolean mangeContainerField=false;
    boolean watermelonContainerField=false;
    boolean strawberryContainerField=false;
    boolean orangeContainerField=false;
    /**
     * True while the matching slot holds an image whose tag equals the slot's tag. Drop listeners
     * set or clear these on each move into a slot, and clearSlotResult and ParentsDragListener
     * clear the flag of a slot an image leaves.
     */
    boolean pineappleResult=false;
    boolean grapesResult=false;
    boolean red_watermelonResult=false;
    boolean bananaResult=false;
    boolean mangoResult=false;
    boolean watermelonResult=false;
    boolean strawberryResult=false;
    boolean orangeResult=false;
    int count=0;
    /**
     * Fruit names by index. tag[i] equals the first half of tagAndImage[i], which is what lets a
     * slot's tag and an image's tag compare equal when both were chosen with the same index.
     */
    String [] tag={"apple","banana","mango","strawberry","watermelon","grapes","guava","cherry","pineapple","red_watermelon","orange"};
    int [] images={R.drawable.apple,R.drawable.banana,R.drawable.mango,R.drawable.strawberry,
            R.drawable.watermelon,R.drawable.grapes,R.drawable.guava,R.drawable.cherry,R.drawable.pineapple,R.drawable.red_watermelon,R.drawable.orange};
    /**
     * Each entry is a name and a drawable name joined by a comma. onCreate splits on the comma and
     * trims both halves, so the mango entry yields the tag mango and the drawable resource named
     * mango.
     */
    String [] tagAndImage={"apple , apple","banana , banana","mango , mango","strawberry , strawberry",
            "watermelon , watermelon","grapes , grapes","guava , guava","cherry , cherry","pineapple , pineapple","red_watermelon , red_watermelon","orange , orange"};
    /**
     * Filled with the eight fruit views in a fixed order and then shuffled in onCreate. Position
     * N-1 receives the picture and tag chosen by indexN, so the shuffle decides which on-screen
     * view carries which fruit.
     */
    ImageView []imageView=new ImageView[8];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole activity window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_observation_memory_level_advance_next_round);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps the
        // resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        final ConnectivityManager connMgr = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final android.net.NetworkInfo wifi = connMgr.getActiveNetworkInfo();

        if (wifi != null) {
            if (!wifi.isConnected()) {
            }
        }
        // Without extras every index stays 0, so all eight slots and images get tag[0] and its
        // picture, and any image then matches any slot.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            index1 = bundle.getInt("imageIndex1");
            index2 = bundle.getInt("imageIndex2");
            index3 = bundle.getInt("imageIndex3");
            index4 = bundle.getInt("imageIndex4");
            index5 = bundle.getInt("imageIndex5");
            index6 = bundle.getInt("imageIndex6");
            index7 = bundle.getInt("imageIndex7");
            index8 = bundle.getInt("imageIndex8");
        }
        firebase_Analytics(1,screenName);
        submit=findViewById(R.id.submit);
        // Music is stopped both here and in onResume, so it stays off when the activity comes back
        // to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // The engine starts up asynchronously and reports to onInit. speakOut is only called from
        // the result, badge and reward dialogs, which open after the round is played.
        tts= new TextToSpeech(this, this);
        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        container4 = findViewById(R.id.container4);
        container5 = findViewById(R.id.container5);
        container6 = findViewById(R.id.container6);
        container7 = findViewById(R.id.container7);
        container8 = findViewById(R.id.container8);
        pineapple=findViewById(R.id.first_Image_pineapple);
        grapes=findViewById(R.id.first_Image_Grapes);
        red_watermelon=findViewById(R.id.first_Image_Redwatermelon);
        banana=findViewById(R.id.first_Image_Banana);
        mango=findViewById(R.id.first_Image_Mango);
        watermelon=findViewById(R.id.first_Image_Watermelon);
        strawberry=findViewById(R.id.first_Image_Strawberry);
        orange=findViewById(R.id.first_Image_Orange);
        // This order fixes each view's starting position in imageView before the shuffle;
        // ParentsDragListener numbers the slots in the same order.
        imageView[0]=pineapple;
        imageView[1]=grapes;
        imageView[2]=red_watermelon;
        imageView[3]=banana;
        imageView[4]=mango;
        imageView[5]=watermelon;
        imageView[6]=strawberry;
        imageView[7]=orange;
        // Arrays.asList writes through to imageView, so shuffling the list reorders the array
        // itself. After this, imageView[0] may be any of the eight views.
        Collections.shuffle(Arrays.asList(imageView));
        // Every view sits once in imageView, so each of these tags is overwritten below by the tag
        // chosen from the round's indices.
        pineapple.setTag("pineapple");
        grapes.setTag("grapes");
        red_watermelon.setTag("red_watermelon");
        banana.setTag("banana");
        mango.setTag("mango");
        watermelon.setTag("watermelon");
        strawberry.setTag("strawberry");
        orange.setTag("orange");

        pineappleContainer=findViewById(R.id.pineapple_container);
        grapesContainer=findViewById(R.id.grapes_container);
        red_watermelonContainer=findViewById(R.id.redwatermelon_container);
        bananaContainer=findViewById(R.id.banana_container);
        mangoContainer=findViewById(R.id.mango_container);
        watermelonContainer=findViewById(R.id.watermelon_container);
        strawberryContainer=findViewById(R.id.strawberry_container);
        orangeContainer=findViewById(R.id.orange_container);

        // Each slot's tag is the fruit that belongs there. With index1 = 2 the pineapple slot is
        // tagged mango, and only an image tagged mango makes pineappleResult true.
        pineappleContainer.setTag(""+tag[index1]);
        grapesContainer.setTag(""+tag[index2]);
        red_watermelonContainer.setTag(""+tag[index3]);
        bananaContainer.setTag(""+tag[index4]);
        mangoContainer.setTag(""+tag[index5]);
        watermelonContainer.setTag(""+tag[index6]);
        strawberryContainer.setTag(""+tag[index7]);
        orangeContainer.setTag(""+tag[index8]);

        // First pair: tagAndImage[index1] gives the same name as tag[index1], so imageView[0] ends
        // up with the same tag as the pineapple slot.
        String str=tagAndImage[index1];
        String[] strArr;
        strArr=str.split(",");
        String tag1=strArr[0].trim();
        String image1=strArr[1].trim();
        // getIdentifier looks the drawable up by its name at run time and returns 0 when no
        // drawable of that name exists.
        int resID = getResources().getIdentifier(image1, "drawable", getPackageName());
        imageView[0].setImageResource(resID);
        imageView[0].setTag(""+tag1);

        // Second pair: imageView[1] receives the tag of the grapes slot through index2.
        String str1=tagAndImage[index2];
        String[] strArr1;
        strArr1=str1.split(",");
        String tag2=strArr1[0].trim();
        String image2=strArr1[1].trim();
        int resID2 = getResources().getIdentifier(image2, "drawable", getPackageName());
        imageView[1].setImageResource(resID2);
        imageView[1].setTag(""+tag2);

        // Third pair: imageView[2] matches the red_watermelon slot through index3.
        String str2=tagAndImage[index3];
        String[] strArr2;
        strArr2=str2.split(",");
        String tag3=strArr2[0].trim();
        String image3=strArr2[1].trim();
        int resID3 = getResources().getIdentifier(image3, "drawable", getPackageName());
        imageView[2].setImageResource(resID3);
        imageView[2].setTag(""+tag3);

        // Fourth pair: imageView[3] matches the banana slot through index4.
        String str3=tagAndImage[index4];
        String[] strArr3;
        strArr3=str3.split(",");
        String tag4=strArr3[0].trim();
        String image4=strArr3[1].trim();
        int resID4 = getResources().getIdentifier(image4, "drawable", getPackageName());
        imageView[3].setImageResource(resID4);
        imageView[3].setTag(""+tag4);

        // Fifth pair: imageView[4] matches the mango slot through index5.
        String str4=tagAndImage[index5];
        String[] strArr4;
        strArr4=str4.split(",");
        String tag5=strArr4[0].trim();
        String image5=strArr4[1].trim();
        int resID5 = getResources().getIdentifier(image5, "drawable", getPackageName());
        imageView[4].setImageResource(resID5);
        imageView[4].setTag(""+tag5);

        // Sixth pair: imageView[5] matches the watermelon slot through index6.
        String str5=tagAndImage[index6];
        String[] strArr5;
        strArr5=str5.split(",");
        String tag6=strArr5[0].trim();
        String image6=strArr5[1].trim();
        int resID6 = getResources().getIdentifier(image6, "drawable", getPackageName());
        imageView[5].setImageResource(resID6);
        imageView[5].setTag(""+tag6);

        // Seventh pair: imageView[6] matches the strawberry slot through index7.
        String str6=tagAndImage[index7];
        String[] strArr6;
        strArr6=str6.split(",");
        String tag7=strArr6[0].trim();
        String image7=strArr6[1].trim();
        int resID7 = getResources().getIdentifier(image7, "drawable", getPackageName());
        imageView[6].setImageResource(resID7);
        imageView[6].setTag(""+tag7);

        // Eighth pair: imageView[7] matches the orange slot through index8.
        String str7=tagAndImage[index8];
        String[] strArr7;
        strArr7=str7.split(",");
        String tag8=strArr7[0].trim();
        String image8=strArr7[1].trim();
        int resID8 = getResources().getIdentifier(image8, "drawable", getPackageName());
        imageView[7].setImageResource(resID8);
        imageView[7].setTag(""+tag8);


        // Touch listeners start drags from the images, fruit-slot listeners judge drops, and the
        // container1 to container8 listeners take images back.
        initTouchListner();
        initDragListner();
        initParentDragistner();
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);
        Typeface face=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The level score here is fixed text of 10, the same number of points showResult adds on a
        // first clear.
        scoreCounter.setText("10");
        score.setText("L. Score");
        submit.setTypeface(face);
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the stop from onCreate each time the activity comes to the front, so music stays
        // off after returning from another screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Gives each fruit image its own MyTouchListener; the null checks skip any view the layout
     * lacks.
     */
    private void initTouchListner() {
        if (null != pineapple) {
            pineapple.setOnTouchListener(new MyTouchListener());
        }
        if (null != grapes) {
            grapes.setOnTouchListener(new MyTouchListener());
        }
        if (null != red_watermelon) {
            red_watermelon.setOnTouchListener(new MyTouchListener());
        }
        if (null != banana) {
            banana.setOnTouchListener(new MyTouchListener());
        }
        if (null != mango) {
            mango.setOnTouchListener(new MyTouchListener());
        }
        if (null != watermelon) {
            watermelon.setOnTouchListener(new MyTouchListener());
        }
        if (null != strawberry) {
            strawberry.setOnTouchListener(new MyTouchListener());
        }
        if (null != orange) {
            orange.setOnTouchListener(new MyTouchListener());
        }
    }
    /**
     * Binds each fruit slot to the listener that writes that slot's Field and Result flags. The
     * pairing matters because each listener writes only its own pair.
     */
    private void initDragListner() {
        if (null != pineappleContainer) {
            pineappleContainer.setOnDragListener(new PineappleDragListener());
        }
        if (null!=grapesContainer){
            grapesContainer.setOnDragListener(new GrapesDragListener());
        }
        if (null!=red_watermelonContainer){
            red_watermelonContainer.setOnDragListener(new RedWatermelonDragListener());
        }
        if (null!=bananaContainer){
            bananaContainer.setOnDragListener(new BananaDragListener());
        }
        if (null!=mangoContainer){
            mangoContainer.setOnDragListener(new MangoDragListener());
        }
        if (null!=watermelonContainer){
            watermelonContainer.setOnDragListener(new WatermelonDragListener());
        }
        if (null!=strawberryContainer){
            strawberryContainer.setOnDragListener(new StrawberryDragListener());
        }
        if (null!=orangeContainer){
            orangeContainer.setOnDragListener(new OrangeDragListener());
        }
    }

    /**
     * All eight containers get the same ParentsDragListener behaviour. It clears results but sets
     * no Field flag, so a drop here never by itself brings up the submit button.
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
    }

    /**
     * Starts a drag on the first touch of an image. The view itself is passed as the local state,
     * which every drop listener reads back with getLocalState. The ClipData is empty because
     * nothing else is carried.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // The original stays visible during the drag, so the image stays in its slot until
                // a drop moves it.
                view.setVisibility(View.VISIBLE);
                // Returning true consumes the down event; other actions return false and go to the
                // view's default handling.
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Handles drops on the red_watermelon slot. Returning true for every action, the drag start
     * included, keeps this view receiving the rest of the drag's events, the drop among them.
     */
    class RedWatermelonDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    // The Field flag and count change on every drop here, even one refused below
                    // because the slot is full.
                    redwatermelonContainerField = true;
                    count++;
                    // The local state is the dragged ImageView passed in by MyTouchListener.
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    // Only an empty slot takes the image. A drop onto an occupied slot, the
                    // image's own slot included, leaves everything where it was.
                    if (Container.getChildCount()==0) {
                        // The removal has to come first, because a view that still has a parent
                        // cannot be added to another ViewGroup. clearSlotResult then resets the
                        // slot the image left, so moving a correct image from the banana slot to
                        // here leaves bananaResult false.
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        // The tag match decides the result. With index3 = 1 this slot is tagged
                        // grapes, so only the image tagged grapes sets true and any other fruit
                        // sets false.
                        if (img1.getTag().equals(Container.getTag())) {
                            red_watermelonResult = true;
                        } else {
                            red_watermelonResult = false;
                        }
                    }
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
                   // Called after every drop, so the submit button appears as soon as all eight
                   // slots have had one.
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
     * Same drop handling as the red_watermelon slot, writing bananaContainerField and
     * bananaResult. The slot's target fruit comes from index4.
     */
    class BananaDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    bananaContainerField = true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        // bananaResult is overwritten on each accepted drop, so the image now in
                        // the slot decides it.
                        if (img1.getTag().equals(Container.getTag())) {
                            bananaResult = true;
                        } else {
                            bananaResult = false;
                        }
                    }
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Same drop handling for the pineapple slot, writing pineappleContainerField and
     * pineappleResult. Its target comes from index1.
     */
    class PineappleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    pineappleContainerField = true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    // A refused drop still leaves pineappleContainerField true and count raised,
                    // since those were set above.
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        if (img1.getTag().equals(Container.getTag())) {
                            pineappleResult = true;
                        } else {
                            pineappleResult = false;
                        }

                    }
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Same drop handling for the grapes slot, whose target comes from index2; it writes
     * grapesContainerField and grapesResult.
     */
    class GrapesDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    grapesContainerField =true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        // Clears whichever fruit slot the image came from; a source among
                        // container1 to container8 changes nothing.
                        clearSlotResult(owner);
                        Container.addView(view1);
                        if (img1.getTag().equals(Container.getTag())){
                            grapesResult=true;
                        } else {
                            grapesResult=false;
                        }
                    }
                    if (view1!=null){
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Same drop handling for the mango slot, whose target comes from index5; it writes
     * mangeContainerField and mangoResult.
     */
    class MangoDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    mangeContainerField =true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        if (img1.getTag().equals(Container.getTag())){
                            mangoResult=true;
                        } else {
                            mangoResult=false;
                        }
                    }
                    if (view1!=null){
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Same drop handling for the watermelon slot, whose target comes from index6; it writes
     * watermelonContainerField and watermelonResult.
     */
    class WatermelonDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    watermelonContainerField =true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        if (img1.getTag().equals(Container.getTag())){
                            watermelonResult=true;
                        } else {
                            watermelonResult=false;
                        }
                    }
                    if (view1!=null){
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Same drop handling for the strawberry slot, whose target comes from index7; it writes
     * strawberryContainerField and strawberryResult.
     */
    class StrawberryDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    strawberryContainerField =true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        if (img1.getTag().equals(Container.getTag())){
                            strawberryResult=true;
                        } else {
                            strawberryResult=false;
                        }
                    }
                    if (view1!=null){
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Same drop handling for the orange slot, whose target comes from index8; it writes
     * orangeContainerField and orangeResult.
     */
    class OrangeDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    orangeContainerField =true;
                    count++;
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    if (Container.getChildCount()==0) {
                        owner.removeView(view1);
                        clearSlotResult(owner);
                        Container.addView(view1);
                        // The comparison is on tags only, so two images carrying the same fruit
                        // would both match this slot.
                        if (img1.getTag().equals(Container.getTag())){
                            orangeResult=true;
                        } else {
                            orangeResult=false;
                        }
                    }
                    if (view1!=null){
                        view1.setVisibility(View.VISIBLE);
                    }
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
     * Scores the round from the eight result flags, each reflecting the image now in its slot. A
     * win needs all eight true. Any false flag makes it a loss, including one for a slot emptied
     * by dragging its image back out.
     */
    private void showResult() {
        Log.e("pineapple ",""+pineappleResult);
        Log.e("grapes ",""+grapesResult);
        Log.e("red_watermelon ",""+red_watermelonResult);
        Log.e("banana ",""+bananaResult);
        Log.e("mango ",""+mangoResult);
        Log.e("watermelon ",""+watermelonResult);
        Log.e("strawberryresult ",""+strawberryResult);
        Log.e("orangeresult ",""+orangeResult);

        // Clearing the level is recorded on every win, but the score bonus only once. The
        // second-level-cleared flag in ScoreManager keeps repeat wins from adding another 10.
        if (pineappleResult==true &&grapesResult==true &&red_watermelonResult==true && bananaResult==true &&mangoResult==true && watermelonResult==true && strawberryResult==true && orangeResult==true){
            LevelLockManager lockManager = new LevelLockManager(this);
            lockManager.setObservationAdvaneLevelCleared();
            ScoreManager scoreManager = new ScoreManager(this);
            if (!scoreManager.isObservationAdvanceSecondLevelCleared()) {
                // For example, a brain-skill total of 40 becomes 50, and the observation-advanced
                // and observation totals also rise by 10 each.
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10 );
                scoreManager.updateBrainSkillScoreObservationAdvanced(scoreManager.getBrainSkillScoreObservationAdvanced() + 10 );
                scoreManager.setdatabrainskillOvservation(scoreManager.getdatabrainskillOvservation()+10);
                scoreManager.setObservationAdvanceSecondLevelCleared(true);
            }
            showWinnerResult();
            // A win resets the stored fail count to 0.
            sharedPreferencesManegar.updateCount(0);
        } else {
            showLooserResult();
            // cou counts losses in this activity and is added to the stored count. From a stored
            // 3, the first loss here stores 4 and a second stores 4 + 2 = 6.
            cou++;
            sharedPreferencesManegar.updateCount(cou+sharedPreferencesManegar.getCount());
            int count = sharedPreferencesManegar.getCount();
        }
    }

    /**
     * Shows submit only when all eight Field flags are set. Each qualifying call sets a new click
     * listener that replaces the previous one, so one tap runs showResult once.
     */
    private void showSubmitButton() {
        if (pineappleContainerField && grapesContainerField && redwatermelonContainerField
                && bananaContainerField && mangeContainerField && watermelonContainerField
                && strawberryContainerField  && orangeContainerField ) {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResult();
                }
            });
        }
    }

    /**
     * Builds the win dialog. The badge fields are rebound to this dialog's views before
     * showBrainSkillBadges runs, because that method sets visibility through those fields.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        androidx.appcompat.app.AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        LayoutInflater inflater=LayoutInflater.from(this);
        View dialoglayout= inflater.inflate(R.layout.winner_layout,null);
        brainskillBadgesParent=dialoglayout.findViewById(R.id.BadgesParent);
        brainskillBadges1=dialoglayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialoglayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialoglayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialoglayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialoglayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialoglayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialoglayout.findViewById(R.id.brainSkillBadges_7);
        TextView replay_text=dialoglayout.findViewById(R.id.replay_Text);
        TextView next_text=dialoglayout.findViewById(R.id.next_Text);
        TextView menuText=dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent=dialoglayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent=dialoglayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent=dialoglayout.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menuText.setText("Menu");
        Typeface face=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score_text,score_counter_text,badges_text,goodjob_text;
        score_text=dialoglayout.findViewById(R.id.score);
        score_counter_text=dialoglayout.findViewById(R.id.score_counter);
        badges_text=dialoglayout.findViewById(R.id.badges);
        goodjob_text=dialoglayout.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        // speakOut flushes the queue, so the second Good Job below replaces this one.
        speakOut("Good Job");
        goodjob_text.setTypeface(face);
        final ScoreManager levelLockManager = new ScoreManager(this);
        // Read after showResult has already added any bonus, so the badges shown include this win.
        final  int sco =levelLockManager.getBrainSkillScore();
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        showBrainSkillBadges(sco);
        score_text.setText("Score");
        // The score shown is fixed text, not the ScoreManager value.
        score_counter_text.setText("70");
        badges_text.setText("Badges");

        score_text.setTypeface(face);
        score_counter_text.setTypeface(face);
        badges_text.setTypeface(face);
        replay_text.setTypeface(face);
        next_text.setTypeface(face);
        menuText.setTypeface(face);
        dialog.setView(dialoglayout);
        final AlertDialog alert=dialog.create();
        // Replay finishes this activity and starts ObservationMemoryLevelAdvanceNextRound.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayObservationMemoryLevelAdvanceNextRound.this,ObservationMemoryLevelAdvanceNextRound.class);
                startActivity(i);
            }
        });
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next re-reads the score and the stored reward count at tap time. Exact multiples
                // of 50 from 50 to 300 go to the badge dialog. Otherwise, with a reward count of 4
                // or less, some scores above 200 open the reward-video dialog. All other cases go
                // straight to the next level.
                int sco =levelLockManager.getBrainSkillScore();
                int counter = sharedPreferencesManegar.getRewardCount();
                if(sco ==  50){
                    alert.dismiss();
                    showBadges();
                } else if (sco ==100){
                    alert.dismiss();
                    showBadges();
                } else if (sco ==150){
                    alert.dismiss();
                    showBadges();
                } else if (sco ==200){
                    alert.dismiss();
                showBadges();
                } else if (sco ==250){
                    alert.dismiss();
                    showBadges();
                } else if (sco ==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (counter<=4){
                    if(sco > 200){
                        // For a score of 260, pointsPast200 is 60 and 60 % 20 is 0, so the videos
                        // dialog opens. A score of 230 leaves 10 and moves on. Scores of 250 and
                        // 300 never reach here because they matched above.
                        int pointsPast200 = sco - 200;
                        if(pointsPast200 % 20 == 0){
                            alert.dismiss();
                            showRewardVideos();
                        }else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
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
        // Menu goes to the dashboard without touching the score or the fail count.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so back or a tap outside cannot close it; the player has to pick Replay,
        // Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge dialog, reached from the win dialog at scores that are exact multiples of 50. It
     * rebinds the badge fields to its own layout, shows the badges for the current score and picks
     * a spoken message by score. Any other score falls back to Good Job.
     */
    private void showBadges() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.badges, null);
        TextView nextText = dialoglayout.findViewById(R.id.next_Text);
        TextView menuText = dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialoglayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialoglayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesTextView, testViewImage;
        badgesTextView = dialoglayout.findViewById(R.id.badge);
        testViewImage = dialoglayout.findViewById(R.id.goodjob);
        testViewImage.setText("Good Job");
        // The message spoken further down replaces this one, since speakOut flushes the queue.
        speakOut("Good Job");
        testViewImage.setTypeface(face);
        RelativeLayout badgesParent = dialoglayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialoglayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialoglayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialoglayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialoglayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialoglayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialoglayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialoglayout.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager levelLockManager = new ScoreManager(this);
        // Uses the freshly rebound badge fields, so the visibility changes land in this dialog
        // rather than the win dialog.
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());
        badgesTextView.setText("Badges");
        final int sco = levelLockManager.getBrainSkillScore();
        if (sco == 50) {
            testViewImage.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            testViewImage.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            testViewImage.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            testViewImage.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            testViewImage.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            testViewImage.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else{
            testViewImage.setText("Good Job!");
            speakOut("Good Job");
        }
        badgesTextView.setTypeface(face);
        nextText.setTypeface(face);
        menuText.setTypeface(face);
        dialog.setView(dialoglayout);
        final AlertDialog alert = dialog.create();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read once here, when the dialog is built, not when Next is tapped.
        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 200 or below, Next leads to the reward video dialog. Above 200 it moves on,
                // online or offline.
                if(sco <= 200){
                    showRewardVideos();
                }else {
                    if (netInfo != null) {
                        if(!netInfo.isConnected()) {
                            jumpToNextLevel();
                        }else {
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
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Reward-video notice, reached from the badge dialog at scores up to 200 and from the win
     * dialog at some scores above 200. It speaks a message only at 50, 100, 150 and 200; at any
     * other score the dialog appears silently.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextText = dialoglayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialoglayout.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(face);
        dialog.setView(dialoglayout);
        final AlertDialog alert = dialog.create();

        final ScoreManager levelLockManager = new ScoreManager(this);
        final int sco = levelLockManager.getBrainSkillScore();
        // Each message is tied to one exact score, so a score between these values, such as 120,
        // gets no spoken message.
        if (sco == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // As in showBadges, this state is taken when the dialog is built. Ok moves on whatever
        // network is reported.
        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (netInfo != null) {
                    if(!netInfo.isConnected()) {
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
     * Super-badge dialog. It speaks its congratulation; Next opens the next level and Menu returns
     * to the dashboard. Like the others, it cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = dialoglayout.findViewById(R.id.next_Text);
        TextView menuText = dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialoglayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialoglayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_Text, superbadge_text;
        superbadge_text = dialoglayout.findViewById(R.id.superbadge);
        good_Text = dialoglayout.findViewById(R.id.goodjob);
        good_Text.setTypeface(face);
        good_Text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge_text.setText("Super Badge");
        superbadge_text.setTypeface(face);
        nextText.setTypeface(face);
        menuText.setTypeface(face);
        dialog.setView(dialoglayout);
        final AlertDialog alert = dialog.create();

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
     * Loss dialog with only Replay and Menu; there is no path to the next level from here. The
     * score shown is fixed text.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        androidx.appcompat.app.AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        LayoutInflater inflater=LayoutInflater.from(this);
        View dialoglayout= inflater.inflate(R.layout.looser_layout,null);
        TextView replay_text=dialoglayout.findViewById(R.id.replay_Text);
        TextView menuText=dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent=dialoglayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent=dialoglayout.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menuText.setText("Menu");
        Typeface face=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(face);
        TextView score_text,score_counter_text,badges_text,trygain_text;
        score_text=dialoglayout.findViewById(R.id.score);
        score_counter_text=dialoglayout.findViewById(R.id.score_counter);
        badges_text=dialoglayout.findViewById(R.id.badges);
        trygain_text = dialoglayout.findViewById(R.id.tryagin);
        trygain_text.setText("Try Again!");
        speakOut("Try Again!");
        trygain_text.setTypeface(face);
        score_text.setText("Score");
        score_counter_text.setText("60");
        badges_text.setText("Badges");
        score_text.setTypeface(face);
        score_counter_text.setTypeface(face);
        badges_text.setTypeface(face);
        menuText.setTypeface(face);
        dialog.setView(dialoglayout);
        final AlertDialog alert=dialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                // Same target as Replay in the win dialog and Restart in the pause dialog.
                Intent i = new Intent(PlayObservationMemoryLevelAdvanceNextRound.this,ObservationMemoryLevelAdvanceNextRound.class);
                startActivity(i);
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
     * Starts the proficient level and finishes this one, so going back from there does not return
     * to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayObservationMemoryLevelAdvanceNextRound.this, ObservationMemoryLevelProficient.class);
        startActivity(intent);
        finish();
    }
    /**
     * This activity finishes first. CLEAR_TOP removes any activities above an existing dashboard
     * in the task, so the player lands on that dashboard instead of a new copy stacked on top.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Pause dialog. Resume only dismisses it; nothing here stops or saves game state, so images
     * already placed stay where they are.
     */
    private void initPauseClick() {
        androidx.appcompat.app.AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        LayoutInflater inflater=LayoutInflater.from(this);
        View dialoglayout= inflater.inflate(R.layout.pause_dialog_custom_layout,null);
        TextView Pause,Resume,Restart,Menu,How_to_Play;
        Pause=dialoglayout.findViewById(R.id.pause);
        Resume=dialoglayout.findViewById(R.id.resume);
        Restart=dialoglayout.findViewById(R.id.restart);
        Menu=dialoglayout.findViewById(R.id.menu);
        How_to_Play=dialoglayout.findViewById(R.id.how_to_play);
        Typeface face=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Pause.setText("Pause");
        Resume.setText("Resume");
        Restart.setText("Restart");
        Menu.setText("Menu");
        How_to_Play.setText("How to Play");
        Pause.setTypeface(face);
        Resume.setTypeface(face);
        Restart.setTypeface(face);
        Menu.setTypeface(face);
        How_to_Play.setTypeface(face);
        dialog.setView(dialoglayout);
        final AlertDialog alert=dialog.create();
        Resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart finishes this activity and opens ObservationMemoryLevelAdvanceNextRound, the
        // same target as Replay.
        Restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayObservationMemoryLevelAdvanceNextRound.this,ObservationMemoryLevelAdvanceNextRound.class);
                startActivity(i);
            }
        });
        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is dismissed first, so closing the help returns to the round without
        // the pause menu.
        How_to_Play.setOnClickListener(new View.OnClickListener() {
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
     * Help dialog filled from string resources. Unlike the others it keeps the default cancelable
     * setting, so back or a tap outside also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayText, howToPlayContentText, why_to_play_text,why_to_play_content;
        howToPlayText = dialoglayout.findViewById(R.id.how_to_play);
        howToPlayContentText = dialoglayout.findViewById(R.id.how_to_play_content);
        why_to_play_text = dialoglayout.findViewById(R.id.why_to_play);
        why_to_play_content = dialoglayout.findViewById(R.id.why_to_play_content);
        howToPlayText.setText(getString(R.string.how_to_play));
        howToPlayContentText.setText(getString(R.string.how_to_play_brain_skill_Observations));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayText.setTypeface(face);
        howToPlayContentText.setTypeface(face);
        why_to_play_text.setTypeface(face);
        why_to_play_content.setTypeface(face);
        dialog.setView(dialoglayout);
        TextView ok = dialoglayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
        final AlertDialog alert = dialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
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
     * The default handling finishes the activity; no result is recorded and the fail count is left
     * as it is.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removes the touch listener of the view held in the named field, so that view can no longer
     * start a drag. It matches field names, not the tags set in onCreate: after the shuffle, the
     * view in the banana field may carry any fruit's tag. An unknown name does nothing, and a null
     * one throws, because switching on a null String does.
     */
    private void disableTouchListner(String tag) {
        switch (tag) {

            case "red_watermelon":
                red_watermelon.setOnTouchListener(null);
                break;
            case "banana":
                banana.setOnTouchListener(null);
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
            case "watermelon":
                watermelon.setOnTouchListener(null);
                break;
            case "strawberry":
                strawberry.setOnTouchListener(null);
                break;
            case "orange":
                orange.setOnTouchListener(null);
                break;
            default:
                break;
        }
    }

    /**
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops whatever is playing or queued, so the last
     * call in a dialog is the one heard.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress and shutdown releases the engine; tts cannot be
            // used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Called by the engine once it has set up. On success it selects US English. If the language
     * data is missing or unsupported, only a log line is written, and speakOut does no check of
     * its own.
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
    void firebase_Analytics(int level, String screen){

        Bundle bundle = new Bundle();


    }

    /**
     * Turns on one badge for each full 50 points, up to seven: 170 shows badges 1 to 3, 349 shows
     * six, and 350 or more shows all seven. Below 50 the whole badge row is hidden. It only makes
     * badges visible, so any not covered keep the visibility from the inflated layout.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco <350 ) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (sco >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Names a fruit slot by its identity, not its tag, so the result is the slot's field name
     * whatever fruit the slot expects. Any other group, such as container1 to container8, gives an
     * empty string, which ParentsDragListener maps to no flag.
     */
    private String slotName(ViewGroup slot) {
        if (slot == pineappleContainer) return "pineapple";
        if (slot == grapesContainer) return "grapes";
        if (slot == red_watermelonContainer) return "red_watermelon";
        if (slot == bananaContainer) return "banana";
        if (slot == mangoContainer) return "mango";
        if (slot == watermelonContainer) return "watermelon";
        if (slot == strawberryContainer) return "strawberry";
        if (slot == orangeContainer) return "orange";
        return "";
    }

    /**
     * Resets the result flag of the slot an image has just left, so that slot no longer counts as
     * correct once emptied. For a ViewGroup that is not a fruit slot nothing changes: moving an
     * image from container3 into a slot clears nothing.
     */
    private void clearSlotResult(ViewGroup slot) {
        if (slot == pineappleContainer) pineappleResult = false;
        else if (slot == grapesContainer) grapesResult = false;
        else if (slot == red_watermelonContainer) red_watermelonResult = false;
        else if (slot == bananaContainer) bananaResult = false;
        else if (slot == mangoContainer) mangoResult = false;
        else if (slot == watermelonContainer) watermelonResult = false;
        else if (slot == strawberryContainer) strawberryResult = false;
        else if (slot == orangeContainer) orangeResult = false;
    }
    /**
     * Accepts an image dropped onto container1 to container8. It never sets a Field flag or
     * changes count. It only moves the image into an empty container and clears the result of the
     * fruit slot the image came from.
     */
    class ParentsDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();
            switch (dragEvent) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;

                case DragEvent.ACTION_DROP:
                    View view1 = (View) event.getLocalState();
                    ImageView img1 = (ImageView) view1;
                    FrameLayout Container = (FrameLayout) v;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {

                    }
                    // An occupied container refuses the drop, leaving the image in place and every
                    // flag unchanged.
                    if (Container.getChildCount() == 0) {
                            // Removed before being added, as in the slot listeners, since a view
                            // that has a parent cannot be added elsewhere.
                            owner.removeView(view1);
                            Container.addView(view1);
                        // Reset the result of the fruit slot the image was taken out of
                        String str=slotName(owner);
                        int index;
                        // The source slot is matched by which container field it is, so the
                        // result flag cleared is the one for the container the image was in.
                        switch (str) {
                            // The numbers follow the order in which onCreate first filled
                            // imageView, pineapple 0 through orange 7; the second switch turns
                            // each number back into a result flag.
                            case "banana":
                                index = 3;
                                break;
                            case "grapes":
                                index = 1;
                                break;
                            case "orange":
                                index = 7;
                                break;
                            case "pineapple":
                                index = 0;
                                break;
                            case "mango":
                                index = 4;
                                break;
                            case "strawberry":
                                index = 6;
                                break;
                            case "red_watermelon":
                                index = 2;
                                break;
                            case "watermelon":
                                index = 5;
                                break;
                            default:
                                // A source that is not a fruit slot, such as another of container1
                                // to container8, gives -1, and the second switch then clears
                                // nothing.
                                index = -1;
                                break;
                        }
                        switch (index) {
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
                                bananaResult = false;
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
                            default:
                                break;

                        }
                    }
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
                    // showSubmitButton only ever makes the button visible, so this call can show
                    // it but never hides it after an image leaves a slot.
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
}
