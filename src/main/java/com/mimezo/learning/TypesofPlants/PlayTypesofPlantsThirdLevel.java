/*
 * Runs a one-question picture quiz about plant types. A random label is shown and read aloud by
 * text-to-speech three seconds after start. The picture that matches the label and three other,
 * distinct pictures are placed in four randomly ordered image views. Tapping a picture puts a tick
 * over it and rebinds the Submit button, so the last tap decides whether Submit opens the win
 * dialog (adds 10 to two stored scores, then leads to badge or reward dialogs) or the loss dialog
 * (raises a stored count). Dialog buttons replay through recreate(), go to the dashboard, or close
 * the screen, while a broadcast receiver and listener keep a connectivity flag current.
 */
package com.mimezo.learning.TypesofPlants;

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
 * Implements OnInitListener because the TextToSpeech engine is created with this activity as its
 * callback. It also implements ConnectivityReceiverListener so the Sample singleton can push
 * connectivity changes into isConnected.
 */
public class PlayTypesofPlantsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * textView holds the spoken question; submit shows a result dialog through whichever listener
     * the last picture tap installed.
     */
    TextView textView, submit;
    String screenName;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    ImageView replay_button, pause_button;
    TextView pause, score, scoreCounter;
    TextView text_replay;
    ProgressDialog progressDialog;
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Counts losses submitted during this activity instance. It grows by one per loss and its
     * running total is added to the stored count, so repeated losses in one visit add more each
     * time.
     */
    int cou = 0;
    /**
     * Prefix joined with a QuestionKey entry to form the question. For example, "Trees - Sweetgum"
     * gives "Which one shows Trees - Sweetgum".
     */
    String question = "Which one shows ";
    /**
     * Receiver created in onCreate and registered for the connectivity broadcast in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    /**
     * These badge fields are reassigned to the views of each newly inflated win or badge dialog,
     * so showBrainSkillSuperBadges acts on whichever dialog was built last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6;
    ImageView brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Set by checkConnection at start and updated by onNetworkConnectionChanged afterwards.
     */
    boolean isConnected;

    // Question KEY
    String[] QuestionKey = {
            "Herbs - Basil",
            "Herbs - Chives",
            "Herbs - Peppermint",
            "Shrubs - Camellia",
            "Shrubs - Daphne",
            "Shrubs - Lavender",
            "Climbers - Ivy",
            "Climbers - Jasmine",
            "Climbers - Wisteria",
            "Creepers - Bougainvillea",
            "Creepers - Chinese Trumpet",
            "Creepers - Rangoon Creeper",
            "Trees - Flowering Dogwood",
            "Trees - Loblolly Pine",
            "Trees - Sweetgum"
    };


    /**
     * Parallel to QuestionKey: entry i here is the picture for label i there, and both hold 15
     * entries. A new plant must be added at the same position in both arrays, or questions will
     * point at the wrong picture.
     */
    int [] playendangeredImages={
            R.drawable.herbs_basil,
            R.drawable.herbs_chives,
            R.drawable.herbs_peppermint,
            R.drawable.shrubs_camellia,
            R.drawable.shrubs_daphne,
            R.drawable.shrubs_lavender,
            R.drawable.climbers_ivy,
            R.drawable.climbers_jasmine,
            R.drawable.climbers_wisteria,
            R.drawable.creepers_bougainvillea,
            R.drawable.creepers_chinese_ttrumpet,
            R.drawable.creepers_rangoon_creeper,
            R.drawable.trees_flowering_dogwood,
            R.drawable.trees_loblolly_pine,
            R.drawable.trees_sweetgum,
    };

    /**
     * Tick overlays, paired by position with the picture slots: gifImageView with the first view,
     * gifImageView1 with the second, gifImageView2 with the third and gifImageView3 with the
     * fourth.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    Handler handler;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    TextView timeCounter;
    /**
     * The four picture slots in layout order. The random placement in initRandomQuestion indexes
     * into this array, so its length must stay 4 to match the four distinct positions drawn.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;

    // winner and looser cases
    boolean alreadyWin = false;
    /**
     * Set to true when the loss dialog is built; alreadyWin is set the same way by the win dialog.
     */
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, because the platform rejects window
        // feature requests once content has been set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch absorbs
        // the resulting exception so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_play_endangered_species_third_level);

        // Shared wrapper for persisted values; the loss handlers read and write the count through
        // it, and the win handler resets it.
        this.sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        //Progress Dialog
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so a shown dialog cannot be dismissed by back or an outside tap.
        progressDialog.setCancelable(false);
        // manually check connection status
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // ImageView for Gif
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);


        //INITIALIZATION OF  IMAGE VIEWS
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // Fills the slot array in layout order; the random placement and the tick pairing both
        // rely on this order.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        //stop back ground sound
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayTypesofPlantsThirdLevel.this);
        // Stops any menu music so it does not play over the spoken question.
        backgroundMusicHelper.stopBackgroundMusic();

        // The same font asset is loaded again in each dialog builder below rather than shared.
        Typeface tt = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tt);

        submit = findViewById(R.id.submit);
        submit.setTypeface(tt);

        // INIT TIMER
        initTimerPortion();
        // The timer and pause bar is wired up before the question is generated.
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine creation is asynchronous: onInit is called later with the status, and speech is
        // set up there.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the delayed runnable has filled in the question text, so an
                // early tap on replay stays silent.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Runs last, after every view it touches has been bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the screen returns to the foreground.
        super.onResume();

        //stop back ground sound
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayTypesofPlantsThirdLevel.this);
        // Repeats the stop here, so music is also stopped after the user comes back from another
        // screen.
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton so connectivity changes reach
        // onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
     }

    /**
     * Builds one round. It picks the answer index, shows and speaks the question after a delay,
     * places the correct picture and three distinct wrong ones in a random slot order, and gives
     * each slot a click handler. Each handler moves the tick and rebinds Submit. The pictures get
     * tags "correct" and "incorrect", which the handlers check.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // The index selects both the label and its picture. For example, index 7 gives "Climbers -
        // Jasmine" and R.drawable.climbers_jasmine.
        int index = random.nextInt(QuestionKey.length);
        String item = QuestionKey[index];


        // show question at the top
        final String fullQuestion = question + item;


        // Posts to the UI thread through the view's handler. After 3000 ms it reveals the replay
        // button, sets the text and speaks the question.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is made visible here only if a tick is already showing when the delay
                // ends, that is, only if a picture was tapped during the first three seconds.
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE)

                {
                    submit.setVisibility(View.VISIBLE);

                }

            }
        }, 3000);

        // select random, distinct positions for the four images
        Random r = new Random();
        // The loop below retries until all four slot indices differ, which gives a random ordering
        // of 0 to 3. Only 4!/4^4 = 24/256, about 9.4%, of draws succeed, so it takes about 10.7
        // attempts on average.
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;


        do {

            i1 = r.nextInt(imageViews.length);
            i2 = r.nextInt(imageViews.length);
            i3 = r.nextInt(imageViews.length);
            i4 = r.nextInt(imageViews.length);
        } while (i1 == i2 || i1 == i3 || i1 == i4 || i2 == i3 || i2 == i4 || i4 == i3);


        final ImageView img1;
        final ImageView img2;
        final ImageView img3;
        final ImageView img4;

        // img1 always receives the correct picture, so the slot it lands in is random. For
        // example, i1 = 2 puts the answer in the third view.
        img1 = imageViews[i1];
        img2 = imageViews[i2];
        img3 = imageViews[i3];
        img4 = imageViews[i4];

        // set image 1 first..
        img1.setImageResource(playendangeredImages[index]);

        // The handlers compare this tag by reference. That works because each comparison uses the
        // same string literal, and Java interns identical string literals.
        img1.setTag("correct");

        // pick random values other then index

        // pick unique index
        int n1 = 0;
        // The loop redraws until the three distractors differ from the answer and from each other.
        // A single draw succeeds with probability 14·13·12/15³ = 2184/3375, about 65%.
        int n2 = 0;
        int n3 = 0;

        do {

            n1 = random.nextInt(playendangeredImages.length);
            n2 = random.nextInt(playendangeredImages.length);
            n3 = random.nextInt(playendangeredImages.length);
        } while (index == n1 || index == n2 || index == n3 || n1 == n2 || n1 == n3 || n2 == n3);

        // Each of the three other slots gets one distractor picture and the "incorrect" tag.
        img2.setImageResource(playendangeredImages[n1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[n2]);
        img3.setTag("incorrect");


        img4.setImageResource(playendangeredImages[n3]);
        img4.setTag("incorrect");

        // Each slot handler has the same first half: it puts the tick on the gif overlay paired
        // with the slot that was tapped and hides the other three, so at most one tick shows.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // img1 is compared against each fixed view to find which physical slot it
                // occupies, because the random placement hides that from this closure.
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

                // Binds Submit to the win path. A later tap on another picture replaces this
                // listener, so only the last tapped picture counts.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps Submit hidden whenever the question text view is gone.
                if (textView.getVisibility() == View.GONE) submit.setVisibility(View.GONE);
            }
        });

        // Handler for the first distractor slot; the tick placement mirrors the handler for img1.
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

                // A distractor tap binds Submit to the loss path, replacing any win listener
                // installed earlier.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is raised before it is added. For example, with a stored count
                            // of 2, the first loss saves 3 and a second loss in the same visit
                            // saves 3 + 2 = 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) submit.setVisibility(View.GONE);
            }
        });

        // Same handler as for img2, for the second distractor slot.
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

                // Tap on the second distractor: Submit now leads to the loss dialog and the same
                // count update.
                if (img3.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) submit.setVisibility(View.GONE);
            }
        });

        // Same handler as for img2, for the third distractor slot.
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

                // Tap on the third distractor: Submit now leads to the loss dialog and the same
                // count update.
                if (img4.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) submit.setVisibility(View.GONE);
            }
        });

    }

    // function for speaking words.
    private void speakOut(String s) {
        // 0.6 slows speech below the normal rate of 1.0.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still queued or playing, so each call interrupts the previous
        // phrase instead of waiting behind it.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }


    // Destroy sound once no use.
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends current speech and shutdown releases the engine's service connection; the
            // tts field is not reset afterwards.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    // On initialized check
    @Override
    public void onInit(int status) {
        // Called by the engine once it has bound. The language is set only on success, and
        // failures are just logged.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English cannot
            // be used; other results mean it is available.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Sets the same locale a second time on the success path.
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // TIMER PORTION
    private void initTimerPortion() {

        //#1 timer components bind
        pause_button = findViewById(R.id.pause);
        // Binds the top bar: a pause button with its caption and a score label with its counter.
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface tt_b = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        //#2 comps settings
        pause.setText("Pause");
        // Fixed starting text; nothing in this activity changes the counter later.
        scoreCounter.setText("10");
        score.setText("L. Score");

        //#3 settings font
        pause.setTypeface(tt_b);
        scoreCounter.setTypeface(tt_b);
        score.setTypeface(tt_b);


        //#4 button click pause event
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the pause menu dialog.
                initPauseClick();
            }
        });


    }

    //#5 init pause button function
    private void initPauseClick() {
        // Builds the pause menu: Resume closes it, Restart relaunches the TypesofPlants screen,
        // Menu returns to the dashboard, and How to Play opens the help dialog.
        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        // Inflated with a null parent because AlertDialog attaches the view itself through
        // setView.
        final View mainView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView play = mainView.findViewById(R.id.resume);
        TextView replay = mainView.findViewById(R.id.restart);
        TextView menu = mainView.findViewById(R.id.menu);
        TextView how_to_play = mainView.findViewById(R.id.how_to_play);
        Typeface pause_typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause_setting = mainView.findViewById(R.id.pause);
        pause_setting.setText("Pause");
        pause_setting.setTypeface(pause_typeface);

        play.setText("Resume");
        replay.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        play.setTypeface(pause_typeface);
        replay.setTypeface(pause_typeface);
        menu.setTypeface(pause_typeface);
        how_to_play.setTypeface(pause_typeface);

        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        // Resume only dismisses the dialog, leaving the round as it was.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // This activity is finished before the TypesofPlants activity starts, so it is not
                // left in the back stack.
                finish();
                Intent intent = new Intent(PlayTypesofPlantsThirdLevel.this, TypesofPlants.class);
                startActivity(intent);

            }
        });
        // Dismisses first, then jumpToMenu finishes this screen and opens the dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is closed before the help dialog opens, so only one dialog shows at a
        // time.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so the user must pick one of the four options.
        alert.setCancelable(false);
        alert.show();
    }

    //#7 show how to play screen
    private void showHowToPlay() {

        // Shows a help dialog with text from string resources and a single Ok button that
        // dismisses it. Unlike the result dialogs, this one stays cancelable.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View msgView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = (TextView)  msgView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView)  msgView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView)  msgView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView)  msgView.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));

        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        howToPlay.setTypeface(tf);
        howToPlayContent.setTypeface(tf);
        whyToPlay.setTypeface(tf);
        whyToPlayContent.setTypeface(tf);

        alertDialog.setView(msgView);

        TextView how_to_play_ok = msgView.findViewById(R.id.ok);
        how_to_play_ok.setText("Ok");
        how_to_play_ok.setTypeface(tf);

        // The dialog is created before the Ok listener is set so the listener can capture it and
        // dismiss it.
        final AlertDialog alert = alertDialog.create();

        how_to_play_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    //#6 show winner dialog if winned
    private void showWinnerResult() {
        // Handles a correct answer. It adds 10 to the overall score and to the plant-types score,
        // then shows a dialog with fixed score text, badges based on the overall score, and
        // Replay, Next and Menu actions.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayTypesofPlantsThirdLevel.this);
        // Read-modify-write through ScoreManager. For example, a stored 40 becomes 50, which later
        // makes Next open the badge dialog.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // SAVING SCORE
        scoreManager.updateScienceSkillsTypesofPlants(scoreManager.setScienceSkillsTypesofPlants() + 10);

        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        final View mainView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay = mainView.findViewById(R.id.replay_Text);
        TextView next = mainView.findViewById(R.id.next_Text);
        TextView menu = mainView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = mainView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = mainView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = mainView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        TextView score_text = mainView.findViewById(R.id.score);
        TextView score_counter = mainView.findViewById(R.id.score_counter);
        TextView bomb = mainView.findViewById(R.id.badges);
        TextView tryAgain = mainView.findViewById(R.id.goodjob);

        tryAgain.setText("Good Job");
        // Speech flushes any question audio still playing.
        speakOut("Good Job");
        tryAgain.setTypeface(tf);


        // INITIALIZATION OF BADGES
        brainskillBadgesParent = mainView.findViewById(R.id.BadgesParent);
        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // runs, so it changes the badges shown here.
        brainskillBadges1 = mainView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mainView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mainView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mainView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mainView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mainView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mainView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = mainView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = mainView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = mainView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = mainView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = mainView.findViewById(R.id.brainSkillBadges_12);
        // Uses the score after the +10 above. For example, 60 shows one badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score_text.setText("Score");
        // Fixed text; it is not the stored score.
        score_counter.setText("30");
        bomb.setText("Badges");

        score_text.setTypeface(tf);
        score_counter.setTypeface(tf);
        bomb.setTypeface(tf);


        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        // Replay dismisses the dialog and recreate() rebuilds the activity, so onCreate runs again
        // and a new random question is drawn.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();
            }
        });


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The score is read again at tap time. Scores that are multiples of 50 from 50 to
                 // 600 open the badge dialog; all other scores end this screen.
                 int scoreVal = scoreManager.getScienceSkillScore();
                int rcount= sharedPreferencesManegar.getRewardCount();

                // A multiple of 50 means this win crossed a badge threshold. For example, 150
                // leads to the three-badge dialog.
                if (scoreVal == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreVal == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rcount < 12) {
                    if (scoreVal > 600) {
                        // For example, 620 gives (620 − 600) % 20 = 0, and 630 gives 10. Both
                        // branches call jumpToNextLevel, which finishes the activity, so both end
                        // the screen.
                        int remainder = (scoreVal - 600) % 20;
                        if (remainder == 0) {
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
                }else {
                    alert.dismiss();

                    jumpToNextLevel();
                    finish();
                }
            }

        });

        // jumpToMenu finishes the activity before the dialog is dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    // SHOW BADGES
    private void showBadges() {

        // Badge dialog shown when the score reaches a multiple of 50. It lights the earned badges,
        // speaks a phrase that names the badge count, and its Next leads to the reward-video
        // prompt at 600 or less, or otherwise ends the screen.
        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        final View mainView = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = mainView.findViewById(R.id.next_Text);
        TextView menu = mainView.findViewById(R.id.menu_Text);

        LinearLayout nextParent = mainView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = mainView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView bomb = mainView.findViewById(R.id.badge);
        TextView tryAgain = mainView.findViewById(R.id.goodjob);
        tryAgain.setText("Good Job");
        speakOut("Good Job");
        tryAgain.setTypeface(tf);

        RelativeLayout BadgesParent = mainView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = mainView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mainView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mainView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mainView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mainView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mainView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mainView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = mainView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = mainView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = mainView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = mainView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = mainView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayTypesofPlantsThirdLevel.this);
        // The badge fields now point at this dialog's views. For example, a score of 100 lights
        // badges 1 and 2.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        bomb.setText("Badges");
        int points = scoreManager.getScienceSkillScore();
        // Thresholds map to counts at 50 points per badge. For example, 350 gives 350 / 50 = 7
        // badges.
        if (points == 50) {
            tryAgain.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (points == 100) {
            tryAgain.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (points == 150) {
            tryAgain.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (points == 200) {
            tryAgain.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (points == 250) {
            tryAgain.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (points == 300) {
            tryAgain.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (points == 350) {
            tryAgain.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (points == 400) {
            tryAgain.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (points == 450) {
            tryAgain.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (points == 500) {
            tryAgain.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (points == 550) {
            tryAgain.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (points == 600) {
            tryAgain.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            tryAgain.setText("Good Job!");
            speakOut("Good Job");
        }
        bomb.setTypeface(tf);

        next.setTypeface(tf);
        menu.setTypeface(tf);


        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        //check connectivity
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // points is captured from when the dialog was built. For example, 600 still opens
                // the reward prompt, and only a score above 600 goes straight to jumpToNextLevel.
                if (points <= 600) {
                    showRewardVideos();

                } else {
                    jumpToNextLevel();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    // SUPER BADGES POPUP
    private void showSuperBadges() {

        // Super badge dialog with a fixed image, caption and spoken message. Next calls
        // jumpToNextLevel and Menu goes to the dashboard.
        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        final View mainView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next = mainView.findViewById(R.id.next_Text);
        TextView menu = mainView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = mainView.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = mainView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = mainView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView bomb = mainView.findViewById(R.id.superbadge);
        TextView tryAgain = mainView.findViewById(R.id.goodjob);
        tryAgain.setTypeface(tf);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        tryAgain.setText("Great Work!");
        // The engine is called as soon as the dialog is built, so this speech cuts off anything
        // still playing.
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        bomb.setText("Super Badge");
        bomb.setTypeface(tf);

        next.setTypeface(tf);
        menu.setTypeface(tf);


        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        //check connectivity
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        new ScoreManager(this).getScienceSkillScore();

        // Next ends the screen through jumpToNextLevel.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    // REWARD VIDEOS POPUP
    private void showRewardVideos() {

        // Prompt that speaks how many points and reward videos remain for the super badge, then
        // ends the screen on Ok.
        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        final View mainView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next = mainView.findViewById(R.id.next_Text);
        LinearLayout nextParent = mainView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(tf);
        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int points = scoreManager.getScienceSkillScore();

        // The spoken counts step down by 50 points and one video per level. For example, 200 gives
        // 600 − 200 = 400 points and 9 videos. Scores off these steps speak nothing.
        if (points == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (points == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }


        //check connectivity
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt if it is still
                // playing.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    // INTERNET POPUP
    private void showinternetPopup() {

        // Connectivity notice: shows and speaks the internet string resource, and its Ok button
        // ends the screen through jumpToNextLevel.
        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        final View mainView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next_activity = mainView.findViewById(R.id.next_activity);
        TextView internet = mainView.findViewById(R.id.internet);

        LinearLayout nextParent = mainView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(tf);
        internet.setTypeface(tf);

        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        //check connectivity
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();


        // Speech is cleared before leaving, in the same way as in the reward prompt.
        nextParent.setOnClickListener(new View.OnClickListener() {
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

    //Activate badges according to points
    private void showBrainSkillSuperBadges(int points) {
        // Makes badge views visible according to points, one per 50 points, capped at 12. It only
        // sets VISIBLE, so any hiding depends on the layout defaults. Below 50, the whole parent
        // row is made invisible instead.
        if (points < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (points >= 50 && points < 100) {
            // For example, 230 falls in the 200 to 249 band and shows badges 1 to 4.
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (points >= 100 && points < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (points >= 150 && points < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (points >= 200 && points < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (points >= 250 && points < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (points >= 300 && points < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (points >= 350 && points < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);


        } else if (points >= 400 && points < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);


        } else if (points >= 450 && points < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);


        } else if (points >= 500 && points < 550) {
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


        } else if (points >= 550 && points < 600) {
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


        } else if (points >= 600) {
            // From 600 upward all twelve badges show, so 600 and 900 look the same.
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


    //#8 Jump to Menu Screen
    private void jumpToMenu() {
        // Finishes before starting the dashboard. FLAG_ACTIVITY_CLEAR_TOP brings an existing
        // dashboard forward and clears the activities above it, and FLAG_ACTIVITY_NEW_TASK lets it
        // start in a new task when needed.
        finish();
        Intent goMenuIntent = new Intent(this, GameDashboard.class);
        goMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        goMenuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(goMenuIntent);
    }

    //#6 show looser dialog if lost
    private void showLooserResult() {
        // Loss dialog: speaks "Try Again!", shows fixed score text, and offers Replay through
        // recreate() or Menu. No score is changed here; the submit handler updates the count.
        alreadyLoss = true;

        AlertDialog.Builder mainBuilder = new AlertDialog.Builder(this);
        final View mainView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay = mainView.findViewById(R.id.replay_Text);
        TextView menu = mainView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = mainView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = mainView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(tf);
        TextView score_text = mainView.findViewById(R.id.score);
        TextView score_counter = mainView.findViewById(R.id.score_counter);
        TextView bomb = mainView.findViewById(R.id.badges);
        TextView tryAgain = mainView.findViewById(R.id.tryagin);

        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(tf);

        score_text.setText("Score");
        // Fixed text; it is not read from ScoreManager.
        score_counter.setText("20");
        bomb.setText("Badges");

        score_text.setTypeface(tf);
        score_counter.setTypeface(tf);
        bomb.setTypeface(tf);

        menu.setTypeface(tf);

        mainBuilder.setView(mainView);
        final AlertDialog alert = mainBuilder.create();

        //Recreate replay screen
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() restarts the activity with a fresh random question and a new cou of
                // 0.
                recreate();
            }
        });

        //Jump to Menu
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

    //#6A IF win Jump to next Level
    private void jumpToNextLevel() {

        // Moving to the next level simply closes this screen, which returns to whatever activity
        // is below it in the stack.
        finish();
    }

    //Firebase_Analytics
    void firebase_Analytics(int level, String levelName) {
        Bundle params = new Bundle();
    }


    //Activate badges according to points
    private void showBrainSkillBadges(int points) {
        // Same banding as showBrainSkillSuperBadges but capped at seven badges. For example, 500
        // points shows badges 1 to 7.
        if (points < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (points >= 50 && points < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (points >= 100 && points < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (points >= 150 && points < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (points >= 200 && points < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (points >= 250 && points < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (points >= 300 && points < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);


        } else if (points >= 350) {
            // Every score of 350 or more lands here and shows seven badges.
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }

    }

    //check connectivity
    private void checkConnection() {
        // One-time check through the helper's static method; later changes come through the
        // listener callback.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    //listen connectivity
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Assigns the field explicitly because the parameter has the same name and would otherwise
        // shadow it.
        this.isConnected = isConnected;

    }

    //register network receiver
    private void registerNetworkBroadcastForNougat() {
        // Registers the connectivity receiver at runtime on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        // On API 23 and above the same receiver is registered for the same action again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }

}
