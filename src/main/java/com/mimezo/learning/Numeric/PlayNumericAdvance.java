/*
 * Runs one counting round: five pictures are placed in a random order, and the player picks one
 * number from each of five rows of options, one row per picture slot. onCreate reads five image
 * indexes from the launching intent, shuffles the slots, shows the pictures and tags each image
 * view with its expected answer. onClick keeps one pick per row, and once every row has a pick it
 * wires a submit button that compares each row's text with its slot's tag. A win records the level
 * and its score once, then leads through result, badge and reward dialogs to NumericProficient. A
 * loss raises a stored count and offers replay or the menu, while a pause menu, a how-to-play
 * dialog and spoken feedback sit on top.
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
 * The activity is the click listener for all twenty-five option views and the TextToSpeech init
 * listener, so onClick has to tell rows apart by comparing view references, and onInit runs once
 * the engine created in onCreate is ready.
 */
public class PlayNumericAdvance extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, pause_button;
    TextView lionCount_1, lionCount_2, lionCount_3, lionCount_4, lionCount_5, submit, pause, score_counter, score;
    TextView elephantCount_1, elephantCount_2, elephantCount_3, elephantCount_4, elephantCount_5;
    TextView hypoCount_1, hypoCount_2, hypoCount_3, hypoCount_4, hypoCount_5;
    TextView owlCount_1, owlCount_2, owlCount_3, owlCount_4, owlCount_5;
    TextView dogCount_1, dogCount_2, dogCount_3, dogCount_4, dogCount_5;
    /**
     * Text of the option last picked in each row, compared as strings with the tags of imageView1
     * to imageView5 in that order: the lion row answers for the first image slot, elephant for the
     * second, hypo for the third, owl for the fourth and dog for the fifth, whatever picture the
     * shuffle puts in that slot.
     */
    String firstImageCount, secondImageCount, thirdImageCount, fourthImageCount, fifthImageCount;
    /**
     * Losses in this activity instance; each loss adds the new value to the stored count, so
     * consecutive wrong submits raise the stored total by 1, then 2, then 3.
     */
    int cou = 0;
    String screenName;
    /**
     * Indexes received through the intent extras; each one selects an entry of images, so it must
     * lie in 0 to 5, and a missing key reads as 0.
     */
    int imageIndex1, imageIndex2, imageIndex3, imageIndex4, imageIndex5;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * One flag per row, set on the first pick in that row so that click_count counts rows answered
     * rather than taps.
     */
    boolean lionClicked = false;
    boolean elephantClicked = false;
    boolean hypoClicked = false;
    boolean owlClicked = false;
    boolean dogCliked = false;
    /**
     * Reaches 5 only when every row has a pick; changing the pick in a row already answered leaves
     * it unchanged.
     */
    int click_count = 0;
    /**
     * Unselected text colours, captured from lionCount_1 in onCreate before any click, used to
     * undo the white text of an earlier pick in the same row.
     */
    ColorStateList defaultOptionTextColors;
    boolean alreadyTimeUp = false;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ProgressDialog progressDialog;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Expected answer for each original position: the picture taken from position p of
     * imageIndexArray is tagged countArray[p], so the first extra always pairs with 5 and the
     * fifth with 1, wherever the shuffle places them.
     */
    int[] countArray = {5, 4, 3, 2, 1};
    /**
     * Drawables addressed by the extras' indexes; there are six entries, so an index below 0 or
     * above 5 throws when the picture is set.
     */
    int[] images = {R.drawable.owl, R.drawable.hypo, R.drawable.lion_clipart, R.drawable.elephant, R.drawable.cat_numeric, R.drawable.dog_numeric};
    /**
     * Image slots in screen order, filled from imageView1 to imageView5 in onCreate, so slot i of
     * this array and imageView(i+1) are the same view.
     */
    ImageView[] imageViews = new ImageView[5];
    int[] imageIndexArray = new int[5];
    /**
     * Permutation of the five original positions; Arrays.asList gives a fixed-size list whose
     * elements can still be swapped, which is all Collections.shuffle needs.
     */
    List<Integer> commonIndexArrays = Arrays.asList(0, 1, 2, 3, 4);
    /**
     * Badge views of the dialog built last: showWinnerResult sets the parent and all seven image
     * fields, showBadges resets only the seven images, and showBrainSkillBadges works on whatever
     * the fields hold at that moment.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    /**
     * Created in onCreate and released in onDestroy; every spoken message goes through speakOut.
     */
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_numeric_advance);
        firebase_Analytics(1, screenName);
        // Creating the engine starts its initialisation in the background; onInit picks the US
        // locale when it finishes, and speakOut is only reached later from dialogs opened by user
        // taps.
        tts = new TextToSpeech(this, this);
        // Keeps background music off while the round runs; onResume repeats this each time the
        // activity comes back to the foreground.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // getSupportActionBar returns null when the theme has no action bar; the
        // NullPointerException from hide is caught and printed, so startup carries on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Holds the stored loss count read and written by the submit handler and the reward count
        // read by the winner dialog's Next button.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayNumericAdvance.this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        // Copying the five views into an array lets the slot setup below address them by the same
        // index it uses for the permutation.
        imageViews[0] = imageView1;
        imageViews[1] = imageView2;
        imageViews[2] = imageView3;
        imageViews[3] = imageView4;
        imageViews[4] = imageView5;
        // Shuffled once each time this activity is created, before the extras are read, so every
        // new instance places the pictures in a fresh order.
        Collections.shuffle(commonIndexArrays);
        lionCount_1 = findViewById(R.id.lionCount_1);
        lionCount_2 = findViewById(R.id.lionCount_2);
        lionCount_3 = findViewById(R.id.lionCount_3);
        lionCount_4 = findViewById(R.id.lionCount_4);
        lionCount_5 = findViewById(R.id.lionCount_5);
        elephantCount_1 = findViewById(R.id.elephantCount_1);
        elephantCount_2 = findViewById(R.id.elephantCount_2);
        elephantCount_3 = findViewById(R.id.elephantCount_3);
        elephantCount_4 = findViewById(R.id.elephantCount_4);
        elephantCount_5 = findViewById(R.id.elephantCount_5);
        hypoCount_1 = findViewById(R.id.hypoCount_1);
        hypoCount_2 = findViewById(R.id.hypoCount_2);
        hypoCount_3 = findViewById(R.id.hypoCount_3);
        hypoCount_4 = findViewById(R.id.hypoCount_4);
        hypoCount_5 = findViewById(R.id.hypoCount_5);
        owlCount_1 = findViewById(R.id.owlCount_1);
        owlCount_2 = findViewById(R.id.owlCount_2);
        owlCount_3 = findViewById(R.id.owlCount_3);
        owlCount_4 = findViewById(R.id.owlCount_4);
        owlCount_5 = findViewById(R.id.owlCount_5);
        dogCount_1 = findViewById(R.id.dogCount_1);
        dogCount_2 = findViewById(R.id.dogCount_2);
        dogCount_3 = findViewById(R.id.dogCount_3);
        dogCount_4 = findViewById(R.id.dogCount_4);
        dogCount_5 = findViewById(R.id.dogCount_5);
        // Captured before any click has turned an option white, so it holds the unselected colours
        // that resetRowTextColor restores.
        defaultOptionTextColors = lionCount_1.getTextColors();
        // All twenty-five options share this activity's onClick; the row a click belongs to is
        // decided there by view identity.
        lionCount_1.setOnClickListener(this);
        lionCount_2.setOnClickListener(this);
        lionCount_3.setOnClickListener(this);
        lionCount_4.setOnClickListener(this);
        lionCount_5.setOnClickListener(this);
        elephantCount_1.setOnClickListener(this);
        elephantCount_2.setOnClickListener(this);
        elephantCount_3.setOnClickListener(this);
        elephantCount_4.setOnClickListener(this);
        elephantCount_5.setOnClickListener(this);
        hypoCount_1.setOnClickListener(this);
        hypoCount_2.setOnClickListener(this);
        hypoCount_3.setOnClickListener(this);
        hypoCount_4.setOnClickListener(this);
        hypoCount_5.setOnClickListener(this);
        owlCount_1.setOnClickListener(this);
        owlCount_2.setOnClickListener(this);
        owlCount_3.setOnClickListener(this);
        owlCount_4.setOnClickListener(this);
        owlCount_5.setOnClickListener(this);
        dogCount_1.setOnClickListener(this);
        dogCount_2.setOnClickListener(this);
        dogCount_3.setOnClickListener(this);
        dogCount_4.setOnClickListener(this);
        dogCount_5.setOnClickListener(this);
        submit = findViewById(R.id.submit);
        // The font is loaded from assets here and again in each dialog builder, each call reading
        // the file anew.
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        if (submit != null) {
            submit.setTypeface(myTypeFace);
        }
        // Without extras no picture or tag is set and the pause button is never wired, yet the
        // options stay clickable; the submit check would then compare picks with the text "null"
        // that string concatenation gives for an absent tag.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so an absent index shows images[0].
            imageIndex1 = bundle.getInt("imageIndex1");
            imageIndex2 = bundle.getInt("imageIndex2");
            imageIndex3 = bundle.getInt("imageIndex3");
            imageIndex4 = bundle.getInt("imageIndex4");
            imageIndex5 = bundle.getInt("imageIndex5");
            imageIndexArray[0] = imageIndex1;
            imageIndexArray[1] = imageIndex2;
            imageIndexArray[2] = imageIndex3;
            imageIndexArray[3] = imageIndex4;
            imageIndexArray[4] = imageIndex5;
            // newImageIndexN is the original position whose picture and expected answer go into
            // slot N.
            Integer newImageIndex1 = commonIndexArrays.get(0);
            Integer newImageIndex2 = commonIndexArrays.get(1);
            Integer newImageIndex3 = commonIndexArrays.get(2);
            Integer newImageIndex4 = commonIndexArrays.get(3);
            Integer newImageIndex5 = commonIndexArrays.get(4);
            Log.e("newImageIndex1", "" + newImageIndex1);
            Log.e("newImageIndex2", "" + newImageIndex2);
            Log.e("newImageIndex3", "" + newImageIndex3);
            Log.e("newImageIndex4", "" + newImageIndex4);
            Log.e("newImageIndex5", "" + newImageIndex5);
            // Worked example: with the shuffle giving [2, 0, 4, 1, 3] and extras [5, 1, 3, 0, 2],
            // slot 1 shows images[imageIndexArray[2]] = images[3] tagged countArray[2] = 3, slot 2
            // shows images[5] tagged 5, and slot 3 shows images[2] tagged 1.
            int shuffledIndex1 = imageIndexArray[newImageIndex1];
            int shuffledIndex2 = imageIndexArray[newImageIndex2];
            int shuffledIndex3 = imageIndexArray[newImageIndex3];
            int shuffledIndex4 = imageIndexArray[newImageIndex4];
            int shuffledIndex5 = imageIndexArray[newImageIndex5];
            Log.e("ImageIndex1", "" + shuffledIndex1);
            Log.e("ImageIndex2", "" + shuffledIndex2);
            Log.e("ImageIndex3", "" + shuffledIndex3);
            Log.e("ImageIndex4", "" + shuffledIndex4);
            Log.e("ImageIndex5", "" + shuffledIndex5);
            // Picture and tag both come from the same original position, so each picture carries
            // its own expected answer; the tag is an Integer, compared later through its string
            // form.
            imageViews[0].setImageResource(images[shuffledIndex1]);
            imageViews[0].setTag(countArray[newImageIndex1]);
            imageViews[1].setImageResource(images[shuffledIndex2]);
            imageViews[1].setTag(countArray[newImageIndex2]);
            imageViews[2].setImageResource(images[shuffledIndex3]);
            imageViews[2].setTag(countArray[newImageIndex3]);
            imageViews[3].setImageResource(images[shuffledIndex4]);
            imageViews[3].setTag(countArray[newImageIndex4]);
            imageViews[4].setImageResource(images[shuffledIndex5]);
            imageViews[4].setTag(countArray[newImageIndex5]);
            Log.e("FirstImageTag", "" + imageView1.getTag());
            Log.e("SecondImageTag", "" + imageView2.getTag());
            Log.e("ThirdImageTag", "" + imageView3.getTag());
            Log.e("FourthImageTag", "" + imageView4.getTag());
            Log.e("fifthImageTag", "" + imageView5.getTag());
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
            // Reached only when extras are present, so the pause button and header texts are set
            // up only in that case.
            initTimerPortion();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music can be restarted elsewhere while this activity is in the background, so it is
        // stopped again on every resume, not only in onCreate.
        new BackgroundMusicHelper(PlayNumericAdvance.this).stopBackgroundMusic();
    }

    @Override
    public void onClick(View v) {
        // Row reset runs first: it restores the default text colour of every option in the clicked
        // row, so the old pick loses its white text before the new one is highlighted below; the
        // background swaps alone would leave the old text white.
        if (v==lionCount_1||v==lionCount_2||v==lionCount_3||v==lionCount_4||v==lionCount_5) resetRowTextColor(lionCount_1,lionCount_2,lionCount_3,lionCount_4,lionCount_5);
        if (v==elephantCount_1||v==elephantCount_2||v==elephantCount_3||v==elephantCount_4||v==elephantCount_5) resetRowTextColor(elephantCount_1,elephantCount_2,elephantCount_3,elephantCount_4,elephantCount_5);
        if (v==hypoCount_1||v==hypoCount_2||v==hypoCount_3||v==hypoCount_4||v==hypoCount_5) resetRowTextColor(hypoCount_1,hypoCount_2,hypoCount_3,hypoCount_4,hypoCount_5);
        if (v==owlCount_1||v==owlCount_2||v==owlCount_3||v==owlCount_4||v==owlCount_5) resetRowTextColor(owlCount_1,owlCount_2,owlCount_3,owlCount_4,owlCount_5);
        if (v==dogCount_1||v==dogCount_2||v==dogCount_3||v==dogCount_4||v==dogCount_5) resetRowTextColor(dogCount_1,dogCount_2,dogCount_3,dogCount_4,dogCount_5);
        // First slot: the chosen text goes to firstImageCount, the clicked option gets the
        // selected background and white text, the other four get the plain background, and the row
        // is counted once.
        if (v == lionCount_1) {
            firstImageCount = lionCount_1.getText().toString();
            lionCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_1.setTextColor(Color.WHITE);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            // The flag keeps repeated picks in one row from raising click_count, so only the fifth
            // distinct row can bring it to 5.
            if (!lionClicked) {
                click_count++;
                lionClicked = true;
            }
        } else if (v == lionCount_2) {
            firstImageCount = lionCount_2.getText().toString();
            lionCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_2.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionClicked) {
                click_count++;
                lionClicked = true;
            }
        } else if (v == lionCount_3) {
            firstImageCount = lionCount_3.getText().toString();
            lionCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_3.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionClicked) {
                click_count++;
                lionClicked = true;
            }
        } else if (v == lionCount_4) {
            firstImageCount = lionCount_4.getText().toString();
            lionCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_4.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionClicked) {
                click_count++;
                lionClicked = true;
            }
        } else if (v == lionCount_5) {
            firstImageCount = lionCount_5.getText().toString();
            lionCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            lionCount_5.setTextColor(Color.WHITE);
            lionCount_1.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_2.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_3.setBackgroundResource(R.drawable.textbackgroud);
            lionCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!lionClicked) {
                click_count++;
                lionClicked = true;
            }
        }
        // Second slot, same pattern: secondImageCount is later matched against imageView2's tag.
        if (v == elephantCount_1) {
            secondImageCount = elephantCount_1.getText().toString();
            elephantCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_1.setTextColor(Color.WHITE);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        } else if (v == elephantCount_2) {
            secondImageCount = elephantCount_2.getText().toString();
            elephantCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_2.setTextColor(Color.WHITE);
            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        } else if (v == elephantCount_3) {
            secondImageCount = elephantCount_3.getText().toString();
            elephantCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_3.setTextColor(Color.WHITE);
            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        } else if (v == elephantCount_4) {
            secondImageCount = elephantCount_4.getText().toString();
            elephantCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_4.setTextColor(Color.WHITE);
            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        } else if (v == elephantCount_5) {
            secondImageCount = elephantCount_5.getText().toString();
            elephantCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            elephantCount_5.setTextColor(Color.WHITE);
            elephantCount_1.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_2.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_3.setBackgroundResource(R.drawable.textbackgroud);
            elephantCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!elephantClicked) {
                click_count++;
                elephantClicked = true;
            }
        }
        // Third slot, same pattern: thirdImageCount is later matched against imageView3's tag.
        if (v == hypoCount_1) {
            thirdImageCount = hypoCount_1.getText().toString();
            hypoCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_1.setTextColor(Color.WHITE);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        } else if (v == hypoCount_2) {
            thirdImageCount = hypoCount_2.getText().toString();
            hypoCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_2.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        } else if (v == hypoCount_3) {
            thirdImageCount = hypoCount_3.getText().toString();
            hypoCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_3.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        } else if (v == hypoCount_4) {
            thirdImageCount = hypoCount_4.getText().toString();
            hypoCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_4.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        } else if (v == hypoCount_5) {
            thirdImageCount = hypoCount_5.getText().toString();
            hypoCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            hypoCount_5.setTextColor(Color.WHITE);
            hypoCount_1.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_2.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_3.setBackgroundResource(R.drawable.textbackgroud);
            hypoCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!hypoClicked) {
                click_count++;
                hypoClicked = true;
            }
        }
        // Fourth slot, same pattern: fourthImageCount is later matched against imageView4's tag.
        if (v == owlCount_1) {
            fourthImageCount = owlCount_1.getText().toString();
            owlCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_1.setTextColor(Color.WHITE);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        } else if (v == owlCount_2) {
            fourthImageCount = owlCount_2.getText().toString();
            owlCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_2.setTextColor(Color.WHITE);
            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        } else if (v == owlCount_3) {
            fourthImageCount = owlCount_3.getText().toString();
            owlCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_3.setTextColor(Color.WHITE);
            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        } else if (v == owlCount_4) {
            fourthImageCount = owlCount_4.getText().toString();
            owlCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_4.setTextColor(Color.WHITE);
            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        } else if (v == owlCount_5) {
            fourthImageCount = owlCount_5.getText().toString();
            owlCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            owlCount_5.setTextColor(Color.WHITE);
            owlCount_1.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_2.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_3.setBackgroundResource(R.drawable.textbackgroud);
            owlCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!owlClicked) {
                click_count++;
                owlClicked = true;
            }
        }
        // Fifth slot, same pattern, with its own flag dogCliked: fifthImageCount is later matched
        // against imageView5's tag.
        if (v == dogCount_1) {
            fifthImageCount = dogCount_1.getText().toString();
            dogCount_1.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_1.setTextColor(Color.WHITE);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!dogCliked) {
                click_count++;
                dogCliked = true;
            }
        } else if (v == dogCount_2) {
            fifthImageCount = dogCount_2.getText().toString();
            dogCount_2.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_2.setTextColor(Color.WHITE);
            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!dogCliked) {
                click_count++;
                dogCliked = true;
            }
        } else if (v == dogCount_3) {
            fifthImageCount = dogCount_3.getText().toString();
            dogCount_3.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_3.setTextColor(Color.WHITE);
            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!dogCliked) {
                click_count++;
                dogCliked = true;
            }
        } else if (v == dogCount_4) {
            fifthImageCount = dogCount_4.getText().toString();
            dogCount_4.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_4.setTextColor(Color.WHITE);
            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_5.setBackgroundResource(R.drawable.textbackgroud);
            if (!dogCliked) {
                click_count++;
                dogCliked = true;
            }
        } else if (v == dogCount_5) {
            fifthImageCount = dogCount_5.getText().toString();
            dogCount_5.setBackgroundResource(R.drawable.selectedtextbackground);
            dogCount_5.setTextColor(Color.WHITE);
            dogCount_1.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_2.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_3.setBackgroundResource(R.drawable.textbackgroud);
            dogCount_4.setBackgroundResource(R.drawable.textbackgroud);
            if (!dogCliked) {
                click_count++;
                dogCliked = true;
            }
        }
        // True on the click that fills the last row and on every later click, since click_count
        // stays at 5; each time the submit listener is replaced by an equivalent one, so a single
        // tap on submit still runs a single check.
        if (click_count == 5) {
            Log.e("FirstImageCount :", "" + firstImageCount);
            Log.e("SecondImageCount :", "" + secondImageCount);
            Log.e("ThirdImageCount :", "" + thirdImageCount);
            Log.e("fourthImageCount", "" + fourthImageCount);
            Log.e("fifthImageCount", "" + fifthImageCount);
            Log.e("FirstImageTag", "" + imageView1.getTag());
            Log.e("SecondImageTag", "" + imageView2.getTag());
            Log.e("ThirdImageTag", "" + imageView3.getTag());
            Log.e("FourthImageTag", "" + imageView4.getTag());
            Log.e("FifthImageTag", "" + imageView5.getTag());
            // Submit appears only once every row has a pick; before that it keeps the visibility
            // the layout gives it.
            submit.setVisibility(View.VISIBLE);
            if (submit != null) {
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A win needs all five row texts to equal their slot's tag text, ignoring
                        // case; no string is null here, because click_count reaches 5 only after
                        // every row's string has been set. With tags 3, 5, 1, 4, 2 the picks in
                        // the lion to dog rows must read 3, 5, 1, 4 and 2.
                        if (secondImageCount.equalsIgnoreCase("" + imageView2.getTag()) &&
                                firstImageCount.equalsIgnoreCase("" + imageView1.getTag()) &&
                                thirdImageCount.equalsIgnoreCase("" + imageView3.getTag()) &&
                                fourthImageCount.equalsIgnoreCase("" + imageView4.getTag()) &&
                                fifthImageCount.equalsIgnoreCase("" + imageView5.getTag())) {
                            (new LevelLockManager(PlayNumericAdvance.this)).setNumericAdvanceLevelCleared();
                            // The cleared flag makes the +10 to the three brain-skill totals
                            // happen only on the first win of this level; a later win still marks
                            // the level cleared and shows the dialog, but adds no points.
                            final ScoreManager scoreManager = new ScoreManager(PlayNumericAdvance.this);
                            if (!scoreManager.isNumericAdvanceCleared()) {
                                scoreManager.updateBrainSkillScore(scoreManager.getBrainSkillScore() + 10);
                                scoreManager.setdatabrainskillNumeric(scoreManager.getdatabrainskillNumeric() + 10);
                                scoreManager.updateBrainSkillScoreNumericAdvanced(scoreManager.getBrainSkillScoreNumericAdvanced() + 10);
                                scoreManager.setNumericAdvanceCleared(true);
                            }
                            // The winner dialog reads the brain-skill score while it is being
                            // built, after this win's +10.
                            showWinnerResult();
                            // A win puts the stored count back to 0.
                            sharedPreferencesManegar.updateCount(0);
                        } else {
                            showLooserResult();
                            // cou lives only as long as this activity, so with the stored count at
                            // 0, two wrong submits give 0 + 1 = 1, then 1 + 2 = 3; Replay creates
                            // a new instance, and cou starts again at 0.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                            new ScoreManager(PlayNumericAdvance.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the non-cancelable win dialog: the badge row reflects the brain-skill score after
     * this win's points, the Score text is a fixed value, and Next chooses between the badge
     * dialog and the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericAdvance.this);
        // Inflated with a null parent because the AlertDialog supplies the container; layout
        // parameters on the root of this layout are therefore not applied.
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        // After inflating the dialog layout, we can easily reach the inside view,
        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(myTypeFace);
        nextText.setTypeface(myTypeFace);
        menuText.setTypeface(myTypeFace);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myTypeFace);
        // Assigned before showBrainSkillBadges runs, because that method reads these fields and
        // needs the views of this dialog rather than an earlier one.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        // This ScoreManager is read again when Next is tapped, so the threshold test uses the
        // score at tap time, not at build time.
        final ScoreManager levelLockManager = new ScoreManager(PlayNumericAdvance.this);
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());
        score.setText("Score");
        // A constant, not derived from any ScoreManager total.
        scoreCounter.setText("40");
        badges.setText("Badges");
        score.setTypeface(myTypeFace);
        scoreCounter.setTypeface(myTypeFace);
        badges.setTypeface(myTypeFace);
        builder.setView(dialogView);
        // The button listeners capture alert, so the dialog is created before they are set and
        // shown only after all of them are in place.
        final AlertDialog alert = builder.create();
        // Replay finishes this activity and starts NumericAdvance.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayNumericAdvance.this.finish();
                final Intent myIntent = new Intent(PlayNumericAdvance.this, NumericAdvance.class);
                PlayNumericAdvance.this.startActivity(myIntent);
            }
        });
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact multiples of 50 from 50 to 300 open the badge dialog: 250 and 300 go from
                // there to the next level, while 50 to 200 go on to the reward prompt. A score of
                // 60, say, skips badges and goes to the next level directly.
                int levelScore = levelLockManager.getBrainSkillScore();
                int reward_Count = sharedPreferencesManegar.getRewardCount();
                if (levelScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (levelScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (levelScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (levelScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (levelScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (levelScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (reward_Count <= 4) {
                    if (levelScore > 200) {
                        if ((levelScore - 200) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            PlayNumericAdvance.this.finish();
                        }
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        PlayNumericAdvance.this.finish();
                    }
                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    PlayNumericAdvance.this.finish();
                }
            }
        });
        // jumpToMenu finishes this activity and starts the dashboard before the dialog is
        // dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so neither Back nor a tap outside closes it; the player has to choose
        // Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badges the current score has earned, with a tier message for the exact scores 50
     * to 300, then leads to the reward prompt or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericAdvance.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut flushes the speech queue, so this "Good Job" is cut off by the tier message
        // spoken a few lines below.
        speakOut("Good Job");
        goodjob.setTypeface(myTypeFace);
        // BadgesParent
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager levelLockManager = new ScoreManager(PlayNumericAdvance.this);
        showBrainSkillBadges(levelLockManager.getBrainSkillScore());
        badge.setText("Badges");
        // Read once and captured by the Next listener, so the 200 threshold below applies to the
        // score as it stood when the dialog was built.
        final int brainSKillScore = levelLockManager.getBrainSkillScore();
        // Each tier is an exact score matching a badge count in showBrainSkillBadges: 50 is one
        // badge, 100 two, and so on up to 300 with six.
        if (brainSKillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (brainSKillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (brainSKillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (brainSKillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (brainSKillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (brainSKillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(myTypeFace);
        nextText.setTypeface(myTypeFace);
        menuText.setTypeface(myTypeFace);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        //Check Internet Connection
        ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm1.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 200 go on to the reward-video prompt. Above 200, Next moves to the
                // next level, online or offline.
                if (brainSKillScore <= 200) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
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
        // Menu closes this activity through jumpToMenu, then dismisses the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable like the win dialog, so the player must choose Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Prompts toward the super badge: one spoken hint each for the exact scores 50, 100, 150 and
     * 200, with any other score leaving the dialog silent; the points still needed are 200 minus
     * the score, and the videos drop by one per 50 points, so 150 gives 50 points and 2 videos.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericAdvance.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(myTypeFace);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Read only at build time; the hint does not change if the score moves while the dialog is
        // open.
        final ScoreManager levelLockManager = new ScoreManager(PlayNumericAdvance.this);
        int brainSKillScore = levelLockManager.getBrainSkillScore();
        if (brainSKillScore == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSKillScore == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSKillScore == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (brainSKillScore == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }
        //Check Internet Connection
        ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm1.getActiveNetworkInfo();
        // Same rule as the badge dialog: Ok leads to the next level, whatever the state read when
        // this dialog was built.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (netInfo != null) {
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
        // Non-cancelable, so Ok is the only way out of this dialog.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the super-badge dialog with a spoken message; Next goes to NumericProficient and Menu
     * to the dashboard, and it cannot be closed with Back.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericAdvance.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(myTypeFace);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Brain Wizard.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myTypeFace);
        nextText.setTypeface(myTypeFace);
        menuText.setTypeface(myTypeFace);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToNextLevel already finishes this activity; the finish that follows is a
                // second request for the same close.
                alert.dismiss();
                jumpToNextLevel();
                PlayNumericAdvance.this.finish();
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
     * Loss dialog with a fixed Score text of 30; Replay restarts through NumericAdvance and Menu
     * goes to the dashboard. The caller updates the stored count after this returns, while the
     * dialog is already on screen.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericAdvance.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        // After inflating the dialog layout, we can easily reach the inside view,
        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(myTypeFace);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myTypeFace);
        score.setText("Score");
        scoreCounter.setText("30");
        badges.setText("Badges");
        score.setTypeface(myTypeFace);
        scoreCounter.setTypeface(myTypeFace);
        badges.setTypeface(myTypeFace);
        menuText.setTypeface(myTypeFace);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay mirrors the win dialog: this activity finishes and NumericAdvance is started in
        // its place.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayNumericAdvance.this.finish();
                final Intent myIntent = new Intent(PlayNumericAdvance.this, NumericAdvance.class);
                PlayNumericAdvance.this.startActivity(myIntent);
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so the player must choose Replay or Menu after a wrong submit.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Variable arguments let each row pass its five options in one call; every option gets the
     * same ColorStateList captured in onCreate.
     */
    private void resetRowTextColor(TextView... row) {
        for (TextView option : row) {
            option.setTextColor(defaultOptionTextColors);
        }
    }

    /**
     * Starts NumericProficient and then finishes, so this activity leaves the back stack and Back
     * from the next level does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent myIntent = new Intent(PlayNumericAdvance.this, NumericProficient.class);
        PlayNumericAdvance.this.startActivity(myIntent);
        PlayNumericAdvance.this.finish();
    }

    /**
     * finish only schedules the close, so the start below still runs; CLEAR_TOP removes the
     * activities above an existing GameDashboard in its task, and without SINGLE_TOP that
     * dashboard is itself recreated rather than reused.
     */
    private void jumpToMenu() {
        PlayNumericAdvance.this.finish();
        Intent myIntent = new Intent(PlayNumericAdvance.this, GameDashboard.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PlayNumericAdvance.this.startActivity(myIntent);
    }

    /**
     * Wires the pause button and fills the header with fixed texts, including a score text of 10;
     * no timer is started in this method.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        score_counter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        score_counter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(myTypeFace);
        score_counter.setTypeface(myTypeFace);
        score.setTypeface(myTypeFace);
        // Every tap builds and shows a new pause dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Pause menu over the round; the picks already made stay in place while it is open, and Resume
     * only dismisses it.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayNumericAdvance.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        // After inflating the dialog layout, we can easily reach the inside view,
        TextView paused = dialogView.findViewById(R.id.pause);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        paused.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        paused.setTypeface(myTypeFace);
        resume.setTypeface(myTypeFace);
        restart.setTypeface(myTypeFace);
        menu.setTypeface(myTypeFace);
        how_to_play.setTypeface(myTypeFace);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        // Restart finishes this round and starts NumericAdvance, which sends the player into a new
        // instance with a new shuffle and no picks.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayNumericAdvance.this.finish();
                final Intent myIntent = new Intent(PlayNumericAdvance.this, NumericAdvance.class);
                PlayNumericAdvance.this.startActivity(myIntent);
            }
        });

        // Menu dismisses the pause dialog first, then closes this activity through jumpToMenu.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is closed before How to Play opens, so closing the help returns
        // straight to the round rather than to the pause menu.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so one of its four options has to be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help text comes from string resources; unlike the other dialogs it keeps the default
     * cancelable setting, so Back or a tap outside also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        // After inflating the dialog layout, we can easily reach the inside view,
        TextView howToPlayText = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        TextView howToPlayContentText = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        howToPlayText.setText(getString(R.string.how_to_play));
        ok.setText("Ok");
        howToPlayContentText.setText(getString(R.string.how_to_play_numeric));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_numeric));
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayText.setTypeface(myTypeFace);
        ok.setTypeface(myTypeFace);
        howToPlayContentText.setTypeface(myTypeFace);
        why_to_play.setTypeface(myTypeFace);
        why_to_play_content.setTypeface(myTypeFace);
        builder.setView(dialogView);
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
        super.onBackPressed();
    }

    private void speakOut(String str) {
        // Speech runs at 0.6 of the normal rate, and QUEUE_FLUSH drops anything still queued or
        // playing, so each call replaces the message before it.
        tts.setSpeechRate(0.6f);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and shut down before super.onDestroy so its connection to the
        // speech service is released with the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On failure or an unsupported US locale only a log entry is written; the activity goes
        // on, and speakOut is still called later.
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

    void firebase_Analytics(int num, String screenName) {
        new Bundle();
    }

    /**
     * Maps the score to visible badges in steps of 50: below 50 hides the whole parent, 50 to 99
     * shows one, and 350 or more shows all seven, so 180 falls in 150 to 199 and shows three. It
     * only ever makes views visible, so badges past the count keep whatever visibility the
     * inflated layout gives them.
     */
    private void showBrainSkillBadges(int brainSKillScore) {
        if (brainSKillScore < 50) {
            // Uses brainskillBadgesParent, which only showWinnerResult assigns, so this branch
            // acts on the win dialog's badge row.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSKillScore >= 50 && brainSKillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSKillScore >= 100 && brainSKillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSKillScore >= 150 && brainSKillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSKillScore >= 200 && brainSKillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSKillScore >= 250 && brainSKillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSKillScore >= 300 && brainSKillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSKillScore >= 350) {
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
}
