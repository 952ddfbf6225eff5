/*
 * Runs one round of a two-picture quiz about carbohydrate foods, from a random question through
 * scoring, badges and moving on to the next level. onCreate sets up the views and the TextToSpeech
 * engine, then initRandomQuestion picks a food name, fills the two image slots and speaks the
 * question after 3 seconds. Tapping a picture marks it with a tick and sets what the submit button
 * will do. Submitting the matching picture goes through showWinnerResult, which may lead to
 * showBadges, showRewardVideos and jumpToNextLevel; submitting the other picture goes through
 * showLooserResult. The badge ImageView fields are shared state: each result dialog points them at
 * its own inflated layout before showBrainSkillSuperBadges changes their visibility.
 */
package com.mimezo.learning.SourcesOfCarbohydrates;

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
 * Implements OnInitListener because the TextToSpeech engine is created with this activity as its
 * callback, and ConnectivityReceiverListener so that onResume can register it with the Sample
 * singleton to receive network changes.
 */
public class PlaySourcesOfCarbohydrates extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Persists the count that a win sets to 0 and that each submitted wrong answer raises.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayReptilesFirstLevel;


    /**
     * Not bound to the activity layout; showWinnerResult and showBadges reassign these fields to
     * views in their own dialog layouts, and only showWinnerResult sets the parent container.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Set once in onCreate by checkConnection and then replaced whenever
     * onNetworkConnectionChanged is called.
     */
    boolean isConnected;
    /**
     * Counts wrong answers submitted in this activity instance; recreate() builds a new instance,
     * so it starts again at 0 after a replay.
     */
    int cou = 0;

    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;


    /**
     * Prefix of the spoken and displayed question; initRandomQuestion appends a QuestionKey entry,
     * for example "Which one shows Rice".
     */
    String question = "Which one shows ";

    /*
        The names must follow the same order as "playendangeredImages",
        the question key at an index is matched with the image at the same index.
     */
    String[] QuestionKey = {"Banana", "Bread", "Corn", "Desserts", "Energy Bar", "Figs", "Fruit Juices", "Milk", "Rice", "Sauces", "Sweet Potato", "Yogurt"};

    // Images in the same order as "QuestionKey"
    int[] playendangeredImages = {R.drawable.bananaimg, R.drawable.bread, R.drawable.corn,
            R.drawable.desserts, R.drawable.energy_bar, R.drawable.figs, R.drawable.fruit_juices, R.drawable.milkimg, R.drawable.riceimg,
            R.drawable.sauces, R.drawable.sweet_potato, R.drawable.yogurt};



    ImageView firstimageView, secondimageView, replay_button, pause_button;
    /**
     * The two answer slots. initRandomQuestion shuffles through this array so that the correct
     * picture can land in either slot.
     */
    ImageView[] imageViews = new ImageView[2];
    TextView textView, submit, pause, scoreCounter, score;
    TextView timeCounter;
    TextView text_replay;
    /**
     * Created in onCreate, used by speakOut, and released in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Tick overlays: gifImageView belongs to the first picture slot and gifImageView1 to the
     * second. Their visibility also tells the delayed question runnable whether the player has
     * already picked a picture.
     */
    GifImageView gifImageView, gifImageView1;
    int count = 0;
    /**
     * Set to true when the winner or loser dialog is shown.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, or the framework throws, so
        // these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null when the theme has no action bar; the try block
        // keeps the NullPointerException from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        // Connectivity is checked once and a receiver is registered here. Later changes are also
        // delivered through the listener that onResume registers.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlaySourcesOfCarbohydrates.this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        // With this stream set, the hardware volume keys adjust the music stream, which the
        // TextToSpeech engine plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // initialize the image views
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Both views go into imageViews in a fixed order. The random choice of which slot holds
        // the correct answer is made later through indexes into this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets again in each method that needs it, because no field
        // holds it.
        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(roboto);
        submit = findViewById(R.id.submit);
        submit.setTypeface(roboto);

        // Pause button and score on top
        initTimerPortion();

        // Replay button for the question
        replay_button = findViewById(R.id.replay_button);

        // initialize the textToSpeech Library
        tts = new TextToSpeech(this, this);
        // Replays the current question. The text is empty until the 3-second delayed runnable in
        // initRandomQuestion sets it, so taps before then do nothing.
        replay_button.setOnClickListener(view -> {
            if (!textView.getText().toString().equals("")) {
                speakOut(textView.getText().toString());
            }
        });

        // initialize the random question for the user
        initRandomQuestion();
    }

    /**
     * Runs on every return to the foreground. It stops the app's background music during play and
     * registers this activity again as the connectivity listener on the Sample singleton.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySourcesOfCarbohydrates.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(PlaySourcesOfCarbohydrates.this);
    }

    /**
     * Builds one question. It chooses a food index, puts that food's image in a random slot tagged
     * "correct", puts a different food's image in the other slot tagged "incorrect", and attaches
     * click handlers that decide what submit will do.
     */
    private void initRandomQuestion() {

        // get a random number
        Random random = new Random();
        // nextInt lies in 0 to 11 and indexes both QuestionKey and playendangeredImages, so the
        // two arrays must keep the same length and order.
        int nextInt = random.nextInt(QuestionKey.length);

        // match the random number with the question list and get the name
        final String key = QuestionKey[nextInt];
        // For example, nextInt 4 gives "Which one shows Energy Bar", and the image at index 4
        // becomes the correct answer.
        final String fullQuestion = question + key;
        // The runnable runs on the UI thread after 3000 ms. The question is not shown or spoken
        // until then, while the pictures appear at once.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown here only when a tick is already visible, which means the player
                // tapped a picture during the 3-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // generate random indexes into the image views
        Random r1 = new Random();
        // With only two slots, the loop below ends only with the pair 0,1 or 1,0. Each try
        // succeeds with probability 1/2, so the correct picture is equally likely to be on the
        // left or the right.
        int rand1;
        int rand2;
        //ensure both numbers are not equal
        do {
            rand1 = r1.nextInt(imageViews.length);
            rand2 = r1.nextInt(imageViews.length);
        }
        while (rand1 == rand2);

        // get the random generated number's associated imageView random number and set the image accordingly
        ImageView img1 = imageViews[rand1];
        ImageView img2 = imageViews[rand2];
        // img1 always receives the image for the question's food, and img2 always receives an
        // image for some other food.
        img1.setImageResource(playendangeredImages[nextInt]);
        img1.setTag("correct");

        // pick a different image for the wrong answer
        int nextInt2;
        // This loop redraws until the wrong-answer index differs from the question index. Each
        // draw succeeds with probability 11/12, so the two pictures never show the same food.
        do {
            nextInt2 = random.nextInt(playendangeredImages.length);
        } while (nextInt == nextInt2);
        img2.setImageResource(playendangeredImages[nextInt2]);
        img2.setTag("incorrect");


        // img1 can be either physical slot, so the handler checks which view it is before showing
        // the tick over that slot and hiding the other tick. Only one picture appears selected at
        // a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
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

                // Each tap replaces the submit listener, so submit acts on whichever picture was
                // tapped last. A tap on img1 sets up the win path.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit stays hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });


        // Mirrors the img1 handler for the other picture: the tick moves to its slot, and submit
        // is set up for the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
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

                            showLooserResult();
                            // The loss total is added to the stored count. For example, with a
                            // stored count of 3, the first wrong submit makes cou 1 and stores 4.
                            // A win stores 0 instead.
                            cou = cou + 1;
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
     * QUEUE_FLUSH drops anything already queued or being spoken, so a replay tap or a new dialog
     * message cuts off the previous speech instead of waiting behind it.
     */
    private void speakOut(String question) {
        // A rate of 0.6 is slower than the normal rate of 1.0.
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stopping and then shutting down the engine releases its resources. onInit is the callback
     * for this same engine, so nothing is spoken after this point.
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
     * Called once the engine created in onCreate finishes starting. Speech requests made before a
     * successful start are not spoken, which the 3-second delay before the first question helps to
     * avoid.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English cannot
            // be used. In that case only an error is logged, and the engine keeps its current
            // language.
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
     * Sets up the top bar: the pause button, its label and a score label. The counter shows 10,
     * the number of points a correct answer adds in showWinnerResult.
     */
    private void initTimerPortion() {
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);

        // The pause button opens the pause dialog. Nothing in this activity runs on a timer, so
        // pausing does not stop any countdown.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });


    }


    /**
     * Builds the pause menu. Each of its four actions dismisses the dialog before acting, so no
     * dialog is left open over a finishing activity.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);


        TextView resume, restart, menu, how_to_play;
        resume = dialogLayout.findViewById(R.id.resume);
        restart = dialogLayout.findViewById(R.id.restart);
        menu = dialogLayout.findViewById(R.id.menu);
        how_to_play = dialogLayout.findViewById(R.id.how_to_play);


        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView = dialogLayout.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(roboto);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(roboto);
        restart.setTypeface(roboto);
        menu.setTypeface(roboto);
        how_to_play.setTypeface(roboto);

        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        // Restart finishes this round and starts SourcesOfCarbohydrates. The score already earned
        // in ScoreManager is not changed.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySourcesOfCarbohydrates.this, SourcesOfCarbohydrates.class);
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

        // The dialog cannot be cancelled, so the back key and outside taps leave it open. The
        // player has to choose one of the four actions.
        alert.setCancelable(false);
        alert.show();


    }


    /**
     * Shows the help text from string resources in a dialog that can be cancelled. Its Ok button
     * only dismisses the dialog, so the round continues unchanged.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;


        how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(roboto);
        how_to_play_content.setTypeface(roboto);
        why_to_play.setTypeface(roboto);
        why_to_play_content.setTypeface(roboto);


        alertDialogBuilder.setView(dialogLayout);
        TextView Ok = dialogLayout.findViewById(R.id.ok);
        Ok.setText("Ok");
        Ok.setTypeface(roboto);

        final AlertDialog alert = alertDialogBuilder.create();


        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    /**
     * Adds the points for a correct answer, shows the "Good Job" dialog with the badges the new
     * total earns, and sends Next to the badge screen or the next level depending on that total.
     */
    private void showWinnerResult() {
        alreadyWin = true;


        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfCarbohydrates.this);

        // Ten points go into both ScoreManager totals. For example, an overall score of 40 becomes
        // 50, which is the first badge milestone that Next checks below.
        int sci = 10;
        int updatedSciScore = scoreManager.getScienceSkillScore() + sci;
        scoreManager.updateScienceSkillScore(updatedSciScore);
        // The second total is read with setScienceSkillsSourcesOfCarbohydrates and written back
        // with 10 added.
        scoreManager.updateScienceSkillsSourcesOfCarbohydrates(scoreManager.setScienceSkillsSourcesOfCarbohydrates() + sci);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView goodjob, next, menu, replay;
        LinearLayout replayParent, nextParent, menuParent;
        TextView scoreText, scoreCounterText, badgesText;


        replay = dialogLayout.findViewById(R.id.replay_Text);
        next = dialogLayout.findViewById(R.id.next_Text);
        menu = dialogLayout.findViewById(R.id.menu_Text);

        replayParent = dialogLayout.findViewById(R.id.replay_Parent);
        nextParent = dialogLayout.findViewById(R.id.next_Parent);
        menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");


        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(roboto);
        next.setTypeface(roboto);
        menu.setTypeface(roboto);


        scoreText = dialogLayout.findViewById(R.id.score);
        scoreCounterText = dialogLayout.findViewById(R.id.score_counter);
        badgesText = dialogLayout.findViewById(R.id.badges);
        goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(roboto);

        // These fields now point at views inside this dialog. They must be assigned before
        // showBrainSkillSuperBadges runs, because that method changes whatever views the fields
        // hold at that moment.
        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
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


        // The score is read again after the update, so the badge row already includes the points
        // from this answer.
        int score = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score);

        scoreText.setText("Score");
        // Shows the points this answer earned, not the running total.
        scoreCounterText.setText("10");
        badgesText.setText("Badges");


        scoreText.setTypeface(roboto);
        scoreCounterText.setTypeface(roboto);
        badgesText.setTypeface(roboto);


        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        // recreate() rebuilds the activity, which draws a new random question and resets cou and
        // the other instance fields.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // The score is read at the time of the tap. An exact multiple of 50 from 50 to 600 opens
        // the badge dialog; any other score goes to the next level.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int ReptilesscoreValue = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();


                // Only exact values match. A total of 60, for example, skips these branches even
                // though it is above 50.
                if (ReptilesscoreValue == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (ReptilesscoreValue == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (ReptilesscoreValue > 600) {
                        int superBadge = ReptilesscoreValue - 600;
                        if (superBadge % 20 == 0) {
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

        // The dashboard is started before the dialog is dismissed. Both happen on the same click,
        // so the order has no visible effect.
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Celebrates a 50-point milestone. It lights the badges for the current score, picks a message
     * by exact score, and sends Next to the reward dialog.
     */
    private void showBadges() {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next, menu, goodjob, badge;
        LinearLayout nextParent, menuParent;


        next = dialogLayout.findViewById(R.id.next_Text);
        menu = dialogLayout.findViewById(R.id.menu_Text);

        nextParent = dialogLayout.findViewById(R.id.next_Parent);
        menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        badge = dialogLayout.findViewById(R.id.badge);
        goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(roboto);

        // This dialog's container is local, so brainskillBadgesParent still refers to the winner
        // dialog. That does not matter here, because the score reaching this method is at least
        // 50, so the branch that uses the parent never runs.
        RelativeLayout badgesParent = dialogLayout.findViewById(R.id.BadgesParent);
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


        // A new ScoreManager reads the same stored score that showWinnerResult just updated.
        ScoreManager manager = new ScoreManager(PlaySourcesOfCarbohydrates.this);
        int score = manager.getScienceSkillScore();
        showBrainSkillSuperBadges(score);


        badge.setText("Badges");

        int score2 = manager.getScienceSkillScore();
        // Maps the milestone to a spoken count of score divided by 50. For example, 350 says 7
        // badges. Scores that are not milestones fall to the default "Good Job".
        switch (score2) {
            case 50:
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");
                break;
            case 100:
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
                break;
            case 150:
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
                break;
            case 200:
                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");
                break;
            case 250:
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");
                break;
            case 300:
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
                break;
            case 350:
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 7 Badge.");
                break;
            case 400:
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 8 Badges.");
                break;
            case 450:
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 9 Badges.");
                break;
            case 500:
                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 10 Badges.");
                break;
            case 550:
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 11 Badges.");
                break;
            case 600:
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 12 Badges.");
                break;
            default:
                goodjob.setText("Good Job!");
                speakOut("Good Job");
                break;
        }
        badge.setTypeface(roboto);
        next.setTypeface(roboto);
        menu.setTypeface(roboto);


        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // When this dialog comes from showWinnerResult, score2 is one of the twelve milestones and
        // never above 600, so Next always opens the reward dialog there. The else branch only runs
        // for larger scores.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                if (score2 <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }

        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge dialog with its own image and spoken message. Next goes to the next
     * level and Menu goes to the dashboard. The dialog cannot be cancelled.
     */
    private void showSuperBadges() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next, menu, goodjob, superbadge;
        ImageView reaction_emoji;
        LinearLayout nextParent, menuParent;


        next = dialogLayout.findViewById(R.id.next_Text);
        menu = dialogLayout.findViewById(R.id.menu_Text);
        reaction_emoji = dialogLayout.findViewById(R.id.reaction_emoji);

        nextParent = dialogLayout.findViewById(R.id.next_Parent);
        menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        superbadge = dialogLayout.findViewById(R.id.superbadge);
        goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(roboto);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");

        // QUEUE_FLUSH in speakOut means this message replaces any speech still playing.
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(roboto);
        next.setTypeface(roboto);
        menu.setTypeface(roboto);


        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        ScoreManager manager = new ScoreManager(PlaySourcesOfCarbohydrates.this);
        int scienceSkillScore = manager.getScienceSkillScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }

        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks what remains before the super badge at each milestone. Next then leaves for the next
     * level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next;
        LinearLayout nextParent;

        next = dialogLayout.findViewById(R.id.next_Text);
        nextParent = dialogLayout.findViewById(R.id.next_Parent);

        next.setText("Ok");

        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(roboto);


        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ScoreManager manager = new ScoreManager(PlaySourcesOfCarbohydrates.this);
        int scienceSkillScore = manager.getScienceSkillScore();
        // At milestone s, the message asks for 600 minus s more points and (600 − s)/50 + 1
        // videos. For example, 50 gives 550 points and 12 videos, and 600 gives 1 video. Scores
        // that are not milestones produce no speech.
        switch (scienceSkillScore) {
            case 50:
                speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 100:
                speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 150:
                speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 200:
                speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 250:
                speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 300:
                speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 350:
                speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 400:
                speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 450:
                speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 500:
                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 550:
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
                break;
            case 600:
                speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
                break;
        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // activity changes.
                speakOut("");
                jumpToNextLevel();
            }

        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a non-cancellable dialog with the internet message from resources and speaks that
     * message. Ok goes on to the next level.
     */
    private void showinternetPopup() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next, internet;
        LinearLayout nextParent;
        next = dialogLayout.findViewById(R.id.next_activity);
        internet = dialogLayout.findViewById(R.id.internet);
        nextParent = dialogLayout.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));

        // The spoken text and the displayed text both come from the same string resource, so they
        // stay in sync.
        speakOut(getString(R.string.internet));

        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(roboto);
        internet.setTypeface(roboto);

        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Like the reward dialog, this flushes speech and then moves to the next level.
        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Turns on the first n badges, where n is score divided by 50 and at most 12. For example, 275
     * lights 5 badges and 600 or more lights all 12. Below 50 the whole badge row is hidden.
     */
    private void showBrainSkillSuperBadges(int score) {

        // The branches only set views to VISIBLE and never hide a badge, so badges above the count
        // keep whatever visibility the dialog layout gives them.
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
     * Finishes this round and returns to the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes activities
     * above an existing GameDashboard instance instead of stacking a new copy on top of them.
     */
    private void jumpToMenu() {
        // Go back to the dashboard
        finish();
        Intent intent = new Intent(PlaySourcesOfCarbohydrates.this, GameDashboard.class);
        // NEW_TASK together with CLEAR_TOP makes the launch go to the task that holds the
        // dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the non-cancellable "Try Again!" dialog with a score of 0. Replay recreates the round
     * with a new question, and Menu returns to the dashboard. ScoreManager totals are left
     * untouched.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySourcesOfCarbohydrates.this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView tryagain, replay, menu;
        LinearLayout replayParent, menuParent;
        TextView scoreText, scoreCounterText, badgesText;


        replay = dialogLayout.findViewById(R.id.replay_Text);
        menu = dialogLayout.findViewById(R.id.menu_Text);

        replayParent = dialogLayout.findViewById(R.id.replay_Parent);
        menuParent = dialogLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");


        final Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(roboto);


        scoreText = dialogLayout.findViewById(R.id.score);
        scoreCounterText = dialogLayout.findViewById(R.id.score_counter);
        badgesText = dialogLayout.findViewById(R.id.badges);
        tryagain = dialogLayout.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");

        tryagain.setTypeface(roboto);

        scoreText.setText("Score");
        // A wrong answer earns no points, so the dialog always shows 0.
        scoreCounterText.setText("0");
        badgesText.setText("Badges");


        scoreText.setTypeface(roboto);
        scoreCounterText.setTypeface(roboto);
        badgesText.setTypeface(roboto);
        menu.setTypeface(roboto);

        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        // Replay has the same effect as in the winner dialog. The count already stored by the
        // submit handler stays in preferences.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and finishes this activity, so the back key from the next level does
     * not return to this question.
     */
    private void jumpToNextLevel() {
        // Go to next activity
        startActivity(new Intent(PlaySourcesOfCarbohydrates.this, PlaySourcesOfCarbohydratesSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int reptilesFirstLevel, String playReptilesFirstLevel) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same threshold rule as showBrainSkillSuperBadges, but it stops at 7 badges, so every score
     * from 350 up shows 7.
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
     * Reads the current state through ConnectivityReceiver's static check. It is called once from
     * onCreate before the receiver is registered.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Delivered through the listener set on Sample in onResume. It only stores the flag.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    // Register Broadcast receiver for Android Nougat
    private void registerNetworkBroadcastForNougat() {
        // Since Android N, receivers declared in the manifest no longer get CONNECTIVITY_ACTION,
        // so the receiver is registered at run time while the activity exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
