/*
 * Runs a picture quiz about simple machines. It picks one of the eighteen machine examples at
 * random and shows its picture next to a different random picture, with the two placed in random
 * slots. After a three second delay it shows the question and speaks it with TextToSpeech. Tapping
 * a picture puts a tick over it and sets the submit button to the winning or the losing handler,
 * so the last tap before submitting decides the result. A win adds 10 to the stored science skill
 * and simple machine scores and, at multiples of 50 up to 600, passes through badge and reward
 * dialogs before opening the second level; a loss offers replay or menu. The badge image fields
 * are rebound from whichever dialog is being built, and the connectivity state is kept in a field
 * that a broadcast receiver and a listener update.
 */
package com.mimezo.learning.SimpleMachines;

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
 * Implements TextToSpeech.OnInitListener so onInit can set the speech language once the engine
 * created in onCreate is ready. It also implements the connectivity listener so
 * onNetworkConnectionChanged can update isConnected after onResume registers this activity.
 */
public class PlaySimpleMachines extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Two picture slots plus twelve badge images. The badge fields are not taken from the activity
     * layout; they are reassigned from the winner or badge dialog each time one is built, and
     * showBrainSkillSuperBadges writes to whichever set was bound last.
     */
    ImageView replay_button, pause_button, firstimageView, secondimageView,brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    TextView textView, submit, pause, scoreCounter, score,timeCounter;
    /**
     * Tick overlays: gifImageView sits over the first picture slot and gifImageView1 over the
     * second. Whichever one is visible records the slot the player last tapped, and the delayed
     * question runnable checks this to decide whether to show submit.
     */
    GifImageView gifImageView,gifImageView1;
    private TextToSpeech tts;
    /**
     * Assigned only by the winner dialog. showBrainSkillSuperBadges hides it when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;
    String PlayReptilesFirstLevel;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView text_replay;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Losses counted by this activity instance. recreate() and a new level each start with a fresh
     * instance where it is zero, and the code only ever increments it.
     */
    int cou = 0;
    Handler handler;

    /**
     * Prefix joined to the chosen QuestionKey entry, giving for example "Which one shows Lever in
     * Balance".
     */
    String question = "Which one shows ";

    /**
     * Question subjects, parallel to playendangeredImages: entry i here names the picture at index
     * i there. Both arrays must keep the same order and the same length (18 each), otherwise the
     * question points at the wrong picture or the index runs past the end of the picture array.
     */
    String QuestionKey[] = {"Inclined Plane in Skateboard Ramp",
            "Inclined Plane in Slide",
            "Inclined Plane in Stairs",
            "Lever in Balance",
            "Lever in See Saw",
            "Lever in Wheelbaroow",
            "Pulley in Cable Car",
            "Pulley in Crane",
            "Pulley in Well",
            "Screw in Bulb",
            "Screw in Wine Opener",
            "Screws",
            "Wedge in Axe",
            "Wedge in Knife",
            "Wedge in Scissors",
            "Wheel & Axle in Car",
            "Wheel & Axle in Ferris Wheel",
            "Wheel & Axle in Trolley"
    };

    /**
     * Picture resources in the same order as QuestionKey. The correct picture is looked up with
     * the question's index, and the distractor with any other index of this array.
     */
    int playendangeredImages[] = {R.drawable.inclined_plane_in_skateboard_ramp,
            R.drawable.inclined_plane_in_slide,
            R.drawable.inclined_plane_in_stairs,
            R.drawable.lever_in_balance,
            R.drawable.lever_in_see_saw,
            R.drawable.lever_in_wheelbaroow,
            R.drawable.pulley_in_cable_car,
            R.drawable.pulley_in_crane,
            R.drawable.pulley_in_well,
            R.drawable.screw_in_bulb,
            R.drawable.screw_in_wine_opener,
            R.drawable.screws,
            R.drawable.wedge_in_axe,
            R.drawable.wedge_in_knife,
            R.drawable.wedge_in_scissors,
            R.drawable.wheel_axle_in_car,
            R.drawable.wheel_axle_in_ferris_wheel,
            R.drawable.wheel_axle_in_trolley,
};

    /**
     * The two picture slots in layout order, filled in onCreate. initRandomQuestion draws two
     * different indices into this array to decide which slot receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView, or the platform throws. The
        // full-screen flag then hides the status bar for the game screen.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch stops
        // that from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ids looked up below and in initTimerPortion must all exist in this layout.
        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySimpleMachines.this);
        // The receiver is created here because registerNetworkBroadcastForNougat, called just
        // below, registers this same object.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the connectivity state once. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        //FiresBase Analytics
        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);


        // Makes the hardware volume keys control the media stream, which is the stream
        // TextToSpeech uses by default, so the keys change the volume of the spoken questions.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first picture and slot 1 the second. The tick logic in initRandomQuestion
        // compares the clicked view against these same two objects.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Each dialog method loads this same font from assets again. createFromAsset throws if the
        // file is missing under assets/fonts.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(type);


        // Must run after setContentView because it looks up the pause and score views in this
        // layout.
        initTimerPortion();



        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and then calls onInit on this activity. speakOut
        // calls made before that finishes are not guaranteed to be heard.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the delayed question is posted, the text view may still be empty; a tap
                // then repeats nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called last so that the picture views, tick overlays, submit button and TextToSpeech
        // engine it uses are all set up first.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created only to stop background music each time the screen returns to
        // the foreground.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlaySimpleMachines.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so connectivity changes reach
        // onNetworkConnectionChanged while it is in front.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. result selects both the question and the correct picture. For example,
     * result 3 gives "Which one shows Lever in Balance" with R.drawable.lever_in_balance as the
     * correct picture, placed in whichever slot firstImageIndex picks. The picture click handlers
     * only choose what submit will do; scoring happens when submit is tapped.
     */
    private void initRandomQuestion() {

        Random randomQuestion = new Random();
        // The bound is QuestionKey.length, so result falls in 0 to 17 and is a valid index into
        // both parallel arrays.
        int result = randomQuestion.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[result];
        String fullQuestion = question + questionKey;
        // Posting on the text view delays the question by 3000 ms. By then the TextToSpeech engine
        // has had that long to reach onInit, and the replay button appears together with the text
        // it repeats.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only when a tick is already showing, that is, when
                // the player tapped a picture before the delay ended.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }

            }
        }, 3000);


        Random randomImages = new Random();
        int firstImageIndex, secondImageIndex;
        // With two slots the loop can only end with (0,1) or (1,0). Each pass repeats with a one
        // in two chance, and either ending is equally likely, so the correct picture lands in
        // either slot with equal probability.
        do {
            firstImageIndex = randomImages.nextInt(imageViews.length);
            secondImageIndex = randomImages.nextInt(imageViews.length);
        } while (firstImageIndex == secondImageIndex);

        ImageView img1 = imageViews[firstImageIndex];
        ImageView img2 = imageViews[secondImageIndex];

        img1.setImageResource(playendangeredImages[result]);
        // The click handler compares this tag with == against the same literal. Identical string
        // literals refer to one interned String, and that is what makes the comparison true.
        img1.setTag("correct");

        int result2;
        // Redraws until the distractor index differs from the question index. With 18 pictures
        // each draw repeats with a chance of 1 in 18.
        do {
            result2 = randomQuestion.nextInt(playendangeredImages.length);
        } while (result == result2);

        img2.setImageResource(playendangeredImages[result2]);
        img2.setTag("incorrect");


        // The tick goes over the slot that img1 occupies. Both handlers show the same righttick
        // image, so the tick marks which picture was selected, not whether it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }


                // Replaces any earlier submit listener. If the player taps one picture and then
                // the other, submit follows the later tap.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win sets the shared count back to 0 after the winner dialog has
                            // been opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit whenever the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });
        // Mirror of the handler above for the distractor slot. It gives submit the losing result
        // instead.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                            // cou is incremented before being added to the stored count, so the
                            // first loss in a fresh instance adds 1: a stored count of 4 becomes
                            // 5.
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
     * All speech goes through this method at 0.6 times the normal rate. QUEUE_FLUSH drops anything
     * still queued or playing, so each new phrase cuts off the previous one.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() ends any phrase in progress before shutdown() releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // On success the engine is set to US English. If the language data is missing or
        // unsupported, the only action taken is a log entry.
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

    /**
     * Binds the pause button and score header of the main layout. The score counter is set to the
     * fixed text "10" and nothing in this activity changes it during play.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a new pause dialog on each tap. No game state is paused here; the dialog covers the
     * screen until one of its four options dismisses it.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) convertView.findViewById(R.id.resume);
        TextView restart = (TextView) convertView.findViewById(R.id.restart);
        TextView menu = (TextView) convertView.findViewById(R.id.menu);
        TextView howToPlay = (TextView) convertView.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pauseText = (TextView) convertView.findViewById(R.id.pause);

        pauseText.setText("Pause");
        pauseText.setTypeface(type);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        howToPlay.setTypeface(type);

        builder.setView(convertView);
        AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart closes this screen and starts SimpleMachines, rather than recreating this
        // activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySimpleMachines.this, SimpleMachines.class);
                startActivity(intent);

            }
        });
        // jumpToMenu finishes this activity and opens the dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Because it is not cancelable, Back and taps outside the dialog do nothing, so the player
        // must pick one of the four options.
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shows the how-to-play and why-to-play texts from string resources in a dialog of their own.
     * This dialog is left cancelable and OK only dismisses it, so play continues underneath.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_observation = convertView.findViewById(R.id.how_to_play);
        TextView how_to_content_observation = convertView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_observation = convertView.findViewById(R.id.why_to_play);
        TextView why_to_play_content_observation = convertView.findViewById(R.id.why_to_play_content);
        how_to_play_observation.setText(getString(R.string.how_to_play));
        how_to_content_observation.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_observation.setText(getString(R.string.why_to_play));
        why_to_play_content_observation.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_observation.setTypeface(type);
        how_to_content_observation.setTypeface(type);
        why_to_play_observation.setTypeface(type);
        why_to_play_content_observation.setTypeface(type);
        builder.setView(convertView);

        final AlertDialog alert = builder.create();
        TextView ok = convertView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    /**
     * Called from the submit listener set by the correct picture. The score is written before the
     * dialog is built, so the badge row and the Next routing both see the new total. For example,
     * a stored 40 becomes 50, one badge is shown, and Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySimpleMachines.this);
        // Each win raises both the overall science skill score and the simple machines score by
        // 10. The value returned by setScienceSkillsSimpleMachines is the base for the new simple
        // machines score.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsSimpleMachines(scoreManager.setScienceSkillsSimpleMachines() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay = (TextView) convertView.findViewById(R.id.replay_Text);
        TextView next = (TextView) convertView.findViewById(R.id.next_Text);
        TextView menu = (TextView) convertView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) convertView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);

        TextView mscore = (TextView) convertView.findViewById(R.id.score);
        TextView mscoreCounter = (TextView) convertView.findViewById(R.id.score_counter);
        TextView mbadges = (TextView) convertView.findViewById(R.id.badges);

        TextView mtryagin = (TextView) convertView.findViewById(R.id.goodjob);
        mtryagin.setText("Good Job");
        speakOut(mtryagin.getText().toString());
        mtryagin.setTypeface(type);

        // Rebinds the shared badge fields to this dialog's views. This must happen before
        // showBrainSkillSuperBadges, which sets visibility through these fields.
        brainskillBadgesParent = convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = convertView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = convertView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = convertView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = convertView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = convertView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = convertView.findViewById(R.id.brainSkillBadges_12);

        int scienceSkillsScore = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(scienceSkillsScore);

        mscore.setText("Score");
        // Shows the fixed 10 points this round earned, not the running total.
        mscoreCounter.setText("10");
        mbadges.setText("Badges");
        mscore.setTypeface(type);
        mscoreCounter.setTypeface(type);
        mbadges.setTypeface(type);
        builder.setView(convertView);
        AlertDialog alert = builder.create();

        // recreate() rebuilds the activity, which picks a new question and resets cou. The stored
        // score keeps the 10 already added.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
            // Next routes by the updated total. Exactly 50, 100 and so on up to 600 opens the
            // badge dialog, and every other total ends in jumpToNextLevel. For example, a total of
            // 60 matches no badge value; with fewer than 12 reward views it reaches the inner
            // else, which dismisses the dialog and opens the second level.
            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int scienceSkillScore = scoreManager.getScienceSkillScore();
                    // Reward view count read from shared preferences. It only chooses between
                    // branches that all end in jumpToNextLevel.
                    int rewardsVideos = sharedPreferencesManegar.getRewardCount();

                    if (scienceSkillScore == 50) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 100) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 150) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 200) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 250) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 300) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 350) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 400) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 450) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 500) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 550) {
                        alert.dismiss();
                        showBadges();
                    } else if (scienceSkillScore == 600) {
                        alert.dismiss();
                        showBadges();
                    } else if (rewardsVideos < 12) {
                        if (scienceSkillScore > 600) {
                            // Totals above 600 that are a multiple of 20 past 600 (620, 640, and
                            // so on) take this branch. It and the else branch both move on to the
                            // second level.
                            if ((scienceSkillScore - 600) % 20 == 0) {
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


        // Menu leaves the game; the score already stored is not changed.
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
     * Badge dialog reached from the winner dialog at totals 50, 100 and so on up to 600. It
     * rebinds the badge fields to this layout, fills them from the stored score, and replaces the
     * heading and speech with a message that names the badge count. The generic Good Job text
     * covers any other total.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.badges, null);

        TextView next = (TextView) convertView.findViewById(R.id.next_Text);
        TextView menu = (TextView) convertView.findViewById(R.id.menu_Text);

        LinearLayout nextParent = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) convertView.findViewById(R.id.badge);
        TextView mtryagin = (TextView) convertView.findViewById(R.id.goodjob);
        mtryagin.setText("Good Job");
        speakOut(mtryagin.getText().toString());
        mtryagin.setTypeface(type);

        RelativeLayout badgesParent = (RelativeLayout) convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = convertView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = convertView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = convertView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = convertView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = convertView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = convertView.findViewById(R.id.brainSkillBadges_12);

        // A new ScoreManager reads the score that showWinnerResult has already increased.
        ScoreManager scoreManager2 = new ScoreManager(PlaySimpleMachines.this);
        showBrainSkillSuperBadges(scoreManager2.getScienceSkillScore());

        badge.setText("Badges");
        badge.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);


        // Read once and captured by the Next handler, so where Next leads is fixed when the dialog
        // is built.
        final int scienceSkillsScore = scoreManager2.getScienceSkillScore();

        // Because speakOut flushes the queue, the message chosen here replaces the Good Job spoken
        // above, so only the badge message is heard in full.
        if (scienceSkillsScore == 50) {
            mtryagin.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceSkillsScore == 100) {
            mtryagin.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceSkillsScore == 150) {
            mtryagin.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceSkillsScore == 200) {
            mtryagin.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceSkillsScore == 250) {
            mtryagin.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceSkillsScore == 300) {
            mtryagin.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceSkillsScore == 350) {
            mtryagin.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceSkillsScore == 400) {
            mtryagin.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceSkillsScore == 450) {
            mtryagin.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceSkillsScore == 500) {
            mtryagin.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceSkillsScore == 550) {
            mtryagin.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceSkillsScore == 600) {
            mtryagin.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            mtryagin.setText("Good Job!");
            speakOut("Good Job");
        }
        builder.setView(convertView);
        AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                     // Up to 600 the player sees the reward-video prompt before the next level;
                     // above 600 Next goes straight to the next level. For example, at 600 the
                     // prompt asks for one more reward video.
                     if (scienceSkillsScore <= 600) {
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
     * Super badge dialog showing the science super badge image and a spoken congratulation. Next
     * dismisses it and opens the second level whatever the stored total is, and Menu returns to
     * the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.custompopup, null);

        TextView next = (TextView) convertView.findViewById(R.id.next_Text);
        TextView menu = (TextView) convertView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) convertView.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView mbadges = (TextView) convertView.findViewById(R.id.superbadge);
        TextView mtryagin = (TextView) convertView.findViewById(R.id.goodjob);
        mtryagin.setTypeface(type);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        mtryagin.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        mbadges.setText("Super Badge");
        mbadges.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);
        builder.setView(convertView);
        AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();


            // The total is read while the dialog is being built and captured by the Next handler
            // below.
            ScoreManager scoreManager = new ScoreManager(PlaySimpleMachines.this);
            final int scienceSkillsScore = scoreManager.getScienceSkillScore();

            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();

                    if (scienceSkillsScore == 50) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 100) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 150) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 200) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 250) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 300) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 350) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 400) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 450) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 500) {
                        jumpToNextLevel();
                    } else if (scienceSkillsScore == 550) {
                        jumpToNextLevel();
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
     * Prompt shown between the badge dialog and the next level. The spoken points are 600 minus
     * the total, and the video count is 13 minus the total divided by 50. For example, 150 gives
     * 450 more points and 10 videos. Totals not in the list are not spoken.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) convertView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) convertView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(type);

        builder.setView(convertView);
        AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlaySimpleMachines.this);
        int scienceSkillsScore = scoreManager.getScienceSkillScore();


        if (scienceSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
            nextParent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Speaking an empty string with QUEUE_FLUSH cuts off any prompt still being
                    // read before the next level starts.
                    speakOut("");
                    jumpToNextLevel();
                }
            });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Dialog showing the internet string resource, which is also spoken. Its OK button moves on to
     * the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.internetpopup, null);

        TextView nextActivityText = (TextView) convertView.findViewById(R.id.next_activity);
        TextView internet = (TextView) convertView.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) convertView.findViewById(R.id.next_Parent);

        nextActivityText.setText("Ok");
        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextActivityText.setTypeface(type);
        internet.setTypeface(type);

        builder.setView(convertView);
        AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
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
     * Shows one badge for each full 50 points, up to twelve. For example, 230 falls in the 200–249
     * range and shows badges 1 to 4, and 700 shows all twelve. Below 50 the whole row is hidden.
     * It never hides individual badges, and the badge fields must already point at the current
     * dialog's views.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {
        // Uses brainskillBadgesParent, which only showWinnerResult assigns.
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350 && scienceSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 400 && scienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 450 && scienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 500 && scienceSkillScore <550) {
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
        } else if (scienceSkillScore >= 550 && scienceSkillScore < 600) {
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
        } else if (scienceSkillScore >= 600) {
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
     * Calling finish() before starting the dashboard removes this screen from the back stack.
     * CLEAR_TOP drops any activities above an existing dashboard in the task, and NEW_TASK is
     * added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySimpleMachines.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Loss dialog reached from the submit listener set by the distractor. Nothing is added to the
     * score, the counter shows 0, and Replay rebuilds the activity with a new question.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachines.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachines.this);
        View convertView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay = (TextView) convertView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) convertView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) convertView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type);

        TextView mscore = (TextView) convertView.findViewById(R.id.score);
        TextView mscoreCounter = (TextView) convertView.findViewById(R.id.score_counter);
        TextView mbadges = (TextView) convertView.findViewById(R.id.badges);

        TextView mtryagin = (TextView) convertView.findViewById(R.id.tryagin);
        mtryagin.setText("Try Again!");
        // Spoken immediately, which flushes any speech still playing.
        speakOut("Try Again!");
        mtryagin.setTypeface(type);

        mscore.setText("Score");
        mscoreCounter.setText("0");
        mbadges.setText("Badges");
        mscore.setTypeface(type);
        mscoreCounter.setTypeface(type);
        mbadges.setTypeface(type);
        menu.setTypeface(type);
        builder.setView(convertView);
        AlertDialog alert = builder.create();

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
     * Starting the second level before finish() keeps this screen out of the back stack, so Back
     * from the next level does not return to a finished round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlaySimpleMachines.this, PlaySimpleMachinesSecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int level, String value) {
        Bundle params = new Bundle();
    }

    /**
     * Same stepping as showBrainSkillSuperBadges, but it stops at seven badges for any total of
     * 350 or more.
     */
    private void showBrainSkillBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350) {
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
     * A single read at creation time; onNetworkConnectionChanged overwrites the value afterwards.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    /**
     * Listener callback that onResume sets up; it replaces the value read by checkConnection.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver for the connectivity-change broadcast on API 23 and
     * higher. On older releases nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
