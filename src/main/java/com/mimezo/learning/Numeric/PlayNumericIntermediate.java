/*
 * Runs one round of a counting quiz. Four pictures are chosen from a six-entry drawable table by
 * indices in the launching intent and shown in a shuffled order. The player picks one numeric
 * option in each of four rows of text views. onCreate wires the views, tags each picture with its
 * expected count and registers this activity for every option click. onClick records one answer
 * string per row and reveals the submit button once every row has a pick. Submit compares each
 * row's answer with the tag of one fixed picture slot and opens either the win dialog chain, which
 * may award score through ScoreManager and lead to the next level, or the lose dialog; spoken
 * feedback goes through one TextToSpeech instance that lives from onCreate to onDestroy.
 */
package com.mimezo.learning.Numeric;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

/**
 * Serves as the click handler for all sixteen options and as the init callback for its own
 * TextToSpeech engine.
 */
public class PlayNumericIntermediate extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {

    /**
     * Picture indices as received from the extras; each must lie within 0..5 because onCreate uses
     * it directly as an index into images.
     */
    int imageIndex1,imageIndex2,imageIndex3,imageIndex4;

    /**
     * Drawable table indexed by the extras; an index outside 0..5 throws
     * ArrayIndexOutOfBoundsException when onCreate sets the pictures.
     */
    int images[]={R.drawable.owl,R.drawable.hypo,R.drawable.lion_clipart,R.drawable.elephant,R.drawable.cat_numeric,R.drawable.dog_numeric};

    String  analyticsName;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;

    /**
     * Failed submits in this activity instance; it grows by one per failure and is added to the
     * stored count by the submit handler.
     */
    int cou =0;

    /**
     * Header views bound in initTimerPortion; the result dialogs declare locals named score and
     * scoreCounter that shadow these fields inside those methods.
     */
    ImageView pause_button;
    TextView   pause,score,scoreCounter;

    /**
     * Bound by whichever result dialog was built last, and written by showBrainSkillBadges, so
     * that method must run only after a dialog has assigned them.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,
              brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * Bound only in showWinnerResult; showBrainSkillBadges hides it when the score is under 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Per-row flags that let click_count count a row only on its first pick; the lion row uses
     * lionCLicked, and the elephant, hypo and owl rows use their own flags.
     */
    boolean lionClicked=false,dogClicked=false,lionCLicked=false,elephantClicked=false,hypoClicked=false,owlClicked=false;
    /**
     * Distinct rows that have a pick, from 0 to 4. Example: two picks in the owl row and then one
     * in the lion row leave it at 2, since the owl flag blocks the second increment.
     */
    int click_count=0;
    /**
     * Text colors of an unselected option, captured from lionCount_1 in onCreate before any pick;
     * resetRowTextColor puts them back.
     */
    ColorStateList defaultOptionTextColors;
    /**
     * Sixteen options in four rows of four; in the submit check the owl row answers for
     * imageView1, lion for imageView2, hypo for imageView3 and elephant for imageView4.
     */
    TextView lionCount_1,lionCount_2,
             lionCount_3,lionCount_4,
             elephantCount_1,elephantCount_2,
             elephantCount_3,elephantCount_4,
             hypoCount_1,hypoCount_2,
             hypoCount_3,hypoCount_4,
             owlCount_1,owlCount_2,
             owlCount_3,owlCount_4,submit;

    /**
     * Created in onCreate with this activity as its listener and released in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Text of the chosen option in each row, null until that row is picked. Submit appears only
     * when all four row flags are set, and each flag is set together with its string, so the
     * comparison never meets a null.
     */
    String firstImageCount,secondImageCount,thirdImageCount,fourthImageCount;

    /**
     * Set when the win or lose dialog is built.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;

    ImageView imageView1,imageView2,imageView3,imageView4;


    /**
     * Expected count per original slot: the picture passed as imageIndex1 is tagged 4, imageIndex2
     * 3, imageIndex3 2 and imageIndex4 1, wherever the shuffle places it.
     */
    int[]countArray={4,3,2,1};
    /**
     * The four extras in received order, so one original slot number looks up both the picture and
     * its count.
     */
    int[]imageIndexArray=new int[4];
    /**
     * The four image views in screen order, filled in onCreate.
     */
    ImageView imageViews[]=new ImageView[4];

    /**
     * Permutation of slots 0..3; Arrays.asList gives a fixed-size list that supports set, so
     * Collections.shuffle in onCreate can reorder it in place.
     */
    List<Integer> commonIndexArrays= Arrays.asList(0,1,2,3);


    /**
     * Builds the screen. Only when the launching intent carries extras does it place the pictures,
     * register the option listeners and set up the header; without extras the pictures, options
     * and pause button stay unwired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_numeric_intermediate);

        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // NullPointerException from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        submit=(TextView)findViewById(R.id.submit);
        // The engine initialises asynchronously and reports to onInit; every later speakOut goes
        // through this one instance.
        tts = new TextToSpeech(this, this);

        // Shared-preferences helper used by the submit handler for the failure count and by the
        // winner dialog for the reward count.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        if (netInfo != null) {
            if (netInfo.isConnected()){
            }
        }

        // Analytics
        firebase_Analytics(1, analyticsName);

        // Music Stop
        new BackgroundMusicHelper(PlayNumericIntermediate.this).stopBackgroundMusic();

        //Initilization
        imageView1=(ImageView) findViewById(R.id.imageView1);
        imageView2=(ImageView) findViewById(R.id.imageView2);
        imageView3=(ImageView) findViewById(R.id.imageView3);
        imageView4=(ImageView) findViewById(R.id.imageView4);

        imageViews[0]=imageView1;
        imageViews[1]=imageView2;
        imageViews[2]=imageView3;
        imageViews[3]=imageView4;

        // Shuffled before any picture is placed, so each creation of the activity, including a
        // replay or restart, gives a new order.
        Collections.shuffle(commonIndexArrays);

        lionCount_1=(TextView)findViewById(R.id.lionCount_1);
        lionCount_2=(TextView)findViewById(R.id.lionCount_2);
        lionCount_3=(TextView)findViewById(R.id.lionCount_3);
        lionCount_4=(TextView)findViewById(R.id.lionCount_4);

        elephantCount_1=(TextView)findViewById(R.id.elephantCount_1);
        elephantCount_2=(TextView)findViewById(R.id.elephantCount_2);
        elephantCount_3=(TextView)findViewById(R.id.elephantCount_3);
        elephantCount_4=(TextView)findViewById(R.id.elephantCount_4);

        hypoCount_1=(TextView)findViewById(R.id.hypoCount_1);
        hypoCount_2=(TextView)findViewById(R.id.hypoCount_2);
        hypoCount_3=(TextView)findViewById(R.id.hypoCount_3);
        hypoCount_4=(TextView)findViewById(R.id.hypoCount_4);

        owlCount_1=(TextView)findViewById(R.id.owlCount_1);
        owlCount_2=(TextView)findViewById(R.id.owlCount_2);
        owlCount_3=(TextView)findViewById(R.id.owlCount_3);
        owlCount_4=(TextView)findViewById(R.id.owlCount_4);
        // Captured after binding and before any listener is set, so it holds the layout's
        // unselected color rather than the white of a pick.
        defaultOptionTextColors=lionCount_1.getTextColors();


        // Every text view on screen and in the dialogs uses this asset font; each dialog loads it
        // again when it is built.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit.setTypeface(typeface);
        lionCount_1.setTypeface(typeface);
        lionCount_2.setTypeface(typeface);
        lionCount_3.setTypeface(typeface);
        lionCount_4.setTypeface(typeface);
        elephantCount_1.setTypeface(typeface);
        elephantCount_2.setTypeface(typeface);
        elephantCount_3.setTypeface(typeface);
        elephantCount_4.setTypeface(typeface);
        hypoCount_1.setTypeface(typeface);
        hypoCount_2.setTypeface(typeface);
        hypoCount_3.setTypeface(typeface);
        hypoCount_4.setTypeface(typeface);
        owlCount_1.setTypeface(typeface);
        owlCount_2.setTypeface(typeface);
        owlCount_3.setTypeface(typeface);
        owlCount_4.setTypeface(typeface);



        //Receiving the image indices from the intent extras
        Bundle extras = getIntent().getExtras();
        // Without extras nothing below runs, so the screen shows no pictures and no option
        // responds.
        if (extras != null) {

            // getInt returns 0 for a missing key, so any missing index shows images[0] and carries
            // that slot's count.
            imageIndex1 = extras.getInt("imageIndex1");
            imageIndex2 = extras.getInt("imageIndex2");
            imageIndex3 = extras.getInt("imageIndex3");
            imageIndex4=extras.getInt("imageIndex4");

            imageIndexArray[0]=imageIndex1;
            imageIndexArray[1]=imageIndex2;
            imageIndexArray[2]=imageIndex3;
            imageIndexArray[3]=imageIndex4;

            // Screen position k takes original slot commonIndexArrays.get(k), and both picture and
            // tag below come from that same slot.
            int newImageIndex1=commonIndexArrays.get(0);
            int newImageIndex2=commonIndexArrays.get(1);
            int newImageIndex3=commonIndexArrays.get(2);
            int newImageIndex4=commonIndexArrays.get(3);


            Log.e("newImageIndex1",""+newImageIndex1);
            Log.e("newImageIndex2",""+newImageIndex2);
            Log.e("newImageIndex3",""+newImageIndex3);
            Log.e("newImageIndex4",""+newImageIndex4);

            // Example: with the list shuffled to [2,0,3,1], imageView1 shows images[imageIndex3]
            // tagged 2, imageView2 shows images[imageIndex1] tagged 4, imageView3 shows
            // images[imageIndex4] tagged 1 and imageView4 shows images[imageIndex2] tagged 3.
            int ImageIndex1=imageIndexArray[newImageIndex1];
            int ImageIndex2=imageIndexArray[newImageIndex2];
            int ImageIndex3=imageIndexArray[newImageIndex3];
            int ImageIndex4=imageIndexArray[newImageIndex4];


            Log.e("ImageIndex1",""+ImageIndex1);
            Log.e("ImageIndex2",""+ImageIndex2);
            Log.e("ImageIndex3",""+ImageIndex3);
            Log.e("ImageIndex4",""+ImageIndex4);


            imageViews[0].setImageResource(images[ImageIndex1]);
            // The tag is an Integer; submit turns it into text by string concatenation and
            // compares it with the option text, so option text "4" matches tag 4.
            imageViews[0].setTag(countArray[newImageIndex1]);

            imageViews[1].setImageResource(images[ImageIndex2]);
            imageViews[1].setTag(countArray[newImageIndex2]);

            imageViews[2].setImageResource(images[ImageIndex3]);
            imageViews[2].setTag(countArray[newImageIndex3]);

            imageViews[3].setImageResource(images[ImageIndex4]);
            imageViews[3].setTag(countArray[newImageIndex4]);

            Log.e("FirstImageTag",""+imageView1.getTag());
            Log.e("SecondImageTag",""+imageView2.getTag());
            Log.e("ThirdImageTag",""+imageView3.getTag());
            Log.e("ThirdImageTag",""+imageView4.getTag());

            // All sixteen options route to this activity's onClick, which tells them apart by
            // reference.
            lionCount_1.setOnClickListener(this);
            lionCount_2.setOnClickListener(this);
            lionCount_3.setOnClickListener(this);
            lionCount_4.setOnClickListener(this);

            elephantCount_1.setOnClickListener(this);
            elephantCount_2.setOnClickListener(this);
            elephantCount_3.setOnClickListener(this);
            elephantCount_4.setOnClickListener(this);

            hypoCount_1.setOnClickListener(this);
            hypoCount_2.setOnClickListener(this);
            hypoCount_3.setOnClickListener(this);
            hypoCount_4.setOnClickListener(this);

            owlCount_1.setOnClickListener(this);
            owlCount_2.setOnClickListener(this);
            owlCount_3.setOnClickListener(this);
            owlCount_4.setOnClickListener(this);

            // Set up only in this branch, so the pause button responds only when extras were
            // present.
            initTimerPortion();

        }


    }

    /**
     * Stops the background music on every resume as well as in onCreate, so returning to this
     * screen leaves it off too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Music Stop
        new BackgroundMusicHelper(PlayNumericIntermediate.this).stopBackgroundMusic();


    }
    /**
     * First restores the tapped option's whole row to the default text color. Then one branch of
     * that row's if-chain stores the option's text as the row answer, gives it the selected
     * background and white text, resets the other three backgrounds and counts the row once. A
     * view matches only one branch across the four chains.
     */
    @Override
    public void onClick(View v) {

        // Resetting text color before the branch whitens the new pick; without it the previous
        // pick in the row would keep white text on the plain background.
        if (v==lionCount_1||v==lionCount_2||v==lionCount_3||v==lionCount_4) resetRowTextColor(lionCount_1,lionCount_2,lionCount_3,lionCount_4);
        if (v==elephantCount_1||v==elephantCount_2||v==elephantCount_3||v==elephantCount_4) resetRowTextColor(elephantCount_1,elephantCount_2,elephantCount_3,elephantCount_4);
        if (v==hypoCount_1||v==hypoCount_2||v==hypoCount_3||v==hypoCount_4) resetRowTextColor(hypoCount_1,hypoCount_2,hypoCount_3,hypoCount_4);
        if (v==owlCount_1||v==owlCount_2||v==owlCount_3||v==owlCount_4) resetRowTextColor(owlCount_1,owlCount_2,owlCount_3,owlCount_4);
        // Lion row: the answer goes to secondImageCount, which submit checks against imageView2's
        // tag.
        if (v==lionCount_1)
        {
            secondImageCount=lionCount_1.getText().toString();
            lionCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_1.setTextColor(Color.WHITE);

            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);

            // Counted only on the row's first pick; a later change of pick updates the answer but
            // not click_count.
            if (!lionCLicked) {
                click_count++;
                lionCLicked = true;
            }

        }else if (v==lionCount_2)
        {
            secondImageCount=lionCount_2.getText().toString();
            lionCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_2.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionCLicked) {

                click_count++;
                lionCLicked = true;
            }
        }else if (v==lionCount_3)
        {
            secondImageCount=lionCount_3.getText().toString();
            lionCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_3.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionCLicked) {
                click_count++;
                lionCLicked = true;
            }
        }else if (v==lionCount_4)
        {
            secondImageCount=lionCount_4.getText().toString();
            lionCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_4.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionCLicked) {
                click_count++;
                lionCLicked = true;
            }
        }

       // Elephant row: the answer goes to fourthImageCount, which submit checks against
       // imageView4's tag.
       if (v==elephantCount_1)
        {
            fourthImageCount=elephantCount_1.getText().toString();
            elephantCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_1.setTextColor(Color.WHITE);

            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {

                click_count++;
                    elephantClicked = true;
            }
        }else if (v==elephantCount_2)
        {
            fourthImageCount=elephantCount_2.getText().toString();
            elephantCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_2.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        }else if (v==elephantCount_3)
        {
            fourthImageCount=elephantCount_3.getText().toString();
            elephantCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_3.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        }else if (v==elephantCount_4)
        {
            fourthImageCount=elephantCount_4.getText().toString();
            elephantCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_4.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);

            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        }

       // Hypo row: the answer goes to thirdImageCount, which submit checks against imageView3's
       // tag.
       if (v==hypoCount_1)
        {
            thirdImageCount=hypoCount_1.getText().toString();
            hypoCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_1.setTextColor(Color.WHITE);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        }else if (v==hypoCount_2)
        {
            thirdImageCount=hypoCount_2.getText().toString();
            hypoCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_2.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);

            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        }else if (v==hypoCount_3)
        {
            thirdImageCount=hypoCount_3.getText().toString();
            hypoCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_3.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);

            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        }else if (v==hypoCount_4)
        {
            thirdImageCount=hypoCount_4.getText().toString();
            hypoCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_4.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        }

       // Owl row: the answer goes to firstImageCount, which submit checks against imageView1's
       // tag.
       if (v==owlCount_1)
        {
            firstImageCount=owlCount_1.getText().toString();
            owlCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_1.setTextColor(Color.WHITE);

            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {

                click_count++;
                    owlClicked = true;
            }
        }else if (v==owlCount_2)
        {
            firstImageCount=owlCount_2.getText().toString();
            owlCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_2.setTextColor(Color.WHITE);

            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        }else if (v==owlCount_3)
        {
            firstImageCount=owlCount_3.getText().toString();
            owlCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_3.setTextColor(Color.WHITE);
            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        }else if (v==owlCount_4)
        {
            firstImageCount=owlCount_4.getText().toString();
            owlCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_4.setTextColor(Color.WHITE);
            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        }

        // True on the click that completes the fourth row and on every later click; each of those
        // replaces the submit listener with an equal one. The listener reads the answer fields
        // when tapped, so picks changed after the button appears still count.
        if (click_count==4){

            Log.e("FirstImageCount :",""+firstImageCount);
            Log.e("SecondImageCount :",""+secondImageCount);
            Log.e("ThirdImageCount :",""+thirdImageCount);
            Log.e("fourthImageCount",""+fourthImageCount);

            Log.e("FirstImageTag",""+imageView1.getTag());
            Log.e("SecondImageTag",""+imageView2.getTag());
            Log.e("ThirdImageTag",""+imageView3.getTag());
            Log.e("FourthImageTag",""+imageView4.getTag());


            submit.setVisibility(View.VISIBLE);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // All four rows must match their slot's tag, and a single mismatch loses.
                    // Example: tags 2, 4, 1, 3 on imageView1 to imageView4 need the owl, lion,
                    // hypo and elephant rows to read "2", "4", "1" and "3".
                    if (firstImageCount.equalsIgnoreCase(""+imageView1.getTag())&&secondImageCount.equalsIgnoreCase(""+imageView2.getTag())&&thirdImageCount.equalsIgnoreCase(""+imageView3.getTag())&&fourthImageCount.equalsIgnoreCase(""+imageView4.getTag()))    {
                        // The level is marked cleared on every win, while the score bonus below is
                        // paid only once.
                        LevelLockManager levelLockManager=new LevelLockManager(PlayNumericIntermediate.this);
                        levelLockManager.setNumericIntermediateLevelCleared();
                        ScoreManager levelLockManager1=new ScoreManager(PlayNumericIntermediate.this);
                        // The ScoreManager cleared flag guards the three +10 awards, so replaying
                        // a won round adds nothing. Example: a brain skill score of 40 becomes 50
                        // on the first win and stays 50 on later wins.
                        if (!levelLockManager1.isNumericIntermediateCleared()) {
                            levelLockManager1.updateBrainSkillScore(levelLockManager1.getBrainSkillScore() + 10);
                            levelLockManager1.setdatabrainskillNumeric(levelLockManager1.getdatabrainskillNumeric() + 10);
                            levelLockManager1.updateBrainSkillScoreNumericIntermediate(levelLockManager1.getBrainSkillScoreNumericIntermediate() + 10);
                            levelLockManager1.setNumericIntermediateCleared(true);

                        }
                        // The dialog builds its badges from the brain skill score after the +10
                        // above is added.
                        showWinnerResult();
                        // A win resets the stored failure count to 0.
                        sharedPreferencesManegar.updateCount(0);
                    }else{

                        // Losing changes no score or level state; it only opens the lose dialog
                        // and raises the failure count.
                        showLooserResult();

                        // cou itself is added, not 1, so repeated failures in one visit raise the
                        // stored value faster. Example: from 0 the first failure stores 1, the
                        // second 1+2=3 and the third 3+3=6.
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        sharedPreferencesManegar.getCount();
                        ScoreManager levelLockManager1=new ScoreManager(PlayNumericIntermediate.this);
                    }
                }
            });

        }


    }
    /**
     * Builds the non-cancelable win dialog. It speaks "Good Job", shows the badges earned for the
     * current brain skill score and offers Replay, Next and Menu; Next chooses between the badge
     * dialog and the next level.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        final TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);

        final TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        final TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // These lookups point the shared badge fields at this dialog's views, which
        // showBrainSkillBadges then updates.
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager levelLockManager = new ScoreManager(PlayNumericIntermediate.this);
        // Called after the submit handler has added its award, so a first win that reaches 50
        // already shows the first badge.
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());

        score.setText("Score");
        // Fixed text, independent of the stored scores.
        scoreCounter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(mView);
        // Created before its buttons are wired so each listener can capture it as a final local
        // and dismiss it.
        final AlertDialog alert = builder.create();
/*
        Winner dialog options......

         1:- Replay
         2:- Next
         3:- Menu
         */

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay ends this round and opens NumericIntermediate.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNumericIntermediate.this, NumericIntermediate.class);
                startActivity(intent);
            }
        });
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when Next is tapped, after the submit handler's award.
                int sco = levelLockManager.getBrainSkillScore();
                int rewardCount=sharedPreferencesManegar.getRewardCount();

                // Scores of exactly 50, 100, 150, 200, 250 or 300 open the badge dialog, for
                // example a first win that raises 140 to 150. Any other score, such as 160, goes
                // to the next level through the branches below.
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                }else if (sco == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else {
                    // A reward count above 4, for example 5, goes straight to the next level
                    // without the score arithmetic below.
                    if (rewardCount > 4) {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }else{
                        // Non-milestone scores move on, above 200 as well as at 200 or below.
                        if (sco > 200) {
                            // Example: a score of 230 gives 30, and 30 % 20 is 10, so the second
                            // branch runs. Both branches open the next level, and jumpToNextLevel
                            // already finishes this activity.
                            int mainSco = sco - 200;
                            if (mainSco % 20 == 0) {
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
                    }
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu goes to the dashboard through jumpToMenu, which also finishes this
                // activity.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so back or an outside touch cannot close it; the player must choose one
        // of its buttons.
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Milestone dialog reached from the win dialog's Next at scores 50 to 300 in steps of 50. Its
     * title and speech name the badge count, which is the score divided by 50; for example 150
     * gives "Well done!" and 3 badges.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);

        final TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge = (TextView) mView.findViewById(R.id.badge);

        final TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut flushes the speech queue, so the milestone sentence set below replaces this
        // one.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        final RelativeLayout BadgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        // The shared badge fields now point at this dialog's views, so showBrainSkillBadges
        // updates this dialog and no longer the win dialog.
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager levelLockManager = new ScoreManager(PlayNumericIntermediate.this);
        // Reached only with a score of 50 or more, so the branch that hides brainskillBadgesParent
        // is not taken here.
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());

        badge.setText("Badges");
        final int sco = levelLockManager.getBrainSkillScore();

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

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(mView);
        final AlertDialog alert = builder.create();

        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        // Connection state is sampled once when the dialog is built, not when Next is tapped.
        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Up to 200 points the reward-video notice comes next. Above 200 the next level
                // opens, with or without a connection.
                if (sco<=200){
                    showRewardVideos();
                }else {

                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }

                    }else{
                        jumpToNextLevel();
                    }

                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu goes to the dashboard and finishes this activity.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player leaves only through Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Notice shown after a milestone of 200 or below. Ok moves on, online or offline.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        final ScoreManager manager = new ScoreManager(PlayNumericIntermediate.this);
        int brainSkillScore = manager.getBrainSkillScore();
        // The spoken points are 200 minus the score, and the video count drops by one for each 50
        // points, from 4 at 50 to 1 at 200; any other score builds the dialog without speech.
        if (brainSkillScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSkillScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        }else if (brainSkillScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        }else if (brainSkillScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        // Sampled when the dialog is built; the Ok handler below reads this snapshot.
        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Same rule as in showBadges: it moves on, whatever the state sampled when this
                // dialog was built.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {
                        jumpToNextLevel();
                    }else{
                        jumpToNextLevel();
                    }

                }else{
                    jumpToNextLevel();
                }

            }
        });
        // Not cancelable, so Ok is the only way on.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds a non-cancelable dialog that announces the super badge and speaks it, with Next
     * opening the next level and Menu going to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);


        final TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView superbadge = (TextView) mView.findViewById(R.id.superbadge);

        final TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before leaving; jumpToNextLevel then starts NumericAdvance and
                // finishes this activity.
                alert.dismiss();
                jumpToNextLevel();
                finish();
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
     * Builds the non-cancelable lose dialog with only Replay and Menu. It speaks "Try Again!" and
     * shows the fixed score text "20"; no award or level change happens on this path.
     */
    private void showLooserResult(){

        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView tryagin = (TextView)mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish only schedules the end of this activity, so the startActivity call after
                // it still opens NumericIntermediate.
                finish();
                Intent intent =new Intent(PlayNumericIntermediate.this, NumericIntermediate.class);
                startActivity(intent);
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu goes to the dashboard, ending this round without changing stored scores.
                jumpToMenu();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Starts NumericAdvance and finishes this screen, so back does not return to the finished
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayNumericIntermediate.this, NumericAdvance.class));
        finish();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing GameDashboard in the task is brought forward and
     * the activities above it are closed; this activity is finished first in any case.
     */
    private void jumpToMenu() {
        finish();
        Intent intent2 = new Intent(PlayNumericIntermediate.this, GameDashboard.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }

    /**
     * Puts the captured default text colors back on every option passed; called with one row at a
     * time from onClick, and with no arguments the loop does nothing.
     */
    private void resetRowTextColor(TextView... row) {
        for (TextView option : row) {
            option.setTextColor(defaultOptionTextColors);
        }
    }

    /**
     * Binds the header labels and the pause button. The header shows the fixed text "10" under "L.
     * Score", not a running value.
     */
    private void initTimerPortion(){
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        scoreCounter.setTypeface(typeface);
        pause.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }
    /**
     * Builds the non-cancelable pause dialog. Resume only dismisses it, since nothing in the round
     * runs on a clock and the picks stay as they were. Restart relaunches NumericIntermediate as
     * Replay does, Menu goes to the dashboard, and How to Play closes this dialog before opening
     * the help.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause_dialog_text = (TextView) mView.findViewById(R.id.pause);
        TextView resume = (TextView) mView.findViewById(R.id.resume);
        TextView restart = (TextView) mView.findViewById(R.id.restart);
        TextView menu = (TextView) mView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause_dialog_text.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        pause_dialog_text.setTypeface(typeface);
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                // Started after finish, so the new screen replaces this one and the current picks
                // are lost.
                Intent intent =new Intent(PlayNumericIntermediate.this, NumericIntermediate.class);
                startActivity(intent);
            }

        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed first, so closing the help returns straight to the
                // round.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Help dialog filled from string resources. Unlike the other dialogs it stays cancelable, so
     * back or an outside touch also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        how_to_play_content.setText(getString(R.string.how_to_play_numeric));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_numeric));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        ok.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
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
     * Default behaviour finishes this activity with no dialog and no change to the stored scores
     * or counts.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * The rate 0.6 is slower than the engine's normal 1.0. QUEUE_FLUSH drops anything still
     * queued, so when dialogs chain, only the latest text is heard.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }
    /**
     * stop then shutdown releases the engine; speakOut must not be called after this.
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

    @Override
    public void onInit(int status) {
        // Language is set only when the engine reports success; on failure it is only logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            // Missing or unsupported US English data is only logged, and nothing else changes.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Applies the same locale a second time, since the call above already set it.
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    void firebase_Analytics(int eventId, String screenName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows the first n badges, where n is the score divided by 50 and capped at 7: for example
     * 160 gives 3 and 380 gives 7. A score under 50 hides the whole badge row. It only ever sets
     * badges visible and never hides one.
     */
    private void showBrainSkillBadges(int sco) {

        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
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
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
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
