/*
 * Runs a two-choice 3D shape quiz: one random index picks a shape name and its picture, the
 * picture goes into one of two image slots and a different random shape into the other, and after
 * 3000 ms the question is shown and read aloud by text-to-speech. Tapping a picture marks its slot
 * with a tick and sets the submit button to open either the winner or the loser dialog, depending
 * on which slot was tapped last. A win adds 10 points through ScoreManager. The winner dialog's
 * Next button opens a badge dialog when the total math skills score is exactly a multiple of 50 up
 * to 600, and otherwise opens PlayThreeDShapesSecondLevel. Most dialogs are non-cancelable and
 * close only through buttons that replay through recreate(), return to GameDashboard or move on.
 * The badge ImageView fields are shared by the winner and badge dialogs and are re-bound to the
 * newest dialog before showBrainSkillSuperBadges reads them.
 */
package com.mimezo.learning.ThreeDShapes;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * Acts as its own TextToSpeech init listener and as the connectivity listener set in onResume, so
 * onInit and onNetworkConnectionChanged arrive as callbacks rather than being called from this
 * class.
 */
public class PlayThreeDShapes extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * textView holds the question that is spoken and replayed; submit is the button whose click
     * listener is replaced each time a picture is tapped.
     */
    TextView textView, submit;
    ImageView firstimageView, secondimageView;

    /**
     * Prefix joined with a QuestionKey entry to form the spoken question; for example, index 1
     * gives "Which one shows Cube".
     */
    String question = "Which one shows ";
    /**
     * Shape names, parallel to playendangeredImages: index i here must name the picture at index i
     * there, because initRandomQuestion uses one random index for both. Both arrays hold 15
     * entries, so adding or reordering a shape means editing both arrays in step.
     */
    String[] QuestionKey = {
            "Cone",
            "Cube",
            "Cuboid",
            "Cylinder",
            "Dodecahedron",
            "Ellipsoid",
            "Hemisphere",
            "Hexagonal Pyramid",
            "Icosahedron",
            "Pentagonal Pyramid",
            "Sphere",
            "Square Pyramid",
            "Tetrahedron",
            "Torus",
            "Triangular Prism"
            };
    /**
     * Made visible when the delayed question appears; tapping it reads the current question text
     * again.
     */
    ImageView replay_button;
    /**
     * Created in onCreate with this activity as its init listener and shut down in onDestroy;
     * every dialog speaks through it by way of speakOut.
     */
    private TextToSpeech tts;
    /**
     * Counts losses submitted in this activity instance; recreate() builds a new instance, so it
     * starts again at 0 after Replay.
     */
    int cou = 0;
    /**
     * Drawable ids in the same order as QuestionKey; the correct picture is looked up by the
     * question's index and the wrong one by a second index that differs from it.
     */
    int[] playendangeredImages = {
            R.drawable.cone,
            R.drawable.cube,
            R.drawable.cuboid,
            R.drawable.cylinder,
            R.drawable.dodecahedron,
            R.drawable.ellipsoid,
            R.drawable.hemisphere,
            R.drawable.hexagonal_pyramid,
            R.drawable.icosahedron,
            R.drawable.pentagonal_pyramid,
            R.drawable.sphere,
            R.drawable.square_pyramid,
            R.drawable.tetrahedron,
            R.drawable.torus,
            R.drawable.triangular_prism
    };
    /**
     * The two answer slots; initRandomQuestion picks a random order of these so that the correct
     * picture can land in either slot.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Top-bar labels, filled with fixed text by initTimerPortion.
     */
    TextView pause, scoreCounter, score, timeCounter, text_replay;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    ImageView pause_button;
    /**
     * Tick animations over the first and second image slots. The tap handlers leave at most one of
     * them visible, and the delayed question step checks them to decide whether to show submit.
     */
    GifImageView gifImageView,gifImageView1;
    /**
     * Badge slots of whichever winner or badge dialog was inflated last; showWinnerResult and
     * showBadges re-bind all twelve before they call showBrainSkillSuperBadges.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Bound only in showWinnerResult; showBrainSkillSuperBadges hides it when the score is below
     * 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Connectivity broadcast receiver created in onCreate and registered for CONNECTIVITY_ACTION
     * by registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Holds the stored count: a submitted win resets it to 0 and a submitted loss raises it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    /**
     * Set once from ConnectivityReceiver in onCreate, then updated through
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    String PlayReptilesFirstLevel;

    /**
     * Builds the screen in a fixed order: the window flags come before setContentView, then the
     * two image slots go into imageViews, then the top bar and the TextToSpeech engine are set up,
     * and initRandomQuestion runs last. Its delayed step speaks through tts and reads the tick
     * views, so those must exist first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws; together
        // with the fullscreen flag it removes the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayThreeDShapes.this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(PlayThreeDShapes.this);
        progressDialog.setCancelable(false);

        //check Network connection

        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // While this screen is in front, the hardware volume keys adjust STREAM_MUSIC, which is
        // the stream TextToSpeech uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);

        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Slots 0 and 1 of imageViews; initRandomQuestion indexes this array, so it must be filled
        // before that call.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);

        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // onInit is called back once the engine has started, and the language is chosen there.
        tts = new TextToSpeech(PlayThreeDShapes.this, this);

        // Reads the question shown on screen again; when the text view is empty, nothing is
        // spoken.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called after tts and the tick views are set up, because its delayed step uses both.
        initRandomQuestion();

    }

    /**
     * Runs on every return to the foreground. It stops the app's background music for this screen
     * and sets this activity as the connectivity listener on the Sample singleton, so that
     * onNetworkConnectionChanged receives later changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayThreeDShapes.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Sample.getInstance().setConnectivityListener(PlayThreeDShapes.this);
    }


    /**
     * Sets up one round. A single random index picks both the spoken shape name and the correct
     * picture, and the question text appears 3000 ms later. The correct and wrong pictures go into
     * the two slots in random order, and each slot gets a click listener that installs the
     * matching submit action.
     */
    private void initRandomQuestion() {

        Random r = new Random();

        // Range 0 to 14 for the 15 shapes; this one index is used in both parallel arrays.
        int correctQnswers = r.nextInt(QuestionKey.length);

        String questionKeys = QuestionKey[correctQnswers];

        final String fullQuestion = question + questionKeys;

        // The question, the replay button and the speech appear 3000 ms after the round is built.
        // If the player has already tapped a picture by then, a tick view is visible and submit is
        // shown at once.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random b = new Random();

        // pick two different image views for the correct and the wrong shape
        int one;
        int two;

        // With only two slots, the loop ends with either (0,1) or (1,0), and each pass has a 1 in
        // 2 chance of drawing equal indexes and repeating. The slot at index one gets the correct
        // picture, so the correct answer lands left or right with equal odds.
        do {
            one = b.nextInt(imageViews.length);
            two = b.nextInt(imageViews.length);
        } while (one == two);


        final ImageView img1 = imageViews[one];
        final ImageView img2 = imageViews[two];

        // The tags mark which slot holds the answer; the click listeners read them back to choose
        // the submit action.
        img1.setImageResource(playendangeredImages[correctQnswers]);
        img1.setTag("correct");

        int wrongAnswers;

        // Redrawn until it differs from the correct index, so the two pictures never show the same
        // shape; each draw has a 14 in 15 chance of ending the loop. For example, if the correct
        // index is 4 and the first draw is also 4, another draw is forced.
        wrongAnswers = r.nextInt(playendangeredImages.length);
        while (correctQnswers == wrongAnswers) {
            wrongAnswers = r.nextInt(playendangeredImages.length);
        }

        img2.setImageResource(playendangeredImages[wrongAnswers]);
        img2.setTag("incorrect");

        // The tick is shown over whichever physical slot img1 occupies and the other tick is
        // hidden, so only the last tapped slot carries a tick. The same tick image is used for
        // right and wrong choices, so the tick does not reveal the answer.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // Replaces any earlier submit listener, so submit always acts on the last tapped
                // picture: tapping the wrong picture and then the right one ends in a win. A
                // submitted win resets the shared count to 0.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

        // Mirror of img1's listener for the slot that holds the wrong picture; the branches are in
        // the opposite order, but the effect is the same: a tick over the tapped slot and the
        // other tick hidden.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Installs the loss action in place of any earlier submit listener. cou is
                // incremented before it is added to the stored count, so the first loss in an
                // instance adds 1; for example, a stored count of 5 becomes 6.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is still being spoken, so
     * each new phrase cuts off the previous one, and speakOut("") is used elsewhere to silence
     * speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and releases the speech engine before the activity is torn down; tts is null-checked
     * because the engine is created partway through onCreate.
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
     * On success, selects US English and logs an error when that language's data is missing or not
     * supported; on failure, it only logs.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Only LANG_MISSING_DATA and LANG_NOT_SUPPORTED are
            // treated as failure, so partial matches such as LANG_AVAILABLE are accepted.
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
     * Fills the top bar with fixed labels and a score of 10 and wires the pause button; it only
     * configures views and keeps no timer state.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu as a non-cancelable dialog, so it closes only through one of its four
     * choices. Restart finishes this screen and opens ThreeDShapesActivity, Menu goes to the
     * dashboard, and How to Play closes this dialog before opening the instructions.
     */
    private void initPauseClick() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        // Inflated with a null parent because the dialog supplies the container through setView.
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);

        alertBuilder.setView(view);

        final AlertDialog alert = alertBuilder.create();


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
                finish();
                Intent reviewOptions = new Intent(PlayThreeDShapes.this, ThreeDShapesActivity.class);
                startActivity(reviewOptions);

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

        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Shows the instructions dialog, filled from string resources that include the 2D shapes text;
     * Ok closes it and returns to the round, since the pause menu was already dismissed.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView when_to_play = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        when_to_play.setText(getString(R.string.how_to_play_2DShapes));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(tf);
        when_to_play.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        alertBuilder.setView(view);

        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);

        final AlertDialog alert = alertBuilder.create();


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });


        alert.show();

    }


    /**
     * Set true when the winner dialog is built; alreadyLoss plays the same part for the loser
     * dialog.
     */
    boolean alreadyWin = false;

    /**
     * Records the win and shows the result. The overall math skills score and the 3D shapes score
     * each grow by 10 before the dialog is built, so the badge row and the Next decision see the
     * new total. For example, a stored 40 becomes 50, which lights one badge and sends Next to
     * showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayThreeDShapes.this);

        int scoreI = 10;
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + scoreI);
        // setMathsSkillsThreeDShapes() is called for its return value, which is added to scoreI
        // and written back through updateMathsSkillsThreeDShapes.
        scoreManager.updateMathsSkillsThreeDShapes(scoreManager.setMathsSkillsThreeDShapes() + scoreI );


        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        final LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // Re-binds the shared badge fields to this dialog's views before showBrainSkillSuperBadges
        // runs; calling it before these lookups would act on stale or unset fields.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        alertBuilder.setView(view);


        final AlertDialog alert = alertBuilder.create();

        // recreate() rebuilds the activity, which starts a new round with fresh random picks and
        // resets cou.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();

            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        // Reads the score again at click time. An exact multiple of 50 from 50 to 600 opens
        // showBadges, and every other score goes to the next level. For example, 250 opens the
        // badge dialog, while 260 or 620 goes straight to PlayThreeDShapesSecondLevel.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int MathSkillsScore = scoreManager.getMathSkillsScore();
                int countReward = sharedPreferencesManegar.getRewardCount();

                if (MathSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (countReward < 12) {

                    // Above 600, both outcomes of the modulo test reach jumpToNextLevel: 620 gives
                    // (620 - 600) % 20 == 0 and takes the first branch, while 630 gives 10 and
                    // takes the else branch.
                    if (MathSkillsScore > 600) {

                        boolean value = (MathSkillsScore - 600) % 20 == 0;

                        if (value) {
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
        });

        // Goes to GameDashboard; the dismiss after jumpToMenu still runs, because finish() only
        // schedules the activity's end and does not return from this method.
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
     * Shows the badge dialog after a score milestone. It re-binds the badge fields, lights one
     * badge per 50 points, and chooses a praise word and a spoken badge count from the exact
     * score; for example, 150 gives "Well done!" and 3 badges. Any other score falls back to "Good
     * Job!".
     */
    private void showBadges() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.badges, null);

        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        final LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // The "Good Job" spoken here is cut off by the milestone phrase below, since speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayThreeDShapes.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badges.setText("Badges");

        // Read once and kept final, so the Next listener decides using the score seen when the
        // dialog opened.
        final int sco = scoreManager.getMathSkillsScore();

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

        badges.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        alertBuilder.setView(view);

        final AlertDialog alert = alertBuilder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Scores up to 600 lead to the reward-video prompt, which then moves on to the
                // next level itself; higher scores skip the prompt.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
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
     * Shows the super badge dialog with its own emoji image and spoken praise; Next moves to the
     * next level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.custompopup, null);

        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        final ImageView emoji = (ImageView) view.findViewById(R.id.reaction_emoji);

        final LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);

        emoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        alertBuilder.setView(view);

        final AlertDialog alert = alertBuilder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayThreeDShapes.this);
        scoreManager.getMathSkillsScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge: the points still needed are 600 minus the
     * score, and the video count is (600 - score) / 50 + 1. For example, 200 gives 400 points and
     * 9 videos, and 600 gives 1 video. A score that is not a multiple of 50 from 50 to 600 speaks
     * nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(tf);

        alertBuilder.setView(view);

        final AlertDialog alert = alertBuilder.create();

        ScoreManager scoreManager = new ScoreManager(PlayThreeDShapes.this);
        int MathSkillsScore = scoreManager.getMathSkillsScore();

        if (MathSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // speakOut("") flushes the queue, so the prompt stops before the next level
                // starts.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Shows the no-internet message from R.string.internet and reads it aloud; Ok stops the speech
     * and moves to the next level.
     */
    private void showinternetPopup() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        final TextView next_activity = (TextView) view.findViewById(R.id.next_activity);
        final TextView internet = (TextView) view.findViewById(R.id.internet);
        final LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf);
        internet.setTypeface(tf);

        alertBuilder.setView(view);

        final AlertDialog alert = alertBuilder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Lights one badge per full 50 points, capped at 12: 230 shows badges 1 to 4, 600 or more
     * shows all 12, and below 50 the whole row is hidden. It only ever sets badges to VISIBLE, so
     * any badge not named for a range keeps the visibility it had in its layout.
     */
    private void showBrainSkillSuperBadges(int score) {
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK is set alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayThreeDShapes.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    boolean alreadyLoss = false;

    /**
     * Shows the loss dialog with a score of 0 and a spoken "Try Again!". It changes no
     * ScoreManager totals; the submit listener updates the stored count right after calling it.
     */
    private void showLooserResult() {


        alreadyLoss = true;

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PlayThreeDShapes.this);
        LayoutInflater inflater = LayoutInflater.from(PlayThreeDShapes.this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        final LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(tf);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(tf);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        menu.setTypeface(tf);

        alertBuilder.setView(view);


        final AlertDialog alert = alertBuilder.create();

        // recreate() starts a fresh round in a new instance, with new random pictures.
        replay_parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts PlayThreeDShapesSecondLevel and finishes this screen, so Back does not return to the
     * answered round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayThreeDShapes.this, PlayThreeDShapesSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int flag, String location) {
        Bundle params = new Bundle();
    }

    /**
     * Uses the same 50-point steps as showBrainSkillSuperBadges but stops at 7 badges for any
     * score of 350 or more; it relies on the same shared badge fields being bound.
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
     * Called through the listener set in onResume; it only records the new state in isConnected.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Sets isConnected from ConnectivityReceiver before any broadcast arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayThreeDShapes.this);
    }

    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

    }



}
