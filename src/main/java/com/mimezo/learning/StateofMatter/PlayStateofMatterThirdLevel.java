/*
 * Runs one round of a picture quiz about states of matter. After a 3000 ms delay it shows and
 * speaks a prompt naming one of eighteen pictures, and the player taps one of four image cards;
 * the tap puts a tick over that card and sets what the submit button does. The correct picture and
 * three distinct distractors go onto the four cards in random order, and each card is tagged
 * "correct" or "incorrect". A win adds 10 to two stored scores, clears a stored miss count and
 * opens a result dialog whose badge row and Next path depend on the new total; a loss raises the
 * miss count and offers Replay or Menu. Replay calls recreate, which deals a new round, while
 * Next, Menu and Restart each finish this activity.
 */
package com.mimezo.learning.StateofMatter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The screen is also the speech engine's init listener and the connectivity listener; the rest of
 * its behaviour comes from click listeners created in onCreate, initRandomQuestion and the dialog
 * builders.
 */
public class PlayStateofMatterThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{

    /**
     * Speech engine created in onCreate with this activity as its init listener; speakOut uses it
     * for the prompt and every dialog line, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    /**
     * The four card views are fixed screen positions; initRandomQuestion deals pictures into them
     * in random order through imageViews.
     */
    ImageView replay_button, firstimageView, secondimageView, thirdimageView, fourthimageView;
    /**
     * Badge views are not looked up in onCreate; showWinnerResult and showBadges each re-bind them
     * to their own inflated dialog just before calling showBrainSkillSuperBadges, so that call
     * acts on the dialog being built.
     */
    ImageView pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * scoreCounter and score form the level score header set in initTimerPortion; submit is given
     * a new click listener each time a card is tapped.
     */
    TextView textView, submit, score, scoreCounter, timeCounter, pause, text_replay;
    String screenName;
    /**
     * Losing submits on this activity instance. It starts at 0 whenever the activity is created,
     * including after recreate, and its value is added to the stored count on each loss.
     */
    int cou=0;
    /**
     * Prefix joined to a QuestionKey entry; index 7, for example, gives "Which one shows Liquid -
     * Water".
     */
    String question = "Which one shows ";

    /**
     * Prompt labels paired by index with playendangeredImages: 0 to 5 are solids, 6 to 11 liquids
     * and 12 to 17 gases. Both arrays must keep the same length and order, because one random
     * index picks the label here and the correct picture there.
     */
    String[] QuestionKey = {"Molecules of Solids", "Solid - Ice", "Solid - Car", "Solid - Carrot", "Solid - Shoe", "Solid - Table", "Molecules of Liquids", "Liquid - Water", "Liquid - Juice", "Liquid - Milk", "Liquid - Soup", "Liquid - Coffee", "Molecules of Gases", "Gas - Steam from Coffee", "Gas - in Balloons", "Gas - in Hot Air Balloon", "Gas - Smoke from Volcanic Eruption", "Gas - Wind running the Windmill"};

    /**
     * Pictures in the same order as QuestionKey. With 18 entries there are always at least three
     * pictures other than the answer, which the distractor loop in initRandomQuestion needs in
     * order to finish.
     */
    int[] playendangeredImages = {R.drawable.molecules_of_solids, R.drawable.solid_ice, R.drawable.solid_car, R.drawable.solid_carrot, R.drawable.solid_shoe, R.drawable.solid_table, R.drawable.molecules_of_liquids, R.drawable.liquid_water, R.drawable.liquid_juice, R.drawable.liquid_milk, R.drawable.liquid_soup, R.drawable.liquid_coffee, R.drawable.molecules_of_gases, R.drawable.gas_steam_from_coffee, R.drawable.gas_in_balloons, R.drawable.gas_in_hot_air_balloon, R.drawable.gas_smoke_from_volcanic_eruption, R.drawable.gas_wind_running_the_windmill};
    /**
     * Card views in screen order, first to fourth, filled in onCreate before initRandomQuestion
     * indexes into it.
     */
    ImageView[] imageViews = new ImageView[4];
    /**
     * Tick animations over the cards: gifImageView covers the first card, gifImageView1 the
     * second, gifImageView2 the third and gifImageView3 the fourth. A card tap shows one of them
     * and hides the other three, so at most one tick is visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    int count = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ProgressDialog progressDialog;
    /**
     * Network state read once at start by checkConnection, then replaced by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * Receiver registered for the connectivity broadcast in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Badge row container bound from the winner dialog in showWinnerResult;
     * showBrainSkillSuperBadges hides it when the score is under 50.
     */
    LinearLayout brainskillBadgesParent;

    @SuppressLint({"PrivateResource", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so it comes straight
        // after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the resulting
        // exception is caught and printed so the screen still loads.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        // Preferences helper holding the miss count that the submit listeners reset on a win and
        // raise on a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connection state before the receiver is registered, so isConnected has
        // a value even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);
        // The hardware volume keys then adjust the music stream, which text-to-speech output uses
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        // Each card is looked up by its own layout id; the order of the four assignments below
        // fixes which random index means which screen position.
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Index 0 is the first card and index 3 the fourth, so a random index from 0 to 3 selects
        // a position.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Background music is stopped here and again in onResume, so it stays off while this level
        // is shown, including when the screen returns to the foreground.
        BackgroundMusicHelper helper_RoboWarriorFourthLevelone = new BackgroundMusicHelper(this);
        helper_RoboWarriorFourthLevelone.stopBackgroundMusic();

        // The font is loaded from assets and applied to the prompt and submit text; every dialog
        // below loads the same file again for its own views.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);

        submit = findViewById(R.id.submit);
        submit.setTypeface(type);
        // Binds the pause button and the score header. It must run after setContentView because it
        // looks up views.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine initialises asynchronously and reports to onInit; the 3000 ms delay before
        // the first prompt is spoken leaves it time to become ready.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The prompt stays empty until the delayed runnable in initRandomQuestion sets it,
                // so a replay tap during the first 3000 ms speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // The round is dealt last because it uses tts, the card views, the tick views and the text
        // view, all set up above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only at creation, so music started elsewhere
        // is stopped again here.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();

        // Registers this activity with the shared Sample instance so connectivity changes are
        // passed to onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Deals one round. It picks the question, schedules its display and speech, places the correct
     * picture and three distractors on random cards, and gives each card a tap listener that marks
     * the card and decides what submit does.
     */
    private void initRandomQuestion() {

        Random randomnForQuestion = new Random();
        // nextInt(18) returns 0 to 17, the same index used below for the correct picture; 13, for
        // example, pairs "Gas - Steam from Coffee" with gas_steam_from_coffee.
        int randomForQuestion = randomnForQuestion.nextInt(QuestionKey.length);
        String randomQuestionKey = QuestionKey[randomForQuestion];
        String question1 = question + randomQuestionKey;

        // The prompt, the replay button and the spoken question appear only after 3000 ms; posting
        // on textView runs the runnable on the UI thread.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question1);
                speakOut(question1);
                // Submit is made visible here only if a tick is already showing, that is if a card
                // was tapped during the delay; otherwise its visibility is left unchanged.
                if (gifImageView.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }else if (gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }else if (gifImageView2.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }else if (gifImageView3.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // A separate generator picks positions; the question index above came from
        // randomnForQuestion, which is reused for the distractors.
        Random imagesRandom = new Random();
        int image1 = 0;
        int image2 = 0;
        int image3 = 0;
        int image4 = 0;
        // Redraws all four indices until they are pairwise distinct, which gives a random order of
        // positions 0 to 3. For example 2, 0, 3, 1 puts the correct picture on the third card and
        // the distractors on the first, fourth and second.
        do {
            image1 = imagesRandom.nextInt(imageViews.length);
            image2 = imagesRandom.nextInt(imageViews.length);
            image3 = imagesRandom.nextInt(imageViews.length);
            image4 = imagesRandom.nextInt(imageViews.length);

        } while (image1 == image2 || image1 == image3 || image1 == image4 || image2 == image3 || image2 == image4 || image4 == image3);
        // img1 always receives the correct picture and the other three receive distractors, so
        // only the position of the answer changes between rounds.
        final ImageView img1 = imageViews[image1];
        final ImageView img2 = imageViews[image2];
        final ImageView img3 = imageViews[image3];
        final ImageView img4 = imageViews[image4];
        img1.setImageResource(playendangeredImages[randomForQuestion]);
        // The tag is the literal "correct", and the tap handler compares against the same literal
        // with ==, which matches because Java interns identical string literals.
        img1.setTag("correct");

        // The distractors come from the whole picture set, so they may share the answer's state of
        // matter; only the answer itself is excluded.
        int randomImage1 = 0;
        int randomImage2 = 0;
        int randomImage3 = 0;
        // Draws three picture indices until they differ from each other and from the question
        // index, so no distractor repeats or shows the answer. If the question index is 4, then 4
        // can never appear among these three.
        do {
            randomImage1 = randomnForQuestion.nextInt(playendangeredImages.length);
            randomImage2 = randomnForQuestion.nextInt(playendangeredImages.length);
            randomImage3 = randomnForQuestion.nextInt(playendangeredImages.length);
        } while (randomForQuestion == randomImage1 || randomForQuestion == randomImage2 || randomForQuestion == randomImage3 || randomImage1 == randomImage2
                || randomImage1 == randomImage3 || randomImage2 == randomImage3);

        // The three distractors are tagged "incorrect", and their tap handlers check that tag
        // before setting up a loss on submit.
        img2.setImageResource(playendangeredImages[randomImage1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomImage2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[randomImage3]);
        img4.setTag("incorrect");

        // A tap shows the tick over this card's position and hides the other ticks, then replaces
        // submit's listener. A later tap on another card overrides the earlier choice, because a
        // view keeps only one click listener.
        img1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The card is matched against the four fixed views to find which tick sits over
                // it, since img1 may be any of the four positions.
                if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img1.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // Only the correct card sets submit to a win: submit then opens the winner dialog
                // and resets the stored miss count to 0.
                if (img1.getTag() == "correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the prompt text view is gone, submit is hidden, so no answer can be submitted
                // without a visible prompt.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick placement as the correct card's handler; only the submit action set afterwards
        // differs.
        img2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // A wrong card sets submit to a loss: it shows the loss dialog, increments cou and
                // adds it to the stored count. With cou at 0 and a stored count of 4, the first
                // loss stores 5.
                if (img2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Third card, with the same tick placement and the same loss action as the second card's
        // handler.
        img3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img3.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Fourth card, handled in the same way as the other two distractors.
        img4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img4.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img4.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img4.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each new line cuts off the previous one, and speakOut("") silences the current speech.
     */
    private void speakOut(String text1) {
        float rate = (float) 0.6;
        tts.setSpeechRate(rate);
        tts.speak(text1, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the activity is destroyed before tts is assigned;
        // stop and shutdown release the engine before the activity goes.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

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

    /**
     * Binds the top bar: the pause button, its label, and the level score label with a fixed value
     * of 10. The pause button opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed text; nothing in this class changes it later.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog with Resume, Restart, Menu and How to Play options. It is not
     * cancelable, so it closes only through one of those options.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        // Inflated with a null parent because the AlertDialog supplies the window; the views below
        // are looked up inside this inflated layout, not the activity.
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume_Text = dialogLayout.findViewById(R.id.resume);
        TextView restart_Text = dialogLayout.findViewById(R.id.restart);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu);
        TextView howtoPlay_Text = dialogLayout.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_textView = dialogLayout.findViewById(R.id.pause);
        pause_textView.setText("Pause");
        pause_textView.setTypeface(type);

        resume_Text.setText("Resume");
        restart_Text.setText("Restart");
        menu_Text.setText("Menu");
        howtoPlay_Text.setText("How to Play");

        resume_Text.setTypeface(type);
        restart_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        howtoPlay_Text.setTypeface(type);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        resume_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart dismisses the dialog, finishes this activity and opens the StateofMatter screen
        // in its place.
        restart_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayStateofMatterThirdLevel.this, StateofMatter.class);
                startActivity(intent);

            }
        });
        menu_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play closes the pause dialog before opening the instructions, so only one dialog
        // is shown at a time.
        howtoPlay_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // With cancelable off, back presses and outside touches do nothing, so play resumes only
        // through Resume.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions dialog from string resources. Unlike the pause dialog it stays
     * cancelable, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayText = dialogLayout.findViewById(R.id.how_to_play);
        TextView howToPlayContentText = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView WhyToPlayText = dialogLayout.findViewById(R.id.why_to_play);
        TextView WhyToPlayContentText = dialogLayout.findViewById(R.id.why_to_play_content);
        howToPlayText.setText(getString(R.string.how_to_play));
        howToPlayContentText.setText(getString(R.string.how_to_play_science_skill));
        WhyToPlayText.setText(getString(R.string.why_to_play));
        WhyToPlayContentText.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayText.setTypeface(type);
        howToPlayContentText.setTypeface(type);
        WhyToPlayText.setTypeface(type);
        WhyToPlayContentText.setTypeface(type);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        TextView ok = dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win path: adds 10 to both the overall science skill score and the state-of-matter score
     * before building the dialog, so the badge row and the Next decision use the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsStateofMatter(scoreManager.setScienceSkillsStateofMatter() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        TextView nextLevel_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replayLayout = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextLevelLayout = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuLayout = dialogLayout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        nextLevel_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(type);
        nextLevel_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        TextView scoreText = dialogLayout.findViewById(R.id.score);
        TextView score_counterText = dialogLayout.findViewById(R.id.score_counter);
        TextView badgesText = dialogLayout.findViewById(R.id.badges);
        TextView goodJobText = dialogLayout.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        // Spoken straight away; because speakOut flushes, a badge dialog opened next replaces this
        // line with its own message.
        speakOut("Good Job");
        goodJobText.setTypeface(type);
        //brain skill super badges
        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // The badge count reflects the score after this win; for example, a stored 40 becomes 50
        // and shows the first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        scoreText.setText("Score");
        // The score shown in the winner dialog is fixed text, not the stored score.
        score_counterText.setText("30");
        badgesText.setText("Badges");
        scoreText.setTypeface(type);
        score_counterText.setTypeface(type);
        badgesText.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        // Replay dismisses the dialog and recreates the activity, which runs onCreate again and
        // deals a new round with fresh field values such as cou at 0.
        replayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        nextLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read when Next is tapped, so this is the score after this win's +10; count is
                // the stored reward count.
                int score = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();

                // Each multiple of 50 from 50 to 600 opens the badge dialog. Any other score goes
                // to jumpToNextLevel, which finishes the activity: 250 shows badges, 260 closes
                // the screen.
                if (score == 50){
                    alert.dismiss();
                    showBadges();
                }else  if (score == 100){
                    alert.dismiss();
                    showBadges();
                }else if (score == 150){
                    alert.dismiss();
                    showBadges();
                }else if (score == 200){
                    alert.dismiss();
                    showBadges();
                }else if (score == 250){
                    alert.dismiss();
                    showBadges();
                }else if (score == 300){
                    alert.dismiss();
                    showBadges();
                }else if (score == 350){
                    alert.dismiss();
                    showBadges();
                }else if (score == 400){
                    alert.dismiss();
                    showBadges();
                }else if (score == 450){
                    alert.dismiss();
                    showBadges();
                }else if (score == 500){
                    alert.dismiss();
                    showBadges();
                }else if (score == 550){
                    alert.dismiss();
                    showBadges();
                }else if (score == 600){
                    alert.dismiss();
                    showBadges();
                }else if (count < 12) {
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        }else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // Menu opens the dashboard before dismissing the dialog; jumpToMenu has already called
        // finish.
        menuLayout.setOnClickListener(new View.OnClickListener() {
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
     * Badge dialog for a win that lands exactly on a 50-point step. It shows the earned badges and
     * a message naming the count, and its Next leads to the reward-video dialog.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.badges, null);
        TextView nextLevel_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout nextLevelLayout = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuLayout = dialogLayout.findViewById(R.id.menu_Parent);

        nextLevel_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogLayout.findViewById(R.id.badge);
        TextView goodJobText = dialogLayout.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(type);
        // This local view shadows the field, so the field still holds the winner dialog's
        // container; showBrainSkillSuperBadges touches the container only when the score is under
        // 50.
        RelativeLayout brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= dialogLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");
        // Chooses the message by score step. The spoken badge count is the score divided by 50, so
        // 350 gives the seventh badge; scores off the steps fall back to "Good Job".
        int sco = scoreManager.getScienceSkillScore();

        if (sco == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(type);
        nextLevel_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Next closes the badge dialog before deciding where to go, so the reward-video dialog
        // never stacks on top of it.
        nextLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // When reached from showWinnerResult the score is one of 50 to 600, so Next opens
                // the reward-videos dialog; a higher score would finish the activity directly.
                if (sco <= 600){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
                }
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog: shows the super-badge picture, speaks its message, and offers Next,
     * which finishes the activity, or Menu, which goes to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        TextView nextLevel_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        ImageView emoji = dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextLevelLayout = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuLayout = dialogLayout.findViewById(R.id.menu_Parent);

        nextLevel_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadgeText = dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(type);
        emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadgeText.setText("Super Badge");
        superBadgeText.setTypeface(type);
        nextLevel_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
        nextLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge at each score step. Each message
     * states 600 minus the score in points and 13 minus score/50 in videos, so 300 gives 300
     * points and 7 videos; scores off the steps speak nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextLevel_Text = dialogLayout.findViewById(R.id.next_Text);
        LinearLayout nextLevelLayout = dialogLayout.findViewById(R.id.next_Parent);
        nextLevel_Text.setText("Ok");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextLevel_Text.setTypeface(type);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        if (score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        nextLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // speakOut("") flushes the message still being spoken before the activity
                // finishes.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Internet notice: shows and speaks the stored internet string, and Ok silences speech and
     * finishes the activity.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        TextView nextLevel_Text = dialogLayout.findViewById(R.id.next_activity);
        TextView internetText = dialogLayout.findViewById(R.id.internet);
        LinearLayout nextLevelLayout = dialogLayout.findViewById(R.id.next_Parent);
        nextLevel_Text.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextLevel_Text.setTypeface(type);
        internetText.setTypeface(type);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        nextLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows badges in 50-point bands: the number made visible is score/50, capped at 12, so 275
     * shows badges 1 to 5 and 640 shows all 12. Under 50 it hides the whole row instead, and it
     * never makes a badge invisible.
     */
    private void showBrainSkillSuperBadges(int sco) {

        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (sco >= 500 && sco < 550) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
        }else if (sco >= 550 && sco < 600) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
            brainskillBadges11.setVisibility(View.VISIBLE);
        }else if (sco >= 600) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
            brainskillBadges11.setVisibility(View.VISIBLE);
            brainskillBadges12.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes this screen and opens the dashboard with CLEAR_TOP, which removes activities
     * stacked above an existing dashboard instance, and NEW_TASK.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayStateofMatterThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss path: shows a non-cancelable Try Again dialog with fixed score text 20 and only Replay
     * or Menu; no score is added here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayStateofMatterThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayStateofMatterThirdLevel.this);
        @SuppressLint("WrongViewCast") View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replayLayout = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuLayout = dialogLayout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(type);
        TextView scoreText = dialogLayout.findViewById(R.id.score);
        TextView score_counterText = dialogLayout.findViewById(R.id.score_counter);
        TextView badgesText = dialogLayout.findViewById(R.id.badges);
        TextView tryAgainText = dialogLayout.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut("Try Again!");
        tryAgainText.setTypeface(type);
        scoreText.setText("Score");
        score_counterText.setText("20");
        badgesText.setText("Badges");
        scoreText.setTypeface(type);
        score_counterText.setTypeface(type);
        badgesText.setTypeface(type);

        menu_Text.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Recreating deals a new random question and resets cou, so each replayed round
                // starts with a loss count of 0 on this instance.
                recreate();
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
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
     * For this screen, the next level means finishing it, which returns to the activity beneath it
     * in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int courseID, String name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banded display as showBrainSkillSuperBadges but capped at seven badges: any score of
     * 350 or more shows badges 1 to 7.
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

    private void checkConnection() {
        // Sets isConnected from ConnectivityReceiver's static check at the moment of the call.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver for the connectivity action at runtime; each block runs when
        // the device API level meets its check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
