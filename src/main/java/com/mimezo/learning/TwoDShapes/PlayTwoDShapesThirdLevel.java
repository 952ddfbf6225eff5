/*
 * Runs one round of a shape-recognition quiz. A randomly chosen shape name is shown and spoken,
 * and four image slots hold that shape plus three other distinct shapes in shuffled positions.
 * Tapping a slot puts a tick animation over it and rebinds the submit button, so the last slot
 * tapped before submit decides whether the win or the lose dialog opens. A win adds 10 points
 * through ScoreManager and shows one badge per 50 points; exact multiples of 50 up to 600 lead on
 * to badge and reward-video dialogs, while the other paths finish the activity. A loss adds to a
 * counter stored in SharedPreferencesManegar and offers replay or the dashboard. One TextToSpeech
 * engine serves every dialog and is shut down in onDestroy, and a flag tracks connectivity through
 * a receiver and a listener callback.
 */
package com.mimezo.learning.TwoDShapes;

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
 * Acts as its own TextToSpeech init listener (onInit picks the language) and as the connectivity
 * listener (onNetworkConnectionChanged updates isConnected).
 */
public class PlayTwoDShapesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Tick overlays, one per answer slot in the same order as the image views below; every tap
     * handler leaves at most one of the four visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;

    /**
     * The four answer slots. They are also stored in imageViews in this order, and the tap
     * handlers compare against these fields to choose the matching overlay.
     */
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;

    TextView textView;
    TextView submit;

    String screenName;

    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once in onCreate by checkConnection, then kept current by onNetworkConnectionChanged.
     */
    boolean isConnected;
    ProgressDialog progressDialog;

    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView timeCounter;
    TextView score;
    ImageView replay_button;
    TextView text_replay;

    /**
     * Prefix of the displayed and spoken question; the trailing space separates it from the key,
     * e.g. "Which one shows Hexagon".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the same index names and pictures the same shape. One
     * random index is drawn against this array's length and then used in both arrays, so the two
     * must keep the same length and order.
     */
    String[] QuestionKey = {

            "Circle",
            "Crescent",
            "Decagon",
            "Heart",
            "Heptagon",
            "Hexagon",
            "Octagon",
            "Oval",
            "parallelogram",
            "Pentagon",
            "Rectangle",
            "Rhombus",
            "Semicircle",
            "Square",
            "Star",
            "Trapezoid",
            "Triangle"};


    /**
     * Shape pictures indexed like QuestionKey. Picking three distractors that differ from the
     * answer and from each other needs at least four entries, or the distractor loop can never
     * finish.
     */
    int playendangeredImages[] = {

            R.drawable.circle,
            R.drawable.crescent,
            R.drawable.decagon,
            R.drawable.hearts,
            R.drawable.heptagon,
            R.drawable.hexagon,
            R.drawable.octagon,
            R.drawable.oval,
            R.drawable.parallelogram,
            R.drawable.pentagon,
            R.drawable.rectangle,
            R.drawable.rhombus,
            R.drawable.semicircle,
            R.drawable.square,
            R.drawable.stars,
            R.drawable.trapezoid,
            R.drawable.triangle,

    };

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    Handler handler;

    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Holds the four slots so that a random position index maps to a slot view; filled in onCreate
     * before initRandomQuestion reads it.
     */
    ImageView[] imageViews = new ImageView[4];
    /**
     * Counts losing submits in this instance. Each loss adds the running value to the stored
     * count, and recreate() builds a new instance, so a replay starts it again at 0.
     */
    int cou = 0;
    int count = 0;

    /**
     * Set to true when the win or the lose dialog is shown.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Bound to views inside the winner or badge dialog each time one is inflated.
     * showBrainSkillSuperBadges reads these fields, so they must be bound to the current dialog's
     * views before it is called.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window setup comes before setContentView, because requestWindowFeature has to be called
        // before content is added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the exception is
        // caught and printed so setup goes on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayTwoDShapesThirdLevel.this);
        // One receiver instance serves for every registration in
        // registerNetworkBroadcastForNougat.
        mNetworkReceiver = new ConnectivityReceiver();
        // Non-cancelable, so back or an outside tap would not dismiss it if it were shown.
        progressDialog = new ProgressDialog(PlayTwoDShapesThirdLevel.this);
        progressDialog.setCancelable(false);
        // Takes the first connectivity reading before the receiver starts delivering updates.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, screenName);

        // While this screen is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);


        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);


        // Position 0 to 3 maps to the first through fourth slot; the shuffle in initRandomQuestion
        // picks slots by these indices.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

        // Silences the app's background music for this screen; onResume repeats it for each return
        // to the foreground.
        new BackgroundMusicHelper(PlayTwoDShapesThirdLevel.this).stopBackgroundMusic();
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface2);


        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface2);

        // Binds the pause button and the score labels at the top of the screen.
        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);


        // The engine starts asynchronously and calls onInit on this activity when it is ready. The
        // first question is spoken only after a 3000 ms delay, once this field is set.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question and does nothing while the question text is still
                // empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());

                }
            }
        });

        // Runs last, once every view it touches has been bound and tts exists.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so music started by another screen stops again when the user comes
        // back.
        new BackgroundMusicHelper(PlayTwoDShapesThirdLevel.this).stopBackgroundMusic();

        // Makes this activity the receiver of connectivity changes through the shared Sample
        // instance; it is set again on every resume so the latest instance gets the callbacks.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question: picks the answer index, shuffles the answer and three distractors into
     * the four slots, tags each slot, and binds a tap handler per slot that moves the tick and
     * swaps the submit action. Calling it again rebinds every slot.
     */
    private void initRandomQuestion() {
        Random random1 = new Random();
        // Uniform over 0 to 16; this single index selects both the asked name and the correct
        // picture.
        int index1 = random1.nextInt(QuestionKey.length);
        final String key = QuestionKey[index1];
        final String fullQuestion = question + key;
        // The question appears and is spoken 3000 ms after this call; until then the text view
        // keeps its layout text.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown here only when a tick is already visible at that moment. The tap
                // handlers below never make submit visible themselves; they only hide it when the
                // question text is GONE.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }

        }, 3000);
        Random random2 = new Random();
        int index2;
        int index3;
        int index4;
        int index5;

        // pick four distinct positions for the answer images
        do {
            // Rejection sampling for a permutation of 0 to 3: only 24 of the 256 possible draws
            // have all four values different, so a round is kept with probability 3/32 and about
            // 10.7 rounds are needed on average. Example: the draw 2,0,3,1 puts the answer in the
            // third slot and the distractors in the first, fourth and second.
            index2 = random2.nextInt(imageViews.length);
            index3 = random2.nextInt(imageViews.length);
            index4 = random2.nextInt(imageViews.length);
            index5 = random2.nextInt(imageViews.length);
        } while (index2 == index3 || index2 == index4 || index2 == index5 || index3 == index4 || index3 == index5 || index4 == index5);

        // img2 always receives the correct shape; img3 to img5 receive the distractors.
        final ImageView img2 = imageViews[index2];
        final ImageView img3 = imageViews[index3];
        final ImageView img4 = imageViews[index4];
        final ImageView img5 = imageViews[index5];
        img2.setImageResource(playendangeredImages[index1]);
        // The tag marks the slot's role for its tap handler, which reads it back to choose the win
        // or the lose submit action.
        img2.setTag("correct");
        int differentIndex1;
        int differentIndex2;
        int differentIndex3;

        // pick three distinct wrong shapes, none equal to the asked one
        do {
            // Draws three indices from the 17 shapes until all three differ from the answer index
            // and from each other. Example: with index1 = 5 (Hexagon), a draw of 5, 2, 9 is
            // rejected and drawn again, while 3, 12, 0 is kept.
            differentIndex1 = random1.nextInt(playendangeredImages.length);
            differentIndex2 = random1.nextInt(playendangeredImages.length);
            differentIndex3 = random1.nextInt(playendangeredImages.length);
        } while (index1 == differentIndex1 || index1 == differentIndex2 || index1 == differentIndex3 || differentIndex1 == differentIndex2 || differentIndex1 == differentIndex3 || differentIndex2 == differentIndex3);

        // Each distractor slot shows a wrong shape and is tagged so its handler binds the lose
        // path.
        img3.setImageResource(playendangeredImages[differentIndex1]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[differentIndex2]);
        img4.setTag("incorrect");

        img5.setImageResource(playendangeredImages[differentIndex3]);
        img5.setTag("incorrect");

        // Tap on the correct slot: it finds which of the four fields this slot is by identity,
        // shows the tick overlay for that position and hides the other three, then points submit
        // at the win path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slot to overlay map: first to gifImageView, second to gifImageView1, third to
                // gifImageView2, fourth to gifImageView3. The checks compare view identity, so the
                // order of the branches does not matter.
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
                // img2 was tagged "correct" above, so this branch is taken on every tap of the
                // correct slot. setOnClickListener replaces any listener an earlier tap installed,
                // so only the last slot tapped before submit counts.
                if (img2.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The win dialog opens first; the shared count is reset to 0 after it.
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Once the question text is GONE, submit stays hidden even after a tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });


        // Tap on the first distractor slot: same overlay logic as the correct slot, but submit is
        // bound to the lose path.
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
                // The tag was set to "incorrect" above, so tapping this slot always binds the lose
                // action to submit.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // The stored count grows by the running loss total, not by one.
                            // Example: stored 3, first losing submit gives cou = 1 and stores 4; a
                            // second losing submit in the same instance gives cou = 2 and stores 4
                            // + 2 = 6.
                            cou = cou + 1;
                            int score = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(score + cou);

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });


        // Tap on the second distractor slot, with the same overlay and lose-path binding as img3.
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
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // The same cumulative update as img3: stored count plus the running
                            // cou.
                            cou = cou + 1;
                            int score = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(score + cou);

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Tap on the third distractor slot, with the same overlay and lose-path binding as img3.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img5.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img5.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img5.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img5.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img5.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // The same cumulative update as img3: stored count plus the running
                            // cou.
                            cou = cou + 1;
                            int score = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(score + cou);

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
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops whatever is playing or queued, so each
     * dialog's phrase cuts off the previous one, and speakOut("") is used to silence speech before
     * leaving a dialog.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away; the null check
     * covers the case where tts was never created.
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
     * Called once the engine has started. On success it asks for US English; if that language's
     * data is missing or unsupported it only logs, and the engine keeps its current language.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Applies the same locale again; the first call in the condition above has already
                // set it.
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Binds the header controls, gives them fixed labels and the bundled font, and routes the
     * pause button to the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header counter is set to the fixed text "10"; it is not updated anywhere else in
        // this class.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                initPauseClick();

            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. It is made non-cancelable below, so only its
     * four buttons can close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);

        pause.setText("Pause");

        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Resume only closes the dialog; the question, the slot bindings and the counters
                // stay as they were.
                alert.dismiss();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restart finishes this screen and opens TwoDShapesActivity. Calling finish()
                // before startActivity still launches the new screen, because finish only
                // schedules this one to close.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayTwoDShapesThirdLevel.this, TwoDShapesActivity.class);
                startActivity(intent);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu closes the dialog and leaves for the dashboard through jumpToMenu.
                jumpToMenu();

            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
                // The how-to dialog replaces the pause dialog, so closing it returns straight to
                // the question.
                showHowToPlay();

            }
        });


        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the help text from string resources. Unlike the other dialogs it is not made
     * non-cancelable, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(typeface);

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
     * Win path: adds the reward points, then builds the result dialog with a badge row driven by
     * the new total. Its Next button decides between the badge dialog and leaving the level.
     */
    private void showWinnerResult() {

        // Set before any scoring so the flag is already true while the dialog is built.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayTwoDShapesThirdLevel.this);

        // Both totals go up by 10 on each win. Example: a math score of 40 becomes 50, which shows
        // one badge and later sends Next to showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // The second total is read through setMathsSkillsTwoDShapes and written back through
        // updateMathsSkillsTwoDShapes, 10 higher.
        scoreManager.updateMathsSkillsTwoDShapes(scoreManager.setMathsSkillsTwoDShapes() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);

        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_layout = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_layout = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_layout = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaks through the shared engine; the badge dialog's speech later replaces this phrase
        // because of QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // Rebinds the shared badge fields to this dialog's views so that showBrainSkillSuperBadges
        // below lights badges inside this dialog.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);

        // Read after the +10 above, so the badge count already includes this win.
        int score2 = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(score2);

        score.setText("Score");
        // The score label in this dialog is the fixed text "30", not the stored total.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        // Replay closes the dialog and recreates the activity. The new instance draws a fresh
        // question and starts cou again at 0.
        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayTwoDShapesThirdLevel.this.recreate();

            }
        });


        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();


        // Decides where Next leads, using the score and reward count read at click time.
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read again on click rather than reusing the value from when the dialog was
                // built.
                int score2 = scoreManager.getMathSkillsScore();
                int rewardVideoCount = sharedPreferencesManegar.getRewardCount();

                // Only exact multiples of 50 from 50 to 600 open the badge dialog. Example: 150
                // goes to showBadges, while 160 falls through to the reward-count check.
                if (score2 == 50) {
                    alert.dismiss();
                    showBadges();


                } else if (score2 == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (score2 == 600) {
                    alert.dismiss();
                    showBadges();

                } else if (rewardVideoCount < 12) {

                    // Reached when the score is not an exact multiple of 50 in that range and
                    // fewer than 12 reward videos are counted. Every branch below closes the
                    // dialog and finishes the activity.
                    if (score2 > 600) {

                        // Example: a score of 620 gives j = 20 and k = 0, the first branch; 610
                        // gives j = 10 and k = 10, the second branch. Both end in finish().
                        int j = score2 - 600;
                        int k = j % 20;
                        if (k == 0) {
                            alert.dismiss();
                            // jumpToNextLevel itself calls finish(), so this branch also ends the
                            // activity.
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
                    // Reached when 12 or more reward videos are counted: the dialog closes and the
                    // activity finishes.
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dashboard intent starts before the dialog is dismissed; the dismiss still
                // runs because finish only schedules the close.
                jumpToMenu();
                alert.dismiss();

            }
        });

        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge milestone dialog, opened from the winner dialog's Next only when the math score is an
     * exact multiple of 50 from 50 to 600. It shows the badge row and a spoken message naming the
     * badge count, then leads on to the reward-video dialog.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_layout = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_layout = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Replaced straight away by the milestone message below, because each speakOut flushes the
        // previous phrase.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // This parent goes into a local; the brainskillBadgesParent field keeps the view bound in
        // the winner dialog.
        RelativeLayout brainSkillbadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        // Rebinds the badge fields to this dialog so the call below lights badges here and not in
        // the closed winner dialog.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayTwoDShapesThirdLevel.this);

        // Captured once and used both for the message and for the Next decision inside the
        // listener.
        int sco = scoreManager.getMathSkillsScore();

        showBrainSkillSuperBadges(sco);
        badge.setText("Badges");

        // Each exact multiple of 50 from 50 to 600 names sco / 50 badges. Example: 350 shows
        // "Terrific!" and speaks 7 badges; any other score shows "Good Job!".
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


        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();


        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // On the paths that reach here sco is at most 600, so Next opens the reward-video
                // prompt; a higher score would finish the activity instead.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dashboard before dismissing, the same order as in the winner dialog.
                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Super badge dialog with a fixed congratulation message and picture; Next finishes the
     * activity and Menu goes to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_layout = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_layout = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        // Speaks the congratulation through the shared engine, flushing any phrase still playing.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayTwoDShapesThirdLevel.this);

        int score = scoreManager.getMathSkillsScore();

        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToNextLevel only finishes this activity.
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player what is left for the super badge: it speaks, for each exact multiple of 50
     * from 50 to 600, the missing points and the number of reward videos still needed. Ok silences
     * speech and finishes the activity.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_layout = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayTwoDShapesThirdLevel.this);
        int score = scoreManager.getMathSkillsScore();

        // The spoken numbers follow 600 − score points and (600 − score) / 50 + 1 videos. Example:
        // a score of 200 gives 400 more points and 8 + 1 = 9 videos. Any score outside the ladder
        // says nothing.
        if (score == 50) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (score == 600) {

            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }


        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();


        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Clears the queued phrase before leaving, since QUEUE_FLUSH with empty text stops
                // any speech still playing.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows and speaks the internet message from string resources; Ok silences speech and finishes
     * the activity.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);

        LinearLayout next_layout = (LinearLayout) view.findViewById(R.id.next_Parent);


        next_activity.setText("Ok");

        internet.setText(getString(R.string.internet));
        // Speaks the same resource string that is displayed.
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();


        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Stops the spoken message before the activity finishes.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Lights one badge per full 50 points, up to 12 at 600 or more. Example: a score of 275 is in
     * the 250 to 300 range, so badges 1 to 5 are shown. It only turns badges on, so a badge not
     * covered by the score keeps the visibility set in its layout.
     */
    private void showBrainSkillSuperBadges(int score) {

        // Below 50 the whole badge row is hidden. This uses the brainskillBadgesParent field,
        // which points at the row last bound in the winner dialog.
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

            // 600 and above all show the full 12; higher scores add no more badges.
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard instance in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayTwoDShapesThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Lose path: shows the try-again dialog with Replay and Menu. The stored count has already
     * been updated by the submit handler that calls this.
     */
    private void showLooserResult() {
        alreadyLoss = true;


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTwoDShapesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTwoDShapesThirdLevel.this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_layout = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_layout = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Speaks through the shared engine; QUEUE_FLUSH cuts off any question still being spoken.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        // The score label in this dialog is the fixed text "20".
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Replay recreates the activity, which draws a new question and starts cou again
                // at 0.
                PlayTwoDShapesThirdLevel.this.recreate();

            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        // Non-cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Only finishes this activity; the screen below it in the back stack, if any, comes back into
     * view.
     */
    private void jumpToNextLevel() {

        finish();

    }

    void firebase_Analytics(int IntentSelectedGame_id, String IntentExplanation) {

        Bundle params = new Bundle();

    }


    /**
     * Same stepping as showBrainSkillSuperBadges, but it stops at 7 badges: any score of 350 or
     * more lights badges 1 to 7. Example: 320 lights badges 1 to 6.
     */
    private void showBrainSkillBadges(int score) {

        // Below 50 it hides the row held in the brainskillBadgesParent field, as the super-badge
        // variant does.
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
        // One synchronous read through ConnectivityReceiver's static helper; after this, changes
        // arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayTwoDShapesThirdLevel.this);
    }


    /**
     * Connectivity callback delivered through the listener set on Sample in onResume; it only
     * stores the new state in the field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;

    }


    /**
     * Registers the receiver for the connectivity broadcast. On API 24 and above both conditions
     * hold, so registerReceiver is called twice with the same receiver; on API 23 it is called
     * once, and below 23 not at all.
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
