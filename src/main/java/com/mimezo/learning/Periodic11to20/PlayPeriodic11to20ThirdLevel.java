/*
 * Runs one round of a picture quiz in which a random prompt names an element and a use, and four
 * slots show the matching picture plus three different others in random positions. After three
 * seconds the prompt is displayed and read aloud by text-to-speech. Tapping a picture ticks its
 * slot and rewires the submit button to the win or loss path. A win adds 10 points through
 * ScoreManager and leads through result, badge, reward and internet dialogs that end by finishing
 * the activity or going to the dashboard, while a loss raises a stored count and offers replay.
 * Connectivity is tracked in the isConnected field, seeded in onCreate and updated by the listener
 * registered in onResume.
 */
package com.mimezo.learning.Periodic11to20;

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
 * The activity is its own text-to-speech init listener (onInit) and its own connectivity listener
 * (onNetworkConnectionChanged), and both callbacks write state that the dialogs read later.
 */
public class PlayPeriodic11to20ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Passed to firebase_Analytics in onCreate; no line in this class assigns it, so the value
     * passed is null.
     */
    String screenName;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;
    /**
     * Bound only in showWinnerResult; showBadges binds its own RelativeLayout to a local instead
     * of this field.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound by showWinnerResult and by showBadges to the views of the dialog each one inflates,
     * so showBrainSkillSuperBadges acts on whichever dialog bound them last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Tick overlays, one per slot: gifImageView covers the first image, gifImageView1 the second,
     * gifImageView2 the third and gifImageView3 the fourth, as the click handlers map them.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    TextView submit;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Loss counter for this activity instance. Each submitted loss increments it and adds the new
     * value to the stored count. It starts again at 0 when recreate() builds a fresh instance.
     */
    int cou=0;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Latest known connectivity. checkConnection sets it in onCreate and
     * onNetworkConnectionChanged overwrites it; the internet popup's Ok handler reads it when
     * tapped.
     */
    boolean isConnected;
    Handler handler;
    TextView textView;
    /**
     * Prefix joined to one QuestionKey entry to form the prompt that is shown and spoken; index 2
     * gives "Which one shows Aluminium in Cans".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i describes drawable i, and both hold 10 entries, so
     * one random index picks a prompt together with its correct picture.
     */
    String[] QuestionKey = {"Sodium in Salt",
            "Magnesium in Fireworks",
            "Aluminium in Cans",
            "Silicon in Glass",
            "Phosphorus in Match Sticks",
            "Sulphur in Canon Balls",
            "Chlorine for Cleaning Water",
            "Argon in Welding",
            "Potassium in Soda Water",
            "Calcium in Plaster",
    };

    /**
     * Pictures in the same order as QuestionKey; the three wrong answers are also drawn from this
     * array by index.
     */
    int[] playendangeredImages = new int[]{
            R.drawable.sodium_in_salt,
            R.drawable.magnesium_in_fireworks,
            R.drawable.aluminium_in_cans,
            R.drawable.silicon_in_glass,
            R.drawable.phosphorus_in_match_sticks,
            R.drawable.sulphur_in_canon_balls,
            R.drawable.chlorine_for_cleaning_water,
            R.drawable.argon_in_welding,
            R.drawable.potassium_in_soda_water,
            R.drawable.calcium_in_plaster,
    };
    private TextToSpeech tts;
    ImageView replay_button;
    ImageView pause_button;
    /**
     * The four answer slots in fixed screen order, filled in onCreate before initRandomQuestion
     * indexes into them.
     */
    ImageView[] imageViews = new ImageView[4];

    TextView pause, score, scoreCounter;
    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    int count = 0;
    /**
     * Set to true when the win dialog opens; alreadyLoss below is set when the loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView further down, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the resulting
        // exception is caught and printed, so layout setup carries on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver and progress dialog are created before checkConnection and the registration
        // call that uses the receiver. The progress dialog is shown later by the internet popup
        // and cannot be dismissed with back.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected from the current network, so the internet popup has a value even if no
        // change is ever broadcast.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            boolean isWifiConn = networkInfo.isConnected();
        }
        firebase_Analytics(1, screenName);
        // Volume keys adjust the music stream while this screen is in front, which is the stream
        // text-to-speech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Filled in screen order; initRandomQuestion shuffles by picking indices into this array,
        // so it must be complete before that call.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        BackgroundMusicHelper bkm = new BackgroundMusicHelper(PlayPeriodic11to20ThirdLevel.this);
        // Background music is stopped here and again in onResume, so coming back to this screen
        // also stops it.
        bkm.stopBackgroundMusic();
        // The same asset font is loaded again by every dialog method; each call creates its own
        // Typeface from assets.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = (TextView) findViewById(R.id.submit);

        submit.setTypeface(type);
        // Binds the pause bar labels and the pause listener. It runs before replay_button is
        // bound, which it does not use.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine is created before initRandomQuestion, so the tts field is already set when
        // the delayed prompt calls speakOut three seconds later; onInit picks its language.
        tts = new TextToSpeech(PlayPeriodic11to20ThirdLevel.this, PlayPeriodic11to20ThirdLevel.this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks whatever textView holds and skips an empty string, so tapping replay
                // before the prompt appears queues nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Builds the round last, after the views, typeface and speech engine it uses are ready.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground; the listener registration after it routes
        // connectivity changes to onNetworkConnectionChanged.
        BackgroundMusicHelper bkm = new BackgroundMusicHelper(PlayPeriodic11to20ThirdLevel.this);
        bkm.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks the prompt, schedules its display, places the correct picture and three wrong ones in
     * shuffled slots, and gives each slot a click handler that shows its tick and sets the submit
     * outcome.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // firstrandomNumber indexes both QuestionKey and playendangeredImages, which ties the
        // prompt to its correct picture.
        int firstrandomNumber = random.nextInt(QuestionKey.length);
        String question_key_selector = QuestionKey[firstrandomNumber];
        final String firstquestion = question + question_key_selector;
        // The prompt text and speech appear 3000 ms after setup, but the pictures below are placed
        // at once, so for three seconds the images show with no prompt.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button only becomes visible once there is a prompt to repeat.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(firstquestion);
                speakOut(firstquestion);
                // Submit is shown only if a tick is already visible when the delay ends. In this
                // class, this is the only place submit is made visible.
                if (gifImageView.getVisibility() == View.VISIBLE ||gifImageView1.getVisibility()==View.VISIBLE ||gifImageView2.getVisibility() == View.VISIBLE ||gifImageView3.getVisibility()==View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        int randomNumber1;
        int randomNumber2;
        int randomNumber3;
        int randomNumber4;
        Random SubjectRandomNumber = new Random();
        // Rejection sampling for a permutation of slots 0 to 3: all four draws repeat until the
        // six pairwise checks all differ. Only 24 of the 256 possible draws pass, about 9.4
        // percent, so around ten tries are typical.
        do {
            randomNumber1 = SubjectRandomNumber.nextInt(imageViews.length);
            randomNumber2 = SubjectRandomNumber.nextInt(imageViews.length);
            randomNumber3 = SubjectRandomNumber.nextInt(imageViews.length);
            randomNumber4 = SubjectRandomNumber.nextInt(imageViews.length);
        } while ((randomNumber1 == randomNumber2 || randomNumber1 == randomNumber3 || randomNumber1 == randomNumber4) || (randomNumber2 == randomNumber3 || randomNumber2 == randomNumber4) || (randomNumber4 == randomNumber3));
        // img1 always holds the correct picture and img2 to img4 the wrong ones, so the correct
        // screen position changes from round to round.
        final ImageView img1 = imageViews[randomNumber1];
        final ImageView img2 = imageViews[randomNumber2];
        final ImageView img3 = imageViews[randomNumber3];
        final ImageView img4 = imageViews[randomNumber4];
        img1.setImageResource(playendangeredImages[firstrandomNumber]);
        // The tags record each slot's outcome, and the click handlers read them back.
        img1.setTag("correct");
        int randomNumber1Items;
        int randomNumber2Items;
        int randomNumber3Items;
        // Draws three wrong-answer indices out of 10 that differ from each other and from the
        // correct index, redrawing all three until that holds. With correct index 4, the draw 4,
        // 7, 1 is rejected and 0, 7, 1 is kept.
        do {
            randomNumber1Items = random.nextInt(playendangeredImages.length);
            randomNumber2Items = random.nextInt(playendangeredImages.length);
            randomNumber3Items = random.nextInt(playendangeredImages.length);
        } while (firstrandomNumber == randomNumber1Items || firstrandomNumber == randomNumber2Items || firstrandomNumber == randomNumber3Items || randomNumber1Items == randomNumber2Items || randomNumber1Items == randomNumber3Items || randomNumber2Items == randomNumber3Items);
        // The three wrong pictures go into the slots picked by randomNumber2 to randomNumber4, in
        // draw order.
        img2.setImageResource(playendangeredImages[randomNumber1Items]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomNumber2Items]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[randomNumber3Items]);
        img4.setTag("incorrect");
        // Each of the four handlers follows the same pattern: find which screen slot this image
        // is, show that slot's tick and hide the other three, then point submit at the outcome for
        // this image's tag.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View equality is identity here, so exactly one branch matches the slot this
                // image was given.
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
                // == compares references. It matches because the tag was set from the same string
                // literal and Java interns literals. img1's tag is always "correct", so this
                // always takes the win path.
                if (img1.getTag() == "correct") {
                    // Replaces any earlier submit listener, so the last image tapped decides the
                    // result: tap a wrong picture and then the right one, and submit wins.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        showWinnerResult();
                            // A win resets the stored count to 0, after showWinnerResult has
                            // already added the points and opened its dialog.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the prompt view is gone, submit is hidden as well.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Wrong-answer handler: it uses the same slot-to-tick mapping as img1, but its "incorrect"
        // tag routes submit to the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so the first loss in an
                            // instance turns a stored count of 4 into 5.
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
        // Same loss wiring as img2's handler; only the captured slot differs.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
        // The fourth slot's handler, built the same way as img2's and img3's.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Every utterance uses rate 0.6 and QUEUE_FLUSH, so any speech in progress is cut off. Callers
     * pass an empty string to silence the engine before moving on.
     */
    private void speakOut(String speekmsg) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(speekmsg, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop cuts off any current speech, then shutdown releases the engine before the
            // activity is torn down.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called by the engine after it is built in onCreate. US English is chosen only on
        // SUCCESS; other statuses are just logged.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns an availability code; missing data or an unsupported language is
            // only logged.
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

    //Timer Portion
    private void initTimerPortion() {
        // Binds the top bar. scoreCounter gets the fixed text "10", not a ScoreManager value, and
        // the pause button is the only view given a listener here.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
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
     * Builds a new pause dialog on every press. Resume only dismisses it and leaves the round as
     * it was.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic11to20ThirdLevel.this);
        // Inflated with a null parent because AlertDialog supplies its own container once setView
        // is called.
        View dialogLayout = LayoutInflater.from(PlayPeriodic11to20ThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView restart, menu, how_to_play,resume;
        resume = dialogLayout.findViewById(R.id.resume);
        restart = dialogLayout.findViewById(R.id.restart);
        menu = dialogLayout.findViewById(R.id.menu);
        how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(type);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        how_to_play.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart finishes this screen and opens Periodic11to20, rather than calling recreate like
        // the replay buttons in the result dialogs.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic11to20ThirdLevel.this, Periodic11to20.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu dismisses the dialog first, then finishes this activity and opens the
                // dashboard.
                jumpToMenu();
            }
        });
        // The pause dialog closes before the help dialog opens, so only one is on screen at a
        // time.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so back presses and outside taps cannot close it; one of the four
        // buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Help dialog filled from string resources. It keeps AlertDialog's default cancelable setting,
     * and Ok only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;
        how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);
        builder.setView(dialogLayout);
        final TextView ok = (TextView) dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    //Dialog Popup
    private void showWinnerResult() {
        // Adds 10 to both score totals before the dialog is built, so the badges and the Next
        // branch see the new score. A stored total of 40 becomes 50, and Next then opens
        // showBadges.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayPeriodic11to20ThirdLevel.this);
        int points = 10;
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + points);
        scoreManager.updateScienceSkillsPeriodic11to20(scoreManager.setScienceSkillsPeriodic11to20() + points);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text,next_Text,menu_Text,score,score_counter,badges,goodjob;
        LinearLayout replay_Parent,next_Parent,menu_Parent;
        replay_Text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        score = (TextView) dialogLayout.findViewById(R.id.score);
        score_counter =(TextView) dialogLayout.findViewById(R.id.score_counter);
        badges = (TextView) dialogLayout.findViewById(R.id.badges);
        goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut flushes the queue, so this cuts off the prompt if it is still being read.
        speakOut("Good Job");
        goodjob.setTypeface(type);
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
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
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // The badge icons reflect the score after this win and are drawn into the dialog just
        // inflated, because the fields were rebound above.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Fixed display text; it does not show the ScoreManager total.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        // Replay recreates this activity, which resets cou and picks a new round; the 10 points
        // already added remain.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when Next is tapped. Exact multiples of 50 from 50 to 600
                // dismiss this dialog and open showBadges. Any other score, including everything
                // above 600 and whatever rewardCount holds, dismisses, calls jumpToNextLevel and
                // finishes; every nested branch below runs that same sequence. A score of 70 takes
                // that path, while 350 opens the badges.
                int scienceScore = scoreManager.getScienceSkillScore();
                int rewardCount  =  sharedPreferencesManegar.getRewardCount();
                if (scienceScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 600) {
                    alert.dismiss();
                    showBadges();
                }else {
                    if (rewardCount<12) {
                        if (scienceScore > 600) {
                            if ((scienceScore - 600) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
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
                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
            }
        });
        // Goes to the dashboard through jumpToMenu, then dismisses this dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player leaves only through Replay, Next or Menu.
        alert.setCancelable(false);

        alert.show();

    }


    /**
     * Called only from the winner dialog's Next, at an exact multiple of 50 up to 600. It rebinds
     * the twelve badge fields to this dialog's views, then picks a praise word and a spoken badge
     * count from the score; 250 shows "Brilliant!" and says 5 badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text,menu_Text, badge,goodjob;
        LinearLayout next_Parent,menu_Parent;
        next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        badge = (TextView) dialogLayout.findViewById(R.id.badge);
        goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(type);
        RelativeLayout badgesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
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
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // brainskillBadgesParent is not rebound here. showBrainSkillSuperBadges touches it only
        // below 50, and such scores never reach this method.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // Final so the Next handler below uses the score as it was read when the dialog opened.
        final int sco = scoreManager.getScienceSkillScore();
        // Each exact multiple of 50 up to 600 has its own message; the last else covers any other
        // value.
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
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network state is captured when the dialog is built, not when Next is tapped.
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At or below 600, which always holds on the win path, the reward prompt opens.
                // Above 600 the activity finishes, with or without a connected network.
                if (sco <= 600) {
                    showRewardVideos();
                }else {
                    if (networkInfo != null) {
                        boolean isWifiConn = networkInfo.isConnected();
                        if (!isWifiConn) {
                            jumpToNextLevel();
                        }else {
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
            public void onClick(View v) {
                // Starts the dashboard before dismissing, as the winner dialog's Menu button does.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Builds a super-badge dialog with a fixed image and a spoken congratulation. Next dismisses
     * it and finishes through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text,menu_Text,superbadge,goodjob;
        ImageView reaction_emoji;
        LinearLayout next_Parent,menu_Parent;
        next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        reaction_emoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);
        next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        superbadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(type);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(PlayPeriodic11to20ThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, like the other result dialogs, so a button must be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Speaks how many points and reward videos remain, chosen by exact score. At 50 it says 550
     * more points and 12 videos, each extra 50 points lowers both, and at 600 it asks for one
     * video. Any other score opens the dialog without speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text;
        LinearLayout next_Parent;
        next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        final ScoreManager scoreManager = new ScoreManager(PlayPeriodic11to20ThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured when the dialog is built, so the Ok handler decides from this snapshot and not
        // from isConnected.
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty utterance flushes the queue and stops any reward message still being
                // spoken.
                speakOut("");
                // Ok opens the internet popup only when there is no active network or it is not
                // connected. With a connected network it goes straight to the next level.
                if (networkInfo!=null) {
                    boolean isWifiConn = networkInfo.isConnected();
                    if (!isWifiConn) {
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
     * Shows the internet notice string and reads it aloud. Unlike showRewardVideos, its Ok handler
     * reads the isConnected field at the moment of the tap.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity;
        TextView internet;
        LinearLayout next_Parent;
        next_activity = (TextView) dialogLayout.findViewById(R.id.next_activity);
        internet = (TextView)dialogLayout.findViewById(R.id.internet);
        next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(type);
        internet.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                        // When connected, the "Loading..." dialog shows for 3000 ms, then is
                        // cancelled and the activity finishes through jumpToNextLevel. When not
                        // connected, it finishes at once. Either way the activity ends.
                        if (isConnected) {
                            progressDialog.show();
                            progressDialog.setMessage("Loading...");
                             // Each tap stores a new Handler in the field. It is created on the
                             // main thread, so the delayed runnable also runs there.
                             handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.cancel();
                                    jumpToNextLevel();
                                }
                            }, 3000);

                        }else {
                            jumpToNextLevel();
                        }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows one badge for each full 50 points, up to twelve: 170 gives 3, and 600 or more gives
     * 12. Below 50 it hides the whole badge row instead. It only sets views to VISIBLE, so badges
     * past the count keep the visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int sco) {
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
        } else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (sco >= 500 && sco < 550) {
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
        } else if (sco >= 550 && sco < 600) {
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
        } else if (sco >= 600) {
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
     * Finishes this screen and starts the dashboard with CLEAR_TOP, which removes any activities
     * above an existing dashboard instance in the task, and with NEW_TASK.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPeriodic11to20ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable try-again dialog with the fixed score text "20". Replay recreates the
     * activity for a new random round, and Menu goes to the dashboard. No ScoreManager points
     * change here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text,menu_Text,score,score_counter,badges,tryagin;
        LinearLayout replay_Parent,menu_Parent;
        replay_Text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(type);
        score = (TextView) dialogLayout.findViewById(R.id.score);
        score_counter =(TextView) dialogLayout.findViewById(R.id.score_counter);
        badges = (TextView) dialogLayout.findViewById(R.id.badges);
        tryagin = (TextView) dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(type);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        menu_Text.setTypeface(type);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Only finishes this activity and starts no next screen, so the player returns to whatever
     * activity is below it in the back stack.
     */
    private void jumpToNextLevel() {
            finish();
    }

    /**
     * Only builds a local Bundle; neither argument is used.
     */
    void firebase_Analytics(int id, String sceneName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Uses the same 50-point tiers as showBrainSkillSuperBadges but stops at seven badges from 350
     * up; 420 shows 7 here and 8 there.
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
    /**
     * Reads current connectivity through ConnectivityReceiver's static helper; onCreate calls it
     * once.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Each check that passes registers mNetworkReceiver for CONNECTIVITY_ACTION; below API 23
        // neither passes and nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
