/*
 * Runs one round of a picture quiz on life-cycle stages. A random stage name is shown and spoken,
 * and the player picks its picture from four shuffled images, then presses submit. Each image tap
 * puts a tick over that slot and rebinds submit to either the win or the loss dialog, so the last
 * tap before submit decides the result. A win adds 10 to two stored scores, and its Next button
 * branches on the science score through badge, reward-video and internet dialogs before the
 * activity finishes. Text-to-speech voices questions and results, and a connectivity listener
 * keeps the isConnected flag current for the internet dialog.
 */
package com.mimezo.learning.LifeCycle;

import android.annotation.SuppressLint;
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
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate is bound. It is also the connectivity listener that onResume hands to Sample, which
 * feeds onNetworkConnectionChanged.
 */
public class PlayLifecycleThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * There is one tick overlay per answer slot, paired by the tap handlers. gifImageView sits
     * over the first image, gifImageView1 over the second, gifImageView2 over the third and
     * gifImageView3 over the fourth.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * The receiver is created in onCreate and handed to registerReceiver for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    ImageView firstimageView,secondimageView,thirdimageView,fourthimageView,pause_button,replay_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView textView,submit,pause,scoreCounter,score;
    private TextToSpeech tts;
    TextView timeCounter;
    /**
     * handler is assigned only when the internet dialog's Ok starts its 3000 ms loading delay.
     */
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    /**
     * These badge fields are reassigned to the views of whichever result dialog is being built.
     * showBrainSkillSuperBadges therefore changes the badges of the dialog inflated just before it
     * is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5;
    ImageView brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10;
    ImageView  brainskillBadges11, brainskillBadges12;
    /**
     * This field is set only from the winner layout. showBadges declares a local RelativeLayout
     * with the same name, which leaves this field untouched.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Connection flag read when the internet dialog's Ok is tapped. checkConnection sets it once
     * in onCreate, and onNetworkConnectionChanged updates it afterwards.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * Counts the wrong submissions in this activity instance. Replay calls recreate(), which
     * builds a fresh instance, so the count starts at 0 again.
     */
    int cou=0;


    /**
     * Prefix joined to the chosen key: for example, index 5 gives "Which one shows Tadpole".
     */
    String question = "Which one shows ";
    String screenName;
    TextView text_replay;
    /**
     * QuestionKey runs parallel to playendangeredImages: the name at index k must describe the
     * drawable at index k, because one random index selects both. Both arrays hold 13 entries. The
     * distractor loop in initRandomQuestion needs at least four images, or it never finds three
     * distinct indices that differ from k.
     */
    String[] QuestionKey = {"Butterfly Eggs", "Larva or Caterpillar", "Pupa or Chrysalis", "Adult Butterfly",
            "Frog Eggs", "Tadpole", "Froglet", "Adult Frog","Seeds","Cotyledons","Seedlings","Plants","Flowers"};

    int[] playendangeredImages = {R.drawable.eggs,R.drawable.larva_or_caterpillar,R.drawable.pupa_or_chrysalis,
            R.drawable.adult_butterfly,R.drawable.frog_eggs,R.drawable.tadpole,R.drawable.froglet,
            R.drawable.adult_frog,R.drawable.seeds,R.drawable.cotyledons,R.drawable.seedlings,
            R.drawable.plants,R.drawable.flowers};

    /**
     * The answer slots are filled in screen order in onCreate. The loop in initRandomQuestion
     * draws four distinct indices from this array, so it only ends when there are at least four
     * slots.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * showWinnerResult sets alreadyWin and showLooserResult sets alreadyLoss. A new instance
     * created by recreate() starts with both false.
     */
    boolean alreadyWin = false,alreadyLoss = false;

    /**
     * Builds the full-screen layout, starts connectivity tracking and text-to-speech, and sets up
     * the first question. The question text appears only after the 3000 ms delay posted in
     * initRandomQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed, the support action bar can be null. The catch keeps a
        // failing hide() from stopping the rest of setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayLifecycleThirdLevel.this);
        // The receiver must exist before registerNetworkBroadcastForNougat passes it to
        // registerReceiver a few lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        // The dialog is not cancelable, so the loading dialog shown from the internet popup closes
        // only when its delayed runnable calls cancel().
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds the isConnected field before any connectivity callback can arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        firebase_Analytics(1, screenName);

        /**
         * Sets the "volume control stream" of the activity. When the user presses the
         * "volume up" or "volume down" buttons, audio is adjusted for this activity's
         * stream.
         */
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView)findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView)findViewById(R.id.four_playendangeredSpeciesimage);
        // The order in which the slots are stored here is what the tap handlers rely on when they
        // match a tapped slot to its tick overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Game music is stopped here, and again in onResume, which also runs when the player
        // returns to this screen.
        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayLifecycleThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // createFromAsset throws a RuntimeException if the font file is missing from assets. Every
        // dialog in this class loads the same path the same way.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // initialize the timer portion
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine binds asynchronously. The US English setting happens later in onInit, not on
        // this line.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is spoken while the question text has not been set yet, that is, during
                // the first 3000 ms.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Filling the slots and wiring the tap handlers must happen after the four image views are
        // stored in imageViews above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // stop the default game music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayLifecycleThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registering here, and not only in onCreate, lets connectivity changes reach
        // onNetworkConnectionChanged again each time the screen comes to the front.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks one correct stage, three other stages as distractors and a random slot layout, then
     * wires a tap handler on each slot. A tap only places a tick and arms submit; the result
     * dialog opens when submit is pressed.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // k indexes both QuestionKey and playendangeredImages, so the spoken name and the correct
        // picture match.
        final int k = random.nextInt(QuestionKey.length);
        final String s = QuestionKey[k];
        final String fullQuestion = question + s;
        // The text, the replay button and the speech appear 3000 ms after setup. The images are
        // already filled by then.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a tick overlay is already showing when the
                // delay ends.
                if ((gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE)){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int i, j, l,m;
        // Rejection sampling draws four slot indices until all six pairs differ, which gives a
        // permutation of 0..3. For example, i=2, j=0, l=3, m=1 puts the correct picture in the
        // third slot and distractors in the first, fourth and second.
        do {
            i = random1.nextInt(imageViews.length);
            j = random1.nextInt(imageViews.length);
            l = random1.nextInt(imageViews.length);
            m = random1.nextInt(imageViews.length);
        } while (i == j || i == l || i == m || j == l || j == m || m == l);
        final ImageView img1 = imageViews[i];
        final ImageView img2 = imageViews[j];
        final ImageView img3 = imageViews[l];
        final ImageView img4 = imageViews[m];
        // img1 is the only slot tagged "correct". Its tap handler reads the tag to bind submit to
        // the win dialog.
        img1.setImageResource(playendangeredImages[k]);
        img1.setTag("correct");
        int a, b, c;
        // Draws three distractor indices out of 13 that differ from k and from each other. For
        // example, with k=5 (Tadpole), a draw of a=5, b=2, c=9 is rejected because a equals k, and
        // the loop draws again.
        do {
            a = random.nextInt(playendangeredImages.length);
            b = random.nextInt(playendangeredImages.length);
            c = random.nextInt(playendangeredImages.length);
        } while (k == a || k == b || k == c || a == b || a == c || b == c);
        img2.setImageResource(playendangeredImages[a]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[b]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[c]);
        img4.setTag("incorrect");
        // Every slot handler follows the same steps. It compares the tapped view with the four
        // fixed slot fields to find its position, shows the tick overlay over that position and
        // hides the other three, so at most one tick is visible.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // Each tap replaces the submit listener, so only the last slot tapped before
                // submit counts. Tapping the correct slot after a wrong one switches submit back
                // to the win path.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The win dialog is shown before the stored count is set back to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question text is gone, submit stays hidden even after a tap.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }

        });
        // Same tick placement as img1's handler. img2 holds a distractor, so submit is rebound to
        // the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int i4 = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img3 also holds a distractor. The tick is placed the same way and submit leads to the
        // loss dialog.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int i2 = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img4 is the third distractor, handled the same way as img2 and img3.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int i3 = sharedPreferencesManegar.getCount();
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
     * Speech runs at 0.6 of normal rate. QUEUE_FLUSH drops anything still queued or being spoken,
     * which is why speakOut("") is used elsewhere to cut off the current speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * stop() and shutdown() release the engine bound in onCreate. The null check covers the case
     * where onCreate ended before tts was assigned.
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
     * Runs once the engine is bound. On success, US English is applied if its data is present.
     * Missing data, an unsupported language or a failed init only write an error log, and the game
     * carries on.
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
     * Fills the header: a Pause label and button, and a fixed "10" next to "L. Score". No timer or
     * counter is started here.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);
        // The pause button only opens the pause menu. Nothing else in the round is halted.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds a new pause menu each time it opens. The dialog is not cancelable, so back and
     * outside taps do nothing; each of the four choices dismisses it before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // Inflating with a null root means the layout's root parameters are ignored, and the
        // dialog sizes the view itself.
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume_text = mView.findViewById(R.id.resume);
        final TextView restart_text = mView.findViewById(R.id.restart);
        final TextView menu_text = mView.findViewById(R.id.menu);
        final TextView how_to_play = mView.findViewById(R.id.how_to_play);
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        TextView pause = mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        how_to_play.setText("How to Play");
        resume_text.setTypeface(tf);
        restart_text.setTypeface(tf);
        menu_text.setTypeface(tf);
        how_to_play.setTypeface(tf);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this screen and starts LifecycleActivity, instead of recreating the
        // current round.
        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayLifecycleThirdLevel.this, LifecycleActivity.class);
                startActivity(intent);
            }
        });
        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu dismisses this dialog, then jumpToMenu finishes the activity and opens the
                // dashboard.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause menu is replaced by the how-to-play dialog. After its Ok, the game
                // screen shows again without the pause menu.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Explains how and why to play using string resources. Its Ok only dismisses it. The dialog
     * keeps AlertDialog's default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);
        mBuilder.setView(mView);
        final TextView okText = mView.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(tf);
        final AlertDialog alert = mBuilder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows the result dialog with badges earned so far. Its Next button decides
     * between the badge dialog and leaving the screen.
     */
    private void showWinnerResult() {
        // alreadyWin is set before the score update and the dialog.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayLifecycleThirdLevel.this);
        // Each win adds 10 to the overall science score and 10 to the lifecycle score. For
        // example, a science score of 40 becomes 50, which the Next handler treats as a badge
        // milestone.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsLifeCycle(scoreManager.setScienceSkillsLifeCycle() + 10);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_text = mView.findViewById(R.id.replay_Text);
        TextView next_text = mView.findViewById(R.id.next_Text);
        TextView menu_text = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        replay_text.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);
        TextView score_text = mView.findViewById(R.id.score);
        TextView score_counter_text = mView.findViewById(R.id.score_counter);
        TextView badges_text = mView.findViewById(R.id.badges);
        TextView goodjob_text = mView.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        // QUEUE_FLUSH in speakOut cuts off any question still being spoken.
        speakOut("Good Job");
        goodjob_text.setTypeface(tf);
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        // Must come after the badge lookups above, because it changes the views now held in those
        // fields. A science score under 50 hides this dialog's whole badge row.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score_text.setText("Score");
        // The score shown in the dialog is a fixed "30" and does not reflect the stored score.
        score_counter_text.setText("30");
        badges_text.setText("Badges");
        score_text.setTypeface(tf);
        score_counter_text.setTypeface(tf);
        badges_text.setTypeface(tf);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        // Replay calls recreate(), which builds a new instance: a fresh question, with cou and the
        // win and loss flags reset.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        // Next reads the score again at tap time, after the +10 above has been stored.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                int sco = scoreManager.getScienceSkillScore();
                int rewardsCount = sharedPreferencesManegar.getRewardCount();
                // At each multiple of 50 from 50 to 600, the badge dialog opens next. For example,
                // 550 opens the badge dialog, while 560 falls through to the final else and the
                // activity finishes.
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Any other score moves on.
                    if (rewardsCount < 12) {
                        // Whatever the reward count and the remainder of (sco − 600) by 20, each
                        // branch here dismisses the dialog and finishes the activity. For example,
                        // 610 and 620 take different branches with the same effect.
                        if (sco > 600) {
                            if (((sco - 600) % 20) == 0){
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }else {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu calls jumpToMenu first, which finishes the activity, then dismisses the
                // dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The dialog is not cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached from the winner dialog only at scores that are multiples of 50 from 50 to 600, so
     * the badge row is never hidden here. The title and spoken line depend on the score: for
     * example, 250 shows "Brilliant!" and says five badges were earned.
     */
    private void showBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        final View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf1 = Typeface.createFromAsset(getAssets(), fontPath);
        TextView badges_text = mView.findViewById(R.id.badge);
        TextView goodjob_text = mView.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(tf1);
        // Declaring this as a local leaves the field pointing at the winner layout.
        // showBrainSkillSuperBadges would hide that layout only for scores under 50, which this
        // method does not receive.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(this);
        // The badge fields were just pointed at this dialog's views, so the badges shown here
        // match the current score.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges_text.setText("Badges");
        // This final copy is the score the Next handler uses to choose between the reward-video
        // prompt and leaving.
        final int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob_text.setText("Good Job!");
            speakOut("Good Job");
        }
        badges_text.setTypeface(tf1);
        next_text.setTypeface(tf1);
        menu_text.setTypeface(tf1);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 600 or below, Next leads to the reward-video prompt. Above 600 it moves on,
                // online or offline.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    // Every network branch ends in jumpToNextLevel. The NetworkInfo checked here
                    // is the snapshot taken when this dialog was built.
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
        // Menu leaves through jumpToMenu and then dismisses the dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The dialog is not cancelable, so only Next or Menu closes it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the super badge dialog with a fixed science image and a spoken congratulation. Next
     * finishes through jumpToNextLevel and Menu through jumpToMenu. The dialog is not cancelable.
     */
    private void showSuperBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        final View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        ImageView speech_imageview = mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf1 = Typeface.createFromAsset(getAssets(), fontPath);
        TextView superbadges_text = mView.findViewById(R.id.superbadge);
        TextView badges_text = mView.findViewById(R.id.goodjob);
        badges_text.setTypeface(tf1);
        speech_imageview.setImageResource(R.drawable.superbadgescience);
        badges_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges_text.setText("Super Badge");
        superbadges_text.setTypeface(tf1);
        next_text.setTypeface(tf1);
        menu_text.setTypeface(tf1);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        ScoreManager manager8 = new ScoreManager(PlayLifecycleThirdLevel.this);
        int sco = manager8.getScienceSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. The points are 600 minus the score and
     * the videos are 13 minus score/50: for example, 250 gives 350 points and 8 videos, and 600
     * gives 0 points, so only the one video is mentioned.
     */
    private void showRewardVideos() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // The layout reuses the next_Text and next_Parent ids for its single Ok button.
        final View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView ok_text = mView.findViewById(R.id.next_Text);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        ok_text.setText("Ok");
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf1 = Typeface.createFromAsset(getAssets(), fontPath);
        ok_text.setTypeface(tf1);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ScoreManager manager7 = new ScoreManager(PlayLifecycleThirdLevel.this);
        int sco = manager7.getScienceSkillScore();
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
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        // The network state was read when this dialog opened, not when Ok is tapped. While
        // connected, Ok goes straight to the next level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Cuts off the reward hint if it is still being spoken when Ok is tapped.
                speakOut("");
                // without a connection, show the internet popup before moving on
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
     * Tells the player about the connection using a string resource, and speaks it. The Ok button
     * reads the isConnected field at tap time, which onNetworkConnectionChanged keeps current.
     * This differs from the snapshot taken when showRewardVideos opened.
     */
    private void showinternetPopup() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        final View mView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        final TextView next_text = mView.findViewById(R.id.next_activity);
        final TextView internet_text = mView.findViewById(R.id.internet);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internet_text.setText(getString(R.string.internet));
        // QUEUE_FLUSH replaces any reward hint that is still being spoken.
        speakOut(getString(R.string.internet));
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf1 = Typeface.createFromAsset(getAssets(), fontPath);
        next_text.setTypeface(tf1);
        internet_text.setTypeface(tf1);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // When connected, a loading dialog shows for 3000 ms before the activity finishes.
                // Offline, it finishes at once. Both paths end in jumpToNextLevel.
                if (PlayLifecycleThirdLevel.this.isConnected) {
                    progressDialog.show();
                    // The message is set after show(). The non-cancelable dialog from onCreate
                    // stays up until the runnable cancels it.
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // cancel() runs before finish, so the progress dialog is closed first.
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                }else {
                    jumpToNextLevel();
                }
            }
        });
        // The dialog is not cancelable, so Ok is the only way out.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the first n badges, where n is sco/50 capped at 12: for example, 275 shows five badges
     * and 700 shows twelve. Below 50 it hides the parent row held in the field. It only sets views
     * to VISIBLE, so the layout decides how badges past n look.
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
     * Finishes this screen and starts GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK lets the intent place the dashboard in a task.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayLifecycleThirdLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Records a loss and shows the try-again dialog with a fixed "20" score. Replay recreates the
     * round and Menu leaves to the dashboard. The dialog is not cancelable.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_text = mView.findViewById(R.id.replay_Text);
        TextView menu_text = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        replay_text.setTypeface(tf);
        TextView score_text = mView.findViewById(R.id.score);
        TextView score_counter_text = mView.findViewById(R.id.score_counter);
        TextView badges_text = mView.findViewById(R.id.badges);
        TextView tryagin = mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // The spoken "Try Again!" flushes any question speech still playing.
        speakOut("Try Again!");
        tryagin.setTypeface(tf);
        score_text.setText("Score");
        score_counter_text.setText("20");
        badges_text.setText("Badges");
        score_text.setTypeface(tf);
        score_counter_text.setTypeface(tf);
        badges_text.setTypeface(tf);
        menu_text.setTypeface(tf);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        // recreate() builds a new instance with a fresh question, which resets cou and the win and
        // loss flags.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes the activity, so the next screen is whatever activity lies under this one in
     * the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int pos,String PlayCrabsSecondLevel){
        Bundle firbaseBundle = new Bundle();

    }
    /**
     * Works like showBrainSkillSuperBadges but caps at seven badges: 350 and above shows seven,
     * and 320 shows six. Below 50 it hides the parent row held in the field.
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
     * Reads the connection state once through ConnectivityReceiver's static check and stores it in
     * the field.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener that onResume gives to Sample. It writes the field, not the
     * parameter, so showinternetPopup sees the latest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        PlayLifecycleThirdLevel.this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts. On API levels below M neither
     * condition holds, so nothing is registered here.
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
