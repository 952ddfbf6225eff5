/*
 * Runs one round of a fractions quiz: a random fraction name is picked, its picture goes into one
 * of two image slots at random, and a different fraction picture goes into the other. After a 3 s
 * delay the question is shown and spoken through TextToSpeech. Tapping a slot puts a tick over it
 * and sets the submit button to either the winner path or the loser path. The winner path adds 10
 * points to the stored math scores and goes through badge and reward-video dialogs to
 * PlayFractionsSecondLevel. The loser path raises a stored count and offers replay or the menu.
 */
package com.mimezo.learning.Fractions;

import android.annotation.SuppressLint;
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
 * Activity for the quiz screen; it is its own TextToSpeech init listener and its own connectivity
 * listener, so the engine's readiness and the network state both arrive as callbacks on this
 * instance.
 */
public class PlayFractions extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The two answer slots; initRandomQuestion decides anew each round which one holds the correct
     * picture, so neither slot is fixed as right or wrong.
     */
    ImageView firstimageView, secondimageView;

    TextView textView;

    private TextToSpeech tts;

    ImageView replay_button;

    ImageView pause_button;
    TextView pause, score;
    TextView scoreCounter;
    TextView text_replay;
    TextView timeCounter;

    /**
     * Prefix that initRandomQuestion joins to a QuestionKey entry, giving text such as "Which one
     * shows Two Thirds".
     */
    String question = "Which one shows ";
    /**
     * Number of wrong submissions made in this activity instance; it starts at 0 and goes back to
     * 0 when recreate() builds a new instance.
     */
    int cou = 0;
    Handler handler;

    /**
     * Spoken fraction names; index i must describe the drawable at index i of
     * playendangeredImages, because one random index selects both the question and the correct
     * picture.
     */
    String[] QuestionKey = {"One Half", "One Third", "Two Thirds", "Three Thirds",
            "One Quarter", "Two Quarters", "Three Quarters", "Four Quarters",
            "One Fifth", "Two Fifths", "Three Fifths", "Four Fifths", "Five Fifths"};

    /**
     * Fraction pictures parallel to QuestionKey (13 entries each); adding, removing or reordering
     * an entry in one array without the other makes the question and its correct picture disagree.
     */
    int[] playendangeredImages = {R.drawable.one_half, R.drawable.one_third,
            R.drawable.two_thirds, R.drawable.three_thirds,
            R.drawable.one_quarter, R.drawable.two_quarters,
            R.drawable.three_quarters, R.drawable.four_quarters,
            R.drawable.one_fifth, R.drawable.two_fifths,
            R.drawable.three_fifths, R.drawable.four_fifths,
            R.drawable.five_fifths};

    /**
     * Submit control; each tap on an answer slot replaces its click listener, so the last slot
     * tapped before submitting decides which result dialog opens.
     */
    TextView submit;

    /**
     * Tick animations: gifImageView sits over the first slot and gifImageView1 over the second,
     * and at most one of them is made visible by a tap.
     */
    GifImageView gifImageView, gifImageView1;
    /**
     * Holds firstimageView at index 0 and secondimageView at index 1 so that a random index pair
     * can place the correct and the distractor pictures.
     */
    ImageView[] imageViews = new ImageView[2];


    int count = 0;
    /**
     * Set to true when the winner dialog opens (alreadyWin) or the loser dialog opens
     * (alreadyLoss).
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Receiver created in onCreate and registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call and the
        // fullscreen flags come before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the try block
        // catches the resulting exception so onCreate carries on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        // Created before any submit listener can run, because both result paths call updateCount
        // on this manager.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayFractions.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Sets isConnected from the current network state; after this the registered receiver and
        // onNetworkConnectionChanged keep it current.
        checkConnection();
        registerNetworkBroadcastForNougat();


        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys control the music stream, which is where TextToSpeech
        // plays by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Must be filled before initRandomQuestion, which picks slots by index from this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Finds and labels the header views and wires the pause button; it looks up its own views,
        // so where it sits relative to the other lookups does not matter.
        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);

        // The engine is created before initRandomQuestion schedules the delayed speakOut, so tts
        // is non-null when that runnable runs; onInit is called later with the setup result.
        tts = new TextToSpeech(PlayFractions.this, this);

        // Speaks the question again, but only once the delayed runnable has placed non-empty text
        // in textView; taps during the first 3 s do nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Creates a helper each time and stops the background music, so it does not play over the
        // spoken questions when this screen returns to the foreground.
        new BackgroundMusicHelper(PlayFractions.this).stopBackgroundMusic();
        // Registers this activity as the listener for connectivity changes, so changes arrive
        // through onNetworkConnectionChanged while the screen is visible.
        Sample.getInstance().setConnectivityListener(this);
    }

    @SuppressLint("ResourceType")
    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(13) gives 0 to 12, and this single index selects both the fraction name and the
        // correct picture.
        int idx = random.nextInt(QuestionKey.length);
        String fullQuestion = QuestionKey[idx];
        fullQuestion = question + fullQuestion;
        final String finalFullQuestion = fullQuestion;

        // After 3000 ms the replay button and question appear and are spoken. Submit is made
        // visible here only if a tick is already showing, which happens when the player tapped a
        // slot during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalFullQuestion);
                speakOut(finalFullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }

        }, 3000);
        Random imageRandom = new Random();

        int pos1 = 0;
        int pos2 = 0;

        // With two slots the draws repeat until they differ, so the result is either (0,1) or
        // (1,0); each try has a 1 in 2 chance of a repeat.
        do {
            pos1 = imageRandom.nextInt(imageViews.length);
            pos2 = imageRandom.nextInt(imageViews.length);
        }
        while (pos1 == pos2);

        ImageView img1 = imageViews[pos1];
        ImageView img2 = imageViews[pos2];
        // The correct picture uses the same idx as the question, e.g. idx 2 gives the "Two Thirds"
        // text and R.drawable.two_thirds.
        img1.setImageResource(playendangeredImages[idx]);
        img1.setTag("correct");

        int idx2;

        // Draws until the distractor index differs from idx, so the two slots never show the same
        // fraction; each draw has a 1 in 13 chance of needing a retry.
        do {
            idx2 = random.nextInt(playendangeredImages.length);
        }
        while (idx == idx2);

        img2.setImageResource(playendangeredImages[idx2]);
        img2.setTag("incorrect");

        // The tick goes over whichever physical slot img1 took in this round, and the other tick
        // is hidden so that only the latest choice is marked.
        img1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (img1.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }
                // The tag was set from the same string literal, and Java literals with the same
                // text share one interned instance, so this reference comparison matches for the
                // correct slot.
                if (img1.getTag() == "correct") {
                    // Arms submit for a win: the winner dialog opens and the stored count is reset
                    // to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // Submit is hidden whenever the question text view is GONE, so it cannot be used
                // without a visible question.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Mirror of the img1 handler for the distractor slot: it moves the tick onto the slot and
        // arms submit with the loser path.
        img2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                if (img2.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Opens the loser dialog before the count is updated, so the count is
                            // written even if the dialog is replayed or left.
                            showLooserResult();

                            // The stored count rises by the running cou, not by 1: from a stored
                            // 2, the first wrong submit stores 3 (cou 1) and a second wrong submit
                            // in the same instance stores 3 + 2 = 5.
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
     * Every spoken line passes through here at 0.6 times normal speed; QUEUE_FLUSH drops anything
     * still queued, so a new line cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and then releases the engine before the activity is torn down; the null
     * check covers the case where the engine was never created.
     */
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
     * Fills in the header: "Pause", a fixed "10" in the counter and the "L. Score" label, all in
     * the Roboto Black font, with the pause button opening the pause dialog.
     */
    private void initTimerPortion() {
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
            public void onClick(View v) {
                initPauseClick();

            }
        });

    }

    /**
     * Builds the non-cancelable pause menu. Resume only closes it, Restart replaces this screen
     * with the Fractions activity, Menu goes to the dashboard, and How to Play swaps this dialog
     * for the help dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView howtoplay = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView tv = (TextView) dialogView.findViewById(R.id.pause);
        tv.setText("Pause");

        tv.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);

        dialogBuilder.setView(dialogView);


        final AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        // Finishes this activity and then starts Fractions, so this screen is not left on the back
        // stack under the new one.
        restart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alert.dismiss();
                finish();
                Intent i = new Intent(PlayFractions.this, Fractions.class);
                startActivity(i);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                alert.dismiss();

                jumpToMenu();
            }
        });

        howtoplay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alert.dismiss();

                showHowToPlay();
            }
        });
        // Non-cancelable, so back presses and outside taps leave it open and only its four buttons
        // close it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows help text taken from string resources in a dialog that is closed with its Ok button;
     * it can be dismissed by back or an outside tap, because it is not set non-cancelable.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);

        how_to_play_content.setTypeface(typeface);

        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        dialogBuilder.setView(dialogView);


        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Badge views are reassigned from whichever dialog layout was inflated last, and
     * showBrainSkillSuperBadges acts on these fields, so it only affects the dialog whose views
     * were looked up just before it.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;


    /**
     * Winner path. It adds 10 to both stored math scores, shows the winner dialog with badges for
     * the new total, and routes Next according to that total: 50-point milestones up to 600 go to
     * showBadges and other totals go to the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager sm = new ScoreManager(PlayFractions.this);
        // The score is increased before the dialog reads it, e.g. a stored 40 becomes 50, so this
        // win shows one badge and Next opens the badge dialog.
        sm.updateMathSkillsScore(sm.getMathSkillsScore() + 10);
        sm.updateMathsSkillsFractions(sm.setMathsSkillsFractions() + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView Menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);


        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView weldone = (TextView) dialogView.findViewById(R.id.goodjob);
        weldone.setText("Good Job");
        speakOut("Good Job");
        weldone.setTypeface(typeface);

        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Has to follow the twelve lookups above, so that the badge fields point at this dialog's
        // views, e.g. a total of 170 reveals badges 1 to 3.
        showBrainSkillSuperBadges(sm.getMathSkillsScore());
        score.setText("Score");
        // Shows the points earned this round, fixed at 10, not the stored total.
        score_counter.setText("10");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        // recreate() builds a fresh instance, which picks a new random question and resets cou to
        // 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();

            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Reads the score again when tapped. Exact multiples of 50 from 50 to 600 open the badge
        // dialog, and any other total leaves for the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int score = sm.getMathSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();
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
                } else if (score == 600) {

                    alert.dismiss();
                    showBadges();

                } else {
                    // Each branch here dismisses the dialog and calls jumpToNextLevel, e.g. a
                    // total of 130 with a reward count under 12 takes the score <= 600 branch and
                    // moves to the second level.
                    if (count < 12) {
                        if (score > 600) {
                            score = score - 600;
                            int mod = score % 20;
                            if (mod == 0) {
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


            }
        });
        // Goes to the dashboard and then dismisses the dialog.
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
     * Badge dialog for a 50-point milestone. It reveals badges for the current total, speaks a
     * praise line naming the badge count (total / 50, e.g. 250 gives 5), and Next leads to the
     * reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView Menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) dialogView.findViewById(R.id.badge);
        TextView weldone = (TextView) dialogView.findViewById(R.id.goodjob);
        weldone.setText("Good Job");
        speakOut("Good Job");
        weldone.setTypeface(typeface);

        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager sm = new ScoreManager(PlayFractions.this);
        // The total is read from storage, so the badges include the 10 points just added by
        // showWinnerResult.
        showBrainSkillSuperBadges(sm.getMathSkillsScore());
        badges.setText("Badges");
        // Only the twelve milestones have their own lines; any other total falls through to a
        // plain "Good Job".
        int score = sm.getMathSkillsScore();
        if (score == 50) {
            weldone.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            weldone.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {

            weldone.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {


            weldone.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {

            weldone.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {

            weldone.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            weldone.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            weldone.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {

            weldone.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            weldone.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            weldone.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {

            weldone.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            weldone.setText("Good Job!");
            speakOut("Good Job");
        }


        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                // Reached from milestones of at most 600, so Next goes to the reward-video prompt;
                // the else branch would send a higher total straight to the next level.
                if (score <= 600) {
                    showRewardVideos();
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
     * Dialog announcing the super badge with its image and spoken line; Next moves to the next
     * level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView Menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView weldone = (TextView) dialogView.findViewById(R.id.goodjob);
        weldone.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        weldone.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        new ScoreManager(PlayFractions.this).getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Non-cancelable prompt that speaks how far the player is from the super badge and then, on
     * Ok, moves to the next level.
     */
    private void showRewardVideos() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout ok_button = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        ok.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager sm = new ScoreManager(PlayFractions.this);

        int score = sm.getMathSkillsScore();
        // For a milestone total s, the line asks for 600 - s more points and (600 - s) / 50 + 1
        // videos, e.g. s = 250 gives 350 points and 8 videos; totals that are not milestones speak
        // nothing.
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

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ok_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still being read
                // before the activity changes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Non-cancelable dialog that shows and speaks the internet string resource; Ok closes it and
     * cuts the speech off.
     */
    private void showinternetPopup() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView ok_button = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout ok = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        ok_button.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok_button.setTypeface(typeface);
        internet.setTypeface(typeface);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");


            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Reveals the first n badges, where n is score / 50 capped at 12, e.g. 170 gives badges 1 to 3
     * and 750 gives all 12. Below 50 the whole badge parent is hidden. It only ever sets views to
     * visible, so it relies on the badges starting hidden in the layout.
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
     * Finishes this activity and opens the dashboard. With CLEAR_TOP, activities above an existing
     * dashboard in the task are removed rather than a second dashboard being stacked.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayFractions.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loser path: a non-cancelable dialog with the stored math score left unchanged, a spoken "Try
     * Again!", and a choice between replaying this level and returning to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFractions.this);
        LayoutInflater inflater = LayoutInflater.from(PlayFractions.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);

        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");

        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView tryy = (TextView) dialogView.findViewById(R.id.tryagin);
        tryy.setText("Try Again!");
        speakOut("Try Again!");
        tryy.setTypeface(typeface);
        score.setText("Score");
        // Points earned this round, fixed at 0 for a wrong answer.
        score_counter.setText("0");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Replays the same level through recreate(), which gives a new random question.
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

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Starts the second level before finishing, so a back press from there does not return to this
     * round.
     */
    private void jumpToNextLevel() {

        Intent i = new Intent(PlayFractions.this, PlayFractionsSecondLevel.class);
        startActivity(i);
        finish();

    }

    String PlayReptilesFirstLevel;

    void firebase_Analytics(int countValue, String tableName) {
        new Bundle();
    }

    /**
     * Same reveal rule as showBrainSkillSuperBadges but capped at seven badges, e.g. 420 shows
     * badges 1 to 7.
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
     * Reads the current state through ConnectivityReceiver.isConnected into the shared isConnected
     * flag.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Listener callback from ConnectivityReceiver; it only records the latest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API level M and above;
     * below M nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Latest known connectivity, written by checkConnection and onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * Stored counters read and written by the submit handlers and the winner Next handler; created
     * in onCreate.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Created in onCreate as non-cancelable.
     */
    ProgressDialog progressDialog;
}
