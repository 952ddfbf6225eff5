/*
 * Runs one round of a counting game: six pictures are placed in a shuffled order, the player picks
 * one number in each of six option rows, and a submit button compares those picks with counts
 * stored as tags on the pictures. onCreate places the pictures using the launching intent's extras
 * and routes all 36 option cells to onClick. onClick records the picked text for each row and
 * counts how many rows have been answered; once all six rows hold a pick, it shows submit and
 * attaches the answer check. A correct submit may add score through ScoreManager and then opens a
 * chain of dialogs (winner, badges, reward videos), each ending with the activity finishing. A
 * wrong submit opens the loser dialog and raises a count stored through SharedPreferencesManegar,
 * while the pause, help, text-to-speech and badge-row helpers are shared by all of these screens.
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
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own click listener for every option cell and its own TextToSpeech init
 * callback, so onClick and onInit below are entered directly from the framework. The row a clicked
 * view belongs to is worked out inside onClick by comparing view references.
 */
public class PlayNumericProficient extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {
    /**
     * Six option rows of six cells each. The row a cell belongs to decides which answer string
     * onClick writes, and the cell's visible text is the value the submit check compares. A cell's
     * text must therefore read exactly like a tag turned into text, for example "3", to count as
     * correct.
     */
    TextView lionCount_1,lionCount_2,lionCount_3,lionCount_4,lionCount_5,lionCount_6;
    TextView elephantCount_1,elephantCount_2,elephantCount_3,elephantCount_4,elephantCount_5,elephantCount_6;
    TextView hypoCount_1,hypoCount_2,hypoCount_3,hypoCount_4,hypoCount_5,hypoCount_6;
    TextView owlCount_1,owlCount_2,owlCount_3,owlCount_4,owlCount_5,owlCount_6;
    TextView dogCount_1,dogCount_2,dogCount_3,dogCount_4,dogCount_5,dogCount_6;
    TextView catCount_1,catCount_2,catCount_3,catCount_4,catCount_5,catCount_6;
    /**
     * onClick sets this VISIBLE, and attaches the answer check to it, only after all six rows hold
     * a pick.
     */
    TextView submit;
    /**
     * Top-bar widgets filled in initTimerPortion. That method is only called when the intent
     * carries extras, so without extras these fields stay null and the pause button has no
     * listener.
     */
    TextView pause;
    TextView score;
    TextView scoreCounter;
    ImageView pause_button;
    /**
     * Number of wrong submits made in this activity instance. The loss branch of the submit
     * listener adds it to the stored count.
     */
    int cou = 0;
    String lionCount = String.valueOf(3);
    String elephantCount = String.valueOf(2);
    String hypoCount = String.valueOf(4);
    String owlCount = String.valueOf(1);
    String dogCount = String.valueOf(2);
    String catCount = String.valueOf(5);
    /**
     * Per-row flags that gate click_count. Each one turns true on the first pick in its row and is
     * never reset, so picking again within the same row replaces that row's answer but does not
     * raise the count.
     */
    boolean lionClicked = false;
    boolean elephantClicked = false;
    boolean hypoClicked = false;
    boolean owlClicked = false;
    boolean dogClicked = false;
    boolean catClicked = false;

    /**
     * Number of rows that have at least one pick, from 0 to 6. Each row's flag allows only one
     * increment, so reaching 6 means all six answer strings are set, and the submit check never
     * compares a null answer.
     */
    int click_count = 0;
    /**
     * Text colours of an untouched option, copied from lionCount_1 in onCreate before any listener
     * can fire. resetRowTextColor restores whole rows to these colours, which assumes all 36 cells
     * share the default style of that first cell.
     */
    ColorStateList defaultOptionTextColors;
    boolean alreadyTimeUp = false;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    //filed for getting image tag value and set the image tag value
    int[]countArray = {2,5,4,3,2,1};
    /**
     * Picture resources at indexes 0 to 5; each intent extra names one of these indexes.
     * countArray above holds one count per shuffled position. onCreate pairs countArray[p] with
     * the picture named by extra p+1, so the picture from extra imageIndex1 always carries count
     * 2, the one from imageIndex2 carries 5, and so on, wherever the shuffle places it.
     */
    int[] images = {R.drawable.owl,R.drawable.hypo,R.drawable.lion_clipart,R.drawable.elephant,R.drawable.cat_numeric,R.drawable.dog_numeric};
    /**
     * The six picture slots in screen order: slot k is imageView(k+1). The submit check reads the
     * tags from these fixed slots.
     */
    ImageView imageViews[] = new ImageView[6];
    /**
     * The six extras in order. A shuffled position p then finds extra p+1 with a single array
     * lookup.
     */
    int imageIndexArray[] = new int[6];
    int imageIndex1,imageIndex2,imageIndex3,imageIndex4,imageIndex5,imageIndex6;
    /**
     * Positions 0 to 5, shuffled once in onCreate. Arrays.asList returns a fixed-size list that
     * still allows elements to be swapped, which is all Collections.shuffle needs. Entry k of the
     * shuffled list is the position whose picture and count go into slot k.
     */
    List<Integer> commonIndexArrays = Arrays.asList(0,1,2,3,4,5);
    ImageView imageView1, imageView2, imageView3, imageView4,imageView5,imageView6;
    /**
     * Text of the picked option in each row, null until that row is first clicked. numberfCat
     * holds the cat row's answer.
     */
    String numberfCat, numberofowl, numberofDog, numberofhypo, numberofelephant, numberoflion;
    /**
     * Badge views from whichever dialog was inflated last. showWinnerResult and showBadges both
     * reassign the seven images, and showBrainSkillBadges writes through these fields. It must
     * therefore run right after the reassignment for the dialog being built, or it would change
     * the previous dialog's badges.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    /**
     * Created in onCreate. The submit listener uses it for the stored count, and the winner
     * dialog's Next button reads the reward count from it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    String screenName;
    /**
     * Created in onCreate with this activity as the init listener, used by speakOut, and stopped
     * and shut down in onDestroy.
     */
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before setContentView inflates the layout.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_numeric_proficient);
        // getSupportActionBar() returns null when the theme has no action bar. Catching the
        // exception lets onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        firebase_Analytics(1, screenName);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        // Engine setup finishes asynchronously, and onInit receives the result and chooses the
        // language. Every line spoken by the dialogs goes through this one instance.
        tts = new TextToSpeech(this, this);

        imageView1 =   findViewById(R.id.imageView1);
        imageView2 =   findViewById(R.id.imageView2);
        imageView3 =  findViewById(R.id.imageView3);
        imageView4 =  findViewById(R.id.imageView4);
        imageView5 =  findViewById(R.id.imageView5);
        imageView6 =  findViewById(R.id.imageView6);

        // Collects the slots in an array so the placement step below can address them by index.
        imageViews[0] = imageView1;
        imageViews[1] = imageView2;
        imageViews[2] = imageView3;
        imageViews[3] = imageView4;
        imageViews[4] = imageView5;
        imageViews[5] = imageView6;


        // Asks a new helper to stop background music. onResume does the same, so returning to this
        // screen from elsewhere repeats the stop.
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper. stopBackgroundMusic();

        //Lets set the index for get the images index
        Collections.shuffle(commonIndexArrays);
        // The 36 option cells, six per animal row. Each must exist in
        // activity_play_numeric_proficient, or the setOnClickListener calls below throw on a null
        // view.
        lionCount_1 = findViewById(R.id.lionCount_1);
        lionCount_2 = findViewById(R.id.lionCount_2);
        lionCount_3 = findViewById(R.id.lionCount_3);
        lionCount_4 = findViewById(R.id.lionCount_4);
        lionCount_5 = findViewById(R.id.lionCount_5);
        lionCount_6 = findViewById(R.id.lionCount_6);

        elephantCount_1 = findViewById(R.id.elephantCount_1);
        elephantCount_2 = findViewById(R.id.elephantCount_2);
        elephantCount_3 = findViewById(R.id.elephantCount_3);
        elephantCount_4 = findViewById(R.id.elephantCount_4);
        elephantCount_5 = findViewById(R.id.elephantCount_5);
        elephantCount_6 = findViewById(R.id.elephantCount_6);

        hypoCount_1 = findViewById(R.id.hypoCount_1);
        hypoCount_2 = findViewById(R.id.hypoCount_2);
        hypoCount_3 = findViewById(R.id.hypoCount_3);
        hypoCount_4 = findViewById(R.id.hypoCount_4);
        hypoCount_5 = findViewById(R.id.hypoCount_5);
        hypoCount_6 = findViewById(R.id.hypoCount_6);

        owlCount_1 = findViewById(R.id.owlCount_1);
        owlCount_2 = findViewById(R.id.owlCount_2);
        owlCount_3 = findViewById(R.id.owlCount_3);
        owlCount_4 = findViewById(R.id.owlCount_4);
        owlCount_5 = findViewById(R.id.owlCount_5);
        owlCount_6 = findViewById(R.id.owlCount_6);

        dogCount_1 = findViewById(R.id.dogCount_1);
        dogCount_2 = findViewById(R.id.dogCount_2);
        dogCount_3 = findViewById(R.id.dogCount_3);
        dogCount_4 = findViewById(R.id.dogCount_4);
        dogCount_5 = findViewById(R.id.dogCount_5);
        dogCount_6 = findViewById(R.id.dogCount_6);

        catCount_1 = findViewById(R.id.catCount_1);
        catCount_2 = findViewById(R.id.catCount_2);
        catCount_3 = findViewById(R.id.catCount_3);
        catCount_4 = findViewById(R.id.catCount_4);
        catCount_5 = findViewById(R.id.catCount_5);
        catCount_6 = findViewById(R.id.catCount_6);
        defaultOptionTextColors = lionCount_1.getTextColors();

        // Every option is routed to this activity's onClick, which tells the rows apart by
        // reference.
        lionCount_1.setOnClickListener(this);
        lionCount_2.setOnClickListener(this);
        lionCount_3.setOnClickListener(this);
        lionCount_4.setOnClickListener(this);
        lionCount_5.setOnClickListener(this);
        lionCount_6.setOnClickListener(this);

        elephantCount_1.setOnClickListener(this);
        elephantCount_2.setOnClickListener(this);
        elephantCount_3.setOnClickListener(this);
        elephantCount_4.setOnClickListener(this);
        elephantCount_5.setOnClickListener(this);
        elephantCount_6.setOnClickListener(this);

        hypoCount_1.setOnClickListener(this);
        hypoCount_2.setOnClickListener(this);
        hypoCount_3.setOnClickListener(this);
        hypoCount_4.setOnClickListener(this);
        hypoCount_5.setOnClickListener(this);
        hypoCount_6.setOnClickListener(this);

        owlCount_1.setOnClickListener(this);
        owlCount_2.setOnClickListener(this);
        owlCount_3.setOnClickListener(this);
        owlCount_4.setOnClickListener(this);
        owlCount_5.setOnClickListener(this);
        owlCount_6.setOnClickListener(this);

        dogCount_1.setOnClickListener(this);
        dogCount_2.setOnClickListener(this);
        dogCount_3.setOnClickListener(this);
        dogCount_4.setOnClickListener(this);
        dogCount_5.setOnClickListener(this);
        dogCount_6.setOnClickListener(this);

        catCount_1.setOnClickListener(this);
        catCount_2.setOnClickListener(this);
        catCount_3.setOnClickListener(this);
        catCount_4.setOnClickListener(this);
        catCount_5.setOnClickListener(this);
        catCount_6.setOnClickListener(this);

        // Loads the font from the assets folder. createFromAsset throws if the file is missing, so
        // this path must match the assets. The dialogs load the same file again each time they are
        // built.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // getExtras() returns null when the launching intent has no extras. In that case no
        // picture is placed, no tag is set and the pause bar is not wired, although the options
        // still react to clicks.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //lets get the image index values
            imageIndex1 = bundle.getInt("imageIndex1");
            imageIndex2 = bundle.getInt("imageIndex2");
            imageIndex3 = bundle.getInt("imageIndex3");
            imageIndex4 = bundle.getInt("imageIndex4");
            imageIndex5 = bundle.getInt("imageIndex5");
            imageIndex6 = bundle.getInt("imageIndex6");

            // getInt returns 0 for a missing key, so a missing extra shows images[0]. Every value
            // must lie between 0 and 5, or the images[...] lookups below throw
            // ArrayIndexOutOfBoundsException.
            imageIndexArray[0] = imageIndex1;
            imageIndexArray[1] = imageIndex2;
            imageIndexArray[2] = imageIndex3;
            imageIndexArray[3] = imageIndex4;
            imageIndexArray[4] = imageIndex5;
            imageIndexArray[5] = imageIndex6;


           //Lets take the shuffled positions for the images
           int newImageIndex1 = commonIndexArrays.get(0);
           // Slot k takes the position stored at entry k of the shuffled list.
           int newImageIndex2 = commonIndexArrays.get(1);
           int newImageIndex3 = commonIndexArrays.get(2);
           int newImageIndex4 = commonIndexArrays.get(3);
           int newImageIndex5 = commonIndexArrays.get(4);
           int newImageIndex6 = commonIndexArrays.get(5);

           // Logged at error level so the shuffled order and the resulting placement can be traced
           // in logcat.
           Log.e("newImageIndex1",""+newImageIndex1);
           Log.e("newImageIndex2",""+newImageIndex2);
           Log.e("newImageIndex3",""+newImageIndex3);
           Log.e("newImageIndex4",""+newImageIndex4);
           Log.e("newImageIndex5",""+newImageIndex5);
           Log.e("newImageIndex6",""+newImageIndex6); 

           // Worked example: with the shuffled list [3,0,5,1,2,4], slot 0 gets p = 3. It shows
           // images[imageIndexArray[3]], the picture named by extra imageIndex4, and its tag is
           // countArray[3] = 3. Slot 1 gets p = 0, so it shows the picture named by imageIndex1
           // with tag 2.
           int ImageIndex1 =  imageIndexArray[newImageIndex1];
           int ImageIndex2 =  imageIndexArray[newImageIndex2];
           int ImageIndex3 =  imageIndexArray[newImageIndex3];
           int ImageIndex4 =  imageIndexArray[newImageIndex4];
           int ImageIndex5 =  imageIndexArray[newImageIndex5];
           int ImageIndex6 =  imageIndexArray[newImageIndex6];

           Log.e("ImageIndex1",""+ImageIndex1);
           Log.e("ImageIndex2",""+ImageIndex2);
           Log.e("ImageIndex3",""+ImageIndex3);
           Log.e("ImageIndex4",""+ImageIndex4);
           Log.e("ImageIndex5",""+ImageIndex5);
           Log.e("ImageIndex6",""+ImageIndex6);
           
           // Each slot gets its picture and its count tag from the same position p, so a picture
           // and its count stay together. The tag is stored as an Integer, and the submit check
           // turns it into text with "" + tag before comparing.
           imageViews[0].setImageResource(images[ImageIndex1]);
           imageViews[0].setTag(countArray[newImageIndex1]);
           
           imageViews[1].setImageResource(images[ImageIndex2]);
           imageViews[1].setTag(countArray[newImageIndex2]);

           imageViews[2].setImageResource(images[ImageIndex3]);
           imageViews[2].setTag(countArray[newImageIndex3]);

           imageViews[3].setImageResource(images[ImageIndex4]);
           imageViews[3].setTag(countArray[newImageIndex4]);

           imageViews[4].setImageResource(images[ImageIndex5]);
           imageViews[4].setTag(countArray[newImageIndex5]);

           imageViews[5].setImageResource(images[ImageIndex6]);
           imageViews[5].setTag(countArray[newImageIndex6]);
            
            
            
            Log.e("FirstImageTag", "" + imageView1.getTag());
            Log.e("SecondImageTag", "" + imageView2.getTag());
            Log.e("ThirdImageTag", "" + imageView3.getTag());
            Log.e("FourthImageTag", "" + imageView4.getTag());
            Log.e("fifthImageTag","" + imageView5.getTag());
            Log.e("sixthImageTag","" + imageView6.getTag());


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

            // Reached only when extras are present. It fills the top bar and wires the pause
            // button.
            initTimerPortion();
        }
    }

    /**
     * Runs on every return to the foreground, so background music is stopped again even if another
     * screen restarted it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
    }

    /**
     * Handles any option click in three steps: restore the clicked row's text colours, mark the
     * clicked cell and give its five siblings the plain background, then count the row if this is
     * its first pick. Each animal has its own if chain, and a view belongs to exactly one row, so
     * only one branch runs per click.
     */
    @Override
    public void onClick(View view) {
        // The whole row is reset first, and the chosen cell's white text is set afterwards in its
        // branch. Reversing the order would leave every cell in the default colour, including the
        // new pick.
        if (view==lionCount_1||view==lionCount_2||view==lionCount_3||view==lionCount_4||view==lionCount_5||view==lionCount_6) resetRowTextColor(lionCount_1,lionCount_2,lionCount_3,lionCount_4,lionCount_5,lionCount_6);
        if (view==elephantCount_1||view==elephantCount_2||view==elephantCount_3||view==elephantCount_4||view==elephantCount_5||view==elephantCount_6) resetRowTextColor(elephantCount_1,elephantCount_2,elephantCount_3,elephantCount_4,elephantCount_5,elephantCount_6);
        if (view==hypoCount_1||view==hypoCount_2||view==hypoCount_3||view==hypoCount_4||view==hypoCount_5||view==hypoCount_6) resetRowTextColor(hypoCount_1,hypoCount_2,hypoCount_3,hypoCount_4,hypoCount_5,hypoCount_6);
        if (view==owlCount_1||view==owlCount_2||view==owlCount_3||view==owlCount_4||view==owlCount_5||view==owlCount_6) resetRowTextColor(owlCount_1,owlCount_2,owlCount_3,owlCount_4,owlCount_5,owlCount_6);
        if (view==dogCount_1||view==dogCount_2||view==dogCount_3||view==dogCount_4||view==dogCount_5||view==dogCount_6) resetRowTextColor(dogCount_1,dogCount_2,dogCount_3,dogCount_4,dogCount_5,dogCount_6);
        if (view==catCount_1||view==catCount_2||view==catCount_3||view==catCount_4||view==catCount_5||view==catCount_6) resetRowTextColor(catCount_1,catCount_2,catCount_3,catCount_4,catCount_5,catCount_6);
        // Lion row: stores this cell's text as the lion answer, gives it the selected background
        // and white text, and gives the other five cells the plain background. The other lion
        // branches differ only in which cell is selected.
        if (view == lionCount_1) {
            numberoflion = lionCount_1.getText().toString();
            lionCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_1.setTextColor(Color.WHITE);

            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_6.setBackgroundResource(R.drawable.textbackgroud);

            // The first pick in the row adds one to click_count. Later picks in this row only
            // replace numberoflion.
            if (lionClicked == false) {
                click_count++;
                lionClicked = true;

            }


        } else if (view == lionCount_2) {
            numberoflion = lionCount_2.getText().toString();
            lionCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_2.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (lionClicked == false) {
                click_count++;
                lionClicked = true;

            }
        } else if (view == lionCount_3) {
            numberoflion = lionCount_3.getText().toString();
            lionCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_3.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (lionClicked == false) {
                click_count++;
                lionClicked = true;

            }
        } else if (view == lionCount_4) {
            numberoflion = lionCount_4.getText().toString();
            lionCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_4.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (lionClicked == false) {
                click_count++;
                lionClicked = true;

            }
        }else if (view == lionCount_5) {
            numberoflion = lionCount_5.getText().toString();
            lionCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_5.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (lionClicked == false) {
                click_count++;
                lionClicked = true;

            }
        }else if (view == lionCount_6) {
            numberoflion = lionCount_6.getText().toString();
            lionCount_6.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_6.setTextColor(Color.WHITE);

            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);

            if (lionClicked == false) {
                click_count++;
                lionClicked = true;

            }
        }
                /*
                 *
                 * Elephant event*/

        if (view == elephantCount_1) {
            // The elephant row repeats the lion pattern. Its answer is later compared with the tag
            // of imageView6.
            numberofelephant = elephantCount_1.getText().toString();
            elephantCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_1.setTextColor(Color.WHITE);

            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (elephantClicked == false) {
                click_count++;
                elephantClicked = true;

            }


        } else if (view == elephantCount_2) {
            numberofelephant = elephantCount_2.getText().toString();
            elephantCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_2.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (elephantClicked == false) {
                click_count++;
                elephantClicked = true;

            }
        } else if (view == elephantCount_3) {
            numberofelephant = elephantCount_3.getText().toString();
            elephantCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_3.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (elephantClicked == false) {
                click_count++;
                elephantClicked = true;

            }
        } else if (view == elephantCount_4) {
            numberofelephant = elephantCount_4.getText().toString();
            elephantCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_4.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (elephantClicked == false) {
                click_count++;
                elephantClicked = true;

            }
        }else if (view == elephantCount_5) {
            numberofelephant = elephantCount_5.getText().toString();
            elephantCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_5.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (elephantClicked == false) {
                click_count++;
                elephantClicked = true;

            }
        }else if (view == elephantCount_6) {
            numberofelephant = elephantCount_6.getText().toString();
            elephantCount_6.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_6.setTextColor(Color.WHITE);

            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);

            if (elephantClicked == false) {
                click_count++;
                elephantClicked = true;

            }
        }
                /*
                 *
                 * Hypo event*/

        if (view == hypoCount_1) {
            // The hypo row repeats the same pattern. Its answer is compared with the tag of
            // imageView3.
            numberofhypo = hypoCount_1.getText().toString();
            hypoCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_1.setTextColor(Color.WHITE);

            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (hypoClicked == false) {
                click_count++;
                hypoClicked = true;

            }


        } else if (view == hypoCount_2) {
            numberofhypo = hypoCount_2.getText().toString();
            hypoCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_2.setTextColor(Color.WHITE);

            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (hypoClicked == false) {
                click_count++;
                hypoClicked = true;

            }
        } else if (view == hypoCount_3) {
            numberofhypo = hypoCount_3.getText().toString();
            hypoCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_3.setTextColor(Color.WHITE);

            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (hypoClicked == false) {
                click_count++;
                hypoClicked= true;

            }
        } else if (view == hypoCount_4) {
            numberofhypo= hypoCount_4.getText().toString();
            hypoCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_4.setTextColor(Color.WHITE);

            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (hypoClicked == false) {
                click_count++;
                hypoClicked = true;

            }
        }else if (view == hypoCount_5) {
            numberofhypo = hypoCount_5.getText().toString();
            hypoCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_5.setTextColor(Color.WHITE);

            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (hypoClicked == false) {
                click_count++;
                hypoClicked = true;

            }
        }else if (view == hypoCount_6) {
            numberofhypo = hypoCount_6.getText().toString();
            hypoCount_6.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_6.setTextColor(Color.WHITE);

            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);

            if (hypoClicked == false) {
                click_count++;
                hypoClicked= true;

            }
        }

                /*
                 *
                 * owl event*/

        if (view == owlCount_1) {
            // The owl row repeats the same pattern. Its answer is compared with the tag of
            // imageView1.
            numberofowl = owlCount_1.getText().toString();
            owlCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_1.setTextColor(Color.WHITE);

            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (owlClicked == false) {
                click_count++;
                owlClicked = true;

            }

        } else if (view == owlCount_2) {
            numberofowl = owlCount_2.getText().toString();
            owlCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_2.setTextColor(Color.WHITE);

            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (owlClicked == false) {
                click_count++;
                owlClicked = true;

            }
        } else if (view == owlCount_3) {
            numberofowl= owlCount_3.getText().toString();
            owlCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_3.setTextColor(Color.WHITE);

            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (owlClicked == false) {
                click_count++;
                owlClicked = true;

            }
        } else if (view == owlCount_4) {
            numberofowl = owlCount_4.getText().toString();
            owlCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_4.setTextColor(Color.WHITE);

            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (owlClicked == false) {
                click_count++;
                owlClicked = true;

            }
        }else if (view == owlCount_5) {
            numberofowl = owlCount_5.getText().toString();
            owlCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_5.setTextColor(Color.WHITE);

            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (owlClicked == false) {
                click_count++;
                owlClicked = true;

            }
        }else if (view == owlCount_6) {
            numberofowl = owlCount_6.getText().toString();
            owlCount_6.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_6.setTextColor(Color.WHITE);

            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);

            if (owlClicked == false) {
                click_count++;
                owlClicked = true;

            }
        }
                /*
                 *
                 * dog event*/

        if (view == dogCount_1) {
            // The dog row repeats the same pattern. Its answer is compared with the tag of
            // imageView2.
            numberofDog = dogCount_1.getText().toString();
            dogCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_1.setTextColor(Color.WHITE);

            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (dogClicked == false) {
                click_count++;
                dogClicked = true;

            }

        } else if (view == dogCount_2) {
            numberofDog = dogCount_2.getText().toString();
            dogCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_2.setTextColor(Color.WHITE);

            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (dogClicked == false) {
                click_count++;
                dogClicked = true;

            }
        } else if (view == dogCount_3) {
            numberofDog = dogCount_3.getText().toString();
            dogCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_3.setTextColor(Color.WHITE);

            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (dogClicked == false) {
                click_count++;
                dogClicked= true;

            }
        } else if (view == dogCount_4) {
            numberofDog= dogCount_4.getText().toString();
            dogCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_4.setTextColor(Color.WHITE);

            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (dogClicked == false) {
                click_count++;
                dogClicked= true;

            }
        }
        else if (view == dogCount_5) {
            numberofDog = dogCount_5.getText().toString();
            dogCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_5.setTextColor(Color.WHITE);

            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (dogClicked == false) {
                click_count++;
                dogClicked= true;

            }
        }
        else if (view == dogCount_6) {
            numberofDog = dogCount_6.getText().toString();
            dogCount_6.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_6.setTextColor(Color.WHITE);

            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);

            if (dogClicked == false) {
                click_count++;
                dogClicked= true;

            }
        }
                /*
                 *
                 * cat event*/

        if (view == catCount_1) {
            // The cat row repeats the same pattern. Its answer, held in numberfCat, is compared
            // with the tag of imageView4.
            numberfCat = catCount_1.getText().toString();
            catCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            catCount_1.setTextColor(Color.WHITE);

            catCount_2.setBackgroundResource(R.drawable.textbackgroud);
            catCount_3.setBackgroundResource(R.drawable.textbackgroud);
            catCount_4.setBackgroundResource(R.drawable.textbackgroud);
            catCount_5.setBackgroundResource(R.drawable.textbackgroud);
            catCount_6.setBackgroundResource(R.drawable.textbackgroud);



            if (catClicked == false) {
                click_count++;
                catClicked = true;

            }

        } else if (view == catCount_2) {
            numberfCat = catCount_2.getText().toString();
            catCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            catCount_2.setTextColor(Color.WHITE);

            catCount_1.setBackgroundResource(R.drawable.textbackgroud);
            catCount_3.setBackgroundResource(R.drawable.textbackgroud);
            catCount_4.setBackgroundResource(R.drawable.textbackgroud);
            catCount_5.setBackgroundResource(R.drawable.textbackgroud);
            catCount_6.setBackgroundResource(R.drawable.textbackgroud);

            if (catClicked == false) {
                click_count++;
                catClicked = true;

            }
        } else if (view == catCount_3) {
            numberfCat = catCount_3.getText().toString();
            catCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            catCount_3.setTextColor(Color.WHITE);

            catCount_1.setBackgroundResource(R.drawable.textbackgroud);
            catCount_2.setBackgroundResource(R.drawable.textbackgroud);
            catCount_4.setBackgroundResource(R.drawable.textbackgroud);
            catCount_5.setBackgroundResource(R.drawable.textbackgroud);
            catCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (catClicked == false) {
                click_count++;
                catClicked= true;

            }
        } else if (view == catCount_4) {
            numberfCat= catCount_4.getText().toString();
            catCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            catCount_4.setTextColor(Color.WHITE);

            catCount_1.setBackgroundResource(R.drawable.textbackgroud);
            catCount_2.setBackgroundResource(R.drawable.textbackgroud);
            catCount_3.setBackgroundResource(R.drawable.textbackgroud);
            catCount_5.setBackgroundResource(R.drawable.textbackgroud);
            catCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (catClicked == false) {
                click_count++;
                catClicked= true;

            }
        }
        else if (view == catCount_5) {
            numberfCat = catCount_5.getText().toString();
            catCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            catCount_5.setTextColor(Color.WHITE);

            catCount_1.setBackgroundResource(R.drawable.textbackgroud);
            catCount_2.setBackgroundResource(R.drawable.textbackgroud);
            catCount_3.setBackgroundResource(R.drawable.textbackgroud);
            catCount_4.setBackgroundResource(R.drawable.textbackgroud);
            catCount_6.setBackgroundResource(R.drawable.textbackgroud);


            if (catClicked == false) {
                click_count++;
                catClicked= true;

            }
        }
        else if (view == catCount_6) {
            numberfCat = catCount_6.getText().toString();
            catCount_6.setBackgroundResource(R.drawable.selectedtextbackground);
            catCount_6.setTextColor(Color.WHITE);

            catCount_1.setBackgroundResource(R.drawable.textbackgroud);
            catCount_2.setBackgroundResource(R.drawable.textbackgroud);
            catCount_3.setBackgroundResource(R.drawable.textbackgroud);
            catCount_4.setBackgroundResource(R.drawable.textbackgroud);
            catCount_5.setBackgroundResource(R.drawable.textbackgroud);

            if (catClicked == false) {
                click_count++;
                catClicked= true;

            }
        }

        // Reached on every click once all six rows are answered, not only on the sixth. Each pass
        // shows submit again and installs a new listener. The listener reads the answer fields
        // when pressed, so the check always uses the latest picks.
        if (click_count == 6) {

            // Logs the picks in the slot order the submit check uses: owl, dog, hypo, cat, lion
            // and elephant for slots 1 to 6.
            Log.e("FirstImageCount :", "" + numberofowl);
            Log.e("SecondImageCount :", "" + numberofDog);
            Log.e("ThirdImageCount :", "" + numberofhypo);
            Log.e("fourthImageCount", "" + numberfCat);
            Log.e("fifthImageCount", "" + numberoflion);
            Log.e("SixthImageCount", "" + numberofelephant);

            Log.e("FirstImageTag", "" + imageView1.getTag());
            Log.e("SecondImageTag", "" + imageView2.getTag());
            Log.e("ThirdImageTag", "" + imageView3.getTag());
            Log.e("FourthImageTag", "" + imageView4.getTag());
            Log.e("FifthImageTag", "" + imageView5.getTag());
            Log.e("sixthImageTag","" + imageView6.getTag());

            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each row is tied to one fixed slot: owl to slot 1, dog to 2, hypo to 3, cat
                    // to 4, lion to 5 and elephant to 6. Answers are matched as text, so an
                    // Integer tag of 4 matches only an option reading exactly "4".
                    // equalsIgnoreCase on the owl and dog rows behaves like equals for digits.
                    // Example: if imageView5's tag is 3, the lion row's "3" cell must be the one
                    // picked.
                    if (numberofelephant.equals("" + imageView6.getTag()) &&
                            numberoflion.equals("" + imageView5.getTag()) &&
                            numberofhypo.equals("" + imageView3.getTag()) &&
                            numberofowl.equalsIgnoreCase("" + imageView1.getTag()) &&
                            numberofDog.equalsIgnoreCase("" + imageView2.getTag()) &&
                            numberfCat.equals("" + imageView4.getTag())) {
                        // Only the first correct submit, while isNumericProficientCleared() is
                        // false, adds 10 to each of three stored scores and then marks the level
                        // cleared. Later wins on this level skip straight to the dialog without
                        // changing any score.
                        ScoreManager levelLockManager = new ScoreManager(PlayNumericProficient.this);
                        if (!levelLockManager.isNumericProficientCleared()){
                            int score = levelLockManager.getBrainSkillScore() + 10;
                            levelLockManager.updateBrainSkillScore(score);

                            int score_dialog = levelLockManager.getdatabrainskillNumeric() + 10;
                            levelLockManager.setdatabrainskillNumeric(score_dialog);
                            int scoreNumericProficient = levelLockManager.getBrainSkillScoreNumericProficient() + 10;
                            levelLockManager.updateBrainSkillScoreNumericProficient(scoreNumericProficient);
                            levelLockManager.setNumericProficientCleared(true);


                        }
                        // The winner dialog is built after the score update above, so the badges
                        // it shows include this win.
                        showWinnerResult();

                        // A win sets the stored count to 0, while each loss in the else branch
                        // raises it.
                        sharedPreferencesManegar.updateCount(0);
                    } else {
                        // The loser dialog is shown first. The count update after it still runs,
                        // because show() does not block.
                        showLooserResult();
                        cou++;
                        // Adds cou, the number of losses so far in this instance, to the stored
                        // count. Both buttons of the non-cancelable loser dialog close this
                        // activity, so cou is 1 here and each loss raises the stored count by 1,
                        // for example from 2 to 3.
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        int count = sharedPreferencesManegar.getCount();
                        ScoreManager levelLockManager = new ScoreManager(PlayNumericProficient.this);

                    }


                }
            });
        }


    }


    /**
     * Builds the non-cancelable winner dialog. It marks the win, sets labels and font, speaks Good
     * Job, shows badges for the stored brain-skill score, and wires the Replay, Next and Menu
     * buttons.
     */
    private void showWinnerResult() {
        this.alreadyWin = true;

        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = android.view.LayoutInflater.from(this);
        // The dialog body is inflated with a null parent because the AlertDialog provides the
        // container once setView is called.
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        TextView scoreText = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterText = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesText = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjobtext = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjobtext.setText("Good Job");
        speakOut("Good Job");
        goodjobtext.setTypeface(typeface);


        // These assignments point the shared badge fields at this dialog's views.
        // showBrainSkillBadges below writes through them, so they must come before that call.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager levelLockManager = new ScoreManager(PlayNumericProficient.this);
        // Example: a stored score of 130 falls in the 100 to 149 band, so two badges become
        // visible.
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());

        scoreText.setText("Score");
        // The score shown is the fixed text 50; ScoreManager is not read for it.
        scoreCounterText.setText("50");
        badgesText.setText("Badges");
        scoreText.setTypeface(typeface);
        scoreCounterText.setTypeface(typeface);
        badgesText.setTypeface(typeface);

        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();
        // Replay finishes this screen and starts NumericProficient. finish() does not return from
        // the method, so startActivity on the next lines still runs.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNumericProficient.this, NumericProficient.class);
                startActivity(intent);
            }
        });

        // Reads the score again when pressed instead of reusing the value the dialog showed. Exact
        // multiples of 50 from 50 to 300 open the badges dialog. Every other score ends in
        // jumpToNextLevel, which finishes the activity.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int scoreBrainSkill = levelLockManager.getBrainSkillScore();
                // The reward count from shared preferences only chooses between branches that all
                // end with the activity finishing.
                int rewardeCount = sharedPreferencesManegar.getRewardCount();
                if(scoreBrainSkill == 50) {

                    alert.dismiss();
                    showBadges();
                }
                else if(scoreBrainSkill == 100) {

                    alert.dismiss();
                    showBadges();
                }
                else if(scoreBrainSkill == 150) {

                    alert.dismiss();
                    showBadges();
                }
                else if(scoreBrainSkill == 200) {

                    alert.dismiss();
                    showBadges();
                }
                else if(scoreBrainSkill == 250) {

                    alert.dismiss();
                    showBadges();
                }
                else if(scoreBrainSkill == 300) {

                    alert.dismiss();
                    showBadges();
                }
                else if (rewardeCount <= 4) {
                    // Example: 210 gives (210 - 200) % 20 = 10 and takes the else branch, while
                    // 220 gives 0 and takes the first branch. Both end with the activity
                    // finishing.
                    if (scoreBrainSkill > 200) {
                        // Above 200, every score moves on. 250 and 300 never reach this line
                        // because the checks above catch them.
                        if ((scoreBrainSkill - 200) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        // Scores of 200 or below that are not multiples of 50, such as 60 or 170,
                        // land here.
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                } else {
                    // With a reward count above 4, any score that is not a milestone ends the same
                    // way.
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });

        // Menu starts the dashboard through jumpToMenu before dismissing this dialog. The loser
        // dialog does the reverse, and both orders leave this activity finished.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        // Not cancelable, so back and outside taps do nothing; the player must choose one of the
        // three buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone badge dialog, reached from Next at scores of 50 to 300 in steps of 50.
     * It points the badge fields at this layout, shows the earned badges and speaks a line for the
     * milestone. Its Next button leads to the reward-video dialog at 200 or below, and finishes
     * the activity above 200.
     */
    private void showBadges() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = android.view.LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);


        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjobtext = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjobtext.setText("Good Job");
        // This speech is replaced almost at once by the milestone line below, because speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodjobtext.setTypeface(typeface);


        // The badge parent here is a local RelativeLayout, while brainskillBadgesParent still
        // points at the winner dialog's row. This method only runs at scores of 50 or more, so
        // showBrainSkillBadges never takes its under-50 branch, which is the only one that uses
        // that field.
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);


        ScoreManager levelLockManager = new ScoreManager(PlayNumericProficient.this);
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());
        badgeText.setText("Badges");
        // Read once and captured as final, so the Next listener below decides with the same score
        // that chose the headline.
        final int skillScore = levelLockManager.getBrainSkillScore();
        // Each milestone gets its own headline and spoken badge count. For example, 150 gives Well
        // done! and three badges. The final else covers any other score, which the winner dialog
        // does not send here.
        if(skillScore == 50) {
            goodjobtext.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if(skillScore == 100) {
            goodjobtext.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if(skillScore == 150) {
            goodjobtext.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if(skillScore == 200) {
            goodjobtext.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if(skillScore == 250) {
            goodjobtext.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if(skillScore == 300) {
            goodjobtext.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjobtext.setText("Good Job!");
            speakOut("Good Job");
        }

        badgeText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();

        // Connection state is sampled once, when the dialog is built. The Next listener uses this
        // snapshot, not the state at the moment of the tap.
        ConnectivityManager connectivityManager = (ConnectivityManager) PlayNumericProficient.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               alert.dismiss();
                // At 200 or below, the reward-video dialog follows. Above 200, the activity
                // finishes, with or without a connection.
                if(skillScore <= 200) {
                    showRewardVideos();
                }
                else {
                    if(activeNetwork != null) {
                        if (activeNetwork.isConnected()) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows a one-button dialog that speaks how many points and videos remain for the super badge
     * at scores 50, 100, 150 and 200, and stays silent at any other score. Ok finishes the
     * activity through jumpToNextLevel.
     */
    private void showRewardVideos() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = android.view.LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        nextText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(typeface);

        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();

        ScoreManager levelLockManager = new ScoreManager(PlayNumericProficient.this);
        int skillScore = levelLockManager.getBrainSkillScore();
        // Points left are 200 minus the score, and videos left drop by one per 50 points. At 100
        // that gives 100 more points and 3 videos; at 200 it gives no points and 1 video.
        if(skillScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if(skillScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if(skillScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if(skillScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        // As in showBadges, the connection is sampled when the dialog is built, and every branch
        // of the Ok listener ends by finishing.
        ConnectivityManager connectivityManager = (ConnectivityManager) PlayNumericProficient.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The rule is the same as in showBadges. Ok finishes the activity, online or
                // offline.
                if(activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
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

    private void showSuperBadges() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayNumericProficient.this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericProficient.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge_Text = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjobtext = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjobtext.setTypeface(typeface);
        goodjobtext.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge_Text.setText("Super Badge");
        superbadge_Text.setTypeface(typeface);

        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the non-cancelable loser dialog with Replay and Menu, marks the loss and speaks Try
     * Again!. The badge row is not touched, so it shows whatever the looser_layout defines.
     */
    private void showLooserResult() {
        this.alreadyLoss = true;

        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = android.view.LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);

        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");

        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);

        TextView scoreText = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterText = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesText = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryAginText = (TextView) dialogView.findViewById(R.id.tryagin);
        tryAginText.setText("Try Again!");
        speakOut("Try Again!");
        tryAginText.setTypeface(typeface);

        scoreText.setText("Score");
        // The score shown is the fixed text 40; ScoreManager is not read for it.
        scoreCounterText.setText("40");
        badgesText.setText("Badges");
        scoreText.setTypeface(typeface);
        scoreCounterText.setTypeface(typeface);
        badgesText.setTypeface(typeface);

        menuText.setTypeface(typeface);


        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();
        // Replay finishes this screen and starts NumericProficient, the same as Replay on the
        // winner dialog.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNumericProficient.this, NumericProficient.class);
                startActivity(intent);
            }
        });
        // Here the dialog is dismissed first, and then jumpToMenu finishes the activity and opens
        // the dashboard.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Moving on means only finishing this activity. Control returns to whichever screen sits below
     * it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();

    }

    /**
     * Puts each given cell back to the colours saved in onCreate. It is called with a whole row,
     * so the previous pick's white text returns to the default before the new pick turns white.
     */
    private void resetRowTextColor(TextView... row) {
        for (TextView option : row) {
            option.setTextColor(defaultOptionTextColors);
        }
    }

    /**
     * Finishes this screen and starts GameDashboard. FLAG_ACTIVITY_CLEAR_TOP removes activities
     * above an existing dashboard in its task, and FLAG_ACTIVITY_NEW_TASK allows the start to run
     * as a new task.
     */
    private void jumpToMenu() {
        finish();
        Intent dashboard = new Intent(this, GameDashboard.class);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dashboard);
    }

    /**
     * Fills the top bar with the Pause label and a fixed level score of 10 under L. Score, the
     * same 10 points a first win adds to each stored score.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // The pause button only opens the pause dialog; nothing else in the activity is paused or
        // changed.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Pause menu: Resume only dismisses, Restart reopens NumericProficient, Menu goes to the
     * dashboard, and How to Play replaces this dialog with the help dialog. It is not cancelable,
     * so one of the four must be chosen.
     */
    private void initPauseClick() {

        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = android.view.LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView pause_text = dialogView.findViewById(R.id.pause);
        TextView resume_text = dialogView.findViewById(R.id.resume);
        TextView restart_text = dialogView.findViewById(R.id.restart);
        TextView menu_text = dialogView.findViewById(R.id.menu);
        TextView how_to_play_text = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause_text.setText("Pause");
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        how_to_play_text.setText("How to Play");
        pause_text.setTypeface(typeface);
        resume_text.setTypeface(typeface);
        restart_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        how_to_play_text.setTypeface(typeface);

        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();
        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNumericProficient.this, NumericProficient.class);
                startActivity(intent);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToMenu();
            }
        });
        // The pause dialog is dismissed before the help dialog opens, so closing the help returns
        // straight to the game rather than to the pause menu.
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
     * Help dialog filled from the numeric-game string resources. Unlike the other dialogs it stays
     * cancelable, so back and outside taps close it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = android.view.LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay_Text = dialogView.findViewById(R.id.how_to_play);
        TextView okText = (TextView) dialogView.findViewById(R.id.ok);
        TextView howToPlayTextcontent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay_Text = dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayTextcontent = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        howToPlay_Text.setText(getString(R.string.how_to_play));
        okText.setText("Ok");
        howToPlayTextcontent.setText(getString(R.string.how_to_play_numeric));
        whyToPlay_Text.setText(getString(R.string.why_to_play));
        whyToPlayTextcontent.setText(getString(R.string.why_to_play_numeric));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay_Text.setTypeface(typeface);
        okText.setTypeface(typeface);
        howToPlayTextcontent.setTypeface(typeface);
        whyToPlay_Text.setTypeface(typeface);
        whyToPlayTextcontent.setTypeface(typeface);
        mDialogBuilder.setView(dialogView);
        final AlertDialog alert = mDialogBuilder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    @Override
    public void onPause() {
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops any speech still queued or playing,
     * so when two calls come back to back only the later one is heard.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6F);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stopping before shutdown ends any speech in progress, and then the engine connection is
     * released. The null check covers the case where tts was never created.
     */
    @Override
    public void onDestroy() {
        // Close the Text to Speech Library
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine with the setup result. Failure and missing or unsupported US
     * English are only logged, and no field is changed, so speakOut calls go ahead in every case.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    void firebase_Analytics(int eventType, String levelCleared) {
        Bundle bundle = new Bundle();
    }


    /**
     * Shows one badge per full 50 points, up to seven. For example, 130 shows two badges, 300 to
     * 349 shows six, and 350 or more shows all seven. Below 50 it hides the whole badge row
     * instead. It only ever makes badges visible, so any badge beyond the count keeps the
     * visibility its layout gives it.
     */
    private void showBrainSkillBadges(int scoreBrainSkill) {
        if(scoreBrainSkill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }  else if(scoreBrainSkill >= 50 && scoreBrainSkill < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if(scoreBrainSkill >= 100 && scoreBrainSkill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if(scoreBrainSkill >= 150 && scoreBrainSkill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if(scoreBrainSkill >= 200 && scoreBrainSkill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if(scoreBrainSkill >= 250 && scoreBrainSkill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if(scoreBrainSkill >= 300 && scoreBrainSkill < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if(scoreBrainSkill >= 350) {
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
