/*
 * Runs one round of a drag-and-drop matching game: nine pictures are shuffled across nine fixed
 * image views, and the player must drag each picture from the source slots into the target
 * container whose tag equals the picture's tag. Touch listeners start drags that carry the image
 * view itself as local state. The drag listeners on each container move that view, record whether
 * the target now holds a matching picture, and clear the flag of the container the view left. When
 * every target has received a drop, a Submit button appears; its click checks all nine match flags
 * and opens the winner or loser dialog. A win updates stored level and score state once, then
 * leads through badge and reward dialogs to the next level, with text-to-speech reading out the
 * dialog messages.
 */
package com.mimezo.learning.SequentialMemory;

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
import java.util.List;
import java.util.Locale;

public class PlaySMAdvance extends AppCompatActivity implements TextToSpeech.OnInitListener  {

    /**
     * Target containers, one per picture name. The tags set on them in onCreate never change, so
     * each one decides which picture counts as a match when dropped into it.
     */
    FrameLayout beeContainer, appleContainer,cloudContainer;
    FrameLayout rabbitContainer,houseContainer,strawberryContainer;
    FrameLayout roseContainer,hotchocolateContainer,socksContainer;
    /**
     * The nine draggable pictures. After the shuffle in onCreate, each view's drawable and tag
     * come from whichever tagAndImage entry landed at its index, not from its field name.
     */
    ImageView bee,apple,clouds;
    ImageView white_rabbit,house,strawberry;
    ImageView rose,hot_chocolate,socks;

    /**
     * Badge icons of whichever result dialog was inflated last. showWinnerResult and showBadges
     * both reassign them, and showBrainSkillBadges writes to them, so that method only affects the
     * most recently built dialog. The parent row is assigned only in showWinnerResult.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3;
    ImageView brainskillBadges4,brainskillBadges5,brainskillBadges6;
    ImageView brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    TextView score,scoreCounter,pause,timeCounter;
    TextView submit;

    /**
     * Counts losses in this activity instance. showResult adds it to the stored count on each
     * loss.
     */
    int cou=0;
    boolean isConnected;
    boolean alreadyWin=false,alreadyLoss=false;
    ImageView pause_button;

    /**
     * Previous parent of the view being dropped. Each drop handler stores it before moving the
     * view and reads its tag afterwards to clear that container's match flag. It is shared by all
     * listeners and overwritten on every drop.
     */
    ViewGroup owner;
    /**
     * Source slots where the pictures start. Pictures can also be dragged back onto them, and
     * ParentDragListener handles those drops.
     */
    FrameLayout container1,container2,container3;
    FrameLayout container4,container5,container6;
    FrameLayout container7,container8,container9;
    /**
     * Each entry reads "tag , drawable name" and is split on the comma and trimmed in onCreate.
     * The array is shuffled in place, so its order after onCreate decides which image view shows
     * which picture and carries which tag.
     */
    String[] tagAndImage = {"rabbit , white_rabbit","house , house","strawberry , strawberry","rose , rose","hotchocolate , hot_chocolate","socks , socks","bee , bee","apple , apple","cloud , clouds"};
    /**
     * Each flag turns true once its target container has received any drop, even a drop refused
     * because the container was already occupied. Only the initial value is false, so these flags
     * only gate the Submit button and say nothing about correctness.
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

    /**
     * Each flag is true while its target container holds a picture whose tag equals the
     * container's tag. The container's own drop handler sets it, and it is cleared when that
     * picture is moved elsewhere. showResult declares a win only if all nine are true.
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

    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;

    int count = 0;

    private BroadcastReceiver mNetworkReceiver;
    private TextToSpeech tts;
    String PlaySequentialMemoryAdvance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window so the game uses the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_smadvance);
        //Hiding the Action Bar
        try{
            // getSupportActionBar returns null when the theme has no action bar. The catch absorbs
            // the resulting NullPointerException, so a theme without an action bar does not stop
            // the screen from opening.
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        firebase_Analytics(1,PlaySequentialMemoryAdvance);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySMAdvance.this);

        // Stops any background music while the game screen is open. onResume repeats this each
        // time the activity returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySMAdvance.this);
        backgroundMusicHelper.stopBackgroundMusic();
        //get tts engine
        tts = new TextToSpeech(this, this);

        // Roboto Black typeface loaded from the app's assets. Each dialog method loads it again
        // the same way for its own labels.
        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(font2);

        // The ImageViews are looked up by id here. The tags set on them just below are replaced
        // for all nine views by the loop that follows the shuffle.
        bee = (ImageView) findViewById(R.id.first_Image_Bee);
        apple = (ImageView) findViewById(R.id.first_Image_Apple);
        clouds = (ImageView) findViewById(R.id.first_Image_Cloud);

        white_rabbit = (ImageView) findViewById(R.id.first_Image_Rabbit);
        house = (ImageView) findViewById(R.id.first_Image_House);
        strawberry = (ImageView) findViewById(R.id.first_Image_Strawberry);

        rose = (ImageView) findViewById(R.id.first_Image_Rose);
        hot_chocolate = (ImageView) findViewById(R.id.first_Image_Chocolate);
        socks = (ImageView) findViewById(R.id.first_Image_Socks);


        bee.setTag("bee");
        apple.setTag("apple");
        clouds.setTag("cloud");

        white_rabbit.setTag("rabbit");
        house.setTag("house");
        strawberry.setTag("strawberry");

        rose.setTag("rose");
        hot_chocolate.setTag("hotchocolate");
        socks.setTag("socks");

        //Declaring Containers
        beeContainer = (FrameLayout) findViewById(R.id.bee_Container);
        appleContainer = (FrameLayout) findViewById(R.id.apple_Container);
        cloudContainer = (FrameLayout) findViewById(R.id.cloud_Container);

        rabbitContainer = (FrameLayout) findViewById(R.id.rabbit_Container);
        houseContainer = (FrameLayout) findViewById(R.id.house_Container);
        strawberryContainer = (FrameLayout) findViewById(R.id.strawberry_container);

        roseContainer = (FrameLayout) findViewById(R.id.rose_Container);
        hotchocolateContainer = (FrameLayout) findViewById(R.id.chocolate_Container);
        socksContainer = (FrameLayout) findViewById(R.id.socks_Container);


        // Target tags are fixed here. A drop is a match when the dropped image's tag equals the
        // tag of the container it lands in; for example, whichever view carries the tag "bee"
        // matches only beeContainer.
        beeContainer.setTag("bee");
        appleContainer.setTag("apple");
        cloudContainer.setTag("cloud");

        rabbitContainer.setTag("rabbit");
        houseContainer.setTag("house");
        strawberryContainer.setTag("strawberry");

        roseContainer.setTag("rose");
        hotchocolateContainer.setTag("hotchocolate");
        socksContainer.setTag("socks");

        // Source slots get no tag in this code. Their drops go to ParentDragListener.
        container1 = (FrameLayout) findViewById(R.id.container1);
        container2 = (FrameLayout) findViewById(R.id.container2);
        container3 =  (FrameLayout) findViewById(R.id.container3);

        container4 = (FrameLayout) findViewById(R.id.container4);
        container5 = (FrameLayout) findViewById(R.id.container5);
        container6 = (FrameLayout) findViewById(R.id.container6);

        container7 = (FrameLayout) findViewById(R.id.container7);
        container8 =  (FrameLayout) findViewById(R.id.container8);
        container9 = (FrameLayout) findViewById(R.id.container9);

        // List view backed by the tag/image array
        List<String> myList = Arrays.asList(tagAndImage);

        // Shuffling the list shuffles the array itself
        Collections.shuffle(myList);

        //Assign the shuffled images and tags to the items
        for (int i = 0; i<tagAndImage.length;i++)
        {
            // Each index is bound to one fixed view: 0 white_rabbit, 1 house, 2 strawberry, 3
            // rose, 4 hot_chocolate, 5 socks, 6 bee, 7 apple, 8 clouds. For example, if the
            // shuffle put "socks , socks" at index 0, the white_rabbit view shows the socks
            // drawable and is tagged "socks", so it matches only socksContainer.
            switch (i){

                case 0:

                    // Splitting "rabbit , white_rabbit" on the comma gives "rabbit " and "
                    // white_rabbit". trim removes the spaces, so the tag compares equal to the
                    // container tag and the drawable name resolves.
                    String [] a = tagAndImage[0].split(",");
                    String tag0 =  a[0].trim();
                    String imageFileName0= a[1].trim();
                    // getIdentifier looks the drawable up by name at run time and returns 0 if no
                    // drawable has that name. The names in tagAndImage must therefore match
                    // drawable resource names exactly.
                    int images0 = getResources().getIdentifier(imageFileName0, "drawable", getPackageName());
                    white_rabbit.setImageResource(images0);
                    white_rabbit.setTag(tag0);

                    break;
                case 1:

                    String data[] = tagAndImage[1].split(",");
                    String tag = data[0].trim();
                    String imageFileName = data[1].trim();
                    int images = getResources().getIdentifier(imageFileName, "drawable", getPackageName());
                    house.setImageResource(images);
                    house.setTag(tag);

                    break;

                case 2:

                    String data1[] = tagAndImage[2].split(",");
                    String tag1 = data1[0].trim();
                    String imageFileName1 = data1[1].trim();
                    int images1 = getResources().getIdentifier(imageFileName1, "drawable", getPackageName());
                    strawberry.setImageResource(images1);
                    strawberry.setTag(tag1);

                    break;

                case 3:
                    String data2[] = tagAndImage[3].split(",");
                    String tag2 = data2[0].trim();
                    String imageFileName2 = data2[1].trim();
                    int images2 = getResources().getIdentifier(imageFileName2, "drawable", getPackageName());
                    rose.setImageResource(images2);
                    rose.setTag(tag2);

                    break;

                case 4:

                    String []array = tagAndImage[4].split(",");
                    String tag4 = array[0].trim();
                    String imageFileName4 = array[1].trim();
                    int images4 = getResources().getIdentifier(imageFileName4, "drawable", getPackageName());
                    hot_chocolate.setImageResource(images4);
                    hot_chocolate.setTag(tag4);

                    break;

                case 5:

                    String []arr = tagAndImage[5].split(",");
                    String tag5 = arr[0].trim();
                    String imageFileName5 = arr[1].trim();
                    int images5 = getResources().getIdentifier(imageFileName5, "drawable", getPackageName());
                    socks.setImageResource(images5);
                    socks.setTag(tag5);

                    break;

                case 6:

                    String []array7 = tagAndImage[6].split(",");
                    String tag6 = array7[0].trim();
                    String imageFileName6 = array7[1].trim();
                    int images6 = getResources().getIdentifier(imageFileName6, "drawable", getPackageName());
                    bee.setImageResource(images6);
                    bee.setTag(tag6);

                    break;

                case 7:

                    String []array8 = tagAndImage[7].split(",");
                    String tag7 = array8[0].trim();
                    String imageFileName7 = array8[1].trim();
                    int images7 = getResources().getIdentifier(imageFileName7, "drawable", getPackageName());
                    apple.setImageResource(images7);
                    apple.setTag(tag7);

                    break;
                case 8:

                    String []array9 = tagAndImage[8].split(",");
                    String tag8 = array9[0].trim();
                    String imageFileName8 = array9[1].trim();
                    int iamges8 = getResources().getIdentifier(imageFileName8, "drawable", getPackageName());
                    clouds.setImageResource(iamges8);
                    clouds.setTag(tag8);

                    break;
            }
        }

        // Touch listeners start drags on the pictures. The two drag-listener sets then receive
        // drops on the target containers and on the source slots. Tags are read at drop time, so
        // attaching the listeners after the shuffle loop is what lets drops see the shuffled tags.
        initTouchListner();
        initDragListner();
        parentDragListner();

        // Sets up the score area and the pause button.
        initTimerPortion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopping the music here as well as in onCreate keeps it off every time the activity
        // comes back to the foreground, not only on first creation.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySMAdvance.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    /**
     * Every picture gets its own MyTouchListener instance. The listener keeps no state, so
     * separate instances behave the same as one shared instance would.
     */
    private void initTouchListner() {

        bee.setOnTouchListener(new MyTouchListener());
        apple.setOnTouchListener(new MyTouchListener());
        clouds.setOnTouchListener(new MyTouchListener());

        white_rabbit.setOnTouchListener(new MyTouchListener());
        house.setOnTouchListener(new MyTouchListener());
        strawberry.setOnTouchListener(new MyTouchListener());

        rose.setOnTouchListener(new MyTouchListener());
        hot_chocolate.setOnTouchListener(new MyTouchListener());
        socks.setOnTouchListener(new MyTouchListener());

    }

    //Setting Drag Listner on Baby Frame Container
    private void initDragListner() {
        // Each target container gets the listener that writes its own filled flag and match flag.
        // Giving a container another container's listener would record its drops under the wrong
        // flags and break the checks in showSubmitButton and showResult.
        beeContainer.setOnDragListener(new BeeDragListener());
        appleContainer.setOnDragListener(new AppleDragListener());
        cloudContainer.setOnDragListener(new CloudDragListener());

        rabbitContainer.setOnDragListener(new RabbitDragListener());
        houseContainer.setOnDragListener(new HouseDragListener());
        strawberryContainer.setOnDragListener(new StrawberryDragListener());

        roseContainer.setOnDragListener(new RoseDragListener());
        hotchocolateContainer.setOnDragListener(new ChocolateDragListener());
        socksContainer.setOnDragListener(new SocksDragListener());

    }

    private void parentDragListner() {

        // All nine source slots use the same listener type. A drop there only clears the match
        // flag of the container the picture left.
        container1.setOnDragListener(new ParentDragListener());
        container2.setOnDragListener(new ParentDragListener());
        container3.setOnDragListener(new ParentDragListener());

        container4.setOnDragListener(new ParentDragListener());
        container5.setOnDragListener(new ParentDragListener());
        container6.setOnDragListener(new ParentDragListener());

        container7.setOnDragListener(new ParentDragListener());
        container8.setOnDragListener(new ParentDragListener());
        container9.setOnDragListener(new ParentDragListener());

    }
    //initilization of timer portion i.e pause button and score time etc
    private void initTimerPortion() {
        // The labels here are fixed strings; scoreCounter shows 10 regardless of play.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);

        scoreCounter = (TextView) findViewById(R.id.score_counter);

        score = (TextView) findViewById(R.id.score);
        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font2);
        scoreCounter.setTypeface(font2);
        score.setTypeface(font2);

        // Pause opens a modal menu dialog. The pictures and flags keep their state while it is
        // shown.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. Resume only closes it. Restart finishes this
     * activity and opens SMAdvance. Menu goes to the dashboard through jumpToMenu. How to Play
     * closes it and opens the instructions dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);

        TextView resume,restart,menu,how_to_play;
        resume = (TextView) view.findViewById(R.id.resume);
        restart = (TextView) view.findViewById(R.id.restart);
        menu = (TextView) view.findViewById(R.id.menu);
        how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font2);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(font2);
        restart.setTypeface(font2);
        menu.setTypeface(font2);
        how_to_play.setTypeface(font2);

        builder.setView(view);

        final AlertDialog alert = builder.create();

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
                // finish only schedules this activity's destruction, so the startActivity call
                // after it still launches SMAdvance.
                PlaySMAdvance.this.finish();
                Intent intent = new Intent(PlaySMAdvance.this, SMAdvance.class);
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

        // Not cancellable, so back presses and taps outside leave the dialog open; only its four
        // buttons close it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the sequential-memory instructions from string resources. Unlike the other dialogs
     * here it keeps the default cancellable setting, so back or a tap outside closes it as well as
     * Ok.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);

        TextView ok;
        ok = (TextView) view.findViewById(R.id.ok);

        TextView how_to_play,how_to_play_content,why_to_play,why_to_play_content;

        how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        ok = (TextView) view.findViewById(R.id.ok);
        how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_sequential));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_sequential));

        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font2);
        ok.setTypeface(font2);
        how_to_play_content.setTypeface(font2);
        why_to_play.setTypeface(font2);
        why_to_play_content.setTypeface(font2);

        builder.setView(view);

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
    /**
     * show result when all items are filled under container
     */
    private void showResult() {

        // A win needs every one of the nine match flags. A single picture in the wrong container,
        // or a target emptied after a correct drop, turns the result into a loss.
        if (rabbitResult && houseResult && strawberryResult && roseResult && hotchocolateResult && socksResult && beeResult && appleResult && cloudResult){
            // The level is recorded as cleared before the winner dialog is built.
            LevelLockManager levelLockManager = new LevelLockManager(PlaySMAdvance.this);
            levelLockManager.setSequentialAdvanceLevelCleared();
            // showWinnerResult reads the brain skill score for its badge row before the +10 below
            // is applied, so the badges shown there reflect the score from before this win. Its
            // Next button reads the score again on click, by which time the update has been
            // applied.
            showWinnerResult();
            ScoreManager scoreManager = new ScoreManager(this);
            // The bonus is given only on the first clear. The flag set at the end of the else
            // branch makes later wins skip all three +10 updates. For example, a brain skill score
            // of 40 becomes 50 on the first win and stays 50 on replays.
            if(scoreManager.isSMAdvanceFirstLevelCleared()){}
            else{
                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore()+10);
                scoreManager.setdatabrainskillSequential(scoreManager.getdatabrainskillSequential()+10);
                scoreManager.updateBrainSkillScoreSequentialAdvanced(scoreManager.getBrainSkillScoreSequentialAdvanced()+10);
                scoreManager.setSMAdvanceFirstLevelCleared(true);
            }
            // A win resets the stored count that losses build up.
            sharedPreferencesManegar.updateCount(0);
        }
        else{
            showLooserResult();
            // cou grows with every loss in this instance and is added to the stored count. For
            // example, a second loss here with a stored count of 1 gives cou 2, and 2 + 1 = 3 is
            // passed to updateCount.
            cou++;
            sharedPreferencesManegar.updateCount(cou + sharedPreferencesManegar.getCount());
        }
    }
    /**
     * show Submit button when all items are filled under container
     */
    private void showSubmitButton() {

        // Submit appears only after every target container has received at least one drop. Those
        // flags are never set back to false, so once shown, the button stays visible.
        if (rabbitContainerField && houseContainerField &&  strawberryContainerField && roseContainerField  && chocolateContainerField && socksContainerField && beeContainerField && appleContainerField && cloudContainerField) {
            submit.setVisibility(View.VISIBLE);

            // Each qualifying drop sets a fresh click listener, replacing the previous one. Each
            // click runs showResult on the match flags as they are at that moment.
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
     * Show Winner Result
     */
    private void showWinnerResult() {

        alreadyWin = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Winner dialog, inflated from its own layout. Replay, Next and Menu are wired below.
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout,null);

        TextView replayText,nextText,menuText;
        LinearLayout replayPrent,nextParent,menuParent;

        replayText = (TextView) view.findViewById(R.id.replay_Text);
        nextText = (TextView) view.findViewById(R.id.next_Text);
        menuText = (TextView) view.findViewById(R.id.menu_Text);

        replayPrent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replayText.setTypeface(font2);
        nextText.setTypeface(font2);
        menuText.setTypeface(font2);

        TextView score,scoreCounter,badge;
        score = (TextView) view.findViewById(R.id.score);
        scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        badge = (TextView) view.findViewById(R.id.badges);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so this line cuts off any speech still playing.
        speakOut("Good Job");
        goodjob.setTypeface(font2);

        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        final  ScoreManager levelLockManager = new ScoreManager(PlaySMAdvance.this);
        // The badge row is built from the stored score at this moment, which comes before
        // showResult applies its first-clear bonus.
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());

        score.setText("Score");
        // The score shown in the dialog is fixed text, not a computed value.
        scoreCounter.setText("40");
        badge.setText("Badges");

        score.setTypeface(font2);
        scoreCounter.setTypeface(font2);
        badge.setTypeface(font2);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        replayPrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay finishes this round and starts SMAdvance.
                PlaySMAdvance.this.finish();
                Intent intent = new Intent(PlaySMAdvance.this, SMAdvance.class);
                startActivity(intent);
            }
        });

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score is read at click time, after showResult's first-clear bonus. Exact
                // multiples of 50 from 50 to 300 open the badge dialog first; any other score goes
                // straight on to the next level.
                int sco = levelLockManager.getBrainSkillScore();
                int rewardCounter = sharedPreferencesManegar.getRewardCount();
                if (sco == 50){
                    alert.dismiss();
                    showBadges();
                }else if(sco == 100){
                    alert.dismiss();
                    showBadges();
                }else if(sco == 150){
                    alert.dismiss();
                    showBadges();
                }else if(sco == 200){
                    alert.dismiss();
                    showBadges();
                }else if(sco == 250){
                    alert.dismiss();
                    showBadges();
                }else if(sco == 300){
                    alert.dismiss();
                    showBadges();
                }else{
                    // Every branch below ends in jumpToNextLevel, which finishes this activity
                    // itself. For example, with rewardCounter 3 and sco 220, (220 − 200) % 20 is
                    // 0, so only dismiss and the jump run. With sco 230 the remainder is 10, and
                    // the else path also calls finish.
                    if (rewardCounter <= 4){
                        if (sco > 200){
                            if ((sco - 200)  % 20 == 0){
                                alert.dismiss();
                                jumpToNextLevel();
                            }else{
                                alert.dismiss();
                                jumpToNextLevel();
                                PlaySMAdvance.this.finish();
                            }
                        }else{
                            alert.dismiss();
                            jumpToNextLevel();
                            PlaySMAdvance.this.finish();
                        }
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        PlaySMAdvance.this.finish();
                    }
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes this activity and starts the dashboard before the dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge-earned dialog. Its heading and spoken line are chosen by exact score from 50
     * to 300 in steps of 50, falling back to "Good Job" for any other value.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges,null);
        TextView next,menu;
        LinearLayout nextLayout,menuLayout;

        next = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);
        nextLayout = (LinearLayout) view.findViewById(R.id.next_Parent);
        menuLayout = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font2);


        RelativeLayout RL = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // The badge fields are pointed at this dialog's icons so showBrainSkillBadges lights them
        // here. brainskillBadgesParent still refers to the row inside the winner dialog.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager levelLockManager = new ScoreManager(PlaySMAdvance.this);

        showBrainSkillBadges(levelLockManager.getBrainSkillScore());

        badges.setText("Badges");
        // Declared final so the Next listener below can capture the value read when the dialog was
        // built.
        final int sco = levelLockManager.getBrainSkillScore();
        if (sco == 50 ){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100 ){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150 ){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200 ){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250 ){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300 ){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(font2);
        next.setTypeface(font2);
        menu.setTypeface(font2);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                // Scores up to 200 pass through the reward-video message first. Higher scores, 250
                // or 300 on this path, go straight to the next level.
                if (sco <= 200){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }


            }
        });

        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }



    /**
     * Tells the player how many more points and reward videos lead to the super badge, chosen by
     * exact score. At 100, for example, it speaks "100 more points" and "3 Reward Videos". Scores
     * outside 50–200 in steps of 50 get no speech. Ok always moves on to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next;
        LinearLayout nextLayout;

        next = (TextView) view.findViewById(R.id.next_Text);
        nextLayout = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");

        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(font2);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        ScoreManager levelLockManager = new ScoreManager(PlaySMAdvance.this);
        int sco = levelLockManager.getBrainSkillScore();

        if (sco == 50 ){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        }
        else if (sco == 100 ){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        }
        else if (sco == 150 ){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        }
        else if (sco == 200 ){
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                // jumpToNextLevel also finishes this activity, so no separate finish is needed
                // here.
                jumpToNextLevel();
            }
        });


        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup,null);
        TextView next,menu;
        LinearLayout nextLayout,menuLayout;

        next = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);
        nextLayout = (LinearLayout) view.findViewById(R.id.next_Parent);
        menuLayout = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(font2);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(font2);

        next.setTypeface(font2);
        menu.setTypeface(font2);


        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                jumpToNextLevel();
                PlaySMAdvance.this.finish();
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * finish runs first in every case. With CLEAR_TOP, an existing GameDashboard in the task is
     * brought to the front and any activities above it are removed, instead of a second dashboard
     * being stacked on top.
     */
    private void jumpToMenu() {
        finish();
        Intent it = new Intent(PlaySMAdvance.this, GameDashboard.class);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Show Looser Result
     */
    private void showLooserResult() {

        // Loss dialog with fixed score text. Replay restarts SMAdvance, and Menu goes to the
        // dashboard. Like the winner dialog, it cannot be cancelled.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout,null);

        TextView ReplayText,menuText;
        LinearLayout replayParent,menuParent;

        ReplayText = (TextView) view.findViewById(R.id.replay_Text);
        menuText = (TextView) view.findViewById(R.id.menu_Text);

        replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        ReplayText.setText("Replay");
        menuText.setText("Menu");

        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView looser = (TextView) view.findViewById(R.id.tryagin);
        looser.setText("Try Again!");
        // The spoken text matches the heading set on the line above.
        speakOut("Try Again!");
        looser.setTypeface(font2);

        TextView score,scoreCounter,badge;
        score = (TextView) view.findViewById(R.id.score);
        scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        badge = (TextView) view.findViewById(R.id.badges);

        score.setText("Score");
        scoreCounter.setText("30");
        badge.setText("Badges");

        score.setTypeface(font2);
        scoreCounter.setTypeface(font2);
        badge.setTypeface(font2);
        ReplayText.setTypeface(font2);
        menuText.setTypeface(font2);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlaySMAdvance.this.finish();
                Intent intent = new Intent(PlaySMAdvance.this, SMAdvance.class);
                startActivity(intent);
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starts SMProficient and then finishes this activity, so pressing back from the next level
     * does not return to this finished round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this,SMProficient.class);
        startActivity(intent);
        finish();
    }
    /**
     * disable the touch listener of the item with the given tag
     * @param filed
     */
    private void disableTouchListner(String filed) {

        switch (filed){
            case "bee":
                bee.setOnTouchListener(null);
                break;
            case "apple":
                apple.setOnTouchListener(null);
                break;
            case "cloud":
                clouds.setOnTouchListener(null);

                break;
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
        }
    }

    /**
     * Clears the answer flag of the target container with the given tag, after its image has
     * been moved out.
     */
    private void clearOwnerFlags(String con) {
        // Only the nine container tag names have a case here. Any other text, including the string
        // "null" produced when the previous parent has no tag, changes nothing.
        switch (con){
            case "bee":
                beeResult = false;
                break;
            case "apple":
                appleResult = false;
                break;
            case "cloud":
                cloudResult = false;
                break;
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
        }
    }

    ///////////////////////////////////////// Drag Touch Listner
    private final class MyTouchListener implements View.OnTouchListener {
        /**
         * Starts a drag as soon as a finger touches a picture. The view itself is passed as local
         * state, and the drop handlers fetch it with getLocalState to move it. The ClipData is
         * empty because the drop handlers never read it.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN is consumed. Returning false for other actions lets them reach the
            // view's default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // The view stays visible during the drag, so the picture remains in its slot under
                // the drag shadow until a drop moves it.
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }
    ////////////////////////////////////////////////////// Drag Listner For Bee Container i.e Where Items Added
    class BeeDragListener implements View.OnDragListener {
        /**
         * Handles drops on beeContainer, setting beeContainerField and working out beeResult from
         * the dropped picture's tag.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    // Leaving the container during a drag is only logged and changes no state.
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    beeContainerField = true;
                    count++;

                    // The local state is the ImageView handed to startDrag in MyTouchListener, so
                    // the casts to View and ImageView hold for drags started there.
                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;
                    FrameLayout target = (FrameLayout) v;
                    try{
                        // The old parent is captured before removal. Once removeView runs, the
                        // view has no parent, and this field is the only record of where the
                        // picture came from.
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            // The match test compares the picture's shuffled tag with this
                            // container's fixed tag "bee". Any other tag sets beeResult to false,
                            // even if it was true before.
                            if (image.getTag().equals(target.getTag())) {
                                beeResult = true;
                            }else {
                                beeResult = false;
                            }
                            // Clears the match flag of the container the picture left. For
                            // example, moving a correctly placed picture out of the rabbit
                            // container resets rabbitResult. Here owner.getTag()+"" turns a null
                            // tag into the text "null", which clearOwnerFlags ignores.
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    // This runs whether or not the move happened. An occupied container therefore
                    // leaves the dragged picture visible where it was.
                    view.setVisibility(View.VISIBLE);
                    // Rechecked after each drop, since this drop may have set the last filled
                    // flag.
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this container
            // receiving events for the rest of the drag, so it gets the drop.
            return true;
        }
    }
    ////////////////////////////////////////////////////// Drag Listner For Apple Container i.e Where Items Added
    class AppleDragListener implements View.OnDragListener {
        /**
         * Handles drops on appleContainer in the same way as the bee handler, writing
         * appleContainerField and appleResult.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    appleContainerField = true;
                    // If the apple container already holds a picture, the drop still marks
                    // appleContainerField, but nothing moves and appleResult keeps its value.
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;
                    FrameLayout target = (FrameLayout) v;

                    try{
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){
                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            // A picture tagged "apple" sets appleResult true. Any other tag, for
                            // example "rose", sets it false.
                            if (image.getTag().equals(target.getTag())) {
                                appleResult = true;
                            }else {
                                appleResult = false;
                            }
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }


    ////////////////////////////////////////////////////// Drag Listner For Cloud Container i.e Where Items Added
    class CloudDragListener implements View.OnDragListener {
        /**
         * Handles drops on cloudContainer, writing cloudContainerField and cloudResult. The
         * matching tag is "cloud", while the view field holding it may be any of the nine.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    cloudContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;
                    FrameLayout target = (FrameLayout) v;

                    try{
                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            if (image.getTag().equals(target.getTag())) {
                                cloudResult = true;
                            }else {
                                cloudResult = false;
                            }
                            // If the picture came from another target container, for example the
                            // bee container, that container's beeResult is cleared here after
                            // cloudResult has been set.
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    ////////////////////////////////////////////////////// Drag Listner For Rabbit Container i.e Where Items Added
    class RabbitDragListener implements View.OnDragListener {
        /**
         * Handles drops on rabbitContainer. A match needs the tag "rabbit", which after the
         * shuffle may sit on any of the nine image views, not only white_rabbit.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    rabbitContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;

                    FrameLayout target = (FrameLayout) v;

                    try{

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);
                            // The container was empty and now holds exactly this picture, so
                            // rabbitResult reflects only this one picture.
                            if (image.getTag().equals(target.getTag())) {
                                rabbitResult = true;
                            }else {
                                rabbitResult = false;
                            }
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    ////////////////////////////////////////////////////// Drag Listner For House Container i.e Where Items Added
    class HouseDragListener implements View.OnDragListener {
        /**
         * Handles drops on houseContainer, writing houseContainerField and houseResult.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    houseContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;

                    FrameLayout target = (FrameLayout) v;

                    try{

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){
                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            // A matching "house" tag sets houseResult true. A non-matching picture
                            // sets it false, so a target left holding a wrong picture blocks the
                            // win.
                            if (image.getTag().equals(target.getTag())) {
                                houseResult = true;
                            }else {
                                houseResult = false;
                            }
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    ////////////////////////////////////////////////////// Drag Listner For Strawberry Container i.e Where Items Added
    class StrawberryDragListener implements View.OnDragListener {
        /**
         * Handles drops on strawberryContainer, writing strawberryContainerField and
         * strawberryResult. Its control flow differs from the other target handlers, as noted
         * below.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    strawberryContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;

                    FrameLayout target = (FrameLayout) v;
                    // Only the parent lookup sits inside this try. The emptiness check, the move,
                    // the tag comparison and the flag clearing that follow run outside it, so
                    // exceptions from them leave onDrag rather than being caught here.
                    try{

                        owner = (ViewGroup) view.getParent();

                    }catch (Exception e){
                    }

                    //checking if that container already has some child
                    if (target.getChildCount() == 0){
                        //removing the view from its parent
                        owner.removeView(view);
                        //adding that view to the new container
                        target.addView(view);

                        // A picture tagged "strawberry" matches this container's tag. Any other
                        // tag records a mismatch.
                        if (image.getTag().equals(target.getTag())) {
                            strawberryResult = true;
                        }else {
                            strawberryResult = false;
                        }
                        clearOwnerFlags(owner.getTag()+"");
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    ////////////////////////////////////////////////////// Drag Listner For Rose Container i.e Where Items Added
    class RoseDragListener implements View.OnDragListener {
        /**
         * Handles drops on roseContainer, writing roseContainerField and roseResult.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    roseContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;

                    FrameLayout target = (FrameLayout) v;

                    try{

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);
                            // A picture tagged "rose" sets roseResult true. For example, a picture
                            // tagged "socks" dropped here sets it false and leaves socksResult
                            // false too, since that picture is not in the socks container.
                            if (image.getTag().equals(target.getTag())) {
                                roseResult = true;
                            }else {
                                roseResult = false;
                            }
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    ////////////////////////////////////////////////////// Drag Listner For Chocolate Container i.e Where Items Added
    class ChocolateDragListener implements View.OnDragListener {
        /**
         * Handles drops on hotchocolateContainer. Its filled flag is chocolateContainerField,
         * while its match flag is hotchocolateResult, and the tag it matches is "hotchocolate".
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    chocolateContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;

                    FrameLayout target = (FrameLayout) v;
                    try{

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            // Both tags are the single word "hotchocolate", set on the container
                            // in onCreate and on the image from the trimmed entry text.
                            if (image.getTag().equals(target.getTag())) {
                                hotchocolateResult = true;
                            }else {
                                hotchocolateResult = false;
                            }
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    ////////////////////////////////////////////////////// Drag Listner For Socks Container i.e Where Items Added
    class SocksDragListener implements View.OnDragListener {
        /**
         * Handles drops on socksContainer, writing socksContainerField and socksResult.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    socksContainerField = true;
                    count++;

                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;

                    FrameLayout target = (FrameLayout) v;

                    try{

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            // A picture tagged "socks" sets socksResult true. Any other tag sets
                            // it false.
                            if (image.getTag().equals(target.getTag())) {
                                socksResult = true;
                            }else {
                                socksResult = false;
                            }
                            clearOwnerFlags(owner.getTag()+"");
                        }

                    }catch (Exception e){
                    }

                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }
    ////////////////////////////////////////////////////// Drag Listner For Parrent Container i.e From Where Items Removed or Droped
    class ParentDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            //handle drag events
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    //handle the dragged view being dropped over a drop view
                    View view = (View) event.getLocalState();
                    ImageView image = (ImageView) view;
                    FrameLayout target = (FrameLayout) v;
                    try{

                        owner = (ViewGroup) view.getParent();
                        FrameLayout container = (FrameLayout) v;

                        //checking if that container already has some child
                        if (container.getChildCount() == 0){

                            //removing the view from its parent
                            owner.removeView(view);

                            //adding that view to the new container
                            container.addView(view);

                            // This does the same work as clearOwnerFlags: the target container the
                            // picture left loses its match flag. A move between two source slots
                            // whose tags match none of the nine names changes no flag.
                            String con = owner.getTag()+"";

                            switch (con){

                                case "bee":
                                    beeResult = false;
                                    break;
                                case "apple":
                                    appleResult = false;
                                    break;
                                case "cloud":
                                    cloudResult = false;
                                    break;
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
                            }

                        }

                    }catch (Exception e){
                    }

                    // Filled flags are left untouched here, so emptying a target container does
                    // not hide Submit.
                    view.setVisibility(View.VISIBLE);
                    showSubmitButton();
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                    //no action necessary
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    //no action necessary

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop halts any speech still in progress, and shutdown releases the engine created in
            // onCreate.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called once the engine created in onCreate has finished starting up. US English is
        // requested; if its data is missing or unsupported, this is only logged and speech is not
        // turned off.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else { Log.e("TTS", "Initilization Failed!"); }
    }

    void firebase_Analytics(int id,String Frame)
    {
        Bundle bundle = new Bundle();
    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops anything still
        // queued, so each new message replaces the previous one.
        tts.setSpeechRate(0.6f); // setting slow speed
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Shows one badge per 50 points, up to seven at 350 or more. For example, 170 falls in 150–199
     * and shows three. Below 50 the whole row is hidden. It only ever makes individual badges
     * visible, so any badges beyond the count keep the visibility their layout gives them.
     */
    private void showBrainSkillBadges(int badgeCount){
        if (badgeCount < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (badgeCount >= 50 && badgeCount < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (badgeCount >= 100 && badgeCount < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (badgeCount >= 150 && badgeCount < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (badgeCount >= 200 && badgeCount < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (badgeCount >= 250 && badgeCount < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (badgeCount >= 300 && badgeCount < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (badgeCount >= 350){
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
