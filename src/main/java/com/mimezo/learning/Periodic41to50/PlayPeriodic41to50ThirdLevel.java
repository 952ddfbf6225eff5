/*
 * Runs a single round of a picture quiz about uses of the elements from niobium to tin, then walks
 * the player through result, badge, reward and connectivity dialogs. onCreate builds the screen,
 * and initRandomQuestion pairs a random prompt from QuestionKey with the image at the same index
 * in playendangeredImages. It places that image and three distinct other images in a random order
 * across the four slots. Tapping a slot marks it and rebinds the submit button, so the last image
 * tapped decides whether submit opens the win dialog or the loss dialog. The win path adds points
 * through ScoreManager and branches on the new total into showBadges, showRewardVideos and
 * showinternetPopup, and each of those can end in jumpToNextLevel. Spoken feedback goes through
 * the shared tts engine. The isConnected field is updated by checkConnection and by the
 * connectivity listener callback.
 */
package com.mimezo.learning.Periodic41to50;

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
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back through
 * onInit. Implements ConnectivityReceiverListener so network changes arrive in
 * onNetworkConnectionChanged and update isConnected.
 */
public class PlayPeriodic41to50ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    //loose count
    int cou = 0;

    /**
     * Container of the badge row in the winner dialog. It is assigned each time showWinnerResult
     * inflates that dialog, and showBrainSkillSuperBadges hides it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * The twelve badge fields are rebound to the views of whichever dialog was inflated most
     * recently (winner or badges). showBrainSkillSuperBadges changes whatever views they point to
     * at the moment it is called.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest connectivity state, set by checkConnection in onCreate and by
     * onNetworkConnectionChanged. showinternetPopup reads it when its Ok button is tapped.
     */
    boolean isConnected;
    /**
     * Shared loading dialog. It is shown with "Loading..." for three seconds before
     * jumpToNextLevel when the internet popup is confirmed while online.
     */
    ProgressDialog progressDialog;
    /**
     * Assigned only in showinternetPopup. It delays the hand-off to the next level while the
     * progress dialog is visible.
     */
    Handler handler;

    /**
     * Wrapper used here for a persisted count: it is reset to 0 on a submitted win and raised on
     * each submitted loss, and it also supplies the reward count read in the winner dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * One engine serves every spoken line on this screen. It is created in onCreate, configured in
     * onInit and released in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Passed to firebase_Analytics in onCreate. No shown code assigns it.
     */
    String screenName;
    TextView scoreCounter, score, pause, submit;
    TextView timeCounter;
    ImageView pause_button, replay_button;
    TextView text_replay, textView;
    /**
     * Prefix joined directly to a QuestionKey entry, for example giving "Which one shows Tin in
     * Cans". The trailing space is what separates the two parts.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names the picture at index i, so both arrays must
     * keep the same order and length. The distractor loop in initRandomQuestion needs at least
     * four entries, or it can never finish.
     */
    String[] QuestionKey = {
            "Niobium in MagLev Trains",
            "Molybdenum in Cutting Tools",
            "Technetium in Medical Use",
            "Ruthenium in Eye Drops",
            "Rhodium in Jewellery",
            "Palladium in Artificial Teeth",
            "Silver in Utensils",
            "Cadmium in Colors",
            "Indium in LCDs",
            "Tin in Cans"
    };

    /**
     * Image pool indexed in step with QuestionKey. The correct answer is the entry at the chosen
     * question index, and the three distractors are other entries of the same array.
     */
    int[] playendangeredImages = {
            R.drawable.niobium_in_maglev_trains,
            R.drawable.molybdenum_in_cutting_tools,
            R.drawable.technetium_in_medical_use,
            R.drawable.ruthenium_in_eye_drops,
            R.drawable.rhodium_in_jewellery,
            R.drawable.palladium_in_artificial_teeth,
            R.drawable.silver_in_utensils,
            R.drawable.cadmium_in_colors,
            R.drawable.indium_in,
            R.drawable.tin_in_cans
    };



    /**
     * The four answer slots on screen. Each one has a fixed overlay in gifImageView through
     * gifImageView3, in the same order.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Slot array filled in onCreate in screen order. initRandomQuestion shuffles positions by
     * drawing indices into it, so its length (4) bounds those draws.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true when the win dialog or the loss dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * Sets up a full-screen window, connectivity tracking, the views, fonts and the TTS engine,
     * then starts the first question. initRandomQuestion runs last because it reads the image
     * views, the gif overlays, submit and replay_button, which must all be bound first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android rejects the request
        // once content has been added.
        requestWindowFeature((int) Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed, the support action bar may be absent. The catch stops a
        // failure here from ending onCreate early.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // This receiver instance is the one registered in registerNetworkBroadcastForNougat.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the back button cannot dismiss the three-second loading wait in
        // showinternetPopup.
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast or listener callback arrives.
        checkConnection();
        // register to be informed of connectivity changes
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        firebase_Analytics(1, screenName);


        // The hardware volume keys adjust the media stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        // Initialize the ImageView array
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

        // Any background music is stopped while the quiz screen is in front. onResume repeats this
        // each time the activity returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);


        // Sets the score header labels and wires the pause button to the pause dialog.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Initialize the TTS engine
        tts = new TextToSpeech(this, this);

        // Repeats the current prompt on demand through the same speakOut path, so a new request
        // cuts off any speech already playing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the delayed runnable in initRandomQuestion sets the question, the text may
                // be empty, and then the tap does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Creating TextToSpeech above starts asynchronous initialisation. The question is spoken
        // only after the three-second delay inside this call.
        initRandomQuestion();

    }

    /**
     * Runs on every return to the foreground. It stops the music again and registers this activity
     * as the connectivity listener through Sample.
     */
    @Override
    protected void onResume() {

        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Chooses one prompt, fills the four slots with one matching image and three distinct
     * non-matching ones in random positions, and attaches a tap handler to each slot. Each handler
     * decides what the submit button will do. The prompt itself appears and is spoken three
     * seconds later.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // The index picks both the prompt text and, through the parallel array, the correct image.
        // For example, 6 gives "Silver in Utensils" and R.drawable.silver_in_utensils.
        int randomIndex = random.nextInt(QuestionKey.length);
        String selectedQuestion = QuestionKey[randomIndex];
        String fullQuestion = question + selectedQuestion;

        // Posted on the text view, so the runnable runs on the UI thread after 3000 ms. The slots
        // are already clickable before the prompt appears.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if one of the tick overlays is already showing,
                // meaning the player tapped a slot during the delay. The tap handlers themselves
                // never set submit to visible.
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000); // 3 seconds delay

        Random random2 = new Random();

        int correctIndex;
        int correctIndex1;
        int correctIndex2;
        int correctIndex3;

        // Shuffles the four slot positions by rejection: four indices in 0..3 are drawn until all
        // differ. A round succeeds with probability 24/256 (4!/4^4, about 9.4%), so it takes about
        // 10.7 tries on average.
        do {
            correctIndex = random2.nextInt(imageViews.length);
            correctIndex1 = random2.nextInt(imageViews.length);
            correctIndex2 = random2.nextInt(imageViews.length);
            correctIndex3 = random2.nextInt(imageViews.length);
        } while (correctIndex == correctIndex1 ||
                correctIndex == correctIndex2 ||
                correctIndex == correctIndex3 ||
                correctIndex1 == correctIndex2 ||
                correctIndex1 == correctIndex3 ||
                correctIndex2 == correctIndex3);

        // img1 always receives the correct image. Because its slot came from the shuffle, the
        // correct answer can land in any of the four on-screen positions.
        ImageView img1 = imageViews[correctIndex];
        ImageView img2 = imageViews[correctIndex1];
        ImageView img3 = imageViews[correctIndex2];
        ImageView img4 = imageViews[correctIndex3];

        // Set the correct image
        img1.setImageResource(playendangeredImages[randomIndex]);
        // The tag is what the tap handlers check to decide between the win path and the loss path
        // on submit.
        img1.setTag("correct");


        int incorrectIndex;
        int incorrectIndex1;
        int incorrectIndex2;

        // Three distinct distractor indices, none equal to the question index, are drawn from the
        // 10 images. With ten images one round succeeds with probability 9·8·7/1000 = 0.504, so
        // about two tries are expected.
        do {
            incorrectIndex = random.nextInt(playendangeredImages.length);
            incorrectIndex1 = random.nextInt(playendangeredImages.length);
            incorrectIndex2 = random.nextInt(playendangeredImages.length);

        } while (randomIndex == incorrectIndex || randomIndex == incorrectIndex1 || randomIndex == incorrectIndex2 ||
                incorrectIndex == incorrectIndex1 || incorrectIndex == incorrectIndex2 ||
                incorrectIndex1 == incorrectIndex2);

        // Set the incorrect images
        img2.setImageResource(playendangeredImages[incorrectIndex]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[incorrectIndex1]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[incorrectIndex2]);
        img4.setTag("incorrect");


        // Set click listener for the correct image
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overlay mapping by screen position: first slot to gifImageView, second to
                // gifImageView1, third to gifImageView2, fourth to gifImageView3. The righttick
                // image is used whether or not the slot is correct, so it marks the selection
                // without revealing the answer.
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

                // The tag compared here was set from the same string literal in this method.
                // setOnClickListener replaces any earlier listener, so whichever slot was tapped
                // last decides what submit does.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Runs after the win dialog is built, resetting the persisted count to
                            // 0 on any submitted correct answer.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // While the prompt view is GONE, submit is hidden again.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });


        // Set click listener for the first incorrect image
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

                // The tag is "incorrect" for img2, img3 and img4. Tapping any of them makes submit
                // lead to the loss dialog.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is per activity instance, so the persisted count grows by a
                            // running total. Starting from a stored 2, the first loss stores 2+1=3
                            // and a second loss in the same instance stores 3+2=5. recreate from
                            // the loss dialog builds a new instance, so cou starts again at 0.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int clossCount = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Set click listener for the second incorrect image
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

                // Same rebinding as the first distractor: a later submit shows the loss dialog and
                // raises the persisted count by the running value of cou.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int clossCount = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });


        // Set click listener for the third incorrect image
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


                // Same rebinding for the third distractor. Since all four handlers write the same
                // submit listener slot, only the most recent tap is in effect.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int clossCount = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Every spoken line in the activity goes through here, always at 0.6 times normal rate.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f); // Set speech rate (below 1 is slower)
        // QUEUE_FLUSH drops anything still queued or playing. speakOut("") is used elsewhere to
        // silence the engine for that reason.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * The engine is stopped and shut down before super.onDestroy, so it releases its connection
     * when the activity goes away.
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
     * Callback from the TextToSpeech constructor in onCreate once the engine is ready or has
     * failed. Speech requested before a successful init is not heard.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // setLanguage reports LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English cannot
            // be used. Only those two results are logged as unsupported.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            // On init failure nothing further is configured, and later speakOut calls produce no
            // audio.
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Sets fixed header text (pause label, "10" in the score counter, "L. Score") in the Roboto
     * Black asset font and wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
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
     * Builds the pause dialog from a custom layout. Its four text buttons resume, restart the
     * level launcher, go to the dashboard or open the help dialog, and each one dismisses this
     * dialog first.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) alertLayout.findViewById(R.id.resume);
        TextView restart = (TextView) alertLayout.findViewById(R.id.restart);
        TextView menu = (TextView) alertLayout.findViewById(R.id.menu);
        TextView howToPlay = (TextView) alertLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = alertLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);


        builder.setView(alertLayout);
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
                // This screen is finished before Periodic41to50 is started, so the restarted flow
                // does not return to this round on back.
                finish();
                Intent intent = new Intent(PlayPeriodic41to50ThirdLevel.this, Periodic41to50.class);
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

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so back or an outside tap cannot close it; one of its buttons must be
        // used.
        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Shows the help dialog using text from string resources. Unlike the other dialogs here it
     * keeps the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) alertLayout.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) alertLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) alertLayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) alertLayout.findViewById(R.id.why_to_play_content);

        howToPlay.setText(this.getString(R.string.how_to_play));
        howToPlayContent.setText(this.getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(this.getString(R.string.why_to_play));
        whyToPlayContent.setText(this.getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();

        TextView ok = (TextView) alertLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Awards the win and shows the result dialog. The new science skill total decides the badge
     * row and where Next leads: exact multiples of 50 from 50 to 600 open showBadges, and every
     * other total goes on to the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayPeriodic41to50ThirdLevel.this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // Adds 10 to the stored science skill total, so 40 becomes 50, which later sends Next to
        // the badge dialog.
        scienceSkillScore += 10;
        scoreManager.updateScienceSkillScore(scienceSkillScore);
        // Applies the same +10 step to the score read and written through the two ScoreManager
        // methods for this 41 to 50 set.
        int scienceSkillsPeriodic130To2 = scoreManager.setScienceSkillsPeriodic41to50();
        scienceSkillsPeriodic130To2 += 10;
        scoreManager.updateScienceSkillsPeriodic41to50(scienceSkillsPeriodic130To2);


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay = alertLayout.findViewById(R.id.replay_Text);
        TextView next = alertLayout.findViewById(R.id.next_Text);
        TextView menu = alertLayout.findViewById(R.id.menu_Text);
        LinearLayout Replay_Parent = alertLayout.findViewById(R.id.replay_Parent);
        LinearLayout Next_Parent = alertLayout.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = alertLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = alertLayout.findViewById(R.id.score);
        TextView score_counter = alertLayout.findViewById(R.id.score_counter);
        TextView badges = alertLayout.findViewById(R.id.badges);
        TextView goodjob = (TextView) alertLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken once when the dialog is built. Later speakOut calls in other dialogs flush it.
        speakOut(goodjob.getText().toString());

        goodjob.setTypeface(typeface);

        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method writes through the fields. Binding after the call would change
        // the views of a previous dialog, or hit null fields on the first win.
        brainskillBadgesParent = alertLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = alertLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = alertLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = alertLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = alertLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = alertLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = alertLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = alertLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = alertLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = alertLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = alertLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = alertLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = alertLayout.findViewById(R.id.brainSkillBadges_12);

        // Reads the total again after the update, so the row already includes this win's 10
        // points.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The score shown in the winner dialog is the fixed text "30".
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();

        // recreate rebuilds this activity, which draws a new question and resets per-instance
        // state such as cou.
        Replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than captured when the dialog was built.
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Only exact totals trigger the badge dialog. Because wins add 10, a total of 50
                // is reached by passing through 40, and a total such as 60 goes straight to the
                // next level.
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
                    // Whatever the reward count and however far the total is past 600, every
                    // branch below dismisses the dialog, calls jumpToNextLevel and finishes.
                    if (rewardCount < 12) {
                        if (scienceSkillScore > 600) {
                            if ((scienceSkillScore - 600) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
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

        // jumpToMenu finishes this activity before the dialog is dismissed; the dialog is
        // dismissed in the same tap either way.
        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the badge dialog reached from the winner dialog's Next at exact multiples of 50. It
     * rebinds the badge fields to this layout, shows earned badges, speaks a message for the
     * total, and leads to the reward prompt from Next.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = (TextView) alertLayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) alertLayout.findViewById(R.id.menu_Text);
        LinearLayout Next_Parent = alertLayout.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = alertLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) alertLayout.findViewById(R.id.badge);
        TextView goodJob = (TextView) alertLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut(goodJob.getText().toString());
        goodJob.setTypeface(typeface);

        // This local container shadows the field. showBrainSkillSuperBadges still reads the field,
        // which refers to the winner dialog's badge container, but that only matters below 50, and
        // this dialog opens only from totals of 50 to 600.
        RelativeLayout brainskillBadgesParent = alertLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = alertLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = alertLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = alertLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = alertLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = alertLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = alertLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = alertLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = alertLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = alertLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = alertLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = alertLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = alertLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayPeriodic41to50ThirdLevel.this);
        // Badge count is floor(total / 50), capped at 12, for example 350 shows seven badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();
        // The spoken line tracks the badge count: total 50 gives 1 badge, and each further 50 adds
        // one, up to 600 with 12. Any other total gets the generic "Good Job" line.
        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();
        // Connectivity is captured here when the dialog is built and consulted only for totals
        // above 600.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // From the winner dialog this dialog opens only at multiples of 50 up to 600, so
                // that path always reaches the reward prompt. Above 600, the next level is reached,
                // with or without a connection.
                if (sco <= 600) {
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

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge dialog: it shows the superbadgescience image, speaks the
     * congratulation, and leads to the next level from Next or to the dashboard from Menu. No path
     * shown in this screen opens it.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next = (TextView) alertLayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) alertLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = alertLayout.findViewById(R.id.reaction_emoji);
        LinearLayout Next_Parent = alertLayout.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = alertLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) alertLayout.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) alertLayout.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);

        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");


        superbadge.setText("Super Badge");


        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayPeriodic41to50ThirdLevel.this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToNextLevel();
            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the prompt reached from the badge dialog, which tells the player how far they are from
     * the super badge and then leads to the next level or to the internet popup.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) alertLayout.findViewById(R.id.next_Text);
        LinearLayout Next_Parent = alertLayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);

        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayPeriodic41to50ThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();

        // The message follows one rule: 600 − total more points and (600 − total)/50 + 1 videos.
        // For 50 that is 550 points and 12 videos; for 600 the points part drops and one video
        // remains. Totals that are not multiples of 50 are not spoken.
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message still
                // playing.
                speakOut("");
                // activeNetwork was captured when this dialog was built, not at tap time. Offline,
                // the internet popup follows. Online, the tap stops speech and goes straight to the
                // next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Asks the player about the connection, and its Ok button always ends in jumpToNextLevel. The
     * only difference is a three-second loading pause when the isConnected field reports a
     * connection.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next = (TextView) alertLayout.findViewById(R.id.next_activity);
        TextView internet = (TextView) alertLayout.findViewById(R.id.internet);
        LinearLayout Next_Parent = alertLayout.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The same string resource is both displayed and spoken.
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);


        builder.setView(alertLayout);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Reads the live field kept up to date by the connectivity callback, not the
                // NetworkInfo captured in this method, so a connection made while the popup is
                // open is seen.
                if (isConnected) {
                    progressDialog.show();
                    // The message is set after show(); ProgressDialog updates its visible text in
                    // place.
                    progressDialog.setMessage("Loading...");
                    // Created on the UI thread, so the delayed runnable also runs there and may
                    // touch the dialog and finish the activity.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                } else {
                    jumpToNextLevel();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Turns on floor(score / 50) badge views, capped at 12: 275 shows five, and 600 or more shows
     * all twelve. Views are only ever made visible, never hidden, so badges not covered by a range
     * keep their layout visibility. The fields must already point at the current dialog.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            // Below the first badge the whole container is hidden instead of hiding badges one by
            // one.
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
     * Finishes this round and opens the dashboard. The flags make any existing dashboard instance
     * in the task the top activity by clearing what is above it, and allow the start to begin a
     * task if needed.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPeriodic41to50ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Shows the loss dialog with Replay and Menu. There is no Next, so after a loss the player
     * either plays a new round or leaves for the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay = alertLayout.findViewById(R.id.replay_Text);
        TextView menu = alertLayout.findViewById(R.id.menu_Text);
        LinearLayout Replay_Parent = alertLayout.findViewById(R.id.replay_Parent);
        LinearLayout Menu_Parent = alertLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = alertLayout.findViewById(R.id.score);
        TextView score_counter = alertLayout.findViewById(R.id.score_counter);
        TextView badges = alertLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView) alertLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken once when the dialog is built, flushing any earlier speech.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        // The score shown in the loss dialog is the fixed text "20".
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(alertLayout);
        final AlertDialog alert = builder.create();


        Replay_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds the activity with a freshly drawn question. Instance fields, including
                // cou, start over.
                recreate();

            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Moving on is simply finishing this screen, which returns to whatever activity is beneath it
     * in the back stack.
     */
    private void jumpToNextLevel() {
        finish();

    }

    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();


    }

    /**
     * Same range stepping as showBrainSkillSuperBadges, but it caps at seven badges, reached at
     * 350 and above. It also writes through the shared badge fields and needs them bound first.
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
     * Takes a one-time reading through ConnectivityReceiver and stores it in the isConnected
     * field.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume. It keeps isConnected current for
     * showinternetPopup.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // this is needed because the parameter shadows the field of the same name.
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION broadcasts. On API 23 and higher the second
     * check is true, and on API 24 and higher both checks are true. Below API 23 nothing is
     * registered here, and the state seen by this screen comes from checkConnection and the
     * listener callback.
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
