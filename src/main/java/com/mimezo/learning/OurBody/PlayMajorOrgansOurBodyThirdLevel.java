/*
 * Runs one round of a picture quiz: a random organ name picks the matching picture, which goes
 * into a random one of four slots tagged "correct", while three other distinct pictures fill the
 * rest. Three seconds later the question is shown and read aloud by text-to-speech. Tapping a
 * picture puts a tick on it and rebinds Submit to either the win path or the loss path. A win adds
 * score only on the first clear of this level, then leads through non-cancelable dialogs for
 * badges, reward videos and internet state, each ending in a replay, the dashboard or finish. A
 * connectivity listener keeps isConnected current.
 */
package com.mimezo.learning.OurBody;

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
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back through
 * onInit. It implements ConnectivityReceiverListener so onNetworkConnectionChanged can keep
 * isConnected current; that listener is attached to the Sample singleton in onResume, not in
 * onCreate.
 */
public class PlayMajorOrgansOurBodyThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Speech engine shared by every prompt on this screen. It is created in onCreate with this
     * activity as its init listener, driven only through speakOut, and stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;
    /**
     * The four answer slots in screen order. Click handlers compare a shuffled slot against these
     * fields by identity to decide which tick overlay to show, so each field must keep pointing at
     * the view from the layout.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    ImageView replay_button;
    String PlayMajorOrgansThirdLevel;
    /**
     * Tick overlays paired with the slots by position: gifImageView with firstimageView,
     * gifImageView1 with secondimageView, gifImageView2 with thirdimageView and gifImageView3 with
     * fourthimageView. After any tap on a slot, exactly one of them is visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Header labels of the top bar; initTimerPortion fills them with fixed text, so scoreCounter
     * shows 10 here whatever the stored score is.
     */
    TextView text_replay ,score, timeCounter,scoreCounter, pause;
    /**
     * textView carries the question and is also what the replay button speaks. Submit gets its
     * click listener only from taps on the pictures, and each tap replaces the listener set by the
     * one before.
     */
    TextView textView, submit;
    ImageView pause_button;
    /**
     * Created on the main thread in showinternetPopup to delay the final finish by three seconds
     * while the loading dialog is shown.
     */
    Handler handler;

    /**
     * Wrong submissions made on this activity instance. Each wrong Submit increments it and then
     * adds the new total, not 1, to the stored count: two wrong submits add 1 and then 2, raising
     * the stored count by 3. It starts again at 0 whenever the activity is recreated.
     */
    int cou = 0;
    /**
     * Fixed prefix of the question; the chosen organ name is appended directly, so picking index 4
     * yields "Which one shows Lungs".
     */
    String question = "Which one shows ";
    /**
     * Connectivity flag seeded by checkConnection in onCreate and updated by
     * onNetworkConnectionChanged; it is read only by the internet notice's Ok handler, at the
     * moment of the click.
     */
    boolean isConnected;
    /**
     * Receiver instance created in onCreate and handed to registerReceiver by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Made non-cancelable in onCreate so the back key cannot close the three-second loading wait
     * in showinternetPopup; the delayed runnable there cancels it.
     */
    ProgressDialog progressDialog;
    /**
     * QuestionKey and playendangeredImages are parallel arrays: the name at index i must describe
     * the picture at index i, and both must keep the same length, because one random index drawn
     * from QuestionKey.length is used to read both.
     */
    String[] QuestionKey = {"Brain", "Heart", "Kidney", "Liver", "Lungs", "Pancreas", "Small & Large Intestine", "Stomach"};
    int[] playendangeredImages = {
            R.drawable.brain,
            R.drawable.heart,
            R.drawable.kidney,
            R.drawable.liver,
            R.drawable.lungs,
            R.drawable.pancreas,
            R.drawable.small_large_intestine,
            R.drawable.stomach};

    /**
     * Filled with the four slots in onCreate; initRandomQuestion draws a random ordering of its
     * indices to place the correct picture and the three distractors.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true when the win dialog is built.
     */
    boolean alreadyWin = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Badge views of whichever result dialog was inflated most recently. showWinnerResult and
     * showBadges reassign the twelve image fields before calling showBrainSkillSuperBadges, which
     * works on these fields rather than on a passed-in view; showBadges binds its container to a
     * local of the same name, so this field keeps the win dialog's container.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Wrapper over stored values: this screen resets and increases a wrong-answer count through it
     * and reads a reward count from it in the win dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and the fullscreen flag must be set before setContentView; requesting
        // a feature after content has been added makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; catching the
        // exception lets the screen keep loading in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout, so it has to be set before any view
        // lookup.
        setContentView(R.layout.activity_play_endangered_species_third_level);


//shared preferences
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Seeds isConnected from the current network state before any connectivity broadcast or
        // listener callback arrives.
        checkConnection();

        // Registers the receiver for connectivity broadcasts; below API 23 neither branch in that
        // method runs, so on those devices nothing is registered here.
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }


        int checkNumber = 1;
        firebase_Analytics(checkNumber, PlayMajorOrgansThirdLevel);


        // Makes the hardware volume keys adjust the music stream while this screen is in front,
        // the stream text-to-speech plays on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Index order 0 to 3 matches the on-screen order first to fourth; the shuffle in
        // initRandomQuestion draws indices into this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

        // Background music is stopped when the screen is created and again in onResume, so it
        // stays off when the user comes back to this screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // createFromAsset throws if the font file is absent from assets; the same path is loaded
        // again in each dialog below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Fills the top bar labels and wires the pause button; it needs the layout set above.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit later; speak calls made before it is
        // ready are not voiced. The first question is only spoken from the runnable that
        // initRandomQuestion posts three seconds later.
        tts = new TextToSpeech(PlayMajorOrgansOurBodyThirdLevel.this, PlayMajorOrgansOurBodyThirdLevel.this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay speaks whatever the question view holds and skips an empty string; the
                // question itself, and the button's visibility, are set by the delayed runnable in
                // initRandomQuestion. Because speech uses QUEUE_FLUSH, a replay tap cuts off any
                // prompt still playing.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks the answer, schedules the question, shuffles the four slots, picks
     * three distractors and attaches a click listener to each slot. It is called once from
     * onCreate; in this file a new round comes from recreate(), which builds a fresh activity
     * instance.
     */
    private void initRandomQuestion() {
// Random question
        Random random = new Random();
        // A single index chooses both the organ name in the question and, further down, the
        // picture for the correct slot.
        int indexOfString = random.nextInt(QuestionKey.length);
        String Be = QuestionKey[indexOfString];

        String question_1 = question + Be;
        // Posted on the main thread with a 3000 ms delay, so the pictures appear first and the
        // question is shown and spoken three seconds later. Submit is made visible only here and
        // only if a tick overlay is already visible, that is, if a picture was tapped during the
        // delay; every other visibility change to submit in this file hides it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question_1);
                speakOut(question_1);
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Draws four slot indices from 0 to 3 and retries until all six pairs differ, which yields
        // a random ordering of the four slots. A draw succeeds with probability 24 in 256, so
        // about eleven attempts are needed on average. Example: indices 2, 0, 3, 1 make
        // thirdimageView the correct slot and firstimageView, fourthimageView and secondimageView
        // the distractors.
        Random indexRandome = new Random();
        int firstIndex;
        int secondIndex;
        int thirdIndex;
        int fourthIndex;
        do {
            firstIndex = indexRandome.nextInt(imageViews.length);
            secondIndex = indexRandome.nextInt(imageViews.length);
            thirdIndex = indexRandome.nextInt(imageViews.length);
            fourthIndex = indexRandome.nextInt(imageViews.length);
        } while (firstIndex == secondIndex || firstIndex == thirdIndex
                || firstIndex == fourthIndex || secondIndex == thirdIndex ||
                secondIndex == fourthIndex
                ||  fourthIndex == thirdIndex);
        ImageView ivImage1 = imageViews[firstIndex];
        ImageView ivImage2 = imageViews[secondIndex];
        ImageView ivImage3 = imageViews[thirdIndex];
        ImageView ivImage4 = imageViews[fourthIndex];

        // The correct picture goes into the first drawn slot; the "correct" tag set here is what
        // its click handler checks before binding Submit to the win path.
        ivImage1.setImageResource(playendangeredImages[indexOfString]);
        ivImage1.setTag("correct");

        int secondIDex;
        int thirdIndex1;
        int fourIndex;
        // Draws three picture indices out of the eight and retries until they differ from each
        // other and from the answer, so the four slots show four different organs. One attempt
        // succeeds with probability 7 × 6 × 5 in 512, about 41 percent. With answer index 1, a
        // draw of 3, 1, 6 is rejected because it repeats 1.
        do {
            secondIDex = random.nextInt(playendangeredImages.length);
            thirdIndex1 = random.nextInt(playendangeredImages.length);
            fourIndex = random.nextInt(playendangeredImages.length);
        } while (indexOfString == secondIDex || indexOfString == thirdIndex1 ||
                indexOfString == fourIndex
                || secondIDex == thirdIndex1
                || secondIDex == fourIndex
                || thirdIndex1 == fourIndex);

        ivImage2.setImageResource(playendangeredImages[secondIDex]);
        ivImage2.setTag("incorrect");
        ivImage3.setImageResource(playendangeredImages[thirdIndex1]);
        ivImage3.setTag("incorrect");

        ivImage4.setImageResource(playendangeredImages[fourIndex]);
        ivImage4.setTag("incorrect");

        // Tapping the correct slot puts the tick overlay on whichever physical slot ivImage1
        // turned out to be, hides the other three, then binds Submit to the win path. The tick
        // marks the selection, not correctness; the outcome dialog appears only when Submit is
        // pressed.
        ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The identity comparison maps the shuffled reference back to its screen position;
                // exactly one branch matches because ivImage1 was taken from imageViews.
                if (ivImage1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (ivImage1.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage1.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage1.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // This slot was tagged "correct" above, so the test passes and Submit is rebound;
                // a later tap on another slot replaces this listener, so Submit acts on the last
                // picture tapped.
                if (ivImage1.getTag() == ("correct")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the win dialog and then resets the stored wrong-answer count
                            // to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same overlay logic as the correct slot; because this slot is tagged "incorrect", Submit
        // is rebound to the loss path instead.
        ivImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ivImage2.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (ivImage2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (ivImage2.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage2.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // Replacing the listener means only the most recent tap counts: tapping a wrong
                // picture after the right one turns Submit into the loss path, and the reverse
                // turns it back.
                if (ivImage2.getTag() == ("incorrect")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Each wrong press shows a fresh loss dialog; with cou at 2 before
                            // this press, it becomes 3 and the stored count grows by 3.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Second distractor slot, handled exactly like the first one: tick on its own position,
        // Submit bound to the loss path.
        ivImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ivImage3.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (ivImage3.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage3.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage3.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (ivImage3.getTag() == ("incorrect")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Third distractor slot, handled the same way as the other two.
        ivImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ivImage4.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (ivImage4.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage4.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (ivImage4.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (ivImage4.getTag() == ("incorrect")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each prompt replaces the last, and the dialogs call speakOut("") to silence the current
     * prompt. It uses tts without a check, so it relies on onCreate having created the engine.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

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

//timer Initialization
private void initTimerPortion() {
    // Fills the header labels with fixed text, the score label showing 10, and binds the pause
    // button to initPauseClick.
    pause_button = findViewById(R.id.pause);
    pause = findViewById(R.id.pause_text);
    scoreCounter = findViewById(R.id.score_counter);
    score = findViewById(R.id.score);

    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
    pause.setText("Pause");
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
     * Builds the pause menu as a non-cancelable dialog. Each option dismisses it first: Resume
     * just closes it, Restart finishes this screen and opens MajorOrgansOurBodyActivity, Menu goes
     * to the dashboard, and How to Play opens a separate help dialog that does not bring the pause
     * menu back. Nothing in the round is paused while it is open; an already posted question
     * runnable still runs.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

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

        builder.setView(dialogView);
        // The dialog is created before the listeners so each handler can capture it and dismiss
        // it.
        AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules this screen's destruction, so the new activity is still
                // started from this context right after it.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMajorOrgansOurBodyThirdLevel.this, MajorOrgansOurBodyActivity.class);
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
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Non-cancelable, so back presses and outside taps are ignored and the dialog closes only
        // through its four options.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the help text from string resources in a dialog closed by Ok; setCancelable is not
     * called, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = dialogView.findViewById(R.id.how_to_play_content);
        TextView WhyToPlay = dialogView.findViewById(R.id.why_to_play);
        TextView getWhyToPlayContent = dialogView.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        WhyToPlay.setText(getString(R.string.why_to_play));
        getWhyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        WhyToPlay.setTypeface(typeface);
        getWhyToPlayContent.setTypeface(typeface);

        builder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();


    }

    /**
     * Handles a correct submit. Points are awarded only the first time this level is cleared, as
     * recorded by ScoreManager; the dialog then shows badges for the updated total and offers
     * Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // First clear only: adds 10 to the science score and 10 to the value
        // setScienceSkillsOurBody returns, then records the clear so replays add nothing. Example:
        // a science score of 40 becomes 50 on the first clear and stays 50 after any replay.
        if (!scoreManager.isMajorOrgansLevelThirdClear()){
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsOurBody(scoreManager.setScienceSkillsOurBody() + 10);
            scoreManager.setMajorOrgansLevelThirdClear(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // These fields are pointed at this dialog's views before showBrainSkillSuperBadges runs,
        // because that method works on the fields; without this step it would change an earlier
        // dialog, or meet null fields the first time.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // Read after the award above, so the badges reflect this round: going from 40 to 50 shows
        // one badge.
        int brainScienceScore = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(brainScienceScore);

        score.setText("Score");
        // The score figure in this dialog is fixed text, not the stored score.
        scoreCounter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();
        // recreate() builds a new instance of this activity, which starts a fresh random round and
        // resets cou and the other fields.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Next shows the badge screen only when the science score is exactly a multiple of 50 from
        // 50 to 600, for example 250. Any other score, such as 260 or 610, falls to the later
        // branches, and each of those dismisses the dialog and finishes the activity through
        // jumpToNextLevel and finish.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scienceSkillScoreend = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (scienceSkillScoreend == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScoreend == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (count < 12) {
                    if (scienceSkillScoreend > 600) {
                        int remender = (scienceSkillScoreend - 600) % 20;
                        if (remender == 0) {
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
        });
        // Menu opens the dashboard through jumpToMenu and then dismisses this dialog.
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
     * Shows the badge screen for the current science score with a spoken line naming the badge
     * count, which is the score divided by 50. Next leads on to the reward-video prompt at 600 or
     * below; Menu goes to the dashboard.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);


        // This greeting is overwritten by the score check below, and because speakOut flushes the
        // queue, the second spoken line cuts this one off.
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // A local with the field's name holds this layout's container, so the field keeps pointing
        // at the win dialog's container; the twelve badge image fields below are reassigned to
        // this dialog.
        RelativeLayout brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScoreend = scoreManager.getScienceSkillScore();

        showBrainSkillSuperBadges(scienceSkillScoreend);
        badges.setText("Badges");
        // Declared final so the Next listener can capture it; it holds the same stored score read
        // just above. Example: 350 selects the "Terrific!" branch that announces 7 badges.
        final int scienceSkillScoreEnd = scoreManager.getScienceSkillScore();

        if (scienceSkillScoreEnd == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (scienceSkillScoreEnd == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (scienceSkillScoreEnd == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (scienceSkillScoreEnd == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (scienceSkillScoreEnd == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (scienceSkillScoreEnd == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (scienceSkillScoreEnd == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (scienceSkillScoreEnd == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceSkillScoreEnd == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (scienceSkillScoreEnd == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (scienceSkillScoreEnd == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (scienceSkillScoreEnd == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }

        badges.setTypeface(typeface);


        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        // A snapshot taken when the dialog is built; the Next handler uses it without refreshing.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // The win dialog opens this screen only at multiples of 50 up to 600, so on that path Next
        // leads to the reward-video prompt.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 600 or below the reward video prompt follows. Above 600 the activity is left,
                // whatever the network snapshot says.
                if (scienceSkillScoreEnd <= 600) {

                    showRewardVideos();
                } else if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    jumpToNextLevel();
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
     * Shows a super-badge dialog with its own image and spoken congratulation. Next dismisses it
     * and finishes via jumpToNextLevel, Menu goes to the dashboard, and like the other result
     * dialogs it cannot be cancelled.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView reactionemoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadges = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reactionemoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();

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
     * Tells the player how far they are from the super badge, then checks the network. For a
     * multiple of 50 from 50 to 600, the points still needed are 600 minus the score and the
     * videos are that difference divided by 50, plus one: at 200 it says 400 points and 9 videos.
     * Any other score speaks nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next = dialogView.findViewById(R.id.next_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayMajorOrgansOurBodyThirdLevel.this);
        int scienceSkillScoreend = scoreManager.getScienceSkillScore();
        if (scienceSkillScoreend == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScoreend == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScoreend == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // The network state is captured once when the dialog is built; the Ok handler decides from
        // this snapshot, not from isConnected.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();


        // Ok silences the prompt, then finishes straight away only if the snapshot showed a
        // connected network; with no active network or a disconnected one, it shows the internet
        // notice first.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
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
     * Shows the internet notice and reads it aloud. Its Ok leaves the screen either way: with
     * isConnected true it shows a loading dialog for three seconds before finishing, otherwise it
     * finishes at once.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Uses the live flag kept by the connectivity callbacks, which can differ from the
                // snapshot that led to this notice.
                if (isConnected) {

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // new Handler() binds to the looper of the thread running onClick, the main
                    // thread, so the delayed runnable can cancel the dialog and finish the
                    // activity.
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

    // one badge per 50 points, up to 12 badges
    private void showBrainSkillSuperBadges(int brainSkillExercisesScore) {
        // Views are only turned visible, never hidden, so badges above the count keep the layout's
        // own visibility; a score under 50 hides the whole container instead. Example: 370 falls
        // in the 350 to 399 range and shows badges 1 to 7. The badge fields must already point at
        // the current dialog's views.
        if (brainSkillExercisesScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillExercisesScore >= 50 && brainSkillExercisesScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 100 && brainSkillExercisesScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 150 && brainSkillExercisesScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 200 && brainSkillExercisesScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 250 && brainSkillExercisesScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 300 && brainSkillExercisesScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 350 && brainSkillExercisesScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 400 && brainSkillExercisesScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 450 && brainSkillExercisesScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 500 && brainSkillExercisesScore < 550) {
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
        } else if (brainSkillExercisesScore >= 550 && brainSkillExercisesScore < 600) {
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
        } else if (brainSkillExercisesScore >= 600) {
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

    private void jumpToMenu() {
        // Finishes this screen and opens the dashboard; FLAG_ACTIVITY_CLEAR_TOP makes an existing
        // dashboard in the task come to the front with the activities above it closed.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Set to true when the loss dialog is built.
     */
    boolean alreadyLoss = false;

    /**
     * Handles a wrong submit with a non-cancelable dialog of fixed texts, the score of 20
     * included; Replay rebuilds the activity for a new round and Menu goes to the dashboard. No
     * score changes here; the caller updates the stored wrong-answer count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);


        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(typeface);

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu.setTypeface(typeface);


        builder.setView(dialogView);
        AlertDialog alert = builder.create();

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

    private void jumpToNextLevel() {
        // Leaving the level is just finish(), so the user returns to whatever activity sits below
        // this one on the back stack.
        finish();
    }

    void firebase_Analytics(int checkNumber, String PlayMajorOrgansThirdLevel) {

        Bundle bundle = new Bundle();

    }

    private void showBrainSkillBadges(int brainSkillExercisesScore) {
        // Same range logic as showBrainSkillSuperBadges but capped at seven: any score of 350 or
        // more shows badges 1 to 7. It also works on the badge fields of the most recently
        // inflated dialog.
        if (brainSkillExercisesScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillExercisesScore >= 50 && brainSkillExercisesScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 100 && brainSkillExercisesScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 150 && brainSkillExercisesScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 200 && brainSkillExercisesScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 250 && brainSkillExercisesScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 300 && brainSkillExercisesScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillExercisesScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    //internet connection
    private void checkConnection() {
        // One-time read of the current connection state, later kept current by
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Connectivity callback, delivered through the listener set on the Sample singleton in
        // onResume; it only stores the flag that the internet notice's Ok handler reads.
        this.isConnected = isConnected;

    }

    private void registerNetworkBroadcastForNougat() {
        // Registration depends on the API level: from API 23 upward the receiver listens for
        // CONNECTIVITY_ACTION, and below that this method registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
