/*
 * Runs one round of an insect-parts picture quiz: it picks a random part name, asks "Which one
 * shows …" on screen and by text-to-speech after 3000 ms, and fills four image slots with the
 * matching picture and three distinct other pictures in random order. Tapping a slot moves a tick
 * GIF onto it and rebinds the submit button, so the last slot tapped decides whether submit opens
 * the win or the loss dialog. A win adds 10 to the science skill scores and can lead through
 * badge, reward-video and internet dialogs, each of which ends by finishing the activity. onCreate
 * must bind the views and create the TextToSpeech engine before initRandomQuestion runs, and the
 * isConnected flag is kept current by the connectivity callbacks.
 */
package com.mimezo.learning.PartsofInsect;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports readiness to
 * onInit, and ConnectivityReceiverListener so connectivity changes arrive at
 * onNetworkConnectionChanged and update isConnected.
 */
public class PlayPartsofInsectThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener{
    TextView pause, scoreCounter,score;
    ImageView pause_button;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView,submit,text_replay;
    /**
     * Counts wrong submits made in this activity instance, and is added to the stored count on
     * each one. Starting from a stored count of 5, the first wrong submit stores 5+1=6 and the
     * second stores 6+2=8. It starts again at 0 whenever recreate() builds a new instance.
     */
    int cou=0;
    String screenName;

    TextView timeCounter;
    private TextToSpeech tts;
    ImageView replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;

    SharedPreferencesManegar sharedPreferencesManegar;


/**
 * Prefix joined to a QuestionKey entry to form the spoken and displayed prompt, for example "Which
 * one shows " + "Thorax" gives "Which one shows Thorax".
 */
String question = "Which one shows ";

    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because initRandomQuestion uses one random index for both. Both arrays have 15 entries, and
     * adding to one without the other breaks that pairing.
     */
    String[] QuestionKey = {"Abdomen","Thorax", "Head","Mouthparts","Antenna","Compound Eyes",
            "Ocellus","Forewings","Hindwings", "Legs","Femur","Tibia","Tarsus","Coxa","Claws"};

    /**
     * Same order as QuestionKey. The distractor loop needs at least four entries here, one answer
     * and three distinct others, or it can never finish.
     */
    int[] playendangeredImages = {
            R.drawable.abdomen,R.drawable.thorax,R.drawable.head,R.drawable.mouthparts,
            R.drawable.antenna,R.drawable.compound_eyes, R.drawable.ocellus,R.drawable.forewings,
            R.drawable.hindwings, R.drawable.legs,R.drawable.femur,R.drawable.tibia,R.drawable.tarsus,
            R.drawable.coxa, R.drawable.clawss
    };

    /**
     * The four answer slots in screen order. Index 0 to 3 lines up with gifImageView to
     * gifImageView3, which is how a click handler knows which tick to show.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;

    /**
     * alreadyWin is set to true when the win dialog is built and alreadyLoss when the loss dialog
     * is built.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    Handler handler;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Connection flag read by showinternetPopup. It is set first by checkConnection in onCreate,
     * then by onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * A ConnectivityReceiver that registerNetworkBroadcastForNougat registers for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, otherwise Android throws. That is
        // why the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The catch keeps onCreate going if hiding the action bar throws, for example when no
        // action bar is present. It only prints the stack trace.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Shared-preferences helper used by the submit handlers. It resets the stored count to 0
        // on a win and raises it on a loss.
        this.sharedPreferencesManegar = new SharedPreferencesManegar(this);


        this.mNetworkReceiver = new ConnectivityReceiver();
        // Non-cancelable progress dialog, used only by showinternetPopup for its 3000 ms
        // "Loading..." wait.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast or listener callback can arrive, so
        // showinternetPopup has a value even if no change is ever reported.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }

        firebase_Analytics(1, screenName);
        /** Step 1 : Setting Volume Control Stream to Music */
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        /** Step 2 : Configuring GifImageViews which show the tick over the selected image. */

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        /** Step 3 : Setting ImageViews for Questions and answers. which shown a question and
         * user will get 4 Images. Question may be show its respective image as UI
         * and other 3 are dummy to confuse user.
         */
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        // The order of imageViews fixes the slot-to-tick mapping used by every click handler.
        // firstimageView pairs with gifImageView, secondimageView with gifImageView1,
        // thirdimageView with gifImageView2 and fourthimageView with gifImageView3.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        /** Step 4 : Setting Questions UI. */
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Stops the background music when the level opens. onResume does the same again when the
        // activity returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // The same Roboto Black asset is loaded again by each dialog builder below instead of
        // being kept in a field.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(custom_font);
        /** Step 5 : Initialisation of the pause button and score UI */
        initTimerPortion();
        /** Step 6 : Initialisation of TTS for Speaking Question */
        replay_button = findViewById(R.id.replay_button);

        // The engine is created before initRandomQuestion is called, so the delayed question
        // runnable and the replay button both have a non-null tts. Readiness is reported to
        // onInit.
        tts = new TextToSpeech(this, this);
        // Replays the current prompt. It skips the call while the question text is empty, so
        // tapping before the delayed runnable has set the text does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it needs the image slots, tick views, textView, submit and tts that
        // are bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Called after onCreate and on every return to the foreground, so the music stop and the
        // listener registration are repeated each time.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Hands this activity to Sample's shared instance as the connectivity listener. The
        // ConnectivityReceiverListener callback onNetworkConnectionChanged updates isConnected.
        Sample.getInstance().setConnectivityListener(this);

    }


    /** Step 7 : initRandomQuestion() picks a random question, shows and speaks it
     * after 3 seconds, and fills the 4 image views with its image and 3 others.
     */
    private void initRandomQuestion() {
        // One index, number, picks both the question name and its correct image. With 15 keys it
        // is between 0 and 14.
        Random random = new Random();
        int number = random.nextInt(QuestionKey.length);
        final String textQuestion = QuestionKey[number];
        final String multilangQuestion = question + textQuestion;

        // After 3000 ms the replay button is shown, the prompt is displayed and spoken. Submit is
        // made visible here and in no other place in this class, and only if one of the four ticks
        // is already showing at that moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(multilangQuestion);
                speakOut(multilangQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        /** Step 8 : the correct image goes to a random position, three distinct wrong
         * images to the others. Clicking an image shows the tick over it and sets
         * what submit does. */

        Random randomPosition = new Random();
        // Rejection sampling for a random order of the four slots. The loop repeats until all six
        // pairs differ, so pos1 to pos4 are 0, 1, 2 and 3 in some order. A single try succeeds
        // with chance 24/256, about 9.4%, so about 10.7 tries are needed on average.
        int pos1, pos2, pos3, pos4;
        do {
            pos1 = randomPosition.nextInt(imageViews.length);
            pos2 = randomPosition.nextInt(imageViews.length);
            pos3 = randomPosition.nextInt(imageViews.length);
            pos4 = randomPosition.nextInt(imageViews.length);
        } while (pos1 == pos2 || pos1 == pos3 || pos1 == pos4 || pos2 == pos3 || pos2 == pos4 ||
                pos4 == pos3);

        // img1 always holds the correct answer and img2 to img4 the distractors. Only their places
        // on screen are random.
        final ImageView img1 = imageViews[pos1];
        final ImageView img2 = imageViews[pos2];
        final ImageView img3 = imageViews[pos3];
        final ImageView img4 = imageViews[pos4];

        img1.setImageResource(playendangeredImages[number]);
        // The tag is what the click handlers test to decide which submit action to install.
        img1.setTag("correct");

        int r1, r2, r3;

        // Draws three distractor indices until none equals the answer and all differ from each
        // other. With 15 images a single try passes with chance 14·13·12/15³ = 2184/3375, about
        // 64.7%.
        do {
            r1 = random.nextInt(playendangeredImages.length);
            r2 = random.nextInt(playendangeredImages.length);
            r3 = random.nextInt(playendangeredImages.length);
        } while (number == r1 || number == r2 || number == r3 || r1 == r2 || r1 == r3 || r2 == r3);

        img2.setImageResource(playendangeredImages[r1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[r2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[r3]);
        img4.setTag("incorrect");

        // Handler for the correct slot. It moves the tick onto whichever screen position img1
        // landed on, then makes submit open the win dialog.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equals on views is identity here, so exactly one branch matches. Each branch
                // shows the tick at the matching index and hides the other three, so at most one
                // tick is visible.
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // The == is a reference comparison. It matches because setTag stored this same
                // string literal, and Java interns identical literals. If the tag is ever built at
                // run time, this test would stop matching.
                if (img1.getTag() == "correct") {
                    // Replaces any earlier submit listener, so tapping a wrong image and then the
                    // right one before submitting counts as a win. A win resets the stored count
                    // to 0 after the dialog is shown.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // If the question text has been hidden, submit is hidden as well. The check runs
                // after every tap on any slot.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // The three distractor handlers repeat the tick mapping of img1. Their tag is always
        // "incorrect", so each installs the loss action on submit.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    // Each wrong submit first shows the loss dialog, then increments cou and adds
                    // the new cou to the stored count. For example, with a stored count of 0,
                    // three wrong submits in one session store 1, then 3, then 6.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            // The value returned here is not stored. The update on the line above
                            // is the only change to the count.
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick mapping and loss binding as img2, for the second distractor.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Reference test against the interned "incorrect" literal set in
                // initRandomQuestion.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();


                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick mapping and loss binding as img2, for the third distractor.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // As for img2 and img3, a submit after tapping this slot shows the loss dialog and
                // raises the stored count by the new cou.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();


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
     * Step 10 : Method for Checking and speaking out entered string via text to speech.
     *
     * @param text String need to be speak out by this service.
     */
    private void speakOut(String text) {
        // The rate 0.60f is set before every utterance, so it holds for prompts, praise and the
        // internet message alike.
        tts.setSpeechRate(0.60f);

        // QUEUE_FLUSH drops whatever is still being spoken, so the newest call always wins. The
        // dialogs below call speakOut("") to cut off a message when they close.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Step 10 : Book keeping on onDestory() application life cycle method
     * to removing extra memory manipulation.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts
        if (tts != null) {
            // stop ends speech in progress and shutdown releases the engine. tts can be null only
            // if onDestroy runs before onCreate reaches its creation.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Step 11: Various purpose internal methods which are wrote in this section.
     * onInit : To get status and initialisation of TTS server
     * initTimerPortion : Initialisation of pause button and score UI which are placed on top of screen.
     * initPauseClick : Managing Pause button click actions such as resume game,restart,menu and how to play.
     * showHowToPlay : Screen which shows how to play and also what brain skills you are using.
     * showWinnerResult : Screen shown when you win, adding 10 points to the science skill scores.
     * showBadges : special styled Results for Badges and badges counter.
     * showSuperBadges : Super Badge screen, then next level.
     * showRewardVideos : Tells how many points and reward videos are left for the Super Badge.
     * showinternetPopup : screen that showing your internet connection state.
     * showBrainSkillSuperBadges : Badges shown as per score.
     * jumpToMenu : Navigation to the game dashboard.
     * showLooserResult : if you loss the game what screen you will get.
     * jumpToNextLevel : Closes this level.
     * showBrainSkillBadges : Listing down badges as per points.
     * checkConnection : Checking for connectivity to Internet.
     * onNetworkConnectionChanged : Updates connection status at anytime.
     * registerNetworkBroadcastForNougat : for checking and boardcasting connectivity changes.
     */

    @Override
    public void onInit(int status) {

        // Runs once the TextToSpeech engine started in onCreate is ready. Only SUCCESS leads to a
        // language being set; otherwise the failure is only logged and speak calls go to an engine
        // that did not initialise.
        if (status == TextToSpeech.SUCCESS) {


            // setLanguage returns a status. Missing data or an unsupported locale is only logged,
            // and speaking is still attempted later.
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
     * Binds the top bar: pause button, pause label and the level score labels. Tapping the pause
     * image opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // A fixed label value that is not read from ScoreManager, so it does not change as the
        // stored score changes.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the non-cancelable pause dialog. Each of its four buttons dismisses it before acting.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) promptsView.findViewById(R.id.resume);
        TextView restart = (TextView) promptsView.findViewById(R.id.restart);
        TextView menu = (TextView) promptsView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) promptsView.findViewById(R.id.how_to_play);


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView pause = (TextView) promptsView.findViewById(R.id.pause);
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

        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();
        // Resume only closes the dialog. The question and the current submit binding stay as they
        // were.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });

        // finish() runs before the new activity starts, so this level is dropped from the back
        // stack and PartsofInsect opens in its place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPartsofInsectThirdLevel.this, PartsofInsect.class);
                startActivity(intent);

            }
        });

        // Menu leaves through jumpToMenu, which finishes this activity and opens the dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog is dismissed before the help dialog opens, so closing the help returns
        // straight to the game.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // The back key and outside taps cannot dismiss it, so one of its four buttons must be
        // used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows fixed how-to-play and why-to-play texts from string resources. Unlike the other
     * dialogs in this class, it is not made non-cancelable, so back also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) promptsView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) promptsView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) promptsView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) promptsView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));



        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);
        alertDialogBuilder.setView(promptsView);


        TextView close = (TextView) promptsView.findViewById(R.id.ok);
        close.setText("Ok");
        close.setTypeface(custom_font);
        final AlertDialog alert1 = alertDialogBuilder.create();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert1.dismiss();
            }
        });

        alert1.show();
    }

    /**
     * Runs when submit is pressed after the correct slot. It raises the stored scores, shows the
     * earned badges and speaks praise, and its Next button decides which dialog follows from the
     * new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        // Read-modify-write on the science skill score. A stored 40 becomes 50, which is then one
        // of the milestone values checked by the Next button.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()+10);

        // The value returned by setScienceSkillsPartsofInsect() plus 10 is passed to
        // updateScienceSkillsPartsofInsect, so the per-topic total also rises by 10.
        scoreManager.updateScienceSkillsPartsofInsect(scoreManager.setScienceSkillsPartsofInsect()+10);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.winner_layout, null);

        final TextView replay_Text = (TextView) promptsView.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) promptsView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) promptsView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) promptsView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) promptsView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) promptsView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);

        menu_Text.setTypeface(custom_font);
        final TextView score = (TextView) promptsView.findViewById(R.id.score);
        TextView score_counter = (TextView) promptsView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) promptsView.findViewById(R.id.badges);
        TextView goodjob = (TextView) promptsView.findViewById(R.id.goodjob);
        // speakOut flushes the queue, so this praise cuts off any prompt still being read.
        goodjob.setText("Good Job"); speakOut("Good Job");
        goodjob.setTypeface(custom_font);


        // The badge fields are rebound to this dialog's views just before
        // showBrainSkillSuperBadges uses them. brainskillBadgesParent is bound only here.
        brainskillBadgesParent = (LinearLayout) promptsView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_12);
        // Passes the freshly raised score, so a 40→50 win already shows the first badge in this
        // dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");

        // A fixed label value that is not computed from ScoreManager.
        score_counter.setText("30");

        badges.setText("Badges");

        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();

        // recreate() rebuilds the activity and runs onCreate again, which draws a new question and
        // resets cou to 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The score is read again at tap time. An exact multiple of 50 from 50 to 600 opens the
        // badge dialog. Every other value dismisses the dialog and finishes the activity, whatever
        // rewardVideoStaus or the remainder of (score − 600) / 20 is.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int scoreBrainSkill = scoreManager.getScienceSkillScore();
                int rewardVideoStaus = sharedPreferencesManegar.getRewardCount();
                // Only exact values count. A score of 60, for example, skips the badge dialog and
                // finishes the level.
                if (scoreBrainSkill == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreBrainSkill == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every branch of this nested check performs the same three steps, so the
                    // reward count and the score above 600 do not change the outcome.
                    if (rewardVideoStaus < 12) {
                        if (scoreBrainSkill > 600) {
                            if ((scoreBrainSkill - 600) % 20 == 0) {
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


        // Menu starts the dashboard through jumpToMenu and then closes the dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so only Replay, Next or Menu closes it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opened from the win dialog at a score milestone. It shows the earned badges with a praise
     * word and a spoken badge count, then hands on to the reward-video hint or closes the level.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) promptsView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) promptsView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) promptsView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) promptsView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) promptsView.findViewById(R.id.badge);
        TextView goodjob = (TextView) promptsView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);

        final RelativeLayout badgesParent = (RelativeLayout) promptsView.findViewById(R.id.BadgesParent);

        // The badge fields are rebound to this dialog's views so that showBrainSkillSuperBadges
        // marks the badges shown here. brainskillBadgesParent keeps its binding from the win
        // dialog.
        brainskillBadges1 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promptsView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // Reached only at a milestone of at least 50, so the branch that hides
        // brainskillBadgesParent for scores below 50 is not taken from this path.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        final int scienceSKillScore = scoreManager.getScienceSkillScore();


        // The spoken count is score / 50. For example, 350 / 50 = 7 badges and 600 / 50 = 12
        // badges. Any other score gets a plain "Good Job!".
        if (scienceSKillScore == 50) {
            goodjob.setText("Terrific!"); speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceSKillScore == 100) {
            goodjob.setText("Excellent!"); speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceSKillScore == 150) {
            goodjob.setText("Well done!"); speakOut("Well done you have earned 3 Badges.");
        } else if (scienceSKillScore == 200) {
            goodjob.setText("Amazing!"); speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceSKillScore == 250) {
            goodjob.setText("Brilliant!"); speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceSKillScore == 300) {
            goodjob.setText("Awesome!"); speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceSKillScore == 350) {
            goodjob.setText("Terrific!"); speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceSKillScore == 400) {
            goodjob.setText("Excellent!"); speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceSKillScore == 450) {
            goodjob.setText("Well done!"); speakOut("Well done you have earned 9 Badges.");
        } else if (scienceSKillScore == 500) {
            goodjob.setText("Amazing!"); speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceSKillScore == 550) {
            goodjob.setText("Brilliant!"); speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceSKillScore == 600) {
            goodjob.setText("Awesome!"); speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!"); speakOut("Good Job");
        }

        badge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();
        // The network state is read once, when the dialog is built, and not again when Next is
        // tapped.
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Up to 600 the reward-video hint follows. Above 600 the level closes, whatever the
                // network state.
                if (scienceSKillScore <= 600) {
                    showRewardVideos();
                } else {
                    if (networkInfo != null) {
                        if (!networkInfo.isConnected()) {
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


        // Menu leaves for the dashboard, then dismisses this dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds a super badge dialog with its own image and spoken message. Next closes the level
     * through jumpToNextLevel and Menu opens the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) promptsView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) promptsView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) promptsView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) promptsView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) promptsView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) promptsView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) promptsView.findViewById(R.id.goodjob);


        goodjob.setTypeface(custom_font);
        emoji.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        // Spoken through QUEUE_FLUSH, so any earlier message still playing is cut off.
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int scienceSKillScore = scoreManager.getScienceSkillScore();
        // Next dismisses the dialog and finishes the activity through jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown after the badge dialog for scores up to 600. It speaks how many more points and reward
     * videos remain, then either closes the level or shows the internet popup, depending on the
     * network state read when the dialog was built.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) promptsView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) promptsView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(custom_font);
        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        final int scienceSKillScore = scoreManager.getScienceSkillScore();
        // The pattern for a milestone s is (600 − s) more points and (600 − s) / 50 + 1 videos.
        // For s = 50 that is 550 points and 12 videos; for s = 550 it is 50 points and 2 videos.
        // For s = 600 only one video is mentioned. A score that is not a multiple of 50 between 50
        // and 600 gets no message.
        if (scienceSKillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSKillScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }


        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH silences the hint as soon as Ok is
                // tapped.
                speakOut("");
                // The internet popup appears only when there is no active network or it is not
                // connected. With a connection, the next level opens at once.
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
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
     * Reached when the active network is missing or not connected. It speaks a fixed resource
     * message, and its Ok button closes the level either at once or after a short loading wait.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.internetpopup, null);

        TextView next_Text = (TextView) promptsView.findViewById(R.id.next_activity);
        TextView internet_Text = (TextView) promptsView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) promptsView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        internet_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(custom_font);
        internet_Text.setTypeface(custom_font);
        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");

                // Uses the live isConnected field rather than the NetworkInfo read earlier, so a
                // connection that came back while the popup was open takes the loading path.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    // The progress dialog covers 3000 ms before the level finishes. The handler is
                    // kept in a field because this is the only place it is assigned.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.cancel();

                            jumpToNextLevel();


                        }
                    }, 3000L);
                } else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reveals badges in 50-point bands: one badge per full 50, up to twelve. For example, a score
     * of 130 shows badges 1 and 2, and 600 or more shows all twelve. It only sets views to
     * VISIBLE, so badges already visible in the layout stay visible.
     */
    private void showBrainSkillSuperBadges(int scienceScore) {
        // Below 50 the whole badge row is hidden instead of single badges, using the parent bound
        // in showWinnerResult.
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 200 && scienceScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350 && scienceScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 400 && scienceScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 450 && scienceScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 500 && scienceScore < 550) {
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
        } else if (scienceScore >= 550 && scienceScore < 600) {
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
        } else if (scienceScore >= 600) {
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
     * Finishes this level and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard instance in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs when submit is pressed after a wrong slot. It speaks "Try Again!" and offers Replay,
     * which rebuilds the activity with a new question, or Menu. It does not touch ScoreManager;
     * the stored count is raised by the submit handler after this returns.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.looser_layout, null);

        final TextView replay_Text = (TextView) promptsView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) promptsView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) promptsView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) promptsView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(custom_font);


        TextView score = (TextView) promptsView.findViewById(R.id.score);
        TextView score_counter = (TextView) promptsView.findViewById(R.id.score_counter);
        TextView badges = (TextView) promptsView.findViewById(R.id.badges);
        TextView tryagain = (TextView) promptsView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(custom_font);
        score.setText("Score");

        // A fixed label value, like the one in the win dialog, not read from any stored score.
        score_counter.setText("20");

        badges.setText("Badges");

        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        alertDialogBuilder.setView(promptsView);

        final AlertDialog alert = alertDialogBuilder.create();

        // recreate() draws a fresh question and starts cou again from 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Non-cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Closing the activity is the whole step; the screen that was below it in the back stack comes
     * back.
     */
    private void jumpToNextLevel() {
        finish();
    }


    void firebase_Analytics(int value, String TAG_ACTIVITY_NAME) {
        Bundle bundle = new Bundle();

    }

    /**
     * Same 50-point banding as showBrainSkillSuperBadges, but capped at seven. Any score of 350 or
     * more shows badges 1 to 7, for example a score of 600 also shows seven.
     */
    private void showBrainSkillBadges(int scienceScore) {
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 200 && scienceScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350) {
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
     * One-off read of the current state through ConnectivityReceiver. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Overwrites the flag on each change. showinternetPopup reads it at tap time, so it sees the
     * latest reported state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts when the device runs API 23
     * (M) or newer. On older versions this method registers nothing.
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
