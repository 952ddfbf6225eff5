/*
 * Runs a single-question picture quiz about foods that are sources of fat. A random food name is
 * paired with its image in one of two image views, and a different food's image goes in the other
 * view. The question is spoken by text-to-speech three seconds after start. Tapping an image marks
 * it and binds the submit button to either the win or the loss dialog. A win adds 10 to two
 * persisted science scores and shows badges per 50 points, then its Next button leads through
 * badge and reward-video prompts to the second-level activity. A loss offers only replay or the
 * menu. A pause dialog offers resume, restart, menu and help, and connectivity changes update
 * isConnected.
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

public class PlaySourcesofFats extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesFirstLevel;
    ImageView firstimageView,secondimageView;
    GifImageView gifImageView,gifImageView1;
    TextView submit,text_replay,pause;
    TextView textView, scoreCounter, score, timeCounter;
    ImageView pause_button, replay_button;
    /**
     * Losses counted by this activity instance; it starts at 0 again whenever the activity is
     * recreated, because recreation builds a new instance.
     */
    int cou=0;
    // Question string and images
    String question="Which one shows ";
    /**
     * Food names that are parallel to playendangeredImages. The name at index i must match the
     * drawable at index i, so both arrays must keep the same order and the same length (18 each);
     * adding a food means adding to both.
     */
    String[] QuestionKey={"Avacadoes", "Butter", "Cakes & Pastries", "Cheese",
            "Chicken", "Cookies", "Fast Food", "Ice Cream", "Margarine", "Milk", "Nuts", "Olives", "Peanut Butter",
            "Processed Snacks", "Salmon", "Seeds", "Tofu", "Vegetable Oils" };
    /**
     * Drawables indexed by the same random number as QuestionKey. The correct image is taken from
     * here by the question's index, and the wrong image by any other index.
     */
    int[] playendangeredImages={R.drawable.avacadoes, R.drawable.butter, R.drawable.cakes_pastries,
            R.drawable.cheeses, R.drawable.chicken, R.drawable.cookies, R.drawable.fast_food, R.drawable.ice_cream,
            R.drawable.margarine, R.drawable.miilk, R.drawable.nuts, R.drawable.olives, R.drawable.peanut_butters,
            R.drawable.processed_snacks, R.drawable.salmon, R.drawable.seedss, R.drawable.tofus, R.drawable.vegetable_oils,
            };
    /**
     * Holds the two answer slots so that initRandomQuestion can choose by index which slot gets
     * the correct image; filled in onCreate before initRandomQuestion runs.
     */
    ImageView[] imageViews = new ImageView[2];
    int count=0;
    boolean alreadyWin=false,alreadyLoss=false;

    // Text to speech
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Wraps persisted counters; the win path resets the count to 0 and the loss path adds this
     * instance's loss tally to it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    // Popup badges
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound to the views of whichever dialog is showing badges (the winner or the badge popup),
     * so showBrainSkillSuperBadges always changes the dialog that was inflated most recently.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    // Timer
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this call has to stay ahead
        // of inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the activity has no action bar; catching the
        // exception keeps that case from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);

        // Network check
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes an initial connectivity snapshot; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();


        firebase_Analytics(1,PlayReptilesFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Ties the hardware volume keys to the media stream, which text-to-speech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // The order of the slots does not decide the answer; initRandomQuestion chooses a random
        // slot for the correct image.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and loaded again in every dialog method that styles
        // text.
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(Roboto_Black);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(Roboto_Black);
        // Sets up the header labels and the pause button; it must run after setContentView because
        // it looks up views.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit on this activity; speech
        // requested before that callback may not play.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed task in initRandomQuestion fills
                // it, so replay does nothing during the first three seconds.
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
        BackgroundMusicHelper backgroundMusicHelper1 = new BackgroundMusicHelper(this);
        backgroundMusicHelper1.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses one index into the parallel name and image arrays. It places the matching image in a
     * random slot tagged "correct" and a different food's image in the other slot tagged
     * "incorrect". It also attaches tap handlers that later decide what submit does. The question
     * appears and is spoken only after a 3000 ms delay.
     */
    private void initRandomQuestion() {
        Random qr = new Random();
        int randomnum = qr.nextInt(QuestionKey.length);
        final String key = QuestionKey[randomnum];
        final String fullquestion = question + key;
        // Posting to textView runs the task on the UI thread after the delay; recreate or finish
        // before then removes the view, though the posted task still holds references to it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullquestion);
                speakOut(fullquestion);
                // A tick is already visible only if the player tapped an image before the question
                // appeared; only then is submit shown here. The image tap handlers never make
                // submit visible themselves.
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        // Pick two different image views for the correct and the wrong answer
        Random randoms = new Random();
        int index1, index2;
        // With exactly two slots each pass ends with either (0,1) or (1,0), so the loop stops with
        // probability one half on each pass; the two images therefore never share a slot.
        do {
            index1 = randoms.nextInt(imageViews.length);
            index2 = randoms.nextInt(imageViews.length);
        } while (index1 == index2);
        final ImageView img1 = imageViews[index1];
        final ImageView img2 = imageViews[index2];

        img1.setImageResource(playendangeredImages[randomnum]);
        img1.setTag("correct");
        // Second image
        int wrongindex;
        // Rerolls until the wrong image index differs from the question index, so the two images
        // always show different foods. With 18 entries a single roll repeats the question index
        // one time in 18.
        do {
            wrongindex = qr.nextInt(playendangeredImages.length);
        } while (randomnum == wrongindex);

        img2.setImageResource(playendangeredImages[wrongindex]);

        img2.setTag("incorrect");


        // Tapping the correct image puts the tick over whichever slot it was placed in and hides
        // the other tick, so only one slot is ever marked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag is the same string literal set above, and Java interns identical
                // literals, so this reference comparison holds and the branch always runs for
                // img1.
                if (img1.getTag()=="correct"){
                    // Each tap replaces submit's listener, so the image tapped last decides the
                    // outcome. For example, tapping the wrong image and then the correct one leads
                    // to the win dialog.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the persisted count to zero after the winner dialog has
                            // been built and shown.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }
                // Submit is kept hidden while the question text view is gone.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wrong image also shows the tick overlay (righttick), so the player gets no
                // right-or-wrong hint until submit is pressed.
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // The instance tally grows before it is added. For example, with cou
                            // at 0 and a stored count of 2, the first loss stores 3, and a second
                            // loss in the same instance (cou 2) would store 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops any utterance still
     * playing, so each call interrupts the one before; speaking an empty string therefore just
     * silences the engine.
     */
    private void speakOut(String key) {
        tts.setSpeechRate(0.6f);
        tts.speak(key, TextToSpeech.QUEUE_FLUSH, null);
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
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }// Timer code
    /**
     * Sets up the header: a Pause label, a score counter fixed at "10", a score label, and the
     * pause button that opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(Roboto_Black);
        scoreCounter.setTypeface(Roboto_Black);
        score.setTypeface(Roboto_Black);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog each time the pause button is tapped. Because it is not cancelable,
     * back and outside taps do not close it, and every button dismisses it before acting. The
     * alert local is captured by the listeners, which Java allows because it is effectively final.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View pause_popup = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) pause_popup.findViewById(R.id.resume);
        TextView restart = (TextView) pause_popup.findViewById(R.id.restart);
        TextView menus = (TextView) pause_popup.findViewById(R.id.menu);
        TextView hotw_play = (TextView) pause_popup.findViewById(R.id.how_to_play);
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) pause_popup.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(Roboto_Black);
        resume.setText("Resume");
        restart.setText("Restart");
        menus.setText("Menu");
        hotw_play.setText("How to Play");
        resume.setTypeface(Roboto_Black);
        restart.setTypeface(Roboto_Black);
        menus.setTypeface(Roboto_Black);
        hotw_play.setTypeface(Roboto_Black);


        builder.setView(pause_popup);
        AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart dismisses the dialog, finishes this screen and starts SourcesofFats, so
                // this quiz does not stay on the back stack.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySourcesofFats.this, SourcesofFats.class);
                startActivity(intent);
            }
        });
        menus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        hotw_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the help text from string resources in a dialog closed by its Ok button. Unlike the
     * other dialogs here it keeps the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView_Pause = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView_Pause.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView_Pause.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView_Pause.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView_Pause.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(Roboto_Black);
        how_to_play_content.setTypeface(Roboto_Black);
        why_to_play.setTypeface(Roboto_Black);
        why_to_play_content.setTypeface(Roboto_Black);
        builder.setView(dialogView_Pause);
        TextView ok = (TextView) dialogView_Pause.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(Roboto_Black);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Awards the win and shows the result dialog. The overall science score and the
     * sources-of-fats score each rise by 10 and are written back before any badges are drawn, so
     * the badge row already reflects this win. For example, an overall score of 40 becomes 50, and
     * the dialog shows one badge.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int newScore = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(newScore);
        // The value read here is treated as the current per-topic score; adding 10 and writing it
        // back means each win adds exactly 10 to this score.
        int score1 = scoreManager.setScienceSkillsSourcesofFats() + 10;
        scoreManager.updateScienceSkillsSourcesofFats(score1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View winner_popup = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) winner_popup.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) winner_popup.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) winner_popup.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) winner_popup.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) winner_popup.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) winner_popup.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(Roboto_Black);
        next_Text.setTypeface(Roboto_Black);
        menu_Text.setTypeface(Roboto_Black);

        TextView score = (TextView) winner_popup.findViewById(R.id.score);
        TextView score_counter = (TextView) winner_popup.findViewById(R.id.score_counter);
        TextView badges = (TextView) winner_popup.findViewById(R.id.badges);
        TextView goodjob = (TextView) winner_popup.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(Roboto_Black);

        // Brain skill badges
        brainskillBadgesParent = (LinearLayout) winner_popup.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) winner_popup.findViewById(R.id.brainSkillBadges_12);
        // Reads the score again after the update, so the badges count includes this win's 10
        // points.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(Roboto_Black);
        score_counter.setTypeface(Roboto_Black);
        badges.setTypeface(Roboto_Black);

        builder.setView(winner_popup);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a new activity instance, which deals a fresh random question
                // and resets the loss tally to zero.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read on tap rather than captured earlier, so it reflects the value
                // stored by this win.
                int ss= scoreManager.getScienceSkillScore();
                int rewardscount = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 600 are badge milestones and open the badge
                // dialog. For example, 150 opens it, while 160 does not.
                if (ss==50){
                    alert.dismiss();
                    showBadges();
                }else if (ss==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (ss==600){
                    alert.dismiss();
                    showBadges();
                }
                else {

                    // Every path in this branch ends in jumpToNextLevel, which itself finishes
                    // this activity. For example, a score of 70 goes straight to level two, and so
                    // does 620 (620 - 600 = 20, which divides evenly by 20). The extra finish
                    // calls only repeat that step.
                    if (rewardscount<12) {
                        if (ss > 600) {
                            int finalsco = (ss-600);
                            if (finalsco%20==0){
                                alert.dismiss();
                                jumpToNextLevel();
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
                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });
            // Menu leaves through jumpToMenu and then closes the dialog; the dialog is not
            // cancelable, so this and the other two buttons are the only ways out.
            menu_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpToMenu();
                    alert.dismiss();
                }
            });
            alert.setCancelable(false);
            alert.show();
        }
    /**
     * Shown only from the winner dialog at a milestone score (a multiple of 50 up to 600). It
     * redraws the badges in this popup and speaks a message with the badge count, which is the
     * score divided by 50. For example, 200 gives "Amazing" and 4 badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View badge_popup = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) badge_popup.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) badge_popup.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) badge_popup.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) badge_popup.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) badge_popup.findViewById(R.id.badge);
        TextView goodjob = (TextView) badge_popup.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(Roboto_Black);
        RelativeLayout badgesParent = (RelativeLayout) badge_popup.findViewById(R.id.BadgesParent);
        // Rebinding the badge fields makes showBrainSkillSuperBadges act on this popup.
        // brainskillBadgesParent is not rebound, but it is only touched below 50, and this dialog
        // is reached only at 50 or more.
        brainskillBadges1 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) badge_popup.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // Scores outside the milestone list fall through to a generic "Good Job!".
        if (sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(Roboto_Black);
        next_Text.setTypeface(Roboto_Black);
        menu_Text.setTypeface(Roboto_Black);

        builder.setView(badge_popup);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Every score that reaches this dialog from the winner dialog is 600 or less, so
                // Next leads to the reward-video prompt on those paths.
                if (sco<=600){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View puzzle_activity_custompopup = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) puzzle_activity_custompopup.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) puzzle_activity_custompopup.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) puzzle_activity_custompopup.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) puzzle_activity_custompopup.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) puzzle_activity_custompopup.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView super_badge = (TextView) puzzle_activity_custompopup.findViewById(R.id.superbadge);
        TextView Goodjob = (TextView) puzzle_activity_custompopup.findViewById(R.id.goodjob);
        Goodjob.setTypeface(Roboto_Black);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        Goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        super_badge.setText("Super Badge");
        super_badge.setTypeface(Roboto_Black);
        next_Text.setTypeface(Roboto_Black);
        menu_Text.setTypeface(Roboto_Black);

        builder.setView(puzzle_activity_custompopup);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager =new ScoreManager(this);
        final int score = scoreManager.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Speaks how far the player is from the super badge. The points still needed are 600 minus the
     * score, and the videos still needed are 13 minus score/50. For example, 150 gives 450 points
     * and 10 videos. Scores that are not milestones speak nothing, and Ok always continues to the
     * second level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View rewardsvideos = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView)rewardsvideos.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) rewardsvideos.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(Roboto_Black);


        builder.setView(rewardsvideos);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        if (score==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty QUEUE_FLUSH utterance cuts off the prompt still being spoken before the
                // screen changes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View winner_popup = inflater.inflate(R.layout.internetpopup, null);
        TextView okbutton = (TextView) winner_popup.findViewById(R.id.next_activity);
        TextView internet_Text = (TextView) winner_popup.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) winner_popup.findViewById(R.id.next_Parent);
        okbutton.setText("Ok");
        internet_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        okbutton.setTypeface(Roboto_Black);
        internet_Text.setTypeface(Roboto_Black);


        builder.setView(winner_popup);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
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
    /**
     * Reveals one badge per full 50 points, capped at twelve. For example, 275 shows badges 1 to
     * 5, and 600 or more shows all twelve. Views are only ever set visible, never hidden, so
     * badges beyond the count keep the visibility the layout gives them. Below 50 the whole badge
     * row is made invisible.
     */
    private void showBrainSkillSuperBadges(int superBadgesCount) {
        if (superBadgesCount < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }
        if (superBadgesCount >= 50 && superBadgesCount < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 100 && superBadgesCount < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 150 && superBadgesCount < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 200 && superBadgesCount < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 250 && superBadgesCount < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 300 && superBadgesCount < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 350 && superBadgesCount < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 400 && superBadgesCount < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 450 && superBadgesCount < 500) {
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
        else if (superBadgesCount >= 500 && superBadgesCount < 550) {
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
        else if (superBadgesCount >= 550 && superBadgesCount < 600) {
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
        else if (superBadgesCount >= 600) {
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
     * Ends this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
     * dashboard and removes activities above it, and NEW_TASK lets the start go ahead after
     * finish() has been called on this activity.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySourcesofFats.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
    /**
     * Shows the loss dialog with a score of "0" and no score update. Replay recreates the activity
     * for a new random question, and Menu leaves to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View looser_popup = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) looser_popup.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) looser_popup.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) looser_popup.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) looser_popup.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(Roboto_Black);
        TextView score = (TextView) looser_popup.findViewById(R.id.score);
        TextView score_counter = (TextView) looser_popup.findViewById(R.id.score_counter);
        TextView badges = (TextView) looser_popup.findViewById(R.id.badges);
        TextView tryagin = (TextView) looser_popup.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(Roboto_Black);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(Roboto_Black);
        score_counter.setTypeface(Roboto_Black);
        badges.setTypeface(Roboto_Black);
        menu_Text.setTypeface(Roboto_Black);

        builder.setView(looser_popup);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second-level activity and then finishes this one, so back from level two does not
     * return to this question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlaySourcesofFats.this,
                PlaySourcesofFatsSecondLevel.class));
        finish();
    }
    void firebase_Analytics(int value, String activity_name) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int superBadgesCount) {
        if (superBadgesCount < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }
        if (superBadgesCount >= 50 && superBadgesCount < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 100 && superBadgesCount < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 150 && superBadgesCount < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 200 && superBadgesCount < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 250 && superBadgesCount < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 300 && superBadgesCount < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (superBadgesCount >= 350) {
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
     * Stores a one-time snapshot from ConnectivityReceiver's static check;
     * onNetworkConnectionChanged keeps the field current afterwards.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for connectivity broadcasts on API level M and above; below M no
     * receiver is registered here.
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
