/*
 * Runs one round of a picture quiz in which a randomly chosen mineral-and-food pair is shown as
 * text and spoken aloud, and the player must pick its picture from four shuffled slots. onCreate
 * binds the views, the pause menu, text-to-speech and connectivity tracking, then calls
 * initRandomQuestion, which places one correct and three distinct wrong pictures and attaches a
 * tap handler to each. Every tap marks the tapped slot with a tick and replaces the submit
 * button's listener with either the win or the loss dialog, so the last tap before submit decides
 * the result. A win adds 10 to two ScoreManager scores and, when the science-skill score lands
 * exactly on a multiple of 50 up to 600, goes on through a badge dialog and a reward-video prompt.
 * A loss adds to a count stored through SharedPreferencesManegar, and moving to the next level
 * only finishes this activity.
 */
package com.mimezo.learning.SourcesOfMinerals;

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
 * The activity also acts as the text-to-speech init listener (onInit) and as the connectivity
 * listener (onNetworkConnectionChanged). The first role is taken when onCreate passes this to the
 * TextToSpeech constructor, the second when onResume hands this to Sample.
 */
public class PlaySourcesOfMineralsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener
{
    /**
     * Created in onCreate and used by every spoken prompt through speakOut; onDestroy stops and
     * shuts it down.
     */
    private TextToSpeech tts;
    /**
     * submit has no fixed listener: each picture tap replaces it with a win or loss handler, and
     * the delayed question runnable shows it. scoreCounter and score are labels filled in
     * initTimerPortion.
     */
    TextView textView, submit, score, scoreCounter, pause, text_replay,timeCounter;
    ImageView replay_button, pause_button;
    /**
     * Losing submits in this activity instance. Each losing submit adds the running value to the
     * stored count rather than 1, so with a stored count of 5, two losing submits give 5 + 1 = 6
     * and then 6 + 2 = 8. recreate starts a new instance, which begins again at 0.
     */
    int cou=0;
    /**
     * Tick overlays paired by the tap handlers with the slots: gifImageView with the first,
     * gifImageView1 with the second, gifImageView2 with the third and gifImageView3 with the
     * fourth. After any tap exactly one of them is visible.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set once by checkConnection during onCreate and afterwards by onNetworkConnectionChanged.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    Handler initCounterHandler,handler;
    Runnable initCounterRunnable;
    String screenName;
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound to the badge views of whichever dialog layout showWinnerResult or showBadges
     * inflated last. showBrainSkillSuperBadges works on these fields, so the binding must happen
     * before that call.
     */
    ImageView  brainskillBadges1,brainskillBadges2,brainskillBadges3,
            brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,
            brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which Android enforces with an
        // exception. The full-screen flag hides the status bar for the quiz.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The catch keeps onCreate going if hiding the action bar throws, including when
        // getSupportActionBar returns null, so the layout is still set.
        try
        {
            getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog=new ProgressDialog(this);

        // The progress dialog is made non-cancelable here but is not shown by this activity's own
        // methods.
        progressDialog.setCancelable(false);
        // Reads the connection state once; the receiver registered next and the Sample listener
        // set in onResume deliver later changes.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,screenName);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // imageViews holds the four slots in screen order. initRandomQuestion picks shuffled
        // indices into this array, so it must be filled before that call at the end of onCreate.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);


        // Stops background music while the quiz runs. onResume repeats this so the music stays off
        // after the activity comes back to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySourcesOfMineralsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface customfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(customfont);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(customfont);
        // Needs the layout set above, because it looks up the pause button and score labels by id.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Passing this as listener means onInit runs later, once the engine is ready, and sets the
        // language there.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the delayed question runnable fills the text view it is empty, and a
                // replay tap speaks nothing. Afterwards the current question is spoken again.
                if(textView.getText().toString().equals("")) {
                } else {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Comes last because it uses the bound views, the filled imageViews array and tts.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh helper is built on each resume. Registering with Sample here routes connectivity
        // changes to onNetworkConnectionChanged while the activity is in front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySourcesOfMineralsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Joined with one QuestionKey entry to form the question, for example "Which one shows " +
     * "Iron - Beans" gives "Which one shows Iron - Beans".
     */
    String question ="Which one shows ";
    /**
     * Eighteen labels, six minerals with three foods each. Entry i must describe
     * playendangeredImages[i], because one random index picks both the spoken text and the correct
     * picture, so reordering one array without the other breaks the pairing.
     */
    String[] QuestionKey =
            {
                    "Calcium - Brazil Nuts", "Calcium - Dried Apricots", "Calcium - Milk", "Iron - Beans",
                "Iron - Black Currant", "Iron - Broccoli", "Magnesium - Raisins",
                    "Magnesium - Wholemeal Bread", "Magnesium - Zucchini", "Phosphorus - Scallops",
                "Phosphorus - Tofu", "Phosphorus - Tuna", "Potassium - Bananas", "Potassium - Green Leafy Vegetables",
                    "Potassium - Strawberries", "Zinc - Brown Rice", "Zinc - Cheese", "Zinc - Mussels"
            };

    /**
     * Drawable ids parallel to QuestionKey, index for index. The wrong-picture loop in
     * initRandomQuestion needs at least four entries, or it never finds three distinct wrong
     * pictures besides the correct one.
     */
    int[] playendangeredImages = {
            R.drawable.calcium_brazil_nuts,
            R.drawable.calcium_dried_apricots,
            R.drawable.calcium_milk,
            R.drawable.iron_beans,

            R.drawable.iron_black_currant,
            R.drawable.iron_broccoli,
            R.drawable.magnesium_raisins,
            R.drawable.magnesium_wholemeal_bread,
            R.drawable.magnesium_zucchini,
            R.drawable.phosphorus_scallops,

            R.drawable.phosphorus_tofu,
            R.drawable.phosphorus_tuna,
            R.drawable.potassium_bananas,
            R.drawable.potassium_green_leafy_vegetables,
            R.drawable.potassium_strawberries,
            R.drawable.zinc_brown_rice,

            R.drawable.zinc_cheese,
            R.drawable.zinc_mussels
    };
    ImageView firstimageView, thirdimageView, secondimageView, fourthimageView;

    /**
     * Four slots, first to fourth; onCreate fills them. The tap handlers compare the shuffled
     * references against the slot fields to find which tick overlay to show.
     */
    ImageView[] imageViews = new ImageView[4];


    /**
     * Chooses the answer, schedules the question to appear after a delay, places the correct
     * picture in a random slot and three different wrong pictures in the others, and attaches a
     * tap handler to each slot. recreate runs onCreate again, which calls this once more for a new
     * round.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // A value from 0 to 17 that indexes both QuestionKey and playendangeredImages, so the
        // question and its picture always match.
        int correct = random.nextInt(QuestionKey.length);
        String answer = QuestionKey[correct];
        final String fullQuestion = question + answer;

        // The runnable runs 3000 ms later on the UI thread through the text view's message queue.
        // Only then do the question text and its speech appear. At that moment it shows submit
        // only if a tick is already visible, that is, if the player tapped a picture during the
        // wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()== View.VISIBLE
                        ||gifImageView1.getVisibility()== View.VISIBLE
                        ||gifImageView2.getVisibility()== View.VISIBLE
                        ||gifImageView3.getVisibility()== View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);

            }
        },3000);

        Random randomImage = new Random();
        int int_random1;
        int int_random2;
        int int_random3;
        int int_random4;

        // pick four distinct image slots
        do {
            // The loop draws all four indices again until they are pairwise distinct, which gives
            // a random ordering of 0..3. Only 24 of the 4^4 = 256 draws pass, so it takes about
            // 256 / 24 ≈ 10.7 tries on average.
            int_random1 = randomImage.nextInt(imageViews.length);
            int_random2 = randomImage.nextInt(imageViews.length);
            int_random3 = randomImage.nextInt(imageViews.length);
            int_random4 = randomImage.nextInt(imageViews.length);
        } while (int_random1 == int_random2||int_random1 == int_random3||int_random1 == int_random4
                ||int_random2 == int_random3||int_random2 == int_random4||int_random4 == int_random3);


        // img1 always receives the correct picture, so the answer's screen position is whichever
        // slot int_random1 chose. For example, int_random1 = 2 puts it in the third slot.
        ImageView img1 = imageViews[int_random1];
        ImageView img2 = imageViews[int_random2];
        ImageView img3 = imageViews[int_random3];
        ImageView img4 = imageViews[int_random4];

        img1.setImageResource(playendangeredImages[correct]);
        // The tap handlers compare tags with ==. That matches here because the tag and the
        // compared literal are the same interned String constant, so a tag built at run time from
        // other characters would not match.
        img1.setTag("correct");




        int int_random_img1;
        int int_random_img2;
        int int_random_img3;

        // pick three distinct wrong images, none equal to the correct one
        do {
            // Reuses the Random that chose correct. A draw is rejected if any wrong index equals
            // correct or two of them repeat. With 18 images a single draw passes with probability
            // 17·16·15 / 18³ = 4080 / 5832 ≈ 0.70.
            int_random_img1 = random.nextInt(playendangeredImages.length);
            int_random_img2 = random.nextInt(playendangeredImages.length);
            int_random_img3 = random.nextInt(playendangeredImages.length);
        } while ((correct == int_random_img1 || correct == int_random_img2  || correct == int_random_img3)||(int_random_img1 == int_random_img2
                || int_random_img1 == int_random_img3 || int_random_img2 == int_random_img3));


        // The three wrong pictures fill the remaining slots and are tagged "incorrect", which the
        // img2 to img4 handlers test.
        img2.setImageResource(playendangeredImages[int_random_img1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[int_random_img2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[int_random_img3]);
        img4.setTag("incorrect");

        // The tap handler shows the tick over whichever slot img1 landed in, checking the slot
        // fields one by one, and hides the other three ticks. Tapping the same picture again
        // redraws the same tick.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                }
                else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // Replaces any earlier submit listener, so tapping a wrong picture and then this
                // one makes submit award a win. The win dialog opens first, and then the stored
                // count is reset to 0.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Whenever the question text view is GONE, submit is hidden after a tap, whatever
                // the tag.
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

            }
        });


        // Same tick logic as the img1 handler. Because img2 is tagged "incorrect", submit is
        // rebound to the loss dialog, and a later tap on the correct picture would bind it to a
        // win again.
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
                }
                else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img2.equals(fourthimageView)) {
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
                            // cou is a field, so repeated losing submits in one instance keep
                            // adding to it, and the stored count grows by the running total each
                            // time, as in the example at the field.
                            cou = cou + 1;
                            int localcou = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(localcou + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

            }
        });
        // Same handler as for img2, for the second wrong picture.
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
                }
                else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img3.equals(fourthimageView)) {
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
                            cou = cou + 1;
                            int localcou = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(localcou + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

            }
        });
        // Same handler as for img2, for the third wrong picture.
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
                }
                else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img4.equals(fourthimageView)) {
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
                            cou = cou + 1;
                            int localcou = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(localcou + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

            }
        });


    }

    private void speakOut(String question) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so each prompt cuts off the previous one, and speakOut("") only silences the
        // current speech.
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop ends any speech in progress, and shutdown then releases the engine before the
        // activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // Asks for US English. A missing-data or not-supported result is only logged, and a
            // failed initialisation is logged in the else branch.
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
     * Binds the pause button and the score labels of the main layout and gives them fixed texts
     * and the same asset font. The score counter always reads "10" here and is not taken from
     * ScoreManager.
     */
    private void initTimerPortion()
    {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface customfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(customfont);
        scoreCounter.setTypeface(customfont);
        score.setTypeface(customfont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause dialog from a custom layout with four actions. It is non-cancelable, so
     * back presses and outside taps do not close it and the player must pick Resume, Restart, Menu
     * or How to Play. Resume only dismisses it; the question, timer state and listeners are left
     * as they were.
     */
    private void initPauseClick()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view1.findViewById(R.id.resume);
        TextView restart = (TextView) view1.findViewById(R.id.restart);
        TextView menu = (TextView) view1.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view1.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) view1.findViewById(R.id.pause);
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

        builder.setView(view1);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Restart finishes this activity and starts SourcesOfMinerals anew. finish only
                // schedules destruction, so startActivity still runs from this context.
                alert.dismiss();
                finish();
                Intent intent=new Intent(PlaySourcesOfMineralsThirdLevel.this,SourcesOfMinerals.class);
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
                // The pause dialog closes before the how-to-play dialog opens, so only one of them
                // is on screen.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the how-to-play and why-to-play texts from string resources in a shared layout. This
     * dialog keeps the default cancelable setting, so the back key closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view1.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view1.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view1.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view1.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        builder.setView(view1);
        TextView ok = (TextView) view1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win, then shows a non-cancelable dialog with Replay, Next and Menu. Next decides
     * whether a badge dialog comes first or the activity simply finishes.
     */
    private void showWinnerResult()
    {
        alreadyWin = true;
        // Read-add-write on two counters. setScienceSkillsSourcesOfMinerals is used here as the
        // source of the current value that gets 10 added. For example, a science score of 40
        // becomes 50, which later makes Next open the badge dialog.
        final ScoreManager scoreManager=new ScoreManager(PlaySourcesOfMineralsThirdLevel.this);
        int score=scoreManager.getScienceSkillScore();
        score=score+10;
        scoreManager.updateScienceSkillScore(score);
        int score2=scoreManager.setScienceSkillsSourcesOfMinerals();
        score2=score2+10;
        scoreManager.updateScienceSkillsSourcesOfMinerals(score2);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) view1.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view1.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view1.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) view1.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent=(LinearLayout) view1.findViewById(R.id.menu_Parent) ;

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        TextView score_Text = (TextView) view1.findViewById(R.id.score);
        TextView score_Counter_Text = (TextView) view1.findViewById(R.id.score_counter);
        TextView badges_Text = (TextView) view1.findViewById(R.id.badges);

        TextView winner_text = (TextView) view1.findViewById(R.id.goodjob);
        winner_text.setText("Good Job");
        // Because speakOut flushes the queue, this cuts off any question still being read.
        speakOut("Good Job");
        winner_text.setTypeface(custom_font);

        // The badge fields are pointed at this dialog's views before showBrainSkillSuperBadges
        // runs, so the badges shown belong to the winner dialog.
        brainskillBadgesParent = (LinearLayout) view1.findViewById(R.id.BadgesParent);

        brainskillBadges1=(ImageView)view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)view1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)view1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)view1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)view1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)view1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)view1.findViewById(R.id.brainSkillBadges_12);
        // Uses the score already increased by 10. For example, 230 reveals the first four badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score_Text.setText("Score");
        // A fixed "30", not the ScoreManager score.
        score_Counter_Text.setText("30");
        badges_Text.setText("Badges");

        score_Text.setTypeface(custom_font);
        score_Counter_Text.setTypeface(custom_font);
        badges_Text.setTypeface(custom_font);

        builder.setView(view1);
        final AlertDialog alert = builder.create();
        // recreate builds a new activity instance with a new question, and cou starts again at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // Reads the updated score again. An exact multiple of 50 from 50 to 600 closes this dialog
        // and opens the badge dialog; any other score leaves through jumpToNextLevel. For example,
        // 150 opens the badges, while 160 goes on to the reward-count checks.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                int score=scoreManager.getScienceSkillScore();
                int rewardcount=sharedPreferencesManegar.getRewardCount();
                // every 50 points up to 600 earns a badge
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (rewardcount < 12) {
                    if (score > 600) {
                        if ((score) % 20 == 0) {
                            alert.dismiss();

                            jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else
                    {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else
                {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        // jumpToMenu finishes this activity and launches the dashboard, and the dialog is
        // dismissed afterwards.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so the player has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
     /**
      * Badge dialog, reached from Next in the win dialog when the score is an exact milestone. It
      * shows the earned badges, and a praise word and spoken badge count chosen by the exact
      * score; Next then leads to the reward-video prompt.
      */
     private void showBadges()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) view1.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view1.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view1.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view1.findViewById(R.id.badge);
        TextView goodjob =(TextView)view1.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        // This layout's badge parent is kept in a local variable and not stored in
        // brainskillBadgesParent, so only the twelve badge fields are rebound here.
        RelativeLayout badgesParent = (RelativeLayout) view1.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)view1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)view1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)view1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)view1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)view1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)view1.findViewById(R.id.brainSkillBadges_12);
        // A new ScoreManager is created to read the science score, the same one showWinnerResult
        // just raised.
        ScoreManager scoreManager=new ScoreManager(PlaySourcesOfMineralsThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges.setText("Badges");
        final int sco=scoreManager.getScienceSkillScore();
        // The spoken count is sco / 50, for example 350 gives 7. The praise words repeat in a
        // cycle of six: 50 and 350 both say "Terrific".
        if(sco==50)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else  if(sco==100)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else  if(sco==150)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else  if(sco==200)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else  if(sco==250)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else  if(sco==300)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else  if(sco==350)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else  if(sco==400)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else  if(sco==450)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else  if(sco==500)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else  if(sco==550)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else  if(sco==600)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }

        else
        {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();
        ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Milestone scores up to 600 lead to the reward-video prompt; a higher score goes
                // straight to jumpToNextLevel.
                if (sco<=600) {
                    showRewardVideos();
                }else
                {
                    jumpToNextLevel();
                }
            }
        });
        // Launches the dashboard and then dismisses the dialog, as in the win dialog.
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
     * Non-cancelable prompt whose speech tells how far the score is from 600. It speaks 600 −
     * score more points and (600 − score) / 50 + 1 videos: at 250 that is 350 points and 8 videos,
     * at 600 only 1 video. A score that is not an exact milestone speaks nothing.
     */
    private void showRewardVideos()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_activity_Text = (TextView) view1.findViewById(R.id.next_Text);
        LinearLayout next_activity_Parent = (LinearLayout) view1.findViewById(R.id.next_Parent);
        next_activity_Text.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity_Text.setTypeface(custom_font);

        builder.setView(view1);
        final AlertDialog alert = builder.create();

        ScoreManager getscoresciencecount=new ScoreManager(PlaySourcesOfMineralsThirdLevel.this);
        int localscorecount=getscoresciencecount.getScienceSkillScore();
        if (localscorecount==50)
        {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==100)
        {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==150)
        {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==200)
        {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==250)
        {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==300)
        {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==350)
        {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==400)
        {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==450)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==500)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==550)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (localscorecount==600)
        {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // speakOut("") flushes the prompt that may still be playing, then jumpToNextLevel finishes
        // the activity.
        next_activity_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Non-cancelable dialog that shows and speaks the R.string.internet text. Its Ok button
     * silences speech and finishes the activity through jumpToNextLevel.
     */
    private void showinternetPopup()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView next_activity_Text = (TextView) view1.findViewById(R.id.next_activity);
        TextView internet = (TextView) view1.findViewById(R.id.internet);
        LinearLayout next_activity_Parent = (LinearLayout) view1.findViewById(R.id.next_Parent);
        next_activity_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity_Text.setTypeface(custom_font);
        internet.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();

        ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_activity_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Non-cancelable super-badge dialog with the science super-badge image and a spoken
     * congratulation. Next finishes the activity through jumpToNextLevel, and Menu goes to the
     * dashboard.
     */
    private void showSuperBadges()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) view1.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view1.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) view1.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view1.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view1.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view1.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(custom_font);

        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new ScoreManager(PlaySourcesOfMineralsThirdLevel.this).getScienceSkillScore();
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

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Each 50-point band reveals one more badge: a score i in [50k, 50k + 50) makes badges 1 to k
     * visible, and 600 or more shows all twelve. For example, i = 230 gives k = 4. Below 50 the
     * whole badge parent is made invisible. The method only ever sets views VISIBLE, so badges
     * outside the band keep the visibility they have in the layout.
     */
    private void showBrainSkillSuperBadges(int i)
    {
        if (i < 50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if((i>=50)&&(i<100))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if((i>=100)&&(i<150))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if((i>=150)&&(i<200))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else  if((i>=200)&&(i<250))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else  if((i>=250)&&(i<300))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }
        else  if((i>=300)&&(i<350))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else  if((i>=350)&&(i<400))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else  if((i>=400)&&(i<450))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else  if((i>=450)&&(i<500))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }
        else  if((i>=500)&&(i<550))
        {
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

        }
        else  if((i>=550)&&(i<600))
        {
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
        }
        else  if((i>=600))
        {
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
    private void jumpToMenu()
    {
        // finish closes this quiz screen before the dashboard starts. FLAG_ACTIVITY_CLEAR_TOP
        // removes any activities above an existing dashboard in the task, and NEW_TASK is added as
        // well.
        finish();
        Intent gameDashboard = new Intent(this, GameDashboard.class);
        gameDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gameDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gameDashboard);
    }
    /**
     * Set to true when the win dialog (alreadyWin) or the loss dialog (alreadyLoss) is shown.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;

    /**
     * Non-cancelable loss dialog. Replay recreates the activity with a new question, and Menu goes
     * to the dashboard. Its score label is a fixed "20", and it says "Try Again!" aloud, cutting
     * off any current speech.
     */
    private void showLooserResult()
    {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMineralsThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfMineralsThirdLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) view1.findViewById(R.id.replay_Text);

        TextView menu_Text = (TextView) view1.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view1.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view1.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        TextView score_Text = (TextView) view1.findViewById(R.id.score);
        TextView score_Counter_Text = (TextView) view1.findViewById(R.id.score_counter);
        TextView badges_Text = (TextView) view1.findViewById(R.id.badges);
        TextView looser_text = (TextView) view1.findViewById(R.id.tryagin);
        looser_text.setText("Try Again!");
        speakOut("Try Again!");
        looser_text.setTypeface(custom_font);
        score_Text.setText("Score");
        score_Counter_Text.setText("20");
        badges_Text.setText("Badges");
        score_Text.setTypeface(custom_font);
        score_Counter_Text.setTypeface(custom_font);
        badges_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder.setView(view1);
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
     * Only finishes this activity, so the next screen is whatever activity lies below it in the
     * back stack.
     */
    private void jumpToNextLevel()
    {
        finish();
    }

    void firebase_Analytics(int levelNum, String levelName) {
        Bundle bundle = new Bundle();
    }
    /**
     * Uses the same 50-point bands as showBrainSkillSuperBadges, but it stops at seven badges: any
     * score of 350 or more, for example 500, shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int i)
    {
        if (i < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((i >= 50) && (i < 100))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((i >= 100) && (i < 150))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((i >= 150) && (i < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((i >= 200) && (i < 250))
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((i >= 250) && (i < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((i >= 300) && (i < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if((i >= 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }
    private void checkConnection()
    {
        // The value comes from ConnectivityReceiver.isConnected and is kept in isConnected until
        // the next connectivity callback.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called for connectivity changes once this activity is registered with Sample in
        // onResume; it keeps isConnected current.
        this.isConnected = isConnected;
    }
    private void registerNetworkBroadcastForNougat()
    {
        // Registers mNetworkReceiver at run time for CONNECTIVITY_ACTION. On API levels below 23
        // neither condition holds and nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
