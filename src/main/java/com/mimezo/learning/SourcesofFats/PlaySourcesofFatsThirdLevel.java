/*
 * Runs a single picture quiz round about sources of fats, then sends the player to a win, loss,
 * badge or menu screen. onCreate binds the views and text-to-speech. initRandomQuestion then picks
 * a food, shows and speaks its question after three seconds, and fills four image slots with one
 * matching and three non-matching pictures. Each tap on a picture moves a tick marker onto that
 * slot and rebinds the submit button, so the last tapped picture decides the outcome. A winning
 * submit raises the ScoreManager totals and leads through the winner, badge and reward dialogs,
 * while a losing submit shows the retry dialog; each dialog ends by recreating the activity,
 * finishing it or opening the dashboard.
 */
package com.mimezo.learning.SourcesofFats;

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
 * One quiz round. A random source of fats is named and spoken, its picture goes into one of four
 * random slots tagged "correct", and three other distinct pictures are tagged "incorrect". Tapping
 * a picture selects it, and submit shows the win or loss dialog.
 */
public class PlaySourcesofFatsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * scoreCounter and score here are the main layout's header views; the winner and loser dialogs
     * declare locals with the same names for their own views, so those dialogs never touch these
     * fields.
     */
    TextView textView, pause, scoreCounter, score,submit;
    private TextToSpeech tts;
    /**
     * Holds the latest connectivity state, first from checkConnection in onCreate and afterwards
     * from onNetworkConnectionChanged.
     */
    boolean isConnected;
    ImageView replay_button,pause_button;
    /**
     * Persists the counter that a winning submit resets to 0 and a losing submit raises, and
     * supplies the reward count that the winner dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * The ConnectivityReceiver created in onCreate and registered for connectivity broadcasts by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * The twelve badge fields are rebound each time showWinnerResult or showBadges inflates a
     * dialog, so showBrainSkillSuperBadges works on the badges of whichever dialog was inflated
     * most recently.
     */
    ImageView firstimageView,secondimageView,thirdimageView,fourthimageView,brainskillBadges1,brainskillBadges2,
            brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10
            ,brainskillBadges11,brainskillBadges12;
    /**
     * Counts losing submits in this activity instance; recreate builds a new instance, so it
     * starts again at 0 after Replay.
     */
    int cou=0;
    /**
     * Assigned only from the winner dialog's layout; showBrainSkillSuperBadges hides it when the
     * score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    ProgressDialog progressDialog;
    /**
     * Never assigned in this class, so onCreate passes null for it.
     */
    String screenName;
    /**
     * Prefix of the question; the chosen name is appended with no extra text, e.g. "Which one
     * shows Butter".
     */
    String question="Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i is asked about, and the drawable at
     * the same index is the correct picture. Both arrays hold 18 entries, so any entry added to
     * one must be added to the other at the same position.
     */
    String[] QuestionKey={"Avacadoes","Butter","Cakes & Pastries","Cheese","Chicken","Cookies","Fast Food","Ice Cream","Margarine","Milk","Nuts",
            "Olives","Peanut Butter","Processed Snacks","Salmon","Seeds","Tofu","Vegetable Oils"
    };
    /**
     * Indexed together with QuestionKey. The trailing comma adds no element, so the length stays
     * 18.
     */
    int[]playendangeredImages={
            R.drawable.avacadoes,R.drawable.butter,R.drawable.cakes_pastries,R.drawable.cheeses,R.drawable.chicken,R.drawable.cookies,R.drawable.fast_food,
            R.drawable.ice_cream,R.drawable.margarine,R.drawable.miilk,R.drawable.nuts,R.drawable.olives,R.drawable.peanut_butters,
            R.drawable.processed_snacks,R.drawable.salmon,R.drawable.seedss,R.drawable.tofus,R.drawable.vegetable_oils,
    };
    /**
     * Tick markers paired with the image slots by screen position: gifImageView with the first
     * picture, gifImageView1 with the second, gifImageView2 with the third and gifImageView3 with
     * the fourth.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    /**
     * The four answer slots in screen order. initRandomQuestion draws slot indices from this
     * array, so its length of 4 fixes how many pictures a round shows.
     */
    ImageView[] imageViews = new ImageView[4];
    /**
     * Set to true when the winner dialog opens; alreadyLoss below is set the same way when the
     * loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Order matters here. requestWindowFeature must run before setContentView, the views must be
     * found before initTimerPortion and initRandomQuestion use them, and tts must exist before the
     * replay button or the delayed question can call speakOut.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar; the catch keeps the
        // resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        firebase_Analytics(1,screenName);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);
        gifImageView2=(GifImageView)findViewById(R.id.GifImageView2);
        gifImageView3=(GifImageView)findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView= (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        // Stops any background music when the quiz opens; onResume does the same each time the
        // screen returns.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the starting connectivity state before the broadcast receiver is registered on the
        // next line.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the header views and the pause button; nothing else in onCreate depends on them,
        // but it must run after setContentView.
        initTimerPortion();
        replay_button=(ImageView)findViewById(R.id.replay_button);
        // Passing this as the listener makes onInit run once the engine is ready; speech requested
        // before then may not be heard.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks whatever question text is on screen and skips the call while that text is
                // empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Builds the round's question and answers. It runs once per activity instance; Replay in
        // the result dialogs gets a new round by recreating the activity.
        initRandomQuestion();

    }

    /**
     * On every resume, background music is stopped again and this activity is handed to the Sample
     * singleton as its connectivity listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * One random index serves both QuestionKey and playendangeredImages, so the spoken name and
     * the correct picture always match. The method then arranges the four slots and installs tap
     * handlers that capture the chosen slots as final locals.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int index = random.nextInt(QuestionKey.length);
        // key only builds the question text; the correct picture is looked up through index, not
        // through the name.
        String key = QuestionKey[index];

        //Play Question
        String text = question + key;
        // The question appears and is spoken 3000 ms later, on the main thread through textView's
        // handler, and the replay button becomes visible at the same moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(text);
                speakOut(text);
                // This runnable is the only place in this class that makes submit visible. It does
                // so only when one of the tick markers is already showing, which means a picture
                // was tapped before the delay ran out.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE||gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        //Set Correct answer in random ImageView
        Random random1 = new Random();
        // Retries until the four slot indices all differ, which makes them a random ordering of 0
        // to 3. A try succeeds with chance 4·3·2·1/4⁴ = 24/256, about 9.4%, so roughly 11 tries
        // are needed on average.
        int rand1 = 0, rand2 = 0, rand3 = 0, rand4 = 0;
        do {
            rand1 = random1.nextInt(imageViews.length);
            rand2 = random1.nextInt(imageViews.length);
            rand3 = random1.nextInt(imageViews.length);
            rand4 = random1.nextInt(imageViews.length);
        } while (rand1 == rand2 || rand1 == rand3 || rand1 == rand4 || rand2 == rand3 || rand2 == rand4 || rand4 == rand3);

        // img1 will hold the correct picture and img2 to img4 the wrong ones. Because the four
        // indices differ, every screen slot is filled exactly once.
        final ImageView img1 = imageViews[rand1];
        final ImageView img2 = imageViews[rand2];
        final ImageView img3 = imageViews[rand3];
        final ImageView img4 = imageViews[rand4];

        // img1 gets the picture at the same index as the spoken name, the pairing that the shared
        // order of the two arrays provides.
        img1.setImageResource(playendangeredImages[index]);
        // The tags record each slot's role; the tap handlers compare them to decide whether submit
        // gets the win action or the loss action.
        img1.setTag("correct");

        //Set Incorrect Answer in Other three Image Views
        int temp1, temp2, temp3;
        // Picks three wrong pictures that differ from each other and from the correct index. With
        // 18 pictures, a try succeeds with chance 17·16·15/18³ ≈ 70%. The array needs at least
        // four entries, or this loop never ends.
        do {
            temp1 = random.nextInt(playendangeredImages.length);
            temp2 = random.nextInt(playendangeredImages.length);
            temp3 = random.nextInt(playendangeredImages.length);
        } while (index == temp1 || index == temp2 || index == temp3 || temp1 == temp2 || temp1 == temp3 || temp2 == temp3);

        // The three wrong pictures go into the remaining slots in the order they were drawn.
        img2.setImageResource(playendangeredImages[temp1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[temp2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[temp3]);
        img4.setTag("incorrect");

        // Tap handler for the correct slot. It finds which screen position img1 occupies, shows
        // the tick on the matching marker and hides the other three, so exactly one marker is
        // visible after any tap. The marker looks the same for right and wrong picks, so the tap
        // itself does not reveal the answer.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img1.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // Each tap replaces submit's listener, so submit acts on the most recently tapped
                // picture. For example, tapping a wrong picture and then this one leaves the win
                // action bound.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the winner dialog first, then resets the stored counter to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question view is GONE, the tap hides submit again.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same marker logic as img1's handler; the branches test which screen slot img2 landed in,
        // not the slot's role.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // img2 always carries the incorrect tag, so this tap binds submit to the loss
                // action and overrides any earlier win binding.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the loser dialog, then increments cou and writes the stored
                            // counter plus cou. A first losing submit in this instance therefore
                            // raises the stored counter by 1.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Handler for the third drawn slot, built the same way as img2's: the marker follows the
        // screen position and submit gets the loss action.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img3.equals(fourthimageView)){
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
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Handler for the fourth drawn slot, again with a loss action because img4 is always
        // tagged incorrect.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img4.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(img4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img4.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img4.equals(fourthimageView)){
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
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is playing or queued, so
     * each call replaces the previous speech; showRewardVideos relies on this to silence speech by
     * passing an empty string.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops any speech and releases the text-to-speech engine whenever the activity is destroyed,
     * including when recreate replaces it.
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
     * Runs once the engine is ready and selects US English. If the language is unavailable or
     * initialization fails, it only logs, and the quiz carries on without speech.
     */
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
     * Fills the header with fixed labels, including a fixed "10" in the score counter, and makes
     * the pause button open the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score= findViewById(R.id.score);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        pause_button.setOnClickListener((view) -> {
            initPauseClick();
        });

    }

    /**
     * Builds the pause dialog with four actions. It is not cancelable, so the back key or an
     * outside tap cannot close it and the player must choose one of them.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogLayout.findViewById(R.id.pause);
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

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only closes the dialog and leaves the round exactly as it was.
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and then opens SourcesofFats.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySourcesofFatsThirdLevel.this, SourcesofFats.class);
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
                // How to Play closes the pause dialog first, so only the help dialog is on screen;
                // its Ok button then returns straight to the round.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows help text taken from string resources. Unlike the other dialogs here it stays
     * cancelable, so the back key also closes it.
     */
    private void showHowToPlay() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(dialogLayout);
        TextView textView = (TextView) dialogLayout.findViewById(R.id.ok);
        textView.setText("Ok");
        textView.setTypeface(typeface);
        final AlertDialog alert = builder.create();

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    /**
     * Adds 10 to the overall science score and 10 to the fats counter before anything else.
     * The badge row and the Next branching below read the score after this update. The displayed
     * "30" is a fixed label, not derived from the score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // For example, a science score of 40 becomes 50 here, which shows one badge in this dialog
        // and sends Next to showBadges.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsSourcesofFats(scoreManager.setScienceSkillsSourcesofFats() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = dialogLayout.findViewById(R.id.score_counter);
        TextView badgesTitle = dialogLayout.findViewById(R.id.badges);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // The badge fields are rebound to this dialog's layout before showBrainSkillSuperBadges
        // runs, because that method only works through the fields.
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // Uses the score just updated; e.g. 230 shows four badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        scoreCounter.setText("30");
        badgesTitle.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badgesTitle.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        // Replay closes the dialog and recreates the activity, giving a fresh random round with
        // every field reset.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Next reads the updated score again. Exact multiples of 50 from 50 to 600 open the badge
        // dialog, and every other case ends by finishing the activity through jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = scoreManager.getScienceSkillScore();
                // The reward count from SharedPreferencesManegar only decides the branch once the
                // score is not one of the milestones.
                int superbadgeCount = sharedPreferencesManegar.getRewardCount();


                // Milestones match only on exact equality, so a score that jumps over a multiple
                // of 50 without landing on it never reaches showBadges from here.
                if (count==50){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (count==600){
                    alert.dismiss();
                    showBadges();
                }
                else  if (superbadgeCount<12){
                    if(count>600){
                        if((count-600)%20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                        }
                        else
                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else  {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }



            }
        });

        // jumpToMenu has already finished the activity and started the dashboard by the time this
        // dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached only from the winner dialog's Next at a milestone score, so sco is one of 50, 100
     * and so on up to 600 on that path. This layout's badge row is held in a local, but since sco
     * is at least 50 here, showBrainSkillSuperBadges never takes its branch that uses the
     * brainskillBadgesParent field.
     */
    private void showBadges() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.badges, null);
        TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView badgesTitle = dialogLayout.findViewById(R.id.badge);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout badgesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
        // Rebinding the badge fields makes showBrainSkillSuperBadges light up this dialog's badges
        // instead of the winner dialog's.
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);

        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badgesTitle.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();
        // The headline and spoken line state the badge count, which equals sco / 50; e.g. 350
        // gives 7.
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
        badgesTitle.setTypeface(typeface);

        builder.setView(dialogLayout);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // sco is captured by this listener. At 600 or below, which covers every milestone, Next
        // leads to the reward video prompt; otherwise it goes straight to jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                    if (sco <= 600) {
                        showRewardVideos();
                    }
                    else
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
     * Which target gets spoken depends on the current score. Points left are 600 - count and
     * videos left are (600 - count) / 50 + 1; e.g. 250 gives 350 more points and 8 videos. At 600
     * only the video is mentioned, and any other score gets no spoken prompt.
     */
    private void showRewardVideos() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.rewardsvideosok, null);
        TextView okText = dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        okText.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);
        builder.setView(dialogLayout);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int count = scoreManager.getScienceSkillScore();

        if (count==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (count==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();



        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty string, combined with QUEUE_FLUSH in speakOut, cuts off the reward
                // prompt before the activity finishes.
                speakOut("");
                jumpToNextLevel();

            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the first sco / 50 badges, capped at 12; e.g. 230 shows badges 1 to 4. Below 50 it
     * hides the whole badge row instead. It only ever sets badges VISIBLE and never hides a single
     * badge, and it acts on whichever views the badge fields were last bound to.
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
        }  else if (sco >= 550 && sco < 600) {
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
     * Finishes this screen and opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP closes any activities
     * stacked above an existing GameDashboard in the task, and FLAG_ACTIVITY_NEW_TASK is added
     * alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The loss dialog shows a fixed "20" in the score counter and leaves ScoreManager unchanged;
     * the stored counter is updated by the submit handler after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = dialogLayout.findViewById(R.id.score_counter);
        TextView badgesTitle = dialogLayout.findViewById(R.id.badges);
        TextView tryinglater = dialogLayout.findViewById(R.id.tryagin);
        tryinglater.setText("Try Again!");
        speakOut("Try Again!");
        tryinglater.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("20");
        badgesTitle.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badgesTitle.setTypeface(typeface);


        menu_Text.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        // Replay recreates the activity for a new random round, and cou starts over at 0 in the
        // new instance.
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

        // Not cancelable, so the player must pick Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Only finishes the activity, so the player returns to whatever screen lies below it; no next
     * level is opened here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int level, String level_Class){
        Bundle params = new Bundle();
    }

    /**
     * Reads the connectivity state once through ConnectivityReceiver's static helper and stores it
     * in isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Connectivity callback that replaces the stored flag with the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API level 23 and higher;
     * below 23 neither check passes, so no receiver is registered.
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
