/*
 * Runs one round of a picture-placing game: twelve pictures are shuffled onto twelve fixed image
 * views, and the player drags them between twelve named target frames and twelve numbered holding
 * frames. A touch listener starts each drag and carries the image view itself as local state. Drop
 * listeners on the frames read that view back and move it into an empty frame; target listeners
 * then set a per-target match flag by comparing the picture's tag with the frame's tag. Once every
 * target has had a drop, a submit button appears, and submitting checks all twelve match flags to
 * open a win or loss dialog. A win can award a one-time score bonus and leads through badge and
 * reward dialogs before the activity finishes, with text-to-speech voicing each dialog.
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
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class PlaySMProficient extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Twelve drop targets, one per picture name. onCreate gives each a fixed tag equal to that
     * name, and a drop here scores as correct only when the dragged picture carries the same tag.
     */
    FrameLayout houseContainer,shoesContainer,hotchocolateContainer,acornsContainer,socksContainer,grapesContainer,strawberryContainer,beeContainer,appleContainer,roseContainer,rabbitContainer,cloudContainer;
    /**
     * Speech engine created in onCreate with this activity as its init listener; every dialog
     * speaks through speakOut, and onDestroy stops and releases it.
     */
    private TextToSpeech tts;
    /**
     * Twelve numbered holding frames that accept drops without scoring. A drop here moves the
     * picture only if the frame is empty, and then clears the match flag of the target the picture
     * left.
     */
    FrameLayout container1, container2, container3, container4, container5, container6, container7, container8, container9, container10, container11, container12;
    /**
     * Twelve draggable image views. Their field names are fixed, but after the shuffle in onCreate
     * any view can show any of the twelve pictures. The view's drawable and tag, not its field
     * name, tell which picture it holds.
     */
    ImageView white_rabbit, house, bee, strawberry, rose, hot_chocolate, socks, acorns, apple, clouds, shoes, black_grapes;
    String PlaySequentialMemoryProficient;

    /**
     * Number of failed submissions in this activity instance. showResult adds the running value to
     * the stored count on each loss, so successive losses add 1, then 2, then 3.
     */
    int cou = 0;
    /**
     * Preference helper that holds the stored loss count and the reward count; a win in showResult
     * sets the loss count back to 0.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * Source frame of the latest drop, shared by the last nine target listeners. Each of their
     * drops overwrites it before clearResult reads its tag.
     */
    ViewGroup owner;
    /**
     * Builds the board. It goes full screen, stops background music, starts speech, looks up and
     * tags every picture and frame, and shuffles which picture each view shows. It then attaches
     * the touch, target-drop and holder-drop listeners and sets up the top bar. The listeners are
     * attached only after the shuffle, so every drag already carries its final tag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_smproficient);
        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // that case from stopping the rest of setup.
        try {
            this.getSupportActionBar().hide();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Music is stopped here and again in onResume, so this screen stays silent both on first
        // start and after returning to it.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();

        firebase_Analytics(1,PlaySequentialMemoryProficient);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The engine reports readiness later through onInit, which is where the language is
        // chosen; nothing is spoken here.
        tts = new TextToSpeech(this, this);

        /*  Find Button = Submit Button */
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        /*  Find Images Portion  */
        white_rabbit = (ImageView) findViewById(R.id.first_Image_Rabbit);
        house = (ImageView) findViewById(R.id.first_Image_House);
        strawberry = (ImageView) findViewById(R.id.first_Image_Strawberry);
        rose = (ImageView) findViewById(R.id.first_Image_Rose);
        hot_chocolate = (ImageView) findViewById(R.id.first_Image_Chocolate);
        socks = (ImageView) findViewById(R.id.first_Image_Socks);
        bee = (ImageView) findViewById(R.id.first_Image_Bee);
        apple = (ImageView) findViewById(R.id.first_Image_Apple);
        clouds = (ImageView) findViewById(R.id.first_Image_Cloud);
        acorns = (ImageView) findViewById(R.id.first_Image_Acorns);
        shoes = (ImageView) findViewById(R.id.first_Image_Shoes);
        black_grapes = (ImageView) findViewById(R.id.first_Image_Grapes);

        //Set Tag to Images View
        white_rabbit.setTag("rabbit");
        // These tags match each view's field name, but the shuffle loop below replaces every one
        // of them, because it covers every index from 0 to 11.
        house.setTag("house");
        strawberry.setTag("strawberry");
        rose.setTag("rose");
        hot_chocolate.setTag("hotchocolate");
        socks.setTag("socks");
        bee.setTag("bee");
        apple.setTag("apple");
        clouds.setTag("cloud");
        acorns.setTag("acorns");
        shoes.setTag("shoes");
        black_grapes.setTag("grapes");

        //Find View
        rabbitContainer = (FrameLayout) findViewById(R.id.rabbit_Container);
        // Target frames get fixed tags equal to the picture names. These never change during the
        // round, and they are what every dropped picture's tag is compared with.
        houseContainer = (FrameLayout) findViewById(R.id.house_Container);
        strawberryContainer = (FrameLayout) findViewById(R.id.strawberry_Container);
        roseContainer = (FrameLayout) findViewById(R.id.rose_Container);
        hotchocolateContainer = (FrameLayout) findViewById(R.id.chocolate_Container);
        socksContainer = (FrameLayout) findViewById(R.id.socks_Container);
        beeContainer = (FrameLayout) findViewById(R.id.bee_Container);
        appleContainer = (FrameLayout) findViewById(R.id.apple_container);
        cloudContainer = (FrameLayout) findViewById(R.id.cloud_Container);
        acornsContainer = (FrameLayout) findViewById(R.id.acorns_Container);
        shoesContainer = (FrameLayout) findViewById(R.id.shoes_Container);
        grapesContainer = (FrameLayout) findViewById(R.id.grapes_container);

        //Set Tag of Container Layer of Image
        rabbitContainer.setTag("rabbit");
        houseContainer.setTag("house");
        strawberryContainer.setTag("strawberry");
        roseContainer.setTag("rose");
        hotchocolateContainer.setTag("hotchocolate");
        socksContainer.setTag("socks");
        beeContainer.setTag("bee");
        appleContainer.setTag("apple");
        cloudContainer.setTag("cloud");
        acornsContainer.setTag("acorns");
        shoesContainer.setTag("shoes");
        grapesContainer.setTag("grapes");

        /* Find id from Layout File */
        container1 = (FrameLayout) findViewById(R.id.container1);
        // Holding frames get no tag in this class. clearResult and the holder listener clear a
        // flag only when the frame a picture leaves has one of the twelve picture names as its
        // tag.
        container2 = (FrameLayout) findViewById(R.id.container2);
        container3 = (FrameLayout) findViewById(R.id.container3);
        container4 = (FrameLayout) findViewById(R.id.container4);
        container5 = (FrameLayout) findViewById(R.id.container5);
        container6 = (FrameLayout) findViewById(R.id.container6);
        container7 = (FrameLayout) findViewById(R.id.container7);
        container8 = (FrameLayout) findViewById(R.id.container8);
        container9 = (FrameLayout) findViewById(R.id.container9);
        container10 = (FrameLayout) findViewById(R.id.container10);
        container11 = (FrameLayout) findViewById(R.id.container11);
        container12 = (FrameLayout) findViewById(R.id.container12);

        /* String Array store tag and image */
        tagAndImage = new String[]{"rabbit , white_rabbit", "house , house", "strawberry , strawberry", "rose , rose", "hotchocolate , hot_chocolate", "socks , socks", "bee , bee", "apple , apple", "cloud , clouds", "acorns , acorns", "shoes , shoes", "grapes , black_grapes"};

        // Arrays.asList is backed by the array, so shuffling the list reorders tagAndImage itself.
        // Each entry is "tag , drawable": the first part becomes a view's tag and the second names
        // the drawable that view shows.
        Collections.shuffle(Arrays.asList(tagAndImage));

        /* Apply the shuffled images and tags */
        for (int index = 0; index < tagAndImage.length; index++) {
            // Index i of the shuffled array goes to the i-th view in a fixed order. Example: if
            // the shuffle puts "bee , bee" at index 0, white_rabbit shows the bee drawable and
            // gets tag "bee", so it can score only in beeContainer.
            switch (index) {
                case 0:
                    // Splitting on the comma leaves spaces, as in "rabbit " and " white_rabbit",
                    // so both halves are trimmed before they are used as tag and resource name.
                    String[] tag_Rabbit = tagAndImage[0].split(",");
                    String tagFortagRabbit = tag_Rabbit[0].trim();
                    String tagForImageRabbit = tag_Rabbit[1].trim();
                    // getIdentifier looks up the drawable by name at run time and returns 0 when
                    // no drawable has that name.
                    int resource_ID_0 = getResources().getIdentifier(tagForImageRabbit, "drawable", getPackageName());
                    white_rabbit.setImageResource(resource_ID_0);
                    // The view's tag is replaced by the shuffled tag. From here on, scoring
                    // follows the picture shown, not the view's field.
                    white_rabbit.setTag(tagFortagRabbit);
                    break;
                case 1:
                    String[] tag_house = tagAndImage[1].split(",");
                    String tagFortagHouse = tag_house[0].trim();
                    String tagForImageHouse = tag_house[1].trim();
                    int resource_ID_1 = getResources().getIdentifier(tagForImageHouse, "drawable", getPackageName());
                    house.setImageResource(resource_ID_1);
                    house.setTag(tagFortagHouse);
                    break;
                case 2:
                    String[] tag_Strawberry = tagAndImage[2].split(",");
                    String tagFortagStrawberry= tag_Strawberry[0].trim();
                    String tagForImageStrawberry = tag_Strawberry[1].trim();
                    int resource_ID_2 = getResources().getIdentifier(tagForImageStrawberry, "drawable", getPackageName());
                    strawberry.setImageResource(resource_ID_2);
                    strawberry.setTag(tagFortagStrawberry);
                    break;
                case 3:
                    String[] tag_Rose = tagAndImage[3].split(",");
                    String tagFortagRose= tag_Rose[0].trim();
                    String tagForImageRose = tag_Rose[1].trim();
                    int resource_ID_3= getResources().getIdentifier(tagForImageRose, "drawable", getPackageName());
                    rose.setImageResource(resource_ID_3);
                    rose.setTag(tagFortagRose);
                    break;
                case 4:
                    String[] tag_HotChocolate = tagAndImage[4].split(",");
                    String tagFortagHotchocolate= tag_HotChocolate[0].trim();
                    String tagForImageHotChocolate= tag_HotChocolate[1].trim();
                    int resource_ID_4= getResources().getIdentifier(tagForImageHotChocolate, "drawable", getPackageName());
                    hot_chocolate.setImageResource(resource_ID_4);
                    hot_chocolate.setTag(tagFortagHotchocolate);
                    break;
                case 5:
                    String[] tag_Socks = tagAndImage[5].split(",");
                    String tagFortagSocks= tag_Socks[0].trim();
                    String tagForImageSocks= tag_Socks[1].trim();
                    int resource_ID_5= getResources().getIdentifier(tagForImageSocks, "drawable", getPackageName());
                    socks.setImageResource(resource_ID_5);
                    socks.setTag(tagFortagSocks);
                    break;
                case 6:
                    String[] tag_Bee = tagAndImage[6].split(",");
                    String tagFortagBee= tag_Bee[0].trim();
                    String tagForImageBee= tag_Bee[1].trim();
                    int resource_ID_6= getResources().getIdentifier(tagForImageBee, "drawable", getPackageName());
                    bee.setImageResource(resource_ID_6);
                    bee.setTag(tagFortagBee);
                    break;
                case 7:
                    String[] tag_Apple = tagAndImage[7].split(",");
                    String tagFortagApple= tag_Apple[0].trim();
                    String tagForImageApple= tag_Apple[1].trim();
                    int resource_ID_7= getResources().getIdentifier(tagForImageApple, "drawable", getPackageName());
                    apple.setImageResource(resource_ID_7);
                    apple.setTag(tagFortagApple);
                    break;
                case 8:
                    String[] tag_Clouds = tagAndImage[8].split(",");
                    String tagFortagClouds= tag_Clouds[0].trim();
                    String tagForImageClouds= tag_Clouds[1].trim();
                    int resource_ID_8= getResources().getIdentifier(tagForImageClouds, "drawable", getPackageName());
                    clouds.setImageResource(resource_ID_8);
                    clouds.setTag(tagFortagClouds);
                    break;
                case 9:
                    String[] tag_Acorns = tagAndImage[9].split(",");
                    String tagFortagAcorns= tag_Acorns[0].trim();
                    String tagForImageAcorns= tag_Acorns[1].trim();
                    int resource_ID_9= getResources().getIdentifier(tagForImageAcorns, "drawable", getPackageName());
                    acorns.setImageResource(resource_ID_9);
                    acorns.setTag(tagFortagAcorns);
                    break;
                case 10:
                    String[] tag_Shoes = tagAndImage[10].split(",");
                    String tagFortagShoes= tag_Shoes[0].trim();
                    String tagForImageShoes= tag_Shoes[1].trim();
                    int resource_ID_10= getResources().getIdentifier(tagForImageShoes, "drawable", getPackageName());
                    shoes.setImageResource(resource_ID_10);
                    shoes.setTag(tagFortagShoes);
                    break;
                case 11:
                    String[] tag_Grapes = tagAndImage[11].split(",");
                    String tagFortagGrapes= tag_Grapes[0].trim();
                    String tagForImageGrapes= tag_Grapes[1].trim();
                    int resource_ID_11= getResources().getIdentifier(tagForImageGrapes, "drawable", getPackageName());
                    black_grapes.setImageResource(resource_ID_11);
                    black_grapes.setTag(tagFortagGrapes);
                    break;
            }
        }
        //Initialize our DragTouchMethod
        initTouchListner();
        //Initialize Drag Listener
        initDragListner();
        //Initialize Listener
        initParentDragListner();

        //Initialize TimerPortion
        initTimerPortion();
    }
    /**
     * Gives each picture its own touch listener; pressing any picture starts a drag that carries
     * that image view to whichever frame receives the drop.
     */
    private void initTouchListner() {
        white_rabbit.setOnTouchListener(new MyTouchListener());
        house.setOnTouchListener(new MyTouchListener());
        strawberry.setOnTouchListener(new MyTouchListener());
        rose.setOnTouchListener(new MyTouchListener());
        hot_chocolate.setOnTouchListener(new MyTouchListener());
        socks.setOnTouchListener(new MyTouchListener());
        bee.setOnTouchListener(new MyTouchListener());
        apple.setOnTouchListener(new MyTouchListener());
        clouds.setOnTouchListener(new MyTouchListener());
        acorns.setOnTouchListener(new MyTouchListener());
        shoes.setOnTouchListener(new MyTouchListener());
        black_grapes.setOnTouchListener(new MyTouchListener());

    }

    /**
     * Binds each named target frame to the listener for its picture. The twelve listeners differ
     * only in which filled flag and which match flag they write.
     */
    private void initDragListner() {
        rabbitContainer.setOnDragListener(new RabbitDragListener());
        houseContainer.setOnDragListener(new HouseDragListener());
        strawberryContainer.setOnDragListener(new StrawberryDragListener());
        roseContainer.setOnDragListener(new RoseDragListener());
        hotchocolateContainer.setOnDragListener(new ChocolateDragListener());
        socksContainer.setOnDragListener(new SocksDragListener());
        beeContainer.setOnDragListener(new BeeDragListener());
        appleContainer.setOnDragListener(new AppleDragListener());
        cloudContainer.setOnDragListener(new CloudDragListener());
        acornsContainer.setOnDragListener(new AcornsDragListener());
        shoesContainer.setOnDragListener(new ShoesDragListener());
        grapesContainer.setOnDragListener(new GrapesDragListener());
    }
    /**
     * All twelve holding frames get the same non-scoring behaviour: pictures move in and out, and
     * only the flag of a target being left is cleared.
     */
    private void initParentDragListner() {
        container1.setOnDragListener(new ParentDragListener());
        container2.setOnDragListener(new ParentDragListener());
        container3.setOnDragListener(new ParentDragListener());
        container4.setOnDragListener(new ParentDragListener());
        container5.setOnDragListener(new ParentDragListener());
        container6.setOnDragListener(new ParentDragListener());
        container7.setOnDragListener(new ParentDragListener());
        container8.setOnDragListener(new ParentDragListener());
        container9.setOnDragListener(new ParentDragListener());
        container10.setOnDragListener(new ParentDragListener());
        container11.setOnDragListener(new ParentDragListener());
        container12.setOnDragListener(new ParentDragListener());
    }
    /**
     * onResume also runs after the first onCreate and after each return from another screen, so
     * background music stays stopped while the board is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();
    }
    /**
     * Sets up the top bar: the pause button opens the pause menu, and the pause label, the score
     * label and the score counter get their fixed texts, with the counter showing 10.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }
    /**
     * Opens a pause menu that cannot be cancelled. Resume only closes it and leaves the board as
     * it was. Restart finishes this activity and starts SMProficient, Menu goes to the dashboard,
     * and How to Play closes the menu and opens the instructions dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);


        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // finish() runs before SMProficient starts, so this board is removed rather than left
        // behind on the back stack.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySMProficient.this, SMProficient.class);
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
                showHowToPlay();
            }
        });
        // Because the dialog cannot be cancelled, a back press or an outside tap cannot close it;
        // one of the four options must be chosen.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the sequential game's how-to-play and why-to-play texts from string resources. This
     * dialog keeps the default cancelable setting, unlike the pause menu, and Ok only closes it.
     */
    private void showHowToPlay(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        final TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_sequential));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_sequential));

        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        ok.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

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
     * Code for drag and drop
     **/

    private final class MyTouchListener implements View.OnTouchListener {
        /**
         * Starts a drag on finger-down only and returns false for other actions, so moves and
         * lifts pass through unconsumed. The image view itself is passed as local state, which
         * every drop listener reads back with getLocalState; the empty clip carries nothing the
         * listeners read.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // The dragged view stays visible in its frame while its shadow follows the finger,
                // until a drop moves it.
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }



    /**
     * Drop handler for the numbered holding frames. It returns true for every event, including
     * ACTION_DRAG_STARTED, which keeps this frame receiving the later events of each drag; the
     * framework stops sending them to a view that returns false at start.
     */
    class ParentDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                  case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                  case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                  // This case has no break and falls into default, which only breaks, so control
                  // leaves the switch right after the submit check.
                  case DragEvent.ACTION_DROP:
                    // Dropped, reassign View to ViewGroup
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;
                    // The parent is read before the move, so it is the frame the picture is
                    // leaving, not the one receiving it.
                    ViewGroup owner = (ViewGroup) viewLayout.getParent();
                    // An occupied frame refuses the drop: the picture stays where it was and no
                    // flag changes. An accepted move out of a target frame clears that target's
                    // match flag, by the same rule clearResult applies.
                    if (parentImage.getChildCount() == 0) {
                        owner.removeView(viewLayout);
                        parentImage.addView(viewLayout);
                        // Concatenating with "" turns a null tag into the text "null", which
                        // matches no case, so leaving an untagged frame changes nothing.
                        String ss = owner.getTag() + "";
                        switch (ss) {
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

                            case "hotchocolate":
                                hotchocolateResult = false;
                                break;

                            case "socks":
                                socksResult = false;
                                break;

                            case "bee":
                                beeResult = false;
                                break;

                            case "apple":
                                appleResult = false;
                                break;

                            case "cloud":
                                cloudResult = false;
                                break;
                            case "acorns":
                                acornsResult = false;
                                break;
                            case "shoes":
                                shoesResult = false;
                                break;
                            case "grapes":
                                grapesResult = false;
                                break;
                        }
                    }
                    // Runs for refused drops too. This listener never sets a filled flag, so the
                    // check here leaves the button as the last target drop set it.
                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the rabbit target. On a drop it marks the target as filled and, if the
     * frame is empty, moves the picture in and sets rabbitResult from the tag comparison. It then
     * clears the match flag of the frame the picture left.
     */
    class RabbitDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // Set before the emptiness check, so even a refused drop onto an occupied
                    // rabbit frame counts the target as filled for showSubmitButton.
                    rabbitContainerField = true;

                    // Counts every drop onto this target, refused ones included.
                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;
                    ViewGroup owner = (ViewGroup) viewLayout.getParent();
                    // The frame's tag is turned into text because the picture's tag is compared
                    // with equals, and a String equals only another String with the same text.
                    String ss = view.getTag() + "";
                    if (parentImage.getChildCount() == 0) {
                        owner.removeView(viewLayout);
                        parentImage.addView(viewLayout);
                        // Example: a picture tagged "rabbit" dropped here sets rabbitResult to
                        // true. One tagged "bee" sets it to false, and the bee picture then has to
                        // be dragged out and into beeContainer.
                        if (image.getTag().equals(ss)) {
                            rabbitResult = true;
                        }else {
                            rabbitResult = false;
                        }
                        // Clears the source frame's flag, not this one. Example: moving the rabbit
                        // picture from houseContainer to here sets rabbitResult to true and
                        // houseResult to false, since the house frame is now empty.
                        clearResult(owner.getTag());
                    }
                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the house target, with the same steps as the rabbit listener: it writes
     * houseContainerField and houseResult and clears the flag of the frame the picture came from.
     */
    class HouseDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // Set even when the drop is refused, as in the rabbit listener, so an occupied
                    // house frame still counts as filled.
                    houseContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;
                    ViewGroup owner = (ViewGroup) viewLayout.getParent();
                    String ss = view.getTag() + "";
                    if (parentImage.getChildCount() == 0) {
                        owner.removeView(viewLayout);
                        parentImage.addView(viewLayout);
                        // After the shuffle, the house picture may sit on any view, so only the
                        // view whose tag is "house" makes houseResult true, whatever its field
                        // name.
                        if (image.getTag().equals(ss)) {
                            houseResult = true;
                        }else {
                            houseResult = false;
                        }
                        clearResult(owner.getTag());
                    }
                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the strawberry target, with the same steps as the rabbit listener: it
     * writes strawberryContainerField and strawberryResult.
     */
    class StrawberryDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    strawberryContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;
                    ViewGroup owner = (ViewGroup) viewLayout.getParent();
                    String ss = view.getTag() + "";
                    // If the frame already holds a picture, only the filled flag and the drop
                    // count change; the dropped picture stays in its old frame and keeps its old
                    // flag.
                    if (parentImage.getChildCount() == 0) {
                        owner.removeView(viewLayout);
                        parentImage.addView(viewLayout);
                        if (image.getTag().equals(ss)) {
                            strawberryResult = true;
                        }else {
                            strawberryResult = false;
                        }
                        clearResult(owner.getTag());
                    }
                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the acorns target, scoring acornsResult the same way as the rabbit
     * listener. Here the move and the comparison run inside a try with an empty catch, so an
     * exception skips only that part, and the visibility and submit steps still run.
     */
    class AcornsDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    acornsContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;

                    try {
                        // Writes the shared owner field rather than a local. It holds this drop's
                        // source frame until the next drop in any of the nine listeners that use
                        // it.
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            // The two tag objects are compared directly. Both are String tags set
                            // in onCreate, so equals compares their text, for example "acorns"
                            // with "acorns".
                            if (image.getTag().equals(view.getTag())) {

                                acornsResult = true;
                            } else {
                                acornsResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }


                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the apple target. It works like the acorns listener and writes
     * appleContainerField and appleResult, with the move inside a try whose empty catch lets the
     * submit check still run.
     */
    class AppleDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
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
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;


                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            // Example: the view showing the apple drawable carries tag "apple" and
                            // makes appleResult true here; any other picture dropped into this
                            // empty frame makes it false.
                            if (image.getTag().equals(view.getTag())) {

                                appleResult = true;
                            } else {
                                appleResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }

                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the bee target. It works like the acorns listener and writes
     * beeContainerField and beeResult; the move happens only when the frame has no child.
     */
    class BeeDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    beeContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;

                    FrameLayout parentImage = (FrameLayout) view;


                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;


                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            if (image.getTag().equals(view.getTag())) {

                                beeResult = true;
                            } else {
                                beeResult = false;
                            }
                            // The source frame's flag is cleared after this target's flag is set.
                            // Moving a picture out of the apple frame into here turns appleResult
                            // false even if it was true.
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }


                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the socks target. It works like the acorns listener and writes
     * socksContainerField and socksResult.
     */
    class SocksDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    socksContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;

                    FrameLayout parentImage = (FrameLayout) view;


                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            if (image.getTag().equals(view.getTag())) {

                                socksResult = true;
                            } else {
                                socksResult = false;
                            }
                            // Clearing uses the source frame's tag. A picture coming from a
                            // holding frame leaves every other flag as it was, because that
                            // frame's tag matches no picture name.
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }



                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }
            return true;
        }
    }
    /**
     * Drop handler for the hot chocolate target. It writes chocolateContainerField but
     * hotchocolateResult, because the frame's tag is "hotchocolate", matching the tag part of the
     * hot_chocolate entry in the shuffle array.
     */
    class ChocolateDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    chocolateContainerField = true;
                    count++;

                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;

                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            // Only the tag text decides the match. The drawable name hot_chocolate
                            // differs from the tag and plays no part in scoring.
                            if (image.getTag().equals(view.getTag())) {

                                hotchocolateResult = true;
                            } else {
                                hotchocolateResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }




                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }

            return true;
        }
    }
    /**
     * Drop handler for the rose target. It works like the acorns listener and writes
     * roseContainerField and roseResult.
     */
    class RoseDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    roseContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();

                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            // Example: a picture tagged "rose" dropped into the empty rose frame
                            // sets roseResult to true; if it is later dragged to a holding frame,
                            // that listener sets roseResult back to false.
                            if (image.getTag().equals(view.getTag())) {

                                roseResult = true;
                            } else {
                                roseResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }

                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }

            return true;
        }
    }
    /**
     * Drop handler for the cloud target. The frame's tag is "cloud" while its drawable is named
     * clouds; only the tag half of the shuffled entry decides a match.
     */
    class CloudDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    cloudContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;
                    FrameLayout parentImage = (FrameLayout) view;

                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;


                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            if (image.getTag().equals(view.getTag())) {

                                cloudResult = true;
                            } else {
                                cloudResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }

                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }

            return true;
        }
    }
    /**
     * Drop handler for the shoes target. It works like the acorns listener and writes
     * shoesContainerField and shoesResult.
     */
    class ShoesDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:

                    break;
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    shoesContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;

                    FrameLayout parentImage = (FrameLayout) view;


                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        // An occupied shoes frame refuses the drop, but shoesContainerField was
                        // already set above, so the submit check still treats this target as
                        // filled.
                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            if (image.getTag().equals(view.getTag())) {

                                shoesResult = true;
                            } else {
                                shoesResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }

                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }

            return true;
        }
    }
    /**
     * Drop handler for the grapes target. The tag "grapes" pairs with the black_grapes drawable,
     * and this listener writes grapesContainerField and grapesResult.
     */
    class GrapesDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragEvent = event.getAction();

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    grapesContainerField = true;

                    count++;
                    View viewLayout = (View) event.getLocalState();
                    ImageView image = (ImageView) viewLayout;

                    FrameLayout parentImage = (FrameLayout) view;


                    try {
                        owner = (ViewGroup) viewLayout.getParent();
                        parentImage = (FrameLayout) view;

                        if (parentImage.getChildCount() == 0) {
                            owner.removeView(viewLayout);
                            parentImage.addView(viewLayout);
                            if (image.getTag().equals(view.getTag())) {

                                grapesResult = true;
                            } else {
                                grapesResult = false;
                            }
                            clearResult(owner.getTag());
                        }
                    } catch (Exception e) {
                    }


                    viewLayout.setVisibility(View.VISIBLE);
                    showSubmitButton();
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * Total drops onto the named target frames in this activity, refused drops included; each
     * target listener adds one per drop.
     */
    int count = 0;
    /**
     * Twelve "tag , drawable" pairs, shuffled once in onCreate and read there to assign a picture
     * and a tag to each view.
     */
    String[] tagAndImage;
    /**
     * Filled flags, one per target. Each turns true at the first drop onto its target, and nothing
     * in this class sets one back, so once all twelve are true the submit button stays available.
     */
    boolean rabbitContainerField = false;
    boolean houseContainerField = false;
    boolean strawberryContainerField = false;
    boolean roseContainerField = false;
    boolean chocolateContainerField = false;
    boolean socksContainerField = false;
    boolean beeContainerField = false;
    boolean appleContainerField = false;
    boolean cloudContainerField = false;
    boolean acornsContainerField = false;
    boolean shoesContainerField = false;
    boolean grapesContainerField = false;


    /**
     * Result flags, one per named container. True while that container's last accepted drop
     * matched its tag; cleared when its image is moved out of that container.
     */
    boolean roseResult = false;
    boolean hotchocolateResult = false;
    boolean rabbitResult = false;
    boolean houseResult = false;
    boolean strawberryResult = false;
    boolean socksResult = false;
    boolean beeResult = false;
    boolean appleResult = false;
    boolean cloudResult = false;
    boolean acornsResult = false;
    boolean shoesResult = false;
    boolean grapesResult = false;

    /**
     * Clears the match flag of the target whose tag is given. Any other value, including null,
     * which becomes "null", matches no case and leaves every flag unchanged. Called after an
     * accepted move, with the tag of the frame the picture left.
     */
    private void clearResult(Object tag) {
        switch (tag + "") {
            case "rabbit": rabbitResult = false; break;
            case "house": houseResult = false; break;
            case "strawberry": strawberryResult = false; break;
            case "rose": roseResult = false; break;
            case "hotchocolate": hotchocolateResult = false; break;
            case "socks": socksResult = false; break;
            case "bee": beeResult = false; break;
            case "apple": appleResult = false; break;
            case "cloud": cloudResult = false; break;
            case "acorns": acornsResult = false; break;
            case "shoes": shoesResult = false; break;
            case "grapes": grapesResult = false; break;
        }
    }

    /*    Show Submit Button     */
    private void showSubmitButton() {
        // The button appears only after every target has received a drop. Example: with eleven
        // targets filled, a drop on the twelfth makes the condition true. The click listener is
        // set again on each passing call, and each new one replaces the last.
        if (rabbitContainerField && houseContainerField && strawberryContainerField && roseContainerField && chocolateContainerField && socksContainerField && beeContainerField && appleContainerField && cloudContainerField && acornsContainerField && shoesContainerField && grapesContainerField) {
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
     * Submit button found in onCreate; showSubmitButton shows or hides it and attaches its click
     * handler.
     */
    TextView submit;
    /*   Show Result     */
    private void showResult() {
        // A win needs all twelve match flags. Example: eleven correct targets and one swapped pair
        // of pictures give a loss.
        if (rabbitResult && houseResult && strawberryResult && roseResult && hotchocolateResult && socksResult && beeResult && appleResult && cloudResult && acornsResult && shoesResult && grapesResult) {
            showWinnerResult();

            // First-clear bonus: the three scores each rise by 10 only while the proficient
            // level's cleared flag is false, and the flag is then set, so later wins add nothing.
            // Example: a brain skill score of 40 becomes 50 on the first win.
            ScoreManager scoreManager = new ScoreManager(PlaySMProficient.this);
            if (!scoreManager.isSMProficientFirstLevelCleared()){
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                scoreManager.setdatabrainskillSequential(scoreManager.getdatabrainskillSequential() + 10);
                scoreManager.updateBrainSkillScoreSequentialProficient(scoreManager.getBrainSkillScoreSequentialProficient()+10);
                scoreManager.setSMProficientFirstLevelCleared(true);
            }
            // A win resets the stored loss count to 0.
            sharedPreferencesManegar.updateCount(0);
        } else {
            showLooserResult();
            // cou grows by one per loss, and the stored count gets the running total added.
            // Example: with a stored count of 2, the first loss makes cou 1 and stores 3; a second
            // loss makes cou 2 and stores 5.
            cou=cou+1;
            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
        }
    }

    /*    Initialize   Winner   Portion     */
    boolean   alreadyWin  = false;
    /**
     * Builds the win dialog with labels, spoken praise, badge icons for the brain skill score, and
     * a fixed score text of 50. The badge fields are pointed at this dialog's views before
     * showBrainSkillBadges runs, because that method changes whatever views the fields hold.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent_Image = (LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent_Image = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent_Image = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        final TextView score_counter = (TextView) view.findViewById(R.id.score);
        final TextView text_1 = (TextView) view.findViewById(R.id.score_counter);
        final TextView text_2 = (TextView) view.findViewById(R.id.badges);
        final TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);


        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager levelLockManager = new ScoreManager(this);
        // showResult calls this method before it applies the first-clear bonus, so this score is
        // read before that update; the Next click reads the score again when tapped.
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());

        score_counter.setText("Score");
        text_1.setText("50");
        text_2.setText("Badges");

        score_counter.setTypeface(typeface);
        text_1.setTypeface(typeface);
        text_2.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        // Replay finishes this activity and starts SMProficient, so the next round begins with a
        // fresh board and a new shuffle.
        replay_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySMProficient.this, SMProficient.class);
                startActivity(intent);
            }
        });

        // A score of exactly 50, 100, 150, 200, 250 or 300 opens the badge dialog. Every other
        // score ends in jumpToNextLevel, which finishes this activity. Example: with a score of
        // 220 and 3 rewards, 220 - 200 = 20 and 20 % 20 == 0, so the dialog closes and the
        // activity finishes.
        next_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int brainSkillScore = levelLockManager.getBrainSkillScore();
                int rewards = sharedPreferencesManegar.getRewardCount();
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
                } else if (rewards <=4) {
                    int multipleTwoHundreds = brainSkillScore - 200;
                    if (brainSkillScore > 200) {
                        if (multipleTwoHundreds % 20 == 0) {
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
                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // jumpToMenu finishes the activity and opens the dashboard before this dialog is
        // dismissed.
        menu_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The dialog cannot be cancelled, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge dialog, reached from a win at a score that is a multiple of 50 from 50 to 300. It
     * redraws the badge icons with this dialog's views and then picks the spoken praise by exact
     * score. Next leads to the reward dialog at 200 or less and ends the activity otherwise.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent_Image = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent_Image = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView score_counter = (TextView) view.findViewById(R.id.badge);

        final TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // speakOut flushes the queue, so this "Good Job" is cut off at once by the score-specific
        // line spoken a few lines below whenever the score matches a case.
        speakOut("Good Job");
        good_job.setTypeface(typeface);

        RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);


        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        ScoreManager levelLockManager = new ScoreManager(this);

        showBrainSkillBadges(levelLockManager.getBrainSkillScore());
        score_counter.setText("Badges");

        // The score is read once into a final local so the Next click below uses the same value.
        // Example: 150 shows "Well done!" and speaks the three-badge line, while 275 falls to the
        // Good Job text.
        final int sco = levelLockManager.getBrainSkillScore();
        if (sco == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        score_counter.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();


        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Example: a score of 150 opens the reward dialog, while 250 goes straight to
                // jumpToNextLevel and ends the activity.
                if (sco <= 200) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_Parent_Image.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge, keyed on the exact score; scores other
     * than 50, 100, 150 or 200 get no speech. Ok closes the dialog and ends the activity through
     * jumpToNextLevel.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final LinearLayout next_Parent_Image = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        ScoreManager levelLockManager = new ScoreManager(this);
        int sco = levelLockManager.getBrainSkillScore();
        // Example: at 50 the message asks for 150 more points. With 100 more at 100 and 50 more at
        // 150, every line counts toward the same total of 200.
        if (sco == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (sco == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Super badge dialog with fixed praise text and speech. Next closes it and ends the activity,
     * and Menu goes to the dashboard; the dialog cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent_Image = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent_Image = (LinearLayout) view.findViewById(R.id.menu_Parent);

       next_Text.setText("Next");
       menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView score_counter = (TextView) view.findViewById(R.id.superbadge);

        final TextView good_job = (TextView) view.findViewById(R.id.goodjob);

        good_job.setTypeface(typeface);
        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        score_counter.setText("Super Badge");

        score_counter.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        next_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToNextLevel();
                finish();
            }
        });
        menu_Parent_Image.setOnClickListener(new View.OnClickListener() {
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
     * Finishes this board and opens the dashboard. CLEAR_TOP closes any activities above an
     * existing dashboard in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /* Text for Looser Result */
    boolean alreadyLoss = false;
    /**
     * Loss dialog with a fixed score text of 40 and a spoken "Try Again!". Replay restarts through
     * SMProficient, Menu goes to the dashboard, and the dialog cannot be cancelled.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent_Image = (LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent_Image = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        final TextView score_counter = (TextView) view.findViewById(R.id.score);
        final TextView text_1 = (TextView) view.findViewById(R.id.score_counter);
        final TextView text_2 = (TextView) view.findViewById(R.id.badges);
        final TextView try_again = (TextView) view.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(typeface);

        score_counter.setText("Score");
        text_1.setText("40");
        text_2.setText("Badges");

        score_counter.setTypeface(typeface);
        text_1.setTypeface(typeface);
        text_2.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        replay_Parent_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySMProficient.this, SMProficient.class);
                startActivity(intent);
            }
        });
        menu_Parent_Image.setOnClickListener(new View.OnClickListener() {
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
     * Moving to the next level means ending this activity, so the screen below it on the back
     * stack appears next.
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * Removes the touch listener from the view whose field matches the given name, so that view
     * can no longer start a drag. Since the shuffle can show any picture on any view, the name
     * picks the view by its field, not by the picture it now shows.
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
                case "hotchocolate":
                hot_chocolate.setOnTouchListener(null);

                break;
                case "socks":
                socks.setOnTouchListener(null);

                break;
                case "bee":
                bee.setOnTouchListener(null);

                break;
                case "apple":
                apple.setOnTouchListener(null);

                break;
                case "cloud":
                clouds.setOnTouchListener(null);

                break;
                case "acorns":
                acorns.setOnTouchListener(null);

                break;
                case "shoes":
                shoes.setOnTouchListener(null);

                break;
                case "grapes":
                black_grapes.setOnTouchListener(null);

                break;
        }
    }

    void firebase_Analytics(int id,String screen_Name){
        Bundle bundle = new Bundle();

    }
    /**
     * Speaks at 0.6 times the normal rate. Queue mode 0 is QUEUE_FLUSH, so each new message cuts
     * off any speech still playing.
     */
    private void speakOut(String text) {
        this.tts.setSpeechRate(.6f);
        this.tts.speak(text,0,null);

    }
    /**
     * stop ends any speech in progress and shutdown releases the engine before the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Status 0 is TextToSpeech.SUCCESS, and -1 and -2 are LANG_MISSING_DATA and
     * LANG_NOT_SUPPORTED. Any other result means US English is available, and it is set again. A
     * failure is only logged, so later speakOut calls still reach the engine.
     */
    @Override
    public void onInit(int status) {
        if (status == 0) {
            int langResult = this.tts.setLanguage(Locale.US);
            if (langResult != -1 && langResult != -2) {
                this.tts.setLanguage(Locale.US);
            } else {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /* BrainSkill Score Badges */
    LinearLayout brainskillBadgesParent;
    /**
     * Badge icon views. Each dialog that shows badges points them at its own views before calling
     * showBrainSkillBadges.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * Shows one badge per full 50 points, up to seven. Example: 120 shows badges 1 and 2, and 360
     * shows all seven. Below 50 the whole badge row is hidden. The method only makes views
     * visible, so badges beyond the count keep the visibility their layout gives them.
     */
    private void showBrainSkillBadges(int brainSkillScore) {
        if (brainSkillScore < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (brainSkillScore >= 50 && brainSkillScore < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 100 && brainSkillScore < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 150 && brainSkillScore < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 200 && brainSkillScore < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 250 && brainSkillScore < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 300 && brainSkillScore < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Top-bar views, set up in initTimerPortion.
     */
    ImageView pause_button;
    TextView pause, scoreCounter, timeCounter, score;
}
