/*
 * Runs one round of a food-chain picture quiz: a random label from QuestionKey is shown and spoken
 * after a three-second delay, while four image slots get the matching picture at a shuffled
 * position plus three different distractor pictures. Tapping a slot puts a tick over it and
 * rebinds the Submit button to either the win handler or the loss handler, so Submit acts on the
 * last slot tapped. A win adds 10 to the ScoreManager totals and opens a chain of dialogs (result,
 * badges, reward videos) chosen by the new total. onCreate must set up the views, the overlays and
 * the TextToSpeech engine before initRandomQuestion, because the round's listeners and delayed
 * task use all of them.
 */
package com.mimezo.learning.FoodChainPyramid;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
 * One quiz screen that is also the TextToSpeech init callback and the connectivity callback.
 * onInit fires after the engine built in onCreate is ready. onNetworkConnectionChanged fires only
 * after onResume has registered this instance with the Sample singleton.
 */
public class PlayFoodChainPyramidThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Each time a winner or badges dialog is inflated, the badge fields are bound again to that
     * dialog's views. They therefore always point at the dialog shown most recently, and
     * showBrainSkillSuperBadges changes only that dialog.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12, replay_button, pause_button;
    /**
     * Counts wrong answers submitted on this activity instance. Each wrong submit adds the new
     * value of cou to the stored count. recreate builds a new instance, so cou starts again at 0
     * after Replay.
     */
    int cou = 0;
    LinearLayout brainskillBadgesParent;
    private TextToSpeech tts;
    TextView textView, submit, pause, scoreCounter, score, timeCounter;
    Handler handler, initCounterHandler;
    TextView text_replay;
    String screenName;
    /**
     * Broadcast receiver for connectivity changes, registered in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once in onCreate by checkConnection, then overwritten each time the connectivity
     * listener reports a change.
     */
    boolean isConnected;

    /**
     * The four answer slots, in the same order as the tick overlays: index 0 pairs with
     * gifImageView, 1 with gifImageView1, 2 with gifImageView2 and 3 with gifImageView3.
     * initRandomQuestion shuffles positions by drawing indexes into this array.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    ProgressDialog progressDialog;
    Runnable initCounterRunnable;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * One tick overlay per answer slot. The click handlers keep at most one of them visible at a
     * time.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature has to be requested before setContentView. Android rejects
        // the request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, so hide() would
        // throw. The catch lets the screen load either way.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        // screenName has not been assigned yet, so the tag passed here is null.
        firebase_Analytics(1, screenName);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // The progress dialog is made non-cancelable up front, so back presses cannot dismiss it
        // whenever it is shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current network state first, so isConnected has a value before any broadcast
        // or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();


        // Routes the hardware volume keys to the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // The slot array must be filled before initRandomQuestion, because the shuffle draws
        // indexes into it and compares the chosen slots against these four fields.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Stops any background music for the quiz. onResume does the same again when the user
        // returns to the screen.
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(custom_font);
        // Binds the header views and the pause button before the question is set up.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts up asynchronously and calls onInit when it is ready. The first spoken
        // question is delayed three seconds in initRandomQuestion, which gives the engine time to
        // start.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays whatever the question view holds at that moment. Empty text is skipped,
                // so there is nothing to speak before the delayed question text has been set.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it uses imageViews, the overlays, submit, replay_button and tts, all
        // of which are set up above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
        // Registers this activity as the listener on each resume, so connectivity changes update
        // isConnected while the screen is visible.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the question, fills the four slots and attaches a tap handler to each one. The handler
     * attached to img1 always leads to a win on Submit, and the other three lead to a loss.
     */
    private void initRandomQuestion() {
        Random random_question = new Random();
        // QuestionKey has 15 entries, so the index is 0 to 14. For example, index 4 gives the text
        // "Which one shows Producers Dandelion Plant" and, further down, puts
        // playendangeredImages[4] into img1.
        final int index_question = random_question.nextInt(QuestionKey.length);
        final String currentQuestion = QuestionKey[index_question];
        final String fullQuestion = question + currentQuestion;

        // After 3000 ms the replay button appears and the question is displayed and spoken. The
        // same index later selects the matching image, so text and image stay paired.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown only if some tick overlay is already visible, which means the
                // player tapped a slot within the first three seconds.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        int index_img1, index_img2, index_img3, index_img4;
        Random random_key = new Random();
        // Keeps drawing four slot indexes from 0 to 3 until all of them differ, which yields a
        // random ordering. A single draw succeeds with probability 24 in 256 (4!/4^4), so about
        // 10.7 draws are needed on average.
        do {
            index_img1 = random_key.nextInt(imageViews.length);
            index_img2 = random_key.nextInt(imageViews.length);
            index_img3 = random_key.nextInt(imageViews.length);
            index_img4 = random_key.nextInt(imageViews.length);
        } while (index_img1 == index_img2 || index_img1 == index_img3 || index_img1 == index_img4 || index_img2 == index_img3 || index_img2 == index_img4 || index_img4 == index_img3);

        // img1 always receives the correct answer. Only its screen position is random.
        final ImageView img1 = imageViews[index_img1];
        final ImageView img2 = imageViews[index_img2];
        final ImageView img3 = imageViews[index_img3];
        final ImageView img4 = imageViews[index_img4];

        //set correct image/answer from int arr by index and set tag correct
        img1.setImageResource(playendangeredImages[index_question]);
        // The click handlers compare this tag with == against the same string literal. The match
        // works because Java interns string literals, so the tags must stay literal constants.
        img1.setTag("correct");

        //set incorrect images from remaining images and set tag incorrect
        int other1, other2, other3;
        // Draws three distractor image indexes from 0 to 14 that differ from each other and from
        // the answer. With 15 images one draw succeeds with probability 14·13·12/15³ ≈ 0.65. The
        // loop needs at least four images in the array to end.
        do {
            other1 = random_question.nextInt(playendangeredImages.length);
            other2 = random_question.nextInt(playendangeredImages.length);
            other3 = random_question.nextInt(playendangeredImages.length);
        } while (index_question == other1 || index_question == other2 || index_question == other3 || other1 == other2 || other1 == other3 || other2 == other3);

        img2.setImageResource(playendangeredImages[other1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[other2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[other3]);
        img4.setTag("incorrect");

        // Each slot handler does two things: it moves the tick onto the tapped slot and replaces
        // the Submit listener. Tapping a wrong slot and then the right one therefore ends in a win
        // on Submit.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // img1 is one of the four slot fields, so exactly one of these four checks matches
                // and shows its overlay while hiding the other three.
                if (img1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                if (img1.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }

                if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }

                if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // The tag check is always true for img1, so tapping it makes Submit open the
                // winner dialog.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored wrong-answer count to 0, after the winner
                            // dialog has been opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // If the question text view has been hidden, Submit is hidden too, so no answer
                // can be submitted without a question on screen.
                if (textView.getVisibility() == TextView.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img2 always holds a distractor. It moves the tick onto its slot like img1 does, but its
        // tag leads Submit to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // The tag is always "incorrect" for img2, so Submit is rebound to the loser dialog
                // and the wrong-count update.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows with each wrong submit, and the stored count grows by the
                            // new cou. Starting from a stored count of 3, the first wrong submit
                            // stores 3+1=4 and a second stores 4+2=6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == TextView.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img3 is a distractor slot with the same tick and Submit logic as img2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Submit is rebound to the loss path. The wrong-count update adds the incremented
                // cou to the stored value.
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

                if (textView.getVisibility() == TextView.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img4 is the last distractor slot and mirrors the img2 and img3 handlers.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // Submit is rebound to the loss path, as for the other distractor slots.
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
                if (textView.getVisibility() == TextView.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs parallel to QuestionKey: entry i is the picture for label i. Both arrays have 15
     * entries and have to keep the same length and order, or the correct slot would show the wrong
     * picture.
     */
    int[] playendangeredImages = {R.drawable.decomposers_earthworm, R.drawable.decomposers_mushroom,
            R.drawable.decomposers_nail,
            R.drawable.producers_cherry_tree,
            R.drawable.producers_dandelion_plant,
            R.drawable.producers_grass,
            R.drawable.primary_consumers_cow,
            R.drawable.primary_consumers_giraffe,
            R.drawable.primary_consumers_rabbit,
            R.drawable.secondary_consumers_crocodile,
            R.drawable.secondary_consumers_snake,
            R.drawable.secondary_consumers_wolf,
            R.drawable.top_level_consumers_eagle,
            R.drawable.top_level_consumers_lion,
            R.drawable.top_level_consumers_whale
    };
    /**
     * Prefix joined to the chosen label to form the displayed and spoken question.
     */
    String question = "Which one shows ";

    /**
     * Labels in the same order as playendangeredImages. nextInt(QuestionKey.length) picks the
     * index used for both arrays.
     */
    String[] QuestionKey = {"Decomposers Earthworm",
            "Decomposers Mushroom",
            "Decomposers Snail",
            "Producers Cherry Tree",
            "Producers Dandelion Plant",
            "Producers Grass",
            "Primary Consumers Cow",
            "Primary Consumers Giraffe",
            "Primary Consumers Rabbit",
            "Secondary Consumers Crocodile",
            "Secondary Consumers Snake",
            "Secondary Consumers Wolf",
            "Top Level Consumers Eagle",
            "Top Level Consumers Lion",
            "Top Level Consumers Whale"};

    /**
     * Speaks at 0.6 times normal speed. QUEUE_FLUSH drops anything still queued, so each call cuts
     * off the previous speech. speakOut("") is used for that alone, to silence speech.
     */
    private void speakOut(String ShowText) {
        tts.setSpeechRate(0.6f);
        tts.speak(ShowText, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Stops speech and releases the engine before the activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine built in onCreate has started. US English is selected on success. A
     * missing or unsupported language, or a failed start, is only logged.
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

    /**
     * Binds the header views (pause button, pause label, score label and score counter), applies
     * the bundled font and opens the pause dialog on tap.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header score is fixed text and is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog with four actions, each of which dismisses the dialog first. Resume
     * only closes it. Restart and Menu leave this screen. How to Play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, how_to_play;

        resume = (TextView) dialogView.findViewById(R.id.resume);
        restart = (TextView) dialogView.findViewById(R.id.restart);
        menu = (TextView) dialogView.findViewById(R.id.menu);
        how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Finishes this screen and starts FoodChainPyramid, so Restart goes back to that screen
        // instead of rebuilding this round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent nextIntent = new Intent(PlayFoodChainPyramidThirdLevel.this, FoodChainPyramid.class);
                startActivity(nextIntent);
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
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        // Not cancelable, so back presses and outside taps do not dismiss it. The player has to
        // pick one of the four actions.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. This dialog is left
     * cancelable, and its Ok button also dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;
        how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        builder.setView(dialogView);

        TextView Ok = dialogView.findViewById(R.id.ok);
        Ok.setText("Ok");

        Ok.setTypeface(custom_font);

        final AlertDialog alert = builder.create();
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Credits the win, then builds the winner dialog with Replay, Next and Menu. Next decides
     * which follow-up dialog to show from the updated science skill score.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to the overall science skill score and to the food chain pyramid score. The
        // result is stored before the dialog is built, so later reads see the new total.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsFoodChainPyramid(scoreManager.setScienceSkillsFoodChainPyramid() + 10);


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text, next_Text, menu_Text;
        LinearLayout replay_Parent, next_Parent, menu_Parent;

        replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        TextView score, scoreCounter, badges, goodJob;
        score = (TextView) dialogView.findViewById(R.id.score);
        scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        badges = (TextView) dialogView.findViewById(R.id.badges);
        goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");

        speakOut("Good Job");
        goodJob.setTypeface(custom_font);
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        // Badges are drawn from the total after the +10. For example, 40 becomes 50 and one badge
        // appears, while 230 shows four badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The dialog's score is fixed text and is not taken from ScoreManager.
        scoreCounter.setText("30");
        badges.setText("Badges");

        score.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate rebuilds the activity and runs onCreate again, so Replay gives a new
                // random question. The 10 points already credited stay.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Reads the stored score when Next is pressed. A total that is an exact multiple of 50
        // from 50 to 600 opens the badges dialog. Scores rise by 10 per win, so each step of 50 is
        // reached exactly once.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                int globalCurrentScore = scoreManager.getScienceSkillScore();
                // Example: a total of 50 matches here, dismisses the dialog and shows one badge. A
                // total of 60 matches no case and falls through to the else branch.
                if (globalCurrentScore == 50) { //1st batch score is 50 here
                    alert.dismiss();
                    showBadges();
                } else if (globalCurrentScore == 100) {//2ed batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 150) {//3rd batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 200) {//4th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 250) {//5th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 300) {//6th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 350) {//7th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 400) {//8th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 450) {//9th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 500) {//10th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 550) {//11th batch
                    alert.dismiss();
                    showBadges();

                } else if (globalCurrentScore == 600) {//12th batch
                    alert.dismiss();
                    showBadges();

                } else {
                    // Every path below ends in jumpToNextLevel, which finishes this activity,
                    // sometimes followed by one more finish call. The reward count and the score
                    // beyond 600 only decide which of these branches runs.
                    if (rewardCount < 12) {
                        if (globalCurrentScore > 600) {
                            // For a total of 620, (620-600)%20 is 0 and the first branch runs. For
                            // 610 the remainder is 10 and the second branch runs.
                            if ((globalCurrentScore - 600) % 20 == 0) {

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
        // Menu starts the dashboard first and then dismisses the dialog.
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
     * Shows the badge count reached and a matching spoken message, then offers Next and Menu. The
     * only caller here is the winner dialog's Next, at totals of 50 to 600.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;
        next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge, goodJob;
        badge = (TextView) dialogView.findViewById(R.id.badge);
        goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(custom_font);
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // The totals that reach this dialog are at least 50, so the below-50 branch of
        // showBrainSkillSuperBadges does not run from here. Only badge views of this dialog are
        // made visible.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");

        // Each multiple of 50 from 50 to 600 maps to one badge count: total/50 gives the number
        // spoken, so 350 says 7. Any other total falls back to a plain "Good Job".
        int globalCurrentScore = scoreManager.getScienceSkillScore();
        if (globalCurrentScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (globalCurrentScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (globalCurrentScore == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (globalCurrentScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (globalCurrentScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (globalCurrentScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (globalCurrentScore == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (globalCurrentScore == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (globalCurrentScore == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (globalCurrentScore == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (globalCurrentScore == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (globalCurrentScore == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // This method is reached only at totals of 600 or less, so Next opens the
                // reward-videos dialog.
                if (globalCurrentScore > 600) {
                    jumpToNextLevel();
                } else {
                    showRewardVideos();
                }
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
     * Shows the super badge dialog with its own image and spoken message. Next finishes this
     * activity and Menu goes to the dashboard. The dialog cannot be dismissed any other way.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text, menu_Text;
        ImageView reaction_emoji;

        next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent, menu_Parent;
        next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges, goodJob;
        superBadges = (TextView) dialogView.findViewById(R.id.superbadge);
        goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setTypeface(custom_font);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadges.setText("Super Badge");

        superBadges.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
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
     * Speaks how far the player is from the super badge. The figures follow from the total: points
     * still needed = 600 − total, and videos = (600 − total)/50 + 1. For 200 that gives 400 points
     * and 9 videos. Totals that are not multiples of 50 say nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView okText = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout okTextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        okText.setText("Ok");

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int globalCurrentScore = scoreManager.getScienceSkillScore();
        if (globalCurrentScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (globalCurrentScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        okTextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Speaking an empty string flushes the queue, which stops the reward message
                // before the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from resources. Its Ok button silences speech and
     * finishes this activity.
     */
    private void showinternetPopup() { //   Internet popup screen code start here
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity, internet;
        LinearLayout next_Parent;

        next_activity = (TextView) dialogView.findViewById(R.id.next_activity);
        internet = (TextView) dialogView.findViewById(R.id.internet);
        next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(custom_font);
        internet.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows min(12, count/50) badge views, one per full 50 points. For example, 230 shows four. It
     * only turns views visible and never hides one, except below 50, where the whole badge row is
     * made invisible.
     */
    private void showBrainSkillSuperBadges(int count) {

        if (count < 50) {
            // Uses brainskillBadgesParent, which only the winner dialog binds. Reaching this
            // branch requires that dialog to have been inflated first.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (count >= 50 && count < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (count >= 350 && count < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (count >= 400 && count < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (count >= 450 && count < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (count >= 500 && count < 550) {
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
        } else if (count >= 550 && count < 600) {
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
        } else if (count >= 600) {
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
     * Finishes this screen and starts the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK lets the start run in a task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayFoodChainPyramidThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds the loser dialog, speaks "Try Again!" and offers Replay or Menu. The score is not
     * changed here; the wrong-answer count was already updated by the Submit handler.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodChainPyramidThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text, menu_Text;
        LinearLayout replay_Parent, menu_Parent;

        replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(custom_font);
        TextView score, scoreCounter, badges, tryAgain;
        score = (TextView) dialogView.findViewById(R.id.score);
        tryAgain = (TextView) dialogView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");

        speakOut("Try Again!");
        tryAgain.setTypeface(custom_font);
        scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        badges = (TextView) dialogView.findViewById(R.id.badges);

        score.setText("Score");
        // The dialog's score is fixed text and is not read from ScoreManager.
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Rebuilds the activity with a new random question. The new instance starts with
                // cou at 0.
                recreate();

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {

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
     * Only finishes this activity. No next screen is started here, so control returns to whatever
     * lies below in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * Builds an empty Bundle and does nothing further with the level number or tag passed in.
     */
    void firebase_Analytics(int level_number, String level_tag) {
        Bundle params = new Bundle();
    }


    /**
     * Uses the same 50-point tiers as showBrainSkillSuperBadges, but stops at seven badges: any
     * count of 350 or more shows exactly seven.
     */
    private void showBrainSkillBadges(int count) {

        if (count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (count >= 50 && count < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (count >= 350) {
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
     * Fills isConnected from the receiver's static check when the screen is created.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    /**
     * Listener callback from the Sample singleton. It stores the latest connectivity state in the
     * field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;


    }

    /**
     * Registers mNetworkReceiver for the connectivity-change broadcast when the device runs API
     * level M or newer. Below M nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
