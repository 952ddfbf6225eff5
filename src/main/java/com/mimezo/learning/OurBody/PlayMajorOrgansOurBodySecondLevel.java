/*
 * Runs one round of an organ-picture quiz. It picks a random organ, puts its picture and two other
 * distinct organ pictures into three image views in random order, and shows and speaks the
 * question after 3 seconds. Tapping a picture moves a marker onto it and rearms the submit button,
 * which opens the win or loss dialog. A win adds 10 to the science skill score once, and at each
 * multiple of 50 up to 600 it shows a badge dialog and then a reward-video prompt. Every win path
 * ends in the third level or the dashboard. All speech shares the one tts engine, and the
 * connection flag isConnected is kept current by the connectivity callback.
 */
package com.mimezo.learning.OurBody;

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
 * Implements TextToSpeech.OnInitListener, so the engine built in onCreate with `this` reports its
 * setup through onInit. It also implements the connectivity listener, whose callback is
 * onNetworkConnectionChanged.
 */
public class PlayMajorOrgansOurBodySecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The single speech engine used by every speakOut call, from the question to the dialog
     * phrases. It is created in onCreate and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
     ImageView firstimageView, secondimageView, thirdimageView, replay_button,pause_button;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * textView holds the spoken question and also feeds the replay button. submit is the button
     * whose click listener is swapped on each picture tap, so it runs whichever outcome was armed
     * last.
     */
    TextView pause, scoreCounter, timeCounter, score, text_replay, submit, textView;
    String PlayMajorOrgansSecondLevel;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    /**
     * Counts losses submitted in this instance. It starts at 0 in every new instance, so a replay
     * through recreate() starts it again from 0.
     */
    int cou =0;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * These fields point into whichever dialog view was inflated last. showWinnerResult and
     * showBadges reassign them before calling showBrainSkillSuperBadges, so the badge display
     * always acts on the dialog currently being built.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    String question = "Which one shows ";
    /**
     * Index-aligned with playendangeredImages: QuestionKey[i] names the organ drawn by
     * playendangeredImages[i]. Both arrays hold 8 entries, and initRandomQuestion draws one index
     * for both, so adding to one array needs the matching entry in the other.
     */
    String[] QuestionKey = {"Brain", "Heart", "Kidney", "Liver", "Lungs",
            "Pancreas", "Small & Large Intestine",
            "Stomach"};
    /**
     * Drawables in the same order as QuestionKey. For example, index 2 is "Kidney" in QuestionKey
     * and R.drawable.kidney here.
     */
    int[] playendangeredImages = {R.drawable.brain, R.drawable.heart, R.drawable.kidney,
            R.drawable.liver, R.drawable.lungs, R.drawable.pancreas,
            R.drawable.small_large_intestine,R.drawable.stomach
    };
    /**
     * The three answer slots in screen order (first, second, third), filled in onCreate. Random
     * indexes into this array decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];

    int count =0;
    boolean alreadyWin = false, alreadyLoss = false;


    /**
     * Builds the screen in a fixed order: window flags, content view, connection state and
     * receiver, view lookups, the timer and score header, the speech engine, and finally the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView below, or Android throws. That
        // is why the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar. The resulting
        // exception is caught and logged, so onCreate carries on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout and its view ids are named after the endangered-species game. This class
        // reuses that screen and only swaps in organ pictures and questions.
        setContentView(R.layout.activity_play_endangered_species_second_level);

        firebase_Analytics(1, PlayMajorOrgansSecondLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver is registered in registerNetworkBroadcastForNougat. The progress dialog is
        // not cancelable, so it is shown and closed only by showinternetPopup's 3-second handler.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Takes an initial snapshot into isConnected before any broadcast arrives. Later changes
        // come through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();


        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }


        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 =(GifImageView) findViewById(R.id.GifImageView2);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Keeps the slot array in screen order. The marker branches in the click listeners compare
        // against firstimageView, secondimageView and thirdimageView, so these three must match
        // the array entries.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // The typeface is loaded from the app's assets. Each dialog method later loads the same
        // font file again for its own views.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // tts has to exist before initRandomQuestion runs, because its delayed runnable and the
        // replay button both call speakOut. Setup finishes asynchronously in onInit.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text is empty until the delayed runnable sets it, so an early tap
                // on replay speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();
    }

    /**
     * Each time the activity comes to the front, it stops the background music through a fresh
     * BackgroundMusicHelper. It also registers this activity through
     * Sample.getInstance().setConnectivityListener; onNetworkConnectionChanged is the matching
     * callback that stores the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(PlayMajorOrgansOurBodySecondLevel.this);
    }

    /**
     * Sets up one question. It draws the correct index, places the correct picture and two
     * distinct wrong ones into a random arrangement of the three slots, tags them, and attaches a
     * click listener to each slot that moves the marker and arms submit.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // correctId lies in 0..7 and indexes both parallel arrays. For example, 6 gives "Which one
        // shows Small & Large Intestine" and the small_large_intestine picture.
        int correctId = random.nextInt(QuestionKey.length);
        final String fullQuestion = question + QuestionKey[correctId];

        // The pictures appear at once, but the question text, the replay button and the speech
        // come 3000 ms later. The runnable is posted on textView's handler, so it runs on the UI
        // thread.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if the player has already tapped a picture
                // during the 3-second wait, which is when one of the three markers is visible.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        int randomNumber = -1;
        Random croppedImageRandom = new Random();
        int randomNumber1 = -1;
        int randomNumber2 = -1;
        // pick three distinct image slots
        do {
            // Rejection sampling: three independent draws from 0..2 are repeated until all differ.
            // That happens in 6 of the 27 outcomes, and it yields a random permutation of the
            // slots.
            randomNumber = croppedImageRandom.nextInt(imageViews.length);
            randomNumber1 = croppedImageRandom.nextInt(imageViews.length);
            randomNumber2 = croppedImageRandom.nextInt(imageViews.length);
        } while (randomNumber == randomNumber1 || randomNumber == randomNumber2 || randomNumber1 == randomNumber2);


        // img1 always gets the correct picture, and img2 and img3 get the wrong ones. Only the
        // random slot order decides where on screen the correct answer lands.
        final ImageView img1 = imageViews[randomNumber];
        final ImageView img2 = imageViews[randomNumber1];
        final ImageView img3 = imageViews[randomNumber2];


        img1.setImageResource(playendangeredImages[correctId]);
        img1.setTag("correct");

        // -1 is only a starting value. The loop below always overwrites both variables before they
        // are used.
        int wrongId = -1;
        int wrongId1 = -1;

        // pick two distinct wrong answers
        do {
            // Draws again until neither wrong index equals correctId or each other. This ends only
            // because the arrays hold at least 3 pictures; with 8 pictures, about 66% of attempts
            // succeed (7/8 × 6/8).
            wrongId = random.nextInt(playendangeredImages.length);
            wrongId1 = random.nextInt(playendangeredImages.length);
        } while (correctId == wrongId || correctId == wrongId1 || wrongId == wrongId1);

        // The "correct" and "incorrect" tags are what the click listeners test to decide which
        // submit action to arm.
        img2.setImageResource(playendangeredImages[wrongId]);
        img2.setTag("incorrect");


        img3.setImageResource(playendangeredImages[wrongId1]);
        img3.setTag("incorrect");

        // Marks the tapped slot by showing the righttick gif over it and hiding the other two.
        // Because the tag is "correct", it points submit at the win path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // equals on views compares identity here, so this finds which on-screen slot img1
                // landed in and picks the gif view above it: gifImageView for the first slot,
                // gifImageView1 for the second, gifImageView2 for the third.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // The tag was set to "correct" in this method. Tapping this picture replaces any
                // earlier submit listener, so a correct pick after a wrong one makes submit lead
                // to a win.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Passes 0 to updateCount after the win dialog is opened, while a loss
                            // passes a larger number (see the incorrect handlers).
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question view is GONE, submit is hidden after a tap, so no answer can be
                // submitted.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same marker logic as img1, but the slot holds a wrong picture. Its "incorrect" tag arms
        // submit for the loss path, replacing any listener armed by an earlier tap.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            // cou grows by 1 on each submitted loss in this instance. The value
                            // passed to updateCount is the stored count plus cou. For example,
                            // with a stored count of 3, the first loss passes 4.
                            cou = cou + 1;

                            // The getCount() call after updateCount discards its result; the
                            // stored value is only changed through updateCount.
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

        // Mirrors the img2 listener for the second wrong picture: the same slot-to-gif mapping and
        // the same loss arming of submit with cou.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;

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

    //To Read the string out on Text To Speech
    private void speakOut(String fullQuestion) {
        // Every call sets the rate to 0.6 of normal, so all prompts in this activity are spoken
        // slowly.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still queued or playing, so each new phrase cuts off the
        // previous one. The dialog buttons rely on this when they call speakOut("") to silence the
        // current prompt.
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops any speech still in progress and releases the engine before the activity is torn down.
     * The null check covers a destroy that happens before tts was assigned.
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
     * The engine calls this asynchronously after it is built in onCreate. Only on SUCCESS does it
     * try US English. Missing language data or an unsupported locale is only logged, and speech
     * calls go ahead anyway.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the
            // two failure values checked here.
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

    //Timer and score

    private void initTimerPortion() {

        // Sets up the header strip (pause button, pause label, score label and counter) and hooks
        // the pause button to initPauseClick. The header uses its own view lookups, so it does not
        // depend on the question views.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header shows a fixed "10". It is not tied to ScoreManager or to the result of this
        // round.
        scoreCounter.setText("10");

        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);

        score.setTypeface(typeface);

        // Each tap builds a new pause dialog; nothing stops the timer or the question, since this
        // screen has no countdown running.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });

    }

    /**
     * Builds and shows the pause menu. Resume only closes it; Restart finishes this level and
     * opens MajorOrgansOurBodyActivity; Menu goes to the dashboard; How to Play closes it and
     * opens the rules dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The layout is inflated with a null parent because AlertDialog.Builder.setView attaches
        // the view itself.
        View promotView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);


        final TextView resume = (TextView) promotView.findViewById(R.id.resume);
        final TextView restart = (TextView) promotView.findViewById(R.id.restart);
        final TextView menu = (TextView) promotView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) promotView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) promotView.findViewById(R.id.pause);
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
        builder.setView(promotView);

        // The dialog is created before the listeners so each click handler can capture `alert` and
        // close it.
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart calls finish() before starting MajorOrgansOurBodyActivity, so this level does
        // not stay on the back stack underneath it.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMajorOrgansOurBodySecondLevel.this, MajorOrgansOurBodyActivity.class);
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


        // The pause dialog is closed before the rules dialog opens, so the two never stack.
        // Closing the rules with Ok returns straight to the question.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // With cancelable off, the back key and outside taps do nothing; only one of the four
        // buttons can close the menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the rules dialog. Its texts come from string resources, and the single Ok button only
     * closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promotView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) promotView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) promotView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) promotView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) promotView.findViewById(R.id.why_to_play_content);

        // The headings and body texts are looked up from string resources, so this dialog's
        // wording is edited there rather than in this class.
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(promotView);

        final TextView ok = (TextView) promotView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Unlike the other dialogs here, this one keeps the default cancelable setting, so back or
        // an outside tap also closes it.
        alert.show();
    }

    /**
     * Records the win and builds the winner dialog. It shows the badges earned so far and offers
     * Replay, Next or Menu; Next goes to the badge dialog or the third level depending on the
     * score.
     */
    private void showWinnerResult() {


        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayMajorOrgansOurBodySecondLevel.this);
        // Scores are added only on the first clear of this level, after which the clear flag is
        // set. For example, a science score of 90 becomes 100 on the first win and stays 100 on
        // later wins.
        if (!scoreManager.isMajorOrgansLevelSecondClear()) {


            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // Adds 10 to the our-body score as well, read through the getter called
            // setScienceSkillsOurBody.
            scoreManager.updateScienceSkillsOurBody(scoreManager.setScienceSkillsOurBody() + 10);
            scoreManager.setMajorOrgansLevelSecondClear(true);

        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promotView = layoutInflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) promotView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) promotView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) promotView.findViewById(R.id.menu_Text);


        LinearLayout replay_Parent = (LinearLayout) promotView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) promotView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) promotView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) promotView.findViewById(R.id.score);
        TextView score_counter = (TextView) promotView.findViewById(R.id.score_counter);
        TextView badges = (TextView) promotView.findViewById(R.id.badges);
        TextView goodjob = (TextView) promotView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // The badge fields are reassigned to this dialog's views here. This must happen before
        // showBrainSkillSuperBadges below, which changes visibility through these fields.
        brainskillBadgesParent = (LinearLayout) promotView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_12);

        // Uses the score as already raised above, so a win that reaches 100 shows two badges at
        // once.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The dialog always shows "20", whatever ScoreManager holds.
        score_counter.setText("20");

        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);

        badges.setTypeface(typeface);
        builder.setView(promotView);

        final AlertDialog alert = builder.create();


        // recreate() rebuilds the activity, running onCreate again with a new random question and
        // a fresh instance, so cou starts again at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Next decides at click time: an exact multiple of 50 from 50 to 600 opens the badge
        // dialog; every other score closes this dialog and opens the third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again when Next is clicked rather than captured when the
                // dialog was built, so it reflects any update made while the dialog was open.
                int count = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Only exact values count. For example, 100 opens showBadges, while 110 falls to
                // the else branch and goes straight to the next level.
                if (count == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 600) {
                    alert.dismiss();
                    showBadges();
                } else {

                    // In every branch of this else, the dialog is dismissed, jumpToNextLevel runs
                    // and finish() is called. rewardCount and the modulo-20 test do not change
                    // where the player ends up.
                    if (rewardCount < 12) {
                        if (count > 600) {
                            // Score above 600 minus 600. For example, 640 gives 40, which is
                            // divisible by 20, and 650 gives 50, which is not; both lead to the
                            // same dismiss and next-level call.
                            int counter = count - 600;
                            if (counter % 20 == 0) {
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

        // jumpToMenu starts the dashboard and finishes this activity; the dialog is then
        // dismissed.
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
     * Builds the badge dialog shown at multiples of 50. It reads the score, lights that many
     * badges, and speaks a praise line. Next leads to the reward-video prompt up to 600, or to the
     * next level above it.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promotView = layoutInflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) promotView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) promotView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) promotView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) promotView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge = (TextView) promotView.findViewById(R.id.badge);

        TextView goodjob = (TextView) promotView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This local RelativeLayout shadows the field of the same name, so the badge views are
        // found in this dialog's view. showBrainSkillSuperBadges's below-50 branch still acts on
        // the field assigned in showWinnerResult.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) promotView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promotView.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(PlayMajorOrgansOurBodySecondLevel.this);
        // The visible badge count is the score divided by 50, capped at 12. For example, a score
        // of 250 shows badges 1 to 5.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        badge.setText("Badges");
        // Captured as final so the Next listener below can read the same score that chose the
        // spoken message.
        final int sco = scoreManager.getScienceSkillScore();
        // Each multiple of 50 from 50 to 600 has its own praise line naming score/50 badges, for
        // example 300 gives "Awesome" and 6 badges. Any other score gets a plain "Good Job".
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
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(promotView);

        final AlertDialog alert = builder.create();
        // netInfo is captured once when the dialog is built. It is not checked again when Next is
        // clicked, so a later change of connection is not seen here.
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // The dialog is dismissed first so the next screen is not stacked on it. Up to 600, the
        // reward-video prompt comes next. Above 600, each netInfo branch calls jumpToNextLevel,
        // whatever the connection state.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Up to 600 the reward-video prompt follows. Above 600 the next level opens,
                // whatever the connection when this dialog was built.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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
        // Menu leaves for the dashboard without passing through the reward-video prompt or the
        // next level.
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
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View promotView = layoutInflater.inflate(R.layout.custompopup, null);


        TextView next_Text = (TextView) promotView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) promotView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) promotView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) promotView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) promotView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) promotView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) promotView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(promotView);

        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(PlayMajorOrgansOurBodySecondLevel.this);
        int count = scoreManager.getScienceSkillScore();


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
     * Shows the reward-video prompt and speaks how far the player is from the super badge. Its Ok
     * button goes to the internet popup or to the next level, depending on the connection
     * snapshot.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View promotView = layoutInflater.inflate(R.layout.rewardsvideosok, null);


        TextView next_Text = (TextView) promotView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) promotView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(promotView);

        final AlertDialog alert = builder.create();
        final ScoreManager scoreManager = new ScoreManager(PlayMajorOrgansOurBodySecondLevel.this);
        int count = scoreManager.getScienceSkillScore();

        // The spoken gap is 600 minus the score in points and (600 − score)/50 + 1 videos. For
        // example, 200 gives "400 more points" and 9 videos; 600 asks only for 1 video. Other
        // scores speak nothing.
        if (count == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);


        // Taken when the prompt is built and read later by the Ok handler, so Ok acts on the
        // connection state from the moment the dialog appeared.
        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // With QUEUE_FLUSH, speaking an empty string cuts off the prompt that may still be
                // playing.
                speakOut("");

                // Ok leads on: through the internet popup when there was no connection at the time
                // the dialog was built, and straight to the next level with a connection.
                if (netInfo != null) {
                    // A null netInfo means no active network, and it follows the same path as a
                    // disconnected one, the internet popup.
                    if (!netInfo.isConnected()) {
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
     * Speaks and shows the internet message. On Ok it goes on to the next level, with a 3-second
     * loading dialog first when the live connection flag is set.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View promotView = layoutInflater.inflate(R.layout.internetpopup, null);


        TextView next_activity = (TextView) promotView.findViewById(R.id.next_activity);
        TextView internet = (TextView) promotView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) promotView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The message is read from string resources, so the on-screen text and the spoken text
        // stay the same.
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(promotView);

        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);


        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Unlike the callers, this reads the live isConnected field, which
                // onNetworkConnectionChanged keeps current, rather than a captured NetworkInfo.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The Handler is created on the UI thread, so the runnable can close the
                    // progress dialog and start the next activity safely there after 3000 ms.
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
     * Shows floor(score/50) badges, capped at 12. For example, 275 shows badges 1 to 5 and 600 or
     * more shows all 12. It only ever sets views to VISIBLE, so the layout's own setting controls
     * the badges above the count.
     */
    private void showBrainSkillSuperBadges(int score) {
        // Below 50, the whole badge row is made INVISIBLE through the field
        // brainskillBadgesParent, which keeps its space in the layout, rather than GONE.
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
        }else if(score >= 250 && score <300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(score >= 300 && score <350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(score >= 350 && score <400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if(score >= 400 && score <450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if(score >= 450 && score <500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if(score >= 500 && score <550){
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
        }else if(score >= 550 && score <600){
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
        }else if(score >= 600){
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
     * Opens the dashboard and finishes this level so back does not return to the quiz.
     */
    private void jumpToMenu() {
        Intent it = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes the activities above an existing GameDashboard in the task, so the
        // menu is not stacked on old screens. NEW_TASK is added alongside it.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
        finish();
    }

    //showLooser result when user press incorrect answer

    private void showLooserResult() {
        // Sets alreadyLoss and builds the "Try Again!" dialog. It offers only Replay and Menu, so
        // a loss never reaches the next level from here.
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promotView = layoutInflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) promotView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) promotView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) promotView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) promotView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score = (TextView) promotView.findViewById(R.id.score);
        TextView score_counter = (TextView) promotView.findViewById(R.id.score_counter);
        TextView badges = (TextView) promotView.findViewById(R.id.badges);
        TextView tryagin = (TextView) promotView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);


        score.setText("Score");
        // Shows a fixed "10", against the fixed "20" in the winner dialog; neither number is read
        // from ScoreManager.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(promotView);

        final AlertDialog alert = builder.create();

        // Replay rebuilds the activity with a new random question through recreate().
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        // Menu closes the dialog first and then goes to the dashboard, which finishes this
        // activity.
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

    /*opens the next level*/
    private void jumpToNextLevel() {
        // Every forward path from this level ends here. The call to finish() keeps this level off
        // the back stack under the third level.
        Intent it = new Intent(this, PlayMajorOrgansOurBodyThirdLevel.class);
        startActivity(it);
        finish();
    }

    void firebase_Analytics(int id, String category) {
        Bundle params = new Bundle();
    }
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
        }else if(score >= 250 && score <300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(score >= 300 && score <350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(score >= 350){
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
     * Seeds isConnected once at startup through ConnectivityReceiver.isConnected; later updates
     * arrive in onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Shared connection flag. It is written by checkConnection and by the callback below, and read
     * only in showinternetPopup's Ok handler.
     */
    boolean isConnected;

    /**
     * Callback for the listener registered in onResume. It overwrites the field with the latest
     * state, so showinternetPopup sees the current connection.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }


    /**
     * Registers mNetworkReceiver for the CONNECTIVITY_ACTION broadcast on API 23 and later. Below
     * that, this method registers nothing.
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
