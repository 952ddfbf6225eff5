/*
 * Runs a single picture question on which food is a source of which vitamin, with a spoken prompt,
 * four image choices and a submit button. onCreate binds the views, starts text-to-speech and
 * calls initRandomQuestion. That method draws one entry from the parallel QuestionKey and image
 * arrays, puts its picture in a random slot tagged correct, and fills the other three slots with
 * distinct other pictures. Tapping a slot marks it with a tick and points the submit button at
 * either the winner or the loser dialog. A win adds ten points through ScoreManager and leads
 * through badge and reward-video dialogs that end by finishing the activity. A loss adds to a
 * counter kept through SharedPreferencesManegar and offers replay or menu.
 */
package com.mimezo.learning.SourcesOfVitamins;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
 * Acts as its own TextToSpeech init listener, so onInit runs once the engine constructed in
 * onCreate is ready. It is also the connectivity listener that onNetworkConnectionChanged serves.
 */
public class PlaySourcesOfVitaminsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String screenName; //for firebase analytics
    private TextToSpeech tts;
    TextView textView;
    TextView submit;
    /**
     * Counts the losing submissions made in this activity instance, and each loss adds its current
     * value to the stored count. Because recreate builds a new instance, it starts again from zero
     * after a replay.
     */
    int cou = 0;
    /**
     * Prefix joined to the chosen key; for example, index 0 gives "Which one shows Vitamin A -
     * Carrots".
     */
    String question = "Which one shows ";
    /**
     * Question text kept index for index with playendangeredImages. The index drawn in
     * initRandomQuestion selects both the prompt and the picture tagged correct, so both arrays
     * must stay the same length (18 here) and in the same order.
     */
    String[] QuestionKey = {"Vitamin A - Carrots", "Vitamin A - Sweet Potatoes", "Vitamin A - Winter Squash",
            "Vitamin B - Eggs", "Vitamin B - Meat", "Vitamin B - Seafood",
            "Vitamin C - Citrus Fruits", "Vitamin C - Papaya", "Vitamin C - Strawberries",
            "Vitamin D - Milk", "Vitamin D - Oysters", "Vitamin D - Shiitake Mushrooms", "Vitamin E - Bell Peppers",
            "Vitamin E - Spinach", "Vitamin E - Sunflower Seeds", "Vitamin K - Parsley",
            "Vitamin K - Romaine Lettuce", "Vitamin K - Swiss Chard"};

    /**
     * Drawable for each QuestionKey entry at the same index; for example, index 6 pairs "Vitamin C
     * - Citrus Fruits" with vitamin_c_citrus_fruits. This array is also the pool from which the
     * three distractor pictures are drawn.
     */
    int[] playendangeredImages = {R.drawable.vitamin_a_carrots, R.drawable.vitamin_a_sweet_potatoes,
            R.drawable.vitamin_a_minter_squash, R.drawable.vitamin_b_eggs, R.drawable.vitamin_b_meat,
            R.drawable.vitamin_b_seafood, R.drawable.vitamin_c_citrus_fruits, R.drawable.vitamin_c_papaya,
            R.drawable.vitamin_c_strawberries, R.drawable.vitamin_d_milk, R.drawable.vitamin_d_oysters,
            R.drawable.vitamin_d_shiitake_mushrooms, R.drawable.vitamin_e_bell_peppers,
            R.drawable.vitamin_e_spinach, R.drawable.vitamin_e_sunflower_seeds, R.drawable.vitamin_k_parsley,
            R.drawable.vitamin_k_romaine_lettuce, R.drawable.vitamin_k_swiss_chard};

    TextView pause;
    TextView score;
    TextView scoreCounter;
    TextView timeCounter;
    /**
     * Tick overlays, one per answer slot, paired as the click handlers use them: gifImageView with
     * the first image, gifImageView1 with the second, gifImageView2 with the third and
     * gifImageView3 with the fourth.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    ProgressDialog progressDialog;

    ImageView firstimageView,secondimageView, thirdimageView, fourthimageView;
    /**
     * The four answer slots in a fixed order. initRandomQuestion indexes into this array to decide
     * which slot gets which picture, so it must be filled before that call.
     */
    ImageView[] imageViews = new ImageView[4];

    ImageView pause_button,replay_button;
    /**
     * Holds the persisted loss count, which is reset to zero on a win and raised on a loss.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    int count = 0;
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;

    /**
     * Set when the winner or loser dialog is opened.
     */
    boolean alreadyWin = false,alreadyLoss = false;
    TextView text_replay;
    /**
     * Created in onCreate before registerNetworkBroadcastForNougat hands it to registerReceiver.
     */
    private BroadcastReceiver mNetworkReceiver;

    LinearLayout brainskillBadgesParent;
    /**
     * Badge icons inside whichever result dialog was inflated last. showWinnerResult and
     * showBadges re-point these fields at their own layout before calling
     * showBrainSkillSuperBadges, which only changes visibility and relies on that binding.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6,brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11,brainskillBadges12;

    /**
     * Sets up the window, views, connectivity tracking and speech engine, then starts the round.
     * The order matters: the window feature and fullscreen flag come before setContentView, and
     * mNetworkReceiver exists before it is registered. imageViews, textView, replay_button and tts
     * are all assigned before initRandomQuestion, whose listeners and delayed task use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, because Android
        // throws if this is done afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The resulting
        // exception is caught and printed, so the screen still loads.
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Shared by the submit handlers below, which read and write the stored loss count through
        // it.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySourcesOfVitaminsThirdLevel.this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Takes the connection state once at start; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, screenName);

        // Lets the hardware volume keys adjust the media stream, which is the stream TextToSpeech
        // plays on by default, so the spoken question can be turned up or down.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        // The array order is first to fourth slot, the same order the click handlers use to pair
        // each slot with its tick overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySourcesOfVitaminsThirdLevel.this);
        // Stops the app's background music so it does not play over the spoken prompts; onResume
        // does the same whenever the activity comes back.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and the header labels. The score label there is fixed text, not
        // the stored score.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Passing this as the listener means onInit decides the language. Speech requested before
        // that callback arrives does not play.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking an empty prompt. Before the delayed task in initRandomQuestion
                // sets the question, the text view holds whatever the layout gave it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it depends on every view and on the tts instance set up above.
        initRandomQuestion();
    }

    /**
     * Stops the background music again and registers this activity as the connectivity listener.
     * This is done on every resume, not only at creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySourcesOfVitaminsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks the answer index, schedules the prompt, shuffles the four slots,
     * places the correct picture and three distinct distractors, and attaches a click handler to
     * each slot. The handlers do not judge the answer at once; they only choose which result
     * dialog the submit button will open, so the last slot tapped before submit decides the
     * outcome.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // nextInt(18) yields 0 to 17, a valid index into both parallel arrays.
        int randomQuestion = random.nextInt(QuestionKey.length);
        String question_promt = QuestionKey[randomQuestion];

        // Final so the delayed Runnable below can capture it.
        final String fullQuestion = question + question_promt;

        // The prompt appears and is spoken three seconds after setup, not at once. The tts engine
        // created in onCreate therefore has that long to finish initializing before this first
        // speak call.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is revealed here only if a tick overlay is already visible, that is, only
                // if a slot was tapped during the three-second wait. The tap handlers themselves
                // never make it visible.
                if (gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE||
                        gifImageView2.getVisibility()==View.VISIBLE||gifImageView3.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // pick four distinct slots; img1 receives the correct answer
        Random rand = new Random();
        int pos1, pos2, pos3,pos4;
        // Four draws from four slots are accepted only when they form a permutation, which is 24
        // of the 256 possible outcomes (about 9.4%). About ten or eleven attempts are therefore
        // made on average before the loop exits.
        do {
            pos1 = rand.nextInt(imageViews.length);
            pos2 = rand.nextInt(imageViews.length);
            pos3 = rand.nextInt(imageViews.length);
            pos4 = rand.nextInt(imageViews.length);
        } while (pos1 == pos2 || pos1 == pos3 || pos1 == pos4 || pos2 == pos3 || pos2 == pos4 || pos4 == pos3);

        final ImageView img1 = imageViews[pos1];
        final ImageView img2 = imageViews[pos2];
        final ImageView img3 = imageViews[pos3];
        final ImageView img4 = imageViews[pos4];

        // The tag is what the handlers test. The picture shown must be the one at randomQuestion
        // so that it matches the spoken prompt.
        img1.setImageResource(playendangeredImages[randomQuestion]);
        img1.setTag("correct");

        int pos5, pos6, pos7;
        // Draws three distractor indices until they differ from each other and from the answer.
        // With 18 pictures an attempt passes with probability 17*16*15 / 18^3, about 70%, so
        // retries are few. The array needs at least four pictures, or no attempt can pass.
        do {
            pos5 = random.nextInt(playendangeredImages.length);
            pos6 = random.nextInt(playendangeredImages.length);
            pos7 = random.nextInt(playendangeredImages.length);
        } while (randomQuestion == pos5 || randomQuestion == pos6 || randomQuestion == pos7
                || pos5 == pos6 || pos5 == pos7 || pos6 == pos7);

        // Each distractor is tagged incorrect, and that slot's handler reads the tag.
        img2.setImageResource(playendangeredImages[pos5]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[pos6]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[pos7]);
        img4.setTag("incorrect");

        // Handler for the slot holding the correct picture. It moves the tick overlay to whichever
        // physical slot img1 landed in, hides the other three overlays, and then arms submit to
        // open the winner dialog.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The slot is found by comparing with the fixed view fields. Each branch shows one
                // overlay and hides the rest, so at most one tick is visible after any tap.
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img1.equals(firstimageView)) {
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

                // == compares references. It matches here because setTag above stored this same
                // string literal, and Java interns identical literals.
                if (img1.getTag() == "correct") {
                    // Replaces any earlier submit listener, so tapping a wrong slot and then this
                    // one still ends in a win.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored loss count to zero.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the prompt text view is gone.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Places the tick the same way as the correct slot's handler, but arms submit to open the
        // loser dialog. The handlers for img3 and img4 below repeat this pattern for their own
        // slots.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)) {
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

                // A tag match arms the loss path, replacing any winning listener set by an earlier
                // tap.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Worked example: with a stored count of 4 and the first loss in this
                            // instance, cou becomes 1 and the stored count becomes 5.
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

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img3.equals(firstimageView)) {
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

                if (img3.getTag() == "incorrect") {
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


        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (img4.equals(firstimageView)) {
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

                if (img4.getTag() == "incorrect") {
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
     * Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops whatever is still playing or queued, so
     * each call replaces the previous utterance. In showBadges, the spoken "Good Job" is cut off
     * by the badge announcement that follows it, and calling with an empty string silences speech.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.60f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops current speech and releases the speech engine before the activity is torn down. The
     * null check covers destruction before tts was assigned.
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
     * Called by TextToSpeech once the engine is ready. On success it selects US English and logs
     * when the language data is missing or unsupported. On failure it only logs, and later speak
     * calls produce no speech.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code, and the two values checked below mean US English
            // cannot be used.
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
     * Binds the header controls and fills them with fixed labels in the Roboto Black font from
     * assets. It also wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed header text that does not read ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Shows a non-cancelable pause dialog with four choices. Resume only dismisses it and leaves
     * the current round as it was. Restart finishes this screen and opens SourcesOfVitamins, Menu
     * goes to the dashboard, and How to Play swaps this dialog for the instructions dialog.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resumeText = promptLayout.findViewById(R.id.resume);
        final TextView restartText = promptLayout.findViewById(R.id.restart);
        final TextView menuText = promptLayout.findViewById(R.id.menu);
        final TextView howToPlayText = promptLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = promptLayout.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(typeface);

        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");

        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        howToPlayText.setTypeface(typeface);

        builder.setView(promptLayout);
        // The dialog is created before the listeners so that each listener can dismiss this same
        // instance.
        final AlertDialog alert = builder.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish is called before startActivity, and the new screen still starts. This
                // screen is removed from the back stack, so Back does not return to the old round.
                finish();
                Intent intent = new Intent(PlaySourcesOfVitaminsThirdLevel.this, SourcesOfVitamins.class);
                startActivity(intent);
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Dismisses first so the instructions dialog does not stack over the pause dialog.
        howToPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so back presses and outside taps cannot close it; one of the four
        // choices must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows an instructions dialog filled from string resources and closed by its Ok label. Unlike
     * the other dialogs here, it stays cancelable, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitaminsThirdLevel.this);
        View promptLayout = LayoutInflater.from(PlaySourcesOfVitaminsThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayText = promptLayout.findViewById(R.id.how_to_play);
        TextView howToPlayContentText = promptLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlayText = promptLayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContentText = promptLayout.findViewById(R.id.why_to_play_content);

        howToPlayText.setText(getString(R.string.how_to_play));
        howToPlayContentText.setText(getString(R.string.how_to_play_science_skill));

        whyToPlayText.setText(getString(R.string.why_to_play));
        whyToPlayContentText.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayText.setTypeface(typeface);
        howToPlayContentText.setTypeface(typeface);
        whyToPlayText.setTypeface(typeface);
        whyToPlayContentText.setTypeface(typeface);

        builder.setView(promptLayout);
        TextView okText = promptLayout.findViewById(R.id.ok);
        okText.setText("Ok");

        okText.setTypeface(typeface);

        final AlertDialog alert = builder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows the winner dialog. Both ScoreManager scores go up by ten before the
     * dialog is built, so the badge icons and the Next routing below already see the new total.
     * For example, 40 becomes 50, and Next then leads to the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Reads the stored science skill score and writes it back plus ten.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The second score follows the same pattern, reading through
        // setScienceSkillsSourcesOfVitamins and writing through
        // updateScienceSkillsSourcesOfVitamins.
        scoreManager.updateScienceSkillsSourcesOfVitamins(scoreManager.setScienceSkillsSourcesOfVitamins() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replayText = promptLayout.findViewById(R.id.replay_Text);
        final TextView nextText = promptLayout.findViewById(R.id.next_Text);
        final TextView menuText = promptLayout.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = promptLayout.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = promptLayout.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = promptLayout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        TextView scoreText = promptLayout.findViewById(R.id.score);
        TextView scoreCounterText = promptLayout.findViewById(R.id.score_counter);
        TextView badgesText = promptLayout.findViewById(R.id.badges);
        TextView goodJobText = promptLayout.findViewById(R.id.goodjob);

        goodJobText.setText("Good Job");
        // Spoken at once; any later speakOut with QUEUE_FLUSH replaces it.
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);

        // These field assignments must come before showBrainSkillSuperBadges below, which changes
        // visibility through the fields.
        brainskillBadgesParent = promptLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = promptLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = promptLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = promptLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = promptLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = promptLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = promptLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = promptLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = promptLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = promptLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = promptLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = promptLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = promptLayout.findViewById(R.id.brainSkillBadges_12);

        // Lights one badge per full 50 points, up to twelve. Below 50, the whole badge row is made
        // invisible.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        scoreText.setText("Score");
        // The score shown in this dialog is fixed text, not the stored total.
        scoreCounterText.setText("30");
        badgesText.setText("Badges");

        scoreText.setTypeface(typeface);
        scoreCounterText.setTypeface(typeface);
        badgesText.setTypeface(typeface);

        builder.setView(promptLayout);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity. onCreate runs again with a new random question,
                // and instance fields such as cou are reset.
                recreate();
            }
        });


        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Routes by the updated score. At each exact multiple of 50 from 50 to 600 it opens the
        // badge dialog. Every other score ends the activity through jumpToNextLevel, which calls
        // finish. Since a win adds ten, a total of 60 skips the badges and a total of 100 shows
        // them.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Each exact threshold dismisses the winner dialog and opens the badge dialog. The
                // twelve thresholds match the twelve badge icons.
                if (scienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Worked cases with fewer than 12 rewards: at 620, (620 - 600) % 20 == 0, so
                    // only jumpToNextLevel is called, while 630 takes the other branch, which
                    // calls jumpToNextLevel and then finish. A reward count of 12 or more goes
                    // straight to jumpToNextLevel and finish.
                    if (rewardCount < 12) {
                        if (scienceSkillScore > 600) {
                            if ((scienceSkillScore - 600) % 20 == 0) {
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
            }
        });

        // Starts the dashboard before dismissing; jumpToMenu has already finished the activity by
        // that point.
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
     * Shows the badge dialog, reached from the winner's Next at exact multiples of 50. It lights
     * the earned badge icons and names the badge count in both the heading and the speech. On Next
     * it passes to the reward-video dialog while the score is 600 or less.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView nextText = promptLayout.findViewById(R.id.next_Text);
        final TextView menuText = promptLayout.findViewById(R.id.menu_Text);
        final LinearLayout nextParent = promptLayout.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = promptLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText = promptLayout.findViewById(R.id.badge);
        TextView goodJobText = promptLayout.findViewById(R.id.goodjob);

        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);

        // The badge row here is held in a local, while the brainskillBadgesParent field still
        // refers to the winner layout. That field is only touched for scores under 50, and the
        // winner path does not open this dialog for those.
        RelativeLayout badgesParent = promptLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = promptLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = promptLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = promptLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = promptLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = promptLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = promptLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = promptLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = promptLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = promptLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = promptLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = promptLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = promptLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // The score is read again from ScoreManager and already includes the ten points added by
        // showWinnerResult.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badgeText.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();
        // The heading and the spoken count follow badges = score / 50, so 350 gives seven. Any
        // score outside these exact values falls back to Good Job.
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

        badgeText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(promptLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // On the winner path, sco is between 50 and 600, so Next reaches the reward-video
                // dialog; the jumpToNextLevel branch covers higher totals.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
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
     * Shows the super badge dialog with its image, heading and spoken message. Next ends the
     * activity through jumpToNextLevel, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView nextText = promptLayout.findViewById(R.id.next_Text);
        final TextView menuText = promptLayout.findViewById(R.id.menu_Text);
        final ImageView reactionEmogi = promptLayout.findViewById(R.id.reaction_emoji);
        final LinearLayout nextParent = promptLayout.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = promptLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadgeText = promptLayout.findViewById(R.id.superbadge);
        TextView goodJobText = promptLayout.findViewById(R.id.goodjob);
        goodJobText.setTypeface(typeface);

        // Fixed content: the image, heading and spoken line do not depend on the score.
        reactionEmogi.setImageResource(R.drawable.superbadgescience);
        goodJobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadgeText.setText("Super Badge");

        superBadgeText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(promptLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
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
     * Shows a one-button dialog that speaks how far the player is from the super badge, then ends
     * the activity when Ok is tapped.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView okText = promptLayout.findViewById(R.id.next_Text);
        final LinearLayout nextParent = promptLayout.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);
        builder.setView(promptLayout);
        final AlertDialog alert = builder.create();

        // Reads the current total through a new ScoreManager; the winner dialog has already added
        // this round's points.
        int scienceSkillScore = new ScoreManager(this).getScienceSkillScore();
        // The spoken figures follow points = 600 - score and videos = (600 - score) / 50 + 1. For
        // example, 250 gives 350 points and 8 videos, while 600 gives only the one-video message.
        // Any other score speaks nothing.
        if (scienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the message still being spoken
                // before the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string resource in a non-cancelable dialog. Its Ok silences
     * speech and ends the activity.
     */
    private void showinternetPopup() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        final TextView okText = promptLayout.findViewById(R.id.next_activity);
        final TextView internetText = promptLayout.findViewById(R.id.internet);
        final LinearLayout nextParent = promptLayout.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        internetText.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);
        internetText.setTypeface(typeface);
        builder.setView(promptLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes badge icons 1 to n visible, where n is score / 50 capped at twelve: 120 gives two, and
     * 600 or more gives all twelve. It only turns icons on, so the rest keep the layout's
     * visibility. The fields must already point into the current dialog's layout.
     */
    private void showBrainSkillSuperBadges(int score) {
        // Below 50 no icon is shown, and the whole row is hidden through brainskillBadgesParent.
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500 && score < 550) {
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
        } else if (score >= 550 && score < 600) {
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
        } else if (score >= 600) {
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
     * Ends this screen and opens GameDashboard. CLEAR_TOP closes any activities above an existing
     * dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySourcesOfVitaminsThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the non-cancelable loser dialog with fixed labels and a spoken Try Again. Replay
     * recreates the activity for a new question, and Menu goes to the dashboard. The loss count is
     * updated by the submit handler that calls this method, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replayText = promptLayout.findViewById(R.id.replay_Text);
        final TextView menuText = promptLayout.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = promptLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = promptLayout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);

        TextView scoreText = promptLayout.findViewById(R.id.score);
        TextView scoreCounterText = promptLayout.findViewById(R.id.score_counter);
        TextView badgesText = promptLayout.findViewById(R.id.badges);
        TextView tryAgainText = promptLayout.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut("Try Again!");
        tryAgainText.setTypeface(typeface);

        scoreText.setText("Score");
        // Fixed text, not the stored score.
        scoreCounterText.setText("20");
        badgesText.setText("Badges");

        scoreText.setTypeface(typeface);
        scoreCounterText.setTypeface(typeface);
        badgesText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(promptLayout);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Leaving this level only finishes the activity, which returns to whatever screen is beneath
     * it.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int num, final String PlayReptiles) {
        new Bundle();
    }

    /**
     * Uses the same stepping as showBrainSkillSuperBadges, one icon per 50 points, but stops at
     * seven icons from 350 upward; for example, 500 still shows seven.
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

    /**
     * Reads the connection state once through ConnectivityReceiver.isConnected into isConnected.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(PlaySourcesOfVitaminsThirdLevel.this);
    }


    /**
     * Callback for connection changes, which only overwrites isConnected.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for connectivity broadcasts from code, depending on the platform
     * version. Below API 23 neither block runs, and no receiver is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
